/*
 * Holds four public, mutable text fields for a card, all set at once by the constructor. Only the
 * description field also has a getter.
 */
package com.ixrerex.app.util.data;

public class CardText {
    public String title;
    public String subtitle;
    public String hint;
    public String description;

    public CardText(String title, String subtitle, String hint, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
