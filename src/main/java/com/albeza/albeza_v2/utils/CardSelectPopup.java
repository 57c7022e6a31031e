package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_cjmy.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The bound cards in a popup right under the anchor, one row a card (logo, "银行 户名(尾号:1234)").
 * A tap on a row closes it and hands the card to the listener; a tap outside or back closes it.
 * It keeps the list it is given, so cards added to that list later are shown too.
 */
public final class CardSelectPopup {

    public interface CardSelectListener {
        void onCardSelected(BankCardInfo.DataBean card);
    }

    public static final class Builder {
        private final Activity activity;
        private List<BankCardInfo.DataBean> cards;
        private CardSelectListener listener;
        private View anchor;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCardList(List<BankCardInfo.DataBean> cards) {
            this.cards = cards;
            return this;
        }

        public Builder setListener(CardSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnchorView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public CardSelectPopup build() {
            return new CardSelectPopup(this);
        }
    }

    private final PopupWindow popup;
    private final View anchor;
    private final BaseAdapter adapter;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    private CardSelectPopup(final Builder builder) {
        anchor = builder.anchor;
        final List<BankCardInfo.DataBean> cards = builder.cards;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return cards.size();
            }

            @Override
            public BankCardInfo.DataBean getItem(int position) {
                return cards.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = builder.activity.getLayoutInflater().inflate(R.layout.item_card_select, parent, false);
                }
                BankCardInfo.DataBean card = getItem(position);
                ((TextView) row.findViewById(R.id.tv_card_name)).setText(card.getBankName() + " " + card.getAccountName()
                        + "(尾号:" + CardNumberUtils.getTailNumber(card.getAccountNo()) + ")");
                ImageView logo = row.findViewById(R.id.iv_card_logo);
                if (TextUtils.isEmpty(card.getIconUrl())) {
                    logo.setImageResource(R.mipmap.ic_bank_default);
                } else {
                    Glide.with(builder.activity).load(card.getIconUrl()).placeholder(R.mipmap.ic_bank_default).into(logo);
                }
                return row;
            }
        };
        ListView list = new ListView(builder.activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                if (builder.listener != null) {
                    builder.listener.onCardSelected(cards.get(position));
                }
            }
        });
        popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popup.setOutsideTouchable(true);
    }

    public void show() {
        adapter.notifyDataSetChanged();
        popup.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }
}
