/*
 * Lists pay methods as SupportPayMethodBean entries inside an otherwise empty DataBean; each entry
 * carries strings from the response plus a checked flag with a setter, so a selection can be kept
 * on the entry itself.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * What paying for goods offers: the pay methods, each with the balance it holds.
 */
public class BuyingGoodsInfo {

    public static class DataBean {

        public static class SupportPayMethodBean implements Serializable {
            private String payType;
            private String payName;
            /**
             * A string; comparing it with a price needs numeric parsing first.
             */
            private String balance;
            private String payMode;
            /**
             * Defaults to false, so no method is selected until setChecked runs; nothing here
             * keeps only one entry checked.
             */
            private boolean checked;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
