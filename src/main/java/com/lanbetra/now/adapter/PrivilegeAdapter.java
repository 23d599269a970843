/*
 * Binds VIP privilege entries to rows showing a title and an icon. Tapping a row opens the entry's
 * details URL in the in-app web view screen.
 */
package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.bean.Privilege;
import com.lanbetra.now.util.ImageLoader;

/**
 * vip特权列表
 */
public class PrivilegeAdapter extends BaseQuickAdapter<Privilege, BaseViewHolder> {
    public PrivilegeAdapter() {
        super(R.layout.layout_vip_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Privilege item) {

        // A null entry returns before any view is touched, so a recycled row keeps its previous
        // title, icon and click target.
        if (item == null) {
            return;
        }

        helper.setText(R.id.privilege_name_txt, item.getTitle());

        ImageView iconImg = helper.itemView.findViewById(R.id.privilege_icon_img);

        ImageLoader.loadImageUrl(mContext,item.getIcon(),iconImg);

        helper.itemView.setOnClickListener(v -> {

            // The lambda captures this item, so a rebound row opens the URL of the entry it was
            // bound to most recently.
            WebViewActivity.openWebViewActivity(mContext, false, item.getDetails_url(), null, null);
        });
    }
}
