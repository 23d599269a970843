/*
 * Shared string constants: dotted API method names, the registration endpoint URL that UserManager
 * posts to, and two javascript: snippets meant to be loaded into a web view.
 */
package com.youzan.sdk.http.constants;

public interface ApiMethods {
    String ITEM_GET = "kdt.item.get";
    String TRADE_GET = "kdt.trade.get";
    String INVENTORY_GET = "kdt.items.inventory.get";
    String ONSALE_GET = "kdt.items.onsale.get";
    String ITEM_CATEGORY_TAGS_GET = "kdt.itemcategories.tags.get";
    String ITEM_CATEGORY_TAGS_GET_PAGE = "kdt.itemcategories.tags.getpage";

    String USER_REGISTER_URL = "https://wap.koudaitong.com/v2/buyer/kdtunion/index.json";

    String SHARE_JS = "javascript:window.YouzanJSBridge.trigger('share')";

    String JS_BRIDGE_READY = "javascript:var isReadyForYouZanJSBridge=true;";
}
