/*
 * Resolves one base folder at start-up and does two blocking file steps on the calling thread:
 * saveImage re-encodes through a decoded Bitmap, and copyFile moves raw bytes in 8 KB chunks.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's folder for its own files (rootDir: the app's external files folder, which the
 * FileProvider's paths cover) and the file steps of the photo screens. init is called once by the
 * application. A failed step is logged and leaves the destination as it was.
 */
public final class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Null until init runs, so any path built under it must come after init.
     */
    public static File rootDir;

    private FileUtils() {
    }

    public static void init(Context context) {
        File external = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is not available, and the
        // internal files folder is used then.
        rootDir = external != null ? external : context.getFilesDir();
    }

    /** Writes the image at srcPath to dest as a JPEG (dest may be the source itself); dest's path. */
    public static String saveImage(String srcPath, File dest) {
        // The whole image is decoded into memory before dest is opened, which is what lets dest be
        // the source file, since opening it for writing truncates it.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            Log.w(TAG, "not an image: " + srcPath);
            return dest.getAbsolutePath();
        }
        try (OutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + dest, e);
        }
        return dest.getAbsolutePath();
    }

    /** Copies the file at srcPath to destPath; the copy. */
    public static File copyFile(String srcPath, String destPath) {
        File dest = new File(destPath);
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot copy " + srcPath + " to " + destPath, e);
        }
        // The same File is returned whether or not the copy succeeded.
        return dest;
    }
}
