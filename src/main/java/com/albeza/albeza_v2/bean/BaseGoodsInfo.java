/*
 * Two counts kept as strings; readers must parse them, e.g. "3" to 3, and handle null when a count
 * is missing.
 */
package com.albeza.albeza_v2.bean;

/**
 * How many goods the user can buy, of each kind: terminals (pos) and materials (matter).
 */
public class BaseGoodsInfo {

    public static class DataBean {
        private String posCount;
        private String matterCount;

        public String getPosCount() {
            return posCount;
        }

        public String getMatterCount() {
            return matterCount;
        }
    }
}
