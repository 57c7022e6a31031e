/*
 * Keeps presenters in a map under keys made of a fixed prefix, a colon and the caller's key. It
 * calls onDestroy on any presenter it replaces or clears.
 */
package com.albeza.common.lib.mvp.presenter;

import java.util.HashMap;
import java.util.Iterator;

public class PresenterStore <P extends BasePresenter>{

    private static final String defaultKeyPrefix = "PresenterStore.DefaultKey";

    private HashMap<String, P> presenters = new HashMap<>();

    public final void put(String key, P presenter) {
        // The key "a" is stored as "PresenterStore.DefaultKey:a", so get must be given the same
        // unprefixed key.
        BasePresenter oldPresenter = presenters.put(defaultKeyPrefix + ":" + key, presenter);
        if (oldPresenter != null) {
            oldPresenter.onDestroy();
        }
    }

    public final P get(String key) {
        return presenters.get(defaultKeyPrefix + ":" + key);
    }

    public final void clearAll() {
        Iterator<P> iterator = presenters.values().iterator();
        while (iterator.hasNext()) {
            BasePresenter presenter = iterator.next();
            presenter.onDestroy();
        }

        presenters.clear();
    }

    public int count() {
        return presenters.size();
    }

    /**
     * Returns the live map, so entries removed through it skip onDestroy.
     */
    public HashMap<String, P> getPresenters() {
        return presenters;
    }


}
