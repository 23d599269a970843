package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.account.AvatarTest;
import com.lanbetra.now.activity.agreedmed.AgreedUponInTheMeditationActivity;
import com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity;
import com.lanbetra.now.activity.agreedmed.CreateMeditationSuccessActivity;
import com.lanbetra.now.activity.agreedmed.MyAgreedUponInTheMeditationActivity;
import com.lanbetra.now.activity.user.UImageActivity;
import com.lanbetra.now.adapter.itemview.DailyMeditationItemView;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.databinding.AgreedPaymentBinding;
import com.lanbetra.now.databinding.CreateMeditationBinding;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.money.Steps;
import com.lanbetra.now.payment.WeChatPayManager;
import com.lanbetra.now.util.PermissionUtil;
import com.lanbetra.now.view.custom.WheelView;
import com.lanbetra.now.view.dialog.WheelPickerDialog;
import com.lanbetra.now.wxapi.WXPayEntryActivity;
import com.lanbetra.server.StandInServer;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yalantis.ucrop.UCrop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Job 48: from the Mine tab's group list a user creates a group with a cover, a name and its rules and pays its pledge in WeChat; a group opens with its ranking, and joining it asks for the pledge, ordered at the group's own price and paid likewise. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AvatarTest.NumericAddresses.class) // the cover is uploaded as the avatar is
public class AgreedMeditationTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void joiningAGroupAsksForThePledge() throws Exception {
        Activity list = Steps.fromMine("13800000048", R.id.user_join_meditation).get();
        View groups = list.getWindow().getDecorView();
        assertTrue("the server's groups show", Steps.waitFor(() -> Steps.shows(groups, "晨间冥想小组")));
        Steps.tap(list.findViewById(R.id.btn));
        Activity form = Steps.next(list).get();
        assertEquals("create opens its form", CreateMeditationClassActivity.class, form.getClass());
        View fields = form.getWindow().getDecorView();
        assertTrue("the pledge total is labelled, the notice stands apart", Steps.shows(fields, "约定金总额")
                && Steps.shows(fields, form.getString(R.string.string_create_meditation_class_tips)));
        Steps.settle(); // the group rules come from the server
        Steps.tap(form.findViewById(R.id.mrvStartTime));
        assertTrue("the start day is picked from the server's rules", Steps.waitFor(() -> ((AppCompatActivity) form)
                .getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WheelPickerDialog)));
        assertFalse(ShadowToast.showedToast(form.getString(R.string.string_system_error)));
        ScreenShots.show("community_create", form);

        Steps.tap(Steps.find(groups, DailyMeditationItemView.class));
        Activity detail = Steps.next(list).get();
        assertEquals(MyAgreedUponInTheMeditationActivity.class, detail.getClass());
        View screen = detail.getWindow().getDecorView();
        assertTrue("the group shows its numbers", Steps.waitFor(() -> Steps.shows(screen, "参与人数")));
        ScreenShots.show("community_group", detail);
        assertTrue(Steps.waitFor(() -> Steps.shows(screen, "立即加入")));
        Steps.tap(detail.findViewById(R.id.stvGraduate));

        Activity pledge = Steps.next(detail).get();
        View pay = pledge.getWindow().getDecorView();
        assertTrue("the pledge is paid by a chosen way", Steps.waitFor(() -> Steps.shows(pay, "微信支付") && Steps.shows(pay, "立即支付")));
        ScreenShots.show("community_pledge", pledge);
        Steps.tap(Kit.row(pay, "微信支付"));
        Steps.tap(((AgreedPaymentBinding) com.lanbetra.now.journal.Steps.binding(pledge)).agreeBox);
        Steps.tap(Steps.withText(pay, "立即支付"));
        assertTrue("the wallet app is missing, nothing is paid", Steps.toast(pledge.getString(R.string.pay_no_we_chat_app_txt)));
        PayOrder order = WeChatPayManager.getInstance().currentOrder;
        assertEquals("the order is the group's pledge", "晨间冥想小组", order.getOrder_title());
        assertEquals("five clock-ins at 10", 50f, order.getPay_price(), 0f);

        installWeChat();
        Steps.tap(Steps.withText(pay, "立即支付"));
        Intent request = Steps.nextIntent(pledge);
        Steps.payWeChatOrder(); // the payment provider's notice
        weChatAnswers(request);
        Activity joined = Steps.next(pledge).get();
        assertEquals("paid, the groups are shown again", AgreedUponInTheMeditationActivity.class, joined.getClass());
        String my = joined.getString(R.string.string_my_agreed_upon_in_the_meditation);
        assertTrue("the joined group is the user's", Steps.waitFor(() -> Steps.shows(joined.getWindow().getDecorView(), my)));
    }

    @Test
    public void aGroupTheUserCreatesIsPaidInWeChatAndListed() throws Exception {
        Activity list = Steps.fromMine("13800000148", R.id.user_join_meditation).get();
        assertTrue(Steps.waitFor(() -> Steps.shows(list.getWindow().getDecorView(), "晨间冥想小组")));
        Steps.tap(list.findViewById(R.id.btn));
        CreateMeditationClassActivity form = Steps.opened(list);
        CreateMeditationBinding fields = com.lanbetra.now.journal.Steps.binding(form);
        Steps.settle(); // the group rules come from the server

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.STORAGE_PERMISSIONS);
        Steps.tap(fields.coverImage);
        UImageActivity image = Steps.opened(form);
        String cover = pickAndCrop(image);
        shadowOf(form).receiveResult(image.getIntent(), Activity.RESULT_OK, shadowOf(image).getResultIntent());
        fields.etClassName.setText("午间静心小组");
        pick(form, fields.scheduleItem, "明天");
        pick(form, fields.levelItem, "10");
        pick(form, fields.durationItem, "5");
        pick(form, fields.musicItem, "15分钟");
        Steps.find(fields.typeItem, EditText.class).setText("8");
        Steps.find(fields.voiceItem, EditText.class).setText("20");
        View screen = form.getWindow().getDecorView();
        assertTrue("the pledge total is the clock-ins times the pledge", Steps.shows(screen, "约定金总额：100.00元"));
        ScreenShots.show("community_create_filled", form);
        Steps.tap(fields.saveButton);

        Activity pledge = Steps.next(form).get();
        View pay = pledge.getWindow().getDecorView();
        assertTrue("the pledge is the group's", Steps.waitFor(() -> Steps.shows(pay, "100") && Steps.shows(pay, "20元/次X5次")));
        installWeChat();
        Steps.tap(Kit.row(pay, "微信支付"));
        Steps.tap(((AgreedPaymentBinding) com.lanbetra.now.journal.Steps.binding(pledge)).agreeBox);
        Steps.tap(Steps.withText(pay, "立即支付"));
        weChatAnswers(Steps.nextIntent(pledge)); // back from WeChat before the provider's notice
        assertTrue("the app's check finds it unpaid", Steps.toast("订单未支付"));
        assertNull("and the group is not created", shadowOf(pledge).getNextStartedActivity());

        Steps.tap(Steps.withText(pay, "立即支付"));
        Intent request = Steps.nextIntent(pledge);
        Steps.payWeChatOrder();
        weChatAnswers(request);
        Activity done = Steps.next(pledge).get();
        assertEquals("paid, the group is created", CreateMeditationSuccessActivity.class, done.getClass());
        ScreenShots.show("community_created", done);
        Steps.tap(Steps.withText(done.getWindow().getDecorView(), "完成"));
        Activity mine = Steps.next(done).get();
        View groups = mine.getWindow().getDecorView();
        String my = mine.getString(R.string.string_my_agreed_upon_in_the_meditation);
        assertTrue("the group is listed as the user's", Steps.waitFor(() -> Steps.shows(groups, my) && Steps.shows(groups, "午间静心小组")));
        ScreenShots.show("community_my_group", mine);
        assertNotNull("its cover was uploaded", StandInServer.uploaded(cover));
    }

    /** Picks the text on the row's wheel, as a finger scrolls it there, and confirms. */
    private static void pick(AppCompatActivity form, View row, String text) throws Exception {
        Steps.tap(row);
        WheelPickerDialog[] sheet = new WheelPickerDialog[1];
        assertTrue(Steps.waitFor(() -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WheelPickerDialog
                && (sheet[0] = (WheelPickerDialog) f).getView() != null && sheet[0].requireView().findViewById(R.id.imgConfirm).getWidth() > 0)));
        WheelView wheel = sheet[0].requireView().findViewById(R.id.wheelView);
        View item = Steps.withText(wheel, text);
        wheel.scrollTo(0, item.getTop() - item.getHeight());
        Steps.tap(sheet[0].requireView().findViewById(R.id.imgConfirm));
        Steps.settle();
    }

    /** The gallery hands in a picture and the crop screen its square (see AvatarTest); gives the uploaded name. */
    private static String pickAndCrop(UImageActivity image) throws Exception {
        ShadowActivity screen = shadowOf(image);
        Steps.tap(image.findViewById(R.id.pickPhotoBtn));
        Intent gallery = screen.getNextStartedActivity();
        File photo = new File(image.getCacheDir(), "cover.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 140, 90));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = screen.getNextStartedActivity();
        Uri square = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(photo.toPath(), new File(square.getPath()).toPath());
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, square));
        assertTrue("uploaded", Steps.waitFor(image::isFinishing));
        return screen.getResultIntent().getStringExtra("image_url");
    }

    /** The WeChat app on the phone, as the WeChat SDK checks it: WeChat's signing certificate, an SDK level that pays, its pay screen. */
    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** WeChat, handed the app's pay request, answers on the app's WXPayEntryActivity with a PayResp: done (0) for its prepay. */
    private static void weChatAnswers(Intent request) {
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        PayResp resp = new PayResp();
        resp.prepayId = request.getStringExtra("_wxapi_payreq_prepayid");
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        Intent answer = new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
    }

    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813"
            + "094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f67792853"
            + "68656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d"
            + "69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdc"
            + "acc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd"
            + "8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
}
