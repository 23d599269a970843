/*
 * Signs in a fresh phone account, opens the profile screen from the Mine tab, and edits the
 * nickname and then the gender through UserInfoModifyActivity. Each edit is saved to UserManager's
 * user before the modify screen finishes. The result is then handed back by hand with
 * receiveResult, paired with the intent that started the modify screen, and only after that does
 * the profile screen show the new value. A nickname of blanks is refused with a toast and the
 * screen stays open.
 */
package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.UserInfoActivity;
import com.lanbetra.now.activity.user.UserInfoModifyActivity;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 7: edit the nickname from the profile screen opened on the Mine tab (an empty nickname is refused), then pick the gender from its list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileEditTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aNewNicknameIsSavedOnTheServerAndShown() throws Exception {
        MainActivity main = Steps.signIn("13800000071");
        // This entry on the Mine tab opens UserInfoActivity, which Steps.opened gives back.
        Steps.tap(Steps.tab(main, 3).findViewById(R.id.user_vip_next_txt));
        UserInfoActivity info = Steps.opened(main);
        TextView nickname = info.findViewById(R.id.user_nickname);
        assertTrue(Steps.waitFor(() -> "用户0071".contentEquals(nickname.getText())));
        ScreenShots.show("account-user-info", info);
        // The number 13800000071 is shown masked, with its first three and last four digits kept:
        // 138****0071.
        assertEquals("138****0071", ((TextView) info.findViewById(R.id.phone_txt)).getText().toString());
        // The account was created by this test's sign-in, so its register date is today in ISO
        // form, for example 2024-05-01.
        assertEquals(java.time.LocalDate.now().toString(), ((TextView) info.findViewById(R.id.register_time)).getText().toString());
        Steps.tap(info.findViewById(R.id.user_nickname_layout));
        UserInfoModifyActivity modify = Steps.opened(info);
        // The start intent is kept so that receiveResult below can match the result to this
        // request.
        Intent edit = modify.getIntent();
        EditText input = Steps.find(modify.getWindow().getDecorView(), EditText.class);
        // A top above zero means a view, the title bar, is laid out above the input.
        assertTrue("the title bar heads the screen", input.getTop() > 0);

        // Two spaces count as no nickname. The toast asks for a new one, and the screen is not
        // finished.
        input.setText("  ");
        Steps.tap(modify.findViewById(R.id.title_more_txt));
        assertEquals(modify.getString(R.string.string_edit_new_nickname), ShadowToast.getTextOfLatestToast());

        input.setText("晨光");
        Steps.tap(modify.findViewById(R.id.title_more_txt));
        // The save is asynchronous, so the test waits for the screen to finish before reading the
        // user.
        assertTrue(Steps.waitFor(modify::isFinishing));
        assertEquals("晨光", UserManager.getInstance().getUser().getNickname());
        // Passes the modify screen's result intent to the profile screen. The nickname view then
        // shows the new name.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("晨光", nickname.getText().toString());

        Steps.tap(info.findViewById(R.id.user_sex_layout));
        UserInfoModifyActivity sex = Steps.opened(info);
        Intent pick = sex.getIntent();
        View row = Steps.withText(sex.getWindow().getDecorView(), "女");
        // Checks that the row spans its parent's full width and has been laid out with a height.
        assertTrue("the list's row is a full-width row", row.getWidth() == ((View) row.getParent()).getWidth() && row.getHeight() > 0);
        RecyclerView list = Steps.find(sex.getWindow().getDecorView(), RecyclerView.class);
        View item = list.findContainingItemView(row);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // the list takes a finger's tap, not a click
            // The item is a child of the list, so its x and y are already in the list's
            // coordinates. Adding half its size lands the touch in the item's centre.
            MotionEvent touch = MotionEvent.obtain(0, 0, action, item.getX() + item.getWidth() / 2f, item.getY() + item.getHeight() / 2f, 0);
            list.dispatchTouchEvent(touch);
            touch.recycle();
        }
        assertTrue(Steps.waitFor(sex::isFinishing));
        // The row shown as 女 is saved as "female". After the result is passed back, the profile
        // shows 女 again.
        assertEquals("female", UserManager.getInstance().getUser().getGender());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(sex).getResultIntent());
        assertEquals("女", ((TextView) info.findViewById(R.id.user_sex)).getText().toString());
    }
}
