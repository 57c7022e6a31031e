/*
 * Gives fragments the same presenter handling as BaseMvpActivity by calling its static
 * createPresenters and releasePresenters, tied to the fragment's view and not to the fragment
 * itself. Loading calls go to the host activity and errors go to a toast. Navigation always goes
 * through ARouter from the host activity.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.common.lib.mvp.presenter.PresenterStore;
import com.albeza.common.lib.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP fragments. onCreateView inflates getLayoutId, binds the views, creates and
 * injects the presenters with the host activity as their context, then runs the hooks once.
 */
public abstract class BaseMvpFragment extends Fragment implements BaseView {

    /**
     * context, mContext and activity all hold the host activity, set in onCreateView; they are
     * null before it runs.
     */
    protected Context context;
    protected Context mContext;
    protected Activity activity;
    protected LayoutInflater mInflater;
    /**
     * Holds the arguments or an empty Bundle, and is never null after onCreateView.
     */
    protected Bundle mBundle;

    private PresenterStore<BasePresenter> presenterStore;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    /**
     * Hooks called from onCreateView in the order initView, initViews, applyTheme, initData,
     * initEvents; each does nothing unless overridden.
     */
    protected void initView() {
    }

    protected void initViews() {
    }

    protected void applyTheme() {
    }

    protected void initData() {
    }

    public void initEvents() {
    }

    protected void lazyLoadData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        context = activity;
        mContext = activity;
        mInflater = inflater;
        mBundle = getArguments() != null ? getArguments() : new Bundle();
        // attachToRoot is false; the fragment manager adds the returned view to container.
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        // The host activity is the presenters' context, and the fragment itself is their view.
        presenterStore = BaseMvpActivity.createPresenters(this, activity, savedInstanceState);
        initView();
        initViews();
        applyTheme();
        initData();
        initEvents();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Presenters go with the view and are created anew on the next onCreateView, for example
        // when the fragment returns from the back stack.
        BaseMvpActivity.releasePresenters(presenterStore);
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * navigate, navigateTo(path), goToPage and goActivity(path) all open path with no extras; the
     * two-argument forms pass extras.
     */
    public void navigate(String path) {
        navigateTo(path, null);
    }

    public void navigateTo(String path) {
        navigateTo(path, null);
    }

    public void goToPage(String path) {
        navigateTo(path, null);
    }

    public void goActivity(String path) {
        navigateTo(path, null);
    }

    public void goActivity(String path, Bundle extras) {
        navigateTo(path, extras);
    }

    public void navigateWithBundle(String path, Bundle extras) {
        navigateTo(path, extras);
    }

    public void navigateTo(String path, Bundle extras) {
        // Navigation starts from the host activity stored in onCreateView.
        ARouter.getInstance().build(path).with(extras).navigation(activity);
    }

    @Override
    public void showLoading() {
        // Only a host that implements BaseView shows loading; any other host shows nothing.
        if (activity instanceof BaseView) {
            ((BaseView) activity).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (activity instanceof BaseView) {
            ((BaseView) activity).hideLoading();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showNetworkError(int code, String msg) {
        showError(msg);
    }
}
