/*
 * Stands in for io.realm.Case 10.11.1.
 */
package io.realm;

/**
 * Realm's Case also carries a boolean that getValue() returns.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
