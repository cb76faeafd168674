package com.teltavel.crescento;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class ProfileUtils {
    /** Shows the account's own profile photo, files/me.jpg in the app's data. */
    public static void setProfileImage(Context context, ImageView view) {
        view.setImageBitmap(BitmapFactory.decodeFile(new File(context.getFilesDir(), "me.jpg").getPath()));
    }
}
