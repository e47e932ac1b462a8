package com.syravel.user.model;

/**
 * The IM token the app connects the chat service with.
 */
public class TokenModel {

    private String token;

    public String getToken() {
        return token;
    }
}
