/*
 * Groups small presenter interfaces as nested types. Three share the same queryByMap signature, so
 * a presenter implementing several of them satisfies all three with one method.
 */
package com.albeza.albeza_v2.mvp;

import java.util.Map;

/**
 * Presenters that send a map of parameters.
 */
public interface Contracts {

    interface ServiceQueryContract {
        void queryByMap(Map<String, Object> map);
    }

    interface SecondServiceQueryContract {
        void queryByMap(Map<String, Object> map);
    }

    interface MapQueryContract {
        void queryByMap(Map<String, Object> map);
    }

    interface OrderQueryContract {
        void queryOrder(String orderNo);
    }

    /**
     * The submit contracts take the same arguments as SubmitService, SubmitAltService and
     * SubmitWithParamsService.
     */
    interface SubmitContract {
        void submit(String content);
    }

    interface SubmitAltContract {
        void submit(String orgId, String switchComments, String comments);
    }

    interface SubmitWithParamsContract {
        void submit(String keyId, String remark, String keyValue);
    }
}
