/*
 * Every public method funnels into the private post, which uses the path as both tag and endpoint,
 * so a shared callback can tell answers apart by comparing requestTag with the path. Single-key
 * requests build their map through single, and list requests pass a TypeToken type so the rows
 * parse as beans. All methods are static and share no state.
 */
package com.albeza.albeza_v2.callback.purchase;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods on sale and the user's purchase orders. Each request's tag is its path.
 */
public final class PurchaseRequest {

    /**
     * The private constructor stops instances from being made; only the static methods are used.
     */
    private PurchaseRequest() {
    }

    /** params: goodsType ("pos"/"matter"), goodsName, pageNo, pageSize. */
    public static void queryGoodsList(Map<String, Object> params, ResultCallback<List<GoodsDetailsInfo.DataBean.GoodsInfoBean>> callback) {
        // Sent with the caller's map unchanged; the reply's count arrives alongside the rows.
        post("goods/queryGoodsList", params, new TypeToken<List<GoodsDetailsInfo.DataBean.GoodsInfoBean>>() {
        }.getType(), callback);
    }

    public static void getGoodsDetails(String goodsNo, ResultCallback<GoodsDetailsInfo.DataBean> callback) {
        // single wraps goodsNo in a one-entry map. A null goodsNo is sent as a null value, since
        // HashMap accepts null values.
        post("goods/getGoodsDetails", single("goodsNo", goodsNo), GoodsDetailsInfo.DataBean.class, callback);
    }

    /** params: the list's filters, pageNo, pageSize; the reply's count is the filtered total. */
    public static void queryOrderList(Map<String, Object> params, ResultCallback<List<PurchaseOrdeInfo.DataBean>> callback) {
        // The caller's map is sent unchanged, so any filter not put into it is not applied.
        post("order/queryOrderList", params, new TypeToken<List<PurchaseOrdeInfo.DataBean>>() {
        }.getType(), callback);
    }

    public static void getOrderDetails(String orderNo, ResultCallback<PurchaseOrdeDetailsInfo.DataBean> callback) {
        post("order/getOrderDetails", single("orderNo", orderNo), PurchaseOrdeDetailsInfo.DataBean.class, callback);
    }

    public static void queryOrderPay(String orderNo, ResultCallback<QueryOrderInfo.DataBean> callback) {
        // OrderQueryService calls this and adapts the answer to its own callback.
        post("order/queryOrderPay", single("orderNo", orderNo), QueryOrderInfo.DataBean.class, callback);
    }

    /** data is the server's message. */
    public static void cancelOrder(String orderNo, ResultCallback<String> callback) {
        // Typed String, so the data is the message text rather than a bean; confirmReceipt answers
        // the same way.
        post("order/cancelOrder", single("orderNo", orderNo), String.class, callback);
    }

    /** data is the server's message. */
    public static void confirmReceipt(String orderNo, ResultCallback<String> callback) {
        post("order/confirmReceipt", single("orderNo", orderNo), String.class, callback);
    }

    public static void queryHardwareTypes(Map<String, Object> params, ResultCallback<List<ComHardwareTypeListRsBean.DataBean>> callback) {
        // Uses caller-built parameters; the rows parse as ComHardwareTypeListRsBean.DataBean.
        post("hardware/queryHardwareTypeList", params, new TypeToken<List<ComHardwareTypeListRsBean.DataBean>>() {
        }.getType(), callback);
    }

    /**
     * Builds a fresh map for each call, so no request sees another's parameters; for example,
     * single with orderNo and A1 gives {orderNo=A1}.
     */
    private static Map<String, Object> single(String key, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    private static <T> void post(String path, Map<String, Object> params, Type type, ResultCallback<T> callback) {
        // Tag and path are the same string, for example "order/cancelOrder" for both, and that
        // string is what the callback receives as requestTag.
        RetrofitManager.getInstance().post(path, path, params, type, callback);
    }
}
