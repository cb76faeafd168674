/*
 * Receives the result of a Translator request, through Translator.TranslateListener, and presents
 * it. On success it opens a cancelable dialog with the translated text, a copy button wired to
 * CopyClickListener and an OK button wired to CloseClickListener. On failure it shows the error
 * text in a toast. The two static methods are the bodies behind those button listeners, and both
 * end with ResumeHandler.resume.
 */
package com.RendaDor.Translate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

import com.renlanex.yo.Trans.Translator;
import com.renlanex.yo.ResumeHandler;
import com.renlanex.yo.yo;

public class TranslationResult extends AsyncTask implements Translator.TranslateListener {
    /**
     * onSuccess casts this to Activity, so the constructor must be given an Activity, not an
     * application context, or a success throws ClassCastException.
     */
    private Context ctx;

    public TranslationResult(Context context) {
        ctx = context;

    }

    /**
     * The dialog is not closed here; AlertDialog dismisses itself after a button is clicked.
     */
    public static void copyTranslation(final String translated, DialogInterface dialog, int which) {

        ClipboardManager clipboard = (ClipboardManager) yo.getCtx().getSystemService( decodeString("").intern());
        ClipData clip = ClipData.newPlainText(decodeString("").intern(), translated);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(YTranslate.activityRef.get(), yo.getString(decodeString("").intern()), Toast.LENGTH_SHORT).show();
        ResumeHandler.resume();
    }


    public static void closeTranslation(DialogInterface dialog, int which) {
        // cancel rather than dismiss, so an OnCancelListener on the dialog, if one is set, also
        // runs.
        dialog.cancel();
        ResumeHandler.resume();
    }





    private static String decodeString(String str) {
        StringBuilder decoded = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    decoded.append((char) (charArray[i] ^ 0x332f4));
                    break;
                case 1:
                    decoded.append((char) (charArray[i] ^ 0x581171b8));
                    break;
                case 2:
                    decoded.append((char) (charArray[i] ^ 0xec26507a));
                    break;
                default:
                    decoded.append((char) (~charArray[i]));
                    break;
            }
        }
        return decoded.toString();
    }





    /**
     * Translator posts this call to the main looper, so the toast is shown from the main thread.
     */
    public void onFailure(String errorMessage) {
        Toast.makeText(ctx, errorMessage, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(String translated) {
        Activity activity = (Activity) ctx;
        // A dialog shown on a finishing activity can fail for lack of a valid window, so the
        // result is dropped in that case.
        if (!activity.isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity).setTitle(yo.getString(decodeString("").intern()));
            // Back or an outside tap then closes the dialog without going through either button
            // listener, so ResumeHandler.resume is not called on that path.
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setMessage(translated)
                    .setPositiveButton(android.R.string.copy, new CopyClickListener(translated))
                    .setNegativeButton(android.R.string.ok, CloseClickListener.INSTANCE)
                    .create()
                    .show();
        }
    }

    protected Object doInBackground(Object[] params) {
        throw new AbstractMethodError();
    }
}
