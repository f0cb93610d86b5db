/*
 * Bundles six coded base-info values as a serializable record that EditBaseInfoRequestBean sends
 * as ecord1.
 */
package com.milemex.mall.bean;

import java.io.Serializable;

public class EditBaseInfoEntity implements Serializable {//ecord1
	/**
	 * Fixed version id for Java serialization; changing it makes copies serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = 7000793770387902994L;

	public EditBaseInfoEntity(String a001001, String a001007, String a001735, String a001228, String a001077, String a001223) {
		A001001 = a001001;
		A001007 = a001007;
		A001735 = a001735;
		A001228 = a001228;
		A001077 = a001077;
		A001223 = a001223;
	}

	public String A001001;
	public String A001007;
	public String A001735;
	public String A001228;
	public String A001077;
	public String A001223;
}
