/*
 * Static helpers shared by the add-on: the application context comes from Global, and string and
 * resource-id lookups are passed on to UtilsString. Homeac holds the home activity and must be set
 * before anyNum is called, which builds its number dialog on it and starts the chat from it.
 */
package com.renlanex.yo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.renlanex.Conversation;
import com.teltavel.bomfab.application.Global;
import com.teltavel.bomfab.utils.UtilsString;

public class yo {
    /** The home screen; the host sets it when it starts. */
    public static Activity Homeac;

    /**
     * Returns null until Global.onCreate has run.
     */
    public static Context getCtx() {
        return Global.getContext();
    }

    public static String getString(String name) {
        return UtilsString.getString(name);
    }

    public static int getID(String name, String type) {
        return UtilsString.getResID(name, type);
    }

    /** Asks for a phone number and opens a chat with it. */
    public static void anyNum() {
        // Homeac must be non-null here; the dialog and the later activity start both use it.
        final EditText number = new EditText(Homeac);
        number.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(Homeac)
                .setTitle(getString("new_chat"))
                .setView(number)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Every non-digit is removed, so "+49 30 1234" becomes "49301234" before the
                    // fixed suffix is added to form the jid extra.
                    String digits = number.getText().toString().replaceAll("\\D", "");
                    // With no digits, OK just closes the dialog and opens nothing.
                    if (!digits.isEmpty()) {
                        Homeac.startActivity(new Intent(Homeac, Conversation.class).putExtra("jid", digits + "@s.whatsapp.net"));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
