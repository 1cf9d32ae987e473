/*
 * Runs the app-wide start-up steps once per process, in a fixed order: utilcode, the database file
 * copy, ARouter, the video module's init, and finally registration of the user module's provider
 * with ProviderManager.
 */
package com.zaltabex.module_host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.lorvarix.module_play_video_one.PlayVideoModuleInitUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.module_user.provider.UserModuleProviderImpl;

/**
 * The host's Application: sets every module going once, before the first screen opens.
 */
public class HostApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // BaseApplication's own setup runs before any of the host's steps.
        super.onCreate();
        // On a device utilcode sets itself up from the provider in its own manifest; library
        // manifests are not merged in this build.
        Utils.init(this);
        // The piano database ships in assets; greenDAO opens the copy in the databases folder.
        GreenDaoCopy.copyDbFile(this, DaoUtils.DB_NAME);
        ARouter.init(this);
        PlayVideoModuleInitUtils.INSTANCE.init(this);
        ProviderManager.getInstance().setUserModuleProvider(new UserModuleProviderImpl());
    }
}
