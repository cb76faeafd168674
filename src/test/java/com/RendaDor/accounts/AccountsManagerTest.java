/*
 * Checks, under Robolectric, how accounts are kept in the app's data directory: each numbered
 * folder holds an account.properties with name and number, and may hold files/me.jpg as its photo.
 * The helpers write these files directly. One test reads them back through the accounts list. The
 * other switches to the first saved account and expects the live files and properties to trade
 * places with the saved ones, the home activity to be started again and the process to be killed.
 */
package com.RendaDor.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Process;

import com.renlanex.yo.yo;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountsManagerTest {
    /**
     * Root for both the live data (files/, account.properties) and the numbered account folders.
     */
    private final File data = new File(yo.getCtx().getApplicationInfo().dataDir);

    private void write(String path, String text) throws Exception {
        FileUtils.writeStringToFile(new File(data, path), text, StandardCharsets.UTF_8);
    }

    private void savedAccounts() throws Exception {
        // Only folder 1 gets files/me.jpg, so Ann should have a picture and Bob none.
        write("1/account.properties", "name=Ann\nnumber=+15550101\n");
        write("2/account.properties", "name=Bob\nnumber=+15550102\n");
        new File(data, "1/files").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(data, "1/files/me.jpg"))) {
            // A 4x4 bitmap compressed to JPEG gives a real, decodable image file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void accountsAreTheNumberedFolders() throws Exception {
        savedAccounts();
        // Live data sits at the top level, so the expected count of 2 shows it is not listed as an
        // account.
        write("files/notes.txt", "live");
        List<AccountsManager.Account> accounts = Utils.getAccountsManager().getAccounts();
        assertEquals(2, accounts.size());
        assertEquals(1, accounts.get(0).getId());
        assertEquals("Ann", accounts.get(0).getName());
        assertEquals("+15550101", accounts.get(0).getPhoneNumber());
        assertNotNull(accounts.get(0).getProfilePicture());
        assertEquals("Bob", accounts.get(1).getName());
        assertNull(accounts.get(1).getProfilePicture());
    }

    @Test
    public void switchingExchangesLiveAndSavedData() throws Exception {
        savedAccounts();
        write("account.properties", "name=Me\nnumber=+15550100\n");
        write("files/notes.txt", "live");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets the activity that the switch restarts; the test later expects this activity's class
        // to be started next.
        yo.Homeac = home;

        Utils.getAccountsManager().switchToAccount(Utils.getAccountsManager().getAccounts().get(0));

        // After switching to account 1, its photo is live, the old live notes are in folder 1, the
        // properties are Ann's, and folder 1 now lists the former live account "Me".
        assertTrue(new File(data, "files/me.jpg").exists());
        assertEquals("live", FileUtils.readFileToString(new File(data, "1/files/notes.txt"), StandardCharsets.UTF_8));
        assertTrue(FileUtils.readFileToString(new File(data, "account.properties"), StandardCharsets.UTF_8).contains("Ann"));
        assertEquals("Me", Utils.getAccountsManager().getAccounts().get(0).getName());
        assertEquals(home.getClass().getName(), shadowOf((Application) yo.getCtx()).getNextStartedActivity().getComponent().getClassName());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
