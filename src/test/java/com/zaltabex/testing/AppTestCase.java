/*
 * Gives the app's Robolectric tests one teardown and three helpers. After each test,
 * resetProcessState swaps static fields of the app and its libraries by reflection. It closes the
 * Room and greenDAO databases it takes out and unhooks utilcode and ARouter from the old
 * Application. signIn registers a user under TOKEN with SignInService and saves the copy that
 * service looks up. registerRoutes fills ARouter's tables by hand, and nextStartedActivity reads
 * the intents the app started.
 */
package com.zaltabex.testing;

import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_paysdk.PayStandIn;
import com.zaltabex.appstore.AppStoreStandIn;
import com.zaltabex.libbasecoreui.user.UserInfo;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.signin.SignInService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's Robolectric tests. Robolectric keeps static fields between tests, so the app's
 * process-wide singletons are dropped after each test, as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final String TOKEN = "token-test-user";

    /**
     * JUnit runs this after every test, failed ones too. If a class or field named here is absent,
     * Class.forName or getDeclaredField throws, the test fails at teardown, and the steps after
     * that one are skipped.
     */
    @After
    public void resetProcessState() throws Exception {
        // Each database is taken out of its field before it is closed, so the next test opens a
        // new one; null means this test never opened it.
        Object roomDb = set("com.lorvarix.module_play_video_one.db.WatchVideosDataBase", "instance", null);
        if (roomDb != null) ((androidx.room.RoomDatabase) roomDb).close();
        Object session = set(DaoUtils.class.getName(), "daoSession", null);
        if (session != null) ((org.greenrobot.greendao.AbstractDaoSession) session).getDatabase().close();
        set(DaoUtils.class.getName(), "daoManager", null);
        set("com.zaltabex.libbasecoreui.utils.QuickClickUtils", "lastClickTime", -1L);
        set("com.lorvarix.module_play_video_one.adapter.ViewExtKt", "lasTime", 0L);
        set("com.lorvarix.module_play_video_one.video.VideoPlayOneActivity", "videoKind", null);
        set("com.lorvarix.module_play_video_one.video.VideoPlayOneActivity", "currentVideoEntity", null);
        set("com.zaltabex.module_home.MySoundManager", "soundPlayManager", null);
        set("com.tallerio.metronome.metronome_util.SharedPreferencesUtil", "mSharedPreferencesUtil", null);
        set("com.king.image.imageviewer.ImageViewer", "sConfig", null);
        set(EventBus.class.getName(), "defaultInstance", null);
        // These test hooks undo what tests changed through them, such as the users that signIn
        // added.
        SignInService.resetForTest();
        PayStandIn.setPaidForTest(false);
        AppStoreStandIn.setLatestVersionNameForTest(null);
        // Glide.tearDown drops Glide's singleton, so the next Glide.with builds one for the next
        // test's Application.
        Glide.tearDown();
        // utilcode keeps its first Application and that test's activities (its toasts go there).
        Object utilsApp = set("com.blankj.utilcode.util.Utils", "sApp", null);
        // This runs only when utilcode was initialised. The INSTANCE singleton is unhooked from
        // the Application just taken out of sApp, through unInit reached with setAccessible.
        if (utilsApp != null) {
            Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            Method unInit = lifecycle.getDeclaredMethod("unInit", android.app.Application.class);
            Field instance = lifecycle.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            unInit.setAccessible(true);
            unInit.invoke(instance.get(null), utilsApp);
        }
        // ARouter keeps its first context and routes: let the next Application initialise it anew.
        set(ARouter.class.getName(), "hasInit", false);
        set("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        // Warehouse.clear is static and empties the route tables ARouter has loaded, so each
        // test's registerRoutes starts from none.
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /**
     * Swaps a static field and returns its old value so callers can close it. Class.forName runs
     * the class's static initialiser if it has not run yet. The value must fit the field's type: a
     * Long sets a long field, while null on a primitive throws. A static final field cannot be set
     * this way.
     */
    private static Object set(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, value);
        return old;
    }

    /** Signs in a user that the sign-in stand-in knows (its own test call), VIP or not. */
    protected static void signIn(boolean vip) {
        UserInfo info = new UserInfo();
        info.user_id = "u1";
        info.nickname = "测试用户";
        info.create_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        info.vip = vip;
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken(TOKEN);
        entity.setUserInfo(info);
        // The user is added to SignInService before the lookup by TOKEN, so the lookup finds it,
        // and UserInfoUtils saves the service's result rather than the local entity.
        SignInService.addUserForTest(entity);
        UserInfoUtils.getInstance().saveUserInfo(SignInService.findUserByToken(TOKEN));
    }

    /**
     * Registers the generated route tables as ARouter's Gradle register plugin would (on the JVM
     * its dex scan finds none), so that navigation reaches the routes' targets.
     */
    protected static void registerRoutes() throws Exception {
        // register is reached with setAccessible. Each call loads one generated Root table (route
        // groups) or Providers table, for app and for arouterapi.
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : new String[]{"ARouter$$Root$$app", "ARouter$$Providers$$app",
                "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
            register.invoke(null, "com.alibaba.android.arouter.routes." + table);
        }
        // afterInit runs only after the tables are in, since it fetches ARouter's interceptor
        // service by a route those tables supply.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    /** The class of the next activity that the app started, or null. */
    protected static String nextStartedActivity() {
        // Runs the tasks queued on the main looper first, so a start that was posted is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity takes the intent off Robolectric's queue. An intent without a
        // component gives null, just as no start does.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
