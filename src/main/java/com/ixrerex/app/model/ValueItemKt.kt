/*
 * Holds an id, name and value that Gson maps to JSON keys of the same names.
 */
package com.ixrerex.app.model

import java.io.Serializable

/**
 * Every field defaults to null, and equality and hashing compare all three fields.
 */
data class ValueItemKt(
    @com.google.gson.annotations.SerializedName("id")
    internal var id: Long? = null,

    @com.google.gson.annotations.SerializedName("name")
    internal var name: String? = null,

    @com.google.gson.annotations.SerializedName("value")
    internal var value: String? = null
) : Serializable
