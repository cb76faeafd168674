/*
 * Checks RestoreB's click, which copies the backup folder WhatsApp/CBackup/com.renlanex on
 * external storage into the app's data directory and reports the result with a toast. Without a
 * backup, the test expects only an error toast and no data directory.
 */
package com.teltavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.teltavel.bomfab.application.Global;
import com.teltavel.bomfab.restore.RestoreB;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RestoreBTest {
    private final Context context = Global.getContext();
    private final File backup = new File(Environment.getExternalStorageDirectory(), "WhatsApp/CBackup/com.renlanex");
    private final File data = new File(Environment.getDataDirectory(), "data/com.renlanex");

    @Before
    public void setUp() throws Exception {
        // Deleting the data directory makes the copied files and the data.exists() check reflect
        // only this test's click.
        FileUtils.deleteDirectory(data);
    }

    @Test
    public void clickCopiesBackupIntoDataDirectory() throws Exception {
        FileUtils.writeStringToFile(new File(backup, "databases/msgstore.db"), "messages", StandardCharsets.UTF_8);
        FileUtils.writeStringToFile(new File(backup, "shared_prefs/ciben.xml"), "<map/>", StandardCharsets.UTF_8);
        new RestoreB(context).performClick();
        // Waits up to about 5 s for the result toast, idling the main looper so the toast can be
        // posted.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Restore done", ShadowToast.getTextOfLatestToast());
        assertEquals("messages", FileUtils.readFileToString(new File(data, "databases/msgstore.db"), StandardCharsets.UTF_8));
        assertEquals("<map/>", FileUtils.readFileToString(new File(data, "shared_prefs/ciben.xml"), StandardCharsets.UTF_8));
    }

    @Test
    public void withoutBackupNothingIsCopied() {
        new RestoreB(context).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message names "/sdcard/WhatsApp/CBackup" literally, not the resolved storage path.
        assertEquals("Can't find a backup in '/sdcard/WhatsApp/CBackup'!", ShadowToast.getTextOfLatestToast());
        assertFalse(data.exists());
    }
}
