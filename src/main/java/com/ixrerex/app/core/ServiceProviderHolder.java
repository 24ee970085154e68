/*
 * Marker interface that adds nothing to ServiceProvider.
 */
package com.ixrerex.app.core;

public interface ServiceProviderHolder extends ServiceProvider {
}
