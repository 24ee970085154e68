package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One input of an EasyPay service form (personal account, address, ...), with what the server
 * says about how to fill it in; value is what the user typed.
 */
data class EasyPayFieldsKt(
    @SerializedName("name") var name: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("hint") var hint: String? = null,
    @SerializedName("mask") var mask: String? = null,
    @SerializedName("format") var format: String? = null,
    @SerializedName("defaultValue") var defaultValue: String? = null,
    @SerializedName("validationRegex") var validationRegex: String? = null,
    @SerializedName("minLength") var minLength: Int? = null,
    @SerializedName("maxLength") var maxLength: Int? = null,
    @SerializedName("autocomplete") var autocomplete: String? = null
) : Serializable
