package com.albeza.albeza_v2.mvp.user;

/**
 * The login screen's general presenter; it asks nothing of it.
 */
public class BaseContract extends com.albeza.albeza_v2.mvp.common.BaseContract {
}
