package com.milemex.mall.interfaces;

/**
 * To OptionsPickerView和TimePickerView提供自定义显示的entity类型的接口
 * <p>
 * 使OptionsPickerView和TimePickerView选项显示自定义的内容，必须实现此接口
 * 重写getPickerViewText方法，并返回需要显示的字符串
 */

public interface IPickerViewData {

    String getPickerViewText();
}
