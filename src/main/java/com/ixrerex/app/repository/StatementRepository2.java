/*
 * Loads a card's statement into local storage and reads stored items back, while keeping track of
 * the last card that was requested.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.model.UserCard;

import io.reactivex.Completable;

import java.util.List;

public interface StatementRepository2 {

	Completable loadStatement(UserCard it);

	void clearStatements();


	List<StatementItemKontainer> getStatementItems(String s);

	UserCard getCurrentCard();

	boolean isEmpty();
}
