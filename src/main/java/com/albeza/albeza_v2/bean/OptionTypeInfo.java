/*
 * Holds fixed key, value and label text plus a selection flag that callers flip with setSelected.
 * Nothing here keeps just one option ticked, so a list that needs a single choice must clear the
 * others itself.
 */
package com.albeza.albeza_v2.bean;

/**
 * An option of a dropdown list: the key sent to the server, the value shown on the anchor, the
 * label shown in the list, and whether it is the ticked one.
 */
public class OptionTypeInfo {
    private final String key;
    private final String value;
    private final String label;
    /**
     * The only mutable field, so an option can be re-ticked in place while key, value and label
     * stay as constructed.
     */
    private boolean selected;

    public OptionTypeInfo(String key, String value, String label, boolean selected) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
