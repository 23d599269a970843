/*
 * Lists a course's tracks and keeps that list current as events arrive. One shared TaskCallback
 * serves every TaskRunner: doInBackground fetches data by task id, and onResult applies it to the
 * adapter. Without a course object, the course is loaded first and only then are the tracks and
 * highlight ids requested. With one, both requests start at once. The host context must implement
 * CourseSelectListener and is told which course is shown.
 */
package com.lanbetra.now.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.task.TaskCallback;
import com.lanbetra.now.activity.task.TaskRunner;
import com.lanbetra.now.adapter.TrackAdapter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.manager.PurchaseChecker;
import com.lanbetra.now.event.EventMessage;

import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressLint("ValidFragment")
public class TrackFragment extends BaseFragment {

    TrackAdapter adapter;
    @BindView(R.id.course_list)
    RecyclerView courseList;

    private List<Track> tracks;

    /**
     * Public switch: when false, single-row change events are ignored, but the full reloads still
     * run.
     */
    public boolean updatesEnabled = true;
    /**
     * Set from the host context in onAttach; a host that does not implement CourseSelectListener
     * makes that cast throw.
     */
    private CourseSelectListener listener;
    /**
     * Task ids for the callback switch; id 1004 is used as a literal for the highlight-id task.
     */
    private final int loadTrackTask = 1002;
    private final int loadCourseTask = 1003;
    private int courseId;
    private Course course;

    public TrackFragment() {

    }

    /**
     * The id and course are kept only in fields, with no arguments bundle.
     */
    @SuppressLint("ValidFragment")
    public TrackFragment(int courseId, Course course) {
        this.courseId = courseId;
        this.course = course;
    }

    @Override
    protected void onFirstShow() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    TaskCallback taskCallback = new TaskCallback() {

        @Override
        public ReturnValue doInBackground(int taskId, Object... params) {
            ReturnValue returnValue = new ReturnValue();
            switch (taskId) {
                case loadCourseTask:
                    // The course is stored in the field as well as in the result.
                    course = CourseManager.getInstance().getCourse(courseId);
                    returnValue.setResult(course);
                    break;
                case loadTrackTask:
                    // The ReturnValue from PurchaseChecker replaces the empty one built above, so
                    // its success flag and error message reach onResult unchanged.
                    returnValue = PurchaseChecker.getInstance().getTracks(courseId);
                    break;
                case 1004:
                    returnValue.setResult(CourseManager.getInstance().getHighlightIds());
                    break;
            }
            // An unknown task id returns the empty ReturnValue as it was built.
            return returnValue;
        }

        @Override
        public void onResult(int taskId, ReturnValue result) {
            switch (taskId) {
                case loadTrackTask:
                    if (result.isSuccess()) {
                        tracks = (List<Track>) result.getResult();
                        // Sorts the returned list in place by Track's natural order before the
                        // adapter gets it together with the course.
                        Collections.sort(tracks);
                        adapter.setTracks(tracks, course);
                    } else {

                        // The error is shown on the application's current activity.
                        showMessage(MyApplication.getInstance().currentActivity(), result.getErrorMsg());
                    }
                    break;
                case loadCourseTask:
                    // The course is read from the field. A null course finishes the host activity.
                    if (result.isSuccess()) {
                        if (course != null) {
                            listener.onCourseSelected(course);
                            // Tracks are fetched now that the course is known.
                            new TaskRunner(taskCallback, loadTrackTask);
                            new TaskRunner(taskCallback, 1004);
                        } else {
                            showMessage(getActivity(), "获取课程信息有误");
                            getActivity().finish();
                        }
                    }
                    break;
                case 1004:
                    if (result.isSuccess()) {
                        // The raw Set from the background task goes to the adapter unchanged; a
                        // null result is skipped.
                        if (result.getResult() != null) {
                            Set highlightIds = (Set) result.getResult();
                            adapter.setHighlightIds(highlightIds);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (CourseSelectListener) context;
    }

    @Override
    protected void initViews() {
        adapter = new TrackAdapter(getActivity());
        courseList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        courseList.setAdapter(adapter);
        courseList.setNestedScrollingEnabled(true);
        loadData();
    }


    private void loadData() {
        // A course passed to the constructor skips the course task and notifies the listener
        // immediately.
        if (course == null) {
            new TaskRunner(taskCallback, loadCourseTask);
        } else {
            listener.onCourseSelected(course);
            new TaskRunner(taskCallback, loadTrackTask);
            new TaskRunner(taskCallback, 1004);
        }
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        // Type 1048580 carries a String id; the adapter maps it to a position and redraws only
        // that row.
        if (msg.getType() == 1048580 && adapter != null
                && courseList != null && msg.getData() != null) {
            if (updatesEnabled) {
                int position = adapter.getPositionById((String) msg.getData());
                adapter.notifyItemChanged(position);
            }
        } else if (msg.getType() == 1048584 | msg.getType() == 1048582
                | msg.getType() == 1048613 | msg.getType() == 1048615) {
            loadData();
        } else if (msg.getType() == 1048581) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (msg.getType() == 1048640) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // This switch runs after the chain above for every event, so type 1048609 refreshes only
        // the highlight ids.
        switch (msg.getType()) {
            case 1048609:
                new TaskRunner(taskCallback, 1004);
                break;
        }
    }

}
