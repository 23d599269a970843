/*
 * Shows a month of the user's practice history: a header with the user's running totals, a month
 * label and a seven-column day grid, above a vertical list of experience entries grouped by date.
 * Changing the month with the arrow buttons or a horizontal swipe on the grid updates year and
 * month and rebuilds the grid cells in mAllList. It then asks the presenter for that month's
 * listen records and experience entries. The presenter answers through getListenRecordSuccess,
 * which marks practised days in the grid, and getPracticeProcessSuccess, which refills mData; both
 * refresh both adapters. The header views are created inside initViews, so initEvents and
 * loadHeadData must run after it.
 */
package com.lanbetra.now.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.base_adapter.BaseRcQuickAdapter;
import com.lanbetra.now.adapter.base_adapter.BaseRcViewHolder;
import com.lanbetra.now.bean.CurrWeekRecordEntity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.bean.UserExperience;
import com.lanbetra.now.bean.WeekDay;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.PracticeProcessContract;
import com.lanbetra.now.mvp_presenter.PracticeProcessPresenter;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.CopyWindow;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Presenter-backed screen that also acts as the pull-to-refresh listener; the three annotated
 * views are filled by the ButterKnife binding, while the remaining view fields come from the
 * inflated header.
 */
@CreatePresenter(presenter = {PracticeProcessPresenter.class})
public class PracticeProcessActivity extends MvpBaseActivity<PracticeProcessPresenter> implements PracticeProcessContract.IPracticeProcessView, SwipeRefreshLayout.OnRefreshListener {

    ImageView backImg;
    ImageView leftTv;
    ImageView rightTv;
    ImageView shareImg;

    TextView mContinueTv;
    TextView mAllDayTv;
    TextView mAllTimes;
    TextView yearMonthTv;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton mButton;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    // The month on display, with month running from 1 to 12; the arrow and swipe handlers move
    // both together across year ends.
    private  int year;
    private  int month;

    // Month key passed to the presenter, rebuilt as year + "-" + month with no zero padding, so
    // month 3 gives "...-3".
    private String monthStr = "2019-02";

    // Date of the previously added entry, used to decide which entries start a new date group; it
    // carries over between calls and onRefresh puts back the "time" value.
    String time = "time";

    BaseRcQuickAdapter mAdapterAbove;
    BaseRcQuickAdapter mAdapterBelow;

    View headView;
    RecyclerView mRecyclerHead;

    // Grid cells for the month: one cell with day "0" for each leading blank, then one per day of
    // the month.
    List<WeekDay> mAllList = new ArrayList<>();
    // Days of the displayed month that have listen records, held as day-of-month strings without a
    // leading zero so they compare directly with WeekDay days.
    List<String> mSelectList = new ArrayList<>();

    Calendar calendars;

    // Today's year and month, used only to decide whether the position marker is drawn on today's
    // cell.
    int currentMonth;
    int currentYear;
    int dayOfWeek;
    // Passed unchanged to every getListenRecord call.
    int type = 2;
    LinearLayoutManager manager;

