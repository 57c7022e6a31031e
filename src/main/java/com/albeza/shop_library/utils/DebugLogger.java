package com.albeza.shop_library.utils;

/**
 * The same debug log under the utils package.
 */
public class DebugLogger extends com.albeza.shop_library.log.DebugLogger {
}
