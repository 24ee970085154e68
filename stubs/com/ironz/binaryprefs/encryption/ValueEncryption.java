// Stand-in for BinaryPrefs' ValueEncryption (com.ironz:binaryprefs), which no registry here serves:
// how a stored value's bytes are sealed.
package com.ironz.binaryprefs.encryption;

public interface ValueEncryption {

    byte[] encrypt(byte[] bytes);

    byte[] decrypt(byte[] bytes);
}
