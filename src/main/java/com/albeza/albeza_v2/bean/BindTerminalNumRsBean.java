/*
 * Device counts as ints, so a missing value reads as 0 rather than null; nothing here checks that
 * total equals bindNum plus unBindNum.
 */
package com.albeza.albeza_v2.bean;

/**
 * The user's device counts: all, bound to a merchant, not yet bound.
 */
public class BindTerminalNumRsBean {

    public static class DataBean {
        private int total;
        private int bindNum;
        private int unBindNum;

        public int getTotal() {
            return total;
        }

        public int getBindNum() {
            return bindNum;
        }

        public int getUnBindNum() {
            return unBindNum;
        }
    }
}
