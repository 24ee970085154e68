/*
 * Hashes strings into lowercase hex and checks strings against digit patterns; toMd5 formats with
 * toHex, while the other two hashes go through hashString and bytesToHex.
 */
package com.welravel.app.ui.base.digest

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(IOException::class)
internal fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

@Throws(IOException::class, NoSuchAlgorithmException::class)
internal fun String.toMd5(): String {
    val digest = MessageDigest.getInstance("MD5")
    val bytes = digest.digest(this.toByteArray())
    return bytes.toHex()
}

private fun bytesToHex(bs: ByteArray): String {
    var hexStr = ""
    for (b in bs) {
        // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff"; a single digit
        // gets a leading zero.
        val ss = Integer.toHexString(b.toInt() and 0xFF)
        hexStr += if (ss.length == 1) "0$ss" else ss
    }
    return hexStr
}

private fun hashString(string: String?, type: String): String {
    // Null or empty input, and an unavailable algorithm, both give an empty string.
    return if (string.isNullOrEmpty()) {
        ""
    } else try {
        val bytes = MessageDigest
            .getInstance(type)
            .digest(string.toByteArray(Charsets.UTF_8))
        bytesToHex(bytes)
    } catch (ignore: NoSuchAlgorithmException) {
        ""
    }
}

/**
 * Matches exactly 11 digits: a 1, then 3, 4, 5, 7 or 8, then nine more.
 */
fun String.isPhone(): Boolean = Regex("^1([34578])\\d{9}$").matches(this)

fun String.sha1Encrypt(): String {
    return hashString(this, "SHA-1")
}

fun String.md5Encrypt(): String {
    return hashString(this, "MD5")
}

fun String.isNumeric() = this.matches(Regex("^[0-9]+$"))
