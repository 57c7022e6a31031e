/*
 * An event with getters only; on an instance made with new, both headImg and name read null.
 */
package com.albeza.albeza_v2.event;

/**
 * Tells the my page of a new avatar and name.
 */
public class UserHeadEvent {
    private String headImg;
    private String name;

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }
}
