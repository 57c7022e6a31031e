/*
 * PurchaseRequest.queryOrderPay parses its reply into this DataBean, and OrderQueryService passes
 * it on unchanged. The pay methods reuse the goods-buying pay-method bean by subclassing, so each
 * entry has the same fields as in the goods reply.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * An order's payment state: the amount to pay, transStatus ("0" not paid, "1" paying, others
 * closed) and the pay methods offered.
 */
public class QueryOrderInfo {

    public static class DataBean {
        private String result;
        private String transAmount;
        private String transTime;
        private String transStatus;
        /**
         * Stays null when the reply lacks the key, because nothing here creates a list.
         */
        private List<SupportPayMethodBean> supportPayMethod;

        public String getResult() {
            return result;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public static class SupportPayMethodBean extends BuyingGoodsInfo.DataBean.SupportPayMethodBean {
        }
    }
}
