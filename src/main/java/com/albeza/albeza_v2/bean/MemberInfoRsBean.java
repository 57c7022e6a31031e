package com.albeza.albeza_v2.bean;

/**
 * A team member's details: who, when registered and real-name verified ("1"), invite code, team
 * size and trade amounts, level and rate badges.
 */
public class MemberInfoRsBean {

    public static class DataBean {
        private String userNo;
        private String userName;
        private String mobileNo;
        private String headImg;
        private String createTime;
        private String beRealAuth;
        private String realAuthTime;
        private String inviteCode;
        private String teamNum;
        private String teamMonthAmount;
        private String teamTotalAmount;
        private String vipLevel;
        private String vipLevelText;
        private String rateShowName;

        public String getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public String getRealAuthTime() {
            return realAuthTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public String getTeamMonthAmount() {
            return teamMonthAmount;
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
