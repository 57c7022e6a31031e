/*
 * Holds one row of the trades list reply. All seven fields are text with getters only, so amounts
 * and profit keep the server's formatting and transTime keeps its own date format.
 */
package com.albeza.albeza_v2.bean;

/**
 * One trade of the user's terminals: order number, SN, merchant, amount, time, the user's profit
 * and the blockchain transaction id (empty when not on the chain).
 */
public class TransListRsBean {

    public static class DataBean {
        private String orderNo;
        private String sn;
        private String outMerchantName;
        private String transAmount;
        private String transTime;
        private String profit;
        /**
         * Check for both null and empty before treating a trade as on the chain: null appears when
         * the key is absent, and the empty value marks a trade off the chain.
         */
        private String chainTxId;

        public String getOrderNo() {
            return orderNo;
        }

        public String getSn() {
            return sn;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getProfit() {
            return profit;
        }

        public String getChainTxId() {
            return chainTxId;
        }
    }
}
