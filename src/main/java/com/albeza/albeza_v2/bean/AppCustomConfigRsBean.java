package com.albeza.albeza_v2.bean;

/**
 * The app's custom configuration: guide page switch, agreement name and link, alliance name and date.
 */
public class AppCustomConfigRsBean {

    public static class DataBean {
        private String leadPageShowStatus;
        private String diyAgreementName;
        private String commonRichTextUrl;
        private String allianceName;
        private String createTime;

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
    }
}
