/*
 * Draws one bar per beat of the bar. The first bar is full height and the others fill only the
 * lower half. The bar for the current beat is lit for 100 ms and then dimmed again. Bar geometry
 * is computed once per size or beat-count change and reused for each bar by translating the
 * canvas.
 */
package com.tallerio.metronome.metronome_util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MetronomeView extends View {

    private static final String TAG = "MetronomeView";

    /**
     * ARGB values: white at three levels of alpha for the unlit frame, the lit beat and the unlit
     * fill.
     */
    private static final int DEFAULT_COLOR =0x20FFFFFF;
    private static final int CURRENTBEAT_COLOR =0xFFFFFFFF;
    private static final int SECOND_COLOR = 0x50FFFFFF;


    /**
     * 1-based to match the manager's beat index, where 0 lights no bar.
     */
    private int currentBeatIndex = 0;//当前节拍
    private int beatNum = 4;//节拍数


    private RectF mRectF = new RectF();

    private Paint mPaint = new Paint();

    private int mHeight;
    private int mWidth;



    public MetronomeView(Context context) {
        this(context, null);
    }

    public MetronomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetronomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas);
    }

    /**
     * 绘制背景节拍
     *
     * @param canvas
     */
    private void drawBg(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());//移到新画布点

        for (int i = 0; i < beatNum; i++) {
            // Each bar first draws a faint full-height frame and then its fill on top.
            mPaint.setColor(DEFAULT_COLOR);
            canvas.drawRect(mRectF, mPaint);
            // The loop index is 0-based and the beat index 1-based, hence i + 1.
            if (currentBeatIndex == (i + 1)) {
                mPaint.setColor(CURRENTBEAT_COLOR);
            } else {
                mPaint.setColor(SECOND_COLOR);
            }
            if (i == 0) {
                canvas.drawRect(mRectF, mPaint);
            }else {
                // Fills only from half height to the bottom, marking beats after the first.
                canvas.drawRect(mRectF.left,mRectF.height() / 2,mRectF.right,mRectF.bottom,mPaint);
            }
            // Shifts by right, which is the gap plus the bar width, so the same rectangle lands on
            // the next slot.
            canvas.translate(mRectF.right, 0);//可以不用修改top bottom top不变，bottom不变，left和right只要平移了相同距离，客制成宽度没有变化
        }

        canvas.restore();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drawing happens inside the padding, so both sizes exclude it.
        mHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        mWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        updateBeatNum();
    }

    private void updateBeatNum() {
        // A third of the width is split into beatNum + 1 gaps and two thirds into bars. For width
        // 300 and 4 beats, that gives gap 20 and bar width 50, so bars sit at 20..70, 90..140 and
        // so on.
        mRectF.left = (int) (mWidth * (1 / 3f) / (beatNum + 1));
        mRectF.top = 0;
        mRectF.right = mRectF.left + (int) (mWidth * (2 / 3f) / beatNum);
        mRectF.bottom = mHeight;
        invalidate();
    }

    public void setBeatNum(int beatNum) {
        this.beatNum = beatNum;
        updateBeatNum();
    }

    /**
     * invalidate must run on the UI thread, so callers on the metronome thread must switch to it
     * first. The delayed post clears the highlight after 100 ms.
     */
    public void setCurrentBeatIndex(int currentBeatIndex) {
        this.currentBeatIndex = currentBeatIndex;
        invalidate();
        postDelayed(() -> {
            MetronomeView.this.currentBeatIndex = 0;
            invalidate();
        }, 100);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
