/*
 * The source and destination come from the constructor, so the arguments given to execute are
 * ignored. doInBackground copies the tree on a worker thread with commons-io, and onPostExecute
 * shows the result on the main thread. The backup flag changes only the wording of the toast, not
 * what is copied.
 */
package com.teltavel.bomfab.restore;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/** Copies a folder tree in the background, then says in a toast whether it worked. */
public class CopyTask extends AsyncTask<File, Void, Boolean> {
    private final Context context;
    private final boolean backup;
    private final File from;
    private final File to;

    public CopyTask(Context context, boolean backup, File from, File to) {
        this.context = context;
        this.backup = backup;
        this.from = from;
        this.to = to;
    }

    @Override
    protected Boolean doInBackground(File... unused) {
        try {
            // If the destination already exists, commons-io merges into it and overwrites files
            // with the same names.
            FileUtils.copyDirectory(from, to);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // For example, backup false and a failed copy give the toast "Restore failed".
        String what = backup ? "Backup" : "Restore";
        Toast.makeText(context, done ? what + " done" : what + " failed", Toast.LENGTH_SHORT).show();
    }
}
