/*
 * An empty bean for calls that send no fields and no sign.
 */
package com.milemex.mall.bean;

public class BlankRequestBean extends BaseSerializable {
}
