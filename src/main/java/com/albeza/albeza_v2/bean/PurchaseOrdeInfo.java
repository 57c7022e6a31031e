/*
 * PurchaseRequest.queryOrderList parses each reply row into this DataBean, and
 * PurchaseOrdeDetailsInfo extends it for the single-order reply. Every field is text, including
 * counts, amounts and status codes, so status checks compare strings such as "2" rather than
 * numbers.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * A purchase order of the list: orderStatus "0" unpaid, "1" paid and awaiting shipment, "2"
 * shipped and awaiting receipt, "3" received, "4" cancelled; cashMode "1" cash, "2" integral.
 */
public class PurchaseOrdeInfo {

    /**
     * Serializable lets a row be passed whole through Java serialization, and because every field
     * is a String, no further work is needed for that. The details subclass inherits this.
     */
    public static class DataBean implements Serializable {
        private String orderNo;
        private String orderStatus;
        private String goodsName;
        private String hardwareModel;
        /**
         * The count is text like the amounts, so any arithmetic needs parsing first, and parsing
         * throws on a null or empty value.
         */
        private String goodsNum;
        private String totalAmount;
        private String cashMode;
        private String totalIntegral;
        private String transIntegral;
        private String haveDeposit;
        private String createTime;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getCashMode() {
            return cashMode;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public String getTransIntegral() {
            return transIntegral;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
