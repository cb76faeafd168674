/*
 * Fills an activity's title and subtitle views, looked up by resource name, with the saved push
 * name (default "RenlaNex") and status from default shared preferences. Both views are coloured
 * with "warna_text_nama", or white when that key is unset.
 */
package com.teltavel.bomfab.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.TextView;

public class TextUtils {

    public static void initAdd(Activity activity) {
        TextView mSubtitle = activity.findViewById(UtilsString.getResID("mSubtitle", "id"));
        mSubtitle.setText(UtilsString.getStringPriv("my_current_status", ""));
        TextView mTitle = activity.findViewById(UtilsString.getResID("mTitle", "id"));
        mTitle.setText(UtilsString.getStringPriv("push_name", "RenlaNex"));
        mSubtitle.setTextColor(setNamaColor(activity));
        mTitle.setTextColor(setNamaColor(activity));
    }

    public static int setNamaColor(Context app) {
        return PreferenceManager.getDefaultSharedPreferences(app).getInt("warna_text_nama", Color.WHITE);
    }
}
