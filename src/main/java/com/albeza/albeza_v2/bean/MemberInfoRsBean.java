/*
 * Extends the team list row, so one object carries both the list fields inherited from
 * MemberListRsBean.DataBean and the detail fields added here, all read-only strings.
 */
package com.albeza.albeza_v2.bean;

/**
 * A team member's details: who, when registered and real-name verified ("1"), invite code, team
 * size and trade amounts, level and rate badges: a team list row and more.
 */
public class MemberInfoRsBean {

    public static class DataBean extends MemberListRsBean.DataBean {
        private String headImg;
        private String createTime;
        private String realAuthTime;
        private String inviteCode;
        /**
         * Sits beside the inherited teamMonthAmount; both are strings, so any sum or comparison
         * needs parsing.
         */
        private String teamTotalAmount;
        /**
         * vipLevel and vipLevelText share names with fields of LoginInfo.DataBean but are separate
         * fields of this class.
         */
        private String vipLevel;
        private String vipLevelText;
        private String rateShowName;

        public String getHeadImg() {
            return headImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRealAuthTime() {
            return realAuthTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getTeamTotalAmount() {
            return teamTotalAmount;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public String getRateShowName() {
            return rateShowName;
        }
    }
}
