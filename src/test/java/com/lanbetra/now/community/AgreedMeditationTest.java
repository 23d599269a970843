package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity;
import com.lanbetra.now.activity.agreedmed.MyAgreedUponInTheMeditationActivity;
import com.lanbetra.now.adapter.itemview.DailyMeditationItemView;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.databinding.AgreedPaymentBinding;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.money.Steps;
import com.lanbetra.now.payment.WeChatPayManager;
import com.lanbetra.now.view.dialog.WheelPickerDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 48: the group list from the Mine tab offers to create a group; a group opens with its ranking, and joining it asks for the pledge, ordered at the group's own price. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgreedMeditationTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void joiningAGroupAsksForThePledge() throws Exception {
        Activity list = Steps.fromMine("13800000048", R.id.user_join_meditation).get();
        View groups = list.getWindow().getDecorView();
        assertTrue("the server's groups show", Steps.waitFor(() -> Steps.shows(groups, "晨间冥想小组")));
        Steps.tap(list.findViewById(R.id.btn));
        Activity form = Steps.next(list).get();
        assertEquals("create opens its form", CreateMeditationClassActivity.class, form.getClass());
        View fields = form.getWindow().getDecorView();
        assertTrue("the pledge total is labelled, the notice stands apart", Steps.shows(fields, "约定金总额")
                && Steps.shows(fields, form.getString(R.string.string_create_meditation_class_tips)));
        Steps.settle(); // the group rules come from the server
        Steps.tap(form.findViewById(R.id.mrvStartTime));
        assertTrue("the start day is picked from the server's rules", Steps.waitFor(() -> ((AppCompatActivity) form)
                .getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WheelPickerDialog)));
        assertFalse(ShadowToast.showedToast(form.getString(R.string.string_system_error)));
        ScreenShots.show("community_create", form);

        Steps.tap(Steps.find(groups, DailyMeditationItemView.class));
        Activity detail = Steps.next(list).get();
        assertEquals(MyAgreedUponInTheMeditationActivity.class, detail.getClass());
        View screen = detail.getWindow().getDecorView();
        assertTrue("the group shows its numbers", Steps.waitFor(() -> Steps.shows(screen, "参与人数")));
        ScreenShots.show("community_group", detail);
        assertTrue(Steps.waitFor(() -> Steps.shows(screen, "立即加入")));
        Steps.tap(detail.findViewById(R.id.stvGraduate));

        Activity pledge = Steps.next(detail).get();
        View pay = pledge.getWindow().getDecorView();
        assertTrue("the pledge is paid by a chosen way", Steps.waitFor(() -> Steps.shows(pay, "微信支付") && Steps.shows(pay, "立即支付")));
        ScreenShots.show("community_pledge", pledge);
        Steps.tap(Kit.row(pay, "微信支付"));
        Steps.tap(((AgreedPaymentBinding) com.lanbetra.now.journal.Steps.binding(pledge)).agreeBox);
        Steps.tap(Steps.withText(pay, "立即支付"));
        assertTrue("the wallet app is missing, nothing is paid", Steps.toast(pledge.getString(R.string.pay_no_we_chat_app_txt)));
        PayOrder order = WeChatPayManager.getInstance().currentOrder;
        assertEquals("the order is the group's pledge", "晨间冥想小组", order.getOrder_title());
        assertEquals(10f, order.getPay_price(), 0f);
    }
}
