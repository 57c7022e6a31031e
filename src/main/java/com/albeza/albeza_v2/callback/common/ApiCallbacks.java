/*
 * ResultCallback is the full answer that every RetrofitManager.post call reports to, and
 * DataCallback is a reduced form. The static data method wraps a DataCallback in a ResultCallback,
 * so a request class can post once and its screen sees only the data or the text.
 */
package com.albeza.albeza_v2.callback.common;

/**
 * Answers of one request to the server.
 */
public interface ApiCallbacks {

    /**
     * Keeps everything the reply gives, so paged lists can read count and callers can branch on
     * the code.
     */
    interface ResultCallback<T> {
        /** data is the reply's data, count the reply's count. */
        void onSucceed(String requestTag, int resultCode, T data, int count);

        /** status is the reply's code, or -1001 when the server could not be reached. */
        void onFailed(String requestTag, int status, String resultDesc);
    }

    /** The answer of a request whose screen needs only the data or the refusal's text. */
    interface DataCallback<T> {
        void onSucceed(String requestTag, T data);

        void onFailed(String requestTag, String resultDesc);
    }

    /** Hands a request's answer on to a DataCallback. */
    static <T> ResultCallback<T> data(final DataCallback<T> callback) {
        // Builds a new wrapper for each call, holding only the given callback and no other state.
        return new ResultCallback<T>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, T data, int count) {
                // resultCode and count are dropped here, so a DataCallback user never sees a paged
                // total.
                callback.onSucceed(requestTag, data);
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                // The status, -1001 for an unreachable server included, is dropped; only the text
                // is passed on.
                callback.onFailed(requestTag, resultDesc);
            }
        };
    }
}
