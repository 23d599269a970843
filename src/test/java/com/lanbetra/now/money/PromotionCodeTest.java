package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.promotion.PromotionActivity;
import com.lanbetra.now.activity.promotion.PromotionAddActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 45: an empty or unknown code is refused, a valid one is redeemed and listed among the coupons. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PromotionCodeTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void onlyAValidCodeIsRedeemed() throws Exception {
        Steps.login("13900000045");
        PromotionAddActivity add = Steps.<PromotionAddActivity>route("ActivationCode", "").get();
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

        PromotionActivity list = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        RecyclerView codes = list.findViewById(R.id.recycler_view);
        assertTrue("the coupon is listed", Steps.waitFor(() -> codes.getAdapter() != null && codes.getAdapter().getItemCount() == 1));
        assertEquals(1, codes.getAdapter().getItemCount());
    }

    /** The submit button takes one tap a second. */
    private static void submit(PromotionAddActivity add) throws Exception {
        Thread.sleep(1100);
        add.findViewById(R.id.submit).performClick();
    }
}
