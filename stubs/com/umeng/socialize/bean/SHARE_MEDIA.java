/*
 * Stand-in for the Umeng share SDK's platform names (a share service is not rebuilt): the two
 * platforms the app shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
