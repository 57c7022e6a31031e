/*
 * Shows promotion posters as a horizontally scrolling card list and lets the user save or share
 * the card in view. initData asks the presenter for poster data with clientType APP, and the
 * presenter answers through showBill. showBill installs the CardAdapter and a CardScaleHelper,
 * then keeps the card at rest in lastPos. Saving and sharing both look up that position's item and
 * capture its ll_showbill_container, so neither does anything before showBill has run. On API 23
 * and above, saving first passes an EasyPermissions storage check, and a denied request offers a
 * detour through the app's settings page.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ImageUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.albeza_v2.adapter.CardAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.presenter.showbill.ShowBillPresenter;
import com.albeza.albeza_v2.presenter.showbill.ShowBillView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.PopupUtils;
import com.albeza.albeza_v2.utils.ShareHelper;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.albeza.shop_library.log.DebugLogger;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *  推广海报
 */
@Route(path = "/home/ShowBillAct")
@RequiresPresenter(ShowBillPresenter.class)
public class ShowBillAct extends BaseMvpActivity implements View.OnClickListener, ShowBillView, EasyPermissions.PermissionCallbacks{
    /**
     * Request code for the storage request; onPermissionsDenied matches on it to decide whether to
     * show the settings dialog.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 10;
    @InjectPresenter
    ShowBillPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_now_leval)
    TextView tvNowLeval;
    @BindView(R.id.tv_tomodify)
    TextView tvTomodify;
    @BindView(R.id.ll_leval_container)
    LinearLayout llLevalContainer;
    private Button btnSaveImg;
    private Button btnShare;
    private RecyclerView billRecycler;
    /**
     * Created in showBill. notifyBackgroundChange reads its current position, so it must not be
     * used before then.
     */
    private CardScaleHelper cardHelper = null;

    /**
     * Adapter position of the card last seen at rest. It is -1 until showBill runs, which
     * saveBillImage treats as nothing to capture.
     */
    private int lastPos = -1;
    private String title = "";
    /**
     * Request parameters for the poster query, filled in initData.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_show_bill;
    }


    @Override
    protected String setTitle() {
        return "推广海报";
    }


    @Override
    protected void initView() {
        // The title extra is kept in title, while the header shows the fixed text set on the next
        // line.
        title = bundle.getString("title");
        tvTitle.setText("推广海报");

        btnSaveImg = findViewById(R.id.btn_save_img);
        btnShare = findViewById(R.id.btn_share);
        billRecycler = findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so the cards lie side by side in one row.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        billRecycler.setLayoutManager(manager);
    }


    @Override
    protected void eventOnClick() {
        btnSaveImg.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        tvTomodify.setOnClickListener(this);
    }

    private void saveBillImage() {
        // No card has been recorded yet, so there is nothing to save.
        if (lastPos == -1) {
            return ;
        }

        // findViewByPosition only returns views the layout manager currently holds. A card that is
        // not laid out gives null, and nothing is saved.
        View viewItem = billRecycler.getLayoutManager().findViewByPosition(lastPos);
        if (viewItem == null) {
            return ;
        }

        // The padding is cleared on the item before capture and put back after it.
        int[] padding = {viewItem.getPaddingLeft(), viewItem.getPaddingTop(), viewItem.getPaddingRight(), viewItem.getPaddingBottom()};
        viewItem.setPadding(0, 0, 0, 0);
        LinearLayout llContainer = viewItem.findViewById(R.id.ll_showbill_container);
        if (llContainer == null) {
            return ;
        }
        // saveView reports back through the callback. The saved file's path and any failure
        // message both go to showError.
        ImageUtils.saveView(this, llContainer, new ImageUtils.SaveCallback() {
            @Override
            public void onSaveSuccess(File file) {
                showError("保存成功:" + file.getPath());
            }

            @Override
            public void onSaveFailed(String errorMsg) {
                showError(errorMsg);
            }
        });
        viewItem.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    @Override
    protected void initData() {
        params.put("clientType", "APP");
        presenter.getShowBill(params);
    }

    @Override
    public void showBill(ShowBill.DataBean dataBean) {
        // Cards start at position 0, so the notifyBackgroundChange call in setupScrollListener
        // sets lastPos to 0. That lets the first card be saved before any scroll. cardHelper must
        // be assigned here before that call, because notifyBackgroundChange reads it.
        billRecycler.setAdapter(new CardAdapter(mContext, dataBean));
        cardHelper = new CardScaleHelper();
        cardHelper.setCurrentItemPos(0);
        cardHelper.attachToRecyclerView(billRecycler);
        setupScrollListener();

        // The level note is shown only when the stored user's level model is "0"; otherwise the
        // container keeps the visibility set in its layout.
        if("0".equals(UserData.getUserDataInSP().getLevelModel())){
            llLevalContainer.setVisibility(View.VISIBLE);
            String levelText = "";
            // Worked case: initVipLevel "V1" with rateShowName "0.3%" gives 注：当前默认等级为V1(分润比例0.3%).
            // An empty initVipLevel leaves the text empty even if a rate name exists.
            if(!TextUtils.isEmpty(dataBean.getInitVipLevel())){
                levelText = "注：当前默认等级为" + dataBean.getInitVipLevel();
                if (!TextUtils.isEmpty(dataBean.getRateShowName())){
                    levelText = levelText + "(分润比例" + dataBean.getRateShowName() + ")";
                }
            }
            tvNowLeval.setText(levelText);
        }

    }

    private void setupScrollListener() {
        billRecycler.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The position is read only once scrolling comes to rest, so lastPos never
                        // points at a card passing by mid-scroll.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            notifyBackgroundChange();
                        }
                    }
                });
        notifyBackgroundChange();
    }

    private void notifyBackgroundChange() {
        // Skips the update and the log when the settled card has not changed, for example after a
        // scroll that returns to the same card.
        if (lastPos == cardHelper.getCurrentItemPos()) return;
        lastPos = cardHelper.getCurrentItemPos();
        DebugLogger.log("=========notifyBackgroundChange()::mLastPos:" + lastPos);
    }


    @Override
    public void onClick(View view) {
        // Ids of the save button, the share button and the modify text, all registered in
        // eventOnClick.
        switch (view.getId()) {
            case R.id.btn_save_img:
                checkPermissionAndSave();
                break;
            case R.id.btn_share:
                showSharePopup();
                break;

            case R.id.tv_tomodify:
                // Opens the team manager route with no extras.
                goActivity("/teammanager/TeamManagerAct");
                break;

            default:
                break;
        }
    }

    /**
     * 通过UMShareAPI处理分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so that share flows started from this activity can report
        // back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 从应用设置页返回
        if (requestCode == 16061) {
            Log.i("ShareActionActivity", "onPermissionsDenied:------>自定义设置授权后返回APP");
            saveBillImage();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the UMShareAPI.get calls above, releasing the instance tied to this activity.
        UMShareAPI.get(this).release();
    }

    private void showSharePopup() {
        // The popup reports its item clicks here. Only the two share ids act, each sharing the
        // current card with shareType 0 and no extra parameters.
        PopupUtils.showPopup(mContext, btnShare, new View.OnClickListener(){

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.share_wx:
                        shareImage(0, SHARE_MEDIA.WEIXIN, null);
                        break;

                    case R.id.share_pyq:
                        shareImage(0, SHARE_MEDIA.WEIXIN_CIRCLE, null);
                        break;

                    default:
                        break;
                }
            }
        });
    }


    /**
     * 分享截图
     * @param shareType 分享类型
     * @param snsPlatform 分享平台
     * @param paramMap 参数值
     */
    private void shareImage(int shareType, SHARE_MEDIA snsPlatform, Map<String, String> paramMap) {
        // Uses the same lastPos lookup as saveBillImage; a card that is not laid out gives null,
        // and nothing is shared.
        View viewItem = billRecycler.getLayoutManager().findViewByPosition(lastPos);
        if (viewItem == null) {
            return ;
        }

        LinearLayout llContainer = viewItem.findViewById(R.id.ll_showbill_container);
        if (llContainer == null) {
            return ;
        }

        // Only the inner container is captured, not the whole item view.
        Bitmap bitmap = ImageUtils.captureView(ShowBillAct.this, llContainer);
        // ShareHelper receives the bitmap and the chosen SHARE_MEDIA target; the last argument is
        // passed as null.
        ShareHelper.share(this, shareType, snsPlatform, bitmap, paramMap, null);
    }

