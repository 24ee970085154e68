/*
 * Annotation type used only as a holder of auth placeholder constants; the labels join them, so
 * AUTH_PLACEHOLDER_LABEL is "@1: AUTH".
 */
package com.ixrerex.app.api;

public @interface ApiAuthConstants {
    String AUTH_PLACEHOLDER = "@1";
    String SIGN_PLACEHOLDER = "@2";
    String AUTH_TYPE = "AUTH";
    String SIGN_TYPE = "SIGN";
    String AUTH_PLACEHOLDER_LABEL = AUTH_PLACEHOLDER + ": " + AUTH_TYPE;
    String SIGN_PLACEHOLDER_LABEL = SIGN_PLACEHOLDER + ": " + SIGN_TYPE;
    String AUTHORIZATION_HEADER = "Authorization";
}
