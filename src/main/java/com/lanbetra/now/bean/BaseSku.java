/*
 * Describes a purchasable item: a subscription flag, pay and product types, the source it came
 * from, an optional extra string and a nested SkuParams holding advertising, course and discount
 * data. The source type and id live on BaseSku and are copied into SkuParams every time getParams
 * is called, so the JSON from getSkuParamsString always carries the sku's current source. Equality
 * and hashing also go through getParams, so they can create and update the params object as a side
 * effect.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.util.JsonUtils;

import java.io.Serializable;

public class BaseSku implements Serializable, Cloneable {
    private boolean is_sub;
    private int pay_type;
    private int product_type;
    private int source_type;
    private int source_id;
    private SkuParams params;
    private String extra;

    public boolean isIs_sub() {
        return is_sub;
    }

    public void setIs_sub(boolean is_sub) {
        this.is_sub = is_sub;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    /**
     * Creates an empty SkuParams on first use, then overwrites its source_type and source_id with
     * this sku's values, so the result is never null and any source values set directly on the
     * params are replaced. For example, a sku with source_type 2 whose params held source_type 5
     * returns params with source_type 2.
     */
    public SkuParams getParams() {
        if (params == null) {
            params = new SkuParams();
        }
        this.params.setSource_type(source_type);
        this.params.setSource_id(source_id);
        return params;
    }

    public void setParams(SkuParams params) {
        this.params = params;
    }

    /**
     * Serializes the synced params through JsonUtils; because they come from getParams, they are
     * created first if absent.
     */
    public String getSkuParamsString() {
        return getParams() == null ? "" : getParams().toJson();
    }


    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Compares the flags, types and source fields, then params and extra. getParams is called on
     * both objects, so a comparison may create or resync their params. Since the params' source
     * fields are copied from the source fields already compared, params equality here turns on
     * advertising_id, course_id and discount_code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseSku)) return false;

        BaseSku baseSku = (BaseSku) o;

        if (isIs_sub() != baseSku.isIs_sub()) return false;
        if (getPay_type() != baseSku.getPay_type()) return false;
        if (getProduct_type() != baseSku.getProduct_type()) return false;
        if (getSource_type() != baseSku.getSource_type()) return false;
        if (getSource_id() != baseSku.getSource_id()) return false;
        if (getParams() != null ? !getParams().equals(baseSku.getParams()) : baseSku.getParams() != null)
            return false;
        return getExtra() != null ? getExtra().equals(baseSku.getExtra()) : baseSku.getExtra() == null;
    }

    /**
     * Combines the same seven fields that equals checks, using 31 as the multiplier, in a
     * different order from equals; equal objects still produce equal values.
     */
    @Override
    public int hashCode() {
        int result = (isIs_sub() ? 1 : 0);
        result = 31 * result + getPay_type();
        result = 31 * result + getProduct_type();
        result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
        result = 31 * result + (getExtra() != null ? getExtra().hashCode() : 0);
        result = 31 * result + getSource_type();
        result = 31 * result + getSource_id();
        return result;
    }

    /**
     * Extra purchase parameters serialized to JSON by toJson; its source fields are overwritten by
     * BaseSku.getParams whenever it is reached through a sku.
     */
    public static class SkuParams implements Serializable {

        int advertising_id;
        int course_id;
        String discount_code;
        private int source_type;
        private int source_id;

        public int getAdvertising_id() {
            return advertising_id;
        }

        public void setAdvertising_id(int advertising_id) {
            this.advertising_id = advertising_id;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getDiscount_code() {
            return discount_code;
        }

        public void setDiscount_code(String discount_code) {
            this.discount_code = discount_code;
        }

        public int getSource_type() {
            return source_type;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public int getSource_id() {
            return source_id;
        }

        public void setSource_id(int source_id) {
            this.source_id = source_id;
        }

        public String toJson() {
            return JsonUtils.toJson(this);
        }

        @Override
        public String toString() {
            return "SkuParams{" +
                    "advertising_id=" + advertising_id +
                    ", course_id=" + course_id +
                    ", discount_code='" + discount_code + '\'' +
                    ", source_type=" + source_type +
                    ", source_id=" + source_id +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SkuParams)) return false;

            SkuParams skuParams = (SkuParams) o;

            if (getAdvertising_id() != skuParams.getAdvertising_id()) return false;
            if (getCourse_id() != skuParams.getCourse_id()) return false;
            if (getSource_type() != skuParams.getSource_type()) return false;
            if (getSource_id() != skuParams.getSource_id()) return false;
            return getDiscount_code() != null ? getDiscount_code().equals(skuParams.getDiscount_code()) : skuParams.getDiscount_code() == null;
        }

        /**
         * Hashes all five fields in declaration order, matching the fields that equals compares.
         */
        @Override
        public int hashCode() {
            int result = getAdvertising_id();
            result = 31 * result + getCourse_id();
            result = 31 * result + (getDiscount_code() != null ? getDiscount_code().hashCode() : 0);
            result = 31 * result + getSource_type();
            result = 31 * result + getSource_id();
            return result;
        }
    }

}
