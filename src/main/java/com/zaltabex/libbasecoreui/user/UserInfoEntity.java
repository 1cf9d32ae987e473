/*
 * Gson writes and reads the private fields by name, so token and userInfo are the stored JSON
 * keys, and renaming them loses saved sessions.
 */
package com.zaltabex.libbasecoreui.user;

/**
 * A signed-in session: the token and the user's profile.
 */
public class UserInfoEntity {
    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
