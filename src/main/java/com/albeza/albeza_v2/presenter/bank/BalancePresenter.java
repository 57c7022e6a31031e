/*
 * Posts an empty parameter map to bank/queryMyBankCard, parses the reply as a typed list of bound
 * cards and gives it to BalanceView. No loading is shown.
 */
package com.albeza.albeza_v2.presenter.bank;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.mvp.AnswerPresenter;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the bank cards the logged-in user has bound.
 */
public class BalancePresenter extends AnswerPresenter<BalanceView> {

    public void requestBankCardList() {
        // TypeToken keeps List<BankCardInfo.DataBean> at runtime so the parser builds typed
        // elements. Since onFailed is not overridden, a failure gets Answer's handling.
        RetrofitManager.getInstance().post("bankCards", "bank/queryMyBankCard", new HashMap<String, Object>(),
                new TypeToken<List<BankCardInfo.DataBean>>() {
                }.getType(), new Answer<List<BankCardInfo.DataBean>>() {
                    @Override
                    protected void answer(List<BankCardInfo.DataBean> data, int count) {
                        view.onBankCardsLoaded(data);
                    }
                });
    }
}
