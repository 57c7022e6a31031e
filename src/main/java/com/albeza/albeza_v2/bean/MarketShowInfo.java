/*
 * One marketing entry as read-only strings whose toString joins the title, the content and the
 * time range on three lines.
 */
package com.albeza.albeza_v2.bean;

/**
 * The market (营销活动) entries; each row's toString is the text the marketing screen lists.
 */
public class MarketShowInfo {

    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String startTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        @Override
        public String toString() {
            // Fields are joined as they are, e.g. title null, content "x" and times "a" and "b"
            // give "null\nx\na 至 b".
            return title + "\n" + content + "\n" + startTime + " 至 " + endTime;
        }
    }
}
