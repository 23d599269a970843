/*
 * Holds an id, a title and a list of StartOneDayEntity, with value-based equals and hashCode that
 * use all three fields.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class OuterLayerStartOneDayEntity {
    private int id;
    private String title;
    private List<StartOneDayEntity> list;

    public int getId() {
        return id;
    }

    public List<StartOneDayEntity> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<StartOneDayEntity> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Compares id, title and list; the list check relies on List.equals, which compares elements
     * in order using StartOneDayEntity's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OuterLayerStartOneDayEntity)) return false;

        OuterLayerStartOneDayEntity entity = (OuterLayerStartOneDayEntity) o;
        if (getId() != entity.getId()) return false;
        if (getTitle() != null ? !getTitle().equals(entity.getTitle()) : entity.getTitle() != null)
            return false;
        return getList() != null ? getList().equals(entity.getList()) : entity.getList() == null;
    }

    /**
     * Hashes the same three fields as equals, so equal entities always hash alike; a null title or
     * list counts as 0.
     */
    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getList() != null ? getList().hashCode() : 0);
        return result;
    }
}
