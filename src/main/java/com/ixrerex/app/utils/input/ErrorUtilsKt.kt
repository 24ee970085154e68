/*
 * Throws IllegalArgumentException; returning Nothing lets it stand in any expression, for example
 * after ?:.
 */
package com.ixrerex.app.utils.input

fun fail(message: String): Nothing {
    throw IllegalArgumentException(message)
}
