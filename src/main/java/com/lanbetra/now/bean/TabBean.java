/*
 * Describes one tab: its title, its text colors and icons for the selected and unselected states,
 * and two image URLs, stored on top of the NoticeTip fields. Fields are package-private, so
 * classes in this package can read them without the getters.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class TabBean extends NoticeTip implements Serializable {

    String icon_url;
    String acttive_url;
    int selectTextColor;
    int unSelectTextColor;
    int selectDefaultIcon;
    int unSelectDefaultIcon;

    String title;


    /**
     * Leaves strings null and ints 0 until the setters fill them.
     */
    public TabBean() {
    }


    public String getActtive_url() {
        return acttive_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getSelectDefaultIcon() {
        return selectDefaultIcon;
    }

    public int getSelectTextColor() {
        return selectTextColor;
    }

    public String getTitle() {
        return title;
    }

    public int getUnSelectDefaultIcon() {
        return unSelectDefaultIcon;
    }

    public int getUnSelectTextColor() {
        return unSelectTextColor;
    }

    public void setActtive_url(String acttive_url) {
        this.acttive_url = acttive_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setSelectDefaultIcon(int selectDefaultIcon) {
        this.selectDefaultIcon = selectDefaultIcon;
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnSelectDefaultIcon(int unSelectDefaultIcon) {
        this.unSelectDefaultIcon = unSelectDefaultIcon;
    }

    public void setUnSelectTextColor(int unSelectTextColor) {
        this.unSelectTextColor = unSelectTextColor;
    }

    /**
     * Parameter order differs from field order: unSelectTextColor comes before selectTextColor,
     * defIcon fills unSelectDefaultIcon and selectedIcon fills selectDefaultIcon. Swapping
     * arguments therefore swaps the states without any error.
     */
    public TabBean(String title, int unSelectTextColor, int selectTextColor,
                    int defIcon, int selectedIcon,
                    String iconUrl, String activeUrl) {
        this.title = title;
        this.selectTextColor = selectTextColor;
        this.unSelectTextColor = unSelectTextColor;
        this.selectDefaultIcon = selectedIcon;
        this.unSelectDefaultIcon = defIcon;
        this.acttive_url = activeUrl;
        this.icon_url = iconUrl;

    }

}
