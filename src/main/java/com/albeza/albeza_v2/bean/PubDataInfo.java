/*
 * Holds a status record as plain mutable fields: a numeric code, a message, a success flag, a
 * count and a nested DataBean payload, each read and written only through its own getter and
 * setter. DataBean carries a start page URL, an unread notice count and a set of boolean switches.
 * Both classes implement Serializable, so an instance can go through Java serialization as long as
 * every object it references can too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PubDataInfo implements Serializable{

    private int code;
    private String message;
    /**
     * Null until setData is called, so callers of getData must handle that case. DataBean being
     * Serializable is what lets a populated instance serialize instead of failing with
     * NotSerializableException.
     */
    private DataBean data;
    /**
     * Primitive fields default to 0 and false, so an instance that never had these set reads as
     * count 0 and not successful, which looks the same as those values set on purpose.
     */
    private int count;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared static, so it can be created and serialized without an enclosing PubDataInfo
     * instance and holds no hidden reference to one.
     */
    public static class DataBean implements Serializable{

        private String startPageUrl;
        /**
         * The explicit false and 0 initializers here match Java's defaults, so removing them would
         * not change a newly constructed DataBean. startPageUrl has no initializer and starts
         * null.
         */
        private boolean customerOnline=false;
        private boolean hasPayPassword=false;
        private boolean showMarketJoin=false;
        private int unReadNoticeNum=0;
        private boolean showIntegral=false;
        private boolean chainStatus=false;
        private boolean showChangeActive=false;
        private boolean showChangeActiveLog=false;
        private boolean showChangeRateLog=false;



        public String getStartPageUrl() {
            return startPageUrl;
        }

        public void setStartPageUrl(String startPageUrl) {
            this.startPageUrl = startPageUrl;
        }

        public boolean isCustomerOnline() {
            return customerOnline;
        }

        public void setCustomerOnline(boolean customerOnline) {
            this.customerOnline = customerOnline;
        }

        public boolean isHasPayPassword() {
            return hasPayPassword;
        }

        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }

        public int getUnReadNoticeNum() {
            return unReadNoticeNum;
        }

        public void setUnReadNoticeNum(int unReadNoticeNum) {
            this.unReadNoticeNum = unReadNoticeNum;
        }

        public boolean isShowMarketJoin() {
            return showMarketJoin;
        }

        public void setShowMarketJoin(boolean showMarketJoin) {
            this.showMarketJoin = showMarketJoin;
        }

        public boolean isShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(boolean showIntegral) {
            this.showIntegral = showIntegral;
        }

        public boolean isChainStatus() {
            return chainStatus;
        }

        public void setChainStatus(boolean chainStatus) {
            this.chainStatus = chainStatus;
        }

        public boolean isShowChangeActive() {
            return showChangeActive;
        }

        public void setShowChangeActive(boolean showChangeActive) {
            this.showChangeActive = showChangeActive;
        }

        public boolean isShowChangeActiveLog() {
            return showChangeActiveLog;
        }

        public void setShowChangeActiveLog(boolean showChangeActiveLog) {
            this.showChangeActiveLog = showChangeActiveLog;
        }

        public boolean isShowChangeRateLog() {
            return showChangeRateLog;
        }

        public void setShowChangeRateLog(boolean showChangeRateLog) {
            this.showChangeRateLog = showChangeRateLog;
        }


    }

}
