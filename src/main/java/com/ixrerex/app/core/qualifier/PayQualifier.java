/*
 * Runtime-retained Dagger scope annotation, giving one instance per component that carries it.
 */
package com.ixrerex.app.core.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PayQualifier {
}
