/*
 * Gives Gson the generic type ArrayList<JsonPrimitive> for reading JSON arrays of primitive
 * values.
 */
package com.sdk.poibase.store;

import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class JsonPrimitiveListToken extends TypeToken<ArrayList<JsonPrimitive>> {
    JsonPrimitiveListToken() {
    }
}
