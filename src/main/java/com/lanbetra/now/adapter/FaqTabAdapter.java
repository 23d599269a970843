/*
 * Flow-layout tab adapter that turns each FAQTabBean into a TextView tab labelled with its
 * category name. f gives a tab the select background and white text, and k gives it the normal
 * background and gray text. Each calls its superclass method first.
 */
package com.lanbetra.now.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.FAQTabBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.a;

import java.util.List;

public class FaqTabAdapter extends a<FAQTabBean> {

    public FaqTabAdapter(List<FAQTabBean> mTabDatas) {
        super(mTabDatas);
    }

    @Override
    public void f(int position, View view) {
        super.f(position, view);
        view.setBackgroundResource(R.drawable.shape_faq_tab_select);
        // Only a TextView gets its text color changed; any other view gets just the background.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void k(int position, View view) {
        super.k(position, view);
        view.setBackgroundResource(R.drawable.shape_faq_tab_normal);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public View d(FlowLayout parent, int position, FAQTabBean faqTabBean) {
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_faq_tab, parent, false);
        textView.setText(faqTabBean.getCategory_name());
        return textView;
    }
}
