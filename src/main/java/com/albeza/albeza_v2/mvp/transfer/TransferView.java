/*
 * Every method defaults to doing nothing, so a screen implements only the answers to its own
 * requests and ignores the rest. Rows from showRecords need casting to the type the screen asked
 * for.
 */
package com.albeza.albeza_v2.mvp.transfer;

import com.albeza.albeza_v2.bean.TransferRsBean.ActivityOption;
import com.albeza.albeza_v2.bean.TransferRsBean.Member;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Answers of TransferPresenter; each screen takes the ones it asks for. Lists may be null.
 */
public interface TransferView extends BaseView {

    default void showRecords(List<?> rows) {
    }

    default void showMembers(List<Member> members) {
    }

    default void showActivities(List<ActivityOption> options) {
    }

    /** A transfer or change was recorded; message is the server's text. */
    default void showDone(String message) {
    }
}
