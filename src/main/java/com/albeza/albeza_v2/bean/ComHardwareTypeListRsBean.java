/*
 * One device model as read-only strings; haveDeposit stays text, so a check must compare it with
 * "1", not treat it as a boolean.
 */
package com.albeza.albeza_v2.bean;

/**
 * A device model: its name and number, its maker, and whether it is sold with a deposit ("1").
 */
public class ComHardwareTypeListRsBean {

    public static class DataBean {
        private String hardwareModel;
        private String hardwareNo;
        private String companyName;
        private String companyNo;
        /**
         * "1".equals(getHaveDeposit()) returns false for null, so that form of check treats a
         * missing value as no deposit.
         */
        private String haveDeposit;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }
    }
}
