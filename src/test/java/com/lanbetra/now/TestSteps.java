package com.lanbetra.now;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.UImageActivity;
import com.lanbetra.now.activity.welcome.WelcomeActivity;
import com.lanbetra.now.fragment.home.HomeTabFragment;
import com.lanbetra.now.fragment.meditation.MeditationFragment;
import com.lanbetra.now.fragment.mine.UserFragment;
import com.lanbetra.now.fragment.sleep.SleepTabFragment;
import com.lanbetra.now.view.CustomTabLayout;
import com.lanbetra.now.link.AuthToken;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.repository.SmsCodeRepository;
import com.lanbetra.now.repository.UserRepository;
import com.lanbetra.server.StandInServer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yalantis.ucrop.UCropActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps every test group shares: the stand-in server, waiting on the main looper, finding a view. */
public class TestSteps {

    /** Starts the stand-in server once per JVM; it points the app at itself. */
    public static void server() throws Exception {
        if (System.getProperty(StandInServer.PROPERTY) == null) {
            StandInServer.start(0);
        }
    }

    /** Signs in the way the phone login does: the server sends a code, the app logs in with it; done once the new account's token is held. */
    public static void login(String phone) throws Exception {
        new SmsCodeRepository().sendSmsCode("+86", phone, new MutableLiveData<>());
        if (!waitFor(() -> StandInServer.smsCode(phone) != null)) {
            throw new AssertionError("no SMS code");
        }
        String code = StandInServer.smsCode(phone), before = AuthToken.getAuthHeader();
        new UserRepository().login(1, phone, code, code, null, null, phone, new MutableLiveData<>());
        if (!waitFor(() -> !before.equals(AuthToken.getAuthHeader()) && UserManager.getInstance().isLogin())) {
            throw new AssertionError("not signed in");
        }
    }

    /** The fragments of the main screen's four tabs, in the order the server names them (首页, 睡眠, 冥想, 我的). */
    public static final Class<?>[] TABS = {HomeTabFragment.class, SleepTabFragment.class, MeditationFragment.class, UserFragment.class};

