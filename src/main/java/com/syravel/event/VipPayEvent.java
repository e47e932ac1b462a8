package com.syravel.event;

/**
 * Holds no state; its class type is the whole message.
 */
public class VipPayEvent {
}
