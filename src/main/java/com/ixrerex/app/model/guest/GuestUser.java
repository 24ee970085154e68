/*
 * A mutable bean that the guest application steps fill through its setters; every field is null
 * until set, and card holds the chosen GuestCard object itself. Serializing it also serializes
 * that card, so a non-null card must be serializable too.
 */
package com.ixrerex.app.model.guest;

import java.io.Serializable;

/**
 * A visitor without a card who applies for one: name, phone, the card chosen and the office to
 * collect it at.
 */
public class GuestUser implements Serializable {
    private String name;
    private String phone;
    private GuestCard card;
    private String office;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public GuestCard getCard() {
        return card;
    }

    public void setCard(GuestCard card) {
        this.card = card;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }
}
