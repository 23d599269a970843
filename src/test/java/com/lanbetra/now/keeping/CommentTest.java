/*
 * Follows one comment on a course page across two accounts. The writer is refused while the text
 * is empty and then sends the comment. A second account replies, a later page checks the reply and
 * its thread, and the writer finally deletes the comment and leaves the page. comments() opens the
 * course from the main screen and selects tab index 2, the comment tab. After each sign-in the
 * test launches a new main screen, and every page after that is opened from it.
 */
package com.lanbetra.now.keeping;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Job 29: a comment written from a course page's comment tab is refused while empty, then sent and listed there at once with its time; a reply from a second account shows under it, and 共1条回复> opens the comment with its reply (no VIP badge on it); the writer can delete it and leave the page before the answer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommentTest {

    /**
     * Starts the server once for the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    /**
     * Returns the course page with its third tab selected; callers wait for the tab's content
     * themselves.
     */
    static Activity comments(MainActivity main) throws Exception {
        Activity detail = Kit.course(main, "正念入门七天");
        ((TabLayout) detail.findViewById(R.id.course_tab)).getTabAt(2).select();
        return detail;
    }

    @Test
    public void anEmptyCommentIsRefusedAWrittenOneIsListedWithItsReply() throws Exception {
        TestSteps.login("13800000029");
        MainActivity main = Kit.launch();
        Activity detail = comments(main);
        assertTrue(Kit.waitFor(() -> detail.findViewById(R.id.comment_txt).isShown()));
        Kit.tap(detail.findViewById(R.id.comment_txt));
        Activity editor = Kit.opened(detail);
        // A top greater than 0 means the box was laid out below other content, not at the very top
        // of the window.
        assertTrue("the text box shows below the title bar", editor.findViewById(R.id.comment_edit).getTop() > 0);
        Kit.tap(editor.findViewById(R.id.send_comment_txt));
        Kit.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(editor.getString(R.string.comment_short_txt), ShadowToast.getTextOfLatestToast());
        // A refused send keeps the editor open, so the user can still type.
        assertTrue(!editor.isFinishing());

        Kit.find(editor.getWindow().getDecorView(), EditText.class).setText("今天的呼吸很安静");
        Thread.sleep(1100); // the send button takes one tap a second
        Kit.tap(editor.findViewById(R.id.send_comment_txt));
        // Polls until the editor finishes, which happens only after the send succeeds.
        assertTrue("sent", Kit.waitFor(editor::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Robolectric does not deliver results between activities, so the course page sees the
        // editor's RESULT_OK only through this call.
        shadowOf(detail).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue("the course page lists the comment just sent", Kit.waitFor(() -> Kit.row(detail.getWindow().getDecorView(), "今天的呼吸很安静") != null));
        TextView time = Kit.row(detail.getWindow().getDecorView(), "今天的呼吸很安静").findViewById(R.id.comment_time);
        // LocalDate.toString gives yyyy-MM-dd, the form the row's time text must start with.
        assertTrue("with the time it was sent", time.getText().toString().startsWith(LocalDate.now().toString()));

        // A new course page, to show the comment comes back from the server too.
        View page = comments(main).getWindow().getDecorView();
        assertTrue("listed on the course", Kit.waitFor(() -> Kit.row(page, "今天的呼吸很安静") != null));
        int[] name = new int[2], said = new int[2];
        Kit.text(page, "用户0029").getLocationInWindow(name);
        Kit.text(page, "今天的呼吸很安静").getLocationInWindow(said);
        // The comment's top must be at or below the bottom of the name, which is the name's top
        // plus its height.
        assertTrue("the comment shows below its writer's name", said[1] >= name[1] + Kit.text(page, "用户0029").getHeight());

        TestSteps.login("13800000129"); // a second account replies to it
        Activity other = comments(Kit.launch());
        assertTrue(Kit.waitFor(() -> Kit.row(other.getWindow().getDecorView(), "今天的呼吸很安静") != null));
        Kit.tap(Kit.row(other.getWindow().getDecorView(), "今天的呼吸很安静"));
        // A tap on another user's comment opens the reply editor.
        Activity reply = Kit.opened(other);
        Kit.find(reply.getWindow().getDecorView(), EditText.class).setText("谢谢分享");
        Thread.sleep(1100);
        Kit.tap(reply.findViewById(R.id.send_comment_txt));
        assertTrue("the reply is sent", Kit.waitFor(reply::isFinishing));
        Kit.nextSecond();
        // A new page as the second account, so the reply is read back from the server.
        Activity third = comments(Kit.launch());
        View again = third.getWindow().getDecorView();
        // The reply is shown inline as the replier's name, a colon, and the reply text.
        assertTrue("the comment shows its reply", Kit.waitFor(() -> Kit.text(again, "用户0129:谢谢分享") != null));
        assertNotNull(Kit.text(again, "共1条回复>"));
        // Taps the reply area, the element that opens the comment's own page.
        Kit.tap(Kit.row(again, "今天的呼吸很安静").findViewById(R.id.comment_reply_lly));
        Activity thread = Kit.opened(third);
        View replies = thread.getWindow().getDecorView();
        assertTrue("its page lists the comment and its reply", Kit.waitFor(() -> Kit.row(replies, "今天的呼吸很安静") != null
                && Kit.row(replies, "谢谢分享") != null && Kit.text(replies, "共1条回复") != null));
        assertFalse("the reply shows no VIP badge", Kit.row(replies, "谢谢分享").findViewById(R.id.badgeIcon).isShown());
        Kit.tap(thread.findViewById(R.id.title_back_img));
        assertTrue("its back closes it", thread.isFinishing());

        TestSteps.login("13800000029"); // the writer deletes it and leaves the page before the answer lands
        MainActivity mine = Kit.launch();
        Kit.tapCourse(mine, "正念入门七天");
        // Built through a controller kept by the test, so its lifecycle can be driven down to
        // destroy below.
        ActivityController<ProductDetailActivity> course = Robolectric.buildActivity(ProductDetailActivity.class, Kit.started(mine, ProductDetailActivity.class)).setup();
        Activity own = course.get();
        ((TabLayout) own.findViewById(R.id.course_tab)).getTabAt(2).select();
        assertTrue(Kit.waitFor(() -> Kit.row(own.getWindow().getDecorView(), "今天的呼吸很安静") != null));
        Kit.tap(Kit.row(own.getWindow().getDecorView(), "今天的呼吸很安静"));
        // A tap on the writer's own comment opens a dialog offering 删除.
        assertTrue(Kit.waitFor(() -> ShadowDialog.getLatestDialog() != null && Kit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除") != null));
        Kit.tap(Kit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        own.onBackPressed();
        course.pause().stop().destroy(); // as the system ends a page left
        // The toast must still appear after the page is destroyed, so the delete's reply must not
        // depend on the page being alive.
        assertTrue("the answer is still told", Kit.waitFor(() -> own.getString(R.string.delete_comment_success).equals(ShadowToast.getTextOfLatestToast())));
    }
}
