/*
 * Shows a course's introduction and its teacher in a header view placed above a RecyclerView of
 * teachers. initView inflates the header, finds the web view, text view and teacher title inside
 * it, and builds the adapter over the shared teachers list. setCourseDetail later fills those
 * views through updateDetail. Because updateDetail skips any view or adapter that is still null, a
 * detail delivered before initView changes nothing and is not kept.
 */
package com.lanbetra.now.fragment.comment;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.TeacherVerListAdapter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailFragment extends MvpBaseFragment {

    /**
     * Handed by reference to the adapter in initView. updateDetail only clears and refills it,
     * never reassigns it, and then notifies the adapter. It holds at most one teacher.
     */
    List<Teacher> teachers = new ArrayList<>();
    TeacherVerListAdapter adapter;
    RecyclerView recyclerView;
    WebView introduceWebView;
    TextView introduceText;
    View headerView;
    RelativeLayout teacherTitleLayout;

    public static CourseDetailFragment newInstance() {
        CourseDetailFragment fragment = new CourseDetailFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail;
    }


    /**
     * Reapplied on every update that carries course info. Enables JavaScript and DOM storage,
     * turns zoom and its controls off, and fits the page to the screen with the wide viewport,
     * overview mode and single-column layout.
     */
    private void initWebView() {
        introduceWebView.getSettings().setSupportZoom(false);
        introduceWebView.getSettings().setJavaScriptEnabled(true);
        introduceWebView.getSettings().setBuiltInZoomControls(false);
        introduceWebView.getSettings().setDisplayZoomControls(false);
        introduceWebView.getSettings().setDomStorageEnabled(true);
        introduceWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        introduceWebView.getSettings().setUseWideViewPort(true);
        introduceWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        introduceWebView.getSettings().setLoadWithOverviewMode(true);
        introduceWebView.setWebChromeClient(new WebChromeClient());
        introduceWebView.setWebViewClient(new WebViewClient());
        introduceWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        introduceWebView.getSettings().setBlockNetworkImage(false);

        // setMixedContentMode exists only from API 21 (LOLLIPOP), so older devices keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            introduceWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * A null detail returns at once and leaves the views as they were. The introduction and the
     * teacher block are handled independently, so a detail without course_info still updates the
     * teacher part.
     */
    private void updateDetail(CourseDetail courseDetail) {
        if (courseDetail == null) {
            return;
        }
        Course courseInfo = courseDetail.getCourse_info();
        Teacher teacherInfo = courseDetail.getTeacher_info();
        if (courseInfo != null) {
            if (introduceWebView != null) {
                initWebView();
                String content = courseInfo.getContent_new();
                // Only type "teacher_course" is rendered as HTML. Any other type, including null,
                // shows the raw content in the TextView, and exactly one of the two views is left
                // visible.
                if ("teacher_course".equals(courseInfo.getType())) {
                    introduceText.setVisibility(View.GONE);
                    introduceWebView.setVisibility(View.VISIBLE);
                    String html = StringUtils.wrapHtml(content);
                    introduceWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    // The same arguments that were just loaded are also passed to the analytics
                    // SDK's JSHookAop.
                    JSHookAop.loadDataWithBaseURL(introduceWebView, null, html, "text/html", "UTF-8", null);
                } else {
                    introduceText.setVisibility(View.VISIBLE);
                    introduceWebView.setVisibility(View.GONE);
                    introduceText.setText(content);
                }
            }
        }
        if (teacherTitleLayout != null) {
            if(teacherInfo!=null){
                // The teacher title shows only when name, avatar and at least one course are all
                // present. Otherwise it is hidden and the teachers list is cleared.
                if (!TextUtils.isEmpty(teacherInfo.getUname()) && !TextUtils.isEmpty(teacherInfo.getAvatar()) && teacherInfo.getCourse_count()>0) {
                    teachers.clear();
                    teachers.add(teacherInfo);
                    teacherTitleLayout.setVisibility(View.VISIBLE);
                } else {
                    teachers.clear();
                    teacherTitleLayout.setVisibility(View.GONE);
                }
            }else{
                teachers.clear();
                teacherTitleLayout.setVisibility(View.GONE);
            }
        }
        // Runs after every branch above, including the clearing ones, so the list never keeps a
        // stale teacher.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run before setCourseDetail can have any effect. The header is inflated without a parent
     * through requireActivity, so the fragment must already be attached. Its child views are
     * looked up in the header, not in the content view.
     */
    @Override
    protected void initView() {
        recyclerView = getContentView().findViewById(R.id.recycler_view);
        adapter = new TeacherVerListAdapter(teachers);
        recyclerView.setAdapter(adapter);
        headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.head_course_details_introduce, null, false);
        introduceWebView = headerView.findViewById(R.id.course_introduce_web_view);
        introduceText = headerView.findViewById(R.id.course_introduce_txt);
        teacherTitleLayout = headerView.findViewById(R.id.head_teacher_title_rll);
        adapter.addHeaderView(headerView);
    }

    public void setCourseDetail(CourseDetail courseDetail) {
        updateDetail(courseDetail);
    }

}
