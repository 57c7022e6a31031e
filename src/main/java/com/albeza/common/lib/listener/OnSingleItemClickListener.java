/*
 * Throttles item clicks per listener instance, measured on the uptime clock.
 */
package com.albeza.common.lib.listener;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * An item click listener that lets one click through in half a second, so a double tap opens one
 * page.
 */
public abstract class OnSingleItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Starts 500 ms in the past so the very first click always passes, since uptime is never
     * negative.
     */
    private long lastClick = -500;

    protected abstract void onSingleItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.uptimeMillis();
        // Dropped clicks do not move lastClick: clicks at 1000, 1300 and 1600 ms pass at 1000 and
        // 1600.
        if (now - lastClick >= 500) {
            lastClick = now;
            onSingleItemClick(parent, view, position, id);
        }
    }
}
