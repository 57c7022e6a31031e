/*
 * Shows one invited customer's profile and lets the user call them or change their level. initData
 * asks MemberInfoPresenter for the member named by the bundle's singleString. showMemberInfo fills
 * the rows and badges and keeps the record, which both the change button and the phone icon need.
 * The change button asks LevelPresenter for level data; showLevelDialog builds a dialog whose
 * confirm sends the picked level through LevelChangePresenter2, and onUpdateSuccess then reloads
 * the profile. Calling goes through a CALL_PHONE permission check, a confirmation dialog and the
 * call intent.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.data.model.LevelOption;
import com.albeza.albeza_v2.mvp.team.LevelChangePresenter2;
import com.albeza.albeza_v2.mvp.team.MemberInfoView;
import com.albeza.albeza_v2.mvp.team.LevelChangeView;
import com.albeza.albeza_v2.mvp.team.LevelPresenter;
import com.albeza.albeza_v2.mvp.team.MemberInfoPresenter;
import com.albeza.albeza_v2.mvp.team.UserLevelView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.utils.ColorUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:团队管理-我邀请的客户详情
 */
@RequiresPresenter({MemberInfoPresenter.class,LevelPresenter.class ,LevelChangePresenter2.class})
@Route(path = "/teammanager/MemberInfoAct")
public class MemberInfoAct extends BaseMvpActivity implements View.OnClickListener,MemberInfoView
        ,LevelChangeView,UserLevelView,EasyPermissions.PermissionCallbacks{

    // Filled by ButterKnife.bind in onCreate; the fields stay package-private because ButterKnife
    // assigns them directly.
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.hiv_rz_status)
    HorizontalItemView hivRzStatus;
    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;
    @BindView(R.id.hiv_month_jyl)
    HorizontalItemView hivMonthJyl;
    @BindView(R.id.hiv_team_nums)
    HorizontalItemView hivTeamNums;
    @BindView(R.id.hiv_register_time)
    HorizontalItemView hivRegisterTime;
    @BindView(R.id.hiv_rz_time)
    HorizontalItemView hivRzTime;
    @BindView(R.id.hiv_user_leval)
    HorizontalItemView hivUserLeval;
    @BindView(R.id.btn_toChange)
    Button btnToChange;
    @BindView(R.id.ctv_member_leval)
    ColorTextView ctvMemberLeval;
    @BindView(R.id.ctv_member_scale)
    ColorTextView ctvMemberScale;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.id_to_call)
    ImageView idToCall;


    // The three presenters named in @RequiresPresenter land here: one loads the profile, one
    // fetches level options, one submits the change.
    @InjectPresenter
    MemberInfoPresenter memberPresenter;
    @InjectPresenter
    LevelPresenter levelPresenter;
    @InjectPresenter
    LevelChangePresenter2 levelChangePresenter;
    // Member identifier from the launch bundle; its string form is the only entry in
    // requestParams.
    private String singleValue = "";

    // Set by the level picker. selectedLevelValue is what confirm sends, and showLevelDialog
    // resets it to null each time a dialog opens.
    private String selectedLevelText ="";
    private String selectedLevelValue = "";

    // Last record shown by showMemberInfo. It is null until the first load, and the change and
    // call actions refuse to run while it is.
    private MemberInfoRsBean.DataBean memberInfo;
    // Copied from memberInfo on tap so the permission callbacks, which receive no number, can
    // still reach it.
    private String phoneNumber = "";

    // Built once in initData and reused unchanged by onUpdateSuccess, so a refresh asks for the
    // same member.
    Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_team_mymember_info;
    }

    @Override
    protected String setTitle() {
        return "我的客户";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {
        hivUserLeval.setOnClickListener(this);
        idToCall.setOnClickListener(this);
        // The button is made visible and given a listener only when the stored user's level model
        // is "0". Otherwise it keeps its layout visibility and taps on it do nothing.
        if("0".equals(UserData.getUserDataInSP().getLevelModel())){
            btnToChange.setVisibility(View.VISIBLE);
            btnToChange.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        singleValue = bundle.getString("singleString");
        // Concatenating with "" stores a String; when the bundle lacks the key, getString gives
        // null and the stored text is "null".
        requestParams.put("singleString",""+singleValue);
        //查询用户信息
        memberPresenter.reqMemberInfo(requestParams);
    }

    @Override
    public void showMemberInfo(MemberInfoRsBean.DataBean info) {
        // A null record leaves both the screen and memberInfo as they were.
        if(info == null){
            return;
        }
        memberInfo = info;
        //用户名称
        tvInviteName.setText(info.getUserName());
        //注册时间
        hivRegisterTime.setRightText(info.getCreateTime());
        //认证状态
        hivRzStatus.setRightText("1".equals(info.getBeRealAuth())? "已实名":"未实名");
        //实名时间
        hivRzTime.setRightText(info.getRealAuthTime());
        //邀请码
        hivUserLeval.setRightText(info.getInviteCode());
        //团队人数
        hivTeamNums.setRightText(info.getTeamNum()+"人");

        //月交易量
        if(info.getTeamMonthAmount()!=null&&!TextUtils.isEmpty(info.getTeamMonthAmount())){
        // Amounts get the 元 suffix only when present; an empty value leaves the row's text
        // untouched.
        hivMonthJyl.setRightText(info.getTeamMonthAmount()+"元");
        }

        //总交易量

        if(!TextUtils.isEmpty(info.getTeamTotalAmount())){
        hivTotalJyl.setRightText(info.getTeamTotalAmount()+"元");
        }

        //显示头像
        Glide.with(mContext)
                .load(info.getHeadImg())
                .placeholder(R.mipmap.personal)
                .error(R.mipmap.personal)
                .into(imageView);
        // The VIP badge shows only for non-empty level text. Its colours come from ColorUtils by
        // the vipLevel code and are also kept in vipBackgroundColor and vipTitleColor so the rate
        // badge can match. Any exception inside is swallowed, leaving the badge visible with
        // whatever was set before the failure.
        if(info.getVipLevelText()!=null
            &&!TextUtils.isEmpty(info.getVipLevelText())){

        ctvMemberLeval.setVisibility(View.VISIBLE);
        try {

            if (info.getVipLevelText() != null) {
                ctvMemberLeval.setCtvTitleText(info.getVipLevelText() == null ? " " : info.getVipLevelText());

                String level = info.getVipLevel();
                this.vipBackgroundColor = ColorUtils.getBgColor(level);
                ctvMemberLeval.setCtvBackgroundColor(vipBackgroundColor);
                this.vipTitleColor = ColorUtils.getTextColor(level);
                ctvMemberLeval.setCtvTitleTextColor(vipTitleColor);
                // Redraw and re-measure after the text and colour change so the badge resizes to
                // its new title.
                ctvMemberLeval.invalidate();
                ctvMemberLeval.forceLayout();
                ctvMemberLeval.requestLayout();
            }
            } catch(Exception s){

            }
        }else{
            ctvMemberLeval.setVisibility(View.GONE);
        }


        // The rate badge takes the VIP colours only when they are non-zero, since zero means
        // unset. With no VIP badge so far it keeps its own colours. The fields survive reloads, so
        // a refresh without VIP text reuses colours from an earlier load.
        if(info.getRateShowName()!=null
                &&!TextUtils.isEmpty(info.getRateShowName())){

            ctvMemberScale.setVisibility(View.VISIBLE);
            ctvMemberScale.setCtvTitleText(info.getRateShowName());
            if (vipTitleColor != 0) {
                ctvMemberScale.setCtvTitleTextColor(vipTitleColor);
            }
            if (vipBackgroundColor != 0) {
                ctvMemberScale.setCtvBackgroundColor(vipBackgroundColor);
            }
            ctvMemberScale.invalidate();
            ctvMemberScale.forceLayout();
            ctvMemberScale.requestLayout();
        }else{
            ctvMemberScale.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Taps on this row are registered but do nothing.
            case R.id.hiv_user_leval:
                break;
            case R.id.btn_toChange:
                // Needs the loaded record for its userNo; before the first load a toast is shown
                // instead.
                if(memberInfo == null){
                    ToastUtils.showToast("客户数据异常！");
                    return;
                }
                Map<String,Object> requestP = new HashMap<>();
                requestP.put("userNo",memberInfo.getUserNo());
                // Requests this member's level data by userNo; showLevelDialog takes data of that
                // kind and builds the change dialog from it.
                levelPresenter.reqUserLevelData(requestP);
                break;
            case R.id.id_to_call:
                if(memberInfo == null){
                    ToastUtils.showToast("客户数据异常！");
                    return;
                }

                // Stored in a field before the permission check, because the grant callback dials
                // phoneNumber, not a passed value.
                phoneNumber = memberInfo.getMobileNo();

                //申请打电话的权限
                checkCallPermission();
                break;
        }
    }

    //显示选中的等级
    private void showSelectedLevel() {
        hivUserLeval.setRightText(selectedLevelText);
    }

    // Opens a bottom picker over options. A pick records both its text and value and writes the
    // text, in black, into levelView, which here is the dialog's tv_change_level.
    private void showLevelPicker(final TextView levelView,List<LevelOption> options){
        CommomTeamButtomDialog dialog = CommomTeamButtomDialog
                .with(mContext)
                .setSelectDatas(options)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(LevelOption option) {
                        selectedLevelText = option.getText();
                        selectedLevelValue = option.getValue();
                        levelView.setText(selectedLevelText);
                        levelView.setTextColor(getResColor(R.color.black));

                    }
                });
        dialog.show();
    }

    // Both arguments are ignored; the profile is reloaded with the original requestParams so the
    // rows and badges reflect the new level.
    @Override
    public void onUpdateSuccess(String leavlValue,String showValue) {
        //查询用户信息
        memberPresenter.reqMemberInfo(requestParams);
    }

    // Held in a field so the confirm listener created inside the dialog can dismiss it. It is
    // assigned before show, so the field is set by the time a button can be tapped.
    CommomDialog levelDialog = null;

    @Override
    public void showLevelDialog(UserleveldataRsBean.DataBean data, int totalCount) {

        // No dialog opens when data is null or offers no levels.
        if (data == null) {
            return;
        }
        final String levelText = data.getUserLevelText();

        String levelAdjustLimit = data.getLevelAdjustLimit();
        List<UserleveldataRsBean.DataBean.LevelsBean> levels = data.getLevels();
        if (levels == null || levels.isEmpty()) {
            return;
        }
        // Each dialog starts with nothing picked, so a confirm without a pick is refused.
        selectedLevelValue = null;
        final List<LevelOption> options = new ArrayList<>();
        for(UserleveldataRsBean.DataBean.LevelsBean levelBean : levels){
            // Text and value become strings by concatenation, so a null text or value appears in
            // the picker as "null".
            LevelOption levelOption = new LevelOption(""+levelBean.getText(),""+levelBean.getValue());
            options.add(levelOption);
        }

        levelDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        final TextView tv_change_level = (TextView) view.findViewById(R.id.tv_change_level);
                        final TextView tv_current_leval = (TextView) view.findViewById(R.id.tv_current_leval);
                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                        tv_title.setText("变更用户等级");
                        TextView btn_team_confirm = (TextView) view.findViewById(R.id.btn_team_confirm);
                        TextView tv_leval_desc = (TextView) view.findViewById(R.id.tv_leval_desc);
                        // The description shows only when the stored user's level model and
                        // levelAdjustLimit are both "0". INVISIBLE, unlike GONE, keeps its space
                        // in the layout.
                        if("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(levelAdjustLimit)) {
                            tv_leval_desc.setVisibility(View.VISIBLE);
                        } else {
                            tv_leval_desc.setVisibility(View.INVISIBLE);
                        }
                        tv_current_leval.setText(""+levelText);

                        //2.变更用户等级点击事件
                        tv_change_level.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLevelPicker(tv_change_level,options);
                            }
                        });
                        btn_team_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //----修改等级
                                if(TextUtils.isEmpty(selectedLevelValue)){
                                    ToastUtils.showToast("更新等级不能为空！");
                                    return;
                                }
                                // Sends the member's userNo as memberNo and the picked value as
                                // newLevel. The dialog closes right away without waiting for the
                                // result; onUpdateSuccess later reloads the profile.
                                Map<String, Object> map = new HashMap<>();
                                map.put("memberNo", memberInfo.getUserNo());
                                map.put("newLevel", selectedLevelValue);
                                levelChangePresenter.reqChangeLevel(map);
                                levelDialog.dismiss();
                            }
                        });
                    }
                });
        levelDialog.show();
        // Outside-touch cancelling is set after show and applies to this dialog only.
        levelDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the @BindView fields from the window's views; it follows super.onCreate, where the
        // base activity's setup runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /********************************检查打电话权限*******************************************************/

    /**
     * 打电话的权限
     */
    private static final String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};

    /**
     * 检查是否有打电话的权限
     */
    private void checkCallPermission() {
        // 检查用户是否已经授予打电话权限
        if (!EasyPermissions.hasPermissions(mContext, callPhonePermissions)) {
            // 只申请CALL_PHONE权限
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_call_phone_title),
                    30,
                    callPhonePermissions
            );
        } else {
            // 权限已经存在
            confirmCall(phoneNumber);
        }
    }

    // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
    // onPermissionsDenied here. Without this forwarding neither callback fires.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限申请已授权时回调
     *
     * @param requestCode 申请权限时传入的请求码
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 30 is the request code passed in checkCallPermission; matching it ties this grant to the
        // call flow.
        if (requestCode == 30) {
            // 如果权限被授予了,拨打电话
            confirmCall(phoneNumber);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // On denial a dialog explains the missing permission, with the app name filled into the
        // hint text.
        if(requestCode==30){
            // 权限被拒绝时提示去设置
            DialogUtils.showPermissionDialog(mContext,
                    getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint), getString(R.string.app_name)));
        }
    }

    /**
     * 二次确认是否拨打电话
     * @param num
     */
    private void confirmCall(final String num) {
        // The number is shown for confirmation; only the positive button dials, and the negative
        // one does nothing further.
        CommomDialog.
                with(mContext)
                .setTitleVisible(false)
                .setMessage("是否拨打电话:" + num)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        dialNumber(num);
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                })
                .show();
    }

    /**
     * 拨打电话
     * @param number
     */
    private void dialNumber(String number) {
        // An empty or null number ends the attempt without any message.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        // Spaces and hyphens are removed before dialing, so "12 34-56" becomes "123456".
        String newPhone = number.replaceAll(" ", "");
        if (newPhone.contains("-")) {
            newPhone = newPhone.replaceAll("-", "").trim();
        }
        // The permission is checked again because it may have been revoked since the earlier
        // check. Without it the app opens the settings page for the package named below and stops.
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 不具有拨打电话权限
            showError("请先设置拨打电话权限");
            //后面的代码不执行
            Intent intent=new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package","com.albeza.albeza_v2_cjmy", null));
            startActivity(intent);//跳转到App应用的真正设置界面
            return;
        }
        // ACTION_CALL places the call directly, so the confirmCall dialog is the only confirmation
        // the user sees.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+newPhone));
        mContext.startActivity(intent);

    }




    // Zero means no colour chosen. showMemberInfo sets these from the VIP level and reuses them
    // for the rate badge, and they keep their values across reloads.
    private int vipBackgroundColor = 0;
    private int vipTitleColor = 0;

}
