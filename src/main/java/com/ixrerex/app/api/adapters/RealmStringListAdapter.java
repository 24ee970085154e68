/*
 * Maps a Realm list of RealmString wrappers to and from a plain JSON array of strings, wrapping
 * each element on read and unwrapping its value on write, with order kept both ways.
 */
package com.ixrerex.app.api.adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ixrerex.app.model.RealmString;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmStringListAdapter implements JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {

	@Override
	public RealmList<RealmString> deserialize(JsonElement json,
	                                          Type typeOfT,
	                                          JsonDeserializationContext context)
			throws JsonParseException {
		RealmList<RealmString> serializationList = new RealmList<>();
		// getAsJsonArray throws if the input is not an array; an empty array gives an empty list.
		for (JsonElement element : json.getAsJsonArray()) {
			serializationList.add(new RealmString(element.getAsString()));
		}
		return serializationList;
	}

	@Override
	public JsonElement serialize(RealmList<RealmString> src, Type typeOfSrc,
	                             JsonSerializationContext context) {
		JsonArray jsonArray = new JsonArray();
		for (RealmString element : src) {
			// JsonArray.add(String) stores a null value as JSON null.
			jsonArray.add(element.getValue());
		}
		return jsonArray;
	}

}
