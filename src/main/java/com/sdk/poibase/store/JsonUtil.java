/*
 * Wraps one shared default Gson instance that converts objects to and from JSON strings. Empty
 * input and conversion errors become null, after the stack trace is printed. fromJson delegates to
 * fromJsonWithTag without a tag. fromJsonList chooses one of the two type tokens by whether the
 * target class is primitive.
 */
package com.sdk.poibase.store;

import android.text.TextUtils;

import com.didi.sdk.log.SdkLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public class JsonUtil {
    public JsonUtil() {
    }

    private static final String TAG = "JsonUtil";
    private static final Gson gson = (new GsonBuilder()).create();

    public static String toJson(Object object) {
        if (object == null) {
            return null;
        } else {
            try {
                return gson.toJson(object);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Returns null for empty json, a null class or any Gson error; the tag is only logged and
     * plays no part in parsing.
     */
    public static <T> T fromJsonWithTag(String tag, String json, Class<T> classOfT) {
        if (!TextUtils.isEmpty(tag)) {
            SdkLogger.log(TAG, new Object[]{tag});
        }

        if (TextUtils.isEmpty(json)) {
            return null;
        } else if (classOfT == null) {
            return null;
        } else {
            try {
                return gson.fromJson(json, classOfT);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return fromJsonWithTag(null, json, classOfT);
    }

    /**
     * A primitive class such as int.class reads the array as JSON primitives, so "[1,2]" gives [1,
     * 2]. Any other class requires every element to be a JSON object. Empty json gives an empty
     * list.
     */
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> type) {
        ArrayList<T> list = new ArrayList();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        Iterator iterator;
        if (type.isPrimitive()) {
            Type tokenType = (new JsonPrimitiveListToken()).getType();
            ArrayList<JsonPrimitive> jsonObjectArray = gson.fromJson(json, tokenType);

            JsonPrimitive jo;
            // Each element is converted and added in the loop's update clause, after next() has
            // set jo, so the list keeps the array's order.
            for (iterator = jsonObjectArray.iterator(); iterator.hasNext(); list.add(gson.fromJson(jo, type))) {
                jo = (JsonPrimitive) iterator.next();
            }
        } else {
            Type tokenType = (new JsonObjectListToken()).getType();
            // If json is not an array, or an element is not an object, this branch throws. There
            // is no catch here, so the exception reaches the caller, unlike fromJson, which
            // returns null.
            ArrayList<JsonObject> jsonObjectArray = gson.fromJson(json, tokenType);

            JsonObject jo;
            for (iterator = jsonObjectArray.iterator(); iterator.hasNext(); list.add(gson.fromJson(jo, type))) {
                jo = (JsonObject) iterator.next();
            }
        }

        return list;
    }
}
