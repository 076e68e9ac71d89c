/*
 * Registers is_signed_in as code 1 and is_paying as code 2 on the shared BaseProvider UriMatcher,
 * under authority "com.quarenex.waterdrinking.provider".
 */
package com.quarenex.waterdrinking.app;

import android.content.UriMatcher;

import provider.BaseProvider;

public final class WaterDrinkingContentProvider extends BaseProvider {

    static {
        UriMatcher uriMatcher = BaseProvider.uriMatcher;
        uriMatcher.addURI("com.quarenex.waterdrinking".concat(".provider"), "is_signed_in", 1);
        uriMatcher.addURI("com.quarenex.waterdrinking".concat(".provider"), "is_paying", 2);
    }
}
