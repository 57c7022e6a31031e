/*
 * Models the custom configuration response: a DataBean of read-only switches, texts and the home
 * module list, with each HomeBean describing one module by number, display status, layout style
 * and title. Status and style values stay raw strings, so every comparison against them lives in
 * the reading code.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The app's custom configuration: guide page switch, agreement name and link, alliance name and date,
 * and the home page's modules.
 */
public class AppCustomConfigRsBean {

    public static class DataBean {
        /**
         * Kept as a string, so a check for it must compare text, not booleans.
         */
        private String leadPageShowStatus;
        private String diyAgreementName;
        private String commonRichTextUrl;
        private String allianceName;
        private String createTime;
        /**
         * Unset until filled, so a response without modules leaves it null rather than empty.
         */
        private List<HomeBean> home;

        public String getLeadPageShowStatus() {
            return leadPageShowStatus;
        }

        public String getDiyAgreementName() {
            return diyAgreementName;
        }

        public String getCommonRichTextUrl() {
            return commonRichTextUrl;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<HomeBean> getHome() {
            return home;
        }

        /** One home module: shown when status is "1"; arrayStyle "0" one row/column, "1" two columns. */
        public static class HomeBean {
            private String status;
            private String moduleNo;
            private String arrayStyle;
            private String title;

            public String getStatus() {
                return status;
            }

            public String getModuleNo() {
                return moduleNo;
            }

            public String getArrayStyle() {
                return arrayStyle;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
