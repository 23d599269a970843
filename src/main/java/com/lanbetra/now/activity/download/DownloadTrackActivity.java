/*
 * Lists the downloaded tracks of one course, received under the "course" extra, and lets a long
 * press delete a track. One BackgroundTask handles two ids: id 2 reads all downloads and keeps the
 * tracks of courseId, and id 1 deletes the track held in pendingItem. onPostExecute fills the
 * adapter, or reloads the list after a delete. Loading starts from initView once a course is
 * present, and a bus event with code 1048613 reloads the list.
 */
package com.lanbetra.now.activity.download;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.commlibrary.base.BackgroundRunner;
import com.lanbetra.commlibrary.base.BackgroundTask;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.DownloadTrackAdapter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.DownloadManager;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.util.DialogUtils;
import com.lanbetra.now.util.ToastUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载音频列表界面 <br>
 */

public class DownloadTrackActivity extends MvpBaseActivity {

    private Course course;
    private DownloadTrackAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView backImage;
    private Object pendingItem;
    private List<DownLoadInfo> downloadInfos;
    /**
     * Used to filter the downloads down to this course. It stays 0 when no course extra arrived.
     */
    private int courseId = 0;
    private WeakReference<DownloadTrackActivity> activityRef;

    View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.title_back_img) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    @Override
    protected int getLayoutId() {
        // Uses the same layout as DownloadProductActivity.
        return R.layout.activity_download_product;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);

        if (intent == null) return;

        // A "course" extra that is present but null finishes the activity. With no extra at all,
        // course stays null, the title is not set and nothing loads.
        if(hasIntentExtra("course")){
           course = (Course) intent.getSerializableExtra("course");
            if (course != null){
                courseId = course.getId();
            }
            else{
                finish();//没有传入课程，直接退出
            }
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        backImage = (ImageView) findView(R.id.title_back_img);
        backImage.setOnClickListener(backClickListener);
        findView(R.id.title_line).setVisibility(View.VISIBLE);
        TextView textView = (TextView) findView(R.id.title_content_text);
        if (course != null) {
            textView.setText(course.getTitle());
        }
        // Must exist before any long press, because confirmDelete passes it to the dialog.
        activityRef = new WeakReference<>(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DownloadTrackAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener((position, item) -> {
            confirmDelete(item);
        });

        //开始执行任务
        if (course != null) {
            // The adapter gets the course before loadData starts task 2.
            adapter.setCourse(course);
            loadData();
        }

    }

    private void confirmDelete(Object item){
        // Stored for task 1 to read in the background. An item that is not a Track leaves the
        // title null.
        pendingItem = item;
        String title = null;
        if (item instanceof Track){
            Track track = (Track) item;
            title = track.getTitle();
            int id = track.getId();
        }
        DialogUtils.showConfirmDialog(activityRef.get(), String.format(getString(R.string.is_del_txt), title), new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                showLoadingDialog();
                // Task 1 casts pendingItem to Track, and it is only started here, after
                // pendingItem has been set.
                new BackgroundRunner<>(loadTask, 1);

                return false;
            }
        });
    }

    protected void loadData(){
        new BackgroundRunner<>(loadTask, 2);
    }

    BackgroundTask<ReturnValue> loadTask = new BackgroundTask<ReturnValue>() {

        @Override
        public void onPostExecute(int id, ReturnValue param) {
            // Returns early only when there is no result and the activity is finishing.
            if (param == null && isFinishing()) {
                return;
            }
            dismissTipDialog();
            switch (id) {
                case 2:
                    dismissTipDialog();
                    // doInBackground always returns a ReturnValue, and for id 2 its result is the
                    // track list that goes to the adapter.
                    List<Track> tracks = (List<Track>) param.getResult();
                    adapter.setDatas(tracks);
                    break;
                case 1:
                    // The list is reloaded only when the deleted item was a Track. The toast is
                    // shown without reading the result of task 1.
                    if (pendingItem instanceof Track){
                        loadData();
                    }
                    ToastUtil.showShortCenter(getString(R.string.string_txt_track_delete_success));
                    break;

            }
        }

        @Override
        public ReturnValue doInBackground(int id, Object... params) {
            ReturnValue ret = new ReturnValue();
            switch (id) {
                case 1:
                    Track track = (Track) pendingItem;
                    ArrayList<String> paths = new ArrayList<>();
                    // deleteByPaths takes a list of strings, and here its single entry is the
                    // track id as text; for example, id 42 becomes "42".
                    paths.add(String.valueOf(track.getId()));
                    ret.setResult(DownloadManager.getInstance().deleteByPaths(paths));
                    break;
                case 2:
                    // Keeps all download records in downloadInfos, then keeps only the tracks that
                    // belong to courseId.
                    downloadInfos = DownloadManager.getInstance().getAllDownloads();
                     ret.setResult(TrackRepository.getInstance().getDownloadedTracks(downloadInfos, courseId));
                   break;

            }
            return ret;
        }
    };


    @Override
    public void onEventMainThread(BaseEvent event) {
        // The base handler runs first. Code 1048613 also reloads the track list.
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048613) {
            loadData();
        }
    }

}
