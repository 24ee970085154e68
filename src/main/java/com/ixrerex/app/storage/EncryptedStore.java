package com.ixrerex.app.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.UUID;

import g.l.a.b;
import g.l.a.f_2;
import g.l.a.j.a;
import g.l.a.j.e_2;

/**
 * Base for stores kept in an f_2 store; subclasses get the shared instance from createSecureStore.
 */
public class EncryptedStore {

    protected final f_2 secureStore;

    protected EncryptedStore(f_2 preferences) {
        secureStore = preferences;
    }

    /**
     * The value depends only on the package name, so every launch derives the same one. The
     * 36-character UUID loses its four dashes (32 hex chars) and is cut to 16 chars, giving 16
     * bytes.
     */
    protected static f_2 createSecureStore(Context context) {
        // Создаем уникальный ключ для шифрования используя пакет приложения
        final String salt =
                UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString()
                        .replace("-", "")
                        .substring(0, 16);
        return new b(context)
                .g(new e_2(salt.getBytes()))
                .m(new a(salt.getBytes(), salt.getBytes()))
                .b();
    }

    private <T> void putObject(String key, T data) {
        secureStore.edit().putString(key, new Gson().toJson(data)).commit();
    }

    /**
     * Returns null when the key is absent. On malformed JSON, a default instance is stored and
     * returned, so type needs an accessible no-argument constructor; otherwise
     * IllegalArgumentException is thrown.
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
