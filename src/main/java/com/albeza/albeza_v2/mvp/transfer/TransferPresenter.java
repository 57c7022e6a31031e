/*
 * Each public method builds a Loading answer and hands it to one call on the shared
 * TransferRequest. The answer forwards the reply's data to the matching TransferView method, and
 * showDone serves both the transfer and the activity change. The one TransferRequest is created
 * with the presenter and reused by every call.
 */
package com.albeza.albeza_v2.mvp.transfer;

import com.albeza.albeza_v2.bean.TransferRsBean.ActivityOption;
import com.albeza.albeza_v2.bean.TransferRsBean.Member;
import com.albeza.albeza_v2.callback.transfer.TransferRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Device transfers, device activity changes and their records. Each request shows loading until
 * its answer.
 */
public class TransferPresenter extends AnswerPresenter<TransferView> {

    private final TransferRequest request = new TransferRequest();

    /**
     * rowsType tells the request what each row is, so one method serves every record kind. The
     * rows reach the view untyped as List<?>, and the screen casts them to the type it asked for
     * with this path.
     */
    public void queryRecords(String path, int pageNo, int pageSize, Map<String, Object> params, Type rowsType) {
        request.queryRecords(path, pageNo, pageSize, params, rowsType, new Loading<List<?>>() {
            @Override
            protected void answer(List<?> data, int count) {
                view.showRecords(data);
            }
        });
    }

    public void queryDirectMembers() {
        request.queryDirectMembers(new Loading<List<Member>>() {
            @Override
            protected void answer(List<Member> data, int count) {
                view.showMembers(data);
            }
        });
    }

    public void transferTerminal(String snList, String receiveUserNo) {
        request.transferTerminal(snList, receiveUserNo, new Loading<String>() {
            @Override
            protected void answer(String data, int count) {
                view.showDone(data);
            }
        });
    }

    public void queryActivities() {
        request.queryActivities(new Loading<List<ActivityOption>>() {
            @Override
            protected void answer(List<ActivityOption> data, int count) {
                view.showActivities(data);
            }
        });
    }

    public void changeActivity(String sn, String activityNo) {
        request.changeActivity(sn, activityNo, new Loading<String>() {
            @Override
            protected void answer(String data, int count) {
                view.showDone(data);
            }
        });
    }

    /** An answer to a request that shows loading until it comes. */
    private abstract class Loading<T> extends Answer<T> {

        /**
         * This constructor runs as the argument is built, before the TransferRequest method is
         * entered, so loading always shows before any request goes out. It reads the outer view,
         * so a view must be set at that moment.
         */
        Loading() {
            view.showLoading();
        }
    }
}
