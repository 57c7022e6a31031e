package com.albeza.albeza_v2.callback.common;

/**
 * Answers of one request to the server.
 */
public interface ApiCallbacks {

    interface ResultCallback<T> {
        /** data is the reply's data, count the reply's count. */
        void onSucceed(String requestTag, int resultCode, T data, int position);

        /** status is the reply's code, or -1001 when the server could not be reached. */
        void onFailed(String requestTag, int status, String resultDesc);
    }
}
