/*
 * Holds one payment choice: an int icon value, a display title and an int pay type, all set
 * together by the constructor and each changeable later through setters, with no checks on the
 * values.
 */
package com.lanbetra.now.bean;

public class PayWaySelect {
    /**
     * The fields are package-private, so code in this package can also read or change them
     * directly, bypassing the setters.
     */
    int pay_icon;
    String pay_title;
    int pay_type;

    public PayWaySelect(int pay_icon, String pay_title, int pay_type) {
        this.pay_icon = pay_icon;
        this.pay_title = pay_title;
        this.pay_type = pay_type;
    }

    public int getPay_icon() {
        return pay_icon;
    }

    public void setPay_icon(int pay_icon) {
        this.pay_icon = pay_icon;
    }

    public String getPay_title() {
        return pay_title;
    }

    public void setPay_title(String pay_title) {
        this.pay_title = pay_title;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }


}
