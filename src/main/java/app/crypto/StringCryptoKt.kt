/*
 * String helpers for AES encryption, Base64 conversion, random values, PBKDF2 hashing and hex
 * digests. The md5, sha256 and sha512 functions all go through the private digestHex, which
 * encodes the input with the chosen charset and writes two lowercase hex characters per digest
 * byte. The logD overloads all end in the tag-and-message variant. The only shared state is
 * charPool, used by randomString.
 */
package app.crypto

import android.annotation.SuppressLint
import android.util.Base64
import com.welravel.app.ui.base.crypto.PasswordHasher
import com.password4j.types.Hmac
import com.password4j.PBKDF2Function
import com.password4j.Password
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

@SuppressLint("GetInstance")
fun String.encryptAES(secretKey:ByteArray): ByteArray {
    val key = SecretKeySpec(secretKey, "AES")
    // The AES key size comes from the length of secretKey, and init throws for anything but 16, 24
    // or 32 bytes.
    val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
    cipher.init(Cipher.ENCRYPT_MODE,key)
    return cipher.doFinal(this.toByteArray())
}

fun String.fromBase64(flags: Int = Base64.DEFAULT):String
{
    // Base64.decode throws IllegalArgumentException on malformed input, before any UTF-8 decoding.
    return String(Base64.decode(this.toByteArray(),flags),Charset.forName("UTF-8"))
}

fun randomBytes(length:Int):ByteArray
{
    val randArr = ByteArray(length)
    // A new SecureRandom is made on each call, and a length of zero yields an empty array.
    SecureRandom().nextBytes(randArr)
    return randArr;
}

private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

/**
 * Each position draws uniformly from the 62 pool characters, and a stringLength of zero or less
 * gives an empty range and so an empty string.
 */
fun randomString(stringLength:Int) = (1..stringLength)
    .map { Random.nextInt(0, charPool.size) }
    .map(charPool::get)
    .joinToString("")

fun String.hashPBKDF2(salt: String, iterationCount: Int, keyLength: Int): String = Password.hash(this).addSalt(salt)
    .with(PBKDF2Function.getInstance(Hmac.SHA512, iterationCount, keyLength)).getResult()

fun String.hashPBKDF2Java(salt: String, iterationCount: Int, keyLength: Int) = PasswordHasher.pbkdf2(
    this, salt.toByteArray(), iterationCount, keyLength
).toString()

private fun digestHex(input: String, algorithm: String, charset: java.nio.charset.Charset = Charsets.UTF_8): String {
    var hash = ""
    val bytes = MessageDigest.getInstance(algorithm)
        .digest(input.toByteArray(charset = charset))
    for (b in bytes) {
        // With a Byte argument, %02x prints the unsigned value, so -1 becomes "ff" and 10 becomes
        // "0a".
        hash += java.lang.String.format("%02x", b)
    }
    return hash
}

/**
 * PBEKeySpec takes keyLength in bits, so 512 asks for a 64-byte derived key.
 */
fun String.hashStringPBKDF2(salt: String, iterationCount: Int, keyLength: Int) =
    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(
        PBEKeySpec(this.toCharArray(), salt.toByteArray(), iterationCount, keyLength)
    ).encoded.toString()



fun String.toBase64(flags: Int = Base64.DEFAULT):String
{
    return Base64.encodeToString(this.toByteArray(), flags)
}


/**
 * Both overloads pass the fixed tag "LogDEBUG" to the three-argument variant.
 */
fun String.logD(message:String) = logD("LogDEBUG", message)
fun String.logD() = logD("LogDEBUG", this)
// Logging hook; returns the receiver unchanged.
fun String.logD(tag:String, message:String = "") =
    this

// Logs the receiver under the tag through the same hook.
fun String.logDebugWithMessage(tag: String) = logD(tag, this)

fun String.md5(charset: java.nio.charset.Charset = Charset.forName("UTF-8")) : String
{
   return digestHex(this, "MD5", charset)
}

fun String.sha256(charset: java.nio.charset.Charset = Charset.forName("UTF-8")) : String
{
    return digestHex(this, "SHA-256", charset)
}

fun String.sha512(charset: java.nio.charset.Charset = Charset.forName("UTF-8")) : String
{
    return digestHex(this, "SHA-512", charset)
}
