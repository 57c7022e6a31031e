/*
 * Holds a bound card whose identity fields are read-only, while the two image addresses have
 * setters so they can be filled after the card is received. DataBean is Serializable, so the card
 * can be written out through Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * A bank card the user has bound for withdrawals; the logo and background are filled in from the
 * bank list by bankCode.
 */
public class BankCardInfo {

    /**
     * All fields are Strings, which are themselves Serializable, so serializing the card needs no
     * extra handling.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String bankName;
        private String accountName;
        private String accountNo;
        private String bankCode;
        private String iconUrl;
        private String bgUrl;

        public String getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }
    }
}
