/*
 * Groups request-callback contracts under one interface that extends ApiCallbacks, so code reaches
 * every nested contract through a single type. Each nested interface is implicitly public and
 * static and generic in T. Its method takes the request inputs first (a parameter map, page and
 * row ints, one to four name strings, a list of strings, or nothing) and the reply callback last.
 * Here, methods named onResult hand over a ResultCallback<T>, onItems a DataCallback<T>, and
 * onPage a PagedCallback<T>. Those callback types are neither imported nor declared here, so they
 * resolve from this package or as members inherited from ApiCallbacks.
 */
package com.albeza.albeza_v2.callback;

import android.support.annotation.NonNull;

import com.albeza.albeza_v2.callback.api.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 公共请求回调 单入口聚合接口
 */
public interface RequestCallbacks extends ApiCallbacks {

    /**
     * Implementers run the request described by params and report through callback. The interface
     * has one abstract method, so a lambda can stand in for it, as for every nested type here
     * except ResultPairCallback.
     */
    interface MapResultCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface NamedMapItemCallback<T> {
        void onResult(String name, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    /**
     * page and row arrive as primitive ints, so they can never be null, but nothing here bounds
     * them. Any range check is left to the implementer or the caller.
     */
    interface PagedMapResultCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    /**
     * Same signature as NamedMapQueryCallback, yet the two are separate types: an instance of one
     * isn't assignable to the other, though one lambda body fits either by target typing.
     */
    interface NamedMapDataCallback<T> {
        void onResult(@NonNull String name, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface NamedMapQueryCallback<T> {
        void onResult(@NonNull String name, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    /**
     * One of many paged map contracts with the identical page, row, params, callback signature. A
     * single class may implement several of them at once, because one onResult method then
     * satisfies all of them, provided every one is given the same T; different T values produce an
     * erasure name clash.
     */
    interface PagedMapItemCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapSummaryCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapDetailCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapFilterCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapOptionListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface MapBatchCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface PagedMapTotalCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapHeaderListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface PagedMapSortCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    /**
     * Takes no request input at all. Whatever the request needs must come from the implementer's
     * own state, since only the callback is passed in.
     */
    interface ResultPrimaryCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface PagedMapLookupCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapSliceCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapAuxListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    /**
     * The item-list counterpart of ResultPrimaryCallback: it has no inputs, and the reply goes
     * through a DataCallback instead of a ResultCallback.
     */
    interface ListSingleCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface MapLabelListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface PagedMapBatchCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapRowCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapSingleCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapFeeCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface NamedResultBatchCallback<T> {
        void onResult(@NonNull String name, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapDigestCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapAmountCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapSearchListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface MapUserCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapCodeCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapCountCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    /**
     * Puts the name before page and row, while the paged map contracts lead with page and row.
     * Callers must follow each interface's own positional order, because two swapped ints still
     * compile.
     */
    interface NamedPagedListBatchCallback<T> {
        void onItems(String name, int page, int row, DataCallback<T> callback);
    }

    interface PagedMapBucketCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    /**
     * The only contract here that takes its inputs as a List<String> rather than a map or separate
     * strings; the java.util.List import serves only this one.
     */
    interface StringListListCallback<T> {
        void onItems(List<String> params, DataCallback<T> callback);
    }

    interface NamedListItemCallback<T> {
        void onItems(@NonNull String name, DataCallback<T> callback);
    }

    interface MapTagListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface NamePairBatchCallback<T> {
        void onItems(@NonNull String first, @NonNull String second, DataCallback<T> callback);
    }

    interface NamePairListCallback<T> {
        void onItems(@NonNull String first, @NonNull String second, DataCallback<T> callback);
    }

    interface ListTertiaryCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface NamedListIndexCallback<T> {
        void onItems(@NonNull String name, DataCallback<T> callback);
    }

    interface MapPageListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface ListFilteredCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface ListRecentCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface ListPrimaryBatchCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface NamedListSnapshotCallback<T> {
        void onItems(@NonNull String name, DataCallback<T> callback);
    }

    interface MapSectionListCallback<T> {
        void onItems(@NonNull Map<String, Object> params, DataCallback<T> callback);
    }

    /**
     * Replies through onItems and a DataCallback, the list-style pair, even though its name
     * contains Result; choose the interface by its signature.
     */
    interface NamedListResultCallback<T> {
        void onItems(@NonNull String category, DataCallback<T> callback);
    }

    interface ListSnapshotCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface ListFooterCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface MapGroupListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface MapQueryListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface NamedListQueryCallback<T> {
        void onItems(String name, DataCallback<T> callback);
    }

    interface ListUserPrimaryCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface MapUserListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface ListCompactCallback<T> {
        void onItems(@NonNull DataCallback<T> callback);
    }

    interface TriNameBatchCallback<T> {
        void onItems(@NonNull String first, @NonNull String second, @NonNull String third, @NonNull DataCallback<T> callback);
    }

    interface TriNameListCallback<T> {
        void onItems(@NonNull String first, @NonNull String second, @NonNull String third, @NonNull DataCallback<T> callback);
    }

    interface NamedListDetailCallback<T> {
        void onItems(@NonNull String category, @NonNull DataCallback<T> callback);
    }

    /**
     * These parameter names differ from the first and second of the other pair contracts. Java
     * matches parameters only by position and type, so implementations may rename them freely.
     */
    interface NamePairDetailCallback<T> {
        void onItems(@NonNull String criteria, @NonNull String status, @NonNull DataCallback<T> callback);
    }

    interface TriNameDetailCallback<T> {
        void onItems(@NonNull String group, @NonNull String status, @NonNull String tag, @NonNull DataCallback<T> callback);
    }

    interface QuadNameResultCallback<T> {
        void onResult(@NonNull String domain, @NonNull String status, @NonNull String scope, @NonNull String tag, @NonNull ResultCallback<T> callback);
    }

    interface ResultSecondaryCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface MapLimitCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface NamedPayloadCallback<T> {
        void onResult(String name, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapRequestCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface ResultTertiaryCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface PagedMapCursorCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    /**
     * Paged, but with no params map, so any filter beyond page and row must come from the
     * implementer. PagedResultBatchCallback and PagedResultEntryCallback share this exact
     * signature.
     */
    interface PagedResultCallback<T> {
        void onResult(int page, int row, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapHistoryCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapQueryCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface ResultFooterCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface MapStatusCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapGroupCallback<T> {
        void onItems(Map<String, Object> params, @NonNull DataCallback<T> callback);
    }

    interface MapCodeListCallback<T> {
        void onItems(Map<String, Object> params, @NonNull DataCallback<T> callback);
    }

    interface MapAccountCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapPayloadBatchCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface ResultHeaderCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface PagedMapLimitCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface ResultOnlyCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface PagedMapExtendedCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedResultBatchCallback<T> {
        void onResult(int page, int row, @NonNull ResultCallback<T> callback);
    }

    interface PagedResultEntryCallback<T> {
        void onResult(int page, int row, @NonNull ResultCallback<T> callback);
    }

    interface ResultBodyCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface ResultStatusCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface NamedResultCallback<T> {
        void onResult(String name, @NonNull ResultCallback<T> callback);
    }

    interface ResultDefaultCallback<T> {
        void onResult(@NonNull ResultCallback<T> callback);
    }

    interface PagedMapSupplementCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapRateCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapSupplementBatchCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    /**
     * The only nested type with two abstract methods. It cannot be written as a lambda and needs a
     * class or anonymous class that implements both onSuccess and onFailure. Each method receives
     * its own ResultCallback, and nothing here says which one, or whether both, will be called.
     */
    interface ResultPairCallback<T> {
        void onSuccess(@NonNull ResultCallback<T> callback);

        void onFailure(@NonNull ResultCallback<T> callback);
    }

    interface PagedMapIndexCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapFeeRateCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapEntryCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapBalanceCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapStatementCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapRequestCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface MapParamsCallback<T> {
        void onResult(Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface PagedMapStatsCallback<T> {
        void onResult(int page, int row, Map<String, Object> params, @NonNull ResultCallback<T> callback);
    }

    interface ListPrimaryCallback<T> {
        void onItems(@NonNull DataCallback<T> callback);
    }

    interface MapSnapshotListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface MapRecordListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface MapOrderListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface MapPlainResultCallback<T> {
        void onResult(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface NamedPagedListCallback<T> {
        void onItems(String name, int page, int row, DataCallback<T> callback);
    }

    interface MapSummaryListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface ListHeaderCallback<T> {
        void onItems(DataCallback<T> callback);
    }

    interface NamedListTagCallback<T> {
        void onItems(String tag, DataCallback<T> callback);
    }

    /**
     * Uses onPage and a PagedCallback instead of onResult and ResultCallback. Only this,
     * PagedMapExtBatchCallback and PagedMapExtEntryCallback take a PagedCallback, and none of the
     * three annotates it.
     */
    interface PagedMapExtCallback<T> {
        void onPage(int page, int row, Map<String, Object> params, PagedCallback<T> callback);
    }

    /**
     * Its lone argument is named params but is a single String, not a map like the params of the
     * map contracts. The same holds for NamedListSummaryCallback and NamedListPageCallback.
     */
    interface NamedListRecordCallback<T> {
        void onItems(String params, DataCallback<T> callback);
    }

    interface NamedListSummaryCallback<T> {
        void onItems(String params, DataCallback<T> callback);
    }

    interface NamedListPageCallback<T> {
        void onItems(String params, DataCallback<T> callback);
    }

    interface PagedMapExtBatchCallback<T> {
        void onPage(int page, int row, Map<String, Object> params, PagedCallback<T> callback);
    }

    interface NamedListEntryCallback<T> {
        void onItems(String tag, DataCallback<T> callback);
    }

    interface MapSummaryListBatchCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    interface NamedListLogCallback<T> {
        void onItems(String category, DataCallback<T> callback);
    }

    /**
     * Combines a name with a params map and replies through a DataCallback. NamedMapItemCallback
     * takes the same inputs but replies through onResult and a ResultCallback.
     */
    interface NamedMapListCallback<T> {
        void onItems(String name, Map<String, Object> params, DataCallback<T> callback);
    }

    interface PagedMapExtEntryCallback<T> {
        void onPage(int page, int row, Map<String, Object> params, PagedCallback<T> callback);
    }

    interface MapDetailListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }

    /**
     * Last of the map list contracts sharing the params plus DataCallback shape. A nested
     * interface declared here adds no abstract method to RequestCallbacks, so a new contract does
     * not force existing implementers of RequestCallbacks to change.
     */
    interface MapItemListCallback<T> {
        void onItems(Map<String, Object> params, DataCallback<T> callback);
    }


}
