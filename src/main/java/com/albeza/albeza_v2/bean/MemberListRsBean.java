/*
 * One team row as read-only strings, extended by MemberInfoRsBean.DataBean for the detail view.
 */
package com.albeza.albeza_v2.bean;

/**
 * One row of the team list: the member, its phone, real-name state ("1" verified), team size and
 * this month's trade amount.
 */
public class MemberListRsBean {

    public static class DataBean {
        private String userNo;
        private String userName;
        private String mobileNo;
        /**
         * "1".equals(getBeRealAuth()) is false for null, so in that check a missing value counts
         * as not verified.
         */
        private String beRealAuth;
        /**
         * Counts and amounts stay strings; parse them before arithmetic.
         */
        private String teamNum;
        private String teamMonthAmount;

        public String getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public String getTeamMonthAmount() {
            return teamMonthAmount;
        }
    }
}
