/*
 * Two Robolectric tests of the meditation group flow reached from the Mine tab. They are driven by
 * the money package's Steps helpers. Native graphics mode lets views be drawn so their pixels can
 * be read. The first test opens the group list and checks that the create form loads its rules. It
 * then opens a server group and joins it, paying the pledge in WeChat: first with no WeChat app,
 * which only shows a toast although the order is already built, and then with WeChat installed.
 * After paying, the group appears under 我参加的, along with its ranking rows. The second test creates
 * a group with an uploaded cover, filled wheels and typed fields. A return from WeChat before the
 * payment notice leaves it unpaid; a second, paid attempt creates it, and its card, page and share
 * are then checked against the uploaded cover. The private helpers compare view positions, sample
 * a drawn centre pixel and pick wheel values.
 */
package com.lanbetra.now.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.account.AvatarTest;
import com.lanbetra.now.activity.agreedmed.AgreedUponInTheMeditationActivity;
import com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity;
import com.lanbetra.now.activity.agreedmed.CreateMeditationSuccessActivity;
import com.lanbetra.now.activity.agreedmed.MyAgreedUponInTheMeditationActivity;
import com.lanbetra.now.activity.user.UImageActivity;
import com.lanbetra.now.adapter.itemview.DailyMeditationClassJoinItemView;
import com.lanbetra.now.adapter.itemview.DailyMeditationItemView;
import com.lanbetra.now.adapter.itemview.MeditationClassItemView;
import com.lanbetra.now.adapter.itemview.MeditationDescItemView;
import com.lanbetra.now.adapter.itemview.TitleHorizontalItemView;
import com.lanbetra.now.bean.MeditationClassRankEntity;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.databinding.ActivityAgreedPaymentBinding;
import com.lanbetra.now.databinding.LayoutAcCreateMeditationClassBinding;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.money.Steps;
import com.lanbetra.now.payment.WeChatPayManager;
import com.lanbetra.now.util.PermissionUtil;
import com.lanbetra.now.view.custom.WheelView;
import com.lanbetra.now.view.dialog.WheelPickerDialog;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;


