/*
 * Binds a fixed list of VipPlan rows and tracks one chosen index in selectedPosition. A click on a
 * row goes through select, which redraws the old and new rows and then passes the plan to the
 * listener. formatPrice turns integer cents into the price text used both by the rows and by the
 * screen.
 */
package com.zaltabex.module_user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_user.R;

import java.util.List;
import java.util.Locale;

/**
 * The VIP plans of the open-VIP screen; exactly one is chosen and highlighted.
 */
public class VipPlanAdapter extends RecyclerView.Adapter<VipPlanAdapter.PlanHolder> {

    public static class VipPlan {
        public final String name;
        /**
         * Held in hundredths of the currency unit as an int, so formatting needs no rounding.
         */
        public final int priceCents;

        public VipPlan(String name, int priceCents) {
            this.name = name;
            this.priceCents = priceCents;
        }
    }

    public interface OnPlanSelectedListener {
        void onPlanSelected(int position, VipPlan plan);
    }

    private final List<VipPlan> plans;
    private final OnPlanSelectedListener listener;
    /**
     * Defaults to 0, so the first plan is chosen from the start and getSelectedPlan needs a
     * non-empty list.
     */
    private int selectedPosition;

    public VipPlanAdapter(List<VipPlan> plans, OnPlanSelectedListener listener) {
        this.plans = plans;
        this.listener = listener;
    }

    public VipPlan getSelectedPlan() {
        return plans.get(selectedPosition);
    }

    /**
     * Chooses the plan at position, redraws the old and new rows and tells the listener.
     */
    public void select(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // When position equals the old one, the same row is redrawn twice and the listener still
        // fires.
        notifyItemChanged(old);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onPlanSelected(position, plans.get(position));
        }
    }

    /**
     * "18" for 1800 cents, "18.50" for 1850.
     */
    public static String formatPrice(int priceCents) {
        // For 1800, 1800 % 100 is 0, so the result is 1800 / 100, shown as "18" with no decimals.
        if (priceCents % 100 == 0) {
            return String.valueOf(priceCents / 100);
        }
        // For 1805 the parts are 18 and 5, and %02d pads them to "18.05"; Locale.US fixes the
        // digit format whatever the device locale.
        return String.format(Locale.US, "%d.%02d", priceCents / 100, priceCents % 100);
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_vip_plan, parent, false);
        return new PlanHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        VipPlan plan = plans.get(position);
        boolean chosen = position == selectedPosition;
        holder.tvName.setText(plan.name);
        holder.tvPrice.setText("¥" + formatPrice(plan.priceCents));
        holder.itemView.setSelected(chosen);
        // Selected state and background are set on every bind, so a recycled row never keeps
        // another row's highlight.
        holder.itemView.setBackgroundResource(chosen ? R.drawable.ui_shape_plan_sel : R.drawable.ui_shape_plan_nor);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the bind-time position can go stale after
            // list changes; NO_POSITION means the row has no current adapter position.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                select(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;

        PlanHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.ui_tv_vip_plan_name);
            tvPrice = itemView.findViewById(R.id.ui_tv_vip_plan_price);
        }
    }
}
