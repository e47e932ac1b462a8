package com.syravel.common.event;

/**
 * Posted once a login has stored a user with a token; the tabs reload for the new user.
 */
public class LoginSuccessEvent {
}
