/*
 * Pairs a title with a second String, mame, exposed both as public fields and through getters and
 * setters that read or write them directly.
 */
package com.milemex.mall.bean;

public class LookFMEntity {
    private static final long serialVersionUID = 7000793770387902994L;
    public String title;
    public String mame;

    public LookFMEntity(String title, String mame) {
        this.title = title;
        this.mame = mame;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMame() {
        return mame;
    }

    public void setMame(String mame) {
        this.mame = mame;
    }
}
