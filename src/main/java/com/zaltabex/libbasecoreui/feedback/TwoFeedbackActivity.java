package com.zaltabex.libbasecoreui.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Feedback, type 2: feedback text plus an optional contact. 提交 hands both to the user's mail
 * app, addressed to the feedback address; an empty feedback text is refused.
 */
public class TwoFeedbackActivity extends BaseActivity {

    private EditText etFeedback;
    private EditText etContact;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_feedback_two);
        etFeedback = findViewById(R.id.ui_et_feedback);
        etContact = findViewById(R.id.ui_et_feedback_contact);
        findViewById(R.id.ui_btn_feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.ui_feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        String contact = etContact.getText().toString().trim();
        String body = TextUtils.isEmpty(contact)
                ? content
                : content + "\n\n" + getString(R.string.ui_feedback_contact_label) + contact;
        OneFeedbackActivity.sendFeedbackMail(this, body);
    }
}
