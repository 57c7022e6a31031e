/*
 * Holds the account reply as data only: the nested DataBean has private fields and getters but no
 * setters or constructor, so its values can only be filled field by field from the reply.
 */
package com.albeza.albeza_v2.bean;

/**
 * The user's account figures: own and team income, and the profit and other balances with the
 * numbers that name those balances for a withdrawal.
 */
public class MyAccountRsBean {

    public static class DataBean {
        private String myIncome;
        private String teamIncome;
        private String profitBalance;
        private String otherBalance;
        /**
         * The balance numbers are int while the balances are text, so a number missing from the
         * reply reads as 0, not null.
         */
        private int profitBalanceNo;
        private int otherBalanceNo;

        public String getMyIncome() {
            return myIncome;
        }

        public String getTeamIncome() {
            return teamIncome;
        }

        public String getProfitBalance() {
            return profitBalance;
        }

        public String getOtherBalance() {
            return otherBalance;
        }

        public int getProfitBalanceNo() {
            return profitBalanceNo;
        }

        public int getOtherBalanceNo() {
            return otherBalanceNo;
        }
    }
}
