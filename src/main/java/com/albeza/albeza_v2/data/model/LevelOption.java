/*
 * An immutable pair of display text and submitted value for one level choice; both fields are set
 * once in the constructor and only read afterwards.
 */
package com.albeza.albeza_v2.data.model;

/**
 * A level offered in a level dialog: the text shown and the value sent.
 */
public class LevelOption {
    private final String text;
    private final String value;

    public LevelOption(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
