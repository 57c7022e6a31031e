/*
 * Reuses AddressInfo.DataBean, so its rows share those getters and toString.
 */
package com.albeza.albeza_v2.bean;

/**
 * The rows of the address list request: the same fields as one address.
 */
public class ListAddressInfo {

    public static class DataBean extends AddressInfo.DataBean {
    }
}
