/*
 * The nested DataBean carries the level and the rate name as text and the posters as a list of
 * BillBean, each a name and an image address. With no setters, all of them are filled from the
 * reply by field name.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The promotion posters of the user's level, with that user's starting level and its profit rate.
 */
public class ShowBill {

    public static class DataBean {
        private String initVipLevel;
        private String rateShowName;
        /**
         * Stays null when the reply has no poster list, so check for null as well as empty.
         */
        private List<BillBean> billList;

        public String getInitVipLevel() {
            return initVipLevel;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public List<BillBean> getBillList() {
            return billList;
        }

        /** One poster: its name and image address. */
        public static class BillBean {
            private String billName;
            private String billUrl;

            public String getBillName() {
                return billName;
            }

            public String getBillUrl() {
                return billUrl;
            }
        }
    }
}
