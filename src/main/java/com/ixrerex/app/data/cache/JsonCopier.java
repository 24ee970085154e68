package com.ixrerex.app.data.cache;

import com.google.gson.Gson;

/**
 * The copy keeps only the state that survives the Gson round trip.
 */
public class JsonCopier {

    // Copies the object by serializing it and reading it back.
    public static <T> T convert(T source, Class<T> clazz, Gson gson) {
        return gson.fromJson(gson.toJson(source), clazz);
    }
}
