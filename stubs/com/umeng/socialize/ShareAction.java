/*
 * Stand-in for the Umeng share SDK's share request (a share service is not rebuilt): share()
 * records what it was handed in SHARED, newest last, and reports it done to the callback.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    public static final List<ShareAction> SHARED = new ArrayList<>();

    public SHARE_MEDIA platform;
    public UMImage media;
    public String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        SHARED.add(this);
        if (callback != null) {
            callback.onStart(platform);
            // Always reports success at once and never onError or onCancel; the SDK opens the
            // platform app and reports later.
            callback.onResult(platform);
        }
    }
}
