/*
 * Holds the data for one card entry: a name, an int resource id, a list of GuestCardDescription
 * lines, a CardType and a fixed footnote string. All values except the footnote come from the
 * constructor and are read-only afterwards, because there are no setters. The class is
 * Serializable, and so is GuestCardDescription, so the whole object graph, list included, can be
 * serialized.
 */
package com.ixrerex.app.model.guest;

import com.ixrerex.app.model.CardType;

import java.io.Serializable;
import java.util.List;

public class GuestCard implements Serializable {
    private String name;
    private int res;
    private List<GuestCardDescription> descList;
    private CardType type;
    /**
     * Fixed Ukrainian footnote about how interest starts accruing after the grace period. No
     * constructor sets it, so every instance returns the same text.
     */
    private String subDescription = "* «чесний означає, що % ставка за користування кредитним лімітом при непогашенні заборгованості за період пільгового періоду починає нараховуватися з 31-го дня на залишок заборгованості на 30 день, на відміну від більшості банків, де % ставка перераховується с 1 дня виникнення заборгованості при непогашенні заборгованості за період пільгового періоду»";

    public GuestCard(String name, int res, List<GuestCardDescription> descList, CardType type) {
        this.name = name;
        this.res = res;
        // The caller's list is kept by reference, not copied, so later changes to that list show
        // through getDescList.
        this.descList = descList;
        this.type = type;
    }

    public List<GuestCardDescription> getDescList() {
        return descList;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public CardType getType() {
        return type;
    }
}
