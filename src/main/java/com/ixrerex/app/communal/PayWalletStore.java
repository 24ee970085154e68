/*
 * Keeps the payment wallet in Realm and hands it to registered listeners as a plain PayWallet.
 * Only the first stored wallet is reported: onChange and loadWallet both read element 0 of a full
 * query. Each notification also records the token count of the wallet it carries, and getCount2
 * returns that count. Every findAll attaches this store as change listener, so later writes reach
 * onChange.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.communal.listener.PayWalletListener;
import com.ixrerex.app.communal.listener.QueryModifier;
import com.ixrerex.app.repository.realm.RealmRepository;
import com.ixrerex.app.model.PayWallet;
import com.ixrerex.app.model.PayWalletRealm;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PayWalletStore extends RealmRepository<PayWalletRealm> implements OrderedRealmCollectionChangeListener<RealmResults<PayWalletRealm>> {

    /**
     * Token count of the wallet last passed to notifyListeners; it is 0 before any notification
     * and after a null wallet or null token list.
     */
    public int getCount2() {
        return count;
    }

    private int count;
    private Realm realm;
    private Integer limit2;
    private Set<PayWalletListener> listeners;

    public PayWalletStore() {
        super(PayWalletRealm.class);
        listeners = new HashSet<>();
        realm = Realm.getDefaultInstance();
    }

    private PayWallet loadWallet() {
        List<PayWalletRealm> all = findAll();
        return firstWallet(all);
    }

    private PayWallet toWallet(PayWalletRealm wallet) {
        PayWallet payWallet = new PayWallet();
        payWallet.setUserId(wallet.getUserId());
        payWallet.setTokens(wallet.getTokensModel());
        return payWallet;
    }

    private PayWalletRealm toRealm(PayWallet wallet) {
        PayWalletRealm payWalletRealm = new PayWalletRealm();
        payWalletRealm.setUserId(wallet.getUserId());
        payWalletRealm.setTokens(wallet.getTokensRealm());
        return payWalletRealm;
    }

    /**
     * Throws on an empty list; onChange checks the size first, and loadWallet is reached only
     * after addListener's check.
     */
    private PayWallet firstWallet(List<PayWalletRealm> wallets) {
        PayWalletRealm first = wallets.get(0);
        return toWallet(first);
    }

    private void updateCount(PayWallet wallet) {
        if (wallet != null && wallet.getTokens() != null) {
            count = wallet.getTokens().size();
        } else count = 0;
    }

    /**
     * Only prints the stack trace; listeners are not told.
     */
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Listeners get the caller's wallet at once, not what was stored; the resulting database
     * change may reach onChange and notify them again.
     */
    public void saveWallet(PayWallet wallet) {
        super.addAll(Collections.singletonList(toRealm(wallet)));
        notifyListeners(wallet);
    }

    @Override
    public void onChange(RealmResults<PayWalletRealm> realmObject, @javax.annotation.Nullable OrderedCollectionChangeSet arg) {
        // An empty table produces no notification, so listeners keep the last wallet they saw.
        if (realmObject.size() > 0) {
            PayWallet wallet = firstWallet(realmObject);
            notifyListeners(wallet);

        }
    }

    public void addListener(PayWalletListener listener) {
        if (listener != null && listeners.add(listener)) {
            if (findAll().size() > 0) {
                PayWallet payWallet = loadWallet();
                listener.onPayWalletLoaded(payWallet);
            } else {
                // With nothing stored, a new listener still gets a placeholder wallet with user id
                // "-1" and no tokens; this path leaves the count unchanged.
                listener.onPayWalletLoaded(new PayWallet("-1", new ArrayList<>()));
            }
        }
    }

    public void removeListener(PayWalletListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifyListeners(PayWallet payWallet) {
        updateCount(payWallet);
        if (listeners != null) {
            // Iterating a copy lets listeners unregister during their callback.
            for (PayWalletListener walletListener : new HashSet<>(listeners)) {
                walletListener.onPayWalletLoaded(payWallet);
            }
        }
    }

    @Override
    public List<PayWalletRealm> findAll(QueryModifier... modifiers) {
        try {
            RealmResults<PayWalletRealm> source = realm.where(PayWalletRealm.class).findAll();
            source.addChangeListener(this);
            // Detached copy; a set limit serves as copy depth for this call only
            return realm.copyFromRealm(source, limit2 != null ? limit2 : Integer.MAX_VALUE);
        } finally {
            limit2 = null;
        }
    }

}
