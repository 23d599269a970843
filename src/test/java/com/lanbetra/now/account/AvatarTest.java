/*
 * Drives the avatar flow end to end under Robolectric with native graphics. A signed-in user opens
 * the profile from the Mine tab, then picks and crops a picture. The test checks that the cropped
 * bytes reach StandInServer, come back from the avatar address, survive a fresh sign-in and are
 * drawn on the Mine tab. Steps supplies the server, sign-in, taps and polling. Screens are chained
 * by reading each finished screen's result and handing it to the screen that opened it. The
 * InetAddressUtils shadow is installed for the whole class through @Config.
 */
package com.lanbetra.now.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.Files;

/** Job 7: on the profile screen opened from the Mine tab, a picture picked from the gallery and cropped on the crop screen is uploaded and set as the avatar. */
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

    /**
     * One shared server is started before any test in the class runs.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /**
     * Pictures are compared by the colour of the single middle pixel, integer-halved, so a 101x101
     * bitmap is sampled at (50, 50) and bitmaps of different sizes can still be compared.
     */
    private static int centre(Bitmap shown) {
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        MainActivity main = Steps.signIn("13800000072");
        // Storage permissions are granted before the profile opens, so the pick flow runs without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.STORAGE_PERMISSIONS);
        Steps.tap(Steps.tab(main, 3).findViewById(R.id.user_vip_next_txt));
        UserInfoActivity info = Steps.opened(main);
        Steps.tap(info.findViewById(R.id.user_avatar));
        UImageActivity image = Steps.opened(info);
        assertEquals("从相册选择", ((android.widget.Button) image.findViewById(R.id.pickPhotoBtn)).getText().toString());
        // The intent and shadow are taken before cropping: the shadow later yields the result the
        // picture screen sets when it finishes, and the intent is replayed to the profile screen.
        Intent pick = image.getIntent();
        ShadowActivity screen = shadowOf(image);

        UCropActivity cropper = Steps.pickAndCrop(image);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The file behind UCrop's output URI holds the exact bytes expected on the server and from
        // the avatar URL.
        byte[] square = Files.readAllBytes(new File(UCrop.getOutput(shadowOf(cropper).getResultIntent()).getPath()).toPath());
        Bitmap cropped = BitmapFactory.decodeByteArray(square, 0, square.length);
        // Equal height and width show that a 1:1 crop was cut from a wider source.
        assertEquals("a square is cut from the wide picture", cropped.getHeight(), cropped.getWidth());

        // The upload answers asynchronously; the picture screen finishing is taken as the sign
        // that it has.
        assertTrue("uploaded", Steps.waitFor(image::isFinishing));
        Intent result = screen.getResultIntent();
        String name = result.getStringExtra("image_url");
        assertArrayEquals(square, StandInServer.uploaded(name));
        // The finished screen's result is handed to the profile screen by hand, with the pick
        // intent and RESULT_OK, as on a return from that screen.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, result);
        // The profile updates asynchronously; the avatar address must end with "/" plus the
        // uploaded name, e.g. ".../abc.jpg" for "abc.jpg".
        assertTrue(Steps.waitFor(() -> UserManager.getInstance().getUser().getAvatar().endsWith("/" + name)));
        String address = UserManager.getInstance().getUser().getAvatar();
        // Reading the address over the network confirms the server serves the very bytes that were
        // uploaded.
        try (InputStream in = new URL(address).openStream()) {
            assertArrayEquals(square, in.readAllBytes());
        }

        MainActivity again = Steps.signIn("13800000072"); // signed in again, the profile keeps the address it shows
        assertEquals(address, UserManager.getInstance().getUser().getAvatar());
        // Tab index 3 of the main screen is the Mine tab.
        ImageView avatar = Steps.tab(again, 3).findViewById(R.id.user_avatar_img);
        // The image loads asynchronously, so the wait is for a BitmapDrawable; centre pixels are
        // compared instead of bytes because the shown bitmap is decoded and may be scaled.
        assertTrue("the Mine tab shows the picture", Steps.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && centre(((BitmapDrawable) avatar.getDrawable()).getBitmap()) == centre(cropped)));
    }
}
