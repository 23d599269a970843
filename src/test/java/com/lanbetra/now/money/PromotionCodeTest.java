package com.lanbetra.now.money;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.promotion.PromotionActivity;
import com.lanbetra.now.activity.promotion.PromotionAddActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 45: an empty or unknown code is refused, a valid one is redeemed and shows in the coupon list opened again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionCodeTest {

    @BeforeClass
    public static void server() throws Exception {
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
        submit(add);
        assertTrue("an empty code is refused", Steps.toast(add.getString(R.string.input_empty_promo_txt)));
        code.setText("NOPE1");
        submit(add);
        assertTrue("an unknown code is refused", Steps.toast("优惠码无效"));
        code.setText("mind20");
        submit(add);
        assertTrue("a valid code is redeemed", Steps.toast("兑换成功"));
        assertTrue(add.isFinishing());

        Steps.nextSecond();
        Steps.tap(mine.findViewById(R.id.user_coupons_count_txt));
        PromotionActivity list = Steps.<PromotionActivity>next(main).get();
        View screen = list.getWindow().getDecorView();
        assertTrue("the coupon is listed", Steps.waitFor(() -> Steps.shows(screen, "二十元优惠券")));
        assertEquals("兑换更多优惠券", ((TextView) list.findViewById(R.id.add_more_ticket_tv)).getText().toString());
        ScreenShots.show("money_coupons", list);
    }

    /** The submit button takes one tap a second. */
    private static void submit(PromotionAddActivity add) throws Exception {
        Thread.sleep(1100);
        Steps.tap(add.findViewById(R.id.submit));
    }
}
