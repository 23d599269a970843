/*
 * Lists downloaded tracks in a RecyclerView backed by a DownloadAdapter, with a title bar whose
 * edit button appears only in edit mode. Each load shows a progress message, then starts an
 * ActivityTask with loadCallback and a load-type constant. The callback and the DownloadCallback
 * attached to the adapter take over from there. refreshList turns the current downloadList and
 * filterType into track items through TrackProductMgr and pushes them to the adapter.
 */
package com.lanbetra.now.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.ActivityTask;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.activity.background.TaskCallback;
import com.lanbetra.now.adapter.DownloadAdapter;
import com.lanbetra.now.manager.TrackProductMgr;

import java.util.ArrayList;
import java.util.List;

public class DownloadManageActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * Load-type codes passed to ActivityTask so the callback can tell which list was requested.
     */
    private final int loadTypeDownloading = 0;
    private final int loadTypeDownloaded = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_manage;
    }


    @Override
    protected void initViews() {
        super.initViews();
        TextView back = (TextView) findView(R.id.back);
        back.setOnClickListener(clickListener);
        back.setBackgroundResource(R.drawable.back_n);
        TextView titleName = (TextView) findView(R.id.title_name);
        titleName.setText(getString(R.string.download));
        View editBtn = findView(R.id.edit);
        editBtn.setBackgroundResource(R.drawable.edit_btn_n);
        // Hidden until setEditMode(true) is called.
        editBtn.setVisibility(View.INVISIBLE);
        editBtn.setOnClickListener(clickListener);
    }

    /**
     * Stores the flag and shows the edit button only while editing.
     */
    private void setEditMode(boolean editingMode) {
        editMode = editingMode;
        findView(R.id.edit).setVisibility(editingMode ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void initData() {
        recyclerView = (RecyclerView) findViewById(R.id.download_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = (TextView) findViewById(R.id.empty_view);
        adapter = new DownloadAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(new DownloadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load after creation fetches the in-progress downloads.
        loadDownloading();
    }

    final void loadDownloaded() {
        showProgress(getString(R.string.loading));
        new ActivityTask(loadCallback, loadTypeDownloaded);
    }

    final void loadDownloading() {
        showProgress(getString(R.string.downloading));
        new ActivityTask(loadCallback, loadTypeDownloading);
    }

    boolean editMode = false;
    int filterType = 0;
    List downloadList;
    DownloadAdapter adapter;
    /**
     * Field initializers run when the activity is constructed, so both listeners exist before
     * onCreate and the view setup that use them.
     */
    View.OnClickListener clickListener = new DownloadClickListener(this);
    TaskCallback loadCallback = new DownloadTaskCallback(this);

    /**
     * 更新列表数据
     */
    final void refreshList() {
        // Null from the manager clears the adapter; otherwise a new ArrayList copy is handed over,
        // so later changes to the manager's list do not reach the adapter.
        List source = TrackProductMgr.getInstance().getTracksByDownloads(downloadList, filterType);
        if(source != null) {
            adapter.setItems(new ArrayList(source));
        } else {
            adapter.setItems(null);
        }
        adapter.notifyDataSetChanged();
    }
}
