package com.lanbetra.now.discover;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.view.CustomTabLayout;
import com.lanbetra.now.view.custom.AdBottomView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 16: the bottom ad the server names shows on the Mine tab; once closed, the server does not send it again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class AdsTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    /** The main screen on its Mine tab. */
    private static View mine() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        CustomTabLayout tabs = Ui.find(root, CustomTabLayout.class);
        assertTrue(Ui.waitFor(() -> tabs.getTabData() != null && tabs.getTabData().size() == 4));
        tabs.getChildAt(3).performClick();
        Ui.waitFor(() -> tabs.getCurrentTab() == 3);
        return root;
    }

    @Test
    public void closedBottomAdStaysClosed() throws Exception {
        Ui.login("13900000016");
        View root = mine();
        assertTrue("the server's bottom ad shows", Ui.waitFor(() -> Ui.find(root, AdBottomView.class) != null));
        Ui.find(root, AdBottomView.class).findViewById(R.id.custom_ad_close_img).performClick();
        assertTrue("closing hides it", Ui.waitFor(() -> Ui.find(root, AdBottomView.class) == null));

        Ui.nextSecond();
        View again = mine();
        Ui.settle();
        assertNull("the server remembers the close", Ui.find(again, AdBottomView.class));
    }
}
