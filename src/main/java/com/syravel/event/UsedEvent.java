package com.syravel.event;

/**
 * Empty event; posting one makes a registered UsedFragment refresh its presenter.
 */
public class UsedEvent {
}
