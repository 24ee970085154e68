/*
 * Describes one tutorial page: a title, a subtitle, and an optional icon resource and action. The
 * three constructors chain, so each longer one sets only its extra field.
 */
package com.ixrerex.app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class TutorialModel implements Serializable {

    public static final String TUTORIAL_ACTION = "TutorialAction";

    private String title;
    private String subtitle;
    /**
     * iconRes stays null when the two-argument constructor is used, and action stays null unless
     * the four-argument constructor gives one.
     */
    private Integer iconRes;
    private TutorialAction action;

    public TutorialModel(@NonNull String title, @NonNull String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public TutorialModel(@NonNull String title, @NonNull String subtitle, @DrawableRes Integer iconRes) {
        this(title, subtitle);
        this.iconRes = iconRes;
    }

    public TutorialModel(@NonNull String title, @NonNull String subtitle, @DrawableRes Integer iconRes, @Nullable TutorialAction action) {
        this(title, subtitle, iconRes);
        this.action = action;
    }

    public TutorialAction getAction() {
        return action;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Enums are Serializable in Java, so the action can be carried along with the Serializable
     * model.
     */
    public enum TutorialAction {
        REGULAR_P2P,
        REGULAR_POP_MOB,
        COMMUNAL,
        DEPOSITS,
        UAPAYMENT
    }

}
