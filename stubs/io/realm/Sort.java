/*
 * Stands in for io.realm.Sort 10.11.1.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
