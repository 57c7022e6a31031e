/*
 * Shows a team screen: the user's inviter in a header, and a paged, sortable, filterable list of
 * team members loaded through presenters. Pull-to-refresh and load-more build request parameters
 * from pageNo, sortKey and filterKey, and the presenter answers through showMemberList, which uses
 * pageNo and nextPageNo to decide between replacing, appending and empty states. Picking a sort or
 * filter resets to page 1 and triggers a refresh. A level-change dialog is fed by showVipLevels
 * and closed by dismissLevelDialog. Phone calls pass through callPhone, the permission callbacks,
 * confirmCall and dialNumber, all sharing the number held in mobileNo.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.TeamManagerAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.model.team.LevelOption;
import com.albeza.albeza_v2.mvp.team.TeamManagerPresenter;
import com.albeza.albeza_v2.mvp.team.MemberListView;
import com.albeza.albeza_v2.mvp.team.InviterView;
import com.albeza.albeza_v2.mvp.team.LevelChangePresenter;
import com.albeza.albeza_v2.mvp.team.VipLevelPresenter;
import com.albeza.albeza_v2.mvp.team.VipLevelView;
import com.albeza.albeza_v2.mvp.team.MemberListPresenter;
import com.albeza.albeza_v2.mvp.team.LevelDialogView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.DropDownUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(value = {
        TeamManagerPresenter.class,
        MemberListPresenter.class,
        VipLevelPresenter.class,
        LevelChangePresenter.class
})
@Route(path = "/teammanager/TeamManagerAct")
public class TeamManagerAct extends BaseMvpActivity implements View.OnClickListener, MemberListView, InviterView, VipLevelView,
        LevelDialogView, EasyPermissions.PermissionCallbacks {
    // Permission set checked and requested by callPhone before any call is offered.
    private static final String[] CALL_PHONE_PERMISSIONS = {
            Manifest.permission.CALL_PHONE
    };

    @InjectPresenter
    TeamManagerPresenter teamPresenter;

    @InjectPresenter
    MemberListPresenter memberListPresenter;

    @InjectPresenter
    VipLevelPresenter vipLevelPresenter;

    @InjectPresenter
    LevelChangePresenter levelPresenter;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    View headerView;
    SuperTextView superTextView;
    LinearLayout containerLayout;
    TextView shareLevelText;
    TextView remarkTextView;
    @BindView(R.id.id_to_call)
    ImageView idToCall;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.iv_back)
    TextView ivBack;


    TeamManagerAdapter adapter;

    @BindView(R.id.ll_top_infor_container)
    LinearLayout llTopInforContainer;
    @BindView(R.id.lv_data_team_manager)
    ListView lvDataTeamManager;
    // Swaps the list area between list, empty and error layouts; created in initView and used by
    // showMemberList.
    private StatusLayoutManager statusLayout;

    @BindView(R.id.refreshLayout_team)
    SmartRefreshLayout refreshLayoutTeam;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_act_filter_data)
    TextView tvActFilterData;
    @BindView(R.id.tv_act_sort_type)
    TextView tvActSortType;
    @BindView(R.id.tv_invite_id)
    TextView tvInviteId;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toset_share_leval)
    TextView tvTosetShareLeval;
    @BindView(R.id.tv_total_peoplens)
    TextView tvTotalPeoplens;

    // Set only by showInviter; the header call button does nothing while it is null.
    private MyInviterRsBean.DataBean inviter;
    private List<String> pendingItems = new ArrayList<>();
    // Page currently being requested; reset to 1 by refresh, sort and filter changes.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means the last page returned data, so load-more moves on to pageNo + 1; any other value
    // is a page that came back empty and is requested again.
    private int nextPageNo = 1;
    // Empty string matches the key of the default sort option and is sent as the "sort" parameter.
    private String sortKey = "";
    // Empty string matches the "all" filter option and is sent as "beRealAuth".
    private String filterKey = "";
    // One map reused for every list request; each call overwrites the same four keys.
    Map<String, Object> requestParams = new HashMap<>();

    List<OptionTypeInfo> sortOptions = new ArrayList<>();
    List<OptionTypeInfo> filterOptions = new ArrayList<>();
    private String selectedLevelName = "";
    // Takes the value of the option chosen in the level selector and is sent as "singleString"
    // when the level change is confirmed.
    private String selectedUserNo = "";
    // Number to dial, kept in a field because the permission callbacks fire later and read it from
    // here.
    private String mobileNo = "";
    private int totalCount = 0;
    // Kept so dismissLevelDialog can close the dialog opened by showVipLevels.
    CommomDialog levelDialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_manager;
    }

    @Override
    protected void initView() {
        // The empty view is attached to the list, so an empty first page replaces the list area
        // with the team-specific empty message.
        statusLayout = createEmptyStatus(lvDataTeamManager, getResources().getString(R.string.status_empty_teammanager_msg));

        // The share-level entry is shown and made clickable only when the stored level model is
        // "0"; otherwise it keeps its layout visibility.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            tvTosetShareLeval.setVisibility(View.VISIBLE);
            tvTosetShareLeval.setOnClickListener(this);
        }

        // Users whose stored role is "itoc" get no inviter header; everyone else sees it.
        if (UserData.getUserDataInSP() != null && UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            llTopInforContainer.setVisibility(View.GONE);
        } else {
            llTopInforContainer.setVisibility(View.VISIBLE);
        }
    }

    // Builds a status manager for view whose empty layout is the inflated team empty view with the
    // given text, plus the shared error layout, both on white backgrounds.
    public static StatusLayoutManager createEmptyStatus(@NonNull View view, String mGoodsDetailEmptyStatus) {
        View customView = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView tvEmpty = (TextView) customView.findViewById(R.id.tv_empty);
        tvEmpty.setText(mGoodsDetailEmptyStatus);
        tvEmpty.setBackgroundColor(App.getContext().getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(view).setEmptyLayout(customView).setErrorLayout(R.layout.layout_error).setDefaultLayoutsBackgroundColor(App.getContext().getResources().getColor(R.color.white)).build();
    }

    @Override
    protected String setTitle() {
        return "团队管理";
    }

    @Override
    protected void eventOnClick() {
        // Registers the refresh and load-more listener, which every list request goes through.
        initRefreshLayout();

        // 点击标题进入成员信息界面
        tvTitle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                goActivity("/teammanager/MemberInfoAct");
            }
        });

        tvActSortType.setOnClickListener(this);
        tvActFilterData.setOnClickListener(this);

        imageView.setOnClickListener(this);
        idToCall.setOnClickListener(this);
    }


    private void showSortPicker() {
        // Shows the sort options under the sort label; a choice stores its key, shows its name and
        // reloads from page 1.
        DropDownUtils.showDropDown(mContext, tvActSortType, dropDownView, sortOptions, new DropDownUtils.OptionSelectListener() {
            @Override
            public void onSelect(int index, OptionTypeInfo typeInfo) {
                String sort_key = typeInfo.getKey();
                String sort_name = typeInfo.getValue();

                sortKey = sort_key;
                tvActSortType.setText(sort_name);
                pageNo = 1;
                // Setting pageNo here is overwritten by onRefresh anyway, which also sets it to 1.
                refreshList();
            }
        });
    }

    private void showFilterPicker() {
        // Same flow as the sort picker, but the key becomes filterKey, the real-name filter sent
        // as "beRealAuth".
        DropDownUtils.showDropDown(mContext, tvActFilterData, dropDownView, filterOptions, new DropDownUtils.OptionSelectListener() {
            @Override
            public void onSelect(int index, OptionTypeInfo typeInfo) {
                String sort_key = typeInfo.getKey();
                String sort_name = typeInfo.getValue();

                filterKey = sort_key;
                tvActFilterData.setText(sort_name);
                pageNo = 1;
                refreshList();
            }
        });
    }

    @Override
    protected void initData() {
        // After a 500 ms delay this fires onRefresh, which loads page 1 with the current sort and
        // filter.
        refreshLayoutTeam.autoRefresh(500);
        // Keys are sent to the server as is: "" for the default, "1" to "4" for team size or this
        // month's performance in either direction; the true flag marks the initially selected
        // option.
        sortOptions.add(new OptionTypeInfo("","默认排序","默认排序",true));
        sortOptions.add(new OptionTypeInfo("1","团队人数从高到底","团队人数从高到底",false));
        sortOptions.add(new OptionTypeInfo("2","团队人数从低到高","团队人数从低到高",false));
        sortOptions.add(new OptionTypeInfo("3","本月业绩从高到低","本月业绩从高到低",false));
        sortOptions.add(new OptionTypeInfo("4","本月业绩从低到高","本月业绩从低到高",false));

        // Filter keys: "" for all members, "0" for not real-name verified, "1" for verified.
        filterOptions.add(new OptionTypeInfo("","全部","全部",true));
        filterOptions.add(new OptionTypeInfo("0","未实名","未实名",false));
        filterOptions.add(new OptionTypeInfo("1","已实名","已实名",false));

        // Loads the inviter header, delivered later through showInviter.
        teamPresenter.requestData();

        adapter = new TeamManagerAdapter(mContext);
        // Blocking descendant focus keeps clickable children in a row from swallowing the row's
        // item click.
        lvDataTeamManager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        lvDataTeamManager.setAdapter(adapter);

        lvDataTeamManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A null item ends the click; otherwise the member's user number goes to
                // MemberInfoAct under "singleString".
                MemberListRsBean.DataBean item = (MemberListRsBean.DataBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("singleString", item.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });

        adapter.setOnCallClickListener(new TeamManagerAdapter.OnCallClickListener() {
            @Override
            public void onCallClick(int pos, String mobile_no) {
                // The number is stored before the empty check, so an empty number also clears
                // mobileNo.
                mobileNo = mobile_no;
                if (TextUtils.isEmpty(mobileNo)) {
                    return;
                }
                callPhone();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_to_call:
                if (inviter == null) {
                    return;
                }
                mobileNo = inviter.getMobileNo();
                callPhone();
                break;
            case R.id.tv_toset_share_leval:
                Map<String, Object> form = new HashMap<>();
                // Requests the level list with an empty form; the answer arrives in showVipLevels.
                vipLevelPresenter.requestVipLevels(form);
                break;
            case R.id.tv_act_sort_type:
                showSortPicker();
                break;
            case R.id.tv_act_filter_data:
                showFilterPicker();
                break;

        }
    }


    // Lets the user pick a level, then writes its text into view in black and keeps text and value
    // for the confirm button.
    private void showLevelSelector(final TextView view, List<LevelOption> levels) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(levels).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(LevelOption data) {
                selectedLevelName = data.getText();
                selectedUserNo = data.getValue();

                view.setText(selectedLevelName);
                view.setTextColor(getResColor(R.color.black));
            }
        }).show();
    }

    private void refreshList() {
        refreshLayoutTeam.autoRefresh(500);
    }


    @Override
    public void showMemberList(List<MemberListRsBean.DataBean> activeList, int totalCount) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(activeList));
        if (pageNo == 1) {
            tvTotalPeoplens.setText("共计" + totalCount + "人");
            this.totalCount = totalCount;
        }
        if (adapter != null) {
            // Passes the sort key to the adapter on every response, empty or not.
            adapter.setSortType(sortKey);
        }
        if (activeList == null || activeList.isEmpty()) {
            // 无数据时记住当前页，下次加载更多时重新请求该页
            nextPageNo = pageNo;
            if (nextPageNo == 1) {
                statusLayout.showEmptyLayout();
                return;
            }
            EmptyViewUtils.showNoMoreData(adapter);
            return;
        }

        statusLayout.showSuccessLayout();

        nextPageNo = -1;
        if (pageNo == 1) {
            adapter.setData(activeList);
            // Resetting the adapter after replacing the data makes the list redraw from the first
            // row.
            lvDataTeamManager.setAdapter(adapter);

        } else {
            adapter.addData(activeList);
        }
    }

    @Override
    public void showInviter(MyInviterRsBean.DataBean inviter, int totalCount) {
        if (inviter == null) {
            return;
        }
        this.inviter = inviter;
        // String concatenation shows a null name as the text "null" rather than failing.
        tvInviteName.setText("" + inviter.getUserName());
        tvInviteId.setText("邀请码:" + inviter.getInviteCode());

        // The personal placeholder covers both loading time and a failed or missing head image.
        Glide.with(mContext).load(inviter.getHeadImg()).placeholder(R.mipmap.personal).error(R.mipmap.personal).into(imageView);
    }

    private void requestMemberList() {
        requestParams.put("sort", sortKey);
        requestParams.put("beRealAuth", filterKey);
        // The page number is sent both inside the map and as a separate argument.
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);

        memberListPresenter.requestMemberList(pageNo, pageSize, requestParams);
    }

    private void initRefreshLayout() {
        refreshLayoutTeam.setEnableRefresh(true);
        refreshLayoutTeam.setEnableLoadMore(true);

        refreshLayoutTeam.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                requestMemberList();
                // The refresh indicator closes after one second whether or not the response has
                // come back.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With nextPageNo -1 this advances one page; otherwise it retries the page that
                // came back empty.
                pageNo = nextPageNo == -1 ? ++pageNo : nextPageNo;
                requestMemberList();
                refreshLayoutTeam.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void showVipLevels(ViplevelRsBean.DataBean dataBean, int totalCount) {
        if (dataBean == null) {
            return;
        }

        // currentLevelName and levelOptions are read later inside the dialog's listeners, so they
        // must not be reassigned.
        String currentLevelName = dataBean.getInitLevelText();
        dataBean.getInitLevel();
        List<ViplevelRsBean.DataBean.LevelsBean> data = dataBean.getLevels();
        if (data == null || data.isEmpty()) {
            return;
        }

        List<LevelOption> levelOptions = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean levelsBean : data) {
            // Prefixing with "" turns a null text or value into the string "null".
            levelOptions.add(new LevelOption("" + levelsBean.getText(), "" + levelsBean.getValue()));
        }
        levelDialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_memenber_level).setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                final TextView tvChange = (TextView) view.findViewById(R.id.tv_change_level);
                TextView tvCurrent = (TextView) view.findViewById(R.id.tv_current_leval);
                TextView tvDesc = (TextView) view.findViewById(R.id.tv_leval_desc);
                // The description is shown only when both the user's level model and the
                // response's adjust limit are "0"; INVISIBLE keeps its space in the layout.
                if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) {
                    tvDesc.setVisibility(View.VISIBLE);
                } else {
                    tvDesc.setVisibility(View.INVISIBLE);
                }
                TextView tvDone = (TextView) view.findViewById(R.id.btn_team_confirm);
                tvCurrent.setText("" + currentLevelName);

                tvChange.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        showLevelSelector(tvChange, levelOptions);
                    }
                });

                tvDone.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Until a level is chosen the change text is empty and the confirm button
                        // does nothing.
                        String newLevelName = tvChange.getText().toString().trim();
                        if (TextUtils.isEmpty(newLevelName)) {
                            return;
                        }

                        Map<String, Object> form = new HashMap<>();
                        // Sends the value taken from the chosen level option.
                        form.put("singleString", selectedUserNo);
                        levelPresenter.changeLevel(form);

                    }
                });
            }
        });
        levelDialog.show();
        // Applied after show, so taps outside the dialog close it.
        levelDialog.setCanceledOnTouchOutside(true);

    }


    @Override
    public void dismissLevelDialog(String level, String reply) {
        if (levelDialog != null && levelDialog.isShowing()) {
            levelDialog.dismiss();
        }
    }

    private void confirmCall(final String phoneNumber) {
        // Asks before calling; only the positive button goes on to dial.
        final CommomDialog commomDialog = CommomDialog.with(mContext).setTitleVisible(false).setMessage("是否拨打电话:" + phoneNumber).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View view) {
                dialNumber(phoneNumber);
            }

            @Override
            public void onNegativeClick(View view) {

            }
        });
        commomDialog.show();
    }

    // Removes spaces and hyphens before dialing, so "12 34-56" is dialed as "123456". Without the
    // call permission it shows an error and opens this app's system settings page instead of
    // calling.
    private void dialNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        String num = phoneNumber.replaceAll(" ", "");
        if (num.contains("-")) {
            num = num.replaceAll("-", "").trim();
        }
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The settings page is chosen by this fixed package name.
            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_cjmy" , null);
            intent.setData(uri);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num));
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes onPermissionsGranted and onPermissionsDenied
        // fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // Asks for the call permission if missing; otherwise goes straight to the confirmation for
    // mobileNo.
    private void callPhone() {
        if (!EasyPermissions.hasPermissions(mContext, CALL_PHONE_PERMISSIONS)) {
            //申请拨打电话权限
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title), 30, CALL_PHONE_PERMISSIONS);

        } else {
            confirmCall(mobileNo);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            // Reads mobileNo, which still holds the number set before the permission request.
            confirmCall(mobileNo);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            // Explains why the call permission is needed, with the app name formatted into the
            // hint text.
            DialogUtils.showDialog(mContext, getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint),
                            getString(R.string.app_name)));
        }
    }

}
