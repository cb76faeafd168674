/*
 * Shows a dialog listing twenty language choices for a piece of text and sends the text to a
 * Translator for the chosen language. translte stores the text and a weak reference to the context
 * in static fields, then shows a dialog whose items are handled by LanguageClickListener.INSTANCE.
 * onItemClicked passes an item index to runTranslation, which maps it to a language code, checks
 * the network and starts the translation with a TranslationResult callback. Because this state is
 * static, each call to translte replaces the text and context used by later clicks, and
 * runTranslation needs translte to have run first.
 */
package com.RendaDor.Translate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.renlanex.yo.Trans.Translator;
import com.renlanex.yo.yo;
import com.teltavel.bomfab.utils.CUtilsText;

import java.lang.ref.WeakReference;

public class YTranslate {
    /**
     * Held weakly so the dialog's context can still be collected; runTranslation reads it outside
     * its try block, so translte must set it before any click arrives.
     */
    static WeakReference<Activity> activityRef;
    /**
     * Text captured by translte and read later, when a language is picked.
     */
    private static CharSequence pendingText;
    private static String targetLanguage;

    private static void runTranslation(DialogInterface dialog, int which) {
        // Default code, kept for index 1 and for any index outside 0 to 19, since those have no
        // case below.
        String code = decodeString("").intern();
        switch (which) {
            case 0:
                code = decodeString("").intern();
                break;
            case 2:

                code = decodeString("").intern();
                break;
            case 3:

                code = decodeString("").intern();
                break;
            case 4:

                code = decodeString("").intern();
                break;
            case 5:

                code = decodeString("").intern();
                break;
            case 6:

                code = decodeString("").intern();
                break;
            case 7:

                code = decodeString("").intern();
                break;
            case 8:

                code = decodeString("").intern();
                break;
            case 9:

                code = decodeString("").intern();
                break;
            case 10:

                code = decodeString("").intern();
                break;
            case 11:

                code = decodeString("").intern();
                break;
            case 12:

                code = decodeString("").intern();
                break;
            case 13:

                code = decodeString("").intern();
                break;
            case 14:

                code = decodeString("").intern();
                break;
            case 15:

                code = decodeString("").intern();
                break;
            case 16:

                code = decodeString("").intern();
                break;
            case 17:

                code = decodeString("").intern();
                break;
            case 18:

                code = decodeString("").intern();
                break;
            case 19:

                code = decodeString("").intern();
                break;
        }
        targetLanguage = code;
        // Null once the referent has been collected; this value goes straight to the Toasts and to
        // TranslationResult.
        Context context = activityRef.get();
        try {
            // Without a network only the second message is shown and no Translator is created.
            if (CUtilsText.isNetworkAvailable()) {
                Toast.makeText(context, yo.getString(decodeString("").intern()), Toast.LENGTH_SHORT).show();
                if (pendingText.toString().isEmpty() || pendingText == null) {
                    throw new NullPointerException();
                }
                // The Translator gets the chosen code and the text as a String, and delivers its
                // result to a TranslationResult built on the same context.
                new Translator(targetLanguage, pendingText.toString()).translate(new TranslationResult(context));

            } else
                Toast.makeText(context, yo.getString(decodeString("").intern()), Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Any exception in the block, including the one thrown for empty text, ends in this
            // message instead of leaving the method.
            Toast.makeText(context, yo.getString(decodeString("").intern()), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Transforms each char by its position modulo 4: positions 0, 1 and 2 are XORed with one of
     * three constants, and position 3 is bitwise inverted, each result cast back to a 16-bit char.
     * The output is always as long as the input; a 5-char input uses the rules for positions 0, 1,
     * 2, 3, then 0 again.
     */
    private static String decodeString(String str) {
        StringBuilder decoded = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    decoded.append((char) (charArray[i] ^ 0x486a0));
                    break;
                case 1:
                    decoded.append((char) (charArray[i] ^ 0x588ee78f));
                    break;
                case 2:
                    decoded.append((char) (charArray[i] ^ 0xedcb6022));
                    break;
                default:
                    decoded.append((char) (~charArray[i]));
                    break;
            }
        }
        return decoded.toString();
    }

    /**
     * Has the signature of a dialog click handler and passes the index through unchanged.
     */
    public static void onItemClicked(DialogInterface dialog, int which) {
        runTranslation(dialog, which);
    }

    public static void translte(final CharSequence text, Context context) {
        if (text != null && text.length() > 0) {
            // Replaced only when the text is non-empty, so a null or empty call leaves the
            // previous context and text in place and shows nothing.
            activityRef = new WeakReference(context);
            pendingText = text;
            // Position i in this array is the which index that runTranslation maps to a language
            // code, so the two lists must change together.
            CharSequence[] languageOptions = {yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern()), yo.getString(decodeString("").intern())};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(yo.getString(decodeString("").intern()));
            builder.setItems(languageOptions,  LanguageClickListener.INSTANCE);
            builder.setCancelable(true);
            builder.create().show();
        }
    }

}
