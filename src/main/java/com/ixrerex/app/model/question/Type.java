/*
 * String constants naming input kinds such as "dropdown" or "card_picker"; the annotation has no
 * elements and serves only as their holder, read as Type.TEXT.
 */
package com.ixrerex.app.model.question;

public @interface Type {
    String TEXT = "text";
    String DROP_DOWN = "dropdown";
    String DROP_DOWN_LIMIT = "dropdown_limit";
    String CARD_DEST = "dest_card";
    String CARD_PICKER = "card_picker";
    String CARD_INPUT = "card_input";
    String DATE = "date";
    String PASSWORD = "password";
    String INT = "int";
    String NUMBER = "number";
    String AMOUNT = "amount";
    String PHONE = "phone";
    String CONFIRMATION = "confirmation";
}
