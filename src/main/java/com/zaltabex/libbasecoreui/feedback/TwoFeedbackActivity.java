/*
 * Reuses the base flow with a layout that adds a contact box, and appends the contact to the mail
 * body.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.text.TextUtils;
import android.widget.EditText;

import com.zaltabex.libbasecoreui.R;

/**
 * Feedback, type 2: feedback text plus an optional contact. 提交 hands both to the user's mail
 * app, addressed to the feedback address; an empty feedback text is refused.
 */
public class TwoFeedbackActivity extends OneFeedbackActivity {

    @Override
    protected int layoutId() {
        return R.layout.ui_activity_feedback_two;
    }

    @Override
    protected String body(String content) {
        // For content "slow" and contact "abc", the body is "slow", a blank line, then the label
        // string followed directly by "abc"; an empty contact leaves content unchanged.
        String contact = ((EditText) findViewById(R.id.ui_et_feedback_contact)).getText().toString().trim();
        return TextUtils.isEmpty(contact)
                ? content
                : content + "\n\n" + getString(R.string.ui_feedback_contact_label) + contact;
    }
}
