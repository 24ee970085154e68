/*
 * Helpers on String for regex format checks and for MD5 and SHA-1 hex digests. hashString returns
 * "" on empty input or on an unknown algorithm. toMd5 instead lets NoSuchAlgorithmException
 * propagate.
 */
package com.welravel.app.ui.base.utills.ext

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.text.Regex

/**
 * An empty string fails because + requires at least one digit.
 */
fun String.isNumeric() = Regex("^[0-9]+$").matches(this)

/**
 * This accepts exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more digits, as in
 * "13812345678".
 */
fun String.isPhone() = Regex("^1([34578])\\d{9}$").matches(this)

fun String.md5Encrypt(): String = hashString(this,"MD5")


fun String.sha1Encrypt(): String = hashString(this,"SHA-1")

private fun hashString(string : String?,type :String): String {
    if (string.isNullOrEmpty()){
        return ""
    }
    return try {
        // Kotlin's toByteArray encodes the string as UTF-8.
        val bytes = MessageDigest.getInstance(type).digest(string.toByteArray())
        bytes.bytesToHex()
    } catch (ignored: NoSuchAlgorithmException){
        ""
    }
}

private fun ByteArray.bytesToHex(): String {
    var hex = ""
    for (bt in this){
        // Masking turns a negative byte such as -1 into 255, so toHexString gives "ff" rather than
        // "ffffffff".
        val i: Int = (bt.toInt() and 0xFF)
        val hexStr = Integer.toHexString(i)
        // A byte of 10 gives "a", which is padded to "0a" so that every byte takes two characters.
        if (hexStr.length == 1){
            hex += "0"//小于两位添0
        }
        hex += hexStr
    }

    return hex
}


@Throws(IOException::class)
fun ByteArray.toHex(): String = joinToString("",transform = { String.format("%02x", it) })

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun String.toMd5(): String {
    val digest = MessageDigest.getInstance("MD5")
    return digest.digest(this.toByteArray()).toHex()
}
