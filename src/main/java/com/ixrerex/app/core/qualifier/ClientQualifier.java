package com.ixrerex.app.core.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import k.b.e_2;

/**
 * Kept at runtime so reflection can read it. It has no members.
 */
@Retention(RetentionPolicy.RUNTIME)
@e_2
public @interface ClientQualifier {
}
