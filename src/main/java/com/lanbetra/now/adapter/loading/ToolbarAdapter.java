/*
 * Binds a toolbar view for LoadingHelper: the centred title, optional right text, a navigation
 * icon with back handling, the background colour and an optional menu, all from constructor
 * values. The holder made in onCreateViewHolder is kept so the color setter can reach its views
 * directly. setTitle changes the stored title and asks for a rebind. Whether the app bar is flat
 * lives in a static field that the holder reads while it is built.
 */
package com.lanbetra.now.adapter.loading;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ToolbarAdapter extends LoadingHelper.Adapter<ToolbarAdapter.ToolbarViewHolder> {
    /**
     * Set only in onCreateViewHolder. setTitleColors dereferences it, so it must not be called
     * before the view exists.
     */
    private ToolbarViewHolder holder;

    /**
     * Shared by all instances: each constructor overwrites it and ToolbarViewHolder reads it when
     * built, so a holder uses the flag of whichever adapter was constructed last.
     */
    private static boolean flatToolbar;
    private int menuResId;
    private String title;
    private String rightText;
    private NavIconType navIcon;
    private Function1<? super MenuItem, Boolean> menuItemListener;
    private View.OnClickListener rightClickListener;
    /**
     * Set to true by setTitle. From then on, binds skip the menu setup and leave any menu already
     * inflated.
     */
    private boolean titleLocked = false;

    /**
     * Menu form: rightText and rightClickListener stay null, so nothing is set on the right text
     * view.
     */
    public ToolbarAdapter(String title, NavIconType navIcon, int menuResId, boolean flatToolbar, Function1<? super MenuItem, Boolean> menuItemListener) {
        this.title = title;
        this.navIcon = navIcon;
        this.menuResId = menuResId;
        ToolbarAdapter.flatToolbar = flatToolbar;
        this.menuItemListener = menuItemListener;
    }

    /**
     * Right-text form: menuResId stays 0 and menuItemListener null, so the menu block is skipped.
     */
    public ToolbarAdapter(String title, NavIconType navIcon, String rightText, View.OnClickListener rightClickListener, boolean flatToolbar) {
        this.title = title;
        this.rightText = rightText;
        this.navIcon = navIcon;
        this.rightClickListener = rightClickListener;
        ToolbarAdapter.flatToolbar = flatToolbar;
    }

    @Override
    public void onBindViewHolder(@NotNull ToolbarViewHolder holder) {
        //设置标题
        if (!TextUtils.isEmpty(title)) {
            // Clears the toolbar's own title so only the centred text view shows it. A null or
            // empty title leaves both as they were.
            holder.toolbar.setTitle(null);
            holder.titleView.setText(title);
        }
        //设置右标题
        if (!TextUtils.isEmpty(rightText)) {
            holder.rightTextView.setText(rightText);
        }
        //默认背景色
        holder.toolbar.setBackgroundColor(ContextCompat.getColor(holder.getActivity(),R.color.white));
        //设置Toolbar
        switch (navIcon) {
            // The white background is set before the switch, so only the two sleep cases replace
            // it. navIcon must not be null, because switching on a null enum throws
            // NullPointerException.
            case BACK:
                holder.toolbar.setNavigationIcon(R.mipmap.icon_back);
                // Each back-style icon hands the click to the activity's back handling and reports
                // it to analytics.
                holder.toolbar.setNavigationOnClickListener(v -> {
                    holder.getActivity().onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case BACK_PLAY_COMPLETE:
                holder.toolbar.setNavigationIcon(R.mipmap.play_complete_icon_back);
                holder.toolbar.setNavigationOnClickListener(v -> {
                    holder.getActivity().onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            // Leaves any existing navigation icon and its listener untouched.
            case NONE:
                break;
            case BACK_SLEEP_ALARM_CLOCK:
                holder.toolbar.setBackgroundColor(ContextCompat.getColor(holder.getActivity(),R.color.color_212121));
                holder.toolbar.setNavigationIcon(R.mipmap.icon_sleep_monitor_back);
                holder.toolbar.setNavigationOnClickListener(v -> {
                    holder.getActivity().onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case BACK_SLEEP_MONITORING_REPORT_COURSE:
                holder.toolbar.setBackgroundColor(ContextCompat.getColor(holder.getActivity(),R.color.color_0C0E1A));
                holder.toolbar.setNavigationIcon(R.mipmap.icon_sleep_monitor_back);
                holder.toolbar.setNavigationOnClickListener(v -> {
                    holder.getActivity().onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            // Reached by DEFAULT, which removes the navigation icon.
            default:
                holder.toolbar.setNavigationIcon(null);
                break;
        }
        //设置右菜单栏
        if (menuResId > 0 && menuItemListener != null && !titleLocked) {
            // Clearing first keeps each rebind from adding duplicate menu items. This block needs
            // a positive menu id, a listener and an unlocked title.
            holder.toolbar.getMenu().clear();
            holder.toolbar.inflateMenu(menuResId);
            holder.toolbar.setOnMenuItemClickListener(item -> {
                // The caller's result is returned after the item click has been tracked.
                boolean result = menuItemListener.invoke(item);
                SensorsDataAutoTrackHelper.trackMenuItem(ToolbarAdapter.this, item);
                return result;
            });
        }
        //设置右标题点击事件
        if (rightClickListener != null) {
            // Attached on every bind that has a listener, whether or not rightText was set.
            holder.rightTextView.setOnClickListener(rightClickListener);
        }
    }

    @NotNull
    @Override
    public ToolbarViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // Keeps the holder for setTitleColors. The holder's constructor reads the static
        // flatToolbar flag at this moment.
        holder = new ToolbarViewHolder(inflater.inflate(R.layout.layout_helper_toolbar, parent, false));
        return holder;
    }


    /**
     * Applied straight to the views. Binding never sets text colors, so they survive the rebind.
     * Fails if called before onCreateViewHolder.
     */
    public void setTitleColors(int titleColor, int rightColor) {
        holder.titleView.setTextColor(titleColor);
        holder.rightTextView.setTextColor(rightColor);
        notifyDataSetChanged();
    }

    /**
     * An empty string leaves the old text showing, because binding writes only non-empty titles.
     * Locking also stops later binds from setting up the menu.
     */
    public void setTitle(String str) {
        title = str;
        titleLocked = true;
        notifyDataSetChanged();
    }

    /**
     * Finds the app bar, toolbar, centred title and right text views once for each inflated
     * layout.
     */
    static class ToolbarViewHolder extends LoadingHelper.ViewHolder {
        private final AppBarLayout appBarLayout;
        private final Toolbar toolbar;
        private final AppCompatTextView titleView;
        private final AppCompatTextView rightTextView;

        ToolbarViewHolder(@NonNull View view) {
            super(view);
            appBarLayout = view.findViewById(R.id.appbar);
            toolbar = view.findViewById(R.id.toolbar);
            titleView = view.findViewById(R.id.center_title);
            rightTextView = view.findViewById(R.id.right_txt);
            // The state list animator is removed first so it cannot animate the elevation back.
            // Elevation is then zeroed, which removes the shadow.
            if (flatToolbar) {
                appBarLayout.setStateListAnimator(null);
                appBarLayout.setElevation(0.0f);
            }
        }

        /**
         * The root view's context must be an Activity, as with a LoadingHelper built from one. Any
         * other context throws ClassCastException.
         */
        private Activity getActivity() {
            return (Activity) getRootView().getContext();
        }

    }
}
