// Stand-in for BinaryPrefs' AesValueEncryption (com.ironz:binaryprefs), which no registry here serves:
// AES/CBC/PKCS5Padding with a 16-byte key and a 16-byte initial vector.
package com.ironz.binaryprefs.encryption;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesValueEncryption implements ValueEncryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public AesValueEncryption(byte[] secretKey, byte[] initialVector) {
        if (secretKey == null || secretKey.length != 16) {
            throw new IllegalArgumentException("AES secret key must be 16 bytes");
        }
        if (initialVector == null || initialVector.length != 16) {
            throw new IllegalArgumentException("AES initial vector must be 16 bytes");
        }
        this.key = new SecretKeySpec(secretKey.clone(), "AES");
        this.iv = new IvParameterSpec(initialVector.clone());
    }

    @Override
    public byte[] encrypt(byte[] bytes) {
        return run(Cipher.ENCRYPT_MODE, bytes);
    }

    @Override
    public byte[] decrypt(byte[] bytes) {
        return run(Cipher.DECRYPT_MODE, bytes);
    }

    private byte[] run(int mode, byte[] bytes) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key, iv);
            return cipher.doFinal(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES value encryption failed", e);
        }
    }
}
