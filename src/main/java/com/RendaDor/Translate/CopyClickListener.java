/*
 * Dialog-button listener that carries one translated text and, on click, hands it to
 * TranslationResult.copyTranslation, which puts it on the clipboard, shows a toast and calls
 * ResumeHandler.resume. TranslationResult.onSuccess builds a new one for each dialog, so each
 * dialog's button copies that dialog's own text.
 */
package com.RendaDor.Translate;

import android.content.DialogInterface;

public final class CopyClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; it is the exact string the dialog displays as its message.
     */
    private final  String text;

    public CopyClickListener(String str) {
        text = str;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are passed on but not used by copyTranslation.
        TranslationResult.copyTranslation(text, dialog, which);
    }

    private static String decodeString(String str) {
        StringBuilder decoded = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    decoded.append((char) (charArray[i] ^ 0x3874a));
                    break;
                case 1:
                    decoded.append((char) (charArray[i] ^ 0x58380620));
                    break;
                case 2:
                    decoded.append((char) (charArray[i] ^ 0xd95d0d39));
                    break;
                default:
                    decoded.append((char) (~charArray[i]));
                    break;
            }
        }
        return decoded.toString();
    }
}