    /** Starts the app as the launcher does: the splash, its privacy consent accepted where it asks, then the main screen. */
    public static MainActivity launch() throws Exception {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent[] main = new Intent[1];
        boolean reached = waitFor(() -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null) {
                tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
            }
            for (Intent next; (next = shadowOf(welcome.get()).getNextStartedActivity()) != null; ) {
                main[0] = next;
            }
            return main[0] != null && main[0].getComponent() != null
                    && MainActivity.class.getName().equals(main[0].getComponent().getClassName());
        });
        if (!reached) {
            throw new AssertionError("the splash does not move on to the main screen");
        }
        return Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
    }

    /** Taps the main screen's tab (0 首页, 1 睡眠, 2 冥想, 3 我的) and gives the page it shows, once shown. */
    public static View tab(MainActivity main, int index) throws InterruptedException {
        CustomTabLayout tabs = find(main.getWindow().getDecorView(), CustomTabLayout.class);
        if (!waitFor(() -> tabs.getTabData() != null && tabs.getTabData().size() > index)) {
            throw new AssertionError("the server's tabs do not come");
        }
        tap(tabs.getChildAt(index));
        View[] page = new View[1];
        if (!waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (TABS[index].isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        })) {
            throw new AssertionError("tab " + index + " shows no page");
        }
        // the main pager slides to the page frame by frame as the screen draws; this host draws no frames, so they are run here
        ViewPager pager = find(main.getWindow().getDecorView(), ViewPager.class);
        int[] at = new int[2];
        waitFor(() -> {
            pager.computeScroll();
            page[0].getLocationInWindow(at);
            return at[0] == 0;
        });
        return page[0];
    }

    /** Taps the view as a finger does, once it shows (a user waits for it, and swipes the lists that hold it to it); refuses one that a
     *  user cannot tap: not shown, disabled, 0 px wide or high, or off the screen where no swipe brings it. */
    public static void tap(View view) {
        try {
            if (view != null && !tappable(scrolledTo(view))) {
                waitFor(() -> tappable(scrolledTo(view)));
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (view == null || !tappable(view)) {
            throw new AssertionError("a user cannot tap " + (view == null ? "a missing view" : view + " (shown " + view.isShown()
                    + ", enabled " + view.isEnabled() + ", " + view.getWidth() + "x" + view.getHeight() + " px, on screen "
                    + view.getGlobalVisibleRect(new Rect()) + ")"));
        }
        view.performClick();
    }

    /** Swipes, as a finger does, toward the view over the nearest view holding it that scrolls that way (or else that shows), until
     *  some of it shows (ten swipes at most); gives the view. */
    public static <T extends View> T scrolledTo(T view) {
        Rect area = new Rect();
        for (int i = 0; i < 10 && view.isShown() && !view.getGlobalVisibleRect(area); i++) {
            View holder = view;
            while (holder.getParent() instanceof View && !holder.getGlobalVisibleRect(area)) {
                holder = (View) holder.getParent();
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int dx = at[0] >= area.right ? -1 : at[0] + view.getWidth() <= area.left ? 1 : 0;
            int dy = at[1] >= area.bottom ? -1 : at[1] + view.getHeight() <= area.top ? 1 : 0;
            for (View up = view; up.getParent() instanceof View; ) {
                up = (View) up.getParent();
                if ((dy != 0 && up.canScrollVertically(-dy) || dx != 0 && up.canScrollHorizontally(-dx)) && up.getGlobalVisibleRect(new Rect())) {
                    up.getGlobalVisibleRect(area);
                    break;
                }
            }
            float x = area.exactCenterX(), y = area.exactCenterY(), w = area.width() * 0.3f * dx, h = area.height() * 0.3f * dy;
            long start = SystemClock.uptimeMillis();
            View root = view.getRootView();
            for (int step = 0; step <= 12; step++) { // down, ten moves, a still finger (no fling), up
                float f = Math.min(step, 10) / 10f;
                int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                MotionEvent event = MotionEvent.obtain(start, start + step * 50L, action, x - w + 2 * w * f, y - h + 2 * h * f, 0);
                root.dispatchTouchEvent(event);
                event.recycle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        return view;
    }

    protected static boolean tappable(View view) {
        return view.isShown() && view.isEnabled() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new Rect()); // some of it lies within its parents and its window, where a finger reaches
    }

    /** A finger drags the row from its right towards its left, as a swipe row is opened. */
    public static void swipeLeft(View row) throws InterruptedException {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f, from = at[0] + row.getWidth() * 0.8f, to = at[0] + row.getWidth() * 0.2f;
        long down = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), step == 0
                    ? android.view.MotionEvent.ACTION_DOWN : step == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE,
                    from + (to - from) * step / 10, y, 0);
            row.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        settle();
    }

    /** The screen the activity started last (waiting for it), built and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (next[0] == null || next[0].getComponent() == null) {
            throw new AssertionError("no screen is started from " + from.getClass().getSimpleName());
        }
        Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Runs the main looper, with time passing, until the condition holds or ten seconds are up. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Lets two seconds of main-looper time and background work pass. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** GET answers are kept 10 s under URLs that carry the current second (NetInterceptors): a screen opened again reads the server's state only in a later second. */
    public static void nextSecond() throws InterruptedException {
        Thread.sleep(1000 - System.currentTimeMillis() % 1000 + 50);
    }

    /** The first view of the type in the tree, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view in the tree that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text zxing's reader finds in the bitmap's pixels, as a phone's scanner reads a shown QR code; null where it finds none. */
    public static String scan(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    /** On the picture screen, 从相册选择 gets a wide picture from the gallery and the crop screen it opens cuts the square (✓); gives the crop screen, its result handed back. */
    public static UCropActivity pickAndCrop(UImageActivity image) throws Exception {
        ShadowActivity screen = shadowOf(image);
        tap(image.findViewById(R.id.pickPhotoBtn));
        Intent gallery = screen.getNextStartedActivity();
        if (!Intent.ACTION_GET_CONTENT.equals(gallery.getAction())) {
            throw new AssertionError("the gallery is not asked: " + gallery);
        }
        File photo = new File(image.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = screen.getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        if (!waitFor(() -> cropper.findViewById(com.yalantis.ucrop.R.id.menu_crop) != null && cropper.findViewById(com.yalantis.ucrop.R.id.menu_crop).isShown())) {
            throw new AssertionError("the crop screen shows no ✓");
        }
        tap(cropper.findViewById(com.yalantis.ucrop.R.id.menu_crop));
        if (!waitFor(cropper::isFinishing)) {
            throw new AssertionError("the crop screen does not close");
        }
        screen.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return cropper;
    }
}
