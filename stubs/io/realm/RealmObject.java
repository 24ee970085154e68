/*
 * Stands in for io.realm.RealmObject 10.11.1, the base class a stored model may extend. The app
 * calls none of its members.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
