/*
 * Version data as read-only strings; the update decision is left to callers, which compare the
 * flag as text and the versions by their own rule.
 */
package com.albeza.albeza_v2.bean;

/**
 * The newest app version: update flag (0 none, 1 optional, 2 forced), package URL, notes, version and the lowest version still allowed.
 */
public class GetAppInfoRsBean {

    public static class DataBean {
        /**
         * "2".equals(updateFlag) is false for null, so a missing flag never matches the forced
         * case in that check.
         */
        private String updateFlag;
        private String appUrl;
        private String updateRemark;
        /**
         * Compared as text, "1.10" sorts before "1.9"; compare the dot-separated parts numerically
         * instead.
         */
        private String version;
        private String lowestVersion;

        public String getUpdateFlag() {
            return updateFlag;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getUpdateRemark() {
            return updateRemark;
        }

        public String getVersion() {
            return version;
        }

        public String getLowestVersion() {
            return lowestVersion;
        }
    }
}
