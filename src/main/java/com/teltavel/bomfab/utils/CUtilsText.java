/*
 * Static helpers for the chat list: they read feature flags from stored preferences, colour and
 * restyle a contact's status line, and check connectivity. setStatusText picks a pair of colour
 * keys from the "file_type" preference. It calls presencemanagerfinder before contactstringsfinder
 * on the same contact, then colours the line by whether its text contains "online".
 */
package com.teltavel.bomfab.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.teltavel.bomfab.application.Global;
import com.renlanex.afw;
import com.renlanex.hm;
import com.whatsapp.data.fx;

public class CUtilsText {

    public static boolean onlinechat() {
        return UtilsString.getBoolean("onlinechat");
    }

    public static boolean HideSeen() {
        return getPrivacyB("HideSeen");
    }

    /**
     * Reads the separate "B58privacy" file instead of "ciben", and an unset key counts as false.
     */
    static boolean getPrivacyB(String key) {
        return Global.getContext().getSharedPreferences("B58privacy", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void presencemanagerfinder(fx contact) {
        afw.a().d(contact.I);
    }

    public static String contactstringsfinder(fx contact) {
        return hm.a().b(contact);
    }

    public static void setStatusText(fx contact, TextView statusText) {
        String onlineColorKey = "ModOnlineColor";
        String lastnColorKey = "ModlastseenColor";
        // The int comes from a stored string that defaults to 0. Any value other than 2, including
        // 0, keeps the default keys set above, so case 1 only restates them.
        switch (UtilsString.getPrefString("file_type")) {
            case 1:
                onlineColorKey = "ModOnlineColor";
                lastnColorKey = "ModlastseenColor";
                break;
            case 2:
                onlineColorKey = "chats_status_online_text_color_picker";
                lastnColorKey = "chats_status_text_color_picker";
                break;
        }
        presencemanagerfinder(contact);
        // Removing "last seen" turns "last seen today at 10:00" into " today at 10:00", keeping
        // the leading space. Any text containing "online" gets the online colour and bold.
        String statusMsg = contactstringsfinder(contact).replace("last seen", "");
        if (statusMsg.contains("online")) {
            statusText.setTextColor(UtilsString.getColor(onlineColorKey));
            statusText.setTypeface(statusText.getTypeface(), Typeface.BOLD);
        } else {
            statusText.setTextColor(UtilsString.getColor(lastnColorKey));
            statusText.setTypeface(statusText.getTypeface(), Typeface.NORMAL);
        }
        statusText.setText(statusMsg);
        statusText.setVisibility(View.VISIBLE);
    }

    public static boolean wacontactfinder(fx contact) {
        if (contact.a()) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) Global.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns false when there is no active network or when anything here throws, such as
            // a null service.
            if (connectivityManager.getActiveNetworkInfo() != null &&
                    connectivityManager.getActiveNetworkInfo().isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