    /**
     * Captures the whole item view rather than its inner container, and shares it through a
     * ShareAction whose outcome goes to shareListener.
     */
    private void shareBill(SHARE_MEDIA snsPlatform) {
        View viewItem = billRecycler.getLayoutManager().findViewByPosition(lastPos);
        if (viewItem == null) {
            return ;
        }

        Bitmap bitmap = ImageUtils.captureView(ShowBillAct.this, viewItem);
        UMImage image = new UMImage(ShowBillAct.this, bitmap);

        ShareAction shareAction = new ShareAction(ShowBillAct.this);
        shareAction.setPlatform(snsPlatform);
        shareAction.withMedia(image);
        shareAction.setCallback(shareListener);
        shareAction.share();
    }

    /**
     * Turns share outcomes into toasts; onStart does nothing.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show("分享成功");
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("ShareActionActivity", "onError(ShareActionActivity.java:68)分享失败" + throwable.getMessage());
            ToastUtils.show("分享失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.show("分享被取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

    };

    private void checkPermissionAndSave() {
        // Runtime permissions exist only from API 23, so older devices save straight away.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveBillImage();

            } else {
                // Asks for both storage permissions with a rationale message. The answer comes
                // back through onRequestPermissionsResult.
                EasyPermissions.requestPermissions(ShowBillAct.this, "保存图片需要存储权限", REQUEST_STORAGE_PERMISSION, perms);
            }
        } else{
            saveBillImage();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base does not hand the results on, so the callbacks below are reached from here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Saves without checking requestCode; REQUEST_STORAGE_PERMISSION is the only request this
        // activity makes.
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)onPermissionsGranted:" + requestCode + ":" + perms.size());

        saveBillImage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the storage request leads to the dialog; any other code is ignored.
        if(requestCode == REQUEST_STORAGE_PERMISSION) {
            CustomShowDialog noticeDialog = DialogUtils.showConfirmDialog(
                    mContext,
                    "温馨提示",
                    String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)),
                    "取消",
                    "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package name is written out here rather than read from the
                            // context, so the settings page opened is the one for that package.
                            intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_cjmy", null));
                            // Started for a result so that onActivityResult can retry the save
                            // when the user comes back.
                            startActivityForResult(intent, 16061);
                        }
                    }
            );

            // Shows the dialog only if one was built, the activity is not finishing and the dialog
            // is not already showing, so it never appears twice.
            if (null != noticeDialog && !isFinishing() && !noticeDialog.isShowing()) {
                noticeDialog.show();
            }
        }
    }



}
