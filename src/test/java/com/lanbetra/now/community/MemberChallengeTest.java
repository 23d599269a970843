/*
 * Drives the member-challenge screens end to end under Robolectric, with the app's own network
 * client talking to the server started once before the tests. The member test buys a membership
 * through an order and its payment, waits for UserManager to report it, and only then launches the
 * main screen. From there it follows the invite to the challenge list, joins the first challenge
 * and dismisses its confirmation. It then starts a second challenge through the confirming sheet.
 * The other test opens the list directly as a user without a membership and checks that tapping a
 * challenge leads to the subscription screen.
 */
package com.lanbetra.now.community;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.memberchallenge.MemberChallengeActivity;
import com.lanbetra.now.activity.memberchallenge.MemberChallengeSkuDialog;
import com.lanbetra.now.activity.memberchallenge.MemberChallengeStartDialog;
import com.lanbetra.now.databinding.LayoutDialogMemberChallengeSkuBinding;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.money.Steps;
import com.lanbetra.now.net.OrderApi;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 49: a member is invited to the challenges on the main screen and joins one from the list, and a second after a confirming sheet; others are offered the membership. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberChallengeTest {

    /**
     * Runs once for the class, so both tests share one server and whatever it keeps between them;
     * each test logs in with its own number.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aMemberJoinsAChallengeFromTheList() throws Exception {
        // The login must come first: the order, payment and membership calls below are made as
        // this user.
        TestSteps.login("13800000049");
        // Creates an order with the app's own order client and takes its id; blockingFirst holds
        // this thread until the response arrives.
        String order = RetrofitClient.getInstance().createService(OrderApi.class).prePayment(2, 1, 1, "{}", "", 0).blockingFirst().getResult().getOrder_id();
        StandInServer.pay(order); // the test's own call pays a year of membership
        // The payment changes only the server's record. refreshMembership makes UserManager read
        // it again, and the wait holds until isVip is true, so the main screen is launched already
        // knowing the user is a member.
        UserManager.getInstance().refreshMembership();
        assertTrue(Steps.waitFor(() -> UserManager.getInstance().isVip()));

        MainActivity main = Steps.launch();
        // One-element holder: the lambda cannot assign a local variable, so it stores the found
        // view here for use after the wait.
        View[] invite = new View[1];
        assertTrue("the main screen invites the member", Steps.waitFor(() -> (invite[0] = Steps.withText(main.getWindow().getDecorView(), "报名挑战，每天练习打卡")) != null));
        View tap = invite[0];
        // The found view is the text itself, so this climbs through its parents to the first one
        // with a click listener, the view a real tap would trigger. If no ancestor has one, the
        // cast of the root's parent fails and the test stops with an exception.
        while (!tap.hasOnClickListeners()) {
            tap = (View) tap.getParent();
        }
        ScreenShots.show("community_invite", tap);
        Steps.tap(tap);
        // Steps.next gives the activity that the tap started, and the class check confirms that
        // the invite led to the challenge list.
        AppCompatActivity challenges = (AppCompatActivity) Steps.next(main).get();
        assertEquals(MemberChallengeActivity.class, challenges.getClass());
        RecyclerView list = Steps.find(challenges.getWindow().getDecorView(), RecyclerView.class);
        // Requiring both a bound first row and the join label means the list has been filled from
        // the server, not merely laid out empty.
        assertTrue("the challenges are open to the member", Steps.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && Steps.shows(list, challenges.getString(R.string.string_join_txt))));
        ScreenShots.show("community_challenges", challenges);

        Steps.nextSecond(); // the list reloads after joining: in a later second than its first load, it is read afresh
        // Row 0's ll_container is the tappable area; the dialog naming 七天正念挑战 shows that this row
        // was the challenge joined.
        Steps.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container));
        assertTrue("joined, the app confirms", Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ScreenShots.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains("七天正念挑战"))));
        // The latest dialog stays the latest even after this tap, which is why the later wait also
        // checks isShowing and a different title.
        Steps.tap(Steps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了"));

        Steps.settle(); // the list reloads with the joined challenge
        // After the reload, row 1 is the other challenge; with one already joined, tapping it must
        // bring up the start sheet rather than joining straight away.
        Steps.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_container));
        Fragment[] sheet = new Fragment[1];
        // The sheet is found by the fragment tag "MemberChallengeActivity"; the wait also requires
        // a view, because requireView below throws while the fragment has none.
        assertTrue("a second challenge asks first", Steps.waitFor(() -> (sheet[0] = challenges.getSupportFragmentManager()
                .findFragmentByTag("MemberChallengeActivity")) instanceof MemberChallengeStartDialog && sheet[0].getView() != null));
        View ask = sheet[0].requireView();
        assertTrue(Steps.shows(ask, challenges.getString(R.string.string_challenge_start_new_tips)) && Steps.shows(ask, "取消"));
        ScreenShots.show("community_second_challenge", ask);
        // 开始 confirms the second challenge; the dialog that follows must name 早睡二十一天, unlike the
        // one from the first join.
        Steps.tap(Steps.withText(ask, "开始"));
        assertTrue("started, the app confirms the second", Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenShots.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains("早睡二十一天"))));
    }

    @Test
    public void joiningWithoutMembershipOffersIt() throws Exception {
        // A different account with no payment made, so it has no membership.
        TestSteps.login("13800000149");
        // Steps.route opens the challenge screen by its route name with an empty argument,
        // skipping the main screen.
        AppCompatActivity challenges = (AppCompatActivity) Steps.route("challenge", "").get();
        RecyclerView list = Steps.find(challenges.getWindow().getDecorView(), RecyclerView.class);
        assertTrue("the server's challenges show", Steps.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        Steps.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container));

        Fragment[] offer = new Fragment[1];
        // The same tag is used for both sheets, so only the instanceof check tells that the offer
        // dialog came up instead of the start sheet.
        assertTrue("the membership is offered", Steps.waitFor(() ->
                (offer[0] = challenges.getSupportFragmentManager().findFragmentByTag("MemberChallengeActivity")) instanceof MemberChallengeSkuDialog));
        // DataBindingUtil.getBinding on the dialog's root view returns its binding, which is how
        // the test reaches titleView to tap it.
        Steps.tap(((LayoutDialogMemberChallengeSkuBinding) DataBindingUtil.getBinding(offer[0].requireView())).titleView);
        // Only the component of the started intent is checked: it must name SubscribeActivity.
        assertEquals(SubscribeActivity.class.getName(), Steps.nextIntent(challenges).getComponent().getClassName());
    }
}