/** Job 48: from the Mine tab's group list a user creates a group with a cover, a name and its rules and pays its pledge in WeChat (starting tomorrow, it reads as not started); its page and its share show the cover; a group opens with its ranking, and joining it asks for the pledge, ordered at the group's own price and paid likewise; 我参加的 then lists it in a row that opens it, its ranking in rows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AvatarTest.NumericAddresses.class) // the cover is uploaded as the avatar is
public class AgreedMeditationTest {

    /**
     * The server starts once and serves both tests.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void joiningAGroupAsksForThePledge() throws Exception {
        // Signs in with this test's own number and opens the screen behind the Mine tab's
        // R.id.user_join_meditation entry.
        Activity list = Steps.fromMine("13800000048", R.id.user_join_meditation).get();
        View groups = list.getWindow().getDecorView();
        assertTrue("the server's groups show", Steps.waitFor(() -> Steps.shows(groups, "晨间冥想小组")));
        Steps.tap(list.findViewById(R.id.btn));
        // Steps.next gives the screen that the list started in response to the tap.
        Activity form = Steps.next(list).get();
        assertEquals("create opens its form", CreateMeditationClassActivity.class, form.getClass());
        View fields = form.getWindow().getDecorView();
        // The notice is compared with its string resource, so a wording change in the resources
        // does not break the check.
        assertTrue("the pledge total is labelled, the notice stands apart", Steps.shows(fields, "约定金总额")
                && Steps.shows(fields, form.getString(R.string.string_create_meditation_class_tips)));
        Steps.settle(); // the group rules come from the server
        Steps.tap(form.findViewById(R.id.mrvStartTime));
        // The start-day picker is a WheelPickerDialog fragment. Seeing it open, with no
        // system-error toast, shows the rules arrived before the tap.
        assertTrue("the start day is picked from the server's rules", Steps.waitFor(() -> ((AppCompatActivity) form)
                .getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WheelPickerDialog)));
        assertFalse(ShadowToast.showedToast(form.getString(R.string.string_system_error)));
        ScreenShots.show("community_create", form);

        // The list screen is still alive under the form, so its group card can be tapped.
        // Steps.next then reads the detail screen from the list.
        Steps.tap(Steps.find(groups, DailyMeditationItemView.class));
        Activity detail = Steps.next(list).get();
        assertEquals(MyAgreedUponInTheMeditationActivity.class, detail.getClass());
        View screen = detail.getWindow().getDecorView();
        assertTrue("the group shows its numbers", Steps.waitFor(() -> Steps.shows(screen, "参与人数")));
        // Gravity is compared exactly, so CENTER_HORIZONTAL alone would fail.
        assertEquals("约定冥想总结 is centred", Gravity.CENTER, ((TextView) Steps.withText(screen, "约定冥想总结")).getGravity());
        ScreenShots.show("community_group", detail);
        assertTrue(Steps.waitFor(() -> Steps.shows(screen, "立即加入")));
        // stvGraduate is the button polled for above as 立即加入.
        Steps.tap(detail.findViewById(R.id.stvGraduate));

        Activity pledge = Steps.next(detail).get();
        View pay = pledge.getWindow().getDecorView();
        assertTrue("the pledge is paid by a chosen way", Steps.waitFor(() -> Steps.shows(pay, "微信支付") && Steps.shows(pay, "立即支付")));
        ScreenShots.show("community_pledge", pledge);
        // Chooses the WeChat row and ticks the agreement box; paying is refused without the tick.
        Steps.tap(Kit.row(pay, "微信支付"));
        Steps.tap(((ActivityAgreedPaymentBinding) com.lanbetra.now.journal.Steps.binding(pledge)).agreeBox);
        Steps.tap(Steps.withText(pay, "立即支付"));
        // With no WeChat app, only a toast shows. The order is still built in
        // WeChatPayManager.currentOrder, so its title and price can be read.
        assertTrue("the wallet app is missing, nothing is paid", Steps.toast(pledge.getString(R.string.pay_no_we_chat_app_txt)));
        PayOrder order = WeChatPayManager.getInstance().currentOrder;
        assertEquals("the order is the group's pledge", "晨间冥想小组", order.getOrder_title());
        // 50 is five clock-ins at 10 each. The delta is zero, so the float must match exactly.
        assertEquals("five clock-ins at 10", 50f, order.getPay_price(), 0f);

        Steps.installWeChat();
        Steps.tap(Steps.withText(pay, "立即支付"));
        // The request sent to WeChat is captured before the payment is marked paid. The WeChat
        // answer is delivered only after that, so the app's check then finds the order paid; the
        // second test shows the reverse order.
        Intent request = Steps.nextIntent(pledge);
        Steps.payWeChatOrder(); // the payment provider's notice
        Steps.weChatAnswers(pledge, request);
        Activity joined = Steps.next(pledge).get();
        assertEquals("paid, the groups are shown again", AgreedUponInTheMeditationActivity.class, joined.getClass());
        String my = joined.getString(R.string.string_my_agreed_upon_in_the_meditation);
        assertTrue("the joined group is the user's", Steps.waitFor(() -> Steps.shows(joined.getWindow().getDecorView(), my)));
        Steps.tap(Steps.withText(joined.getWindow().getDecorView(), joined.getString(R.string.string_my_join)));
        Activity mine = Steps.next(joined).get();
        assertTrue("我参加的 lists it", Steps.waitFor(() -> Steps.shows(mine.getWindow().getDecorView(), "晨间冥想小组")));
        View row = Steps.find(mine.getWindow().getDecorView(), DailyMeditationClassJoinItemView.class);
        assertTrue("its cover is beside its title", beside(row.findViewById(R.id.class_join_cover), row.findViewById(R.id.class_join_title)));
        Steps.tap(row);
        Activity group = Steps.next(mine).get();
        assertEquals("the row opens the group", MyAgreedUponInTheMeditationActivity.class, group.getClass());
        RecyclerView page = Steps.find(group.getWindow().getDecorView(), RecyclerView.class);
        // More than three items means the ranking rows follow the page's header items.
        assertTrue("its ranking ends the page", Steps.waitFor(() -> page.getAdapter().getItemCount() > 3));
        page.scrollToPosition(page.getAdapter().getItemCount() - 1); // as a finger drags it up
        assertTrue("a ranking row reads rank, avatar, name", Steps.waitFor(() -> {
            View rank = Steps.find(page, MeditationClassItemView.class);
            return rank != null && beside(rank.findViewById(R.id.class_rank_number), rank.findViewById(R.id.class_rank_avatar))
                    && beside(rank.findViewById(R.id.class_rank_avatar), rank.findViewById(R.id.class_rank_name));
        }));
        // The rank row's parent is a nested RecyclerView that holds only the ranking, so its
        // adapter's items can be counted.
        RecyclerView ranking = (RecyclerView) Steps.find(page, MeditationClassItemView.class).getParent();
        // The group has exactly one member, who must appear as one RankEntity and not be repeated.
        assertEquals("its one member ranks once", 1, ((MultiTypeAdapter) ranking.getAdapter()).getItems().stream().filter(o -> o instanceof MeditationClassRankEntity.RankEntity).count());
        // The middle pixel of the description item, as drawn, must be exactly white.
        assertEquals("the group's words lie on a light band", Color.WHITE, centre(Steps.find(page, MeditationDescItemView.class)));
        ViewGroup header = Steps.find(page, TitleHorizontalItemView.class);
        // Child index 2 of the header is taken to be the count text, and child 0 its title; the
        // check depends on that child order.
        TextView count = (TextView) header.getChildAt(2);
        // A single line and a place right of the title mean the count did not wrap under the
        // heading.
        assertTrue("its header reads 冥想班排行 … N人已完成 on one line", count.isShown() && count.getText().toString().endsWith("人已完成")
                && count.getLineCount() == 1 && beside(header.getChildAt(0), count));
    }

    @Test
    public void aGroupTheUserCreatesIsPaidInWeChatAndListed() throws Exception {
        // A different number from the first test, so this account starts with no groups of its
        // own.
        Activity list = Steps.fromMine("13800000148", R.id.user_join_meditation).get();
        assertTrue(Steps.waitFor(() -> Steps.shows(list.getWindow().getDecorView(), "晨间冥想小组")));
        Steps.tap(list.findViewById(R.id.btn));
        CreateMeditationClassActivity form = Steps.opened(list);
        // The form's view binding gives direct access to its cover, wheel rows, typed fields and
        // save button.
        LayoutAcCreateMeditationClassBinding fields = com.lanbetra.now.journal.Steps.binding(form);
        Steps.settle(); // the group rules come from the server

        // Storage permissions are granted before the tap on the cover, which opens UImageActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.STORAGE_PERMISSIONS);
        Steps.tap(fields.coverImage);
        UImageActivity image = Steps.opened(form);
        Steps.pickAndCrop(image);
        assertTrue("uploaded", Steps.waitFor(image::isFinishing));
        // The cover's uploaded address is kept, so the uploaded bytes can be fetched later for the
        // pixel and share checks.
        String cover = shadowOf(image).getResultIntent().getStringExtra("image_url");
        // As with any result here, the image screen's result is handed to the form by hand.
        shadowOf(form).receiveResult(image.getIntent(), Activity.RESULT_OK, shadowOf(image).getResultIntent());
        fields.etClassName.setText("午间静心小组");
        pick(form, fields.scheduleItem, "明天");
        pick(form, fields.levelItem, "10");
        pick(form, fields.durationItem, "5");
        pick(form, fields.musicItem, "15分钟");
        // The typed 20 is the pledge per clock-in. With the 5 picked on durationItem, the total
        // reads 20 × 5 = 100.00, and the pledge screen later shows 20元/次X5次.
        Steps.find(fields.typeItem, EditText.class).setText("8");
        Steps.find(fields.voiceItem, EditText.class).setText("20");
        View screen = form.getWindow().getDecorView();
        assertTrue("the pledge total is the clock-ins times the pledge", Steps.shows(screen, "约定金总额：100.00元"));
        ScreenShots.show("community_create_filled", form);
        Steps.tap(fields.saveButton);

        Activity pledge = Steps.next(form).get();
        View pay = pledge.getWindow().getDecorView();
        assertTrue("the pledge is the group's", Steps.waitFor(() -> Steps.shows(pay, "100") && Steps.shows(pay, "20元/次X5次")));
        Steps.installWeChat();
        Steps.tap(Kit.row(pay, "微信支付"));
        Steps.tap(((ActivityAgreedPaymentBinding) com.lanbetra.now.journal.Steps.binding(pledge)).agreeBox);
        Steps.tap(Steps.withText(pay, "立即支付"));
        Steps.weChatAnswers(pledge, Steps.nextIntent(pledge)); // back from WeChat before the provider's notice
        // The app checks the order on return, finds it unpaid and shows 订单未支付. The next line
        // confirms no screen was started.
        assertTrue("the app's check finds it unpaid", Steps.toast("订单未支付"));
        assertNull("and the group is not created", shadowOf(pledge).getNextStartedActivity());

        // A second tap makes a new request. This time the payment is marked paid before WeChat
        // answers.
        Steps.tap(Steps.withText(pay, "立即支付"));
        Intent request = Steps.nextIntent(pledge);
        Steps.payWeChatOrder();
        Steps.weChatAnswers(pledge, request);
        Activity done = Steps.next(pledge).get();
        assertEquals("paid, the group is created", CreateMeditationSuccessActivity.class, done.getClass());
        ScreenShots.show("community_created", done);
        // Tapping 完成 on the success screen leads to the group list, read with Steps.next.
        Steps.tap(Steps.withText(done.getWindow().getDecorView(), "完成"));
        Activity mine = Steps.next(done).get();
        View groups = mine.getWindow().getDecorView();
        String my = mine.getString(R.string.string_my_agreed_upon_in_the_meditation);
        assertTrue("the group is listed as the user's", Steps.waitFor(() -> Steps.shows(groups, my) && Steps.shows(groups, "午间静心小组")));
        // Finds the card whose text includes the new name. Its start day is tomorrow, so it must
        // read 未开始.
        assertTrue("starting tomorrow, it has not started", Steps.shows(com.lanbetra.now.journal.Steps.find(groups, DailyMeditationItemView.class, row -> Steps.shows(row, "午间静心小组")), "未开始"));
        View card = com.lanbetra.now.journal.Steps.find(groups, DailyMeditationItemView.class, row -> Steps.shows(row, "午间静心小组"));
        Bitmap drawn = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(drawn));
        // Samples a pixel 2 px from the card's left edge at mid-height. A luminance above 0.8
        // means a near-white background there.
        assertTrue("its card is light under its dark words", Color.luminance(drawn.getPixel(2, drawn.getHeight() / 2)) > 0.8f);
        ScreenShots.show("community_my_group", mine);
        byte[] square = StandInServer.uploaded(cover);
        assertNotNull("its cover was uploaded", square);
        Bitmap cut = BitmapFactory.decodeByteArray(square, 0, square.length);
        // The centre colour of the uploaded, cropped image is the mark used to find the cover on
        // the group's page.
        int colour = cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2);

        Steps.tap(com.lanbetra.now.journal.Steps.find(groups, DailyMeditationItemView.class, row -> Steps.shows(row, "午间静心小组")));
        Activity page = Steps.next(mine).get();
        // Polls for a shown, laid-out image whose drawn centre pixel equals the uploaded cover's
        // exactly.
        assertTrue("its page shows the cropped cover", Steps.waitFor(() -> com.lanbetra.now.journal.Steps.find(page.getWindow().getDecorView(), ImageView.class,
                picture -> picture.getDrawable() != null && picture.isShown() && picture.getWidth() > 0 && centre(picture) == colour) != null));
        ScreenShots.show("community_my_group_page", page);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Clearing the last share means the wait below can only be met by this share.
        wechat.lastShare = null;
        Steps.tap(ShareLinkTest.shareSheet(page).findViewById(R.id.share_wechat_txt));
        assertTrue("the share reaches WeChat", Steps.waitFor(() -> wechat.lastShare != null));
        // Fetches the shared imageUrl and requires its bytes to equal the upload byte for byte.
        try (InputStream in = new URL(String.valueOf(wechat.lastShare.get("imageUrl"))).openStream()) {
            assertArrayEquals("with the cover, at the address it is served at", square, in.readAllBytes());
        }
    }

    /** The first view ends where the second starts, on one line. */
    private static boolean beside(View first, View second) {
        // True when the first view has width, ends at or before the second's left, and their
        // vertical spans overlap. For example, tops 0 and 10 with bottoms 40 and 50 overlap; a
        // second top of 40 does not, since 40 < 40 is false.
        return first.getWidth() > 0 && first.getRight() <= second.getLeft() && second.getTop() < first.getBottom() && first.getTop() < second.getBottom();
    }

    /** The colour at the middle of the view, as drawn. */
    private static int centre(View view) {
        // The view must have a nonzero width and height, since Bitmap.createBitmap throws on zero.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** Picks the text on the row's wheel, as a finger scrolls it there, and confirms. */
    private static void pick(AppCompatActivity form, View row, String text) throws Exception {
        Steps.tap(row);
        // A one-element array lets the lambda hand back the dialog it finds.
        WheelPickerDialog[] sheet = new WheelPickerDialog[1];
        // Waits until the dialog's view exists and its confirm button has a width, so the tap
        // below lands on a laid-out button.
        assertTrue(Steps.waitFor(() -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WheelPickerDialog
                && (sheet[0] = (WheelPickerDialog) f).getView() != null && sheet[0].requireView().findViewById(R.id.imgConfirm).getWidth() > 0)));
        WheelView wheel = sheet[0].requireView().findViewById(R.id.wheelView);
        View item = Steps.withText(wheel, text);
        // Scrolls so the wanted row sits one row height below the wheel's top edge, as a finger's
        // scroll would leave it.
        wheel.scrollTo(0, item.getTop() - item.getHeight());
        Steps.tap(sheet[0].requireView().findViewById(R.id.imgConfirm));
        // Lets the dialog close and the form update before the next pick or check.
        Steps.settle();
    }
}
