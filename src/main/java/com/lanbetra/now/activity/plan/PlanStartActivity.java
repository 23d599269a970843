/*
 * Shows the view_wizard3 layout. During data setup it registers itself with StackUtils and stores
 * false under the main_start_plan preference; it sets up no views.
 */
package com.lanbetra.now.activity.plan;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.StackUtils;

public class PlanStartActivity extends MvpBaseActivity {
    @Override
    protected int setContentViewId() {
        return R.layout.view_wizard3;
    }

    @Override
    protected void initData() {
        StackUtils.addActivity(this);
        SpUtil.getInstance().saveBooleanToSp("main_start_plan", false);
    }

    @Override
    protected void initView() {

    }
}
