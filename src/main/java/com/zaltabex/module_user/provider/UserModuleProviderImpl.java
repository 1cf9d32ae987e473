/*
 * Implements IUserModuleProvider by refreshing the saved user from the sign-in server. It checks
 * for a signed-in user, looks the user up by the saved token, then saves the answer and posts
 * UPDATE_USER_INFO.
 */
package com.zaltabex.module_user.provider;

import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_provider.IUserModuleProvider;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.signin.SignInService;

import org.greenrobot.eventbus.EventBus;

/**
 * The user module's provider, registered with ProviderManager at start.
 */
public class UserModuleProviderImpl implements IUserModuleProvider {

    /**
     * Asks the sign-in server for the user of the saved token, saves the answer and posts
     * UPDATE_USER_INFO. Signed out, or a token the server does not know: the saved state stays.
     */
    @Override
    public void updateUserInfoByToken() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        UserInfoEntity answer = SignInService.findUserByToken(UserInfoUtils.getInstance().getToken());
        if (answer == null) {
            return;
        }
        // Saving comes before the post, so event handlers read the refreshed info.
        UserInfoUtils.getInstance().saveUserInfo(answer);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
    }
}
