/*
 * Holds one category record of twenty-one values on top of whatever CommonBuriedPointEntity
 * carries, with a getter and a setter for each. Beyond storage it derives two results:
 * isAdTabLayout tests the resource type string, and getListerCount turns online_num into a short
 * display count. Equality and hashing fold in the superclass result and every field declared here.
 * The class declares Serializable.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.text.DecimalFormat;

public class MedType extends CommonBuriedPointEntity implements Serializable {

    /**
     * Prints only the first sixteen fields. online_num, category_description, category_type,
     * resource_type and addAvatarData do not appear, and a null string prints as null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "MedType{" +
                "id=" + id +
                ", lv_type=" + lv_type +
                ", lan=" + lan +
                ", enable_channel=" + enable_channel +
                ", disable_channel=" + disable_channel +
                ", title='" + title + '\'' +
                ", child_list='" + child_list + '\'' +
                ", show_template=" + show_template +
                ", bg_img='" + bg_img + '\'' +
                ", description='" + description + '\'' +
                ", lets_go='" + lets_go + '\'' +
                ", click_count=" + click_count +
                ", is_show=" + is_show +
                ", order_num=" + order_num +
                ", add_time='" + add_time + '\'' +
                ", edit_time='" + edit_time + '\'' +
                '}';
    }

    /**
     * Until their setters run, the fields hold 0, null or false.
     */
    private int id;
    private int lv_type;
    private int lan;
    private int enable_channel;
    private int disable_channel;
    private String title;
    private String child_list;
    private int show_template;
    private String bg_img;
    private String description;
    private String lets_go;
    private int click_count;
    private int is_show;
    private int order_num;
    private String add_time;
    private String edit_time;
    /**
     * Raw count read by getListerCount; any int is accepted here, including a negative one.
     */
    private int online_num;
    private String category_description;
    private String category_type;
    /**
     * Tested case-sensitively against "advertising" by isAdTabLayout; null is allowed and reads as
     * not advertising.
     */
    private String resource_type;
    private boolean addAvatarData;//是否加入假数据

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLv_type() {
        return lv_type;
    }

    public void setLv_type(int lv_type) {
        this.lv_type = lv_type;
    }

    public int getLan() {
        return lan;
    }

    public void setLan(int lan) {
        this.lan = lan;
    }

    public int getEnable_channel() {
        return enable_channel;
    }

    public void setEnable_channel(int enable_channel) {
        this.enable_channel = enable_channel;
    }

    public int getDisable_channel() {
        return disable_channel;
    }

    public void setDisable_channel(int disable_channel) {
        this.disable_channel = disable_channel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChild_list() {
        return child_list;
    }

    public void setChild_list(String child_list) {
        this.child_list = child_list;
    }

    public int getShow_template() {
        return show_template;
    }

    public void setShow_template(int show_template) {
        this.show_template = show_template;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLets_go() {
        return lets_go;
    }

    public void setLets_go(String lets_go) {
        this.lets_go = lets_go;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public String getCategory_description() {
        return category_description;
    }

    public void setCategory_description(String category_description) {
        this.category_description = category_description;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    /**
     * Calling equals on the literal means a null resource_type returns false instead of throwing;
     * "Advertising" with a capital letter also returns false.
     */
    public boolean isAdTabLayout() {
        return "advertising".equals(resource_type);
    }

    public boolean isAddAvatarData() {
        return addAvatarData;
    }

    public void setAddAvatarData(boolean addAvatarData) {
        this.addAvatarData = addAvatarData;
    }


    /**
     * Counts below 10000 come back as plain digits, for example 9999 gives "9999" and -3 gives
     * "-3". Larger counts are divided by 10000 and shown with one decimal place followed by 万.
     */
    public String getListerCount() {
        if (online_num < 10000) {
            return "" + online_num;
        }
        // DecimalFormat rounds HALF_EVEN by default and uses the default locale's decimal
        // separator. For example 12345 gives 1.2345, which formats to "1.2万", 15000 gives "1.5万"
        // and 10000 gives "1.0万". The quotient here is always at least 1, so the integer digit
        // always shows.
        return new DecimalFormat(".0").format((double) online_num / 10000) + "万";
    }

    /**
     * Compares exactly the fields that hashCode uses, so equal objects keep equal hash codes; a
     * new field has to be added to both methods.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Subclasses that do not override equals, such as MedTypeData, pass this test and are
        // compared on these fields alone.
        if (!(o instanceof MedType)) return false;
        // Runs before any field check, so CommonBuriedPointEntity's equals decides whether its own
        // state must match as well.
        if (!super.equals(o)) return false;

        MedType medType = (MedType) o;

        // The primitive fields are checked first, each returning false at the first mismatch,
        // before any string comparison.
        if (getId() != medType.getId()) return false;
        if (getLv_type() != medType.getLv_type()) return false;
        if (getLan() != medType.getLan()) return false;
        if (getEnable_channel() != medType.getEnable_channel()) return false;
        if (getDisable_channel() != medType.getDisable_channel()) return false;
        if (getShow_template() != medType.getShow_template()) return false;
        if (getClick_count() != medType.getClick_count()) return false;
        if (getIs_show() != medType.getIs_show()) return false;
        if (getOrder_num() != medType.getOrder_num()) return false;
        if (getOnline_num() != medType.getOnline_num()) return false;
        if (isAddAvatarData() != medType.isAddAvatarData()) return false;
        // A string counts as equal when both sides are null, or when equals on this side's value
        // returns true; for example "A" against null returns false here.
        if (getTitle() != null ? !getTitle().equals(medType.getTitle()) : medType.getTitle() != null)
            return false;
        if (getChild_list() != null ? !getChild_list().equals(medType.getChild_list()) : medType.getChild_list() != null)
            return false;
        if (getBg_img() != null ? !getBg_img().equals(medType.getBg_img()) : medType.getBg_img() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(medType.getDescription()) : medType.getDescription() != null)
            return false;
        if (getLets_go() != null ? !getLets_go().equals(medType.getLets_go()) : medType.getLets_go() != null)
            return false;
        if (getAdd_time() != null ? !getAdd_time().equals(medType.getAdd_time()) : medType.getAdd_time() != null)
            return false;
        if (getEdit_time() != null ? !getEdit_time().equals(medType.getEdit_time()) : medType.getEdit_time() != null)
            return false;
        if (getCategory_description() != null ? !getCategory_description().equals(medType.getCategory_description()) : medType.getCategory_description() != null)
            return false;
        if (getCategory_type() != null ? !getCategory_type().equals(medType.getCategory_type()) : medType.getCategory_type() != null)
            return false;
        return getResource_type() != null ? getResource_type().equals(medType.getResource_type()) : medType.getResource_type() == null;
    }

    /**
     * Starts from the superclass hash so that its state counts too, then folds in each field with
     * the 31 multiplier. Nulls add 0, addAvatarData adds 1 or 0, and overflow wraps. Example:
     * super hash 0, id 7 and lv_type 1 give 7, then 31 * 7 + 1 = 218.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + getId();
        result = 31 * result + getLv_type();
        result = 31 * result + getLan();
        result = 31 * result + getEnable_channel();
        result = 31 * result + getDisable_channel();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getChild_list() != null ? getChild_list().hashCode() : 0);
        result = 31 * result + getShow_template();
        result = 31 * result + (getBg_img() != null ? getBg_img().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getLets_go() != null ? getLets_go().hashCode() : 0);
        result = 31 * result + getClick_count();
        result = 31 * result + getIs_show();
        result = 31 * result + getOrder_num();
        result = 31 * result + (getAdd_time() != null ? getAdd_time().hashCode() : 0);
        result = 31 * result + (getEdit_time() != null ? getEdit_time().hashCode() : 0);
        result = 31 * result + getOnline_num();
        result = 31 * result + (getCategory_description() != null ? getCategory_description().hashCode() : 0);
        result = 31 * result + (getCategory_type() != null ? getCategory_type().hashCode() : 0);
        result = 31 * result + (getResource_type() != null ? getResource_type().hashCode() : 0);
        result = 31 * result + (isAddAvatarData() ? 1 : 0);
        return result;
    }
}
