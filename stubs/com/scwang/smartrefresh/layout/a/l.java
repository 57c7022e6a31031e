/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface under its obfuscated name
 * (com.scwang.smartrefresh.layout.a.l): o(delay) finishes the refresh after delay ms; the plain
 * RefreshLayout under another name.
 */
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface l extends RefreshLayout {
    l o(int delayed);
}
