/*
 * Keeps the session as one JSON string under a single key. Every read goes through load, which
 * parses the stored string afresh, so saves take effect at once with no cached copy.
 * getUserInfoEntity then requires a non-empty token, and isVip and getToken build on it.
 */
package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The signed-in user, kept as JSON in MmkvUtils so it survives restarts.
 */
public class UserInfoUtils {

    private static final String KEY_USER_INFO = "base_user_info";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    private UserInfoEntity load() {
        String json = MmkvUtils.get(KEY_USER_INFO, (String) null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed JSON makes Gson throw, which is read as no session; the bad string stays
            // stored until the next save or logout.
            return GsonUtils.fromJson(json, UserInfoEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Signed in means a saved token.
     */
    public boolean isLogin() {
        UserInfoEntity entity = load();
        return entity != null && !TextUtils.isEmpty(entity.getToken());
    }

    public boolean isVip() {
        UserInfoEntity entity = getUserInfoEntity();
        // A stored profile marked vip still reads false when the token is empty, because
        // getUserInfoEntity returns null then.
        return entity != null && entity.getUserInfo() != null && entity.getUserInfo().isVip();
    }

    /**
     * The saved session, or null when signed out.
     */
    public UserInfoEntity getUserInfoEntity() {
        UserInfoEntity entity = load();
        if (entity == null || TextUtils.isEmpty(entity.getToken())) {
            return null;
        }
        return entity;
    }

    public String getToken() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity == null ? null : entity.getToken();
    }

    public void saveUserInfo(UserInfoEntity entity) {
        // Saving null clears the session instead of storing it.
        if (entity == null) {
            logout();
            return;
        }
        MmkvUtils.put(KEY_USER_INFO, GsonUtils.toJson(entity));
    }

    public void logout() {
        MmkvUtils.remove(KEY_USER_INFO);
    }
}
