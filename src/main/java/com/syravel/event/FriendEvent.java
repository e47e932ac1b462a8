package com.syravel.event;

/**
 * Empty event class; its type alone is the message.
 */
public class FriendEvent {
}
