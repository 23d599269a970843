/*
 * Shows a three-page intro in a ViewPager with a page indicator. Only the third page has a next
 * button, handled by WizardNextClickListener. Page changes go to WizardPageChangeListener.
 */
package com.lanbetra.now.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.view.PageIndexView;

import java.util.ArrayList;
import java.util.List;

public class WizardActivity extends BaseActivity {
    private ViewPager viewPager;
    PageIndexView pageIndex;
    private PagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wizard;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findView(R.id.view_pager);
        pageIndex = (PageIndexView) findView(R.id.pager_index);

        // The pages are inflated with no parent, so their root layout parameters are not applied
        // at inflate time.
        View v1 = this.getLayoutInflater().inflate(R.layout.layout_wizard_1, null);
        View v2 = this.getLayoutInflater().inflate(R.layout.layout_wizard_2, null);
        View v3 = this.getLayoutInflater().inflate(R.layout.layout_wizard_3, null);

        Button nextButton = (Button) v3.findViewById(R.id.btn_wizard_next);
        nextButton.setOnClickListener(new WizardNextClickListener(this));

        List<View> viewList = new ArrayList<>();
        viewList.add(v1);
        viewList.add(v2);
        viewList.add(v3);
        pagerAdapter = new WizardPagerAdapter(this, viewList);
        viewPager.setAdapter(pagerAdapter);

        // The page count comes from the list, and the indicator starts at 0 to match the pager's
        // first page.
        pageIndex.setTotalPage(viewList.size());
        pageIndex.setCurrentPage(0);
        viewPager.addOnPageChangeListener(new WizardPageChangeListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
