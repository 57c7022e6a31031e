/*
 * Stand-in for Glide's RequestBuilder: loads an image from bytes at once, or from a URL on a
 * worker thread, into an ImageView, with a placeholder and an error image. Nothing is cached,
 * whatever the cache strategy.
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

public final class RequestBuilder {
    private final String url;
    private final byte[] bytes;
    private int placeholder;
    private int error;

    RequestBuilder(String url) {
        this.url = url;
        this.bytes = null;
    }

    RequestBuilder(byte[] bytes) {
        this.url = null;
        this.bytes = bytes;
    }

    public RequestBuilder placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public RequestBuilder error(int resId) {
        error = resId;
        return this;
    }

    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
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
