/*
 * Base for plain AppCompat screens: onCreate runs a fixed sequence of subclass hooks, and
 * permission results are routed through EasyPermissions. ButterKnife bindings live from onCreate
 * to onDestroy. The permission callbacks are empty, so a subclass overrides them to react.
 */
package com.albeza.common.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the plain screens: sets getLayoutId, binds the views, colours the status bar with
 * getBarColorId, then runs initData before initListener, so that listeners do not see the state
 * initData sets.
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    protected Context mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract int getBarColorId();

    protected abstract String setTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // getBarColorId must return a colour resource id; Window.setStatusBarColor exists only
        // from API 21.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getBarColorId()));
        String title = setTitle();
        // A null title keeps the label the screen already has.
        if (title != null) {
            // This resolves to Activity.setTitle(CharSequence), not the abstract no-argument
            // setTitle().
            setTitle(title);
        }
        initData();
        initListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this screen.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy, so the bound fields stop referring to them.
        unbinder.unbind();
        super.onDestroy();
    }
}
