/*
 * Stand-in for the Umeng share SDK's image media (a share service is not rebuilt): holds the
 * bitmap handed to it.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
