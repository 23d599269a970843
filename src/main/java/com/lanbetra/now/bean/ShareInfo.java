/*
 * Holds four strings with plain getters and setters; getShareUrl and get_sl both return _sl, so
 * either name reads the same value. toString prints all four fields quoted, in declaration order.
 */
package com.lanbetra.now.bean;

public class ShareInfo {

    private String _st;
    private String _sj;
    private String _si;
    private String _sl;

    public String getShareUrl() {
        return _sl;
    }


    public String get_si() {
        return _si;
    }

    public String get_sj() {
        return _sj;
    }

    public String get_sl() {
        return _sl;
    }

    public String get_st() {
        return _st;
    }

    public void set_si(String _si) {
        this._si = _si;
    }

    public void set_sj(String _sj) {
        this._sj = _sj;
    }

    public void set_sl(String _sl) {
        this._sl = _sl;
    }

    public void set_st(String _st) {
        this._st = _st;
    }

    @Override
    public String toString() {
        return "ShareInfo{" +
                "_st='" + _st + '\'' +
                ", _sj='" + _sj + '\'' +
                ", _si='" + _si + '\'' +
                ", _sl='" + _sl + '\'' +
                '}';
    }
}
