/*
 * Serializable search result with an id and the text that SearchAdapter shows.
 */
package com.milemex.mall.bean;

import java.io.Serializable;

public class SearchEntity implements Serializable {//学校
    public String id;
    public String text;
}
