/*
 * Gives a fragment one reusable loading dialog. showLoadingDialog creates it lazily with
 * createLoadingDialog and never shows it twice at once, hideLoadingDialog dismisses it, and
 * onDestroyView drops it so that the next view gets a fresh one.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    private AlertDialog loadingDialog;

    /**
     * Shows a small non-cancelable loading dialog while the fragment is added.
     */
    public void showLoadingDialog() {
        // requireContext throws when the fragment is not attached, so a call at that point is
        // ignored.
        if (!isAdded()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(requireContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing before dropping the reference keeps the dialog from staying on screen with no
        // way left to close it.
        hideLoadingDialog();
        loadingDialog = null;
    }

    /**
     * Builds the loading dialog (a spinner and 加载中…) that BaseFragment and BaseViewModelActivity2 show.
     */
    public static AlertDialog createLoadingDialog(Context context) {
        // This is 16 dp in pixels, for example 48 px at density 3.0.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中…");
        text.setPadding(pad, 0, 0, 0);
        content.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        // With both settings off, back presses and outside taps do nothing, so only dismiss closes
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
