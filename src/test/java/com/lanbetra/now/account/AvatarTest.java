package com.lanbetra.now.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.UImageActivity;
import com.lanbetra.now.activity.user.UserInfoActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.PermissionUtil;
import com.lanbetra.server.StandInServer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.Files;

/** Job 7: on the profile screen opened from the Mine tab, a picture picked from the gallery and cropped is uploaded and set as the avatar. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AvatarTest.NumericAddresses.class)
public class AvatarTest {

    /** As on a device: a host name is not numeric (the default shadow resolves names). */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
    public static class NumericAddresses {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) throws UnknownHostException {
            return address.matches("\\d+(\\.\\d+){3}|.*:.*") ? InetAddress.getByName(address) : null;
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    private static int centre(Bitmap shown) {
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        MainActivity main = Steps.signIn("13800000072");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.STORAGE_PERMISSIONS);
        Steps.tap(Steps.tab(main, 3).findViewById(R.id.user_vip_next_txt));
        UserInfoActivity info = Steps.opened(main);
        Steps.tap(info.findViewById(R.id.user_avatar));
        UImageActivity image = Steps.opened(info);
        assertEquals("从相册选择", ((android.widget.Button) image.findViewById(R.id.pickPhotoBtn)).getText().toString());
        Intent pick = image.getIntent();
        ShadowActivity screen = shadowOf(image);

        Steps.tap(image.findViewById(R.id.pickPhotoBtn));
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = new File(image.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri square = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI); // the crop screen's square, as it would save it
        Files.copy(photo.toPath(), new File(square.getPath()).toPath());
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, square));

        assertTrue("uploaded", Steps.waitFor(image::isFinishing));
        Intent result = screen.getResultIntent();
        String name = result.getStringExtra("image_url");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StandInServer.uploaded(name));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, result);
        assertTrue(Steps.waitFor(() -> UserManager.getInstance().getUser().getAvatar().endsWith("/" + name)));
        String address = UserManager.getInstance().getUser().getAvatar();
        try (InputStream in = new URL(address).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }

        MainActivity again = Steps.signIn("13800000072"); // signed in again, the profile keeps the address it shows
        assertEquals(address, UserManager.getInstance().getUser().getAvatar());
        ImageView avatar = Steps.tab(again, 3).findViewById(R.id.user_avatar_img);
        assertTrue("the Mine tab shows the picture", Steps.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && centre(((BitmapDrawable) avatar.getDrawable()).getBitmap()) == Color.rgb(90, 140, 200)));
    }
}
