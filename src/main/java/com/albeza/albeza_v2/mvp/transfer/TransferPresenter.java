package com.albeza.albeza_v2.mvp.transfer;

import com.albeza.albeza_v2.bean.TransferRsBean.ActivityOption;
import com.albeza.albeza_v2.bean.TransferRsBean.Member;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.transfer.TransferRequest;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Device transfers, device activity changes and their records. Each request shows loading until
 * its answer; a failure shows the server's text.
 */
public class TransferPresenter extends BasePresenter<TransferView> {

    private final TransferRequest request = new TransferRequest();

    public void queryRecords(String path, int pageNo, int pageSize, Map<String, Object> params, Type rowsType) {
        request.queryRecords(path, pageNo, pageSize, params, rowsType, new Answer<List<?>>() {
            @Override
            void show(List<?> data) {
                view.showRecords(data);
            }
        });
    }

    public void queryDirectMembers() {
        request.queryDirectMembers(new Answer<List<Member>>() {
            @Override
            void show(List<Member> data) {
                view.showMembers(data);
            }
        });
    }

    public void transferTerminal(String snList, String receiveUserNo) {
        request.transferTerminal(snList, receiveUserNo, new Answer<String>() {
            @Override
            void show(String data) {
                view.showDone(data);
            }
        });
    }

    public void queryActivities() {
        request.queryActivities(new Answer<List<ActivityOption>>() {
            @Override
            void show(List<ActivityOption> data) {
                view.showActivities(data);
            }
        });
    }

    public void changeActivity(String sn, String activityNo) {
        request.changeActivity(sn, activityNo, new Answer<String>() {
            @Override
            void show(String data) {
                view.showDone(data);
            }
        });
    }

    /** Shows loading when made, hides it on the answer and passes the data on to show. */
    private abstract class Answer<T> implements ResultCallback<T> {

        Answer() {
            view.showLoading();
        }

        abstract void show(T data);

        @Override
        public void onSucceed(String requestTag, int resultCode, T data, int position) {
            if (isViewAttached()) {
                view.hideLoading();
                show(data);
            }
        }

        @Override
        public void onFailed(String requestTag, int status, String resultDesc) {
            if (isViewAttached()) {
                view.hideLoading();
                view.showError(resultDesc);
            }
        }
    }
}
