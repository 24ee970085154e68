/*
 * Base for stores backed by an encrypted binary preference store. Subclasses build one with
 * createSecureStore, pass it to the protected constructor, and then read and write secureStore
 * directly. getObject adds Gson-based reads of whole objects.
 */
package com.ixrerex.app.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.UUID;

import com.ironz.binaryprefs.BinaryPreferencesBuilder;
import com.ironz.binaryprefs.Preferences;
import com.ironz.binaryprefs.encryption.AesValueEncryption;
import com.ironz.binaryprefs.encryption.XorKeyEncryption;

public class EncryptedStore {

    protected final Preferences secureStore;

    protected EncryptedStore(Preferences preferences) {
        secureStore = preferences;
    }

    /**
     * The key is derived from the package name: a name-based UUID string has 36 characters,
     * dropping its four hyphens leaves 32 hex digits, and the first 16 of those become a 16-byte
     * value passed as both key and IV.
     */
    protected static Preferences createSecureStore(Context context) {
        // Создаем уникальный ключ для шифрования используя пакет приложения
        final String salt =
                UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString()
                        .replace("-", "")
                        .substring(0, 16);
        return new BinaryPreferencesBuilder(context)
                .keyEncryption(new XorKeyEncryption(salt.getBytes()))
                .valueEncryption(new AesValueEncryption(salt.getBytes(), salt.getBytes()))
                .build();
    }

    private <T> void putObject(String key, T data) {
        secureStore.edit().putString(key, new Gson().toJson(data)).commit();
    }

    /**
     * Returns null when nothing is stored under key. If the stored JSON cannot be parsed, a new
     * instance from the no-argument constructor overwrites the entry and is returned, so type
     * needs an accessible no-argument constructor or an IllegalArgumentException follows.
     */
    public <T> T getObject(Class<T> type, String key) {
        try {
            final String objectString = secureStore.getString(key, null);
            return objectString != null
                    ? new Gson().fromJson(objectString, type)
                    : null;
        } catch (final JsonSyntaxException e) {
            e.printStackTrace();
            try {
                T data = type.newInstance();
                putObject(key, data);
                return data;
            } catch (final InstantiationException e1) {
                e1.printStackTrace();
                throw new IllegalArgumentException("InstantiationException from data.newInstance");
            } catch (final IllegalAccessException e1) {
                e1.printStackTrace();
                throw new IllegalArgumentException("IllegalAccessException from data.newInstance");
            }
        }
    }
}
