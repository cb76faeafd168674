/*
 * Singleton dialog-item listener that forwards each click, with the dialog and the index of the
 * chosen entry, to the static YTranslate.onItemClicked. It holds no state, so every dialog that
 * uses it can share the one instance.
 */
package com.RendaDor.Translate;

import android.content.DialogInterface;

public final class LanguageClickListener implements DialogInterface.OnClickListener {
    public static final LanguageClickListener INSTANCE = new LanguageClickListener();

    private LanguageClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the position of the chosen entry in the dialog's list, as DialogInterface
        // reports it.
        YTranslate.onItemClicked(dialog, which);
    }

    private static String decodeString(String str) {
        StringBuilder decoded = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    decoded.append((char) (charArray[i] ^ 0x4a66d));
                    break;
                case 1:
                    decoded.append((char) (charArray[i] ^ 0x59c40825));
                    break;
                case 2:
                    decoded.append((char) (charArray[i] ^ 0x6bb85884));
                    break;
                default:
                    decoded.append((char) (~charArray[i]));
                    break;
            }
        }
        return decoded.toString();
    }
}
