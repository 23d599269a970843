package com.lanbetra.now.bean;

import java.util.List;

public class MedTypeData extends MedType {

    /**
     * Package-private, and outside the inherited equals and hashCode. Two instances differing only
     * in these lists compare equal.
     */
    List<MedTypeTitle> show_list;
    List<OnLineUser> online_users;

    public List<MedTypeTitle> getShow_list() {
        return show_list;
    }

    public void setShow_list(List<MedTypeTitle> show_list) {
        this.show_list = show_list;
    }

    public List<OnLineUser> getOnline_users() {
        return online_users;
    }

    public void setOnline_users(List<OnLineUser> online_users) {
        this.online_users = online_users;
    }
}
