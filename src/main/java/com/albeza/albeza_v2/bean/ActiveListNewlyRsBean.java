/*
 * Models the newly-activated terminal response: a DataBean with a flag and a list of per-SN rows,
 * every field exposed through getters only.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * A page of activated terminals, and whether the filter shows its other conditions (show).
 */
public class ActiveListNewlyRsBean {

    public static class DataBean {
        private boolean show;
        /**
         * Not initialised here, so it stays null unless filled; check it before iterating.
         */
        private List<SnActiveListBean> snActiveList;

        public boolean isShow() {
            return show;
        }

        public List<SnActiveListBean> getSnActiveList() {
            return snActiveList;
        }

        /** One activation: SN, merchant, its phone, time and the activation reward state. */
        public static class SnActiveListBean {
            private String activeSn;
            private String merchantNo;
            private String merchantName;
            private String mobileNo;
            /**
             * A plain string, so any ordering or date formatting is left to the caller.
             */
            private String activeTime;
            /**
             * Kept as the raw response string; no mapping of its values happens here.
             */
            private String activeRewardStatus;

            public String getActiveSn() {
                return activeSn;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public String getActiveRewardStatus() {
                return activeRewardStatus;
            }
        }
    }
}
