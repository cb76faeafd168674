/*
 * Handles a tap on one choice in a bottom-sheet dialog: it puts the chosen fancy text into the
 * conversation's "entry" field, found by resource name, and then dismisses the dialog.
 */
package com.teltavel.fancy;

import android.support.design.widget.c;
import android.view.View;

import com.teltavel.bomfab.utils.UtilsString;
import com.renlanex.Conversation;
import com.renlanex.mentions.MentionableEntry;

public class OnFancySelected implements View.OnClickListener {
    private Conversation activity;
    private String fancyText;
    private c mBottomSheetDialog;

    public OnFancySelected(Conversation activity, String fancyText, c mBottomSheetDialog) {
        this.activity = activity;
        this.fancyText = fancyText;
        this.mBottomSheetDialog = mBottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        MentionableEntry entry = activity.findViewById(UtilsString.getResID("entry", "id"));
        // setText replaces the entry's contents rather than appending, so any text already typed
        // is lost.
        entry.setText(fancyText);
        mBottomSheetDialog.dismiss();
    }
}
