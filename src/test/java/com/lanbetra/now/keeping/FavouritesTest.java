package com.lanbetra.now.keeping;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 28: a course liked with the heart on its page, opened from a home card, is listed under Mine, 我的收藏. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FavouritesTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void aLikedCourseIsListed() throws Exception {
        TestSteps.login("13800000028");
        MainActivity main = Kit.launch();
        Activity detail = Kit.course(main, "正念入门七天");
        View root = detail.getWindow().getDecorView();
        assertTrue(Kit.waitFor(() -> Kit.text(root, "收藏") != null));
        detail.findViewById(R.id.id_course_like_txt).performClick();
        assertTrue("liked", Kit.waitFor(() -> Kit.text(root, "已收藏") != null));

        Kit.tab(main, 3).findViewById(R.id.user_like_txt).performClick();
        View list = Kit.opened(main).getWindow().getDecorView();
        assertTrue("the like is listed", Kit.waitFor(() -> Kit.row(list, "正念入门七天") != null));
    }
}
