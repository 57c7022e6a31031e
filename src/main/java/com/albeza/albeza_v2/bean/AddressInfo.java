/*
 * Describes one address with read-only fields and two derived views: getFullAddress concatenates
 * the address parts, and toString puts an optional default marker before name, phone and that full
 * address.
 */
package com.albeza.albeza_v2.bean;

/**
 * A receiving address of the user; toString is the text the address screen lists and shows.
 */
public class AddressInfo {

    public static class DataBean {
        private String id;
        private String receiverName;
        private String receiverPhone;
        private String province;
        private String city;
        private String area;
        private String address;
        private String isDefault;

        public String getId() {
            return id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        /** Province, city, area and street in one line. */
        public String getFullAddress() {
            // Plain concatenation with no separators, and a null part is appended as the word
            // null, e.g. "A" + null + "B" + "C" gives "AnullBC".
            return province + city + area + address;
        }

        /** "1" marks the default address. */
        public String getIsDefault() {
            return isDefault;
        }

        @Override
        public String toString() {
            // Only the exact string "1" adds the marker; a null isDefault causes no error because
            // equals is called on the literal.
            return ("1".equals(isDefault) ? "[默认] " : "") + receiverName + " " + receiverPhone + " " + getFullAddress();
        }
    }
}
