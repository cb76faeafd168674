package com.RendaDor.accounts;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.renlanex.yo.yo;

public class Utils {
    private static final AccountsManager accountsManager = new AccountsManager();

    /** The app's data folder; each saved account is a folder in it named by its id. */
    public static String getApplicationPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    public static AccountsManager getAccountsManager() {
        return accountsManager;
    }

    /** Starts the home screen afresh and ends the process, so that the app loads its data anew. */
    public static void Restart(Context context) {
        context.startActivity(new Intent(context, yo.Homeac.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Process.killProcess(Process.myPid());
    }
}
