/*
 * The key is computed once per instance: SHA-256 of the secret's UTF-8 bytes gives 32 bytes, so
 * AES-256. Each call draws a new IV, so the same phone encrypts differently every time. The output
 * is 12 IV bytes, then the cipher text, then a 16-byte GCM tag. For example, 13 characters give 41
 * bytes, which is 56 Base64 characters.
 */
package com.ixrerex.app.api.crypto

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the SMS sign-in sends in its X-Crypt header: AES-GCM under a key derived from the
 * given secret (SHA-256), a fresh 12-byte IV in front of the cipher text, all Base64 (no wrap).
 */
class Crypt(secret: String) {
    private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()), "AES")
    private val random = SecureRandom()

    fun encryptPhone(phone: String): String = encrypt(phone)

    fun encryptCredentials(phone: String, otp: String): String = encrypt("$phone:$otp")

    private fun encrypt(plain: String): String {
        val iv = ByteArray(12).also { random.nextBytes(it) }
        // A new Cipher per call means concurrent calls share only the key and the SecureRandom.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }
}
