/*
 * Nested interfaces, one per screen presenter, each naming only the calls its screen makes; every
 * method returns void, so no result comes back through these calls.
 */
package com.albeza.albeza_v2.mvp;

/**
 * What the screens ask of each presenter.
 */
public interface PresenterApis {

    interface AboutUsPresenterApi {
        void loadAboutUs();
    }

    interface UserInfoPresenterApi {
        void refreshUserInfo();

        /** MyFragment's name for refreshUserInfo. */
        default void loadUserInfo() {
            refreshUserInfo();
        }
    }

    interface LoginPresenterApi {
        void login(String loginType, String telephone, String password, String captcha);
    }

    interface MarketPresenterApi {
        void loadMarket(java.util.Map<String, Object> params);
    }

    interface ActionPresenterApi {
        void submit(String takeGoodsId);
    }

    interface AddressPresenterApi {
        void loadAddresses();
    }

    interface AddressDetailPresenterApi {
        void loadAddressDetail(java.util.Map<String, Object> params);
    }

    interface AddressListPresenterApi {
        /**
         * Takes the list view and callback as arguments, unlike the other calls here.
         */
        void loadAddressList(com.albeza.albeza_v2.address.AddressListView listView,
                             com.albeza.albeza_v2.utils.AddressUtils.AddressCallback callback);
    }
}
