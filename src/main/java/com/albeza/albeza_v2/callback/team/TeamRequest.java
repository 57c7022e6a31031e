/*
 * Static wrappers around RetrofitManager.post for the team endpoints. Each names its own tag and
 * path, passes the caller's map through unchanged, and tells the manager how to read the reply's
 * data: as one bean class, as a list built with a Gson TypeToken, or as a plain Object for the two
 * change calls. The callback gets the parsed data and the reply's count. No call keeps state, so
 * they may be made in any order.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The team requests: the inviter, the member list (the reply's count is the team's size), the
 * level given to new invitees and its change, a member's details, level and level change.
 */
public final class TeamRequest {

    /**
     * Private constructor; the class holds only static calls.
     */
    private TeamRequest() {
    }

    public static void requestMyInviter(ResultCallback<MyInviterRsBean.DataBean> callback) {
        // The inviter query takes no parameters, so an empty map is sent.
        RetrofitManager.getInstance().post("inviter", "team/queryMyInviter", new HashMap<String, Object>(),
                MyInviterRsBean.DataBean.class, callback);
    }

    /** params: sort, beRealAuth, pageNo, pageSize. */
    public static void requestMemberList(Map<String, Object> params, ResultCallback<List<MemberListRsBean.DataBean>> callback) {
        // The anonymous TypeToken subclass keeps the List element type at runtime, which a plain
        // List.class literal would lose. The count passed to the callback is the team size.
        RetrofitManager.getInstance().post("memberList", "team/queryTeamList", params,
                new TypeToken<List<MemberListRsBean.DataBean>>() {
                }.getType(), callback);
    }

    public static void requestVipLevels(Map<String, Object> params, ResultCallback<ViplevelRsBean.DataBean> callback) {
        RetrofitManager.getInstance().post("vipLevels", "team/queryShareLevel", params, ViplevelRsBean.DataBean.class, callback);
    }

    /** params: singleString, the new level for invitees. */
    public static void changeShareLevel(Map<String, Object> params, ResultCallback<Object> callback) {
        // Typed as Object, like changeMemberLevel, so no bean class is named for this reply.
        RetrofitManager.getInstance().post("changeShareLevel", "team/changeShareLevel", params, Object.class, callback);
    }

    /** params: singleString, the member's userNo. */
    public static void requestMemberInfo(Map<String, Object> params, ResultCallback<MemberInfoRsBean.DataBean> callback) {
        RetrofitManager.getInstance().post("memberInfo", "team/queryMemberInfo", params, MemberInfoRsBean.DataBean.class, callback);
    }

    /** params: userNo. */
    public static void requestUserLevel(Map<String, Object> params, ResultCallback<UserleveldataRsBean.DataBean> callback) {
        RetrofitManager.getInstance().post("userLevel", "team/queryUserLevel", params, UserleveldataRsBean.DataBean.class, callback);
    }

    /** params: memberNo, newLevel. */
    public static void changeMemberLevel(Map<String, Object> params, ResultCallback<Object> callback) {
        RetrofitManager.getInstance().post("changeMemberLevel", "team/changeMemberLevel", params, Object.class, callback);
    }
}
