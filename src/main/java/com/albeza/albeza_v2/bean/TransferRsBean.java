/*
 * The three record kinds share Record's SN and time and differ only in the middle line they pass
 * to line, so a list can show any of them by calling toString. Member and ActivityOption also
 * render through toString for picker lists. Their getters give the number that identifies the
 * choice, which the text leaves out.
 */
package com.albeza.albeza_v2.bean;

/**
 * Rows the device transfer and device change screens read. Each row's toString is the text its
 * list shows.
 */
public class TransferRsBean {

    /** One record of a device: its SN and when the record was made. */
    public static class Record {
        private String sn;
        private String createTime;

        /**
         * Package-private, so only the subclasses in this package build the text. It joins the SN,
         * the caller's change line and the time on three lines. String concatenation prints a null
         * field as "null".
         */
        String line(String change) {
            return "SN：" + sn + "\n" + change + "\n时间：" + createTime;
        }
    }

    /** A transfer of one device to a team member. */
    public static class TransferRecord extends Record {
        private String receiveUserName;

        @Override
        public String toString() {
            // The middle line is the receiver label followed by the member's name.
            return line("接收人：" + receiveUserName);
        }
    }

    /** A change of one device's activity. */
    public static class ActiveChangeRecord extends Record {
        private String oldActivityName;
        private String newActivityName;

        @Override
        public String toString() {
            // The old and new activity names are joined by an arrow; either one prints as "null"
            // if it is missing.
            return line("活动：" + oldActivityName + " → " + newActivityName);
        }
    }

    /** A change of one device's merchant rate. */
    public static class RateChangeRecord extends Record {
        private String oldRate;
        private String newRate;

        @Override
        public String toString() {
            // Shows old and new rate the same way the activity change does, so the three records
            // line up in one list.
            return line("费率：" + oldRate + " → " + newRate);
        }
    }

    /** A direct team member who can receive devices. */
    public static class Member {
        private String userNo;
        private String userName;
        private String mobileNo;

        public String getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }

        @Override
        public String toString() {
            // Shows the name and phone separated by two spaces. The user number stays out of the
            // text and is read through getUserNo.
            return userName + "  " + mobileNo;
        }
    }

    /** An activity the devices can be changed to. */
    public static class ActivityOption {
        private String activityNo;
        private String activityName;

        public String getActivityNo() {
            return activityNo;
        }

        @Override
        public String toString() {
            // Shows only the name; the number that identifies the choice comes from getActivityNo.
            return activityName;
        }
    }
}
