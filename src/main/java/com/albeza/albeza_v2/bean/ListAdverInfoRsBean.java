/*
 * Two read-only strings per advert; nothing here checks that either is present, so null stays
 * null.
 */
package com.albeza.albeza_v2.bean;

/**
 * The home page's adverts: an image and the link it opens.
 */
public class ListAdverInfoRsBean {

    public static class DataBean {
        private String adverShowImg;
        private String jumpUrl;

        public String getAdverShowImg() {
            return adverShowImg;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
