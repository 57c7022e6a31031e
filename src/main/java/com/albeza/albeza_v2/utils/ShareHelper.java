/*
 * Sends content through the share SDK's ShareAction. The link variant opens PopupUtils' share
 * popup and shares the text to the platform matching the tapped button. The image variant shares
 * at once.
 */
package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.albeza.albeza_v2_cjmy.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

/**
 * Shares through the share SDK: an image (share type 0) to one platform, or a link to the
 * platform picked in the share popup.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void share(Activity activity, int shareType, SHARE_MEDIA platform, Bitmap bitmap,
                             Map<String, String> paramMap, UMShareListener listener) {
        // Shares the bitmap as a UMImage to the given platform and reports the outcome to
        // listener.
        new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, bitmap))
                .setCallback(listener).share();
    }

    public static void share(final Context context, View anchor, final String link) {
        PopupUtils.showPopup(context, anchor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any id other than share_wx means WEIXIN_CIRCLE; the popup only wires share_wx
                // and share_pyq.
                SHARE_MEDIA platform = v.getId() == R.id.share_wx ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
                // context must be an Activity or this cast throws. No callback is set, so the
                // outcome is not reported.
                new ShareAction((Activity) context).setPlatform(platform).withText(link).share();
            }
        });
    }
}
