/*
 * ListView-style adapter that shows each ChatCategory's title in a row inflated from
 * layout_chat_category. getView reuses recycled rows and keeps the title TextView in a holder
 * stored as the row's tag, so findViewById runs only when a row is first inflated.
 */
package com.lanbetra.now.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.ChatCategory;

import java.util.List;

public class ChatCategoryAdapter extends BaseAdapter {

    private List<ChatCategory> categories;

    public ChatCategoryAdapter(List<ChatCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // categories must not be null, since size is called on it directly.
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup container) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.layout_chat_category, container, false);

            holder = new ViewHolder();
            holder.titleView = convertView.findViewById(R.id.tv_title);
            // Tagging the row with its holder lets the else branch get the TextView back when this
            // row returns as convertView.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(categories.get(i).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView titleView;
    }
}
