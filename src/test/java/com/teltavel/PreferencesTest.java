/*
 * Checks the preference-backed helpers: status-line colouring, string lookup by resource name, JID
 * stripping, the setters against their getters, and numeric parsing of file_type. Values live in
 * two preference files, "ciben" and "com.renlanex_preferences".
 */
package com.teltavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.teltavel.bomfab.application.Global;
import com.teltavel.bomfab.utils.CUtilsText;
import com.teltavel.bomfab.utils.UtilsString;
import com.whatsapp.data.fx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Context context = Global.getContext();

    private TextView status(String text) {
        TextView view = new TextView(context);
        // The contact is on the messenger, and its status is the text the chat list shows for it.
        CUtilsText.setStatusText(new fx("1@s.whatsapp.net", true, text), view);
        return view;
    }

    @Test
    public void statusLineIsColouredByOnlineOrLastSeen() {
        context.getSharedPreferences("ciben", 0).edit().putInt("ModOnlineColor", 0xFF00FF00)
                .putInt("ModlastseenColor", 0xFF0000FF).putInt("chats_status_online_text_color_picker", 0xFFFF0000).commit();
        // "online" takes ModOnlineColor in bold.
        TextView online = status("online");
        assertEquals(0xFF00FF00, online.getCurrentTextColor());
        assertEquals(Typeface.BOLD, online.getTypeface().getStyle());

        // The "last seen" prefix is cut, leaving " today at 10:00" with its leading space, in the
        // last-seen colour and normal weight.
        TextView lastSeen = status("last seen today at 10:00");
        assertEquals(" today at 10:00", lastSeen.getText().toString());
        assertEquals(0xFF0000FF, lastSeen.getCurrentTextColor());
        assertEquals(Typeface.NORMAL, lastSeen.getTypeface().getStyle());

        // With file_type "2", online takes the colour from chats_status_online_text_color_picker
        // instead.
        context.getSharedPreferences("com.renlanex_preferences", 0).edit().putString("file_type", "2").commit();
        assertEquals(0xFFFF0000, status("online").getCurrentTextColor());
    }

    @Test
    public void stringsByResourceNameAndJids() {
        assertEquals("RenlaNex", UtilsString.getString("app_name"));
        // Only the s.whatsapp.net and g.us domains are stripped; other addresses and plain strings
        // come back unchanged.
        assertEquals("15550100", UtilsString.stripJID("15550100@s.whatsapp.net"));
        assertEquals("group", UtilsString.stripJID("group@g.us"));
        assertEquals("ann@example.com", UtilsString.stripJID("ann@example.com"));
        assertEquals("plain", UtilsString.stripJID("plain"));
    }

    @Test
    public void settersWriteWhatGettersRead() {
        UtilsString.setBooleanPriv("HideRead", true);
        assertTrue(UtilsString.getBooleanPriv("HideRead"));
        UtilsString.putBoolean("onlinechat", true);
        assertTrue(CUtilsText.onlinechat());
        UtilsString.setStringPriv("theme", "dark");
        // The private string setter is read back directly from the "ciben" file.
        assertEquals("dark", context.getSharedPreferences("ciben", 0).getString("theme", null));
    }

    @Test
    public void numericPreferenceMustBeANumber() {
        // An unset file_type reads as 0, but a non-numeric value throws instead of falling back.
        assertEquals(0, UtilsString.getPrefString("file_type"));
        context.getSharedPreferences("com.renlanex_preferences", 0).edit().putString("file_type", "dark").commit();
        assertThrows(NumberFormatException.class, () -> UtilsString.getPrefString("file_type"));
    }
}
