// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by Maven Central): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that inflates one layout per item and hands each row to convert.
 * Adapter positions: the header row (all header views in one vertical LinearLayout, if any),
 * then the data rows, or the empty view when there is no data and one is set, then the footer
 * row (all footer views in one vertical LinearLayout, if any).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_EMPTY = 0x10000555;
    private static final int TYPE_FOOTER = 0x10000333;

    /** Set from the RecyclerView when the adapter is attached, and again when rows are created. */
    protected Context mContext;
    protected List<T> mData;

    private final int mLayoutResId;
    private OnItemClickListener mOnItemClickListener;
    private View mEmptyView;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    /** Receives clicks on data rows; position is the index in the data list. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** For subclasses that pick the layout per item type. */
    BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Fills one data row. */
    protected abstract void convert(K helper, T item);

    /** The list the rows are built from (the one passed in, so callers may change it in place). */
    public List<T> getData() {
        return mData;
    }

    /** Replaces the list and redraws. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /** Shown in place of the data rows while the list is empty. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newWrapper(header.getContext());
        }
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newWrapper(footer.getContext());
        }
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (mHeaderLayout != null) {
            mHeaderLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    /** Header row + data rows (or the empty view) + footer row. */
    @Override
    public int getItemCount() {
        // Headers and footers are counted even while the empty view shows, whereas the library by
        // default shows the empty view alone unless header-and-empty display is turned on.
        return headerCount() + bodyCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        int index = position - headers;
        if (showEmpty()) {
            if (index == 0) {
                return TYPE_EMPTY;
            }
            return TYPE_FOOTER;
        }
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return TYPE_FOOTER;
    }

    /** View type of the data item at index; one layout for all items here. */
    int getDefItemViewType(int index) {
        return 0;
    }

    /** Layout for a data view type. */
    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Header, empty and footer rows take the whole width of a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    boolean full = type == TYPE_HEADER || type == TYPE_EMPTY || type == TYPE_FOOTER;
                    return full ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            view = holderFrame(mHeaderLayout);
        } else if (viewType == TYPE_FOOTER) {
            view = holderFrame(mFooterLayout);
        } else if (viewType == TYPE_EMPTY) {
            view = holderFrame(mEmptyView);
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
            final BaseViewHolder holder = new BaseViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition() - headerCount();
                    if (mOnItemClickListener != null && position >= 0 && position < mData.size()) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
            // Always a plain BaseViewHolder cast to K, whereas the library builds the adapter's
            // own K subclass by reflection, so an adapter declared with a BaseViewHolder subclass
            // fails with ClassCastException where that type is used.
            return (K) holder;
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) {
            fill((FrameLayout) holder.itemView, mHeaderLayout);
        } else if (type == TYPE_FOOTER) {
            fill((FrameLayout) holder.itemView, mFooterLayout);
        } else if (type == TYPE_EMPTY) {
            fill((FrameLayout) holder.itemView, mEmptyView);
        } else {
            convert(holder, mData.get(position - headerCount()));
        }
    }

    private int headerCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showEmpty() {
        return mData.isEmpty() && mEmptyView != null;
    }

    private int bodyCount() {
        return showEmpty() ? 1 : mData.size();
    }

    private static LinearLayout newWrapper(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** A full-width row frame; the header, footer or empty view is put in when bound. */
    private View holderFrame(View content) {
        FrameLayout frame = new FrameLayout(mContext);
        boolean fillHeight = content == mEmptyView && content != null && content.getLayoutParams() != null
                && content.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        fill(frame, content);
        return frame;
    }

    private static void fill(FrameLayout frame, View content) {
        if (content == null || content.getParent() == frame) {
            return;
        }
        frame.removeAllViews();
        detach(content);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
