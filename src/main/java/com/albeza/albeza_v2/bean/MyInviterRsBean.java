/*
 * Holds the inviter reply as data only: four text fields with getters and no setters, so they are
 * filled field by field from the reply. A field absent from the reply stays null.
 */
package com.albeza.albeza_v2.bean;

/**
 * The user who invited the logged-in user: name, invite code, avatar and phone.
 */
public class MyInviterRsBean {

    public static class DataBean {
        private String userName;
        private String inviteCode;
        private String headImg;
        private String mobileNo;

        public String getUserName() {
            return userName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getMobileNo() {
            return mobileNo;
        }
    }
}
