/*
 * Selectable month option with a title; selected starts false and changes only through
 * setSelected.
 */
package com.milemex.mall.bean;

public class MonthStatusItem {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
