/*
 * Thin facade: each function forwards to an app.crypto extension under a plain name, adding no
 * logic of its own.
 */
package sdk.security

import app.crypto.encryptAES as encryptAesString
import app.crypto.hashPBKDF2
import app.crypto.logD
import app.crypto.randomBytes as secureRandomBytes

/**
 * Crypto steps of the business login, over the app's own helpers in app.crypto: AES of the login
 * with a random key, and the PBKDF2 (HMAC-SHA512) hash of the password with the salt the server sent.
 */
object SecurityUtils {

    /**
     * Imported under another name, so this function does not clash with the one it wraps.
     */
    fun randomBytes(length: Int): ByteArray = secureRandomBytes(length)

    fun encryptAES(text: String, key: ByteArray): ByteArray = text.encryptAesString(key)

    /**
     * Arguments pass unchanged to hashPBKDF2, with the password as its receiver.
     */
    fun hashPbkdf2(password: String, salt: String, iterationCount: Int, keyLength: Int): String =
        password.hashPBKDF2(salt, iterationCount, keyLength)

    fun logDebugWithMessage(tag: String, message: String) {
        message.logD(tag, message)
    }
}
