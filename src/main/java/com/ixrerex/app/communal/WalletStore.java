/*
 * Persists the user's wallet with its own and other cards in Realm and gives it to listeners as a
 * plain Wallet. Conversion runs both ways field by field and copies each card list into a new
 * unmanaged list, so no managed Realm object leaves the store. Every findAll attaches this store
 * to its results, so database writes reach onChange. onChange reports the first stored wallet only
 * when its hash differs from the last one it reported. saveWallet skips that check.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.communal.listener.QueryModifier;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.communal.listener.WalletListener;
import com.ixrerex.app.repository.realm.RealmRepository;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.UserCardRealm;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.model.WalletRealm;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WalletStore extends RealmRepository<WalletRealm> implements OrderedRealmCollectionChangeListener<RealmResults<WalletRealm>> {

    /**
     * Set only by onChange and starting at 0; saveWallet leaves it alone, so a change right after
     * a save is reported again unless its hash matches the previous onChange value.
     */
    private int lastHash;

    /**
     * Opened in the constructor; a Realm instance is confined to its opening thread, so queries
     * must run there.
     */
    private Realm realm;
    private Integer limit4;
    private Set<WalletListener> listeners;

    public WalletStore() {
        super(WalletRealm.class);
        listeners = new HashSet<>();
        realm = Realm.getDefaultInstance();
    }

    private Wallet loadWallet() {
        List<WalletRealm> all = findAll();
        return firstWallet(all);
    }

    /**
     * Both card lists are rebuilt with the same twelve fields in the same order toRealm uses, so a
     * new card field must be added to all four constructor calls.
     */
    private Wallet toWallet(WalletRealm walletPo) {
        Wallet wallet = new Wallet();
        wallet.setUserId(walletPo.getUserId());
        wallet.setCollectedMoneyBack(walletPo.getCollectedMoneyBack());
        wallet.setPaidMoneyBack(walletPo.getPaidMoneyBack());
        wallet.setEnableCreditCardOrder(walletPo.isEnableCreditCardOrder());
        RealmList<UserCard> cards = new RealmList<>();
        for (UserCardRealm card : walletPo.getCards()) {
            UserCard userCard = new UserCard(
                    card.getUid(),
                    card.getNumber(),
                    card.getProduct(),
                    card.getProductType(),
                    card.getExpire(),
                    card.getName(),
                    card.isBlocked(),
                    card.isHidden(),
                    card.getCardState(),
                    card.getBalance(),
                    card.getCurrency(),
                    card.getIBAN());
            cards.add(userCard);
        }
        wallet.setCards(cards);
        RealmList<UserCard> otherCards = new RealmList<>();
        for (UserCardRealm card : walletPo.getOtherCards()) {
            UserCard userCard = new UserCard(
                    card.getUid(),
                    card.getNumber(),
                    card.getProduct(),
                    card.getProductType(),
                    card.getExpire(),
                    card.getName(),
                    card.isBlocked(),
                    card.isHidden(),
                    card.getCardState(),
                    card.getBalance(),
                    card.getCurrency(),
                    card.getIBAN());
            otherCards.add(userCard);
        }
        wallet.setOtherCards(otherCards);
        return wallet;
    }

    /**
     * Builds a fresh unmanaged WalletRealm; both card lists keep the source order.
     */
    private WalletRealm toRealm(Wallet wallet) {
        WalletRealm walletPo = new WalletRealm();
        walletPo.setUserId(wallet.getUserId());
        walletPo.setCollectedMoneyBack(wallet.getCollectedMoneyBack());
        walletPo.setPaidMoneyBack(wallet.getPaidMoneyBack());
        walletPo.setEnableCreditCardOrder(wallet.isEnableCreditCardOrder());
        RealmList<UserCardRealm> cards = new RealmList<>();
        for (UserCard card : wallet.getCards()) {
            UserCardRealm cardPo = new UserCardRealm(
                    card.getUid(),
                    card.getNumber(),
                    card.getProduct(),
                    card.getProductType(),
                    card.getExpire(),
                    card.getName(),
                    card.isBlocked(),
                    card.isHidden(),
                    card.getCardState(),
                    card.getBalance(),
                    card.getCurrency(),
                    card.getIBAN());
            cards.add(cardPo);
        }
        walletPo.setCards(cards);
        RealmList<UserCardRealm> otherCards = new RealmList<>();
        for (UserCard card : wallet.getOtherCards()) {
            UserCardRealm cardPo = new UserCardRealm(
                    card.getUid(),
                    card.getNumber(),
                    card.getProduct(),
                    card.getProductType(),
                    card.getExpire(),
                    card.getName(),
                    card.isBlocked(),
                    card.isHidden(),
                    card.getCardState(),
                    card.getBalance(),
                    card.getCurrency(),
                    card.getIBAN());
            otherCards.add(cardPo);
        }
        walletPo.setOtherCards(otherCards);
        return walletPo;
    }

    /**
     * Throws on an empty list; onChange checks the size first, and loadWallet is reached only
     * after addListener's check.
     */
    private Wallet firstWallet(List<WalletRealm> wallets) {
        WalletRealm first = wallets.get(0);
        return toWallet(first);
    }

    /**
     * Only listeners that also implement WalletErrorListener hear about errors. The loop walks the
     * live set inside one try, so an exception from one listener is printed and the listeners
     * after it are skipped.
     */
    public void notifyError(Throwable e) {
        try {
            for (WalletListener listener : listeners) {
                if (listener instanceof WalletErrorListener) {
                    ((WalletErrorListener) listener).onWalletError(e);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Notifies with the caller's object rather than a copy read back from the database.
     */
    public void saveWallet(Wallet wallet) {
        super.add(toRealm(wallet));
        notifyListeners(wallet);
    }

    /**
     * Runs a full query, so it also registers this store for change callbacks.
     */
    public boolean hasWallet() {
        return findAll().size() > 0;
    }

    @Override
    public void onChange(RealmResults<WalletRealm> realmObject, @javax.annotation.Nullable OrderedCollectionChangeSet arg) {
        if (realmObject.size() > 0) {
            Wallet wallet = firstWallet(realmObject);
            // Deduplication rests on Wallet.hashCode, so a change that leaves the hash equal is
            // not reported.
            int hash = wallet.hashCode();
            // Only notify when the wallet content actually changed
            if (lastHash != hash) {
                notifyListeners(wallet);
                lastHash = hash;
            }
        }
    }

    /**
     * With no stored wallet the new listener gets nothing until a save or a database change,
     * unlike PayWalletStore's placeholder.
     */
    public void addListener(WalletListener listener) {
        if (listener != null && listeners.add(listener)) {
            if (hasWallet() && findAll().size() > 0) {
                Wallet wallet = loadWallet();
                listener.onWalletLoaded(wallet);
            }
        }
    }

    public void removeListener(WalletListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifyListeners(Wallet wallet) {
        if (listeners != null) {
            // Iterating a copy lets listeners unregister during their callback.
            for (WalletListener walletListener : new HashSet<>(listeners)) {
                walletListener.onWalletLoaded(wallet);
            }
        }
    }

    @Override
    public List<WalletRealm> findAll(QueryModifier... modifiers) {
        try {
            // Query modifiers are ignored; each call loads the whole wallet table.
            RealmResults<WalletRealm> source = realm.where(WalletRealm.class).findAll();
            source.addChangeListener(this);
            // Detached copy; a set limit serves as copy depth for this call only
            return realm.copyFromRealm(source, limit4 != null ? limit4 : Integer.MAX_VALUE);
        } finally {
            limit4 = null;
        }
    }

}
