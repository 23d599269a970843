package com.lanbetra.now.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.mood.MoodRecordActivity;
import com.lanbetra.now.databinding.MoodEditBinding;
import com.lanbetra.now.databinding.MotionHomeBinding;
import com.lanbetra.now.util.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 37: the "essay" route opens the moods (cached from the first visit); one is picked, written and saved, and the record counts it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MoodCheckInTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void pickedMoodIsSavedAndCounted() throws Exception {
        Steps.login("13800000037");
        Steps.route("essay"); // the first visit fetches the moods into the cache the screen shows
        assertTrue(Steps.waitFor(() -> CacheUtils.INSTANCE.readCache("mood_diary_emoji_json") != null));
        Activity moods = Steps.route("essay");
        RecyclerView faces = moods.findViewById(R.id.mood_list);
        assertTrue("the server's moods show", Steps.waitFor(() -> faces.getAdapter().getItemCount() >= 2
                && faces.findViewHolderForAdapterPosition(1) != null));
        faces.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity input = Steps.next(moods);
        MoodEditBinding edit = Steps.binding(input);
        edit.inputEdit.setText("今天阳光很好");
        edit.toolbarIncluded.subscribeText.performClick();

        Activity record = Steps.next(input);
        assertEquals(MoodRecordActivity.class, record.getClass());
        TextView count = Steps.<MotionHomeBinding>binding(record).subtitleView;
        assertTrue("the record counts the day", Steps.waitFor(() -> "已记录1次".contentEquals(count.getText())));
    }
}
