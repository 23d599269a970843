/*
 * Exercises the wooden fish page and its settings page, both reached from a route on the
 * wooden_fish tag and read through their data bindings. The first test runs signed out: it counts
 * manual taps, saves settings through the back press and waits for auto mode to run its count up
 * to the completion dialog. The second signs in, opens a locked sound's unlock dialog and pays
 * through the money tests' WeChat steps. It then checks that sounds and skins open, that the picks
 * are cached, and that the fish page shows the picked skin.
 */
package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.bean.WoodenFishEntity;
import com.lanbetra.now.databinding.LayoutViewWoodenFishSettingBinding;
import com.lanbetra.now.databinding.LayoutViewWoodenFishShowBinding;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.CacheUtils;
import com.lanbetra.now.view.dialog.PayWayDialog;
import com.lanbetra.now.view.dialog.WoodenFishCompleteDialog;
import com.lanbetra.now.view.dialog.WoodenFishUnlockDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 32: taps on the wooden fish are counted; the settings (praying words, auto mode) are kept; auto mode without a count is refused, with a count of three the fish taps itself to the completion dialog; a locked sound asks a signed-out user to sign in and offers a signed-in one its unlock and pay ways; paid, every sound and skin opens and the picked skin shows on the fish page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WoodenFishTest {

    /**
     * Runs once before either test, so both tests share what Steps.server prepares.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /**
     * Generic so each caller gets the binding type it assigns to; a mismatched type fails with a
     * ClassCastException at the caller's assignment.
     */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void tapsAreCountedAndSettingsKept() throws Exception {
        synchronized (UserManager.getInstance()) { UserManager.getInstance().clearUser(); } // as Settings signs out (UserRepository.refreshUser saves under this lock)
        Activity show = Steps.route("wooden_fish");
        LayoutViewWoodenFishShowBinding fish = binding(show);
        // A count of 0 on screen marks the page as ready for taps.
        assertTrue("ready", Steps.waitFor(() -> "0".equals(fish.tvCount.getText().toString())));
        ViewGroup tapper = fish.woodenFishView;
        // The settings button must have a height and end above the tapping area, so the fish does
        // not cover a tap on it.
        assertTrue("the settings button can be tapped", fish.imgSetting.getHeight() > 0 && fish.imgSetting.getBottom() <= tapper.getTop());
        for (int i = 0; i < 3; i++) {
            // Each tap lands on the fish view's first child, which takes the taps.
            TestSteps.tap(tapper.getChildAt(0));
        }
        // Three taps in manual mode give a count of 3.
        assertEquals("3", fish.tvCount.getText().toString());

        TestSteps.tap(fish.imgSetting);
        Activity settings = Steps.next(show);
        LayoutViewWoodenFishSettingBinding set = binding(settings);
        assertTrue(Steps.waitFor(() -> set.moodRecycler.getChildCount() > 1));
        assertTrue("the playback modes are labelled", Steps.withText(set.getRoot(), "手动敲击") != null && Steps.withText(set.getRoot(), "自动敲击") != null);
        // Sound 1 in the list is a member-only one, so its mark must be drawn with a real width.
        ImageView mark = set.moodRecycler.getChildAt(1).findViewById(R.id.img_label);
        assertTrue("a member-only sound carries its mark", mark.isShown() && mark.getWidth() > 0 && mark.getDrawable() != null);
        TestSteps.tap(set.moodRecycler.getChildAt(1));
        // Signed out, the locked sound asks for sign-in instead of showing the unlock dialog.
        assertEquals("a locked sound asks to sign in", PhoneLoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        set.switchRemind.setChecked(true);
        set.etPrayingScript.setText("平安喜乐");
        TestSteps.tap(set.stvAutomatic);
        // The back press is what saves the settings; with auto mode on and the count empty, it is
        // refused and the page stays open.
        settings.onBackPressed();
        assertTrue("auto mode with no count is refused", Steps.waitFor(() -> "次数不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(settings.isFinishing());
        // Filling the count makes the second back press save and close.
        set.etCount.setText("3");
        settings.onBackPressed();
        assertTrue("saved, the settings close", Steps.waitFor(settings::isFinishing));
        // Reads back what the settings saved, under the same cache key the page uses.
        WoodenFishEntity kept = CacheUtils.INSTANCE.<WoodenFishEntity>readCache("wooden_fish_entity");
        assertEquals("平安喜乐", kept.getPrayingScript());
        // The automatic count is kept as text, so it compares with "3".
        assertEquals("3", kept.getAutomaticCount());

        Fragment[] done = new Fragment[1];
        // Auto mode now taps by itself; the dialog is found by its simple class name as tag and
        // counts once its view is shown.
        assertTrue("the fish taps itself three times and the completion dialog shows", Steps.waitFor(() ->
                (done[0] = ((AppCompatActivity) show).getSupportFragmentManager().findFragmentByTag(WoodenFishCompleteDialog.class.getSimpleName())) != null
                        && done[0].getView() != null && done[0].getView().isShown()));
        // The count reads taps done against the target, here 3 of 3.
        assertEquals("3/3", fish.tvCount.getText().toString());
        View dialog = done[0].requireView();
        assertNotNull("the dialog is titled", Steps.withText(dialog, show.getString(R.string.wooden_fish_complete_title)));
        ScreenShots.show("tools-wooden-fish-complete", dialog);
        TestSteps.tap(Steps.withText(dialog, show.getString(R.string.string_completed)));
        // The dialog counts as closed once its fragment is no longer added.
        assertTrue("closed", Steps.waitFor(() -> !done[0].isAdded()));
    }

    @Test
    public void signedInALockedSoundOffersItsUnlockWhosePaymentOpensEverySoundAndSkin() throws Exception {
        TestSteps.login("13800000032");
        Activity show = Steps.route("wooden_fish");
        LayoutViewWoodenFishShowBinding fish = binding(show);
        // Waits for the click listener as well as visibility, so the tap below reaches a handler.
        assertTrue("ready", Steps.waitFor(() -> fish.imgSetting.isShown() && fish.imgSetting.hasOnClickListeners()));
        TestSteps.tap(fish.imgSetting);
        AppCompatActivity settings = (AppCompatActivity) Steps.next(show);
        LayoutViewWoodenFishSettingBinding set = binding(settings);
        assertTrue(Steps.waitFor(() -> set.moodRecycler.getChildCount() > 1));
        Steps.settle(); // the unlock's price comes from the server
        // Signed in, the locked sound opens its unlock dialog instead of sign-in.
        TestSteps.tap(set.moodRecycler.getChildAt(1));
        Fragment[] unlock = new Fragment[1];
        assertTrue("a locked sound opens its unlock dialog", Steps.waitFor(() ->
                (unlock[0] = settings.getSupportFragmentManager().findFragmentByTag(WoodenFishUnlockDialog.class.getSimpleName())) != null && unlock[0].getView() != null));
        View dialog = unlock[0].requireView();
        assertNotNull("titled", Steps.withText(dialog, settings.getString(R.string.wooden_fish_unlock_title)));
        ScreenShots.show("tools-wooden-fish-unlock", dialog);
        TestSteps.tap(Steps.withText(dialog, settings.getString(R.string.wooden_fish_unlock_button)));
        View[] pay = new View[1];
        // PayWayDialog is found by type among all fragments rather than by tag; the first one with
        // a shown view is kept.
        assertTrue("the pay ways are offered", Steps.waitFor(() -> {
            for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
                if (f instanceof PayWayDialog && f.getView() != null && f.getView().isShown()) {
                    // Stores the view and returns true in one step, since the view was checked as
                    // non-null above.
                    return (pay[0] = f.getView()) != null;
                }
            }
            return false;
        }));
        assertFalse("unpaid, the sounds stay locked", UserManager.getInstance().isVipUser());

        // WeChat is installed first so its pay way can be chosen.
        com.lanbetra.now.money.Steps.installWeChat();
        TestSteps.tap(Steps.withText(pay[0], "微信支付"));
        TestSteps.tap(Steps.withText(pay[0], "立即支付"));
        // Takes the pay request the settings page sent, so the WeChat answer below can reply to
        // it.
        Intent request = com.lanbetra.now.money.Steps.nextIntent(settings);
        assertEquals("the wooden fish's own unlock is ordered", "解锁全部木鱼", com.lanbetra.now.money.Steps.payWeChatOrder().getOrder_title()); // the test's own call pays
        com.lanbetra.now.money.Steps.weChatAnswers(settings, request);
        assertTrue("paid, the sounds lose their lock", Steps.waitFor(() -> UserManager.getInstance().isVipUser()
                && !set.moodRecycler.getChildAt(2).findViewById(R.id.img_label).isShown()));
        TestSteps.tap(set.moodRecycler.getChildAt(2));
        Steps.settle();
        // No unlock dialog after the tap means the now-open sound was chosen directly.
        assertNull("sound 03 is chosen, no unlock asked", settings.getSupportFragmentManager().findFragmentByTag(WoodenFishUnlockDialog.class.getSimpleName()));
        View skin = set.timeRecycler.getChildAt(1);
        // Skin 1 carries no lock mark after payment.
        assertFalse("the black skin is open", skin.findViewById(R.id.image_label).isShown());
        TestSteps.tap(skin);
        // layer_image marks the picked skin.
        assertTrue("the black skin is picked", Steps.waitFor(() -> set.timeRecycler.getChildAt(1).findViewById(R.id.layer_image).isShown()));
        ScreenShots.show("tools-wooden-fish-unlocked", settings);
        settings.onBackPressed();
        assertTrue("saved, the settings close", Steps.waitFor(settings::isFinishing));
        WoodenFishEntity kept = CacheUtils.INSTANCE.<WoodenFishEntity>readCache("wooden_fish_entity");
        // A timbre state of 2 is the sound at index 2 of moodRecycler, the one tapped above.
        assertEquals("sound 03 is kept", 2, kept.getTimbreState());
        ImageView shown = (ImageView) fish.woodenFishView.getChildAt(0);
        // getCreatedFromResId ties the shown drawable to the black skin's resource.
        assertEquals("the fish page shows the black skin", R.mipmap.img_wooden_fish_black, shadowOf(shown.getDrawable()).getCreatedFromResId());
        ScreenShots.show("tools-wooden-fish-black", show);
    }
}
