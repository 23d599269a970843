/* Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): only the members this app calls. */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.a.a;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Lays out groups one after another, each as an optional header row, its child rows and an
 * optional footer row. Subclasses answer either the full-named methods or the short names older
 * callers override (r, n, A, z, t, p, k, m, I, H, G); each full-named method falls back to its
 * short twin.
 */
public class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = -1, TYPE_FOOTER = -2;
    protected Context mContext, g;
    private final boolean useBinding;

    public GroupedRecyclerViewAdapter(Context context) {
        this(context, false);
    }

    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        mContext = g = context;
        this.useBinding = useBinding;
    }

    /**
     * In the library, getGroupCount, getChildrenCount, hasHeader, hasFooter, the three layout
     * getters and the three bind methods are abstract. Here each has a body that defers to its
     * short twin, whose default gives 0, false or nothing, so a subclass that overrides neither
     * still compiles and simply shows no rows.
     */
    public int getGroupCount() { return r(); }

    public int r() { return 0; }

    public int getChildrenCount(int groupPosition) { return n(groupPosition); }

    public int n(int groupPosition) { return 0; }

    public boolean hasHeader(int groupPosition) { return A(groupPosition); }

    public boolean A(int groupPosition) { return false; }

    public boolean hasFooter(int groupPosition) { return z(groupPosition); }

    public boolean z(int groupPosition) { return false; }

    public int getHeaderLayout(int viewType) { return t(viewType); }

    public int t(int viewType) { return 0; }

    public int getFooterLayout(int viewType) { return p(viewType); }

    public int p(int viewType) { return 0; }

    public int getChildLayout(int viewType) { return k(viewType); }

    public int k(int viewType) { return 0; }

    public int getChildViewType(int groupPosition, int childPosition) { return m(groupPosition, childPosition); }

    public int m(int groupPosition, int childPosition) { return 0; }

    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) { I((a) holder, groupPosition); }

    public void I(a holder, int groupPosition) {}

    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) { H((a) holder, groupPosition); }

    public void H(a holder, int groupPosition) {}

    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) { G((a) holder, groupPosition, childPosition); }

    public void G(a holder, int groupPosition, int childPosition) {}

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void F() {
        notifyDataChanged();
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        int position = groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
        if (groupPosition < getGroupCount() && childPosition < getChildrenCount(groupPosition)) notifyItemChanged(position);
    }

    public void E(int groupPosition, int childPosition) {
        notifyChildChanged(groupPosition, childPosition);
    }

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    private int groupStart(int groupPosition) {
        int start = 0;
        for (int group = 0; group < groupPosition; group++) start += groupSize(group);
        return start;
    }

    /** {group, child} for a list position; child is TYPE_HEADER or TYPE_FOOTER for those rows. */
    private int[] locate(int position) {
        for (int group = 0, count = getGroupCount(); group < count; group++) {
            int size = groupSize(group);
            if (position < size) {
                if (hasHeader(group) && position-- == 0) return new int[]{group, TYPE_HEADER};
                return new int[]{group, position < getChildrenCount(group) ? position : TYPE_FOOTER};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0, groups = getGroupCount(); group < groups; group++) count += groupSize(group);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? at[1] : getChildViewType(at[0], at[1]);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (!useBinding) return new a(inflater.inflate(layout, parent, false));
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        a holder = new a(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == TYPE_HEADER) onBindHeaderViewHolder(holder, at[0]);
        else if (at[1] == TYPE_FOOTER) onBindFooterViewHolder(holder, at[0]);
        else onBindChildViewHolder(holder, at[0], at[1]);
    }
}
