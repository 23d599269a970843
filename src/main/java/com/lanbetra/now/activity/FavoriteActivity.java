/*
 * Shows the user's favorite products in a ListView backed by FavoriteAdapter, with a back button
 * and a title. Each time the screen resumes it starts an ActivityTask with loadCallback and the
 * type code 102, so the list is reloaded after returning from any other screen. Item taps go to
 * FavoriteItemClickListener.
 */
package com.lanbetra.now.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.ActivityTask;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.activity.background.TaskCallback;
import com.lanbetra.now.adapter.FavoriteAdapter;

public class FavoriteActivity extends BaseActivity {
    FavoriteAdapter adapter;
    private ListView listView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initViews() {
        super.initViews();
        TextView back = (TextView) findView(R.id.back);
        back.setOnClickListener(clickListener);
        back.setBackgroundResource(R.drawable.back_n);
        TextView title = (TextView) findView(R.id.title_name);
        title.setText(getString(R.string.favorite_list));
    }

    @Override
    protected void initData() {
        adapter = new FavoriteAdapter(this);
        listView = (ListView) findView(R.id.favorite_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FavoriteItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Started before super.onResume, and on every resume rather than once in onCreate, so
        // favorites changed elsewhere show up on return.
        new ActivityTask(loadCallback, 102);
        super.onResume();
    }

    /**
     * Initialized at construction, before the view setup that attaches clickListener to the back
     * button.
     */
    View.OnClickListener clickListener = new FavoriteClickListener(this);
    TaskCallback loadCallback = new FavoriteTaskCallback(this);
}
