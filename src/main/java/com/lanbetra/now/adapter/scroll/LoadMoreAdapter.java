/*
 * Wraps another RecyclerView adapter and adds one footer row after its items. Counting, view
 * types, holder creation and binding pass through to the wrapped adapter, except at the last
 * position, which is always the footer. An integer state switches the footer's progress bar,
 * loading text and end layout. That state is set through setFooterState or setLoadState, and each
 * call refreshes the whole list. On a grid the footer spans a full row.
 */
package com.lanbetra.now.adapter.scroll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

/**
 * wrap adapter for showing footer（xml layout）when loading
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any view type equal to this value is built as a footer, so the wrapped adapter's own view
     * types must differ from it.
     */
    private static final int VIEW_TYPE_FOOTER = 2;

    // 1: loading, 2: invisible, 3: end
    private int footerState = 2;

    private RecyclerView.Adapter wrappedAdapter;

    public LoadMoreAdapter(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // A full refresh rebinds the footer, so the new state shows at once.
        notifyDataSetChanged();
    }

    public void setLoadState(int loadState) {
        setFooterState(loadState);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer: with an empty wrapped adapter the count is 1 and position
        // 0 is the footer.
        return wrappedAdapter.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 wrapped items the count is 11, so position 10 is the footer and positions 0 to 9
        // use the wrapped types.
        if (position + 1 == getItemCount()) {
            return VIEW_TYPE_FOOTER;
        } else {
            return wrappedAdapter.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a grid manager that is present at attach time gets the span lookup. With 3 columns
        // the footer takes all 3 spans and every other row takes 1.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);

            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == VIEW_TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            switch (footerState) {
                case 1:
                    footerViewHolder.loadingBar.setVisibility(View.VISIBLE);
                    footerViewHolder.loadingText.setVisibility(View.VISIBLE);
                    footerViewHolder.endLayout.setVisibility(View.GONE);
                    break;
                // State 2 uses INVISIBLE, so the bar and text keep their space. A value outside 1
                // to 3 leaves the views as they were.
                case 2:
                    footerViewHolder.loadingBar.setVisibility(View.INVISIBLE);
                    footerViewHolder.loadingText.setVisibility(View.INVISIBLE);
                    footerViewHolder.endLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    footerViewHolder.loadingBar.setVisibility(View.GONE);
                    footerViewHolder.loadingText.setVisibility(View.GONE);
                    footerViewHolder.endLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            // Passing the parent with attachToRoot false gives the footer the RecyclerView's
            // layout params without adding it, because RecyclerView adds holders itself.
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FooterViewHolder(layout);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }


    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar loadingBar;
        TextView loadingText;
        LinearLayout endLayout;

        FooterViewHolder(View itemView) {
            super(itemView);
            loadingBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            loadingText = (TextView) itemView.findViewById(R.id.tv_loading);
            endLayout = (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }
}
