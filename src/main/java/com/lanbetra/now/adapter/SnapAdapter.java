/*
 * Binds each MedTypeTitle section into layout_snap_view as a title, a see-all link and a nested
 * RecyclerView whose orientation, padding and child adapter depend on show_template. The section's
 * raw child objects become Course, Teacher or AdResourceBean lists according to lv_type. They are
 * re-serialised as a JSON array and parsed with GsonUtil. The parsed list is cached by section id,
 * so rebinding a row scrolled back into view skips the parse. setNewData clears that cache,
 * forcing every section to be parsed again. The see-all click opens a list screen chosen by
 * lv_type.
 */
package com.lanbetra.now.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.course.CourseListActivity;
import com.lanbetra.now.activity.found.FoundDataActivity;
import com.lanbetra.now.activity.teacher.TeacherListActivity;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.MedTypeTitle;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.util.GsonUtil;
import com.lanbetra.now.view.OrientationAwareRecyclerView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class SnapAdapter<T> extends BaseQuickAdapter<MedTypeTitle, BaseViewHolder> {


    /**
     * Maps a section id to its parsed child list. The element type depends on the lv_type that
     * first filled the key, and readers cast it back unchecked.
     */
    private HashMap<Integer, Object> cache;

    public SnapAdapter() {
        super(R.layout.layout_snap_view);
        cache = new HashMap<Integer, Object>();
    }

    @Override
    public void setNewData(List<MedTypeTitle> data) {
        super.setNewData(data);
        // Cleared after the new data is installed, so lists parsed from old sections that reuse
        // the same ids are not shown for the new ones.
        cache.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, MedTypeTitle item) {
        TextView titleTv = helper.getView(R.id.sub_tile_name_txt);
        TextView seeAllTv = helper.getView(R.id.sub_title_more_txt);
        OrientationAwareRecyclerView recyclerView = helper.getView(R.id.sub_recycler);

        // The views are looked up first, but with no item or no context the method returns and the
        // row keeps whatever its previous binding showed.
        if (item == null || mContext == null) {
            return;
        }

        List<Course> courses = null;
        List<Teacher> teachers = null;
        List<AdResourceBean> alters = null;
        int id = item.getId();
        // An untitled section hides both the title and the see-all link, and no click listener is
        // set for it here.
        if (TextUtils.isEmpty(item.getTitle())) {
            titleTv.setVisibility(View.GONE);
            seeAllTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(item.getTitle());
            List<Object> os = item.getChild();
            // The link is hidden for zero or one child and shown for two or more; a null child
            // list also shows it. For example, 1 child gives GONE and 3 children give VISIBLE.
            if(os != null && os.size() < 2){
                seeAllTv.setVisibility(View.GONE);
            }else{
                seeAllTv.setVisibility(View.VISIBLE);
            }
            // The lambda captures this binding's item, and each bind replaces the earlier
            // listener, so a recycled row's link opens the section it was last bound to.
            seeAllTv.setOnClickListener(view -> {
                // lv_type 0 opens the course list. 1 opens a type 4 found-data screen for
                // "teacher_course". 2 opens the teacher list with the section id as "cat_id". 3
                // and any other value do nothing.
                if(item.getLv_type() == 0){//course
                    CourseListActivity.start(mContext, 1, item, item.getPage_id(), item.getCategory_id());
                }else if(item.getLv_type() == 1){//teacher_course
                    FoundDataActivity.start(mContext, 4, "teacher_course", item.getTitle(), item.getPage_id(), item.getCategory_id());
                }else if(item.getLv_type() == 2){//author
                    Intent teacherIntent = new Intent(mContext, TeacherListActivity.class);
                    teacherIntent.putExtra("cat_id", item.getId());
                    mContext.startActivity(teacherIntent);
                }else if(item.getLv_type() == 3){

                }
            });
        }
        // Only one of courses, teachers and alters is filled, chosen by lv_type: 0 or 1 gives
        // courses, 2 gives teachers and 6 gives ads. Any other lv_type leaves all three null, so
        // the chosen child adapter receives null.
        if(item.getLv_type() == 0 || item.getLv_type() == 1){
            if (cache.containsKey(id)) {
                courses = (List<Course>) cache.get(id);
            } else {
                // The child objects are wrapped in a JSONArray and turned back into a string so
                // Gson can map each one onto a Course.
                JSONArray jsonArray = new JSONArray(item.getChild());
                courses = GsonUtil.jsonToList(jsonArray.toString(), Course.class);
                cache.put(id, courses);
            }
        }else if(item.getLv_type() == 2){
            if (cache.containsKey(id)) {
                teachers = (List<Teacher>) cache.get(id);
            } else {
                JSONArray jsonArray = new JSONArray(item.getChild());
                teachers = GsonUtil.jsonToList(jsonArray.toString(), Teacher.class);
                cache.put(id, teachers);
            }
        }else if(item.getLv_type() == 6){//广告
            if (cache.containsKey(id)) {
                alters = (List<AdResourceBean>) cache.get(id);
            } else {
                JSONArray jsonArray = new JSONArray(item.getChild());
                alters = GsonUtil.jsonToList(jsonArray.toString(), AdResourceBean.class);
                cache.put(id, alters);
            }
        }

        // Templates 1 to 4 display courses, 5 displays teachers and 6 displays ads. A template
        // outside 1 to 6 leaves the nested list's previous adapter, padding and layout in place.
        if (item.getShow_template() == 1) {
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            CourseVLStyleAdapter adapter = new CourseVLStyleAdapter(ConsClickOrigin.COURSE_PAGE_ORIGIN_MED + item.getId());
            recyclerView.setAdapter(adapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // A titled section shows only its first two courses and leaves the rest to see-all;
            // for example, five cached courses give subList(0, 2), which holds items 0 and 1. An
            // untitled section shows every course. subList is a view of the cached list, so that
            // list must not be structurally changed while the adapter holds it.
            if (item != null && !TextUtils.isEmpty(item.getTitle()) && courses != null && courses.size() > 2) {
                List<Course> cs = courses.subList(0, 2);
                adapter.setNewData(cs);
            } else {
                adapter.setNewData(courses);
            }

        } else if (item.getShow_template() == 2) {
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            CourseJpAdapter jpAdapter = new CourseJpAdapter(false,ConsClickOrigin.COURSE_PAGE_ORIGIN_MED+item.getId());
            recyclerView.setAdapter(jpAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            if (item != null && !TextUtils.isEmpty(item.getTitle()) && courses != null && courses.size() > 2) {
                List<Course> cs = courses.subList(0, 2);
                jpAdapter.setNewData(cs);
            } else {
                jpAdapter.setNewData(courses);
            }
        } else if (item.getShow_template() == 3) {
            // The horizontal templates 3 and 4 add a 13dp left inset, converted to pixels. The
            // other templates reset padding to zero because a recycled row may still carry this
            // inset.
            recyclerView.setPadding(DisplayUtil.dip2px(13), 0, 0, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            CourseStyle2Adapter courseAdapter = new CourseStyle2Adapter(ConsClickOrigin.COURSE_PAGE_ORIGIN_MED + item.getId());
            recyclerView.setAdapter(courseAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            courseAdapter.setNewData(courses);
        } else if (item.getShow_template() == 4) {
            recyclerView.setPadding(DisplayUtil.dip2px(13), 0, 0, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            CourseSceneAdapter sceneAdapter = new CourseSceneAdapter();
            recyclerView.setAdapter(sceneAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            sceneAdapter.setNewData(courses);
        } else if (item.getShow_template() == 5) {

            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            CourseTeacherAdapter teacherAdapter = new CourseTeacherAdapter();
            recyclerView.setAdapter(teacherAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // teachers is non-null only when lv_type is 2, so template 5 shows data only for such
            // sections.
            teacherAdapter.setNewData(teachers);
        } else if (item.getShow_template() == 6) {
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            CourseAdAdapter mAdpt3 = new CourseAdAdapter();
            recyclerView.setAdapter(mAdpt3);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // alters is non-null only when lv_type is 6; otherwise the ad adapter receives null.
            mAdpt3.setNewData(alters);
        }

    }


}
