/*
 * Generic RecyclerView adapter: subclasses supply a row layout, an empty-row layout and convert,
 * while the base keeps the list, selection index and listeners. A null or empty list with
 * showEmptyView on yields one TYPE_EMPTY row, inflated from bindNullLayoutId and never passed to
 * convert. Every bind re-attaches click handlers, to the ids from addChildClickViewIds if there
 * are any, else to the whole row. refreshData, setCurrentPosition and a changing setShowEmptyView
 * each call notifyDataSetChanged, rebinding all visible rows.
 */
package com.zaltabex.module_home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public abstract class RVBaseAdapter<T> extends RecyclerView.Adapter<RVBaseViewHolder> {

    /**
     * Held by reference, not copied; null counts as empty in the count and click checks.
     */
    private List<T> mList;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;
    /**
     * Ids whose clicks replace the row click; the set drops duplicates and keeps insertion order.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ITEM = 1;

    /**
     * Selected index read by subclasses in convert; setCurrentPosition also rebinds rows, while a
     * direct write does not.
     */
    public int currentPosition = 0;


    public void refreshData(List<T> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    public void setCurrentPosition(int positon) {
        this.currentPosition = positon;
        notifyDataSetChanged();
    }

    public RVBaseAdapter(List<T> mData) {
        mList = mData;
    }


    @Override
    public int getItemCount() {
        // Example: 3 items gives 3; 0 items with showEmptyView on gives 1 placeholder row; 0 items
        // otherwise gives 0.
        int itemCount = mList != null ? mList.size() : 0;
        if (itemCount > 0) {
            return itemCount;
        } else if (showEmptyView) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isEmptyPosition(int position) {
        int itemCount = mList != null ? mList.size() : 0;
        return (position == 0) && showEmptyView && itemCount == 0;
    }

    private boolean showEmptyView = false;


    public boolean isShowEmptyView() {
        return showEmptyView;
    }



    public void setShowEmptyView(boolean mIsEmptyShared) {
        // Notifies only on a real change, avoiding a needless full rebind.
        if (mIsEmptyShared != showEmptyView) {
            showEmptyView = mIsEmptyShared;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RVBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RVBaseViewHolder holder;
        if (viewType == TYPE_EMPTY) {
            holder = new RVBaseViewHolder(getEmptyView(parent));
        }  else {
            holder = new RVBaseViewHolder(getView(parent));
        }
        return holder;
    }

    private View getEmptyView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(bindNullLayoutId(), parent, false);
    }

    private View getView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(bindLayoutId(), parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RVBaseViewHolder holder, int position) {
        // The placeholder has no item, so convert is skipped for it; convert receives the holder's
        // layout position, not the bind argument.
        if (!isEmptyPosition(position)) {
            convert(holder, mList, mList.get(position), holder.getLayoutPosition());
        }
        // With child ids registered, only those views report item clicks, and the row root gets no
        // click listener from this bind.
        if (getChildClickViewIds().size() > 0) {
            for (final Integer id : getChildClickViewIds()) {
                final View view = holder.getView(id);
                // Each registered id must exist in every layout bound here, the placeholder layout
                // included, or this throws.
                Objects.requireNonNull(view, "view is must not be null");
                view.setOnClickListener(v -> {
                    // This check keeps a tap on the placeholder row from indexing into an empty
                    // list.
                    if (mList != null && mList.size() > 0) {
                        setOnItemClick(v, mList.get(position), position);
                    }
                });
            }
        } else {
            holder.getItemView().setOnClickListener(v -> {
                if (mList != null && mList.size() > 0) {
                    setOnItemClick(v, mList.get(position), position);
                }
            });
        }

        // On an empty list the listener gets a null item and position 0; returning false leaves
        // the press unconsumed.
        holder.getItemView().setOnLongClickListener(v -> {
            if (mList == null || mList.size() == 0) {
                setOnItemLongClickListener(v, null, 0);
            } else {
                setOnItemLongClickListener(v, mList.get(position), position);
            }
            return false;
        });

    }

    protected abstract int bindLayoutId();

    /**
     * Inflated only for the placeholder row, when showEmptyView is on and the list is null or
     * empty.
     */
    protected abstract int bindNullLayoutId();

    public abstract void convert(RVBaseViewHolder holder, List<T> list
            , T item, int position);

    private void setOnItemClick(View view, T item, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, view, item, position);
        }
    }

    private boolean setOnItemLongClickListener(View view, T item, int position) {
        if (mOnItemLongClickListener != null) {
            return mOnItemLongClickListener.onItemLongClick(this, view, item, position);
        }
        return false;
    }



    @NonNull
    private LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }


    /**
     * Ids accumulate and are never removed; rows already on screen pick them up at their next
     * bind.
     */
    public void addChildClickViewIds(int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    public void setOnItemClick(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

}
