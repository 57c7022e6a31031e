/*
 * Runs the main screen: a bottom navigation bar switches among three fragments, looked up by route
 * path and shown in one frame layout. initView colours the bar. initData builds the fragment list,
 * shows page 0, tints the status bar and installs the item listener, which calls showFragment with
 * 0, 1 or 2 and resets the status bar per page. Added fragments stay in the frame and are only
 * hidden or shown, with currentIndex tracking the visible one. Back opens an exit dialog that
 * clears stored user data and returns to login.
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.githang.statusbar.StatusBarCompat;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.mvp.ad.AdPresenter;
import com.albeza.albeza_v2.mvp.user.ErrorCallback;
import com.albeza.albeza_v2.mvp.user.MainPresenter;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.shop_library.log.DebugLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RequiresPresenter({MainPresenter.class, AdPresenter.class})
@Route(path = "/config/path/main")
public class MainAutoActivity extends BaseMvpActivity implements ErrorCallback {
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.ll_frameLayout)
    FrameLayout llFrameLayout;
    // Index in fragments of the page shown last. It starts at 0, so the first showFragment(0)
    // hides and then shows the same fragment.
    private int currentIndex;
    @InjectPresenter
    private MainPresenter presenter;


    // Stays null until initFragments runs; showFragment reads it, so initData must build it first.
    private ArrayList<Fragment> fragments = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_main_auto;
    }

    @Override
    protected void initView() {
        setupNavColors();
    }

    private void setupNavColors() {
        // ColorStateList takes the first entry whose states match, so the checked entry must
        // precede the empty set, which matches every other item.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked, android.R.attr.state_checked},
                new int[]{}
        };

        // Colours pair with states by index: theme colour for checked items and the normal colour
        // for the rest.
        int[] colors = new int[]{
                ThemeUtils.getThemeColor(mContext),
                getResources().getColor(R.color.bottom_navigation_normal)
        };

        ColorStateList colorStateList = new ColorStateList(states,colors);
        bottomNavigation.setItemTextColor(colorStateList);
        bottomNavigation.setItemIconTintList(colorStateList);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        initFragments();
        showFragment(0);
        StatusBarCompat.setStatusBarColor(this, ThemeUtils.getThemeColor(mContext), false);
        setupNavigation();
    }

    /**
     * 通过路由初始化Fragment数组
     */
    protected void initFragments(){
        fragments = new ArrayList<>();
        // Fragments are built through route paths. Adding them in this order fixes home at 0, data
        // at 1 and my at 2, which the listener's indexes rely on.
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        Fragment dataFragment = (Fragment) ARouter.getInstance().build("/home/DataFragment").navigation();
        Fragment myFragment = (Fragment) ARouter.getInstance().build("/home/MyFragment").navigation();
        fragments.add(homeFragment);
        fragments.add(dataFragment);
        fragments.add(myFragment);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    public void setupNavigation(){
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // An id not listed here still returns true, so the item is marked selected without
                // a page change.
                switch (item.getItemId()){
                    case R.id.menu_home:
                        showFragment(0);
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ThemeUtils.getThemeColor(mContext), false);
                        break;
                    case R.id.menu_data:
                        showFragment(1);
                        // The data page alone uses white with the last argument true; the other
                        // two pages use the theme colour with false.
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this, getResources().getColor(R.color.white), true);
                        break;
                    case R.id.menu_my:
                        showFragment(2);
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ThemeUtils.getThemeColor(mContext), false);
                        break;
                }
                return true;
            }
        });
        // Runs after the listener is set and fixes every item to its non-shifting layout.
        disableShiftMode(bottomNavigation);


    }

    /**
     * 显示Fragment
     */
    private void showFragment(int index){
        // Example, first tap from page 0 to page 2: page 0 is hidden, page 2 is not added, so it
        // is added to the frame and shown. Tapping back to 0 then only hides 2 and shows 0, which
        // was already added.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(index);
        Fragment currentFragment = fragments.get(currentIndex);
        // currentIndex is updated before commit, so the next call hides this page.
        currentIndex = index;
        transaction.hide(currentFragment);
        if(!fragment.isAdded()){
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            transaction.add(R.id.ll_frameLayout, fragment);
        }

        transaction.show(fragment);
        // commitAllowingStateLoss proceeds even after the activity state is saved, where commit
        // would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of back is handled. Returning true consumes it, so the default back
        // handling does not close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出提示
     */
    private void showExitDialog(){
        CommomDialog.with(mContext).setTitle("温馨提示")
                .setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        // 清除银行卡数据缓存
                        SharedPrefs.remove("bankInfoList");
                        // 清除 UserData 中的用户信息
                        UserData.getInstance().removeUserInfo();
                        // 路由回到登录页面
                        goTopActivity("/login/loginapp_act");
                        // 关闭已记录的登录页实例
                        AppManager.getInstance().finishActivity(LoginAppAct.class);
                        // This screen finishes last, after the stored data is cleared and the
                        // login route is requested.
                        finish();
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                }).show();
    }

    @Override
    public void savePubData(PubDataInfo.DataBean pubData) {
        // A null result is ignored, so the stored data stays as it was.
        if (pubData == null) {
            return;
        }

        // Loads the stored user data, replaces only its pub data and writes the whole record back.
        UserData userData = UserData.getUserDataInSP();
        userData.setPubDataBean(pubData);
        userData.saveUserInfo();
    }

    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView navigationView) {
        // Assumes the menu view is the first child of the bar; the cast throws if it is not.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            // Reads a private field by reflection. If the field is absent, NoSuchFieldException is
            // logged and no item is changed.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShiftingMode(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            DebugLogger.log("Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            DebugLogger.log("Unable to change value of shift mode");
        }
    }

    @Override
    public void showMessage(String msg) {

    }
}
