// Stand-in for BinaryPrefs' XorKeyEncryption (com.ironz:binaryprefs), which no registry here serves:
// each key is XORed with the given bytes (16 or more) and written as hex, so it can name a file.
package com.ironz.binaryprefs.encryption;

import java.nio.charset.StandardCharsets;

public final class XorKeyEncryption implements KeyEncryption {

    private final byte[] xor;

    public XorKeyEncryption(byte[] xor) {
        if (xor == null || xor.length < 16) {
            throw new IllegalArgumentException("XOR key must be at least 16 bytes");
        }
        this.xor = xor.clone();
    }

    @Override
    public String encrypt(String name) {
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", (bytes[i] ^ xor[i % xor.length]) & 0xff));
        }
        return sb.toString();
    }

    @Override
    public String decrypt(String name) {
        byte[] bytes = new byte[name.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (Integer.parseInt(name.substring(2 * i, 2 * i + 2), 16) ^ xor[i % xor.length]);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
