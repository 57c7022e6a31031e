/*
 * Posts an empty parameter map to bank/queryBankList, parses the reply as a list of
 * BankInfo.DataBean and gives the list to ProfitView. On failure the base handling runs first,
 * then the view is told to carry on without the list. No loading is shown.
 */
package com.albeza.albeza_v2.presenter.bank;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.mvp.AnswerPresenter;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the bank list (code, logo, card background). When it fails, the error is shown and the
 * view goes on through loadBankInfo.
 */
public class AdPresenter extends AnswerPresenter<ProfitView> {

    public void requestBankInfoList() {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, which a plain
        // class literal cannot, so the reply parses into a typed list.
        RetrofitManager.getInstance().post("bankInfoList", "bank/queryBankList", new HashMap<String, Object>(),
                new TypeToken<List<BankInfo.DataBean>>() {
                }.getType(), new Answer<List<BankInfo.DataBean>>() {
                    @Override
                    protected void answer(List<BankInfo.DataBean> data, int count) {
                        view.onBankInfoLoaded(data);
                    }

                    @Override
                    public void onFailed(String requestTag, int status, String resultDesc) {
                        super.onFailed(requestTag, status, resultDesc);
                        if (isViewAttached()) {
                            view.loadBankInfo();
                        }
                    }
                });
    }
}
