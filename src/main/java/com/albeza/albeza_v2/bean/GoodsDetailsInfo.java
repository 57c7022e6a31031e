/*
 * Groups a goods' details into one object whose sections all extend SectionBean, so every section
 * exposes its text through the same getContent. GoodsInfoBean adds number, name and price, while
 * the four other subclasses add nothing and only separate the sections by type. Every nested type
 * is Serializable, so the whole object can be written out at once.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * A goods' details: the goods itself, and the reward, video, help and app sections, each null
 * when the goods has none; shareLink is the page a share points at.
 */
public class GoodsDetailsInfo {

    public static class DataBean implements Serializable {
        private GoodsInfoBean goodsInfo;
        private RewardInfoBean rewardInfo;
        private VideoInfoBean videoInfo;
        private HelpInfoBean helpInfo;
        private AppInfoBean appInfo;
        private String shareLink;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public RewardInfoBean getRewardInfo() {
            return rewardInfo;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public HelpInfoBean getHelpInfo() {
            return helpInfo;
        }

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public String getShareLink() {
            return shareLink;
        }

        /** A section's text. */
        public static class SectionBean implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }
        }

        /** The goods (also a row of the goods list): number, name, price. */
        public static class GoodsInfoBean extends SectionBean {
            private String goodsNo;
            private String goodsName;
            /**
             * Kept as a string; formatting or arithmetic needs parsing first.
             */
            private String price;

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Empty subclass; it only gives its field a type of its own, apart from the other
         * sections.
         */
        public static class RewardInfoBean extends SectionBean {
        }

        public static class VideoInfoBean extends SectionBean {
        }

        public static class HelpInfoBean extends SectionBean {
        }

        public static class AppInfoBean extends SectionBean {
        }
    }
}
