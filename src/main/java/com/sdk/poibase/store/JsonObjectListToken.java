/*
 * Gives Gson the generic type ArrayList<JsonObject> for reading JSON arrays of objects.
 */
package com.sdk.poibase.store;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class JsonObjectListToken extends TypeToken<ArrayList<JsonObject>> {
    JsonObjectListToken() {
    }
}
