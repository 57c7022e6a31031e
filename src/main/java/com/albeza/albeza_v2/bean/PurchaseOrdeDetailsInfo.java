/*
 * Reuses every field of the order list row by extending PurchaseOrdeInfo.DataBean, which also
 * makes it Serializable.
 */
package com.albeza.albeza_v2.bean;

/**
 * One purchase order's details, handed whole to the order details screen.
 */
public class PurchaseOrdeDetailsInfo {

    public static class DataBean extends PurchaseOrdeInfo.DataBean {
    }
}
