package com.albeza.albeza_v2.ui.fragment.limit;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * A list page of the activation query with its own filters; the host calls switchRefresh to
 * clear them and reload the first page.
 */
public abstract class BaseFilterFragment extends BaseMvpFragment {

    public abstract void switchRefresh();
}
