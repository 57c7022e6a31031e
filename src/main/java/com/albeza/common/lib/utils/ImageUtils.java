/*
 * Turns a view into an ARGB_8888 bitmap and, for saveView, writes it as a lossless PNG and reports
 * through SaveCallback on the calling thread, since every step runs synchronously.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A view drawn into a bitmap, and saved as a PNG in the shared Pictures folder, where the
 * gallery is told of it.
 */
public final class ImageUtils {

    public interface SaveCallback {
        void onSaveSuccess(File file);

        void onSaveFailed(String errorMsg);
    }

    private ImageUtils() {
    }

    /** The view as it is drawn; a view not laid out yet is measured at its own size first. */
    public static Bitmap captureView(Context context, View view) {
        // A view never laid out has width or height 0; measuring with UNSPECIFIED lets it take its
        // natural size before drawing.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap throws on a zero size, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void saveView(Context context, View view, SaveCallback callback) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = captureView(context, view);
        // The folder may be missing; mkdirs creates it, and if that fails the save ends before any
        // file is opened.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            callback.onSaveFailed("保存失败");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            callback.onSaveFailed("保存失败");
            return;
        }
        // The media scanner broadcast is what makes the new file show up in gallery apps.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        callback.onSaveSuccess(file);
    }
}
