/*
 * A button that restores a backup folder from external storage into the app's data directory by
 * running a CopyTask, or shows a toast when that folder is missing. All three constructors call
 * init, so the button always handles its own clicks.
 */
package com.teltavel.bomfab.restore;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;

public class RestoreB extends Button implements View.OnClickListener {
    public RestoreB(Context context) {
        super(context);
        init();
    }

    public RestoreB(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestoreB(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The same backup path is built again as the copy source, so a change to it must be made
        // in both places.
        if (new File(Environment.getExternalStorageDirectory(), "WhatsApp/CBackup/com.renlanex").exists()) {
            new CopyTask(getContext(), false, new File(Environment.getExternalStorageDirectory(), "WhatsApp/CBackup/com.renlanex"), new File(Environment.getDataDirectory(), "data/com.renlanex")).execute(new File[0]);
        } else {
            Toast.makeText(getContext(), "Can't find a backup in '/sdcard/WhatsApp/CBackup'!", Toast.LENGTH_SHORT).show();
        }
    }
}
