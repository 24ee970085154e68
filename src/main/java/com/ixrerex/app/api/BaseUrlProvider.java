/*
 * Returning HttpUrl means any non-null answer is already a parsed, well-formed URL.
 */
package com.ixrerex.app.api;

import okhttp3.HttpUrl;

/**
 * Gives the base URL of the retail API when it is chosen at run time; null falls back to the
 * URL set in the client config.
 */
public interface BaseUrlProvider {
    HttpUrl url();
}
