/*
 * Walks the mood diary from the main screen's fourth tab: a signed-out save that only shows a
 * toast, three signed-in saves, the history list, and deleting one entry. The moods helper opens
 * the diary and waits for at least three faces. The input helper taps a face and, since
 * Robolectric plays no transitions, runs the shared-element entry by hand until the save control
 * is enabled. The save helper types words, taps save and expects the record screen's day count.
 * Each helper returns what the next one needs, so the test chains them as save(input(moods(main),
 * face), words).
 */
package com.lanbetra.now.journal;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.mood.MoodHistoryActivity;
import com.lanbetra.now.activity.mood.MoodRecordActivity;
import com.lanbetra.now.activity.mood.MoodShowActivity;
import com.lanbetra.now.databinding.ActivityMoodBinding;
import com.lanbetra.now.databinding.ActivityMoodShowBinding;
import com.lanbetra.now.databinding.MoodEditBinding;
import com.lanbetra.now.databinding.ActivityMoodRecordBinding;
import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 37: Mine's mood diary shows the moods on the first visit; signed out, 完成 asks to sign in; signed in, three are picked and saved (two written, one with a tag and no words); the record counts the day, the history lists them and opens one, which its 删除 deletes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MoodCheckInTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void pickedMoodsAreSavedCountedAndListed() throws Exception {
        // Launches with no sign-in, so the save tap below must only show the toast.
        MoodEditBinding signedOut = input(moods(Steps.launch()), 1);
        TestSteps.tap(signedOut.toolbarIncluded.subscribeText);
        // The toast text comes from the app's resources; ShadowToast.showedToast matches it by
        // text.
        String asks = RuntimeEnvironment.getApplication().getString(R.string.string_save_mood_tips);
        assertTrue("signed out, the toast asks to sign in", Steps.waitFor(() -> ShadowToast.showedToast(asks)));

        TestSteps.login("13800000037");
        MainActivity main = Steps.launch();
        save(input(moods(main), 1), "今天阳光很好");
        MoodEditBinding tagged = input(moods(main), 2);
        // The tag at position 2 is tapped, then the entry is saved with empty words; a tagged
        // entry without words must still reach the record screen.
        RecyclerView.ViewHolder tag = tagged.tagList.findViewHolderForAdapterPosition(2);
        assertNotNull("the server's tags show from the second visit", tag);
        TestSteps.tap(tag.itemView.findViewById(R.id.tag_text));
        save(tagged, "");
        save(input(moods(main), 0), "晚上散步，心很静");

        // The diary is opened again for its header icon, which leads to the history screen.
        Activity moods = moods(main);
        TestSteps.tap(Steps.<ActivityMoodBinding>binding(moods).header.iconImage);
        Activity history = Steps.next(moods);
        assertEquals(MoodHistoryActivity.class, history.getClass());
        View page = history.getWindow().getDecorView();
        // All three entries are saved on the same day, so the history must count one day.
        assertTrue("the history lists the three entries and counts their one day", Steps.waitFor(() -> Steps.withText(page, "今天阳光很好") != null
                && Steps.withText(page, "晚上散步，心很静") != null && Steps.withText(page, "睡眠") != null
                && Steps.withText(page, "累计记录心情1天") != null));

        // The text view's parent is tapped as the entry's card.
        TestSteps.tap((View) Steps.withText(page, "今天阳光很好").getParent()); // the entry's card
        Activity entry = Steps.next(history);
        assertEquals(MoodShowActivity.class, entry.getClass());
        assertTrue("the entry opens with its words", Steps.waitFor(() -> {
            View words = Steps.withText(entry.getWindow().getDecorView(), "今天阳光很好");
            return words != null && words.isShown() && words.getHeight() > 0;
        }));

        TestSteps.tap(Steps.<ActivityMoodShowBinding>binding(entry).headerBar.subscribeText); // 删除
        View delete = Steps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // The button's width becomes positive only once the dialog is laid out, so the tap reaches
        // it.
        assertTrue("the dialog asks", Steps.waitFor(() -> delete.getWidth() > 0));
        TestSteps.tap(delete);
        assertTrue("deleted, the entry closes", Steps.waitFor(entry::isFinishing));
    }

    /** Opens Mine's mood diary and waits for the server's moods. */
    private static Activity moods(MainActivity main) throws Exception {
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_diary));
        Activity moods = Steps.opened(main);
        RecyclerView faces = moods.findViewById(R.id.mood_list);
        // Waits for at least three faces with position 2 bound, since faces 0 to 2 are tapped.
        assertTrue("the server's moods show", Steps.waitFor(() -> faces.getAdapter().getItemCount() >= 3
                && faces.findViewHolderForAdapterPosition(2) != null));
        return moods;
    }

    /** Picks the mood; its screen opens, and once its entry animation has run, takes input. */
    private static MoodEditBinding input(Activity moods, int face) throws Exception {
        RecyclerView faces = moods.findViewById(R.id.mood_list);
        TestSteps.tap(faces.findViewHolderForAdapterPosition(face).itemView);
        Activity input = Steps.next(moods);
        MoodEditBinding edit = Steps.binding(input);
        // Robolectric plays no activity transition and draws no frames: the window's shared-element entry is begun, and its frames drawn, as the platform does on arrival
        View window = input.getWindow().getDecorView();
        // Begins the window's shared-element enter transition on the decor view, so the frames
        // drawn below can advance it.
        TransitionManager.beginDelayedTransition((ViewGroup) window, input.getWindow().getSharedElementEnterTransition());
        // Bitmap.createBitmap rejects a zero width or height, so the window must already be laid
        // out here.
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        assertTrue("after the entry animation, 完成 can be tapped", Steps.waitFor(() -> {
            // Each poll dispatches pre-draw and draws into the canvas, ending once the save
            // control is enabled.
            window.getViewTreeObserver().dispatchOnPreDraw();
            window.draw(screen);
            return edit.toolbarIncluded.subscribeText.isEnabled();
        }));
        // The input box's top must sit at or below the toolbar root's bottom.
        assertTrue("the diary box sits below the title bar", edit.inputEdit.getTop() >= edit.toolbarIncluded.getRoot().getBottom());
        return edit;
    }

    /** Writes the words, taps 完成; the record screen opens and counts today. */
    private static void save(MoodEditBinding edit, String words) throws Exception {
        // The binding's root context is cast back to the editing activity, which opens the record
        // screen below.
        Activity input = (Activity) edit.getRoot().getContext();
        edit.inputEdit.setText(words);
        TestSteps.tap(edit.toolbarIncluded.subscribeText);
        Activity record = Steps.next(input);
        assertEquals(MoodRecordActivity.class, record.getClass());
        TextView count = Steps.<ActivityMoodRecordBinding>binding(record).subtitleView;
        // getText returns a CharSequence, so contentEquals compares the text. Every save happens
        // on the same day, so the count stays at one.
        assertTrue("the record counts the day", Steps.waitFor(() -> "已记录1天".contentEquals(count.getText())));
    }
}
