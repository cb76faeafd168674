/*
 * Static preference and resource helpers. Most getters read the "ciben" file, but getStringpref
 * and getPrefString read "com.renlanex_preferences" and getStringPriv reads the default
 * preferences, so the Priv suffix does not name one file. Writes go through two editors created
 * once at class load from Global's context, so that context must exist before this class is first
 * touched.
 */
package com.teltavel.bomfab.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltavel.bomfab.application.Global;

public class UtilsString {
    public static String pname = "RenlaNex";
    /**
     * Both editors target the same "ciben" file, and every write commits synchronously.
     */
    public static SharedPreferences.Editor prefsEditor = Global.getContext().getSharedPreferences("ciben", Context.MODE_PRIVATE).edit();
    private static SharedPreferences.Editor privEditor = Global.getContext().getSharedPreferences("ciben", Context.MODE_PRIVATE).edit();
    public static Activity convoL = null;

    public static String getString(String key) {
        return Global.getContext().getString(getResID(key, "string"));
    }

    /**
     * Looks up a resource by name in the app's own package; getIdentifier returns 0 when no such
     * resource exists.
     */
    public static int getResID(String resName, String resType) {
        return Global.getContext().getResources().getIdentifier(resName, resType, Global.getContext().getPackageName());
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(Global.getContext());
    }

    public static String getStringpref(String key) {
        return Global.getContext().getSharedPreferences("com.renlanex_preferences", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Numbers are stored here as strings. A non-numeric stored value throws NumberFormatException,
     * and an unset key parses the default "0" to 0.
     */
    public static int getPrefString(String key) {
        return Integer.parseInt(Global.getContext().getSharedPreferences("com.renlanex_preferences", Context.MODE_PRIVATE).getString(key, "0"));
    }

    public static int getPrefString1(String key) {
        return Integer.parseInt(Global.getContext().getSharedPreferences("ciben", Context.MODE_PRIVATE).getString(key, "0"));
    }

    public static boolean getBooleanPriv(String key) {
        return Global.getContext().getSharedPreferences("ciben", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static boolean getBooleanPriv(String key, boolean def) {
        return Global.getContext().getSharedPreferences("ciben", Context.MODE_PRIVATE).getBoolean(key, def);
    }


    /**
     * Colours are stored as ARGB ints; an unset key yields opaque black here.
     */
    public static int getColor(String key) {
        return Global.getContext().getSharedPreferences("ciben", Context.MODE_PRIVATE).getInt(key, Color.BLACK);
    }

    public static int getColor(String key, int def) {
        return Global.getContext().getSharedPreferences("ciben", Context.MODE_PRIVATE).getInt(key, def);
    }

    public static String getStringPriv(String key) {
        return getPreferences().getString(key, null);
    }

    public static String getStringPriv(String key, String def) {
        return getPreferences().getString(key, def);
    }

    public static boolean getBoolean(String key) {
        return Global.getContext().getSharedPreferences("ciben", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setStringPriv(String key, String str) {
        privEditor.putString(key, str).commit();
    }

    public static void setBooleanPriv(String key, boolean val) {
        privEditor.putBoolean(key, val).commit();
    }

    public static String stripJID(String str) {
        try {
            if (str.contains("@g.us") || str.contains("@s.whatsapp.net") || str.contains("@broadcast")) {
                str = str.substring(0, str.indexOf("@"));
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return str;
    }

    public static void putBoolean(String key, Boolean value) {
        // A null value throws when it is unboxed.
        prefsEditor.putBoolean(key, value).commit();
    }
}
