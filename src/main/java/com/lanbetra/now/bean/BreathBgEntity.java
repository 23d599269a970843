/*
 * Mutable holder of a titled image entry with a select flag, which can be copied through clone().
 */
package com.lanbetra.now.bean;

public class BreathBgEntity implements Cloneable {
    private int id;
    private String title;
    private String imageUrl;
    private boolean select;

    /**
     * super.clone() copies the fields one by one; since every field is an int, a boolean or an
     * immutable String, changing the copy's select flag leaves the original untouched.
     */
    @Override
    public BreathBgEntity clone() {
        try {
            return (BreathBgEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; the catch only satisfies the
            // checked exception that Object.clone declares.
            throw new AssertionError(e);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
