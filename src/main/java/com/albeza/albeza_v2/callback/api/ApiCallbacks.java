package com.albeza.albeza_v2.callback.api;

/**
 * Answers of the map queries, whose reply data comes as text.
 */
public interface ApiCallbacks {

    interface DataCallback<T> {
        void onSuccess(String method, T data);

        void onFailure(String method, String message);
    }
}
