package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.VipPlanListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: a signed-in user picks a practice plan from the server's list; the plan is kept and shows as under way. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class PracticePlanTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    private static RecyclerView open(VipPlanListActivity[] screen) throws Exception {
        screen[0] = Robolectric.buildActivity(VipPlanListActivity.class).setup().get();
        RecyclerView list = screen[0].findViewById(R.id.recyclerView);
        assertTrue("the plans come from the server", Ui.waitFor(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 4));
        return list;
    }

    @Test
    public void pickedPlanIsKept() throws Exception {
        Ui.login("13900000013");
        VipPlanListActivity[] screen = new VipPlanListActivity[1];
        RecyclerView list = open(screen);
        assertNotNull(Ui.text(list.getChildAt(0), "开始练习"));
        list.getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("a confirm dialog asks first", confirm);
        confirm.findViewById(R.id.tvBtnStart).performClick();
        assertTrue("the plan is saved and the list closes", Ui.waitFor(() -> screen[0].isFinishing()));

        Ui.nextSecond();
        RecyclerView again = open(screen);
        assertTrue("the server keeps the plan", Ui.waitFor(() -> "继续练习".equals(
                ((android.widget.TextView) again.getChildAt(0).findViewById(R.id.stvBtn)).getText().toString())));
    }
}
