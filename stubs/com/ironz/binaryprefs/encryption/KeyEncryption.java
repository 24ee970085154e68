// Stand-in for BinaryPrefs' KeyEncryption (com.ironz:binaryprefs), which no registry here serves: how
// a preference key becomes its file name.
package com.ironz.binaryprefs.encryption;

public interface KeyEncryption {

    String encrypt(String name);

    String decrypt(String name);
}
