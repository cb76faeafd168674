/*
 * Singleton dialog-button listener that forwards each click to TranslationResult.closeTranslation,
 * which cancels the dialog and calls ResumeHandler.resume; TranslationResult.onSuccess uses it as
 * the negative button of the translation dialog.
 */
package com.RendaDor.Translate;

import android.content.DialogInterface;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every dialog.
     */
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    private CloseClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both arguments are passed on unchanged; only the dialog is used there.
        TranslationResult.closeTranslation(dialog, which);
    }

    private static String decodeString(String str) {
        StringBuilder decoded = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    decoded.append((char) (charArray[i] ^ 0x4b9cb));
                    break;
                case 1:
                    decoded.append((char) (charArray[i] ^ 0x59c64d82));
                    break;
                case 2:
                    decoded.append((char) (charArray[i] ^ 0x6db32b23));
                    break;
                default:
                    decoded.append((char) (~charArray[i]));
                    break;
            }
        }
        return decoded.toString();
    }
}
