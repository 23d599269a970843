/*
 * Covers Mine's feedback screen and the question screen it links to. The feedback form is checked
 * for the server's contact and the questions for their count, layout and expanding answer. An
 * empty post must be refused. The test then takes the network away and brings it back: the first
 * filled post fails offline, and the resend succeeds and closes the form.
 */
package com.lanbetra.now.help;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.faq.FAQActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.setting.FeedbackActivity;
import com.lanbetra.now.databinding.ActivityFeedbackBinding;
import com.lanbetra.now.money.Steps;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

/** Job 55: Mine's feedback shows the server's contact; the FAQ shows the server's questions; an empty feedback is refused, a filled one reaches the server (sent again after an offline failure). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackTest {

    /**
     * JUnit runs this once, before any test in the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void faqThenFeedback() throws Exception {
        TestSteps.login("13900000055");
        MainActivity main = Steps.launch();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_feedback_rrl));
        FeedbackActivity feedback = (FeedbackActivity) Steps.opened(main);
        // The binding is taken from the first child of the content view, the form's root.
        ActivityFeedbackBinding form = DataBindingUtil.getBinding(((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("the server's contact", "13800000000(微信同号)", form.wechatText.getText().toString());
        TestSteps.tap(feedback.findViewById(R.id.fqa_txt));
        FAQActivity faq = Steps.<FAQActivity>next(feedback).get();
        RecyclerView questions = faq.findViewById(R.id.recycler_view);
        // Exactly two questions are expected.
        assertTrue("the questions come from the server", Steps.waitFor(() -> questions.getAdapter().getItemCount() == 2));
        View row = questions.getChildAt(0);
        View number = row.findViewById(R.id.tv_faq_number);
        // The number must be laid out, and the question must start at or below its bottom.
        assertTrue("the question sits under its number", number.getBottom() > 0 && row.findViewById(R.id.tv_faq_question).getTop() >= number.getBottom());
        TestSteps.tap(row.findViewById(R.id.iv_show_content));
        assertTrue("the row's arrow opens its answer", row.findViewById(R.id.tv_faq_answer).isShown());

        TestSteps.tap(feedback.findViewById(R.id.feedback_post));
        assertTrue("an empty feedback is refused", Steps.toast(feedback.getString(R.string.content_empty)));
        form.contentInput.setText("睡眠课程能再多一些吗");
        form.contactInput.setText("13900000055");
        ConnectivityManager connectivity = (ConnectivityManager) feedback.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline post.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // A null active network makes the device look offline.
        network.setActiveNetworkInfo(null);
        TestSteps.tap(feedback.findViewById(R.id.feedback_post));
        // The wait ends once the latest dialog is no longer showing, and the form must still be
        // open.
        assertTrue("offline, the post fails and the form stays", Steps.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()) && !feedback.isFinishing());
        network.setActiveNetworkInfo(online);
        TestSteps.tap(feedback.findViewById(R.id.feedback_post));
        // This is checked right after the tap, while the request is still pending.
        assertTrue("sent again, the wait shows until the answer", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Steps.toast(feedback.getString(R.string.feedback_success)));
        // Only one feedback event is expected, so the offline attempt must not have reached the
        // server.
        assertEquals(1, StandInServer.events("feedback"));
        assertTrue(feedback.isFinishing());
    }
}
