package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.bean.WoodenFishEntity;
import com.lanbetra.now.databinding.CreatePlanBinding;
import com.lanbetra.now.databinding.WoodenFishBinding;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 32: taps on the wooden fish are counted; the settings (count shown, praying words) are kept and applied; auto mode without a count and a locked sound are refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WoodenFishTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void tapsAreCountedAndSettingsKept() throws Exception {
        UserManager.getInstance().clearUser();
        Activity show = Steps.route("wooden_fish");
        WoodenFishBinding fish = binding(show);
        assertTrue("ready", Steps.waitFor(() -> "0".equals(fish.tvCount.getText().toString())));
        ViewGroup tapper = fish.woodenFishView;
        assertTrue("the settings button can be tapped", fish.imgSetting.getHeight() > 0 && fish.imgSetting.getBottom() <= tapper.getTop());
        for (int i = 0; i < 3; i++) {
            TestSteps.tap(tapper.getChildAt(0));
        }
        assertEquals("3", fish.tvCount.getText().toString());

        TestSteps.tap(fish.imgSetting);
        Activity settings = Steps.next(show);
        CreatePlanBinding set = binding(settings);
        assertTrue(Steps.waitFor(() -> set.moodRecycler.getChildCount() > 1));
        assertTrue("the playback modes are labelled", Steps.withText(set.getRoot(), "手动敲击") != null && Steps.withText(set.getRoot(), "自动敲击") != null);
        TestSteps.tap(set.moodRecycler.getChildAt(1));
        assertEquals("a locked sound asks to sign in", PhoneLoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        set.switchRemind.setChecked(true);
        set.etPrayingScript.setText("平安喜乐");
        TestSteps.tap(set.stvAutomatic);
        settings.onBackPressed();
        assertTrue("auto mode with no count is refused", Steps.waitFor(() -> "次数不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(settings.isFinishing());
        TestSteps.tap(set.stvHandTapping);
        settings.onBackPressed();
        assertTrue("saved, the settings close", Steps.waitFor(settings::isFinishing));
        WoodenFishEntity kept = CacheUtils.INSTANCE.<WoodenFishEntity>readCache("wooden_fish_entity");
        assertEquals("平安喜乐", kept.getPrayingScript());
        assertEquals(0, kept.getTimbreState());

        assertTrue("the count now shows", Steps.waitFor(() -> fish.tvCount.isShown()));
        TestSteps.tap(tapper.getChildAt(0));
        assertEquals("4", fish.tvCount.getText().toString());
        assertEquals("平安喜乐", ((TextView) tapper.getChildAt(tapper.getChildCount() - 1)).getText().toString());
    }
}
