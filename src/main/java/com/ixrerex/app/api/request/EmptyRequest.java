/*
 * Class with no fields; Gson writes an instance as an empty JSON object.
 */
package com.ixrerex.app.api.request;

public class EmptyRequest {
}