    CopyWindow mCopyWindow;
    // Text picked by the last long press, copied to the clipboard when the popup's copy button is
    // tapped.
    String mCopyContent;
    private ArrayList<UserExperience> mData;
    // The entry text view last highlighted by a long press; the popup's dismiss listener clears
    // its background.
    EditText editText;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.main_color).statusBarDarkFont(false).fitsSystemWindows(true).init();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_practice_process;
    }

    @Override
    protected void initView() {
        // initViews must come first because it inflates the header that initEvents and
        // loadHeadData look up views in.
        initViews();
        initEvents();

        loadHeadData();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to an already open instance reloads the header totals and the current
        // month's data.
        onRefresh();
    }

    @Override
    protected void initData() {
        if (getPresenter() != null) {
            // Requests data for the month set in initViews; the presenter check keeps this a no-op
            // when no presenter is attached.
            monthStr = year + "-" + month;
            getPresenter().getListenRecord(monthStr, type);

            getPresenter().getUserExperience(monthStr);
        }
    }

    // Fills the header totals from the cached user; nothing changes when no user is held, so the
    // previous values stay on screen.
    private void loadHeadData() {
        User user = UserMgr.getInstance().getUser();
        if (user != null) {
            int continue_day_count = user.getContinue_day_count();
            int practice_minute_count = user.getPractice_minute_count();
            int user_practice_num = user.getUser_practice_num();
            mContinueTv.setText(continue_day_count + "");
            mAllDayTv.setText(user_practice_num + "");
            setListTimes(practice_minute_count);
        }
    }

    private void initViews() {
        // This Calendar is also handed to DateUtil for grid building and read again when the write
        // button is pressed.
        calendars = Calendar.getInstance();
        currentYear = calendars.get(Calendar.YEAR);
        currentMonth = calendars.get(Calendar.MONTH) + 1;
        year = calendars.get(Calendar.YEAR);
        month = calendars.get(Calendar.MONTH) + 1;
        dayOfWeek = calendars.get(Calendar.DAY_OF_WEEK) - 1;

        mData = new ArrayList<>();

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // List of experience entries; header entries show the day and month of their date, and
        // every entry shows its title, time of day and optional content.
        mAdapterBelow = new BaseRcQuickAdapter<UserExperience>(R.layout.item_experience_layout, mData) {

            @Override
            protected void convert(BaseRcViewHolder helper, UserExperience item) {
                if (item.isHeader()) {
                    // cdate is read as "yyyy-MM-dd" by position: characters 5 to 7 are the month
                    // and 8 to 10 the day; a month field of "03" is not above 9, so only character
                    // 6 is kept, giving "3月".
                    if (Integer.valueOf(item.getCdate().substring(5, 7)) > 9) {
                        helper.setText(R.id.item_experience_month_titleTv_is_show, item.getCdate().substring(5, 7) + "月");
                    } else {
                        helper.setText(R.id.item_experience_month_titleTv_is_show, item.getCdate().substring(6, 7) + "月");
                    }
                    helper.setText(R.id.item_experience_day_titleTv_is_show, item.getCdate().substring(8, 10));

                    // The top spacer is switched by whether this entry is the first in mData, so
                    // the first group is spaced differently from later ones.
                    if (mData.indexOf(item) == 0) {
                        helper.setGone(R.id.item_experience_top_space, false);
                    } else {
                        helper.setGone(R.id.item_experience_top_space, true);
                    }
                } else {
                    helper.setText(R.id.item_experience_month_titleTv_is_show, "");
                    helper.setText(R.id.item_experience_day_titleTv_is_show, "");
                    helper.setGone(R.id.item_experience_top_space, false);
                }

                // Falls back to getDtitle when the entry has no title of its own.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.item_experience_titleTv, item.getTitle());
                } else {
                    helper.setText(R.id.item_experience_titleTv, item.getDtitle());
                }

                // With a positive ctime, characters 11 to 16 of the trimmed updated_at string are
                // shown, which is the hour and minute part of a "yyyy-MM-dd HH:mm..." timestamp;
                // otherwise a default time string is shown.
                if (item.getCtime() > 0) {
                    helper.setText(R.id.item_experience_hourTimeTv, item.getUpdated_at().trim().substring(11, 16));
                } else {
                    helper.setText(R.id.item_experience_hourTimeTv, getString(R.string.string_default_time));
                }

                // The content block is shown only when there is content, and its text is set only
                // in that case.
                if (!TextUtils.isEmpty(item.getDcontent())) {
                    helper.setGone(R.id.item_experience_content_lly, true);
                    helper.setText(R.id.item_experience_contentTv, item.getDcontent());
                } else {
                    helper.setGone(R.id.item_experience_content_lly, false);
                }

                //增加长按事件
                helper.addOnLongClickListener(R.id.item_experience_content_lly);
                helper.addOnLongClickListener(R.id.item_experience_contentTv);

            }
        };
        mRecyclerView.setAdapter(mAdapterBelow);
        // Long-pressing an entry's content highlights its text and opens the copy popup next to
        // it.
        mAdapterBelow.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The list header takes layout position 0, so adapter position p is drawn at
                // layout position p + 1.
                LinearLayout rl = (LinearLayout) manager.findViewByPosition(position + 1);
                // Walks the item layout by child index (second child, then its second child); this
                // depends on the exact view tree of item_experience_layout.
                LinearLayout rlTest = (LinearLayout) rl.getChildAt(1);
                LinearLayout ll = (LinearLayout) rlTest.getChildAt(1);

                // The popup is opened only when that row has two children, that is when the
                // content block is present.
                if (ll.getChildCount() == 2) {
                    LinearLayout llTest = (LinearLayout) ll.getChildAt(1);

                    editText = (EditText) llTest.getChildAt(0);
                    editText.setBackgroundColor(getResources().getColor(R.color.color_55999999));

                    mCopyContent = editText.getText().toString().trim();
                    int[] location = new int[2];// 图标在屏幕中的位置
                    llTest.getLocationOnScreen(location);//获取当前控件的位置
                    // Near the top of the screen (y below 200 px) the popup drops below the text;
                    // otherwise it is placed above it, a third of the row's width in from the
                    // left.
                    if (location[1] < 200) {
                        mCopyWindow.showAsDropDown(editText);
                    } else {
                        mCopyWindow.showAtLocation(editText, 0, location[0] + llTest.getMeasuredWidth() / 3, location[1] - llTest.getMeasuredHeight());
                    }
                }

                return true;
            }
        });

        // addHead must run before initTvDatas so the grid's adapter exists and is told about the
        // new cells.
        addHead();

        initTvDatas(year, month);

        if (mCopyWindow == null) {
            mCopyWindow = new CopyWindow(this);
        }
        // Copies only non-empty text, but closes the popup on every tap.
        mCopyWindow.getContentView().findViewById(R.id.window_copy_copy_tv).setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(mCopyContent)) {
                cmb.setText(mCopyContent);
                ToastUtils.showShortToastCenter(getString(R.string.string_copy_success));
            }
            mCopyWindow.dismiss();
        });
        // Closing the popup by any route takes away the long-press highlight.
        mCopyWindow.setOnDismissListener(() -> {
            editText.setBackgroundColor(getResources().getColor(R.color.color_00000000));
        });

        // Horizontal swipe detection on the grid: the x at touch-down is compared with the x at
        // touch-up.
        mRecyclerHead.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastX = motionEvent.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A move of more than 50 px to the right, for example from 100 to 200,
                        // shows the previous month; a move of more than 50 px to the left shows
                        // the next; shorter moves do nothing.
                        if (Math.abs((int) (motionEvent.getX() - mLastX)) > 50) {
                            if (motionEvent.getX() - mLastX > 50) {
                                leftEvent();
                            } else {
                                rightEvent();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch to the grid, so taps on days still reach the
                // item click listener.
                return false;
            }
        });
    }

    // Rebuilds mAllList for the given month: blank cells fill the columns before the first day,
    // then one cell per day; for example 3 leading blanks and 30 days give 33 cells.
    private void initTvDatas(int year, int month) {
        int firstDayWeek = DateUtil.getFirstWeekdayIndex(calendars, year, month);
        int endDayMonth = DateUtil.getLastDayOfMonth(calendars, year, month);

        mAllList.clear();
        // With no leading blanks only the day cells are added; the else branch is the same with
        // the blanks placed first.
        if (firstDayWeek == 0) {
            for (int i = 0; i < endDayMonth; i++) {
                WeekDay weekDay = new WeekDay();
                weekDay.setDay(i + 1 + "");
                mAllList.add(weekDay);
            }

        } else {
            for (int i = 0; i < firstDayWeek; i++) {
                WeekDay weekDay = new WeekDay();
                weekDay.setDay("0");
                mAllList.add(weekDay);
            }
            for (int i = 0; i < endDayMonth; i++) {
                WeekDay weekDay = new WeekDay();
                weekDay.setDay(i + 1 + "");
                mAllList.add(weekDay);
            }
        }

        // The grid adapter is null on calls made before addHead.
        if (mAdapterAbove != null) {
            mAdapterAbove.notifyDataSetChanged();
        }
    }

    // Inflates the header, builds the calendar grid and its click handling, looks up the header's
    // view fields and attaches it to the entry list.
    private void addHead() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_experience_layout, null);
        mRecyclerHead = headView.findViewById(R.id.recycler_view);
        // Seven columns, so each cell's column is its weekday position given by the leading
        // blanks.
        mRecyclerHead.setLayoutManager(new GridLayoutManager(this, 7));
        mAdapterAbove = new BaseRcQuickAdapter<WeekDay>(R.layout.item_calendar_tv, mAllList) {
            @Override
            protected void convert(BaseRcViewHolder holder, WeekDay item) {

                String s;
                // Today's day of month as text without a leading zero, so "05" becomes "5" and
                // matches the WeekDay day strings.
                String value = new SimpleDateFormat("dd").format(System.currentTimeMillis());
                if (value.startsWith("0")) {
                    s = new SimpleDateFormat("dd").format(System.currentTimeMillis()).substring(1, 2);//不要前面的0
                } else s = new SimpleDateFormat("dd").format(System.currentTimeMillis());

                // Blank cells hide both the number and the background image.
                if ("0".equals(item.getDay())) {
                    holder.setVisible(R.id.item_calendar_tv, false);
                    holder.setVisible(R.id.item_calendar_img, false);
                    holder.setText(R.id.item_calendar_tv, "");
                } else {
                    holder.setVisible(R.id.item_calendar_tv, true);
                    holder.setText(R.id.item_calendar_tv, item.getDay());
                }

                // The cell whose day number equals today's is always highlighted; the position
                // marker is added only when the shown month is the current one.
                if (s.equals(item.getDay())) {
                    holder.setVisible(R.id.item_calendar_tv, true);
                    holder.setVisible(R.id.item_calendar_img, true);

                    if (currentMonth == month && currentYear == year) {
                        holder.setVisible(R.id.item_calendar_position_img, true);
                    } else {
                        holder.setVisible(R.id.item_calendar_position_img, false);
                    }
                } else {
                    holder.setVisible(R.id.item_calendar_position_img, false);
                }

                // The layout's own text colours are kept on the view so unselected days get them back.
                TextView dayTv = holder.getView(R.id.item_calendar_tv);
                if (dayTv.getTag(R.id.item_calendar_tv) == null) {
                    dayTv.setTag(R.id.item_calendar_tv, dayTv.getTextColors());
                }
                // Practised days get the round background and a fixed grey text; other days hide
                // the background and get the saved layout colours back.
                if (item.isCurrSelect()) {
                    holder.setVisible(R.id.item_calendar_tv, true);
                    holder.setVisible(R.id.item_calendar_img, true);
                    holder.setImageResource(R.id.item_calendar_img, R.mipmap.icon_shape_week_radius);
                    holder.setTextColor(R.id.item_calendar_tv, getResources().getColor(R.color.color_666666));
                } else {
                    holder.setVisible(R.id.item_calendar_img, false);
                    dayTv.setTextColor((ColorStateList) dayTv.getTag(R.id.item_calendar_tv));
                }
            }
        };

        mRecyclerHead.setAdapter(mAdapterAbove);

        // Tapping a day scrolls the list to the first entry whose cdate has that day of month;
        // blank cells and days without entries do nothing.
        mRecyclerHead.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("0".equals(mAllList.get(position).getDay())) {
                    return;
                }
                String s = mAllList.get(position).getDay();
                for (int i = 0; i < mData.size(); i++) {
                    String cdate = mData.get(i).getCdate();
                    // The cdate day is cut the same way as the grid's: day field "07" is not above
                    // 9, so only "7" is compared.
                    if (Integer.valueOf(cdate.substring(8, 10)) > 9) {
                        if (s.equals(cdate.substring(8, 10))) {
                            // +1 skips the list header at layout position 0.
                            manager.scrollToPositionWithOffset(i + 1, 0);
                            return;
                        }
                    } else {
                        if (s.equals(cdate.substring(9, 10))) {
                            manager.scrollToPositionWithOffset(i + 1, 0);
                            return;
                        }
                    }
                }
            }
        });

        backImg = headView.findViewById(R.id.head_practice_backTv);
        shareImg = headView.findViewById(R.id.head_practice_shareTv);

        mContinueTv = headView.findViewById(R.id.head_continue_days);
        mAllDayTv = headView.findViewById(R.id.head_all_days);
        mAllTimes = headView.findViewById(R.id.head_all_score);
        leftTv = headView.findViewById(R.id.to_leftTv);
        rightTv = headView.findViewById(R.id.to_rightTv);
        yearMonthTv = headView.findViewById(R.id.year_monthTv);
        // date_title is formatted with the year and then the month as arguments.
        yearMonthTv.setText(String.format(getString(R.string.date_title), year, month));

        // Added as the list's header view, which is why list positions are offset by one
        // elsewhere.
        mAdapterBelow.addHeaderView(headView);
    }

    // Shows the practice-minute total in the header; values of 10000 or more are shown in units of
    // ten thousand with one decimal and the 万 suffix, for example 12345 becomes 1.2345, formatted
    // "1.2", shown "1.2万".
    private void setListTimes(int times) {
        try {
            String t;
            if (times < 10000) {
                t = times + "";
            } else {
                DecimalFormat decimalFormat = new DecimalFormat(".0");
                //调用format方法，传入参数
                String p = decimalFormat.format(times / 10000.00);

                t = p + "万";
            }
            mAllTimes.setText(t);
        } catch (NumberFormatException e) {

        }
    }

    // Wires pull-to-refresh, back, the month arrows and the write button.
    private void initEvents() {
        mRefreshLayout.setOnRefreshListener(this);

        backImg.setOnClickListener(view -> {
            finish();
        });

        leftTv.setOnClickListener(view -> {
            leftEvent();
        });

        rightTv.setOnClickListener(view -> {
            rightEvent();
        });

        // Resets the current year and month from the Calendar taken in initViews before opening
        // the diary; a RESULT_OK reply is handled in onActivityResult.
        mButton.setOnClickListener(v -> {
            currentYear = calendars.get(Calendar.YEAR);
            currentMonth = calendars.get(Calendar.MONTH) + 1;

            startActivityForResult(new Intent(this, DiaryActivity.class), ConsRequestCode.SEND_REQUEST_WRITE_DAILY);
        });
    }

    // x position of the last touch-down on the grid, read on touch-up.
    float mLastX;

    // Moves one month forward, wrapping month 12 to month 1 of the next year, then rebuilds the
    // grid and requests both data sets for the new month.
    private void rightEvent() {
        if (month == 12) {
            year++;
            month = 1;
        } else {
            month++;
        }
        yearMonthTv.setText(String.format(getString(R.string.date_title), year, month));
        monthStr = year + "-" + month;
        initTvDatas(year, month);
        getPresenter().getListenRecord(monthStr, type);
        getPresenter().getUserExperience(monthStr);
    }

    // Moves one month back, wrapping month 1 to month 12 of the previous year, then reloads the
    // same way as rightEvent.
    private void leftEvent() {
        if (month == 1) {
            year--;
            month = 12;
        } else {
            month--;
        }
        yearMonthTv.setText(String.format(getString(R.string.date_title), year, month));
        monthStr = year + "-" + month;
        initTvDatas(year, month);
        getPresenter().getListenRecord(monthStr, type);
        getPresenter().getUserExperience(monthStr);
    }

    // Only a successful return from the diary screen reloads the page; other request codes and
    // results are ignored.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ConsRequestCode.SEND_REQUEST_WRITE_DAILY:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();
                }
                break;
        }

    }

    //成功获取到练习记录数据
    @Override
    public void getPracticeProcessSuccess(List<UserExperience> list) {
        // Stops the refresh spinner first; each of the two responses calls it.
        stopRefresh();

        //加入header区分日期
        mData.clear();
        if (list.size() > 0) {
            for (UserExperience data : list) {
                // Entries are taken to arrive grouped by time: an entry starts a group when its
                // time differs from the previous entry's, so times A, A, B are marked header,
                // plain, header.
                if (!time.equals(data.getTime())) {
                    data.setHeader(true);
                } else {
                    data.setHeader(false);
                }
                mData.add(data);
                // Stored for the next entry and for the next call, which is why onRefresh resets
                // it.
                time = data.getTime();
            }
        }
        // Both adapters are notified because the entry list and its header grid live in the same
        // RecyclerView.
        mAdapterAbove.notifyDataSetChanged();
        mAdapterBelow.notifyDataSetChanged();
    }

    @Override
    public void getListenRecordSuccess(List<CurrWeekRecordEntity> list) {
        stopRefresh();

        mSelectList.clear();
        if (list.size() > 0) {
            for (CurrWeekRecordEntity bean : list) {
                // Day of month is taken from characters 8 to 10 of the record time, without a
                // leading zero, and each day is added only once.
                if (Integer.valueOf(bean.getTime().substring(8, 10)) > 9) {
                    if (!mSelectList.contains(bean.getTime().substring(8, 10))) {
                        mSelectList.add(bean.getTime().substring(8, 10));
                    }
                } else {
                    if (!mSelectList.contains(bean.getTime().substring(9, 10))) {
                        mSelectList.add(bean.getTime().substring(9, 10));
                    }
                }
            }
        }

        // Every cell is cleared before marking, so days selected in an earlier response do not
        // stay marked.
        for (WeekDay bean : mAllList) {
            bean.setCurrSelect(false);
        }
        for (int i = 0; i < mAllList.size(); i++) {
            if (mSelectList.contains(mAllList.get(i).getDay())) {
                mAllList.get(i).setCurrSelect(true);
            }
        }

        mAdapterAbove.notifyDataSetChanged();
        mAdapterBelow.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // time is reset before the guard, so even a skipped refresh makes the next response start
        // a new date group.
        time = "time";
        // Skipped until the views are bound and a presenter is attached.
        if (mRefreshLayout == null || getPresenter() == null) {
            return;
        }
        loadHeadData();
        getPresenter().getListenRecord(monthStr, type);
        getPresenter().getUserExperience(monthStr);
    }

    // Only turns the spinner off when it is running.
    public void stopRefresh() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a visible copy popup so its window does not outlive the activity.
        if (mCopyWindow != null && mCopyWindow.isShowing()) {
            mCopyWindow.dismiss();
            mCopyWindow = null;
        }
        super.onDestroy();
    }
}
