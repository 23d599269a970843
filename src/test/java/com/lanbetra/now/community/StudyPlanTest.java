/*
 * Walks one account through the whole study plan flow, with each step depending on what the server
 * kept from the steps before it. The plans chosen and saved, and the questionnaire answers, shape
 * the plan list, the Mine tab's tiles and the report page. The two played tracks then change
 * Mine's rate, the report's tips and the share card. The helpers support these checks: play logs a
 * finished track and waits for the profile's minutes to grow, and drawn and middle read what views
 * draw. swipe sends a drag as touch events, and plans with collect gather the plan views by
 * walking the view tree.
 */
package com.lanbetra.now.community;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.studyplan.StudyPlanMyGrowthLevelActivity;
import com.lanbetra.now.activity.studyplan.StudyPlanQuestionActivity;
import com.lanbetra.now.activity.studyplan.StudyPlanSelectActivity;
import com.lanbetra.now.adapter.itemview.StageSelectionCourseItemView;
import com.lanbetra.now.databinding.LayoutViewStudyPlanShareBinding;
import com.lanbetra.now.databinding.LayoutViewStageSelectionCourseBinding;
import com.lanbetra.now.databinding.ActivityStudyPlanSelectBinding;
import com.lanbetra.now.enums.PlayType;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.money.Steps;
import com.now.audioplayer.SongInfo;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 51: the plan choice from the Mine tab comes with the default plan chosen; a second one is added, saved, and both show when opened again; 阶段选择's answers are kept (学会呼吸 makes 呼吸练习 the default, chosen); Mine then shows both plans' tracks, each titled with its course, and the growth level the level page shows, whose daily task opens its course; 我的练习计划 lists the plan's tracks (course, then track) and camps, the minutes and tips left, the guide's chosen categories and the week's picture, and opens 添加计划, the daily task, the report banner, and its toolbar's share card and rule page; after two played tracks the share card reads the avatar, nickname, today's minutes and the days with their words, Mine's rate and a QR code a reader reads as the served report link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyPlanTest {

    /**
     * Runs once for the class, starting the server every step below talks to.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void bothChosenPlansAreKept() throws Exception {
        // A fresh account: Mine offers study_empty_title, which opens the plan choice.
        TestSteps.login("13800000051");
        MainActivity main = Steps.launch();
        // Steps.tab switches to tab 3 and returns its view. The same mine view is read again after
        // later tab switches, so those reads see it as it is reloaded.
        View mine = Steps.tab(main, 3);
        Steps.tap(mine.findViewById(R.id.study_empty_title));
        Activity select = Steps.next(main).get();
        // One list is reused throughout: plans empties it and refills it from the current view
        // tree on each call.
        List<StageSelectionCourseItemView> plans = new ArrayList<>();
        // Each chosen plan adds 20% to the expected completion: one plan reads 20%, two read 40%,
        // and three read 60%.
        assertTrue("the server's plans show, the default one chosen", Steps.waitFor(() -> plans(select, plans).size() >= 2
                && Steps.shows(select.getWindow().getDecorView(), "已选1节课，预计完成20%")));
        // The binding belongs to the plan view's first child; tapping its imageView chooses the
        // second plan.
        Steps.tap(((LayoutViewStageSelectionCourseBinding) DataBindingUtil.getBinding(plans.get(1).getChildAt(0))).imageView);
        // journal.Steps.binding returns the activity's own binding, which gives access to the save
        // button.
        Steps.tap(((ActivityStudyPlanSelectBinding) com.lanbetra.now.journal.Steps.binding(select)).save);
        assertEquals("saved, the app goes back to the Mine tab", MainActivity.class.getName(), Steps.nextIntent(select).getComponent().getClassName());

        // The save and the reopened list then fall in different seconds.
        Steps.nextSecond();
        Steps.tap(mine.findViewById(R.id.study_empty_title));
        // The same study_empty_title entry is tapped again, this time on the mine view kept from
        // earlier.
        Activity again = Steps.next(main).get();
        assertTrue("both plans are kept", Steps.waitFor(() -> plans(again, plans).size() >= 2
                && Steps.shows(again.getWindow().getDecorView(), "已选2节课，预计完成40%")));
        ScreenShots.show("community_plan", again);

        Steps.tap(Steps.withText(again.getWindow().getDecorView(), "阶段选择"));
        Activity questions = Steps.next(again).get();
        View ask = questions.getWindow().getDecorView();
        // Kit.row finds the row with the given text, or returns null while that text is absent.
        assertTrue("the stage choice opens its questionnaire", Steps.waitFor(() -> Steps.shows(ask, "下一步") && Kit.row(ask, "学会呼吸") != null));
        Steps.tap(Kit.row(ask, "学会呼吸"));
        // next_txt_1 moves to the second page, whose rows must be shown before they are tapped.
        Steps.tap(questions.findViewById(R.id.next_txt_1));
        assertTrue("then its second page", Steps.waitFor(() -> Kit.row(ask, "睡前") != null && Kit.row(ask, "睡前").isShown()));
        Steps.tap(Kit.row(ask, "工作时"));
        Steps.tap(Kit.row(ask, "睡前"));
        Steps.nextSecond(); // a user answers in more than the second the plan list was read in
        // superTextView completes the questionnaire. It must start StudyPlanSelectActivity and
        // finish the questionnaire itself.
        Steps.tap(questions.findViewById(R.id.superTextView));
        Activity chosen = Steps.next(questions).get();
        assertTrue("completed, the plan choice opens again", chosen instanceof StudyPlanSelectActivity && questions.isFinishing());
        // Three chosen: the two saved plans plus the one the answers picked.
        assertTrue("the answered plan comes chosen beside the saved two", Steps.waitFor(() -> plans(chosen, plans).size() >= 2
                && Steps.shows(chosen.getWindow().getDecorView(), "已选3节课，预计完成60%")));
        // Swipes up through the list at most five times, re-collecting the plan views after each
        // swipe, until one shows 呼吸练习. If none does, the findFirst().get() below throws
        // NoSuchElementException.
        for (int i = 0; i < 5 && plans(chosen, plans).stream().noneMatch(plan -> Steps.shows(plan, "呼吸练习")); i++) {
            swipe((View) plans.get(0).getParent(), true);
        }
        StageSelectionCourseItemView breath = plans.stream().filter(plan -> Steps.shows(plan, "呼吸练习")).findFirst().get();
        // Tapping the chosen default tries to unchoose it. The app refuses with the toast, and
        // that refusal is how the test knows the plan is the default.
        Steps.tap(((LayoutViewStageSelectionCourseBinding) DataBindingUtil.getBinding(breath.getChildAt(0))).imageView);
        assertTrue("the answer is kept: 呼吸练习 is now the default plan", Steps.toast("默认选中，不可取消"));

        // Leaving the tab and coming back makes Mine load again.
        Steps.tab(main, 0);
        Steps.tab(main, 3); // shown again, the Mine tab reloads the plan
        RecyclerView tiles = mine.findViewById(R.id.study_recycler_view);
        // More than one tile, and a non-empty title on the first, means the tiles are bound with
        // data and not just laid out.
        assertTrue("the plan's courses show as titled tiles", Steps.waitFor(() -> tiles.getChildCount() > 1
                && !((TextView) tiles.getChildAt(0).findViewById(R.id.course_title_txt)).getText().toString().isEmpty()));
        // A first tile narrower than half the list shows that at least two tiles fit side by side.
        assertTrue("several side by side", tiles.getChildAt(0).getWidth() < tiles.getWidth() / 2);
        assertTrue("each tile reads its course's name", Kit.text(tiles, "正念入门七天") != null);
        // Up to five horizontal swipes, stopping as soon as 星空下的小镇 is in the tree.
        for (int i = 0; i < 5 && Kit.text(tiles, "星空下的小镇") == null; i++) {
            swipe(tiles, false);
        }
        assertTrue("a swipe along them shows the added plan's too", Kit.text(tiles, "星空下的小镇") != null);
        // Before any practice the level reads lv1 with 0 of 30 growth points.
        assertTrue("Mine shows the growth level", Steps.shows(mine, "lv1") && Steps.shows(mine, "0/30"));
        ScreenShots.show("community_plan_tiles", mine);

        Steps.tap(mine.findViewById(R.id.user_level_view));
        Activity level = Steps.next(main).get();
        assertTrue("my growth level shows its levels and the daily task", Steps.waitFor(() -> Steps.shows(level.getWindow().getDecorView(), "完成一次练习")
                && Steps.shows(level.getWindow().getDecorView(), "Lv1") && Steps.shows(level.getWindow().getDecorView(), "成长值 0/30")
                && Steps.shows(level.getWindow().getDecorView(), "去完成")));
        ScreenShots.show("community_level", level);
        Steps.tap(Steps.withText(level.getWindow().getDecorView(), "去完成"));
        // The check uses nextIntent, reading only the class of the activity started.
        assertEquals("去完成 opens the task's practice", ProductDetailActivity.class.getName(), Steps.nextIntent(level).getComponent().getClassName());

        Steps.tap(mine.findViewById(R.id.llContainer));
        Activity report = Steps.next(main).get();
        View page = report.getWindow().getDecorView();
        assertTrue("我的练习计划 lists the plan's tracks and its training camps", Steps.waitFor(() -> Steps.shows(page, "第一天 呼吸")
                && Steps.shows(page, "减压训练营") && Steps.shows(page, "呼吸训练营")));
        // ScreenShots.texts returns the row's texts in view order, so the list pins the order:
        // course, then track, then status.
        assertEquals("each row reads its course, then its track", List.of("正念入门七天", "第一天 呼吸", "未完成"),
                ScreenShots.texts((View) Steps.withText(page, "第一天 呼吸").getParent()));
        assertTrue("the 8 undone tracks leave 8 minutes, and the tips say what is left", Steps.shows(page, "今日还剩8分钟")
                && Steps.shows(page, "还剩8节未完成，约8分钟") && Steps.shows(page, "下一节：正念入门七天 · 第一天 呼吸"));
        assertTrue("before any practice today's tips say so", Steps.shows(page, "今天还没有练习"));
        Steps.settle(); // the guide chart's bars grow for a second
        List<Float> bars = new ArrayList<>();
        // Drawing the chart into a recording canvas yields its label texts, and adds the widths of
        // its bars to the bars list in the order they are drawn.
        List<String> labels = drawn(report.findViewById(R.id.horizontalBarChart), bars);
        // The indexes follow draw order: the first two bars must be equal and non-zero, and the
        // third must be shorter.
        assertTrue("the guide names each plan category, the two this account chose drawn longest", labels.containsAll(List.of("正念冥想", "助眠故事", "呼吸练习"))
                && bars.get(0) > 0 && bars.get(0).equals(bars.get(1)) && bars.get(2) < bars.get(0));
        // A value axis of account counts should draw whole numbers only, so no drawn label may
        // contain a decimal point.
        assertTrue("its value axis draws no fractions of an account: " + labels, labels.stream().noneMatch(text -> text.contains(".")));
        ScreenShots.show("community_plan_guide", (View) report.findViewById(R.id.horizontalBarChart).getParent());
        View week = report.findViewById(R.id.ac_study_plan_this_weeks_message_0);
        // The wait needs a height first, because middle creates a bitmap of the view's size. The
        // pixel is compared as a whole ARGB value, alpha included.
        assertTrue("the week's picture is the one the server serves", Steps.waitFor(() -> week.getHeight() > 0 && middle(week) == 0xFFD8A8B8));
        ScreenShots.show("community_plan_report", report);
        // Every tap from here on is on report itself, each followed by nextIntent to check what it
        // started.
        Steps.tap(report.findViewById(R.id.tvAddPlan));
        assertEquals("添加计划 opens the questionnaire", StudyPlanQuestionActivity.class.getName(), Steps.nextIntent(report).getComponent().getClassName());
        Steps.tap(report.findViewById(R.id.tvDailyTask));
        assertEquals("the daily task opens my growth level", StudyPlanMyGrowthLevelActivity.class.getName(), Steps.nextIntent(report).getComponent().getClassName());
        Steps.tap(report.findViewById(R.id.imgBgViewReport));
        assertEquals("the report banner opens the membership", SubscribeActivity.class.getName(), Steps.nextIntent(report).getComponent().getClassName());
        Steps.tap(report.findViewById(R.id.action_share));
        assertEquals("分享 opens the share card", ShareActivity.class.getName(), Steps.nextIntent(report).getComponent().getClassName());
        Steps.tap(report.findViewById(R.id.action_warning));
        Intent rule = Steps.nextIntent(report);
        assertEquals("规则 opens the rule page the server serves", WebViewActivity.class.getName(), rule.getComponent().getClassName());
        // The pattern accepts any port on the local address, as long as the path ends in
        // studyplan/rule.html.
        assertTrue(rule.getStringExtra("url"), rule.getStringExtra("url").matches("http://127\\.0\\.0\\.1:\\d+/.*studyplan/rule\\.html"));

        // Each call logs 600 seconds, so the two plays add 20 minutes; 2 done of the plan's 8
        // tracks gives the 25% checked next.
        play("1011"); // 第一天 呼吸 and 第二天 觉察 played: 2 of the plan's 8 tracks
        play("1012");
        Steps.tab(main, 0);
        Steps.tab(main, 3);
        assertTrue("Mine reads the plan's rate", Steps.waitFor(() -> Steps.shows(mine, "已完成25%")));
        Steps.tap(mine.findViewById(R.id.llContainer));
        Activity played = Steps.next(main).get();
        assertTrue(Steps.waitFor(() -> Steps.shows(played.getWindow().getDecorView(), "第一天 呼吸")));
        // shareBinding is private to the report activity, so it is read by reflection.
        Field field = played.getClass().getDeclaredField("shareBinding");
        field.setAccessible(true);
        LayoutViewStudyPlanShareBinding card = (LayoutViewStudyPlanShareBinding) field.get(played);
        // The avatar loads after the page opens, so the test waits for a drawable.
        assertTrue("the card shows the avatar", Steps.waitFor(() -> card.avatarImage.getDrawable() != null));
        List<String> words = ScreenShots.show("community_plan_share_card", card.getRoot());
        // The 20 comes from the two plays of 600 seconds each. The 1 counts a single day, because
        // both plays were made today.
        assertEquals("the card reads who, each number with its word, and Mine's rate", List.of("用户0051", "我的学习报告", "今日练习", "20", "分钟",
                "累计练习", "1", "天", "已完成25%", "我的学习报告，扫码查看"), words);
        // The card's logoImage holds the QR code as a BitmapDrawable, whose bitmap is passed to
        // the scanner.
        Bitmap qr = ((BitmapDrawable) card.logoImage.getDrawable()).getBitmap();
        String uid = UserManager.getInstance().getUserId();
        // The expected link is the server's base address, read from the system property, followed
        // by the report path. The user id appears twice, once as id and once as shareUID.
        assertEquals("and a QR code a reader reads as the served report link", System.getProperty(StandInServer.PROPERTY)
                + "studyplan/report.html?shareweb=1&id=" + uid + "&shareUID=" + uid, TestSteps.scan(qr));
        Steps.tap(played.findViewById(R.id.action_share));
        assertEquals(ShareActivity.class.getName(), Steps.nextIntent(played).getComponent().getClassName());
        // The same tips line read 今天还没有练习 before the plays.
        assertTrue("after today's practices the tips say so", Steps.shows(played.getWindow().getDecorView(), "今天已练习"));
        // The row is the parent of the track's text; tapping it must make 1011 the player's
        // current track.
        Steps.tap((View) Steps.withText(played.getWindow().getDecorView(), "第一天 呼吸").getParent());
        assertTrue("a row plays its track", Steps.waitFor(() -> PlayerManager.getInstance().getCurrentSong() != null
                && "1011".equals(PlayerManager.getInstance().getCurrentSong().getTrackId())));
    }

    /** A plan track played to its end, as the player reports it (ten minutes). */
    private static void play(String track) throws Exception {
        // The category id 101 is the course that the plan's track ids belong to.
        SongInfo song = new SongInfo();
        song.setCatId("101");
        song.setTrackId(track);
        // The minute count before the play; the wait below holds until it grows past this value.
        int before = UserManager.getInstance().getUser().getPractice_minute_count();
        Steps.nextSecond(); // the profile read after the upload is then not the one kept from this second
        // Passes the course play type, the practice action, the song and 600 seconds; the two
        // false flags are passed as they stand.
        PlayLogRepository.getInstance().finishPlayback(PlayType.Course.name(), UserAction.Practice.getValue(), song, 600, false, false);
        assertTrue("the play is logged", Steps.waitFor(() -> UserManager.getInstance().getUser().getPractice_minute_count() > before));
        Steps.settle(); // the app's reloads after the play land before the next one (a track lasts minutes)
    }

    /** What the view draws: its texts, and (into bars) the widths of its rounded bars. */
    private static List<String> drawn(View view, List<Float> bars) {
        // Only the drawText(String, float, float, Paint) overload is overridden, so text drawn
        // through other overloads is not recorded.
        List<String> texts = new ArrayList<>();
        // The bitmap is only a target for the canvas; nothing is read from it. A view of zero
        // width or height makes createBitmap throw IllegalArgumentException.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // Nothing is drawn here: each rounded rectangle only has its width added, so bars
                // holds one entry for every rounded rectangle drawn.
                bars.add(rect.width());
            }
        });
        return texts;
    }

    /** The colour the view draws in its middle. */
    private static int middle(View view) {
        // The view must already be measured, because a zero size makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** A finger drags across the row of tiles from its right to its left (or up the list from its lower part). */
    private static void swipe(View row, boolean up) throws InterruptedException {
        // The events go to the root view, so the drag point has to be in window coordinates.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // A horizontal drag covers 60% of the width from right to left: for a row 1000 wide at
        // window x 0, x goes from 800 down to 200 in steps of 60. An upward drag covers the height
        // the same way, from lower to upper.
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f, dx = up ? 0 : row.getWidth() * 0.3f, dy = up ? row.getHeight() * 0.3f : 0;
        // Every event of the gesture shares this down time, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        // Eleven events: DOWN at step 0, MOVE at steps 1 to 9, and UP at step 10, when the point
        // reaches x - dx, y - dy.
        for (int step = 0; step <= 10; step++) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), step == 0 ? MotionEvent.ACTION_DOWN
                    : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x + dx - 2 * dx * step / 10, y + dy - 2 * dy * step / 10, 0);
            row.getRootView().dispatchTouchEvent(event);
            event.recycle();
            // Runs 20 ms of main looper time between events, so each move is handled, and the
            // speed is measured over real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Lets any fling started by the drag finish before the caller looks at the views.
        Steps.settle();
    }

    /**
     * Returns the same list it was given, emptied and then filled with every plan view now in the
     * screen's tree.
     */
    private static List<StageSelectionCourseItemView> plans(Activity screen, List<StageSelectionCourseItemView> into) {
        into.clear();
        collect(screen.getWindow().getDecorView(), into);
        return into;
    }

    /**
     * Walks the tree depth first and stops at a plan view, so views nested inside one plan view
     * are never collected on their own.
     */
    private static void collect(View root, List<StageSelectionCourseItemView> into) {
        if (root instanceof StageSelectionCourseItemView) {
            into.add((StageSelectionCourseItemView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), into);
            }
        }
    }
}
