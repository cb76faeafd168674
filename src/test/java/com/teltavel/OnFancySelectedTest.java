/*
 * Checks that choosing a styled text replaces the conversation's message field with it and closes
 * the bottom sheet.
 */
package com.teltavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.design.widget.c;
import android.widget.EditText;

import com.renlanex.Conversation;
import com.renlanex.R;
import com.teltavel.fancy.OnFancySelected;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnFancySelectedTest {
    @Test
    public void chosenTextReplacesEntryAndSheetCloses() {
        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();
        EditText entry = conversation.findViewById(R.id.entry);
        entry.setText("hello");
        c sheet = new c(conversation);
        sheet.show();
        // The sheet is shown first, so a false isShowing afterwards shows that the click dismissed
        // it.
        new OnFancySelected(conversation, "ʜᴇʟʟᴏ", sheet).onClick(null);
        assertEquals("ʜᴇʟʟᴏ", entry.getText().toString());
        assertFalse(sheet.isShowing());
    }
}
