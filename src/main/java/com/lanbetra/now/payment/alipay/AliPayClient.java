/*
 * Pays an order through the Alipay SDK. pay stores the order's id, title and price in fields and
 * starts a background task. The task builds a quoted key=value order string, RSA-signs it,
 * URL-encodes the signature and hands the full string to PayTask. On the main thread, the returned
 * status is then mapped to a ClientPayResult for the listener.
 */
package com.lanbetra.now.payment.alipay;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.constant.ConsPayConfig;
import com.lanbetra.now.payment.ClientPayResult;
import com.lanbetra.now.payment.OnClientPayFinishedListener;
import com.lanbetra.now.util.XLog;

import java.net.URLEncoder;

public class AliPayClient {

	public static final String TAG = "AliPayClient";

	/**
	 * Set by pay and read later by the background task; together they describe the order currently
	 * being paid.
	 */
	private String mCurrentPayOrderId;
	private String mCurrentPayProductInfo;
	private String mCurrentPayPrice;

	private OnClientPayFinishedListener mPayResultListener;
	private PayTask mPayTask;
	private PayOrder payOrder;

	public AliPayClient(Activity activity) {
		if (mPayTask == null) {
			mPayTask = new PayTask(activity);
		}
	}

	public void pay(PayOrder product, OnClientPayFinishedListener payResultListener) {
		payOrder = product;
		mPayResultListener = payResultListener;
		// The service id becomes out_trade_no, and the prefixed title serves as both subject and
		// body, e.g. title "Yoga" gives "Now_AN_Yoga".
		mCurrentPayOrderId = product.getService_id() + "";
		mCurrentPayProductInfo = "Now_AN_" + product.getTitle();
		mCurrentPayPrice = String.valueOf(product.getPrice());
		new AliPayAsyncTask(AliPayAsyncTask.EVENT_PAY).execute();
	}

	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	private String getOrderInfo(String subject, String body, String price) {

		// 签约合作者身份ID
		String orderInfo = "partner" + "=" + convString("YOUR_ALIPAY_PARTNER_ID");
		// 签约卖家支付宝账号
		orderInfo += "&" + "seller_id" + "=" + convString("YOUR_ALIPAY_PARTNER_ID");
		// 商户网站唯一订单号
		orderInfo += "&" + "out_trade_no" + "=" + convString(subject);
		// 商品名称
		orderInfo += "&" + "subject" + "=" + convString(body);
		// 商品详情
		orderInfo += "&" + "body" + "=" + convString(body);
		// 商品金额
		orderInfo += "&" + "total_fee" + "=" + convString(price);
		// 服务器异步通知页面路径
		orderInfo += "&" + "notify_url" + "=" + convString(ConsPayConfig.ORDER_INFO_NOTIFY_URL);
		// 服务接口名称， 固定值
		orderInfo += "&" + "service" + "=" + convString("mobile.securitypay.pay");
		// 支付类型， 固定值
		orderInfo += "&" + "payment_type" + "=" + convString("1");
		// 参数编码， 固定值
		orderInfo += "&" + "_input_charset" + "=" + convString("utf-8");

		// 设置未付款交易的超时时间
		orderInfo += "&" + "it_b_pay" + "=" + convString("30m");

		// 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
		orderInfo += "&" + "return_url" + "=" + convString("m.alipay.com");
		// passback_params is added only when the order id text contains "coin".
		if (subject.contains("coin")) {
			orderInfo += "&" + "passback_params" + "=" + convString(URLEncoder.encode("product_type=coin"));
		}
		return orderInfo;
	}

	/**
	 * sign the order info. 对订单信息签名
	 * 
	 * @param orderInfo
	 *            待签名订单信息
	 */
	public String sign(String orderInfo) {
		return SignUtils.sign(orderInfo, "YOUR_RSA_PRIVATE_KEY");
	}

