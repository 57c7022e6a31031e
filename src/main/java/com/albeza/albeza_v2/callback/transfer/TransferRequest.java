/*
 * Each method builds or extends a parameter map for one device endpoint and funnels it through the
 * private post helper, which hands the path to RetrofitManager as both tag and path. Results reach
 * the callback typed by a bean class, by String.class for the text answers, or by a Gson TypeToken
 * list type. Instances hold no state, so the new instance per call that DevManagePresenter makes
 * behaves the same as a shared one.
 */
package com.albeza.albeza_v2.callback.transfer;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.TransferRsBean.ActivityOption;
import com.albeza.albeza_v2.bean.TransferRsBean.Member;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Device counts, device transfer and device activity requests. Each request's tag is its path.
 */
public class TransferRequest {

    /** One page of records from path, filtered by params (startTime, endTime, sn), newest first. */
    public void queryRecords(String path, int pageNo, int pageSize, Map<String, Object> params, Type rowsType,
                             ResultCallback<List<?>> callback) {
        // Writes into the caller's map, so the map must be mutable and keeps pageNo and pageSize
        // after the call; reusing it for the next page overwrites both keys.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The caller chooses the row type, so this one method serves every record path.
        post(path, params, rowsType, callback);
    }

    /** The user's direct team members. */
    public void queryDirectMembers(ResultCallback<List<Member>> callback) {
        post("team/queryDirectMembers", new HashMap<String, Object>(), new TypeToken<List<Member>>() {
        }.getType(), callback);
    }

    /** Moves the devices snList (SNs joined by ",") to the member receiveUserNo; data is the result text. */
    public void transferTerminal(String snList, String receiveUserNo, ResultCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("snList", snList);
        params.put("receiveUserNo", receiveUserNo);
        post("terminal/transferTerminal", params, String.class, callback);
    }

    /** The activities the user's devices can be changed to. */
    public void queryActivities(ResultCallback<List<ActivityOption>> callback) {
        post("terminal/queryActivityList", new HashMap<String, Object>(), new TypeToken<List<ActivityOption>>() {
        }.getType(), callback);
    }

    /** Changes the device sn, or all the user's devices when sn is null, to activityNo; data is the result text. */
    public void changeActivity(String sn, String activityNo, ResultCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityNo", activityNo);
        // sn is added only when given, so the all-devices path receives activityNo alone.
        if (sn != null) {
            params.put("sn", sn);
        }
        // Example: changeActivity(null, "A1", cb) posts {activityNo=A1} to
        // terminal/changeAllActivity, while changeActivity("SN9", "A1", cb) posts both keys to
        // terminal/changeActivity.
        post(sn == null ? "terminal/changeAllActivity" : "terminal/changeActivity", params, String.class, callback);
    }

    /** The user's device counts: total, bound, unbound. */
    public void queryTerminalNum(Map<String, Object> params, ResultCallback<BindTerminalNumRsBean.DataBean> callback) {
        post("terminal/queryTerminalNum", params, BindTerminalNumRsBean.DataBean.class, callback);
    }

    /**
     * Generic over T, so one helper serves every result type; because the path doubles as the
     * request tag, callbacks can tell requests apart by path.
     */
    private <T> void post(String path, Map<String, Object> params, Type type, ResultCallback<T> callback) {
        RetrofitManager.getInstance().post(path, path, params, type, callback);
    }
}
