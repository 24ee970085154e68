/*
 * Stateless helpers; xorBytes returns an array as long as its first argument and needs a non-empty
 * key, since an empty one makes the modulo throw ArithmeticException.
 */
package sdk.security

import android.util.Base64
import java.security.MessageDigest

/**
 * Byte helpers of the business login: Base64 text, a SHA-256 digest and a byte-wise XOR.
 */
object ByteUtils {

    fun encodeBase64(bytes: ByteArray, flags: Int): String = Base64.encodeToString(bytes, flags)

    /**
     * A new digest per call, so callers share no state; output is 32 bytes.
     */
    fun hashBytes(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    // Each byte of the first array XOR the byte at the same place in the second, cycling the second.
    fun xorBytes(bytes: ByteArray, key: ByteArray): ByteArray =
        ByteArray(bytes.size) { (bytes[it].toInt() xor key[it % key.size].toInt()).toByte() }
}
