/*
 * Shows one teacher's profile header above the teacher's course list and supports pull-to-refresh.
 * start passes the teacher id, name and two course ids as extras, and handleIntent copies them
 * into fields. initView builds the adapter and then the header, which must exist before
 * bindListeners attaches clicks to its views. loadData and refresh ask TeacherPresenter for the
 * teacher, and the result comes back through showTeacher or showTeacherError, which both stop the
 * refresh spinner. Tapping the avatar shows it enlarged in an overlay, and either back input
 * closes the overlay.
 */
package com.lanbetra.now.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.CourseVLStyleAdapter;
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.databinding.ActivityTeacherBinding;
import com.lanbetra.now.mvp_contract.TeacherContract;
import com.lanbetra.now.mvp_presenter.TeacherPresenter;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

@CreatePresenter(presenter = TeacherPresenter.class)
public class TeacherDetailsActivity extends MvpBaseActivity<TeacherPresenter>
	implements TeacherContract.ITeacherView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

	/**
	 * Sent to the presenter on each load; it stays null if the extra is missing.
	 */
	private String teacherId;
	/**
	 * Shown in the header before the presenter responds, so the name appears before the data
	 * loads.
	 */
	private String teacherName;



	private ActivityTeacherBinding binding;

	/**
	 * Header views are built once in initHeader and filled in by bindTeacher.
	 */
	View headerView;
	ImageView backgroundImg;
	ImageView backImg;
	CircleImageView avatarImg;
	TextView nameText;
	TextView listenCountText;
	TextView introTitleText;
	TextView introText;
	ImageView shareImg;

	CourseVLStyleAdapter courseAdapter;
	/**
	 * The last teacher the presenter returned; the share and avatar clicks check it for null,
	 * because it stays null until the first successful load.
	 */
	Teacher teacher;
	/**
	 * Read from the extras with a default of 0 and sent with every load.
	 */
	private int coursePageId;
	private int courseCategoryId;


	@Override
	protected void bindLayout() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher);
		binding.setLifecycleOwner(this);
	}

	private void initHeader() {
		// Inflated without a parent, because the adapter attaches it as a header view.
		headerView = LayoutInflater.from(this).inflate(R.layout.header_teacher_details, null, false);

		backImg = headerView.findViewById(R.id.back_img);


		backgroundImg = headerView.findViewById(R.id.head_background_img);
		avatarImg = headerView.findViewById(R.id.teacher_header_img);
		nameText = headerView.findViewById(R.id.teacher_header_name);
		listenCountText = headerView.findViewById(R.id.teacher_header_listen_count);
		introTitleText = headerView.findViewById(R.id.teacher_header_introduction_title);
		introText = headerView.findViewById(R.id.teacher_header_introduction);

		ImageView tagImg = headerView.findViewById(R.id.teacher_tag_img);
		TextView tagTxt = headerView.findViewById(R.id.teacher_tag_txt);


		shareImg = headerView.findViewById(R.id.share_img);

		// Needs courseAdapter to exist already, so initHeader may only run after the adapter is
		// created in setupContent.
		courseAdapter.addHeaderView(headerView);

	}


	/**
	 * Creates the adapter before initHeader is called, because initHeader adds the header to that
	 * adapter.
	 */
	private void setupContent() {
		courseAdapter = new CourseVLStyleAdapter("teacher");
		courseAdapter.setParentCategoryName(getString(R.string.string_teacher_details_page));
		courseAdapter.setCategoryName(getString(R.string.string_teacher_details_page));
		// Applies 18 dp, converted to pixels, in two of the six spacing slots of the item
		// decoration.
		binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(
				0, DisplayUtils.dpToPx(18.0F), 0, 0, 0, DisplayUtils.dpToPx(18.0F)));
		binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.main_color));

		binding.recyclerView.setAdapter(courseAdapter);

		// 增加头部
		initHeader();

	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
	 * activity.
	 */
	public static void start(Context context, String teacherId, String teacherName, int coursePageId, int courseCategoryId) {
		Intent intent = new Intent(context, TeacherDetailsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("teacher_id", teacherId);
		intent.putExtra("teacher_name", teacherName);
		intent.putExtra("course_page_id", coursePageId);
		intent.putExtra("course_category_id", courseCategoryId);
		context.startActivity(intent);
	}


	// 老师详情信息绑定
	private void bindTeacher(Teacher teacher) {
		if (teacher == null)
			return;
		// Background, avatar, name and listen count come straight from the teacher object; the
		// avatar falls back to a default image while it loads.
		GlideImageHelper.loadUrl(this, teacher.getBgavatar(), backgroundImg);
		GlideImageHelper.loadUrlWithPlaceholder(this, teacher.getAvatar(), avatarImg, R.mipmap.icon_default_teacher_img);
		nameText.setText(teacher.getUname());
		// The listener count is followed by a localized suffix from the string resources.
		listenCountText.setText(teacher.getListerUserCount() + getString(R.string.string_practice_count));

		// Chooses the badge by teacher type: one icon for TEACHER_TYPE_NOW, another for
		// TEACHER_TYPE_SOLE, and none otherwise. Padding 4 is in pixels, and the type description
		// is the title text in every case.
		if (Teacher.TEACHER_TYPE_NOW.equals(teacher.getType())) {
			Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_teacher_tag_renzheng);
			introTitleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			introTitleText.setCompoundDrawablePadding(4);
			introTitleText.setText(teacher.getType_description());
		} else if (Teacher.TEACHER_TYPE_SOLE.equals(teacher.getType())) {
			Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_teacher_dujia);
			introTitleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			introTitleText.setCompoundDrawablePadding(4);
			introTitleText.setText(teacher.getType_description());
		} else {
			introTitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			introTitleText.setCompoundDrawablePadding(4);
			introTitleText.setText(teacher.getType_description());
		}
		introText.setText(teacher.getContent());
		// Reads the course list from the teacher field, not the parameter; showTeacher sets the
		// field just before calling this method, so the two hold the same object.
		courseAdapter.setNewData(this.teacher.getCourses_list());
	}


	@Override
	protected int getLayoutResId() {
		return 0;
	}

	@Override
	protected void loadData() {
		loadTeacher();
	}

	private void loadTeacher() {
		// The presenter replies through showTeacher or showTeacherError.
		getPresenter().loadTeacher(teacherId, coursePageId, courseCategoryId);
	}

	@Override
	protected void handleIntent(Intent intent) {
		super.handleIntent(intent);
		// Each field is set only if its extra is present; the int ids otherwise stay 0.
		if (hasExtra("teacher_id")) {
			teacherId = getIntent().getStringExtra("teacher_id");
		}
		if (hasExtra("teacher_name")) {
			teacherName = getIntent().getStringExtra("teacher_name");
		}
		if (hasExtra("course_page_id")) {
			coursePageId = intent.getIntExtra("course_page_id", 0);
		}
		if (hasExtra("course_category_id")) {
			courseCategoryId = intent.getIntExtra("course_category_id", 0);
		}

	}


	@Override
	protected void initImmersionBar() {
		// Makes the status bar transparent so the header image can reach the top edge.
		ImmersionBar.with(this).transparentStatusBar().init();
	}


	@Override
	public void showTeacher(Teacher teacher) {
		// Runs before the null check, so the spinner also stops when the presenter returns no
		// teacher; in that case the previous data stays on screen.
		hideRefresh();
		if (teacher != null) {
			this.teacher = teacher;
			bindTeacher(teacher);
		}
	}

	@Override
	public void showTeacherError(Object object) {
		// Only stops the spinner; the previous header and list stay on screen.
		hideRefresh();
	}

	@Override
	protected void initView() {
		WeakReference<TeacherDetailsActivity> weakReference = new WeakReference<TeacherDetailsActivity>(this);
		// Must come before bindListeners, which uses header views that setupContent creates
		// through initHeader.
		setupContent();
		bindListeners();
	}

	private void hideRefresh() {
		// Checks isRefreshing so only an active spinner is turned off.
		if (binding.swipeRefresh != null && binding.swipeRefresh.isRefreshing()) {
			binding.swipeRefresh.setRefreshing(false);
		}
	}

	private void bindListeners() {
		// Shows the passed-in name until bindTeacher replaces it with the loaded one.
		if (!TextUtils.isEmpty(teacherName)) {
			nameText.setText(teacherName);
		}
		binding.swipeRefresh.setOnRefreshListener(this);
		shareImg.setOnClickListener(this);
		backImg.setOnClickListener(this);
		avatarImg.setOnClickListener(this);
		binding.emptyLayout.setOnClickListener(this);
	}

	@Override
	public void onRefresh() {
		loadTeacher();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Dispatches on the view id; the empty layout, used as the avatar overlay, is registered
		// for clicks in bindListeners.
		switch (v.getId()) {
			case R.id.back_img:
				finish();
				break;
			// Clicking the view with this id hides the avatar overlay.
			case R.id.header_img_rll:
				binding.emptyLayout.setVisibility(View.GONE);
				break;
			case R.id.share_img:
				// Sharing is offered only when the teacher's share status is the text "true"; the
				// share text is built from the teacher's name, type description and avatar.
				if (teacher != null && Boolean.TRUE.toString().equals(teacher.getShare_button_status())) {
					ShareActivity.startWithText(this, teacher.getShare_button_url(), "我正在听" + teacher.getUname() + "的课程", teacher.getType_description(), teacher.getAvatar());
				}
				break;
			case R.id.teacher_header_img:
				// Opens the overlay only when there is an avatar URL, and loads that URL into the
				// large image view.
				if (teacher != null && !TextUtils.isEmpty(teacher.getAvatar())) {
					binding.emptyLayout.setVisibility(View.VISIBLE);
					GlideImageHelper.loadUrl(this, teacher.getAvatar(), binding.backIcon);
				}
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	//---------------------- 点击返回键收起头像放大

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits this to the first press event, so holding the key does not
		// close the overlay and then the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (binding.emptyLayout.getVisibility() == View.VISIBLE) {
				binding.emptyLayout.setVisibility(View.GONE);
				return true;
			}
			return super.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Required by TeacherContract.ITeacherView; this screen only handles a single teacher and does
	 * nothing with a list.
	 */
	@Override
	public void showTeachers(List<Teacher> teachers) {

	}


}
