/*
 * Lists the teachers of one category with pull-to-refresh and a retry view on failure. start
 * passes the category id and two course ids as extras, handleIntent reads them, and loadData
 * starts the first request through TeacherPresenter. The presenter replies through showTeachers,
 * which fills the adapter, or showTeacherError, which sets an empty view whose click loads again.
 * Refresh is skipped while the network is unavailable.
 */
package com.lanbetra.now.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.TeacherVerListAdapter;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.databinding.ActivityTeacherListBinding;
import com.lanbetra.now.mvp_contract.TeacherContract;
import com.lanbetra.now.mvp_presenter.TeacherPresenter;
import com.lanbetra.now.util.NetworkUtils;
import com.lanbetra.now.view.EmptyViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 课程老师列表
 */
@CreatePresenter(presenter = TeacherPresenter.class)
public class TeacherListActivity extends MvpBaseActivity<TeacherPresenter>
		implements TeacherContract.ITeacherView {

	private ActivityTeacherListBinding binding;
	private TeacherVerListAdapter adapter;
	private int coursePageId;
	private int courseCategoryId;
	/**
	 * -1 when no category extra is given; it is sent to the presenter as it stands.
	 */
	int catId = -1;


	/**
	 * Makes the refresh layout visible and spins it before each request; showTeachers or
	 * showTeacherError stops it.
	 */
	private void loadTeachers() {
		binding.swipeRefresh.setVisibility(View.VISIBLE);
		binding.swipeRefresh.setRefreshing(true);
		getPresenter().loadTeacherList(catId, coursePageId, courseCategoryId);
	}

	/**
	 * Returns without doing anything for a null context; FLAG_ACTIVITY_NEW_TASK lets it start from
	 * a context that is not an activity.
	 */
	public static void start(Context context, int catId, int coursePageId, int courseCategoryId) {
		if (context == null) {
			return;
		}
		Intent intent = new Intent(context, TeacherListActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra( "cat_id", catId);
		intent.putExtra("course_page_id", coursePageId);
		intent.putExtra("course_category_id", courseCategoryId);
		context.startActivity(intent);
	}

	@Override
	public void showTeacherError(Object object) {
		binding.swipeRefresh.setRefreshing(false);
		// The empty view is a retry button that runs loadTeachers again, which restarts the
		// spinner.
		adapter.setEmptyView(EmptyViewHelper.create(this,  v -> {
			loadTeachers();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}));
	}

	@Override
	protected void loadData() {
		loadTeachers();
	}

	@Override
	protected void bindLayout() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_list);
		binding.setLifecycleOwner(this);
	}

	@Override
	protected void handleIntent(Intent intent) {
		super.handleIntent(intent);
		if (hasExtra("cat_id")) {
			// Each value is read only when its extra is present; otherwise the catId stays -1 and
			// the course ids stay 0.
			catId = intent.getIntExtra("cat_id", -1);
		}
		if (hasExtra("course_page_id")) {
			coursePageId = intent.getIntExtra("course_page_id", 0);
		}
		if (hasExtra("course_category_id")) {
			courseCategoryId = intent.getIntExtra("course_category_id", 0);
		}
	}

	@Override
	protected void initView() {
		binding.titleBar.titleText.setText(R.string.string_teacher_text);
		binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.main_color));
		// Without a network the spinner is stopped at once and no request is sent.
		binding.swipeRefresh.setOnRefreshListener(() -> {
			if (!NetworkUtils.isNetworkAvailable()) {
				binding.swipeRefresh.setRefreshing(false);
				return;
			}
			loadTeachers();
		});
		// Created in initView, so the presenter callbacks that use it must not arrive before this
		// runs.
		adapter = new TeacherVerListAdapter();
		binding.recyclerView.setAdapter(adapter);
		binding.titleBar.backBtn.setOnClickListener(v -> {
			finish();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	public void showTeacher(Teacher teacher) {

	}

	@Override
	public void showTeachers(List<Teacher> teachers) {
		// Stops the spinner and replaces the adapter's whole data set with the returned list.
		binding.swipeRefresh.setRefreshing(false);
		adapter.setNewData(teachers);
	}

	@Override
	protected int getLayoutResId() {
		return 0;
	}
}
