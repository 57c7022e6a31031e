/*
 * All fields are text with getters only and are filled from the reply. initLevel is the current
 * value and levels the allowed choices, so the current level can be found by comparing initLevel
 * with each entry's value. UserleveldataRsBean reuses LevelsBean.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The level given to newly invited users (initLevel, shown as initLevelText), the levels it may be
 * set to, and levelAdjustLimit ("0": the level note is shown).
 */
public class ViplevelRsBean {

    public static class DataBean {
        private String initLevelText;
        private String initLevel;
        private String levelAdjustLimit;
        /**
         * Stays null when the reply lacks the key, since nothing here creates an empty list.
         */
        private List<LevelsBean> levels;

        public String getInitLevelText() {
            return initLevelText;
        }

        public String getInitLevel() {
            return initLevel;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }

        /** A level: its text and the value the server takes. */
        public static class LevelsBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
