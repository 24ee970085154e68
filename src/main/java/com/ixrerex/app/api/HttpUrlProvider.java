/*
 * A single-method interface that supplies an OkHttp HttpUrl on each call.
 */
package com.ixrerex.app.api;

import okhttp3.HttpUrl;

public interface HttpUrlProvider {
    HttpUrl url();
}
