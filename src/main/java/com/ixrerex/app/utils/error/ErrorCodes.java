/*
 * Integer constants for API result codes; CODE_NONE equals the -1 that ApiException stores when
 * given 0.
 */
package com.ixrerex.app.utils.error;

/**
 *
 * Error codes for API errors
 *
 */
public interface ErrorCodes {

    int CODE_NONE = -1;

    int CODE_SUCCESS = 0;

    int CODE_ONE = 1;

    int CODE_TWO = 2;

    int CODE_31 = 31;

    int CODE_33 = 33;

    int CODE_41 = 41;

    int CODE_42 = 42;

    int CODE_45 = 45;

    int CODE_50 = 50;

}
