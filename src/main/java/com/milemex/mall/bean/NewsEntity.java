/*
 * News row with type, description, title and time fixed at construction and no setters; type has
 * no getter, so only this class can read it.
 */
package com.milemex.mall.bean;

public class NewsEntity {
    private int type;
    private String discribe;
    private String title;
    private String time;

    public NewsEntity(int type, String discribe, String title, String time) {
        this.type = type;
        this.discribe = discribe;
        this.title = title;
        this.time = time;
    }

    public String getDiscribe() {
        return discribe;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
