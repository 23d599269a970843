/*
 * Two tests redeem codes through PromotionAddActivity and spend them on 正念减压八周课. The first checks
 * that an empty and an unknown code are refused, then redeems "mind20", finds it in the coupon
 * list and in Mine's count, and pays 79.0 through Steps.payWeChatOrder. The second redeems
 * "mind50", tops up coins through a recharge pack, pays 49.0 in coins and checks the balance left.
 * The helpers share the steps: coupons polls Mine's count, payWithCoupon feeds the coupon picker's
 * result back to the pay page, and submit keeps taps a second apart.
 */
package com.lanbetra.now.money;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.activity.promotion.PromotionActivity;
import com.lanbetra.now.activity.promotion.PromotionAddActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 45: an empty or unknown code is refused, a valid one is redeemed, shows in the coupon list opened again and is counted on Mine; chosen on a course's pay page it lowers the price and the order, in WeChat or in coins, and once paid it is used up. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionCodeTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before both tests, which use separate logins so that their coupons and coins
        // do not mix.
        Steps.server();
    }

    @Test
    public void aRedeemedCodeIsListed() throws Exception {
        TestSteps.login("13900000045");
        MainActivity main = Steps.launch();
        View mine = Steps.tab(main, 3);
        Steps.tap(mine.findViewById(R.id.user_code_txt));
        PromotionAddActivity add = Steps.<PromotionAddActivity>next(main).get();
        EditText code = add.findViewById(R.id.code_edit);
        // Submitted before any text is set, so the code field is empty.
        submit(add);
        assertTrue("an empty code is refused", Steps.toast(add.getString(R.string.input_empty_promo_txt)));
        code.setText("NOPE1");
        submit(add);
        // Matched by the exact toast text the app shows for an unknown code.
        assertTrue("an unknown code is refused", Steps.toast("优惠码无效"));
        code.setText("mind20");
        submit(add);
        assertTrue("a valid code is redeemed", Steps.toast("兑换成功"));
        // A successful redemption finishes the add page.
        assertTrue(add.isFinishing());

        Steps.nextSecond();
        // The count row on the same Mine view opens the coupon list.
        Steps.tap(mine.findViewById(R.id.user_coupons_count_txt));
        PromotionActivity list = Steps.<PromotionActivity>next(main).get();
        View screen = list.getWindow().getDecorView();
        assertTrue("the coupon is listed", Steps.waitFor(() -> Steps.shows(screen, "二十元优惠券")));
        assertEquals("兑换更多优惠券", ((TextView) list.findViewById(R.id.add_more_ticket_tv)).getText().toString());
        ScreenShots.show("money_coupons", list);

        assertTrue("Mine counts the coupon", coupons(main, 1));

        PaymentActivity pay = payWithCoupon(main);
        TextView button = pay.findViewById(R.id.pay_txt);
        // Without a coupon this course's button reads 99.0; 99.0 less the twenty-yuan coupon gives
        // 79.0.
        assertTrue("the coupon lowers the price", Steps.waitFor(() -> "确认支付 ¥79.0".contentEquals(button.getText())));
        Steps.tap(button);
        assertTrue("the wallet app is missing, nothing is paid", Steps.toast(pay.getString(R.string.pay_no_we_chat_app_txt)));
        // A zero delta means the order itself must carry the lowered 79, not just the button text.
        assertEquals("and the order", 79f, Steps.payWeChatOrder().getPay_price(), 0f);
        assertTrue("paid, the coupon is used up", coupons(main, 0));
        Steps.tap(mine.findViewById(R.id.user_coupons_count_txt));
        // A new list page, opened after Mine's count has dropped to none.
        View none = Steps.<PromotionActivity>next(main).get().getWindow().getDecorView();
        // Settled before the negative check, so it cannot pass just because the list has not
        // loaded.
        Steps.settle();
        assertFalse("and leaves the list", Steps.shows(none, "二十元优惠券"));
    }

    @Test
    public void coinsWithACouponPayTheLoweredPrice() throws Exception {
        // A separate phone number, so this user's coupons and balance start apart from the first
        // test's.
        TestSteps.login("13900000145");
        MainActivity main = Steps.launch();
        View mine = Steps.tab(main, 3);
        Steps.tap(mine.findViewById(R.id.user_code_txt));
        PromotionAddActivity add = Steps.<PromotionAddActivity>next(main).get();
        ((EditText) add.findViewById(R.id.code_edit)).setText("mind50");
        submit(add);
        assertTrue(Steps.toast("兑换成功"));
        Steps.tap(mine.findViewById(R.id.user_account_rrl)); // 60 coins, topped up and paid
        RechargeActivity top = Steps.<RechargeActivity>next(main).get();
        RecyclerView packs = top.findViewById(R.id.recycler_view);
        // Waits until all five packs are laid out before tapping the first.
        assertTrue(Steps.waitFor(() -> packs.getChildCount() == 5));
        Steps.tap(packs.getChildAt(0).findViewById(R.id.container));
        Steps.tap(top.findViewById(R.id.recharge_txt));
        assertTrue(Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Steps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_way_wechat));
        // The pay-way dialog is fetched again for each tap, since it is the latest dialog at that
        // moment.
        Steps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_submit_txt));
        assertTrue(Steps.toast(top.getString(R.string.pay_no_we_chat_app_txt)));
        Steps.payWeChatOrder();
        // This wait also gives the Mine tab time to reload the user after the top-up.
        assertTrue("Mine counts the coupon", coupons(main, 1));

        PaymentActivity pay = payWithCoupon(main);
        // Coins are chosen before the button is read, and it must then show 49.0, which is 50.0
        // below the 99.0 price.
        Steps.tap(pay.findViewById(R.id.payment_now_radio));
        TextView button = pay.findViewById(R.id.pay_txt);
        assertTrue("the coupon lowers the coins", Steps.waitFor(() -> "确认支付 ¥49.0".contentEquals(button.getText())));
        Steps.tap(button);
        assertTrue("60 coins pay it", Steps.toast("课程兑换成功"));
        assertTrue("the coupon is used up", coupons(main, 0));
        // 60 coins less the 49 charged leaves exactly 11.
        assertEquals("the lowered price is charged", 11f, UserManager.getInstance().getBalance(), 0f);
    }

    /** Mine's coupon row, once it counts this many (none: no count; the Mine tab reloads the profile when shown again). */
    private static boolean coupons(MainActivity main, int count) throws Exception {
        // Steps.nextSecond runs before the tab switch, as it does before the other reloads in
        // these tests.
        Steps.nextSecond();
        // Showing tab 0 first makes the switch back to tab 3 count as showing Mine again.
        Steps.tab(main, 0);
        TextView coupons = Steps.tab(main, 3).findViewById(R.id.user_coupons_count_txt);
        // With a positive count the text must contain, for example, "你有1张优惠券"; with zero it must
        // not contain "张优惠券" at all.
        return Steps.waitFor(() -> count > 0 ? coupons.getText().toString().contains("你有" + count + "张优惠券") : !coupons.getText().toString().contains("张优惠券"));
    }

    /** From the home tab, 正念减压八周课's pay page with the held coupon chosen. */
    private static PaymentActivity payWithCoupon(MainActivity main) throws Exception {
        Activity detail = Kit.openRow(Steps.tab(main, 0), "正念减压八周课", main, ProductDetailActivity.class);
        View buy = detail.findViewById(R.id.product_buy_course_jp_txt);
        assertTrue(Steps.waitFor(buy::isShown));
        Steps.tap(buy);
        PaymentActivity pay = Steps.<PaymentActivity>next(detail).get();
        Steps.tap(pay.findViewById(R.id.select_code_txt));
        // Steps.nextIntent takes the picker intent the pay page started; the same intent is passed
        // to receiveResult so the result is matched to that request.
        Intent pick = Steps.nextIntent(pay);
        PromotionActivity picker = Robolectric.buildActivity(PromotionActivity.class, pick).setup().get();
        RecyclerView held = picker.findViewById(R.id.recycler_view);
        // The first held coupon is polled until its row is bound, then tapped.
        assertTrue(Steps.waitFor(() -> held.findViewHolderForAdapterPosition(0) != null));
        Steps.tap(held.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a coupon is expected to finish the picker with its result set.
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is delivered to the pay page by hand as RESULT_OK.
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return pay;
    }

    /** The submit button takes one tap a second. */
    private static void submit(PromotionAddActivity add) throws Exception {
        // 1100 ms clears the one-second spacing with 100 ms to spare.
        Thread.sleep(1100);
        Steps.tap(add.findViewById(R.id.submit));
    }
}
