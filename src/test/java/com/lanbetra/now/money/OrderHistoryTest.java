/*
 * One test logs in, opens 正念减压八周课 from the home tab and starts a WeChat payment, which the app
 * refuses because the wallet app is missing; the 拓展进阶 orders tab then lists nothing. After
 * Steps.payWeChatOrder pays the order, the order page opened earlier is pulled to refresh, and a
 * freshly opened one must also show the course. The listed card must open the course page. The
 * orders helper opens the order page for both the before and after checks.
 */
package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.OrderActivity;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.adapter.itemview.CourseJpItemView;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.listening.Kit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Jobs 43 and 46: a teacher course bought on its own pay page, whose button shows the price the order charges, lists under 拓展进阶 in the orders opened from the Mine tab (in orders opened before once they are pulled down), and opens from there; nothing unpaid does. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderHistoryTest {

    /**
     * This title ties together the home row that is tapped, the paid order's title and the text
     * the reopened course page must show.
     */
    private static final String COURSE = "正念减压八周课";

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aBoughtCourseIsListedAndOpens() throws Exception {
        TestSteps.login("13900000046");
        MainActivity main = Steps.launch();
        // Kit.openRow taps the course's row on the home tab and gives back the
        // ProductDetailActivity it opened.
        Activity detail = Kit.openRow(Steps.tab(main, 0), COURSE, main, ProductDetailActivity.class);
        View buy = detail.findViewById(R.id.product_buy_course_jp_txt);
        // The buy button is polled until it is shown.
        assertTrue("the locked course offers itself for sale", Steps.waitFor(buy::isShown));
        Steps.tap(buy);
        PaymentActivity pay = Steps.<PaymentActivity>next(detail).get();
        Steps.settle(); // the server's price comes to the button
        // The check is exact, one decimal included, so "确认支付 ¥99" would fail.
        assertEquals("the button shows what the order charges", "确认支付 ¥99.0", ((TextView) pay.findViewById(R.id.pay_txt)).getText().toString());
        Steps.tap(pay.findViewById(R.id.payment_weChat_radio));
        Steps.tap(pay.findViewById(R.id.pay_txt));
        assertTrue("the wallet app is missing, nothing is paid", Steps.toast(pay.getString(R.string.pay_no_we_chat_app_txt)));
        // This order page is kept open and reused after payment to check the pull-down path.
        OrderActivity unpaid = orders(main);
        Steps.settle();
        // Settled before the negative check, so the check cannot pass only because the list has
        // not loaded yet.
        assertTrue("unpaid, it is not listed", Steps.find(unpaid.getWindow().getDecorView(), CourseJpItemView.class) == null);

        PayOrder order = Steps.payWeChatOrder();
        assertEquals(COURSE, order.getOrder_title());
        // A zero delta means the order must charge exactly 99.
        assertEquals(99f, order.getPay_price(), 0f);
        Steps.nextSecond();
        SmartRefreshLayout[] pulled = new SmartRefreshLayout[1];
        // Arrays let the loop keep its results; at receives the view's x and y in window
        // coordinates.
        int[] at = new int[2];
        // Several tab pages can be attached at once; the shown one whose left edge sits at x = 0
        // in the window is the page on screen, and its swipe_layout is the one pulled.
        for (Fragment tab : unpaid.getSupportFragmentManager().getFragments()) { // the page on the screen
            View shown = tab.getView();
            if (shown == null || !shown.isShown()) continue;
            shown.getLocationInWindow(at);
            if (at[0] == 0) pulled[0] = shown.findViewById(R.id.swipe_layout);
        }
        pulled[0].autoRefresh(); // the user pulls the orders opened before down
        assertTrue("pulled down, they list it", Steps.waitFor(() -> Steps.find(pulled[0], CourseJpItemView.class) != null));
        // A freshly opened order page confirms the listing without any pull.
        OrderActivity orders = orders(main);
        View page = orders.getWindow().getDecorView();
        CourseJpItemView[] row = new CourseJpItemView[1];
        // The row must be shown, not just present in the view hierarchy.
        assertTrue("the course shows under its tab", Steps.waitFor(() -> (row[0] = Steps.find(page, CourseJpItemView.class)) != null && row[0].isShown()));
        ScreenShots.show("money_orders", orders);
        // Title view 1 is the 拓展进阶 tab; its text colour must differ from white so it stays visible
        // on the white page.
        assertNotEquals("the tab titles show on the white page", Color.WHITE, ((SlidingTabLayout) orders.findViewById(R.id.tabLayout)).getTitleView(1).getCurrentTextColor());
        View card = row[0];
        // Descends through first children until it reaches a view with a click listener, because
        // the handler may sit on an inner view rather than on the CourseJpItemView; it stops at a
        // leaf if none is found.
        while (!card.hasOnClickListeners() && card instanceof ViewGroup) {
            card = ((ViewGroup) card).getChildAt(0);
        }
        Steps.tap(card);
        Activity opened = TestSteps.opened(orders);
        // Only a course page counts as opening the order's course.
        assertEquals(ProductDetailActivity.class, opened.getClass());
        assertTrue("and opens", Steps.waitFor(() -> Kit.text(opened.getWindow().getDecorView(), COURSE) != null));
    }

    /** Opens 我的订单 from the Mine tab and taps its 拓展进阶 tab. */
    private static OrderActivity orders(MainActivity main) throws Exception {
        // Tab 3 is Mine; its user_order_rrl row opens the order page.
        Steps.tap(Steps.tab(main, 3).findViewById(R.id.user_order_rrl));
        OrderActivity orders = Steps.<OrderActivity>next(main).get();
        // The tap goes to the title view's parent, the clickable tab, for tab index 1.
        Steps.tap((View) ((SlidingTabLayout) orders.findViewById(R.id.tabLayout)).getTitleView(1).getParent());
        return orders;
    }
}
