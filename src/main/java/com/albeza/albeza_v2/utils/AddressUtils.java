package com.albeza.albeza_v2.utils;

/**
 * Address helpers. AddressCallback is the caller's token that the address list hands back with its
 * answer (AddressListPresenter passes it through unread).
 */
public final class AddressUtils {

    private AddressUtils() {
    }

    public interface AddressCallback {
    }
}
