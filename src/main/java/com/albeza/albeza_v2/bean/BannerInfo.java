/*
 * One banner slide as a mutable pair of strings; the underscore names are kept as they are, since
 * parsing by field name would stop filling them if they were renamed.
 */
package com.albeza.albeza_v2.bean;

/**
 * One slide of the banner pager: its image and its link.
 */
public class BannerInfo {

    public static class DataBean {
        private String banner_attachment;
        private String banner_link;

        public String getBanner_attachment() {
            return banner_attachment;
        }

        public void setBanner_attachment(String banner_attachment) {
            this.banner_attachment = banner_attachment;
        }

        public String getBanner_link() {
            return banner_link;
        }

        public void setBanner_link(String banner_link) {
            this.banner_link = banner_link;
        }
    }
}
