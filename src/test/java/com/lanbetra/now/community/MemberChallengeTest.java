package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.memberchallenge.MemberChallengeSkuDialog;
import com.lanbetra.now.databinding.AbstractPayWayBinding;
import com.lanbetra.now.journal.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 49: the "challenge" route lists the member challenges; joining one unsubscribed offers the membership. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MemberChallengeTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void joiningWithoutMembershipOffersIt() throws Exception {
        Steps.login("13800000049");
        AppCompatActivity challenges = (AppCompatActivity) Steps.route("challenge");
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the server's challenges show", Steps.waitFor(() -> (list[0] = Steps.find(challenges.getWindow().getDecorView(),
                RecyclerView.class, r -> r.getAdapter() != null && r.getAdapter().getItemCount() >= 2
                        && r.findViewHolderForAdapterPosition(0) != null)) != null));
        list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container).performClick();

        Fragment[] offer = new Fragment[1];
        assertTrue("the membership is offered", Steps.waitFor(() ->
                (offer[0] = challenges.getSupportFragmentManager().findFragmentByTag("MemberChallengeActivity")) instanceof MemberChallengeSkuDialog));
        ((AbstractPayWayBinding) DataBindingUtil.getBinding(offer[0].requireView())).titleView.performClick();
        assertEquals(SubscribeActivity.class.getName(), Steps.nextName(challenges));
    }
}
