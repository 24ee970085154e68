/*
 * Immutable result wrapper that pairs a success flag with an optional payload of any type; the
 * four factories cover success and failure, each with or without a value, and callers cast
 * getValue themselves.
 */
package com.ixrerex.app.communal;

public class Resource {

    private final boolean success;
    private final Object value;

    private Resource(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }

    public static Resource successEmpty() {
        return new Resource(true, null);
    }

    public static Resource success(Object value) {
        return new Resource(true, value);
    }

    public static Resource failureEmpty() {
        return new Resource(false, null);
    }

    public static Resource failure(Object value) {
        return new Resource(false, value);
    }

    public Object getValue() {
        return value;
    }

    public boolean isFailure() {
        return !success;
    }

    public boolean isSuccess() {
        return success;
    }
}
