/*
 * Mirrors ViplevelRsBean for one member rather than for new invitees. Its level list reuses
 * ViplevelRsBean's LevelsBean by subclassing, so each entry has the same text and value.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * A member's level (userLevel, shown as userLevelText), the levels it may be changed to, and
 * levelAdjustLimit ("0": the level note is shown).
 */
public class UserleveldataRsBean {

    public static class DataBean {
        private String userLevelText;
        private String userLevel;
        /**
         * Compared as text: a null here, from an absent key, is not equal to "0".
         */
        private String levelAdjustLimit;
        private List<LevelsBean> levels;

        public String getUserLevelText() {
            return userLevelText;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }

        public static class LevelsBean extends ViplevelRsBean.DataBean.LevelsBean {
        }
    }
}
