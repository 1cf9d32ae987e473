/*
 * Holds typed references to the views of the activity_open_vip layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through inflate, which hands the new tree to
 * bind, or pass an existing tree straight to bind. bind looks up each required child by ID and
 * builds an instance through the private constructor only once every lookup has succeeded. All
 * fields are final and set once, so a binding reflects the tree it was bound to for its whole
 * life.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout ivBtnWXpay;

  @NonNull
  public final ImageView ivBtnWXpaySel;

  @NonNull
  public final RelativeLayout ivBtnZfbPay;

  @NonNull
  public final ImageView ivBtnZfbPaySel;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final RecyclerView vipRecyclerView;

  @NonNull
  public final TextView vipZf;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityOpenVipBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout ivBtnWXpay, @NonNull ImageView ivBtnWXpaySel,
      @NonNull RelativeLayout ivBtnZfbPay, @NonNull ImageView ivBtnZfbPaySel,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvPayMoney, @NonNull TextView tvSubscribe,
      @NonNull TextView tvYuan, @NonNull RecyclerView vipRecyclerView, @NonNull TextView vipZf) {
    this.rootView = rootView;
    this.ivBtnWXpay = ivBtnWXpay;
    this.ivBtnWXpaySel = ivBtnWXpaySel;
    this.ivBtnZfbPay = ivBtnZfbPay;
    this.ivBtnZfbPaySel = ivBtnZfbPaySel;
    this.myActionBar = myActionBar;
    this.tvPayMoney = tvPayMoney;
    this.tvSubscribe = tvSubscribe;
    this.tvYuan = tvYuan;
    this.vipRecyclerView = vipRecyclerView;
    this.vipZf = vipZf;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new tree is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view itself, so the binding's root is
    // always the inflated layout and never the parent. parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup sets id first and breaks out on a null result. The order is fixed, so if both
    // ivBtnZfbPay and vipZf are missing, the error names ivBtnZfbPay.
    missingId: {
      id = R.id.ivBtnWXpay;
      RelativeLayout ivBtnWXpay = rootView.findViewById(id);
      if (ivBtnWXpay == null) {
        break missingId;
      }

      id = R.id.ivBtnWXpay_sel;
      ImageView ivBtnWXpaySel = rootView.findViewById(id);
      if (ivBtnWXpaySel == null) {
        break missingId;
      }

      id = R.id.ivBtnZfbPay;
      RelativeLayout ivBtnZfbPay = rootView.findViewById(id);
      if (ivBtnZfbPay == null) {
        break missingId;
      }

      id = R.id.ivBtnZfbPay_sel;
      ImageView ivBtnZfbPaySel = rootView.findViewById(id);
      if (ivBtnZfbPaySel == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = rootView.findViewById(id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_zf;
      TextView vipZf = rootView.findViewById(id);
      if (vipZf == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast expects the given root to be a
      // NestedScrollView and throws ClassCastException if it is not.
      return new ActivityOpenVipBinding((NestedScrollView) rootView, ivBtnWXpay, ivBtnWXpaySel,
          ivBtnZfbPay, ivBtnZfbPaySel, myActionBar, tvPayMoney, tvSubscribe, tvYuan,
          vipRecyclerView, vipZf);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, such as one
    // ending in id/tvYuan, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
