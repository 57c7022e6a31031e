/*
 * Holds a view and a context for a presenter. attach sets both, detachView clears only the view,
 * and detach clears both. The lifecycle hooks do nothing here and are for subclasses to override.
 */
package com.albeza.common.lib.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class BasePresenter<V> {

    protected V          view;
    protected Context context;

    public void attach(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public void detachView() {
        view = null;
    }


    public boolean isViewAttached() {
        return view != null;
    }


    public void detach() {
        this.context = null;
        detachView();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {

    }


    public void onSaveInstanceState(Bundle outState) {

    }
    protected void onDestroy() {
    }
}