	/**
	 * Get the pay-info that is sent to Alipay.
	 */
	private String getPayInfo(String orderInfo, String sign) {
		// The signature arrives already URL-encoded; sign_type is quoted by hand to match the
		// convString format.
		return orderInfo + "&sign=" + convString(sign) + "&sign_type=\"RSA\"";
	}

	/**
	 * Wraps a value in double quotes, e.g. 1 becomes "1", giving pairs such as payment_type="1".
	 */
	private String convString(String str) {
		return "\"" + str + "\"";
	}

	/**
	 * AsyncTask runs doInBackground off the main thread and onPostExecute on it, so the blocking
	 * pay call never holds up the UI.
	 */
	private class AliPayAsyncTask extends AsyncTask<Void, Void, Object> {
		public static final int EVENT_PAY = 1;

		private int processEvent;

		public AliPayAsyncTask(int event) {
			this.processEvent = event;
		}

		@Override
		protected Object doInBackground(Void... params) {

			switch (processEvent) {

			case EVENT_PAY: {

				Object retData = null;

				try {
					String orderInfo = getOrderInfo(mCurrentPayOrderId, mCurrentPayProductInfo, mCurrentPayPrice);
					// 对订单做RSA 签名
					String sign = sign(orderInfo);
					// Base64 signatures can contain +, / and =, which would be misread inside the
					// &-separated string unless encoded.
					sign = URLEncoder.encode(sign, "UTF-8");
					XLog.d(TAG, "=== \u8ba2\u5355\u4fe1\u606f : " + orderInfo + " ===");
					// 完整的符合支付宝参数规范的订单信息
					String payInfo = getPayInfo(orderInfo, sign);

					// Blocks until the Alipay flow returns its result string, which is why this
					// runs in doInBackground.
					String result = mPayTask.pay(payInfo, true);
					if (TextUtils.isEmpty(result)) {
						XLog.e(TAG, "=== \u8c03\u7528\u652f\u4ed8\u5b9d\u4ed8\u6b3e\u63a5\u53e3\uff0c\u8fd4\u56de\u7684\u7ed3\u679c\u4e3anull\u6216\u7a7a\u5b57\u7b26\u4e32 ===");
					} else {
						XLog.i(TAG, "=== \u652f\u4ed8\u7ed3\u679c : " + result + " ===");
					}

					retData = result;
				} catch (Exception e) {
					e.printStackTrace();

					XLog.e(TAG, "=== \u8c03\u7528\u652f\u4ed8\u5b9d\u4ed8\u6b3e\u63a5\u53e3\u53d1\u751f\u5f02\u5e38 ===", e);

					// Any failure in signing, encoding or paying yields null.
					retData = null;
				}
				return retData;
			}
			default:
				break;
			}

			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			switch (processEvent) {
			case EVENT_PAY: {
				ClientPayResult payResult = new ClientPayResult();

				// A null result returns before the listener is reached, so a failed pay call
				// produces no callback.
				if (result == null)
					return;
				Result resultInfo = new Result(String.valueOf(result));
				String resultStatus = resultInfo.resultStatus;

				// The statuses map to responses 0, 3, 1 and 2 in that order, and any unlisted
				// status counts as 2.
				if (TextUtils.equals(resultStatus, "9000")) {
					// 支付成功
					payResult.setResponse(0);
				} else if (TextUtils.equals(resultStatus, "6001")) {
					// 用户取消
					payResult.setResponse(3);
				} else if (TextUtils.equals(resultStatus, "8000")) {
					// 正在处理中
					payResult.setResponse(1);
				} else {
					// 其它值均为支付失败
					payResult.setResponse(2);
				}

				// The listener is optional; without one, the result is computed and dropped.
				if (mPayResultListener != null)
					mPayResultListener.onClientPayFinished(payOrder, payResult);
				break;
			}
			default:
				break;
			}
		}
	}

	/**
	 * @return 返回AliPayClient
	 */
	public static AliPayClient Create(Activity activity) {
		// Each call builds a new client and PayTask bound to the given activity.
		return new AliPayClient(activity);
	}
}
