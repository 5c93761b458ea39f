package com.fentelor.cabinet.data.user.bean;

/**
 * Login answer: the token, and whether the number was registered just now.
 */
public class RegisterLoginResponse {
    private String jwtToken;
    private boolean newUser;

    public String getJwtToken() {
        return jwtToken;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
