/*
 * Three callback shapes used by MapQueryService, SecondServiceQueryService and OrderQueryService.
 * OrderQueryService turns a common ResultCallback into this DataCallback. Method names here are
 * onSuccess and onFailure, unlike the common interface.
 */
package com.albeza.albeza_v2.callback.api;

/**
 * Answers of the map queries, whose reply data comes as text.
 */
public interface ApiCallbacks {

    /**
     * Success gives the parsed data; failure gives only a message, with no code.
     */
    interface DataCallback<T> {
        void onSuccess(String method, T data);

        void onFailure(String method, String message);
    }

    /** An answer with the reply's code. */
    interface ResultCallback<T> {
        void onSuccess(String method, int code, T data);

        void onFailure(String method, int code, String message);
    }

    /** One page of a list and the number of all its rows. */
    interface PagedCallback<T> {
        /**
         * total counts all rows, so a pager can stop once the rows it has loaded reach it.
         */
        void onSuccess(String method, T data, int total);

        void onFailure(String method, String message);
    }
}
