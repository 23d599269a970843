package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.nature.NatureListActivity;
import com.lanbetra.now.activity.play.NaturePlayActivity;
import com.lanbetra.now.bean.Course;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 21: the nature-sound list shows the server's sounds, a VIP sound carries its lock, a sound opens its player. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class NatureSoundsTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void soundsAreListedLockedAndOpen() throws Exception {
        // as util/BannerRouter opens it from a banner
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NatureListActivity.class)
                .putExtra("course_page_id", 0).putExtra("course_category_id", 3);
        Activity list = Robolectric.buildActivity(NatureListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the sounds show", Kit.waitFor(() -> Kit.row(root, "雨夜") != null && Kit.row(root, "海浪") != null));
        assertEquals("a free sound is open", View.GONE, Kit.row(root, "雨夜").findViewById(R.id.vip_icon).getVisibility());
        assertEquals("a VIP sound is locked", View.VISIBLE, Kit.row(root, "海浪").findViewById(R.id.vip_icon).getVisibility());
        Kit.tap(Kit.row(root, "雨夜"));
        Intent play = Kit.started(list, NaturePlayActivity.class);
        assertEquals("the sound's player opens", 301, ((Course) play.getSerializableExtra("course")).getId());
    }
}
