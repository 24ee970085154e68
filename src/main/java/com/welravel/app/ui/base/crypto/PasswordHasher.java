/*
 * Turns a password and salt into a fixed-length key with PBEKeySpec and a SecretKeyFactory looked
 * up by name. It also makes random 16-byte salts and converts bytes to and from space-separated
 * decimal text for storage. hash fixes the iteration count and key length, and verify recomputes
 * the hash with the stored salt and compares it byte by byte.
 */
package com.welravel.app.ui.base.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class PasswordHasher {
    private static final String algorithm;
    private static final int iterationCount = 10000;
    /**
     * Key length is given in bits, so 512 asks the factory for a 64-byte key.
     */
    private static final int keyLength = 512;

    static {
        algorithm = "h";
    }

    private PasswordHasher() {
        // Throwing here blocks instantiation even through reflection.
        throw new AssertionError();
    }

    public static boolean verify(String password, byte[] salt, byte[] exceptedHash) throws Exception {
        byte[] pwdHash = hash(password, salt);
        // A match needs the same salt that produced exceptedHash. With any other salt, even the
        // right password gives different bytes.
        return Arrays.equals(pwdHash, exceptedHash);
    }

    // Encodes bytes as space-separated decimal values.
    public static String bytesToString(byte[] bytes) {
        String result = "";
        for (byte b : bytes) {
            result += b + " ";
        }
        // Bytes are signed, so {1, -2, 3} becomes "1 -2 3". trim drops the trailing space, and an
        // empty array gives "".
        return result.trim();
    }

    public static byte[] hash(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return pbkdf2(password, salt, iterationCount, keyLength);
    }

    public static byte[] pbkdf2(String password, byte[] salt, int iterations, int derivedKeyLength) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, derivedKeyLength);
        // The factory is looked up by name on every call, and an unknown name raises
        // NoSuchAlgorithmException.
        SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm);
        return factory.generateSecret(spec).getEncoded();
    }

    public static byte[] generateSalt() throws NoSuchAlgorithmException {
        // A new generator is requested by name on each call, and each call fills a new 16-byte
        // array.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return salt;
    }

    // Parses the output of bytesToString.
    public static byte[] parseBytes(String str) {
        // An empty string splits into one empty token, which Byte.parseByte rejects with
        // NumberFormatException. Tokens outside -128..127 are rejected the same way.
        String[] strs = str.split(" ");
        byte[] res = new byte[strs.length];
        for (int i = 0; i < strs.length; i++) {
            res[i] = Byte.parseByte(strs[i]);
        }
        return res;
    }
}
