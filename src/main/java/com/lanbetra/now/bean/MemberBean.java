/*
 * Groups union and product lists, privilege entries, a super_member_redhot string and user_info,
 * and defines equality over the three lists alone.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MemberBean {
    List<Subscribe> union_list;

    List<Subscribe> product_list;
    List<Privilege> vip_privilege;

    private String super_member_redhot;

    private User user_info;

    public User getUser_info() {
        return user_info;
    }

    /**
     * Two beans are equal when product_list, union_list and vip_privilege each match, with two
     * nulls counting as a match; super_member_redhot and user_info play no part. List equality in
     * turn depends on the elements' own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemberBean)) return false;
        MemberBean that = (MemberBean) o;
        if (getProduct_list() != null ? !getProduct_list().equals(that.getProduct_list()) : that.getProduct_list() != null)
            return false;
        if (getUnion_list() != null ? !getUnion_list().equals(that.getUnion_list()) : that.getUnion_list() != null)
            return false;
        return getVip_privilege() != null ? getVip_privilege().equals(that.getVip_privilege()) : that.getVip_privilege() == null;
    }

    public List<Subscribe> getProduct_list() {
        return product_list;
    }

    public String getSuper_member_redhot() {
        return super_member_redhot;
    }

    public List<Subscribe> getUnion_list() {
        return union_list;
    }

    public List<Privilege> getVip_privilege() {
        return vip_privilege;
    }

    /**
     * Folds the same three lists that equals compares, each null counting as 0, with multiplier
     * 31, so equal beans hash alike; with all three null the result is 0.
     */
    @Override
    public int hashCode() {
        int result = getProduct_list() != null ? getProduct_list().hashCode() : 0;
        result = 31 * result + (getUnion_list() != null ? getUnion_list().hashCode() : 0);
        result = 31 * result + (getVip_privilege() != null ? getVip_privilege().hashCode() : 0);
        return result;
    }

    public void setProduct_list(List<Subscribe> product_list) {
        this.product_list = product_list;
    }

    public void setSuper_member_redhot(String super_member_redhot) {
        this.super_member_redhot = super_member_redhot;
    }

    public void setUnion_list(List<Subscribe> union_list) {
        this.union_list = union_list;
    }

    public void setVip_privilege(List<Privilege> vip_privilege) {
        this.vip_privilege = vip_privilege;
    }
}
