/*
 * Reloads the signed-in user's profile, writes it into the shared UserData singleton, then
 * notifies an attached UserInfoView. Each refreshUserInfo call builds a new UserInfoRequest. On
 * success the callback copies the returned fields into UserData, keeps the locally held login
 * token, persists with saveUserInfo, updates two SharedPrefs entries and calls showAboutUs. On
 * failure the view gets both the generic error hooks and onUserInfoError.
 */
package com.albeza.albeza_v2.aboutus;

import android.os.Build;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.aboutus.UserInfoRequest;
import com.albeza.albeza_v2.mvp.PresenterApis.UserInfoPresenterApi;

/***
 * 刷新用户信息
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> implements UserInfoPresenterApi {

    private static final String requestTag = "c";

    private UserInfoRequest userInfoRequest;

    @Override
    public void refreshUserInfo() {
        // Returns silently when no view is attached, so a detached screen gets neither a request
        // nor a callback.
        if (!isViewAttached()) {
            return;
        }
        userInfoRequest = new UserInfoRequest(view);
        userInfoRequest.requestUserInfo(new ResultCallback<LoginInfo.DataBean>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, LoginInfo.DataBean data, int count) {
                view.hideLoading();
                // A success with null data changes nothing, and the view hears of it only through
                // hideLoading.
                if (data != null) {
                    UserData userData = UserData.getInstance();
                    // The token is read from UserData before the fields are overwritten and is
                    // written back unchanged, so a refresh keeps the current session token. If
                    // reading it throws, the empty string is stored instead.
                    String loginToken = "";
                    //登录Token
                    if (userData != null) {
                        try {
                            loginToken = userData.getLoginToken();
                        } catch (Exception e) {
                        }
                    }
                    userData.setId(data.getId());
                    userData.setUserNo(data.getUserNo());
                    userData.setUserRole(data.getUserRole());

                    userData.setStatus(data.getStatus());
                    userData.setLoginToken(loginToken);
                    userData.setMobileNo(data.getMobileNo());
                    userData.setAllianceNo(data.getAllianceNo());
                    userData.setInviteCode(data.getInviteCode());
                    userData.setParentUserNo(data.getParentUserNo());
                    userData.setUserNo(data.getUserNo());
                    userData.setUserLevel(data.getUserLevel());
                    userData.setVipLevel(data.getVipLevel());
                    userData.setBeRealAuth(data.getBeRealAuth());
                    userData.setHeadImg(data.getHeadImg());
                    userData.setIdCardNo(data.getIdCardNo());
                    userData.setUserName(data.getUserName());
                    userData.setNickName(data.getNickName());
                    userData.setCreateTime(data.getCreateTime());
                    userData.setBeRealAuth(data.getBeRealAuth());
                    userData.setHeadImg(data.getHeadImg());
                    userData.setIdCardNo(data.getIdCardNo());
                    userData.setLastUpdateTime(data.getLastUpdateTime());
                    userData.setLevelValidity(data.getLevelValidity());
                    userData.setNickName(data.getNickName());
                    userData.setUserLevel(data.getUserLevel());
                    userData.setUserName(data.getUserName());
                    userData.setVipLevel(data.getVipLevel());
                    userData.setVipLevelText(data.getVipLevelText());
                    userData.setLogin(true);
                    userData.setLevelModel(data.getLevelModel());
                    userData.setUserCommonName(data.getUserCommonName());
                    userData.setRateShowName(data.getRateShowName());
                    userData.setFastVipLevelText(data.getFastVipLevelText());
                    userData.setFastVipRateShow(data.getFastVipRateShow());
                    userData.setProtectValidityTime(data.getProtectValidityTime());
                    userData.setNeedPop(data.getNeedPop());
                    userData.setChangeColor(data.getChangeColor());
                    // Persists only after all setters have run, so the saved record carries the
                    // full refreshed profile and the login flag set above.
                    userData.saveUserInfo();
                    // Clears the string under l_a_p and records the running SDK level under a_v_k,
                    // the same two writes made after a login.
                    SharedPrefs.setString("l_a_p", "");
                    SharedPrefs.putInt("a_v_k", Build.VERSION.SDK_INT);
                    // Called last, once UserData is saved; the UserInfoView default forwards the
                    // bean to showUserInfoData, showUserInfo and showLoginInfo.
                    view.showAboutUs(data);
                }
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                // A network error keeps its status code for showNetworkError; any other status
                // shows only the message.
                if(status == RetrofitManager.NETWORK_ERROR){
                    view.showNetworkError(status, resultDesc);
                }else {
                    view.showError(resultDesc);
                }
                // Runs after either branch, so a failing refresh reaches the view twice: once as a
                // displayed error and once through onUserInfoError, which forwards to
                // showUserInfoFailed and showLoginInfoError.
                view.onUserInfoError(resultDesc);
            }
        });
    }

}
