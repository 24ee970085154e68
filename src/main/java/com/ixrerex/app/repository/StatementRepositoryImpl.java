/*
 * Keeps card statements, stored as StatmentRealm rows in a local Repository, in line with the
 * server. loadStatement records the card and requests its statement. saveStatement then adds the
 * received items and deletes stored items for that card whose ids are missing from the response.
 * getStatementItems reads stored rows back as StatementItemKontainer objects, and isEmpty counts
 * rows across all cards.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.statement.StatementResponse;
import com.ixrerex.app.api.response.statement.StatementResponse2;
import com.ixrerex.app.api.services.StatementService;
import com.ixrerex.app.communal.listener.Repository;
import com.ixrerex.app.communal.listener.SortOrder;
import com.ixrerex.app.communal.realm.filters.StatementFilter;
import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.realm.StatmentRealm;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class StatementRepositoryImpl extends BaseService implements StatementRepository2 {
	private UserCard currentCard;
	private final Repository<StatmentRealm> statements;

	public StatementRepositoryImpl(Repository<StatmentRealm> statements) {
		this.statements = statements;
	}

	private List<StatementItemKontainer> prependItem(String cardUid, List<StatementItemKontainer> statements) {
		List<StatementItemKontainer> statementItems = new ArrayList<>();
		statementItems.add(createDebugItem(cardUid));
		statementItems.addAll(statements);
		return statementItems;
	}

	private void ensureIndexes() {
		// Both sort orders are set before every read in getStatementItems, date first and then id.
		statements.sortBy(new SortOrder("date", true));
		statements.sortBy(new SortOrder("id", true));
	}

	private List<StatementItemKontainer> toContainers(List<StatmentRealm> realms) {
		List<StatementItemKontainer> kontainers = new ArrayList<>();
		if (realms != null) {
			for (StatmentRealm realm : realms) {
				kontainers.add(realm.toContainer());
			}
		}
		return kontainers;
	}

	private List<StatmentRealm> toRealms(List<StatementItemKontainer> containers) {
		List<StatmentRealm> realms = new ArrayList<>();
		if (containers != null) {
			for (StatementItemKontainer container : containers) {
				// Items lacking a uid or a statement are dropped, so they are neither added nor
				// counted as new ids during removal.
				if (container.getUid() != null && container.getStatement() != null) {
					realms.add(container.toRealm());
				}
			}
		}
		return realms;
	}

	private StatementItemKontainer createDebugItem(String cardUid) {
		StatementResponse item = new StatementResponse(System.currentTimeMillis(), "4121", "TODO - DEBUG",
				"Description", Double.valueOf(System.currentTimeMillis() / 100L), "UAH",
				Long.valueOf(System.currentTimeMillis()));
		StatementItemKontainer kontainer = new StatementItemKontainer(cardUid, item);
		return kontainer;
	}

	// Stored statements whose ids are not in the new list
	private List<StatmentRealm> removeExisting(List<StatmentRealm> current, List<StatmentRealm> new_) {
		List<StatmentRealm> removals = new ArrayList<>();
		for (StatmentRealm a : current) {
			for (StatmentRealm r : new_) {
				// For example, stored ids 1, 2 and 3 with new ids 2, 3 and 4 leave 1, which
				// saveStatement then deletes.
				if (a.getId() == r.getId()) {
					removals.add(a);
				}
			}
		}
		// Changes the list passed in and returns a copy of what remains.
		current.removeAll(removals);
		return new ArrayList<>(current);
	}

	private List<StatmentRealm> loadStoredStatements(String cardUid) {
		List<StatmentRealm> currentStatement;
		// A null card uid selects rows of all cards, so saveStatement would then delete across
		// every card.
		if (cardUid == null) {
			currentStatement = statements.findAll();
		} else {
			currentStatement = statements.findAll(new StatementFilter(cardUid));
		}
		return currentStatement;
	}

	private CompletableSource saveStatement(String cardUid, StatementResponse2 it) throws Exception {
		// A null history produces no items, so every stored row for the card is deleted.
		List<StatementResponse> history = it.f();
		List<StatementItemKontainer> containers = new ArrayList<>();
		if (history != null) {
			for (StatementResponse response : history) {
				// New items are tagged with a value from the response, while the stored set is
				// looked up by cardUid.
				containers.add(new StatementItemKontainer(it.e(), response));
			}
		}

		// Loaded before addAll; removeExisting then drops from it every row whose id appears in
		// the new data.
		List<StatmentRealm> storedStatements = loadStoredStatements(cardUid);

		List<StatmentRealm> realms = toRealms(containers);
		statements.addAll(realms);

		List<StatmentRealm> removals = removeExisting(storedStatements, realms);

		statements.removeAll(removals);
		return Completable.complete();
	}

	private Completable fetchStatement(String cardUid, Single<StatementResponse2> request) {
		return request.flatMapCompletable(it -> saveStatement(cardUid, it));
	}

	@Override
	public Completable loadStatement(UserCard it) {
		// Set as soon as the Completable is built, before the request runs and even if it later
		// fails.
		currentCard = it;

		return fetchStatement(it.getUid(),
				appDependencies.getApiService(StatementService.class).getStatement(it.getUid()));
	}

	@Override
	public void clearStatements() {
		statements.deleteAll();
	}


	@Override
	public List<StatementItemKontainer> getStatementItems(String s) {
		ensureIndexes();
		List<StatementItemKontainer> containers = toContainers(loadStoredStatements(s));
		return containers;
	}

	@Override
	public UserCard getCurrentCard() {
		return currentCard;
	}

	@Override
	public boolean isEmpty() {
		// Counts rows for all cards, not only currentCard.
		return statements.getCount() == 0;
	}

}
