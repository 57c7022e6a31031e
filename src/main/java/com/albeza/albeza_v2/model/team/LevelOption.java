/*
 * Adds nothing to its parent: the constructor passes text and value straight up, so an instance
 * fits anywhere the parent type is expected.
 */
package com.albeza.albeza_v2.model.team;

/**
 * The team screen's level option; the same data as data.model.LevelOption, so that both go
 * through one CommomTeamButtomDialog.
 */
public class LevelOption extends com.albeza.albeza_v2.data.model.LevelOption {

    public LevelOption(String text, String value) {
        super(text, value);
    }
}
