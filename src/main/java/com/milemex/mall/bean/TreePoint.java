/*
 * Holds one parent id, readable as the public field or through getPARENTID.
 */
package com.milemex.mall.bean;

public class TreePoint {
    public String PARENTID;

    public String getPARENTID() {
        return PARENTID;
    }
}
