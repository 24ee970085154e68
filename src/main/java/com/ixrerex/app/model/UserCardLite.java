/*
 * Keeps a plain, Serializable snapshot of a UserCard without Realm annotations, keyed by uid
 * through KeyedModel. The copy constructor first runs the no-arg constructor to set placeholders.
 * It then overwrites them from the source card and copies the balance into a nested BalanceLite.
 * productType and IBAN are not carried over, and fields are set only by the constructors.
 */
package com.ixrerex.app.model;

import com.ixrerex.app.communal.listener.KeyedModel;

import java.io.Serializable;

public class UserCardLite implements Serializable, KeyedModel {

    /**
     * Set to "-1" when the object is built empty or from a null card, so getKey returns "-1"
     * rather than null for such instances.
     */
    private String uid;

    private String number;

    private String product;

    private String expire;

    private String name;

    private boolean blocked;

    private boolean hidden;

    private int cardState;

    private BalanceLite balance;

    private String currency;
    @Override
    public String getKeyField() {
        return "uid";
    }

    @Override
    public String getKey() {
        return uid;
    }

    /**
     * Placeholders match UserCard's no-arg values for number and expire, so generateCardName can
     * slice number on an empty instance.
     */
    public UserCardLite() {
        super();
        uid = "-1";
        this.number = "0000 0000 0000 0000";
        this.expire = "00/00";
        this.balance = new BalanceLite(null);
    }

    /***
     * Generates a name like "*1234 Card Name", trimming a trailing currency code
     * if needed.
     * @return formatted card name, like
     * "*1234 Card Name"
     */
    public String generateCardName() {

        String cardName = getName();

        try {

            // Same steps as UserCard.generateCardName: "Gold Card USD" with a mask ending in
            // "5678" gives "*5678 Gold Card".
            if (cardName.endsWith("UAH") || cardName.endsWith("EUR") || cardName.endsWith("USD")) {
                cardName = cardName.substring(0, cardName.length() - 3);
            }

            cardName = cardName.trim();

        } catch (Exception ex) {
            // no usable name: keep it as it is
        }

        // number comes from the source card when copied, so the 12-character minimum still holds
        // and a short or null mask throws here.
        return "*" + getNumber().substring(12, getNumber().length()) + " " + cardName;
    }

    public String getCurrency() {
        return currency;
    }

    public BalanceLite getBalance() {
        return balance;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getExpire() {
        return expire;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getCardState() {
        return cardState;
    }

    public String getProduct() {
        return product;
    }

    public String getUid() {
        return uid;
    }

    public UserCardLite(UserCard userCard) {
        // this() runs first, so a null userCard still leaves placeholder values instead of nulls.
        this();
        if (userCard != null) {
            this.uid = userCard.getUid();
            this.number = userCard.getNumber();
            this.product = userCard.getProduct();
            this.expire = userCard.getExpire();
            this.name = userCard.getName();
            this.blocked = userCard.isBlocked();
            this.hidden = userCard.isHidden();
            this.cardState = userCard.getCardState();
            // Wraps a new BalanceLite even when getBalance returns null; in that case it takes uid
            // "-1" and zero amounts.
            this.balance = new BalanceLite(userCard.getBalance());
            this.currency = userCard.getCurrency();
        }
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing UserCardLite,
     * which Java serialization writes along with it. Values are copied once, so later changes to
     * the source Balance are not seen.
     */
    public class BalanceLite implements Serializable {

        private String uid;

        private double balance;

        private double credit;

        private double personal;

        public BalanceLite(Balance balance) {
            if (balance != null) {
                this.uid = balance.getUid();
                this.balance = balance.getBalance();
                this.credit = balance.getCredit();
                this.personal = balance.getPersonal();
            } else {
                // Marks a missing Balance; the three amounts stay 0.0.
                this.uid = "-1";
            }
        }

        public double getBalance() {
            return balance;
        }

        public double getCredit() {
            return credit;
        }

        public double getPersonal() {
            return personal;
        }

        public String getUid() {
            return uid;
        }
    }
}
