/*
 * Extension helpers that test strings against regular expressions and turn strings into lowercase
 * hex digests. md5Encrypt and sha1Encrypt go through digestString, which hashes the string's bytes
 * and passes them to bytesToHex, while toMd5 hashes directly and formats with ByteArray.toHex.
 */
package com.ixrerex.app.utils.input

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 判定是否为纯数字（正整数）
 */
fun String.isNumeric() = Regex("^[0-9]+$").matches(this)

/**
 * 判定是否为手机号
 */
fun String.isPhone() = Regex("^1([34578])\\d{9}$").matches(this)

fun String.md5Encrypt() = digestString(this, "MD5")
fun String.sha1Encrypt() = digestString(this, "SHA-1")

private fun bytesToHex(bytes: ByteArray): String {
    val buf = StringBuilder()
    for (aByte in bytes) {
        // Masking with 0xFF turns a signed byte such as -1 into 255, so toHexString gives ff
        // rather than ffffffff.
        val value = aByte.toInt() and 0xFF
        val dec = Integer.toHexString(value)
        // Bytes below 16 give one digit, for example 10 gives a, so the 0 keeps each byte two
        // characters wide.
        if (dec.length === 1) {
            buf.append("0")
        }
        buf.append(dec)
    }
    return buf.toString()
}

private fun digestString(str: String?, type: String): String {
    // Null or empty input returns an empty string without hashing.
    if (str.isNullOrEmpty()) {
        return ""
    }
    var digest = ""
    try {
        val messageDigest = MessageDigest.getInstance(type)
        val bytes = messageDigest.digest(str.toByteArray())
        digest = bytesToHex(bytes)
    } catch (ignored: NoSuchAlgorithmException) {
    }
    return digest
}

@Throws(IOException::class)
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

fun String.toMd5(): String = MessageDigest.getInstance("MD5").digest(this.toByteArray()).toHex()
