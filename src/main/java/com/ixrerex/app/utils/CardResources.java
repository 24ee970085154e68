/*
 * Turns a card's product code and blocked flag into the drawable and color resource ids used to
 * draw it: background, brand logo, drive logo, text and status colors, and edit icon. Every method
 * first replaces a null product with an empty string, because switching on a null String throws
 * NullPointerException. Three products, MCPD, MCWE and MWDW, share a black logo, text and icon
 * style while not blocked. Blocking returns them to the white style used by the other products.
 */
package com.ixrerex.app.utils;

import com.ixrerex.app.R;
import com.ixrerex.app.model.UserCard;

public class CardResources {

    static final String PRODUCT_VRGZ = "VRGZ";
    static final String PRODUCT_MCPT = "MCPT";
    static final String PRODUCT_MCDT = "MCDT";
    static final String PRODUCT_MCDM = "MCDM";
    static final String PRODUCT_MCDZ = "MCDZ";
    static final String PRODUCT_MDZM = "MDZM";
    static final String PRODUCT_MCDD = "MCDD";
    static final String PRODUCT_MDDM = "MDDM";
    static final String PRODUCT_MCPD = "MCPD";
    static final String PRODUCT_MCWE = "MCWE";
    static final String PRODUCT_MWDW = "MWDW";

    public static int getCardBackground(UserCard card) {
        String product = (card.getProduct() != null) ? card.getProduct() : "";
        // Checked before the product, so a blocked card always gets the blocked background
        // whatever its product.
        if (card.isBlocked())
            return R.drawable.bg_card_blocked;
        switch (product) {
            case PRODUCT_VRGZ:
                return R.drawable.bg_card_vrgz;
            case PRODUCT_MCPT:
                return R.drawable.bg_card_mcpt;
            case PRODUCT_MCDT:
                return R.drawable.bg_card_mcdt;
            case PRODUCT_MCDM:
                return R.drawable.bg_card_mcdm;
            case PRODUCT_MCDZ:
                return R.drawable.bg_card_mcdz;
            case PRODUCT_MDZM:
                return R.drawable.bg_card_mdzm;
            case PRODUCT_MCDD:
                return R.drawable.bg_card_mcdd;
            case PRODUCT_MDDM:
                return R.drawable.bg_card_mdmm;
            case PRODUCT_MCPD:
                return R.drawable.bg_card_mcpd;
            case PRODUCT_MCWE:
                return R.drawable.bg_card_mcwe;
            case PRODUCT_MWDW:
                return R.drawable.bg_card_mwdw;
            // Unknown products, including the empty string that replaces a null product, fall
            // here.
            default:
                return R.drawable.bg_card_default;
        }
    }

    public static int getCardLogo(UserCard card) {
        String product = (card.getProduct() != null) ? card.getProduct() : "";
        // Only the first digit decides the logo: "4" gives the Visa logo, and any other number,
        // including one of an unknown brand, gets the Mastercard one. The number must not be null
        // here.
        if (card.getNumber().startsWith("4")) {
            if ((product.equals(PRODUCT_MCPD) || product.equals(PRODUCT_MCWE) || product.equals(PRODUCT_MWDW))
                    && !card.isBlocked()) {
                return R.drawable.logo_card_brand_visa_black;
            } else {
                return R.drawable.logo_card_brand_visa;
            }
        } else
            return ((product.equals(PRODUCT_MCPD) || product.equals(PRODUCT_MCWE) || product.equals(PRODUCT_MWDW))
                    && !card.isBlocked()) ?
                    R.drawable.logo_card_brand_master_card_black : R.drawable.logo_card_brand_master_card;
    }

    public static int getDriveLogo(UserCard card) {
        String product = (card.getProduct() != null) ? card.getProduct() : "";

        // Only five products have a drive logo, and MCDM and MCDT share one; MCPD is the only
        // product whose logo depends on the blocked flag, switching to the white version once
        // blocked.
        switch (product) {
            case PRODUCT_MCPT:
                return R.drawable.logo_card_drive_premium_white;
            case PRODUCT_MCDM:
            case PRODUCT_MCDT:
                return R.drawable.logo_card_drive_start_white;
            case PRODUCT_MCPD:
                return card.isBlocked() ?
                        R.drawable.logo_card_drive_premium_white : R.drawable.logo_card_drive_premium_black;
            case PRODUCT_MWDW:
                return R.drawable.logo_card_drive_prestige_black;
            default:
                // 0 is never a valid Android resource id, so callers can read it as "no drive
                // logo".
                return 0;
        }
    }

    public static int getCardTextColor(UserCard card) {
        String product = (card.getProduct() != null) ? card.getProduct() : "";

        if (product.equals(PRODUCT_MCPD)
                || product.equals(PRODUCT_MCWE)
                || product.equals(PRODUCT_MWDW))
            return card.isBlocked() ?
                    R.color.white :
                    R.color.black;
        else
            return R.color.white;
    }

    /**
     * For the three black-text products, red marks a blocked card and black an active one; every
     * other product stays white in both states.
     */
    public static int getCardStatusColor(UserCard card) {
        String product = (card.getProduct() != null) ? card.getProduct() : "";

        return (product.equals(PRODUCT_MCPD) || product.equals(PRODUCT_MCWE) || product.equals(PRODUCT_MWDW)) ?
                (card.isBlocked() ?
                        R.color.red :
                        R.color.black)
                : R.color.white;
    }

    public static int getEditIcon(UserCard card) {
        String product = (card.getProduct() != null) ? card.getProduct() : "";
        if (product.equals(PRODUCT_MCPD) || product.equals(PRODUCT_MCWE) || product.equals(PRODUCT_MWDW)) {
            // A blocked card shows a white lock instead of the edit icon, whatever its product.
            return card.isBlocked() ? R.drawable.ic_lock_white : R.drawable.ic_edit_black_24dp;
        } else {
            return card.isBlocked() ? R.drawable.ic_lock_white : R.drawable.ic_edit_white_24dp;
        }
    }
}
