// Stand-in for the app store's version lookup; no store can be reached here.
package com.zaltabex.appstore;

import android.content.Context;

public class AppStoreStandIn {

    private static String latestVersionNameForTest;

    /**
     * The newest version name the store offers, or null when no newer version is known.
     */
    public static String getLatestVersionName(Context context) {
        return latestVersionNameForTest;
    }

    public static void setLatestVersionNameForTest(String versionName) {
        latestVersionNameForTest = versionName;
    }
}
