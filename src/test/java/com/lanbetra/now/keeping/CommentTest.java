package com.lanbetra.now.keeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.comment.SendCommentActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 29: a comment written from a course page is refused while empty, then sent and listed on the page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class CommentTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    static Activity course() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("cat_id", 101);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    @Test
    public void anEmptyCommentIsRefusedAWrittenOneIsListed() throws Exception {
        Kit.signIn("13800000029");
        Activity detail = course();
        Kit.waitFor(() -> Kit.text(detail.getWindow().getDecorView(), "正念入门七天") != null);
        detail.findViewById(R.id.comment_txt).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SendCommentActivity.class.getName(), next.getComponent().getClassName());

        Activity editor = Robolectric.buildActivity(SendCommentActivity.class, next).setup().get();
        View root = editor.getWindow().getDecorView();
        editor.findViewById(R.id.send_comment_txt).performClick();
        Kit.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(editor.getString(R.string.comment_short_txt), ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());

        Kit.find(root, EditText.class).setText("今天的呼吸很安静");
        Thread.sleep(1100);
        editor.findViewById(R.id.send_comment_txt).performClick();
        assertTrue("sent", Kit.waitFor(editor::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        Activity again = course();
        ((TabLayout) again.findViewById(R.id.course_tab)).getTabAt(2).select();
        View page = again.getWindow().getDecorView();
        assertTrue("listed on the course", Kit.waitFor(() -> Kit.row(page, "今天的呼吸很安静") != null));
    }
}
