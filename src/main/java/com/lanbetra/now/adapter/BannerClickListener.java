/*
 * Click handler for one banner page. A banner tagged sign sends a logged-out user to
 * LoginActivity. Otherwise CommonUtil.parseIntent builds an Intent from the banner's tag and
 * intent string, and it is started from the stored context. Any exception on this path is caught
 * and passed to i.b.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.activity.user.LoginActivity;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.manager.AccountManager;
import com.lanbetra.now.util.CommonUtil;
import com.sum.xlog.core.i;

class BannerClickListener implements View.OnClickListener{
    final BannerAdapter adapter;
    final Banner banner;
    final Context context;

    BannerClickListener(BannerAdapter adapter, Banner banner, Context context) {
        this.adapter = adapter;
        this.banner = banner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            // A sign banner checks login first; once the user is logged in, it falls through to
            // the normal intent parsing below.
            if ("sign".equals(banner.getTag()) && !AccountManager
                    .getInstance()
                    .isLoggedIn()) {
                context.startActivity(new Intent(context,LoginActivity.class));
                return;
            }
            i.e("BannerAdapter","=== url ===" + banner.getIntentString());
            Intent intent = CommonUtil.parseIntent(banner.getTag(), banner.getIntentString());
            // A null Intent from parseIntent just skips navigation.
            if (intent != null) {
                i.d("BannerAdapter", "=== 跳转Intent为空 ===" + intent);
                context.startActivity(intent);
            }else {
                i.d("BannerAdapter","=== 跳转Intent为空 ===");
            }
        }catch (Exception e){
            i.b("BannerAdapter","=== 跳转失败 ===",e);
        }
    }
}
