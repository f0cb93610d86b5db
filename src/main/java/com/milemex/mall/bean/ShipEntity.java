/*
 * Picker option that displays its text field, with id kept beside it.
 */
package com.milemex.mall.bean;

import com.milemex.mall.interfaces.IPickerViewData;

public class ShipEntity implements IPickerViewData {//关系
    public String id;
    public String text;

    @Override
    public String getPickerViewText() {
        return text;
    }
}
