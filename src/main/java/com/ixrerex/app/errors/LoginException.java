/*
 * Checked exception type with no fields or constructors beyond the default.
 */
package com.ixrerex.app.errors;

public class LoginException extends Exception {
}
