/*
 * Holds one module item as three read-only strings; the choice between page kinds is made by
 * whoever reads jumpType, not here.
 */
package com.albeza.albeza_v2.bean;

/**
 * The items of one home module: a title, and what a tap opens (jumpType "img" an image page,
 * anything else a rich-text page) with jumpContent.
 */
public class AppCustomConfigDescRsBean {

    public static class DataBean {
        private String title;
        private String jumpType;
        /**
         * Interpreted according to jumpType.
         */
        private String jumpContent;

        public String getTitle() {
            return title;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpContent() {
            return jumpContent;
        }
    }
}
