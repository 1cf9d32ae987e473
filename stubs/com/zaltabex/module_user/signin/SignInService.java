// Stand-in for the sign-in server (user lookup by token, VIP grant): no server can be reached here, so it knows no user unless a test adds one.
package com.zaltabex.module_user.signin;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;

import java.util.HashMap;
import java.util.Map;

public class SignInService {

    private static final Map<String, UserInfoEntity> USERS = new HashMap<>();

    /**
     * Makes the server know this user under its token.
     */
    public static void addUserForTest(UserInfoEntity entity) {
        USERS.put(entity.getToken(), copy(entity));
    }

    public static void resetForTest() {
        USERS.clear();
    }

    /**
     * The user signed in with this token (a copy), or null when the server knows none.
     */
    public static UserInfoEntity findUserByToken(String token) {
        UserInfoEntity known = token == null ? null : USERS.get(token);
        return known == null ? null : copy(known);
    }

    /**
     * Grants VIP to the user of this token and returns the updated user (a copy), or null when the
     * server knows none.
     */
    public static UserInfoEntity markVip(String token) {
        UserInfoEntity known = token == null ? null : USERS.get(token);
        if (known == null || known.getUserInfo() == null) {
            return null;
        }
        known.getUserInfo().setVip(true);
        return copy(known);
    }

    private static UserInfoEntity copy(UserInfoEntity entity) {
        return GsonUtils.fromJson(GsonUtils.toJson(entity), UserInfoEntity.class);
    }
}
