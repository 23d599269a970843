/*
 * Shows a course's introduction and, when it qualifies, its teacher in a list. initEventAndData
 * creates the adapter over mDatas and inflates a header holding the introduction views and the
 * teacher title row. setCourse later fills them from a CourseDetail. The introduction is rendered
 * as HTML in a WebView for teacher_course courses and as plain text otherwise. setCourse relies on
 * initEventAndData having run first, since mDatas, mAdapter and the header views are created
 * there.
 */
package com.lanbetra.now.fragment;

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

import butterknife.BindView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.TeacherVerListAdapter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailFragment extends MvpBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * These three live in the header layout and are found in initEventAndData, not bound by id
     * like mRecyclerView.
     */
    RelativeLayout mTeacherTitleRll;
    WebView mCourseIntroduceWebView;
    TextView mCourseIntroduceTxt;
    /**
     * Holds at most one teacher. It is cleared and refilled on each setCourse, and then the
     * adapter is notified.
     */
    private List<Teacher> mDatas;
    TeacherVerListAdapter mAdapter;
    View mHeadView;


    public static CourseDetailFragment getInstance() {
        return new CourseDetailFragment();
    }

    public void setCourse(CourseDetail courseDetail) {
        onSuccessData(courseDetail);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    protected void initEventAndData() {
        mDatas = new ArrayList<>();
        mAdapter = new TeacherVerListAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        // Inflated without a parent because the adapter adds it as a header; requireActivity
        // throws if the fragment is not attached.
        mHeadView = LayoutInflater.from(requireActivity()).inflate(R.layout.head_course_details_introduce, null, false);
        mCourseIntroduceWebView = mHeadView.findViewById(R.id.course_introduce_web_view);
        mCourseIntroduceTxt = mHeadView.findViewById(R.id.course_introduce_txt);
        mTeacherTitleRll = mHeadView.findViewById(R.id.head_teacher_title_rll);

        mAdapter.addHeaderView(mHeadView);
    }

    private void onSuccessData(CourseDetail courseDetail) {
        // A null detail changes nothing on screen.
        if (courseDetail == null)
            return;
        Course courseInfo = courseDetail.getCourse_info();
        Teacher teacherInfo = courseDetail.getTeacher_info();
        // The introduction is skipped when course info is missing or the header has not been built
        // yet.
        if (null != courseInfo && mCourseIntroduceWebView != null) {
            // The WebView settings are applied again on every call.
            initViewWebView();
            String contentUrl = courseInfo.getContent_new();
            // Comparing from the constant side means a null type simply takes the plain-text
            // branch.
            if ("teacher_course".equals(courseInfo.getType())) {
                mCourseIntroduceTxt.setVisibility(View.GONE);
                mCourseIntroduceWebView.setVisibility(View.VISIBLE);
                // The content goes through StringUtil.getHStr and is loaded as UTF-8 HTML with no
                // base URL.
                mCourseIntroduceWebView.loadDataWithBaseURL(null, StringUtil.getHStr(contentUrl), "text/html", "UTF-8", null);
            } else {
                mCourseIntroduceTxt.setVisibility(View.VISIBLE);
                mCourseIntroduceWebView.setVisibility(View.GONE);
                // Other types show the same field as raw text in the TextView.
                mCourseIntroduceTxt.setText(contentUrl);
            }
        }

        //填充老师课程
        if (teacherInfo != null) {
            // The teacher row is shown only with a name, an avatar and at least one course. When
            // it is hidden, mDatas is cleared.
            if (TextUtils.isEmpty(teacherInfo.getUname()) ||
                    TextUtils.isEmpty(teacherInfo.getAvatar()) ||
                    teacherInfo.getCourse_count() <= 0) {
                mDatas.clear();
                mTeacherTitleRll.setVisibility(View.GONE);
            } else {
                mDatas.clear();
                mDatas.add(teacherInfo);
                mTeacherTitleRll.setVisibility(View.VISIBLE);
            }
        } else {
            // Without teacher info the list is emptied and the title row hidden.
            mDatas.clear();
            mTeacherTitleRll.setVisibility(View.GONE);
        }

        // The header views were changed directly; this redraws the list so the teacher row matches
        // mDatas.
        mAdapter.notifyDataSetChanged();
    }


    private void initViewWebView() {
        mCourseIntroduceWebView.getSettings().setSupportZoom(false);
        mCourseIntroduceWebView.getSettings().setJavaScriptEnabled(true);
        mCourseIntroduceWebView.getSettings().setBuiltInZoomControls(false);
        mCourseIntroduceWebView.getSettings().setDisplayZoomControls(false);
        //设置可以访问存储
        mCourseIntroduceWebView.getSettings().setDomStorageEnabled(true);
        //滚动条覆盖在内容区域内
        mCourseIntroduceWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //表示WebView使用一个较宽的视图,并使其内容显示与肉眼一致
        mCourseIntroduceWebView.getSettings().setUseWideViewPort(true);
        //横向自适应屏幕
        mCourseIntroduceWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport, overview mode scales the page to fit the screen width.
        mCourseIntroduceWebView.getSettings().setLoadWithOverviewMode(true);

        mCourseIntroduceWebView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mCourseIntroduceWebView.setWebViewClient(new WebViewClient() );
        mCourseIntroduceWebView.getSettings().setDefaultTextEncodingName("UTF-8");//页面编码方式
        mCourseIntroduceWebView.getSettings().setBlockNetworkImage(false);// 允许加载网络图片

        // setMixedContentMode exists only from API 21; this mode lets an https page load http
        // resources.
        if (Build.VERSION.SDK_INT >= 21) {
            mCourseIntroduceWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }


}
