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

    /** Typed for the JSON reader, so each section's courses arrive as Course, as its adapters bind them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setShow_list(List<MedTypeTitle<Course>> show_list) {
        this.show_list = (List) show_list;
    }

    public List<OnLineUser> getOnline_users() {
        return online_users;
    }

    public void setOnline_users(List<OnLineUser> online_users) {
        this.online_users = online_users;
    }
}
