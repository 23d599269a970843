/*
 * Narrows the quick-adapter base to BaseRcViewHolder, so each subclass's convert gets holders with
 * the compound-drawable helpers. The no-argument constructor passes layout id 0.
 */
package com.lanbetra.now.adapter.base_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseRcQuickAdapter<T> extends BaseQuickAdapter<T, BaseRcViewHolder> {
    @Override
    protected abstract void convert(BaseRcViewHolder baseRcViewHolder, T t);

    protected BaseRcQuickAdapter() {
        super(0);
    }

    public BaseRcQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
