package com.syravel.event;

/**
 * Marker event with no fields; posting it is the signal.
 */
public class KnowEvent {
}
