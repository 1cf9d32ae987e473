/*
 * Fixes the screen at 360 × 640 dp at xhdpi, which is 720 × 1280 pixels at 2 px per dp. Native
 * graphics mode makes draw() render real pixels into the bitmap. The menu line lists each tab
 * title and marks the checked one with "*". printTexts walks the decor view depth-first and prints
 * each non-empty visible TextView. The bitmap takes the decor view's size after setup, so the
 * picture matches the configured screen.
 */
package com.zaltabex.module_host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * Starts the app as Android would (Application, then the launcher activity created, started and
 * resumed), prints the bottom menu and the texts on screen and saves a screenshot to
 * target/start-screen.png. Run by name, outside the test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity activity = controller.get();
            BottomNavigationView nav = activity.findViewById(R.id.nav_bottom);
            Menu menu = nav.getMenu();
            StringBuilder tabs = new StringBuilder("Bottom menu:");
            for (int i = 0; i < menu.size(); i++) {
                // A trailing "*" marks the item the bottom bar reports as checked, which shows the
                // start tab.
                tabs.append(' ').append(menu.getItem(i).getTitle()).append(menu.getItem(i).isChecked() ? "*" : "");
            }
            System.out.println(tabs);
            View root = activity.getWindow().getDecorView();
            System.out.println("Texts on screen:");
            printTexts(root);
            // The decor view is measured during setup, so its width and height are non-zero here.
            // createBitmap would throw on a zero size.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory. FileOutputStream throws
            // FileNotFoundException if the target directory does not exist.
            File out = new File("target/start-screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // An INVISIBLE or GONE view is skipped along with its whole subtree, so hidden texts
        // inside a hidden parent are never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
