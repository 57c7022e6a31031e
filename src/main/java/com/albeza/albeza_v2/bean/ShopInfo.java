/*
 * Fixed pair built by the caller, not parsed from a reply: a display name and an int that names
 * the icon, both read back by getters.
 */
package com.albeza.albeza_v2.bean;

/**
 * One cell of a menu grid: its name and icon.
 */
public class ShopInfo {

    private final String name;
    private final int iconRes;

    public ShopInfo(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
