/*
 * Holds one selectable option as an id and a display text. Pickers read the text through
 * getPickerViewText, since the class has no separate getter for it.
 */
package com.milemex.mall.bean;

import com.milemex.mall.interfaces.IPickerViewData;

public class XueLiEntity implements IPickerViewData {//学历
    public String id;
    public String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
