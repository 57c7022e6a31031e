/*
 * Carries the user profile as a DataBean of string fields with plain getters and setters; UserData
 * extends DataBean and saves itself with Gson, so these fields are also the keys of the stored
 * JSON. Every value, flags and levels included, stays text, and what a code means is decided by
 * the code that reads it. The outer class and DataBean are both Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The logged-in user's profile, as login and the user-info request return it.
 */
public class LoginInfo implements Serializable {

    /**
     * Gson writes fields by name when UserData saves, so renaming one changes its stored key, and
     * a user saved before the rename loads with that value null.
     */
    public static class DataBean implements Serializable {
        /**
         * Strings default to null, so a field the response leaves out reads as null rather than
         * empty.
         */
        private String id;
        private String userNo;
        private String userRole;
        private String status;
        /**
         * Persisted with the rest of the object when UserData.saveUserInfo runs, and removed from
         * settings along with it by removeUserInfo.
         */
        private String loginToken;
        private String mobileNo;
        private String allianceNo;
        private String inviteCode;
        private String parentUserNo;
        /**
         * userLevel and vipLevel are separate strings; no link between them is kept here, and no
         * numeric range is checked.
         */
        private String userLevel;
        private String vipLevel;
        /**
         * Kept as text like the other flags; compare it with "1".equals(getBeRealAuth()), which
         * returns false for null.
         */
        private String beRealAuth;
        private String headImg;
        private String idCardNo;
        private String userName;
        private String nickName;
        /**
         * createTime and lastUpdateTime are strings, so ordering them needs parsing unless their
         * format happens to sort as text.
         */
        private String createTime;
        private String lastUpdateTime;
        /**
         * levelValidity and protectValidityTime are plain strings; nothing here checks them
         * against the current time.
         */
        private String levelValidity;
        /**
         * Text companion to vipLevel, set independently; nothing updates one when the other
         * changes.
         */
        private String vipLevelText;
        /**
         * Read and written as it comes; its values are not checked here.
         */
        private String levelModel;
        private String userCommonName;
        private String rateShowName;
        private String fastVipLevelText;
        private String fastVipRateShow;
        private String protectValidityTime;
        /**
         * A string flag, so a yes/no check must compare it as text.
         */
        private String needPop;
        private String changeColor;

        public String getId() {
            return id;
        }

        /**
         * Setters change only this object; for a UserData instance the change reaches settings
         * only after saveUserInfo.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLoginToken() {
            return loginToken;
        }

        /**
         * A new token set here without saveUserInfo leaves the old one in settings, and
         * getUserDataInSP would restore it.
         */
        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getParentUserNo() {
            return parentUserNo;
        }

        public void setParentUserNo(String parentUserNo) {
            this.parentUserNo = parentUserNo;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public void setBeRealAuth(String beRealAuth) {
            this.beRealAuth = beRealAuth;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getLevelValidity() {
            return levelValidity;
        }

        public void setLevelValidity(String levelValidity) {
            this.levelValidity = levelValidity;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public String getLevelModel() {
            return levelModel;
        }

        public void setLevelModel(String levelModel) {
            this.levelModel = levelModel;
        }

        public String getUserCommonName() {
            return userCommonName;
        }

        public void setUserCommonName(String userCommonName) {
            this.userCommonName = userCommonName;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getFastVipLevelText() {
            return fastVipLevelText;
        }

        public void setFastVipLevelText(String fastVipLevelText) {
            this.fastVipLevelText = fastVipLevelText;
        }

        public String getFastVipRateShow() {
            return fastVipRateShow;
        }

        public void setFastVipRateShow(String fastVipRateShow) {
            this.fastVipRateShow = fastVipRateShow;
        }

        public String getProtectValidityTime() {
            return protectValidityTime;
        }

        public void setProtectValidityTime(String protectValidityTime) {
            this.protectValidityTime = protectValidityTime;
        }

        public String getNeedPop() {
            return needPop;
        }

        public void setNeedPop(String needPop) {
            this.needPop = needPop;
        }

        public String getChangeColor() {
            return changeColor;
        }

        public void setChangeColor(String changeColor) {
            this.changeColor = changeColor;
        }
    }
}
