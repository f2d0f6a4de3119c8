/*
 * Parses JSON text from server replies in two ways. The org.json helpers read one key and, on any
 * JSONException, print the stack trace and return a fallback. The Gson helpers turn whole strings
 * into beans, lists and maps, and turn objects back into JSON. Nothing parsed is kept between
 * calls, except the static jsonObject, which getJsonStr, getJsonBoolean and getErrMsg overwrite.
 * Status checks compare the "code" value as text against fixed strings, and showErrMsg passes
 * getErrMsg's text to a Toast. Gson parse errors reach the caller, except in isGoodJSON.
 */
package com.torritix.upgraded.base.net.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {

    /**
     * One Gson instance serves every Gson helper here. It is public, so other classes can also
     * call it directly.
     */
    public static final Gson gson = new Gson();
    /**
     * Holds the object last parsed by getJsonStr, getJsonBoolean or getErrMsg, and each of their
     * calls replaces it. The other helpers parse into local variables instead.
     */
    private static JSONObject jsonObject;

    /**
     * Returns "" when dataStr is null or empty, is not a JSON object, or lacks the key. For
     * example, {"name":"a"} gives "a" for type "name" and "" for type "id".
     */
    public static String getJsonStr(String dataStr, String type) {
        String result = "";
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                jsonObject = new JSONObject(dataStr);
                if (jsonObject.has(type)) {
                    result = jsonObject.getString(type);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Returns false for empty input, bad JSON, a missing key, or a value that org.json cannot read
     * as a boolean. The primitive result is boxed, so the returned Boolean is never null.
     */
    public static Boolean getJsonBoolean(String dataStr, String type) {
        boolean result = false;
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                jsonObject = new JSONObject(dataStr);
                if (jsonObject.has(type)) {
                    result = jsonObject.getBoolean(type);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Passes the whole string to Gson. Malformed JSON throws JsonSyntaxException to the caller
     * instead of returning a default.
     */
    public static <T> T getJsonBean(String dataStr, Class<T> tClass) {

        return gson.fromJson(dataStr, tClass);
    }

    /**
     * Keeps the fixed fallback text when content is not a JSON object or has no "message" key, so
     * showErrMsg still has something to show.
     */
    public static String getErrMsg(String content) {
        String msg = "未知错误";
        try {
            jsonObject = new JSONObject(content);
            if (jsonObject.has("message")) {
                msg = jsonObject.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * There is no has() check here. A missing "code" makes getString throw, and the throw is
     * caught, so both a missing key and unparsable content return "0".
     */
    public static String getResultCode(String content) {
        String code = "0";
        try {
            code = new JSONObject(content).getString("code");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }


    /**
     * Works like getResultCode: a missing "message" or invalid JSON leaves the fixed fallback
     * text.
     */
    public static String getResultMessage(String content) {
        String message = "接口错误";

        try {
            message = new JSONObject(content).getString("message");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Returns true only when "code" is present and its text equals "200". A numeric 200 also
     * passes, because org.json's getString renders it as "200".
     */
    public static boolean isSuccess(String content) {
        boolean flag = false;
        try {
            JSONObject object = new JSONObject(content);
            if (object.has("code")) {
                flag = "200".equals(object.getString("code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Checks "data" as a boolean rather than "code". A missing key, a non-boolean value or bad
     * JSON all give false.
     */
    public static boolean isBooleSuccess(String content) {
        boolean  flag = false;
        try {
            JSONObject object = new JSONObject(content);
            if (object.has("data")) {
                flag = object.getBoolean("data");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Same test as isSuccess, but the "code" text must equal "6000".
     */
    public static boolean isClearDevice(String content) {
        boolean flag = false;
        try {
            JSONObject object = new JSONObject(content);
            if (object.has("code")) {
                flag = "6000".equals(object.getString("code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Same test as isSuccess, but the "code" text must equal "1025".
     */
    public static boolean isNoJyStudent(String content) {
        boolean flag = false;
        try {
            JSONObject object = new JSONObject(content);
            if (object.has("code")) {
                flag = "1025".equals(object.getString("code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * Checks syntax only: only JsonSyntaxException turns into false. Gson returns null for a null
     * string without throwing, so null input returns true.
     */
    public static boolean isGoodJSON(String json) {
        try {
            gson.fromJson(json, Object.class);
            return true;
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }

    /**
     * Elements are built as cls.
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        List<T> list = null;
        if (gson != null) {
            // getListType supplies the element type at runtime. A null or empty string makes Gson
            // return null, so callers must handle a null list.
            list = gson.fromJson(gsonString, getListType(cls));
        }
        return list;
    }

    /**
     * Returns List with clazz as its element type.
     */
    public static <T> Type getListType(Class<T> clazz) {
        // A class literal cannot carry List's element type after erasure, so getParameterized
        // builds List<clazz> from the Class object.
        return TypeToken.getParameterized(List.class, clazz).getType();
    }

    /**
     * Returns clazz unchanged: a plain Class is already a Type, so non-generic targets need no
     * TypeToken.
     */
    public static <T> Type getType(Class<T> clazz) {
        return clazz;
    }

    /**
     * Same mapping as getJsonBean. Null or empty input gives null, and malformed input throws.
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * A null object serializes to the text null rather than to a null String.
     */
    public static String GsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * Keys are JSON member names, so they are always strings. Null or empty input gives a null
     * list.
     */
    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    /**
     * Null or empty input gives a null map rather than an empty one.
     */
    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        Map<String, T> map = null;
        if (gson != null) {
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;
    }

    public static <T> List<T> jsonToList(String json, Class<T> types) {
        List<T> resultList = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        // Reads the text into a tree first. getAsJsonArray throws IllegalStateException when the
        // top-level value is not an array, and nothing here catches it.
        JsonArray Jarray = parser.parse(json).getAsJsonArray();
        // Maps each element separately, so an empty array returns an empty list, never null.
        for (JsonElement obj : Jarray) {
            T cse = gson.fromJson(obj, types);
            resultList.add(cse);
        }
        return resultList;
    }


    /**
     * Returns true only when the key exists and its value is a non-empty JSON array. The value is
     * fetched as text through getJsonStr, which parses str again and replaces the static
     * jsonObject, and is then re-parsed as a JSONArray; a non-array value throws and gives false.
     * For example, {"list":[1,2]} gives true, while {"list":[]} and {"list":""} give false.
     */
    public static boolean isArrayThereData(String str, String data) {
        boolean flag = false;
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.has(data)) {
                String value = getJsonStr(str, data);
                if ("".equals(value)) {
                    flag = false;
                } else {
                    JSONArray arr = new JSONArray(value);
                    if (arr.length() > 0) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                }
            } else {
                flag = false;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * Expects a numeric value; a missing key or a non-integer value gives false.
     */
    public static boolean isThereData(String str, String data) {
        boolean flag = false;
        try {
            JSONObject jsonObject = new JSONObject(str);
            // get throws for a missing key, and the throw is caught below. Concatenating with ""
            // turns any value into text, so both "3" and 3 become "3".
            if ("".equals(jsonObject.get(data) + "")) {
                flag = false;
            } else {
                // Worked cases: 3 gives true; 0 and -1 give false by comparison; 2.5 and JSON null
                // (text "null") give false through NumberFormatException.
                if (Integer.parseInt(jsonObject.get(data) + "") > 0) {
                    flag = true;
                } else {
                    flag = false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * getErrMsg yields empty text only when the "message" value itself is empty, and in that case
     * no Toast appears.
     */
    public static void showErrMsg(Context ctx, String resultData) {
        String errMsg = getErrMsg(resultData);
        if (!TextUtils.isEmpty(errMsg)) {
            Toast.makeText(ctx, errMsg, Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * A key whose value is JSON null still counts as present.
     */
    public static boolean isHasKey(String content, String key) {
        try {
            JSONObject object = new JSONObject(content);
            if (object.has(key)) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * StringTokenizer treats every character of separate_sign as its own delimiter and skips empty
     * tokens. For example, "a,,b;c" with ",;" gives [a, b, c]. A null or empty str gives an empty
     * list.
     */
    public static List<String> stringToList(String str, String separate_sign) {
        List<String> list = new ArrayList<String>();
        if (str != null && !"".equals(str)) {
            StringTokenizer oStringTokenizer = new StringTokenizer(str, separate_sign);
            while (oStringTokenizer.hasMoreTokens()) {
                String right = oStringTokenizer.nextToken();
                list.add(right);
            }
        }

        return list;
    }
}
