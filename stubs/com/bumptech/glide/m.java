/*
 * Stand-in for Glide's RequestBuilder (obfuscated name m): loads an image from bytes at once, or
 * from a URL on a worker thread, into an ImageView, with a placeholder (a) and an error image (c).
 * Nothing is cached, whatever the cache strategy.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;
import java.net.URL;

public final class m {
    private final String url;
    private final byte[] bytes;
    private int placeholder;
    private int error;

    m(String url) {
        this.url = url;
        this.bytes = null;
    }

    m(byte[] bytes) {
        this.url = null;
        this.bytes = bytes;
    }

    public m placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public m a(int resId) {
        return placeholder(resId);
    }

    public m error(int resId) {
        error = resId;
        return this;
    }

    public m c(int resId) {
        return error(resId);
    }

    public m diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public m a(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public void a(ImageView view) {
        into(view);
    }

    public void into(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (bytes != null) {
            show(view, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    bitmap = null;
                }
                final Bitmap loaded = bitmap;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        show(view, loaded);
                    }
                });
            }
        }).start();
    }

    private void show(ImageView view, Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (error != 0) {
            view.setImageResource(error);
        }
    }
}
