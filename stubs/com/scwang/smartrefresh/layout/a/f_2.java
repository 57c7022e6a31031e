/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener under its obfuscated name
 * (com.scwang.smartrefresh.layout.a.f_2): onRefresh on a pull down, a on a pull up (load more).
 */
package com.scwang.smartrefresh.layout.a;

import android.support.annotation.NonNull;

public interface f_2 {
    void onRefresh(@NonNull l refreshLayout);

    void a(@NonNull l refreshLayout);
}
