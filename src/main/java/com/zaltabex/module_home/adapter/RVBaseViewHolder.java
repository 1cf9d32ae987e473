/*
 * Wraps one RecyclerView row and offers setters that look up a child view by id and change its
 * text, colour, size, font, background, image, visibility or listeners. Every lookup goes through
 * retrieveView, which caches findViewById results in a SparseArray, so a found id is searched only
 * once per holder. Glide image loads honour a rounding radius set by setImageRound, which stays on
 * the holder across later binds until it is changed. Most setters return this so calls can be
 * chained; the String Glide overload returns void.
 */
package com.zaltabex.module_home.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

public class RVBaseViewHolder extends RecyclerView.ViewHolder {

    //存放控件
    private SparseArray<View> views;
    /**
     * The row root; every id lookup searches beneath it.
     */
    private View mItemView;
    /**
     * Corner radius in pixels for Glide loads; 0 means no crop or rounding transform.
     */
    private int imageGlideRound = 0;

    public RVBaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
        mItemView = itemView;
    }

    public View getItemView(){
        return mItemView;
    }

    private TextView getTextView(int resId) {
        return (TextView) retrieveView(resId);
    }

    private ImageView getImageView(int resId) {
        return (ImageView) retrieveView(resId);
    }

    public View getView(int resId) {
        return retrieveView(resId);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V retrieveView(int viewId) {
        // A miss stores whatever findViewById returned, including null, and since get then returns
        // null again, a missing id is searched afresh on each call.
        View view = views.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a view of the wrong type for the id fails with ClassCastException where
        // the result is used, e.g. getTextView on an ImageView id.
        return (V) view;
    }

    public RVBaseViewHolder setBackGround(int viewId, int backId) {
        // No null check here: an id absent from this row throws NullPointerException, unlike
        // setVisibility.
        View view = getView(viewId);
        view.setBackgroundResource(backId);
        return this;
    }

    public RVBaseViewHolder setBackColor(int viewId, int bgColor) {
        View view = getView(viewId);
        view.setBackgroundColor(bgColor);
        return this;
    }

    public RVBaseViewHolder setText(int viewId, CharSequence value) {
        TextView tv = getTextView(viewId);
        tv.setText(value);
        return this;
    }

    public RVBaseViewHolder setText(int viewId, int value) {
        TextView tv = getTextView(viewId);
        // Converting first makes 42 display as "42" instead of being passed to
        // TextView.setText(int), which treats an int as a string resource id.
        String text = String.valueOf(value);
        tv.setText(text);
        return this;
    }

    public RVBaseViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getTextView(viewId);
        tv.setTextColor(textColor);
        return this;
    }


    public RVBaseViewHolder setTextColor(int viewId, ColorStateList textColor) {
        TextView tv = getTextView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public RVBaseViewHolder seFakeBoldText(int viewId, boolean isBold) {
        TextView tv = getTextView(viewId);
        // Changes only the paint's fake-bold flag, leaving the typeface as it was set.
        tv.getPaint().setFakeBoldText(isBold);
        return this;
    }


    public RVBaseViewHolder setSpTextSize(int viewId, float textSize) {
        TextView textView = getTextView(viewId);
        // The three size setters differ only in unit: SP follows the user's font-size setting, PX
        // is raw pixels, DIP scales with screen density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return this;
    }

    public RVBaseViewHolder setPxTextSize(int viewId, float textSize) {
        TextView textView = getTextView(viewId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return this;
    }

    public RVBaseViewHolder setDpTextSize(int viewId, float textSize) {
        TextView textView = getTextView(viewId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        return this;
    }

    public RVBaseViewHolder setTextFont(final int viewId, String fontPath) {
        TextView textView = getTextView(viewId);
        // The font is read from the app's assets on every call; a missing asset path makes
        // Typeface.createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
        getTextView(viewId).setTypeface(typeface);
        return this;
    }




    public CharSequence getText(int viewId) {
        TextView tv = (TextView) getView(viewId);
        return getText(tv);
    }

    private CharSequence getText(TextView tv) {
        // An id with no view in this row yields an empty sequence instead of null.
        CharSequence value = "";
        if (tv != null) {
            value = tv.getText();
        }
        return value;
    }

    public RVBaseViewHolder setImageRound(int round){
        // Affects only later setImageFromGlide calls on this holder and persists across rebinds,
        // so pass 0 to return to unrounded images.
        this.imageGlideRound = round;
        return this;
    }


    public RVBaseViewHolder setImageFromGlide(int viewId, int resId,int placeholderRes,int errorRes) {
        // With radius 0 the image loads as-is; otherwise it is center-cropped to the view first
        // and then rounded, so the corners apply to the visible area.
        if (imageGlideRound == 0){
            // Glide is started from the ImageView's context, so the request is tied to that
            // context.
            Glide.with(getImageView(viewId).getContext()).load(resId).placeholder(placeholderRes).error(errorRes).into(getImageView(viewId));
        }else{
            RoundedCorners roundedCorners = new RoundedCorners(imageGlideRound);
            Glide.with(getImageView(viewId).getContext()).load(resId).placeholder(placeholderRes).error(errorRes).transform(new CenterCrop(),roundedCorners).into(getImageView(viewId));
        }
        return this;
    }


    public RVBaseViewHolder setImageFromGlide(int viewId, File fileUri,int placeholderRes,int errorRes) {
        if (imageGlideRound == 0){
            Glide.with(getImageView(viewId).getContext()).load(fileUri).placeholder(placeholderRes).error(errorRes).into(getImageView(viewId));
        }else{
            RoundedCorners roundedCorners = new RoundedCorners(imageGlideRound);
            Glide.with(getImageView(viewId).getContext()).load(fileUri).placeholder(placeholderRes).error(errorRes).transform(new CenterCrop(),roundedCorners).into(getImageView(viewId));
        }
        return this;
    }

    /**
     * Same loading rules as the other overloads, but this one returns void and cannot be chained.
     */
    public void setImageFromGlide(int viewId, String imageUrl,int placeholderRes,int errorRes) {
        if (imageGlideRound == 0){
            Glide.with(getImageView(viewId).getContext()).load(imageUrl).placeholder(placeholderRes)
                    .error(errorRes).into(getImageView(viewId));
        }else{
            RoundedCorners roundedCorners = new RoundedCorners(imageGlideRound);
            Glide.with(getImageView(viewId).getContext()).load(imageUrl).placeholder(placeholderRes).error(errorRes).transform(new CenterCrop(),roundedCorners).into(getImageView(viewId));
        }
    }


    public RVBaseViewHolder setImageFromGlide(int viewId, Bitmap bitmap,int placeholderRes,int errorRes) {
        if (imageGlideRound == 0){
            Glide.with(getImageView(viewId).getContext()).load(bitmap).placeholder(placeholderRes)
                    .error(errorRes).into(getImageView(viewId));
        }else{
            RoundedCorners roundedCorners = new RoundedCorners(imageGlideRound);
            Glide.with(getImageView(viewId).getContext()).load(bitmap).placeholder(placeholderRes).error(errorRes).transform(new CenterCrop(),roundedCorners).into(getImageView(viewId));
        }
        return this;
    }

    public RVBaseViewHolder setImageFromGlide(int viewId, Drawable drawable,int placeholderRes,int errorRes) {
        if (imageGlideRound == 0){
            Glide.with(getImageView(viewId).getContext()).load(drawable).placeholder(placeholderRes).error(errorRes).into(getImageView(viewId));
        }else{
            RoundedCorners roundedCorners = new RoundedCorners(imageGlideRound);
            Glide.with(getImageView(viewId).getContext()).load(drawable).placeholder(placeholderRes).error(errorRes).transform(new CenterCrop(),roundedCorners).into(getImageView(viewId));
        }
        return this;
    }




    public RVBaseViewHolder setImageFromImage(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
        return this;
    }

    public RVBaseViewHolder setImageFromImage(int viewId, String imageUrl) {
        // The string is parsed as a Uri and ImageView decodes it directly, with no placeholder,
        // error image or caching as in the Glide path.
        Uri uri = Uri.parse(imageUrl);
        getImageView(viewId).setImageURI(uri);
        return this;
    }


    public RVBaseViewHolder setImageFromImage(int viewId, Bitmap bitmap) {
        getImageView(viewId).setImageBitmap(bitmap);
        return this;
    }

    public RVBaseViewHolder setImageFromImage(int viewId, Drawable drawable) {
        getImageView(viewId).setImageDrawable(drawable);
        return this;
    }


    public RVBaseViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        // Null-checked, so an id missing from this row is skipped without error.
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }



    public RVBaseViewHolder setOnItemClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        // Replaces any earlier listener on the view; if convert sets one on a view registered with
        // addChildClickViewIds, RVBaseAdapter's bind sets its own afterwards.
        view.setOnClickListener(onClickListener);
        return this;
    }

    public RVBaseViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener onLongClickListener) {
        View view = getView(viewId);
        // RVBaseAdapter sets a long-click listener on the row root after convert, so a listener
        // set here on the root itself is replaced.
        view.setOnLongClickListener(onLongClickListener);
        return this;
    }

    public RVBaseViewHolder setOnTouchClickListener(int viewId, View.OnTouchListener onTouchClickListener) {
        View view = getView(viewId);
        // Null-checked like setVisibility; if the touch listener returns true, the view's own
        // click handling for that event does not run.
        if (view != null) {
            view.setOnTouchListener(onTouchClickListener);
        }
        return this;
    }

}
