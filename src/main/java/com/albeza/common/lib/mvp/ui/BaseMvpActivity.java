package com.albeza.common.lib.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.PresenterStore;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.utils.ToastUtils;

import java.lang.reflect.Field;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP screens. onCreate asks the layout (getContentView), sets it, binds the views,
 * fills bundle from the intent, creates the @RequiresPresenter presenters and sets the
 * @InjectPresenter fields, then runs initView, initData and eventOnClick. A layout that includes
 * layout_title_bar shows setTitle() there, and its iv_back closes the screen.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Bundle bundle;

    private PresenterStore<BasePresenter> presenterStore;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract String setTitle();

    protected abstract void eventOnClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        presenterStore = createPresenters(this, this, savedInstanceState);
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(setTitle());
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        initView();
        initData();
        eventOnClick();
    }

    /**
     * Creates each presenter the target's @RequiresPresenter lists, attaches the target to it as
     * its view, and sets every @InjectPresenter field of the target to the presenter of its type.
     */
    @SuppressWarnings("unchecked")
    public static PresenterStore<BasePresenter> createPresenters(Object target, Context context, Bundle savedInstanceState) {
        PresenterStore<BasePresenter> store = new PresenterStore<>();
        RequiresPresenter requires = target.getClass().getAnnotation(RequiresPresenter.class);
        try {
            if (requires != null) {
                for (Class<?> cls : requires.value()) {
                    BasePresenter presenter = (BasePresenter) cls.newInstance();
                    presenter.attach(context, target);
                    presenter.onCreate(savedInstanceState);
                    store.put(cls.getName(), presenter);
                }
            }
            for (Class<?> cls = target.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (field.isAnnotationPresent(InjectPresenter.class)) {
                        field.setAccessible(true);
                        field.set(target, store.get(field.getType().getName()));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    public static void releasePresenters(PresenterStore<BasePresenter> store) {
        for (BasePresenter presenter : store.getPresenters().values()) {
            presenter.detach();
        }
        store.clearAll();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        releasePresenters(presenterStore);
        unbinder.unbind();
        super.onDestroy();
    }

    public void goActivity(String path) {
        goActivity(path, null);
    }

    public void goActivity(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(this);
    }

    /** Opens the route for a result that comes back to onActivityResult with requestCode. */
    public void goActivityForResult(String path, Bundle extras, int requestCode) {
        ARouter.getInstance().build(path).with(extras).navigation(this, requestCode);
    }

    /** Opens the route as the only screen of a new task, as after login or logout. */
    public void goTopActivity(String path) {
        ARouter.getInstance().build(path)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this);
    }

    protected int getResColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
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
