/*
 * Gson fills the public fields by name, so the snake_case names are the JSON keys, and vip stays
 * false when its key is absent.
 */
package com.zaltabex.libbasecoreui.user;

/**
 * The signed-in user's profile. create_time is "yyyy-MM-dd HH:mm:ss".
 */
public class UserInfo {
    public String user_id;
    public String nickname;
    public String create_time;
    public boolean vip;

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
