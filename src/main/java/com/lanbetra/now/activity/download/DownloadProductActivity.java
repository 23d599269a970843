/*
 * Lists downloaded courses and lets a long press delete the downloads of one course. All
 * background work runs through one BackgroundTask keyed by id: id 0 reads all downloads and maps
 * them to courses, and id 1 deletes the course held in pendingItem. onPostExecute then fills the
 * list, or after a successful delete reloads it with id 0. The first load starts in onCreate, and
 * tapping a course opens DownloadTrackActivity with it under the "course" extra.
 */
package com.lanbetra.now.activity.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.commlibrary.base.BackgroundRunner;
import com.lanbetra.commlibrary.base.BackgroundTask;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.DownloadAdapter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.manager.DownloadManager;
import com.lanbetra.now.util.DialogUtils;
import com.lanbetra.now.util.ToastUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 下载， 课程列表  <br>
 */

public class DownloadProductActivity extends MvpBaseActivity {

    private DownloadAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView backImage;

    private TextView emptyHint;
    private List<DownLoadInfo> downloadInfos;
    /**
     * confirmDelete sets this on the main thread before it starts task 1, which then reads it in
     * the background.
     */
    private Object pendingItem;
    /**
     * Created in onCreate and passed by confirmDelete as the activity for the confirm dialog.
     */
    WeakReference<DownloadProductActivity> activityRef;

    View.OnClickListener backClickListener = v -> {
        if (v.getId() == R.id.title_back_img) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // The list loads here, once per creation, because initData is empty.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_product;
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
        textView.setText(getString(R.string.string_course_cache_text));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyHint = findViewById(R.id.data_null_hint);
        adapter = new DownloadAdapter(this);
        recyclerView.setAdapter(adapter);

        // Only Course items open the track screen. The extra key "course" is the key that
        // DownloadTrackActivity.parseIntent reads.
        adapter.setOnItemClickListener((position, item) -> {
            try {
                if (item instanceof Course) {
                    Course track = (Course) item;
                    Intent intent = new Intent(this, DownloadTrackActivity.class);
                    intent.putExtra("course", track);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        adapter.setOnItemLongClickListener((position, item) -> confirmDelete(item));
    }


    private void confirmDelete(Object item) {
        pendingItem = item;
        String title = null;
        if (item instanceof Course) {
            Course course = (Course) item;
            title = course.getTitle();
        }
        // If the item is not a Course, title stays null. Confirming shows the loading dialog and
        // starts task 1 on the same loadTask.
        DialogUtils.showConfirmDialog(activityRef.get(), String.format(getString(R.string.is_del_txt), title), new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                showLoadingDialog();
                new BackgroundRunner<>(loadTask, 1);

                return false;
            }
        });
    }

    protected void loadData() {
        new BackgroundRunner<>(loadTask, 0);
    }

    BackgroundTask loadTask = new BackgroundTask() {

        @Override
        public void onPostExecute(int id, Object param) {
            ReturnValue returnValue = (ReturnValue) param;
            // Returns early only when there is no result and the activity is finishing. In every
            // other case the tip dialog is dismissed first.
            if (returnValue == null && isFinishing()) {
                return;
            }
            dismissTipDialog();
            switch (id) {
                case 0:
                    // The empty hint shows only for a null result. A non-null list, even an empty
                    // one, hides it, and the list goes to the adapter either way.
                    if (returnValue != null) {
                        List<Course> courses = (List<Course>) returnValue.getResult();
                        if (returnValue.getResult() == null) {
                            emptyHint.setVisibility(View.VISIBLE);
                        } else {
                            emptyHint.setVisibility(View.GONE);
                        }
                        adapter.setDatas(courses);
                    }
                    break;
                case 1:
                    // Reloads with task 0 and shows the success toast only when the result reports
                    // success. Otherwise the list is left as it is.
                    if (returnValue != null && returnValue.isSuccess()) {
                        loadData();
                        ToastUtil.showShortCenter(getString(R.string.string_txt_track_delete_success));
                    }
                    break;

            }
        }

        @Override
        public ReturnValue doInBackground(int id, Object... params) {
            // Runs in the background. Each id fills the same ReturnValue, and any id other than 0
            // or 1 returns it with no result set.
            ReturnValue ret = new ReturnValue();
            switch (id) {
                case 0:
                    // Keeps the download records in downloadInfos as well as turning them into the
                    // course list.
                    downloadInfos = DownloadManager.getInstance().getAllDownloads();
                    ret.setResult(CourseManager.getInstance().getDownloadedCourses(downloadInfos));
                    break;
                case 1:
                    // Deletes through DownloadManager by the course id. When pendingItem is not a
                    // Course, no result is set.
                    if (pendingItem instanceof Course) {
                        Course course = (Course) pendingItem;
                        DownloadManager.getInstance().deleteById(course.getId());
                        ret.setResult(true);
                    }
                    break;

            }
            return ret;
        }
    };

}
