/*
 * Keeps app settings in three private SharedPreferences files. The "config" file holds strings,
 * booleans, string sets and a history list stored as JSON. The "config2" file holds the
 * first-value booleans, and "config_msg_time" holds message-time strings. Every method opens its
 * file lazily from the context it is given and caches the SharedPreferences and one Editor in
 * static fields, so later calls ignore their context. Writes go through that cached editor and
 * commit() synchronously on the calling thread.
 */
package com.torritix.upgraded.base.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SharedPreferencesUtils {

    /**
     * This main file backs getValue, getValueBoolean, getValueSet, the saveValue overloads,
     * clearAll, clearOne and both history methods.
     */
    public final static String spName = "config";

    public final static String spName2 = "config2";

    public final static String spName_msg_time = "config_msg_time";

    /**
     * Stays null until the first call that uses the main file, so code that reads this public
     * field earlier sees null.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Created together with sharedPreferences and reused for every write to the main file. Each
     * commit writes whatever edits are pending on it.
     */
    private static SharedPreferences.Editor editor;

    private static SharedPreferences.Editor editor2;

    private static SharedPreferences.Editor editor_msg_time;

    public static SharedPreferences sharedPreferences_msg_time;

    public static SharedPreferences sharedPreferences2;

    /**
     * Only the history methods create this instance, on first use.
     */
    private static Gson gson;



    public static String getValue(Context context, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        // A missing key returns "" rather than null.
        return sharedPreferences.getString(key, "");
    }

    public static boolean getValueBoolean(Context context, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        return sharedPreferences.getBoolean(key, false);
    }


    public static void saveValue(Context context, String key, String value) {

        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        editor.putString(key, value);
        // commit() writes before returning, and its boolean result is not checked.
        editor.commit();
    }
    public static void saveValue(Context context, String key, HashSet<String> value) {

        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        editor.putStringSet(key, value);
        editor.commit();
    }
   public static HashSet<String> getValueSet(Context context, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        // An absent key returns the new empty HashSet passed as the default.
        return (HashSet<String>) sharedPreferences.getStringSet(key, new HashSet<String>());
    }


    public static void saveValue(Context context, String key, boolean value) {

        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 清除所有数据
     */
    public static void clearAll(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        // Clears only the "config" file. "config2" has its own clearFirst, and the message-time
        // file has no clear method in this class.
        editor.clear();
        editor.commit();
    }

    /**
     * 清除一个键数据
     */
    public static void clearOne(Context context, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        // Removing a key that is absent leaves the stored data unchanged.
        editor.remove(key);
        editor.commit();
    }


    /**
     * putBoolean takes a primitive, so a null Boolean value throws NullPointerException during
     * unboxing.
     */
    public static void saveFirstValue(Context context, String key, Boolean value) {
        if (sharedPreferences2 == null) {
            sharedPreferences2 = context.getSharedPreferences(SharedPreferencesUtils.spName2, Context.MODE_PRIVATE);
            editor2 = sharedPreferences2.edit();
        }
        editor2.putBoolean(key, value);
        editor2.commit();
    }

    /**
     * Reads the separate "config2" file, so clearAll does not reset these flags. An absent key
     * reads as false.
     */
    public static boolean getFirstValueBoolean(Context context, String key) {
        if (sharedPreferences2 == null) {
            sharedPreferences2 = context.getSharedPreferences(SharedPreferencesUtils.spName2, Context.MODE_PRIVATE);
            editor2 = sharedPreferences2.edit();
        }
        return sharedPreferences2.getBoolean(key, false);
    }

    public static void clearFirst(Context context) {
        if (sharedPreferences2 == null) {
            sharedPreferences2 = context.getSharedPreferences(SharedPreferencesUtils.spName2, Context.MODE_PRIVATE);
            editor2 = sharedPreferences2.edit();
        }
        editor2.clear();
        editor2.commit();
    }

    /**
     * Message-time values are kept as strings in their own file and survive clearAll.
     */
    public static void saveMsgTimeValue(Context context, String key, String value) {
        if (sharedPreferences_msg_time == null) {
            sharedPreferences_msg_time = context.getSharedPreferences(SharedPreferencesUtils.spName_msg_time, Context.MODE_PRIVATE);
            editor_msg_time = sharedPreferences_msg_time.edit();
        }
        editor_msg_time.putString(key, value);
        editor_msg_time.commit();
    }

    public static String getMsgTimeValue(Context context, String key) {
        if (sharedPreferences_msg_time == null) {
            sharedPreferences_msg_time = context.getSharedPreferences(SharedPreferencesUtils.spName_msg_time, Context.MODE_PRIVATE);
            editor_msg_time = sharedPreferences_msg_time.edit();
        }
        return sharedPreferences_msg_time.getString(key, "");
    }

    /**
     * Always writes under the fixed key "historyList" and replaces the whole list with JSON text
     * such as ["a","b"]. A null list is stored as the text null.
     */
    public static void saveHistoryList(Context context, List<String> list) {

        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }

        //实例化对象
        if (gson == null) {
            gson = new Gson();
        }

        //转化为json
        String jsonString = gson.toJson(list);
        //存储
        editor.putString("historyList", jsonString);
        editor.commit();

    }

    /**
     * The key is a parameter, so only "historyList" reads back what saveHistoryList wrote. An
     * absent key defaults to "[]", which gives an empty list. A parse error is swallowed, leaving
     * the initial empty list. Stored text null gives null.
     */
    public static List<String> getHistoryList(Context context, String key) {

        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SharedPreferencesUtils.spName, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        //实例化对象
        if (gson == null) {
            gson = new Gson();
        }
        List<String> mList = new ArrayList<>();
        try {
            //获取json数据
            String jsonStr = sharedPreferences.getString(key, "[]");
            //解析成list
            mList = GsonUtils.GsonToList(jsonStr, String.class);

        } catch (Exception e) {

        }

        return mList;
    }


}
