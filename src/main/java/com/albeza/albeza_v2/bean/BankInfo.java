/*
 * Three read-only strings per entry; the class declares no serialVersionUID, so changing its
 * fields can make copies serialized earlier unreadable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * A bank of the server's bank list: its code, logo and card background. The list is cached in
 * SharedPrefs, hence Serializable.
 */
public class BankInfo {

    public static class DataBean implements Serializable {
        private String bankCode;
        private String logo;
        private String backgroundImg;

        public String getBankCode() {
            return bankCode;
        }

        public String getLogo() {
            return logo;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }
    }
}
