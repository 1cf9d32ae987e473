/*
 * Collects feedback text and sends it through the user's mail app. onCreate inflates the layout
 * from layoutId, and the submit button runs submit, which trims the text, refuses an empty one
 * with a toast, passes the rest through body and hands the result to sendFeedbackMail. Subclasses
 * change the screen by overriding layoutId and body.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Feedback, type 1: one text box. 提交 hands the text to the user's mail app, addressed to the
 * feedback address; an empty text is refused.
 */
public class OneFeedbackActivity extends BaseActivity {

    private EditText etFeedback;

    /** The screen's layout; type 2 adds a contact box. */
    protected int layoutId() {
        // The returned layout must contain ui_et_feedback and ui_btn_feedback_submit, which
        // onCreate looks up right after inflating it.
        return R.layout.ui_activity_feedback_one;
    }

    /** The mail body for a non-empty feedback text. */
    protected String body(String content) {
        // Called only with trimmed, non-empty text; the base returns it unchanged.
        return content;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        etFeedback = findViewById(R.id.ui_et_feedback);
        findViewById(R.id.ui_btn_feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming makes a text of only spaces or line breaks count as empty.
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.ui_feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        sendFeedbackMail(this, body(content));
    }

    /**
     * Opens a mail app on a message to the feedback address with the given body, or shows a toast
     * when no mail app can take it.
     */
    private static void sendFeedbackMail(BaseActivity activity, String body) {
        String address = activity.getString(R.string.ui_feedback_email);
        String subject = activity.getString(R.string.ui_feedback_subject) + " - "
                + activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        // The address goes both into the mailto: URI, which with ACTION_SENDTO limits the choice
        // to apps that handle mail, and into EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // Without this check, startActivity would throw ActivityNotFoundException when no app
        // handles the intent.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, R.string.ui_feedback_no_mail_app, Toast.LENGTH_SHORT).show();
        }
    }
}
