/*
 * Generic RecyclerView adapter base that holds a list of beans and optional tap and long-press
 * listeners, and leaves view creation and binding to subclasses. setDatas swaps in a new list and
 * asks for a full redraw. The nested holder caches found child views by id in a SparseArray, so a
 * repeat lookup of the same id skips findViewById.
 */
package com.lanbetra.now.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用的RecyclerView适配器
 *
 * @param <T> 每一个bean对象
 * @param <V> 每一个bean对应的holder
 */
public abstract class BaseRecyclerAdapter<T, V> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {

    private List<T> datas;

    public ItemClickListener onItemClickListener;//单击事件

    public OnItemLongClickListener onItemLongClickListener;//长按事件

    public boolean hasItemClickListener() {
        return onItemClickListener != null;
    }

    public boolean hasItemLongClickListener() {
        return onItemLongClickListener != null;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public T getItem(int position){
        // Any position outside 0 to count minus one gives null instead of throwing, including
        // every position when no list is set, since the count is then zero.
        return position < getItemCount() && position >= 0 ? datas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        // The list is stored as given, so later edits the caller makes to it only show after
        // another notify call.
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items before it are added
        // or removed.
        return position;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder{

        private SparseArray<View> views=new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public <T extends View>T findView(@IdRes int viewId){
            return (T) findViewOfType(viewId,View.class);
        }

        public <T extends View>T findViewOfType(@IdRes int viewId,Class<T> viewClass){

            if(views==null) views=new SparseArray<>();
            View view=views.get(viewId);
            // A cached null, for example for an id not in this layout, also lands here, so such
            // ids are searched again on each call.
            if(view==null){
                view=itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

    }

}
