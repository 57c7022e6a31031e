/*
 * Four independent static posts, each with its own tag so one shared callback can tell the answers
 * apart: "adverts", the module number itself, "goods" and "balance". None of them keeps state, and
 * each call builds its own parameter map.
 */
package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page's requests: the adverts, one module's items, the goods counts and the balance.
 */
public final class HomeRequest {

    /**
     * The private constructor stops instances from being made; only the static methods are used.
     */
    private HomeRequest() {
    }

    public static void requestAdverts(ResultCallback<List<ListAdverInfoRsBean.DataBean>> callback) {
        // The anonymous TypeToken subclass keeps the list's element type, so each advert parses as
        // ListAdverInfoRsBean.DataBean.
        RetrofitManager.getInstance().post("adverts", "app/listAdverInfo", new HashMap<String, Object>(),
                new TypeToken<List<ListAdverInfoRsBean.DataBean>>() {
                }.getType(), callback);
    }

    /** The items of the module moduleNo, as the reply's data (a JSON array). */
    public static void requestConfigDesc(String moduleNo, ResultCallback<JsonElement> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleNo", moduleNo);
        // The module number is also the tag, so one callback serving several modules learns which
        // module each reply belongs to. The data stays a raw JsonElement for the caller to read,
        // for example as an array.
        RetrofitManager.getInstance().post(moduleNo, "app/getAppCustomConfigDesc", params, JsonElement.class, callback);
    }

    /** params: goodsType, pageNo, pageSize. */
    public static void requestGoods(Map<String, Object> params, ResultCallback<BaseGoodsInfo.DataBean> callback) {
        // The caller's map is sent unchanged; paging and goods type come only from it.
        RetrofitManager.getInstance().post("goods", "goods/getBaseGoodsInfo", params, BaseGoodsInfo.DataBean.class, callback);
    }

    public static void requestBalance(ResultCallback<Object> callback) {
        // Parsed as Object, so the balance arrives in whatever generic shape the JSON reader gives
        // for the reply's data, not as a bean.
        RetrofitManager.getInstance().post("balance", "account/getBalance", new HashMap<String, Object>(), Object.class, callback);
    }
}
