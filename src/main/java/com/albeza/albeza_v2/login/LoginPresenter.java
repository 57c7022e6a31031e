/*
 * Signs the user in, then stores the returned profile as the current session. When the login type
 * is PASSWORD_LOGIN, login first checks and encrypts the password. It then sends the request
 * through a new LoginRequest. On success it copies each response field, including the new login
 * token, into the UserData singleton, saves it and updates SharedPrefs before telling the view.
 * Every failure path ends in showError or onLoginFailed.
 */
package com.albeza.albeza_v2.login;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.albeza.common.lib.crypto.EncryptUtils;
import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.login.LoginRequest;
import com.albeza.albeza_v2.mvp.PresenterApis.LoginPresenterApi;

public class LoginPresenter extends BasePresenter<LoginView> implements LoginPresenterApi {
    private static final String requestTag = "a";

    private LoginRequest loginRequest;

    @Override
    public void login(@NonNull String loginType, @NonNull String telephone, @NonNull String password, @NonNull String captcha) {
        // With no view attached nothing is checked or sent.
        if (!isViewAttached()) {
            return;
        }
        // Stays empty for any login type other than PASSWORD_LOGIN, so those requests send an
        // empty string in the password position.
        String passwordBase64 = "";
        if ("PASSWORD_LOGIN".equals(loginType)) {
            // Checked before encryption so an empty password never reaches EncryptUtils; the
            // method returns before showLoading, leaving no indicator to hide.
            if (TextUtils.isEmpty(password)) {
                view.showError("请输入密码");
                return;
            }

            try {
                // Any exception from encryption aborts the login with a message, again before
                // loading is shown.
                passwordBase64 = EncryptUtils.encrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
                view.showError("加密异常.");
                return;
            }
        }

        view.showLoading();
        // A new LoginRequest per call replaces the previous one held in the field.
        loginRequest = new LoginRequest(requestTag, view);
        loginRequest.login(loginType, telephone, passwordBase64, captcha, new ResultCallback<LoginInfo.DataBean>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, LoginInfo.DataBean data, int count) {
                view.hideLoading();
                // Null data is reported to the view as a failure.
                if (data != null) {
                    UserData userData = UserData.getInstance();
                    userData.setId(data.getId());
                    userData.setUserNo(data.getUserNo());
                    userData.setUserRole(data.getUserRole());

                    userData.setStatus(data.getStatus());
                    // Unlike a profile refresh, the token comes from this response and replaces
                    // whatever session token UserData held.
                    userData.setLoginToken(data.getLoginToken());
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
                    // Marks the session as signed in before saveUserInfo, so the flag is persisted
                    // with the profile.
                    userData.setLogin(true);
                    userData.setLevelModel(data.getLevelModel());
                    userData.setUserCommonName(data.getUserCommonName());
                    userData.setRateShowName(data.getRateShowName());
                    userData.setFastVipLevelText(data.getFastVipLevelText());
                    userData.setFastVipRateShow(data.getFastVipRateShow());
                    userData.setProtectValidityTime(data.getProtectValidityTime());
                    userData.setNeedPop(data.getNeedPop());
                    userData.setChangeColor(data.getChangeColor());
                    userData.saveUserInfo();

                    //记住最后一次成功登录的手机号信息
                    SharedPrefs.putString("L_M", telephone);
                    // Alongside the stored telephone, this clears the entry under status_code,
                    // blanks l_a_p and records the running SDK level under a_v_k. These writes run
                    // only after the profile has been saved.
                    SharedPrefs.remove("status_code");
                    SharedPrefs.setString("l_a_p", "");
                    SharedPrefs.putInt("a_v_k", Build.VERSION.SDK_INT);
                    // Called last, so the view is told of success only after UserData and
                    // SharedPrefs are updated.
                    view.showSuccessMessage("登录成功");
                } else {
                    view.onLoginFailed(resultCode, "数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                view.hideLoading();
                // Request failures pass the server status straight through as errCode, while a
                // null-data success passes resultCode instead.
                view.onLoginFailed(status, resultDesc);
            }
        });
    }
}
