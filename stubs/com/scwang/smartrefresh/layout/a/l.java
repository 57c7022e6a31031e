/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface under its obfuscated name
 * (com.scwang.smartrefresh.layout.a.l): o(delay) finishes the refresh after delay ms.
 */
package com.scwang.smartrefresh.layout.a;

public interface l {
    l o(int delayed);
}
