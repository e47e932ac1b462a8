package com.syravel.event;

/**
 * Carries no data; subscribers react to its type only.
 */
public class HeadlinesEvent {
}
