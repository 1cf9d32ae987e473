/*
 * Tests OneFeedbackActivity's submit button. submit types the text, clicks the button and returns
 * the next intent started from the screen, or null if none was started. Blank text must toast and
 * start nothing; other text must start a mailto intent carrying the text as EXTRA_TEXT.
 */
package com.zaltabex.libbasecoreui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends AppTestCase {

    private static Intent submit(Activity screen, String feedback) {
        ((EditText) screen.findViewById(R.id.ui_et_feedback)).setText(feedback);
        screen.findViewById(R.id.ui_btn_feedback_submit).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void feedbackIsMailedToTheFeedbackAddressAndEmptyTextIsRefused() {
        Activity one = Robolectric.buildActivity(OneFeedbackActivity.class).setup().get();
        // Two spaces count as empty, so the text must be trimmed before the check.
        assertNull(submit(one, "  "));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        // A compose activity with an ACTION_SENDTO, CATEGORY_DEFAULT, "mailto" filter is added to
        // the shadow package manager, so the mail intent has a handler to resolve to.
        shadowOf(one.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(one.getPackageManager()).addIntentFilterForActivity(mail, filter);

        Intent sent = submit(one, "声音太小");
        // The data is a mailto URI for the feedback address, and the typed text travels as
        // EXTRA_TEXT.
        assertEquals("mailto:feedback@zaltabex.com", sent.getDataString());
        assertEquals("声音太小", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
