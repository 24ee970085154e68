/*
 * Single-method hook that fills a ClientConfig.Builder using a Context.
 */
package com.ixrerex.app.core.network;

import android.content.Context;

import com.ixrerex.app.core.di.factory.ClientConfig;

public interface ClientConfigurator {

    void configure(Context context, ClientConfig.Builder configBuilder);
}
