/*
 * Lays out a horizontal bar of three text views: a back label that finishes the Activity found
 * behind the view's context, a weighted title in the middle, and an invisible copy of the back
 * label on the right. Sizes are given in dp and converted with the display density. The title is
 * read once from the app:title attribute when the bar is built and can be replaced later through
 * setTitle.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * A title bar: "‹ 返回" on the left finishes the hosting Activity, the title sits in the centre.
 * The title comes from app:title or setTitle.
 */
public class MyActionBar extends LinearLayout {

    private static final String BACK_TEXT = "‹ 返回";

    private TextView backView;
    private TextView titleView;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 the padding is 24 px and the minimum height is 96 px.
        int pad = (int) (12 * density);
        setMinimumHeight((int) (48 * density));

        backView = new TextView(context);
        backView.setText(BACK_TEXT);
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        backView.setPadding(pad, pad, pad, pad);
        backView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        // Width 0 with weight 1 gives the title all the space left between the two side labels.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Same width as the back button on the right, so the title stays centred.
        TextView balance = new TextView(context);
        balance.setText(BACK_TEXT);
        balance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        balance.setPadding(pad, pad, pad, pad);
        // INVISIBLE keeps the copy's width in the layout, which GONE would drop.
        balance.setVisibility(View.INVISIBLE);
        addView(balance, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
            String title = a.getString(R.styleable.MyActionBar_title);
            // The title string is read before recycle. When the attribute is absent it is null,
            // and the title stays empty.
            a.recycle();
            if (title != null) {
                setTitle(title);
            }
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper around the Activity, until it reaches
     * an Activity. Activity is itself a ContextWrapper, so the check sits inside the loop. If the
     * chain ends without an Activity the result is null, and the back click then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
