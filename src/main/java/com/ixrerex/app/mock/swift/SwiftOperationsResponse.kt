package com.ixrerex.app.mock.swift

import com.google.gson.annotations.SerializedName

/**
 * The SWIFT transfer types grouped with their categories and subcategories.
 */
class SwiftOperationsResponse(
    @SerializedName("operations") val operations: List<SwiftOperation>
)
