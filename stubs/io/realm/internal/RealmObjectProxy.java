/*
 * Stands in for io.realm.internal.RealmObjectProxy 10.11.1, the interface of the proxy classes
 * Realm generates for managed objects. The in-memory stand-in makes no proxies, so models only
 * test for it.
 */
package io.realm.internal;

/**
 * Realm's own interface also declares realmGet$proxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
