/*
 * Parses JSON text into a Gson JsonObject, returning null when parsing fails or the top level
 * isn't an object.
 */
package com.config.utilities;

import com.google.gson.JsonObject;

public class JsonParser {
    public static JsonObject jsonObject(String json) {
        try {
            return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
