/*
 * Lists saved accounts by scanning the app's data folder for folders whose names are 1 to 9
 * digits, reading each one's account.properties, and sorting them by numeric id. Switching
 * exchanges each entry of DATA between the live data folder and the chosen account's folder, then
 * restarts the app through Utils.Restart so that it loads the data now in place. The previous live
 * data ends up in the chosen account's folder, so after a switch that folder holds the data the
 * app was using before.
 */
package com.RendaDor.accounts;

import android.graphics.drawable.Drawable;

import com.renlanex.yo.yo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

/**
 * A saved account is a folder named by its id in the app's data folder. It holds that account's
 * databases, files and shared_prefs, and its name and number in account.properties.
 */
public class AccountsManager {
    /**
     * The entries exchanged on a switch, each as one file or folder; account.properties is
     * included so that name and number travel with the data.
     */
    private static final String[] DATA = {"databases", "files", "shared_prefs", "account.properties"};

    public static class Account {
        private final int id;
        private final File folder;
        private final Properties properties = new Properties();

        /**
         * Instances are made only by getAccounts, whose name filter keeps ids to at most 9 digits,
         * so 999999999 is the largest and parseInt cannot overflow.
         */
        Account(File folder) {
            this.folder = folder;
            id = Integer.parseInt(folder.getName());
            // If account.properties is missing or unreadable, properties stays empty, and getName
            // and getPhoneNumber return null.
            try (InputStream in = new FileInputStream(new File(folder, "account.properties"))) {
                properties.load(in);
            } catch (IOException e) {
                // No saved name or number.
            }
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return properties.getProperty("name");
        }

        public String getPhoneNumber() {
            return properties.getProperty("number");
        }

        public Drawable getProfilePicture() {
            File picture = new File(folder, "files/me.jpg");
            // null when the account has no files/me.jpg, and also when the file exists but cannot
            // be decoded as an image.
            return picture.exists() ? Drawable.createFromPath(picture.getPath()) : null;
        }
    }

    private static File dataFolder() {
        return new File(Utils.getApplicationPath(yo.getCtx()));
    }

    public List<Account> getAccounts() {
        List<Account> accounts = new ArrayList<>();
        // Only directories named by 1 to 9 digits count: "7" and "123" do, "databases" and
        // "1234567890" do not; listFiles gives null if the folder cannot be read.
        File[] folders = dataFolder().listFiles(file -> file.isDirectory() && file.getName().matches("\\d{1,9}"));
        if (folders != null) {
            for (File folder : folders) {
                accounts.add(new Account(folder));
            }
        }
        // Numeric order, so the folder "10" comes after "9", unlike name order.
        accounts.sort(Comparator.comparingInt(Account::getId));
        return accounts;
    }

    /** Exchanges the live data with the account's saved data, then restarts on it. */
    public void switchToAccount(Account account) {
        File data = dataFolder();
        for (String name : DATA) {
            File live = new File(data, name);
            File saved = new File(account.folder, name);
            File swap = new File(data, name + ".swap");
            // Three renames exchange each entry: for databases, the saved one moves to
            // databases.swap, the live one moves into the account's folder, and databases.swap
            // becomes the live one. The results of renameTo are not checked, so if the account has
            // no saved entry, the live one still moves into the account's folder and no live entry
            // is left.
            saved.renameTo(swap);
            live.renameTo(saved);
            swap.renameTo(live);
        }
        // The restart ends the process, so it has to come after every entry has been exchanged.
        Utils.Restart(yo.getCtx());
    }
}
