/*
 * Runs the launch screen as a chain of asynchronous steps: a version check with retries, then a
 * custom-config request, then an optional agreement dialog, then a delayed jump to the guide,
 * login or main page. Each presenter callback starts the next step. Most version-check outcomes
 * meet in onVersionCheckDone, which starts the config request. The config callback sets
 * leadPageShowStatus and caches the config under "home_data" before navigateNext reads them. The
 * SharedPrefs keys "isfirst", "app_version_name" and "status_code", plus the stored user data,
 * choose the destination. updateDialog links the update dialog to the storage-permission
 * callbacks.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.VersionUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.aboutus.UserInfoPresenter;
import com.albeza.albeza_v2.aboutus.UserInfoView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.mvp.appconfig.AppConfigPresenter;
import com.albeza.albeza_v2.mvp.appconfig.AppConfigView;
import com.albeza.albeza_v2.mvp.version.BaseContract;
import com.albeza.albeza_v2.mvp.version.VersionView;
import com.albeza.albeza_v2.utils.AgreementDialogUtils;
import com.albeza.albeza_v2.utils.AppUpdater;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.shop_library.utils.AppInfoUtils;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(value = {UserInfoPresenter.class, BaseContract.class, AppConfigPresenter.class})
public class SplashActivity extends BaseMvpActivity implements AppConfigView, UserInfoView,VersionView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.splash_iv)
    ImageView splashIv;

    // Runs the version check; its results come back through showCheckVersionInfo or
    // showCheckVersionInfoFailed.
    @InjectPresenter
    BaseContract versionPresenter;
    // Its result arrives in showAppCustomConfigData or showAppCustomConfigDataFailed, which are
    // the places that move the splash on to navigation.
    @InjectPresenter
    private AppConfigPresenter appConfigPresenter; //获取APP定制
    // Used only on the logged-in path of navigateNext; success and failure both lead to the main
    // page.
    @InjectPresenter
    private UserInfoPresenter userInfoPresenter; //请求用户信息


    // Last config received, read by buildAgreementText; it stays null when neither the request nor
    // the cache gave one.
    private AppCustomConfigRsBean.DataBean appCustomConfig;

    // Retry budget for the version check: with 6, a failing check is sent up to 7 times in all
    // (the first call plus 6 retries) before the chain moves on without it.
    private int maxRequestTimes = 6;
    // Counts down from maxRequestTimes on each failure and is refilled on any successful check.
    private int appRequestTimes = 0;//尝试请求的次数
    /**
     * 引导页开关默认状态
     */
    private final String guideFlagDefault = "1";

    /**
     * 第一次使用app
     */
    private final boolean isFirstLaunchDefault = true;

    /**
     * 引导页开关标志
     */
    private String leadPageShowStatus = guideFlagDefault;

    // Set by showUpdateDialog and read by that dialog's cancel listener, where "2" exits the app.
    private String updateType = "0";//升级类型标识 0-不需要升级1-选择升级不升级2-强制升级必须升级
    // Kept so that a later denial can dismiss the dialog that is still showing before it builds a
    // new one.
    private CommomDialog permissionDialog = null;//存储权限提示框
    // Null until an update dialog is shown, and null again after onDestroy; tryStartUpdate,
    // startDownload and handleUpdateCancel treat null as "no update" and move on to the config
    // request.
    private AppUpdater updateDialog = null;//更新弹框

    // Overwritten from the config in buildAgreementText, even with an empty value, and passed as
    // the page title when the agreement link is clicked.
    private String agreementName = "用户协议";
    private String agreementUrl = "";
    private String allianceName = "";
    private String createTime = "";
    private String privacyPolicyName = "隐私政策";

    // Text and targets of the two links in the agreement dialog; they stay empty when no config
    // has been received, so the dialog then has no link text.
    private String agreementTitle = "";
    private String  agreementLink = "";
    private String privacyTitle = "";
    private String privacyLink="";


    @Override
    protected int getContentView() {
        //去除标题栏，隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window calls come before the layout id is returned, since requestWindowFeature has
        // to be made before any content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Fills the retry budget that showCheckVersionInfoFailed counts down.
        appRequestTimes = maxRequestTimes;
    }

    @Override
    protected void initData() {
        // The version check comes first; the config request is started only after it settles.
        loadAppConfig();
    }
    private void loadAppConfig() {
        requestVersionCheck();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 延迟后跳转到下个页面
     */
    private void scheduleNavigate() {
        // Navigation runs 500 ms later, unless the splash has been left by then. The delay is posted
        // on splashIv, so the view must already be bound.
        splashIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) navigateNext();
            }
        }, 500);
    }

    // Chooses the next screen. It opens the guide page when the guide switch is "1" and this is
    // either a first run or the stored version name differs from the installed one. Otherwise it
    // opens login when a 401 was stored, or when no user data or no login token is saved. In the
    // remaining case it fetches user info, and that request then opens the main page.
    private void navigateNext() {
        //判断是否第一次运行
        if (isFirstRun() && "1".equals(leadPageShowStatus)) {
            goGuidePage();
        } else {
                // With no "app_version_name" stored, the lookup returns "1.0", so any other
                // installed version name counts as changed.
                if(isVersionChanged() && "1".equals(leadPageShowStatus)){//版本更新才显示引导页
                    goGuidePage();
                }else{
                    //不是第一次运行或者禁用引导页，判断用户登录状态

                    int statuscode = SharedPrefs.getInt("status_code", 0);
                    // A stored 401 goes straight to login; the version name below is written on this
                    // path too.
                    if (statuscode == 401) {//只针对从登陆失效状态跳转到登陆界面
                        goLoginPage();
                    } else {
                        // A missing record and an empty token both send the user to login; only a
                        // non-empty token tries the user-info request.
                        UserData userData = UserData.getUserDataInSP();
                        if (userData != null) {
                            if (TextUtils.isEmpty(userData.getLoginToken())) {
                                goLoginPage();
                            } else {
                                requestUserInfo();
                            }
                        } else {
                            goLoginPage();
                        }

                    }

                }
        }
        //走完这些后设置app版本
        SharedPrefs.putString("app_version_name", AppInfoUtils.getVersionName(mContext));
    }

    /**
     * 进入引导页
     */
    private void goGuidePage() {
        goActivity("/config/GuidePageActivity");
        // finish does not return, so navigateNext still records the version name after this call.
        finish();
    }

    /**
     * 待页面返回的时候判断返回的值，并且根据权限做对应的处理
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used when onPermissionsDenied opens the app's settings page.
        // Coming back checks storage permission again, which can lead to the denial dialog once
        // more.
        if (requestCode == 102) {
            checkStoragePermission();//界面返回并申请下权限
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 40 is the code checkStoragePermission uses for the storage request; a grant goes on with
        // the download.
        if (requestCode == 40) {//版本更新请求的权限
            tryStartUpdate();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // No dialog is shown once the splash is finishing.
        if (!isFinishing()){
            // Any dialog still showing is dismissed first, so only one is on screen at a time.
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            permissionDialog = CommomDialog.with(mContext)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Opens this package's details page in system settings; the return
                            // arrives in onActivityResult with code 102.
                            intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_cjmy", null));
                            startActivityForResult(intent, 102);
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            // Declining ends the update: a forced update exits the app, and any
                            // other type goes on to the config request.
                            handleUpdateCancel();
                        }
                    });
            permissionDialog.show();
        }
    }
    @Override
    public void showAppCustomConfigData(AppCustomConfigRsBean.DataBean builtInBean, int requestCount) {
        // A null bean leaves appCustomConfig and the guide switch as they were, so
        // leadPageShowStatus keeps its default "1".
        if(builtInBean != null){
            appCustomConfig = builtInBean;
            leadPageShowStatus = builtInBean.getLeadPageShowStatus();
        }
        Log.d("AppConfigData","====showAppCustomConfigData:" + new Gson().toJson(builtInBean));
        // A null bean keeps the cached config: Gson would write the text "null", which the home
        // page can't read.
        if (builtInBean != null) SharedPrefs.putString("home_data", new Gson().toJson(builtInBean));
        // The dialog appears on a first run or after a version change, the same conditions under
        // which the guide may show. Refusing closes the splash without navigating.
        if(needAgreement()){//如果需要显示隐私政策和使用协议的弹框
            AgreementDialogUtils.showAgreementDialog(this, buildAgreementText(this), new AgreementDialogUtils.OnAgreementClickListener() {
                @Override
                public void onAgree(View v) {
                    //同意
                    scheduleNavigate();
                }

                @Override
                public void onDisagree(View v) {
                    //不同意
                    finish();
                }
            });
        }else{
            scheduleNavigate();
        }

    }

    @Override
    public void showAppCustomConfigDataFailed( String errorMsg) {
        Logger.d("========showAppCustomConfigDataFailed");
        // After the toast the start goes on with the config cached by the last start, or with the
        // defaults when there is none, as a null config does.
        ToastUtils.showToast("初始化app数据失败,请重试！");
        showAppCustomConfigData(new Gson().fromJson(SharedPrefs.getString("home_data", ""), AppCustomConfigRsBean.DataBean.class), 0);
    }

    private void goLoginPage() {
        goTopActivity("/login/loginapp_act");
        finish();
    }

    /**
     * 登陆成功后进入首页
     */
    private void goMainPage() {
        goTopActivity("/config/path/main");
        finish();
    }


    /**
     * 版本检测
     */
    private void requestVersionCheck() {
        // Each call ends in showCheckVersionInfo or showCheckVersionInfoFailed; the failure
        // handler calls this again while retries remain.
        versionPresenter.checkVersion();
    }

    /**
     * 检测并显示版本更新信息
     */
    @Override
    public void showCheckVersionInfo(final GetAppInfoRsBean.DataBean versionInfo) {
        Logger.d("========showCheckVersionInfo");
        // A successful response refills the retry budget.
        appRequestTimes = maxRequestTimes;


        // Missing version data is treated as "no update needed".
        if (versionInfo == null) {
            onVersionCheckDone();
            return;
        }
        // An exception from reading the installed version or from comparing versions is only shown
        // as an error; onVersionCheckDone is not called on that path.
        try {
            handleVersionInfo(
                    String.valueOf(versionInfo.getUpdateFlag()),
                    versionInfo.getAppUrl(),
                    versionInfo.getUpdateRemark(),
                    versionInfo.getVersion(),
                    versionInfo.getLowestVersion());
        } catch (Exception e) {
            Logger.d("===========showCheckVersionInfo e" + e.toString());
            showError("数据异常，请重试");
            e.printStackTrace();
        }
    }

    @Override
    public void showCheckVersionInfoFailed() {
            Logger.d("========showCheckVersionInfoFailed()");
            // Example: with a budget of 6, failures 1 to 6 each decrement and retry, and the 7th
            // failure finds 0 and moves on to the config request.
            if(appRequestTimes>0){
                appRequestTimes --;
                Logger.d("========showCheckVersionInfoFailed() appRequestTimes:" + appRequestTimes);
                requestVersionCheck();
            }else{
                Logger.d("========showCheckVersionInfoFailed() appRequestTimes<0");
                onVersionCheckDone();
            }
    }

    /**
     * 处理版本更新信息
     *
     * @param updateFlag 0:无需升级 1：选择升级 2：强制升级
     */
    private void handleVersionInfo(String updateFlag, String appUrl, String updateRemark, String version, String lowestVersion) throws Exception {
        // When compareVersion ranks the server version above the installed one, a lowest version
        // also ranked above it forces the update ("2") whatever the server flag says. Otherwise a
        // non-"0" flag shows an optional dialog with that flag. Example: installed 1.2.0 and
        // server 1.3.0 with lowest 1.2.5 is forced; with lowest 1.1.0 the flag decides.
        String versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        if (VersionUtils.compareVersion(version, versionName) > 0) {
            if (VersionUtils.compareVersion(lowestVersion, versionName) > 0) {
                //强制升级
                showUpdateDialog("2", appUrl, updateRemark);
            } else {
                if (!updateFlag.equals("0")) {
                    //可选升级
                    showUpdateDialog(updateFlag, appUrl, updateRemark);
                } else {
                    //无需升级
                    onVersionCheckDone();
                }
            }
        } else {
            //无需升级
            onVersionCheckDone();
        }
    }

    /**
     * 版本更新弹框
     */
    private void showUpdateDialog(String type, String url, String updateRemark) {
        // Stored for the cancel listener below, which uses this type to choose between exiting and
        // continuing.
        updateType = type;
        updateDialog = AppUpdater.with(mContext)
                .setUpdateType(type)//升级类型标识 0-不需要升级1-选择升级不升级2-强制升级必须升级
                .setEnabled(true)
                .setDownloadUrl(url)
                .setUpdateRemark(updateRemark)
                .setOnUpdateSkipListener(new AppUpdater.OnUpdateSkipListener() {
                    @Override
                    public void onSkip() {
                        // Skipping an optional update continues the launch chain.
                        onVersionCheckDone();
                    }
                }).setOnInstallListener(new AppUpdater.OnInstallListener() {
                    @Override
                    public void onInstall() {
                       // Installing needs storage permission first; the download starts from
                       // tryStartUpdate once the permission is held or granted.
                       checkStoragePermission();
                    }
                }).setOnUpdateCancelListener(new AppUpdater.OnUpdateCancelListener() {
                    @Override
                    public void onCancel() {
                        Logger.d("=================取消下载的回调");
                        //版本更新下载取消,如果是必须升级则直接退出程序
                        if ("2".equals(updateType)) {
                            //强制升级,点击取消，关闭应用程序
                                AppManager.getInstance().exitApp(mContext);
                        } else {
                            //继续执行下个流程
                            onVersionCheckDone();
                        }
                    }
                }).build();
        updateDialog.show();
    }

    /**
     * 版本检测处理完后请求APP定制配置
     */
    private void onVersionCheckDone() {
        Logger.d("========afterCheckVersion()");

        // The result comes back in showAppCustomConfigData or showAppCustomConfigDataFailed, and
        // both go on to navigation.
        appConfigPresenter.requestAppCustomConfig();
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo() {
        Logger.d("========autoRequestUserInfo");
        // Both result callbacks open the main page, so a failed refresh does not hold back a user
        // with a saved token.
        userInfoPresenter.refreshUserInfo();
    }
    /**
     * 请求用户信息成功后,直接跳转到主页页面
     */
    @Override
    public void showUserInfoData(LoginInfo.DataBean dataBean) {
        Logger.d("========showUserInfoData");

        goMainPage();

    }
    @Override
    public void showUserInfoFailed(String errorMsg) {
        Logger.d("========showUserInfoFailed");
        //请求失败跳转到首页
        goMainPage();
    }
    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // Both storage permissions are requested together under code 40, which
        // onPermissionsGranted matches.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!(EasyPermissions.hasPermissions(mContext, perms))) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(SplashActivity.this, "APP需要获取存储权限，否则无法正常使用", 40, perms);
        } else {
            tryStartUpdate();
        }
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        if (updateDialog != null) {
            updateDialog.startDownload(SplashActivity.this);
        } else {
            onVersionCheckDone();
        }
    }


    /**
     * 进行升级操作
     */
    private void tryStartUpdate() {
        // With no dialog left there is nothing to download, so the chain moves on to the config
        // request.
        if (updateDialog != null) {
            startDownload();
        } else {
            onVersionCheckDone();
        }
    }
    /**
     * 版本更新下载取消,如果是必须升级则直接退出程序
     */
    private void handleUpdateCancel() {
        if (updateDialog != null) {
            // The type is read from the dialog itself; showUpdateDialog set both it and updateType
            // from the same value.
            String updateFlag = updateDialog.getUpdateType();
            //版本更新下载取消,如果是必须升级则直接退出程序
            if (!TextUtils.isEmpty(updateFlag) && "2".equals(updateFlag)) {
                AppManager.getInstance().exitApp(mContext);
            } else {
                //继续执行下个流程
                onVersionCheckDone();
            }
        } else {
            onVersionCheckDone();
        }
    }
    /**
     * 是否需要显示使用协议弹框
     * @return 第一次运行或APP版本发生改变时为true
     */
    private boolean needAgreement(){
       // True on a first run or after an app update, the same conditions under which navigateNext
       // may show the guide.
       return isFirstRun() || isVersionChanged();
    }

    /**
     * 判断APP版本是否发生了改变
     */
    private boolean isVersionChanged(){
        // Compares the installed version name with the one navigateNext stored on the last launch
        // that reached it; the stored value defaults to "1.0".
        String lastAppVersionName = SharedPrefs.getString("app_version_name","1.0");
        return !AppInfoUtils.getVersionName(mContext).equals(lastAppVersionName);
    }
    /**
     * 根据配置判断是否第一次运行
     * @return true:第一次使用,默认为true
     */
    private boolean isFirstRun() {
        // Defaults to true; this class only reads "isfirst" and never writes it.
        return SharedPrefs.getBoolean("isfirst", isFirstLaunchDefault);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the dialog makes later permission callbacks skip the download and fall back to
        // onVersionCheckDone.
        updateDialog = null;
    }

    /**
     * 拼装使用协议弹框的内容
     */
    private SpannableStringBuilder buildAgreementText(Activity activity) {
        // Titles and links are replaced only by non-empty config values, so an empty value keeps
        // whatever an earlier call set.
        if(appCustomConfig!=null){
            agreementName =  appCustomConfig.getDiyAgreementName();
            agreementUrl = appCustomConfig.getCommonRichTextUrl();
            allianceName = appCustomConfig.getAllianceName();
            createTime = appCustomConfig.getCreateTime();
            if(!TextUtils.isEmpty(agreementName)){
                agreementTitle = "《" + agreementName +"》";
            }
            if(!TextUtils.isEmpty(agreementUrl)){
                agreementLink  = agreementUrl;
            }

            privacyTitle =   "《" + privacyPolicyName +"》";
            if(!TextUtils.isEmpty(allianceName) && !TextUtils.isEmpty(createTime)){
                // The privacy address is a string resource plus cName, publishDate and effectDate.
                // Both dates come from createTime and are percent-encoded by Uri.encode. Without
                // both values the link keeps its earlier value.
                privacyLink = getResources().getString(R.string.agreement_privacypolicy)+"?cName="+Uri.encode(allianceName)+"&publishDate="+Uri.encode(createTime)+"&effectDate="+Uri.encode(createTime);
            }

        }

        // The dialog text runs: intro sentence, agreement title, "和", privacy title, closing
        // sentence. Each append is followed by the colour and size for that piece.
        String appName = activity.getResources().getString(R.string.lib_app_name);        String text = String.format("亲爱的用户，感谢您对%s一直以来的信任！我们依据最新的监管要求更新了", appName);


        SpannableStringBuilder spanUtils = new SpanUtils()
                //第一句话
                .append(text).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy)).setFontSize(14, true)
                //用户协议
                .append(agreementTitle)
                .setSpans(new ClickableSpan() {
                    // Opens the rich-text web page with the agreement link under "canps_query"; an
                    // empty link is passed on as it is.
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了用户服务协议");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", agreementName);
                        bundle.putString("canps_query", agreementLink);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle)
                                .navigation();
                    }

                    // Left empty so that ClickableSpan's default link styling is not applied, and
                    // the colour set after the span shows instead.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.unify_bg)).setFontSize(13, true)
                //和
                .append("和").setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy)).setFontSize(14, true)
                .append(privacyTitle)
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了隐私政策");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", privacyPolicyName);
                        bundle.putString("canps_query", privacyLink);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.unify_bg)).setFontSize(14, true)

                .append(String.format("，%s客户端所采集的信息仅用于为您提供优质的服务体验，请您在使用%s前务必仔细阅读。", appName, appName)
                ).setForegroundColor(activity.getResources().getColor(R.color.unify_text_dialogcolor)).setFontSize(14, true).create();

        return spanUtils;

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void eventOnClick() {

    }




}
