/*
 * Converts java.util.Date values to and from JSON strings in ISO 8601 form using Gson's
 * ISO8601Utils. On reading it builds exactly the requested Date, Timestamp or java.sql.Date type
 * from one parsed instant.
 */
package com.ixrerex.app.api.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    public DateAdapter() {
    }
    /**
     * Parses from the start of the string. A ParseException is rewrapped as JsonSyntaxException
     * carrying the raw text, so Gson callers see one JSON error type.
     */
    private Date parseDate(JsonElement json) {
        try {
            return ISO8601Utils.parse(json.getAsString(), new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(json.getAsString(), e);
        }
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Objects, arrays and JSON null are rejected here; a numeric primitive passes this check
        // but then fails parsing.
        if (!(json instanceof JsonPrimitive)) {
            throw new JsonParseException("The date should be a string value");
        }

        Date date = parseDate(json);
        // Type matching is by exact class, so any other Date subclass falls through to the
        // IllegalArgumentException.
        if (typeOfT == Date.class) {
            return date;
        } else if (typeOfT == Timestamp.class) {
            return new Timestamp(date.getTime());
        } else if (typeOfT == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        } else {
            throw new IllegalArgumentException(DateAdapter.class + " cannot deserialize to " + typeOfT);
        }
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // ISO8601Utils.format with no options writes UTC without fractional seconds, so
        // milliseconds are lost on a round trip.
        String dateFormatAsString = ISO8601Utils.format(src);
        return new JsonPrimitive(dateFormatAsString);
    }
}
