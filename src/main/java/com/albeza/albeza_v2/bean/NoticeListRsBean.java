/*
 * NoticeListRequest.requestNoticeList parses each element of its reply list into this DataBean.
 * All three fields are text with getters only, and createTime keeps the server's format, with no
 * date parsing.
 */
package com.albeza.albeza_v2.bean;

/**
 * One news item or notice: its title, publishing time and text.
 */
public class NoticeListRsBean {

    public static class DataBean {
        private String title;
        private String createTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
