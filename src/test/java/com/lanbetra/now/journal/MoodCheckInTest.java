package com.lanbetra.now.journal;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.mood.MoodHistoryActivity;
import com.lanbetra.now.activity.mood.MoodRecordActivity;
import com.lanbetra.now.databinding.ActivityMoodBinding;
import com.lanbetra.now.databinding.MoodEditBinding;
import com.lanbetra.now.databinding.MotionHomeBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 37: Mine's mood diary shows the moods on the first visit; one is picked, written and saved; the record counts it and the history lists it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MoodCheckInTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void pickedMoodIsSavedCountedAndListed() throws Exception {
        TestSteps.login("13800000037");
        MainActivity main = Steps.launch();
        Steps.tab(main, 3).findViewById(R.id.user_diary).performClick();
        Activity moods = Steps.opened(main);
        RecyclerView faces = moods.findViewById(R.id.mood_list);
        assertTrue("the server's moods show on the first visit", Steps.waitFor(() -> faces.getAdapter().getItemCount() >= 2
                && faces.findViewHolderForAdapterPosition(1) != null));
        faces.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity input = Steps.next(moods);
        MoodEditBinding edit = Steps.binding(input);
        assertTrue("the diary box sits below the title bar", edit.inputEdit.getTop() >= edit.toolbarIncluded.getRoot().getBottom());
        edit.inputEdit.setText("今天阳光很好");
        edit.toolbarIncluded.subscribeText.performClick();

        Activity record = Steps.next(input);
        assertEquals(MoodRecordActivity.class, record.getClass());
        TextView count = Steps.<MotionHomeBinding>binding(record).subtitleView;
        assertTrue("the record counts the day", Steps.waitFor(() -> "已记录1次".contentEquals(count.getText())));

        Steps.<ActivityMoodBinding>binding(moods).header.iconImage.performClick();
        Activity history = Steps.next(moods);
        assertEquals(MoodHistoryActivity.class, history.getClass());
        assertTrue("the history lists the entry and counts its day", Steps.waitFor(() -> Steps.withText(history.getWindow().getDecorView(), "今天阳光很好") != null
                && Steps.withText(history.getWindow().getDecorView(), "累计记录心情1天") != null));
    }
}
