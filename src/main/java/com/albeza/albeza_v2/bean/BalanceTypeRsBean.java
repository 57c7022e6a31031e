/*
 * Holds one balance account as amounts in string form plus a nested fee rule; nothing here parses
 * numbers or applies the rule, so the reading code must convert the strings and pick the formula
 * by type.
 */
package com.albeza.albeza_v2.bean;

/**
 * One of the user's accounts by balance type, as the withdrawal screen shows it: the available and
 * total balance, the pre-adjusted amount, the remark, the account's name and its withdrawal fee
 * rule.
 */
public class BalanceTypeRsBean {

    public static class DataBean {
        /**
         * Amounts stay strings, so sums or comparisons need explicit parsing, e.g. through
         * BigDecimal; compared as text, "9" sorts after "10".
         */
        private String availableBalance;
        private String balance;
        private String adjustOutAmount;
        private String remark;
        private String balanceTypeName;
        /**
         * Null when the response carries no rule, so read getType only after a null check.
         */
        private ProfitParamBean profitParam;

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getBalance() {
            return balance;
        }

        public String getAdjustOutAmount() {
            return adjustOutAmount;
        }

        public String getRemark() {
            return remark;
        }

        public String getBalanceTypeName() {
            return balanceTypeName;
        }

        public ProfitParamBean getProfitParam() {
            return profitParam;
        }

        /**
         * The fee rule: type "0" fixedIncome a withdrawal, "1" amount × fixedRate, "2" both, "3"
         * the rate with lowerIncome as floor, "4" with floor and upperIncome as cap.
         */
        public static class ProfitParamBean {
            /**
             * Which of the fields below apply depends on this value; the unused ones can be null.
             */
            private String type;
            private String fixedIncome;
            private String fixedRate;
            private String lowerIncome;
            private String upperIncome;

            public String getType() {
                return type;
            }

            public String getFixedIncome() {
                return fixedIncome;
            }

            public String getFixedRate() {
                return fixedRate;
            }

            public String getLowerIncome() {
                return lowerIncome;
            }

            public String getUpperIncome() {
                return upperIncome;
            }
        }
    }
}
