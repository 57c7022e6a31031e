/*
 * The type comes from the call site, so a wrong one fails with ClassCastException there.
 */
package com.albeza.common.lib.view._tab;

import android.view.View;

/**
 * Finds a view under a root by id, typed as the caller needs.
 */
public final class ViewFindUtils {

    private ViewFindUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }
}
