/*
 * Static adapters that data binding calls for custom layout attributes, each turning a model value
 * into a view's image, text, visibility, size or paint flags. Adapters declared with several
 * attributes, such as isLogin with userPhone, receive those values in one call. Several user
 * adapters share a rule: with isLogin false or a null user, the view falls back to a default look
 * or empty text.
 */
package com.lanbetra.now.databinding;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Mood;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.bean.Testing;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.custom.AdView;
import com.lanbetra.now.view.custom.HomePosterView;
import com.lanbetra.now.view.custom.SettingView;
import com.lanbetra.now.view.custom.WebViewWrapper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BindingAdapter {
	//Yoga相关

	/**
	 * 设置瑜伽课程封面图
	 */
	@androidx.databinding.BindingAdapter({"srcUrl"})
	public static void setImgUrl(ImageView iv, String url) {
		ImageLoader.loadImageUrl(iv.getContext(), url, iv);
	}

	@androidx.databinding.BindingAdapter({"bodyImgUrlBlur"})
	public static void setImageBlurUrl(ImageView iv, String url) {
		// Shows the fallback resource while loading and blurs the image with radius 25 after
		// downsampling by 3.
		ImageLoader.loadImageUrl(iv.getContext(), url, R.mipmap.icon_play_audio_default_bg,
				new BlurTransformation(25, 3), iv);
	}

	@androidx.databinding.BindingAdapter({"yogaBottomPayVisible"})
	public static void showYogaBottomPayView(SuperTextView tv, Course course) {
		// Hidden when TrackMgr reports permission for the course, which is the opposite of the
		// start button's rule below.
		if (TrackMgr.getInstance().isPermissionCourse(course)) {
			tv.setVisibility(View.GONE);
		} else {
			tv.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * tabPosition 为 0 时不显示，否则有课程权限时显示
	 */
	@androidx.databinding.BindingAdapter({"yogaBottomStartVisible", "tabPosition"})
	public static void showYogaBottomPlayView(SuperTextView tv, Course course, int tabPosition) {
		// Tab 0 hides the button before permission is checked, so the course is not consulted
		// there.
		if (tabPosition == 0) {
			tv.setVisibility(View.GONE);
			return;
		}
		if (TrackMgr.getInstance().isPermissionCourse(course)) {
			tv.setVisibility(View.VISIBLE);
		} else {
			tv.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示web页面
	 */
	@androidx.databinding.BindingAdapter({"webViewLoadUrl"})
	public static void webViewLoadUrl(WebViewWrapper webView, String url) {
		// The url argument is treated as HTML body content, not as an address. It is wrapped in a
		// page whose viewport and styles fit images to the screen width.
		String html = "<html>" + "<head>"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
				"user-scalable=no\">"
				+ "<style>html{ background:#FFF } img{max-width: 100%; } p{ padding: 0 24px 40px " +
				"24px; margin: 0 auto; max-width: 750px; }</style>"
				+ "</head>";
		url = html + "<body>" + url + "</body></html>";
		// Passes the finished page as a single string to the wrapper's loader.
		webView.loadDataWithBaseURL(url);
	}

	/**
	 * 设置文字中划线（1）或下划线（2）
	 */
	@androidx.databinding.BindingAdapter({"textLineFlag"})
	public static void textLineFlag(TextView tv, int type) {
		if (type == 1) {
			// setFlags replaces every paint flag, so only anti-aliasing and the chosen line
			// remain. Types other than 1 and 2 leave the paint unchanged.
			tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		} else if (type == 2) {
			tv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
		}
	}

	/**
	 * 显示测评按钮状态
	 */
	@androidx.databinding.BindingAdapter({"superTestingStatus"})
	public static void superTextTestingStatus(SuperTextView tv, Testing testing) {
		// A null testing leaves the button as it is. A testing URL takes priority over price. Only
		// the exact string "0.00" counts as free, and any other price such as "19.90" shows ￥19.90
		// 立即购买.
		if (testing != null) {
			if (!TextUtils.isEmpty(testing.getTesting_url())) {
				tv.setText("立即测评");
				tv.setTextColor(tv.getResources().getColor(R.color.white));
				tv.setSolid(tv.getResources().getColor(R.color.main_color));
			} else if ("0.00".equals(testing.getDiscount_price())) {//免费
				tv.setText("免费测评");
				tv.setTextColor(tv.getResources().getColor(R.color.white));
				tv.setSolid(tv.getResources().getColor(R.color.main_color));
			} else {//付费
				tv.setText(String.format("￥%s 立即购买", testing.getDiscount_price()));
				tv.setTextColor(tv.getResources().getColor(R.color.yogaVipTxtColor));
				tv.setSolid(tv.getResources().getColor(R.color.yogaVipBgColor));
			}
		}
	}

	@androidx.databinding.BindingAdapter({"userAdData"})
	public static void setUserAdData(AdView adView, AlterBean model) {
		adView.setAdBannerData(model);
	}

	@androidx.databinding.BindingAdapter({"userPosterData"})
	public static void setUserPosterData(HomePosterView homePosterView, PosterBean model) {
		homePosterView.setPosterData(model);
	}

	/**
	 * 设置首页状态数据显示
	 */
	@androidx.databinding.BindingAdapter({"isLogin", "userListingData"})
	public static void setUserListingData(HomePosterView posterView, boolean isLogin, User user) {
		posterView.setUserListingData(isLogin, user);
	}

	@androidx.databinding.BindingAdapter({"homeTopImg"})
	public static void setHomeTopImg(ImageView iv, int hour) {
		// Hours 4 to 11 select the morning image and 12 to 19 the noon image. Every other value
		// selects night, including 0 to 3, 20 to 23 and out-of-range numbers.
		if (hour >= 4 && hour < 12) {//早上
			ImageLoader.loadImageLocal(iv.getContext(), R.mipmap.icon_home_greet_morning, iv);
		} else if (hour >= 12 && hour < 20) {//下午
			ImageLoader.loadImageLocal(iv.getContext(), R.mipmap.icon_home_greet_noon, iv);
		} else {//晚上
			ImageLoader.loadImageLocal(iv.getContext(), R.mipmap.icon_home_greet_night, iv);
		}
	}

	@androidx.databinding.BindingAdapter({"isLogin", "userVipStatusBg"})
	public static void setUserVipStatusBg(RoundedImageView iv, boolean isLogin, User user) {
		// Edits the view's existing layout params in place and sets them back so the new height
		// takes effect.
		ViewGroup.LayoutParams lp = iv.getLayoutParams();
		if (isLogin && user != null && user.isVip()) {
			// VIP users get a 50dp banner rounded only on the top corners. Everyone else gets
			// 100dp rounded on all four corners.
			lp.height = DisplayUtil.dip2px(50);
			iv.setLayoutParams(lp);
			iv.setCornerRadius(12, 12, 0, 0);
			iv.setImageResource(R.mipmap.icon_user_is_vip_bg);
		} else {
			lp.height = DisplayUtil.dip2px(100);
			iv.setLayoutParams(lp);
			iv.setCornerRadius(12);
			iv.setImageResource(R.mipmap.icon_user_no_vip_bg);
		}
	}

	@androidx.databinding.BindingAdapter({"userVipStatus"})
	public static void setUserVipStatus(ImageView iv, User user) {
		if (user != null && user.isVip()) {
			iv.setImageResource(R.mipmap.icon_user_vip_forever);
		} else {
			iv.setImageResource(R.mipmap.icon_user_vip);
		}
	}

	@androidx.databinding.BindingAdapter(value = {"isLogin", "userPhone"})
	public static void setUserPhone(SettingView sv, boolean isLogin, User user) {
		// Shows the bound number only when binding equals "yes". For example, 13812345678 becomes
		// 138****5678; replaceAll masks each run of 3, 4 and 4 digits in the username.
		if (isLogin && user != null && "yes".equals(user.getBinding())) {
			sv.setLeftTxt(sv.getContext().getString(R.string.chang_bind_phone));
			sv.setRightTxt(user.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
		} else {
			sv.setLeftTxt(sv.getContext().getString(R.string.bind_phone_txt));
			sv.setRightTxt("");
		}
	}

	@androidx.databinding.BindingAdapter(value = {"isLogin", "userCoin"})
	public static void setUserCoin(SettingView sv, boolean isLogin, User user) {
		if (isLogin && user != null) {
			// %s accepts the coin count whatever its type.
			sv.setRightTxt(String.format("%sNow贝", user.getCoin_count()));
		} else {
			sv.setRightTxt("");
		}
	}

	@androidx.databinding.BindingAdapter(value = {"isLogin", "userCoupons"})
	public static void setUserCoupons(SettingView sv, boolean isLogin, User user) {
		// A coupon count of 0 or less shows empty text, the same as being logged out.
		if (isLogin && user != null && user.getCoupons_num() > 0) {
			sv.setRightTxt(String.format("你有%d张优惠券", user.getCoupons_num()));
		} else {
			sv.setRightTxt("");
		}
	}

	@androidx.databinding.BindingAdapter("moodCelebrated")
	public  static void setMoodCelebrated(TextView tv, Mood mood) {
		// Picks one celebrated line at random on each binding, so rebinding can change the text. A
		// null or empty list leaves the current text.
		if (mood != null && mood.getCelebrated() != null && !mood.getCelebrated().isEmpty()) {
			List<String> c = mood.getCelebrated();
			tv.setText(c.get(new Random().nextInt(c.size())));
		}
	}
}
