/*
 * Shows one stored account as a clickable row and lets the user switch to it or delete it. Each
 * constructor inflates the row layout into the view itself, and setAccount then fills the name,
 * phone number and picture children and binds a click listener for that account. A click opens an
 * options dialog whose positive button switches accounts and whose neutral button opens a delete
 * confirmation. Confirming deletes the account's folder, which is named by its id under
 * accountsFolder, and restarts the app, or shows a toast when no stored account has that id.
 */
package com.SelviTro.accounts.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.RendaDor.accounts.AccountsManager;
import com.RendaDor.accounts.Utils;
import com.RendaDor.accounts.utils.CircleImageView;
import com.renlanex.yo.yo;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class AccountRow extends RelativeLayout{
    /**
     * Computed once per row from the application path plus a suffix, using the context from yo
     * rather than the constructor's context.
     */
    private final String accountsFolder = Utils.getApplicationPath(yo.getCtx()) + getString("").intern();
// Decodes an obfuscated string literal.
private static String getString(String str) {
  StringBuilder sb = new StringBuilder();
  char[] ch = str.toCharArray();
  for (int i = 0; i < ch.length; i++) {
    switch (i % 4){
      case 0:
        sb.append((char) (ch[i] ^ 0x4EC2A)); break;
      case 1:
        sb.append((char) (ch[i] ^ 0x59DF4A25)); break;
      case 2:
        sb.append((char) (ch[i] ^ 0xAE357E65)); break;
      default:
        sb.append((char) (~ch[i] & 0xFFFF));}
  }
  return sb.toString();
}

// XORs each byte of the value with a fixed mask.
private static int scrambleBytes(int i) {
  int ch[] = new int[4];
  ch[3] = (i >> 24) & 0xFF;
  ch[2] = (i >> 16) & 0xFF;
  ch[1] = (i >> 8) & 0xFF;
  ch[0] = i & 0xFF;
  for (int j = 0; j < ch.length; j++) {
    ch[j] = ch[j] ^ 0xE58708E3;
  }
  i = ch[0] & 0xff | ((ch[1] & 0xFF) << 8) | ((ch[2] & 0xFF) << 16) | ((ch[3] & 0xFF) << 24);
  return i;
}
    AccountsManager.Account mAccount;
    Context mContext;
    /**
     * All four constructors call init, so the layout is inflated whichever constructor the
     * framework or code uses.
     */
    public AccountRow(Context context) {
        super(context);
        init(context);
    }

    public AccountRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AccountRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AccountRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
this.mContext = context;
  // Attaching to this row places the layout's children directly under it, which is what lets
  // setAccount find them with findViewById.
  LayoutInflater.from(context).inflate(yo.getID(getString("").intern(), getString("").intern()), this, true);
    }
/**
 * The two trailing parameters match a dialog click callback, so the options dialog's neutral
 * button can forward its arguments here.
 */
public void showDeleteDialog(AccountsManager.Account account, DialogInterface unused, int unused2){
AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(yo.getString(getString("").intern()));
        builder.setMessage(yo.getString(getString("").intern()));

// Set up the buttons
        builder.setPositiveButton(yo.getString(getString("").intern()), ((dialog, which) -> {
            deleteAccount(account, dialog, which);
        }));
        builder.setNegativeButton(android.R.string.no, ((dialog, which) -> {
            dismissDialog(dialog, which);
        }));

        AlertDialog alert = builder.create();
        alert.show();
}
/**
 * The row is made clickable again on each click, and the account passed in is the one captured by
 * the listener in setAccount.
 */
public void showAccountOptions(AccountsManager.Account account, View unused){
setClickable(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(yo.getString(getString("").intern()));
        builder.setMessage(yo.getString(getString("").intern()));

        builder.setPositiveButton(yo.getString(getString("").intern()),((dialog, which) -> {
            switchToAccount(account, dialog, which);
        }));

        builder.setNeutralButton(yo.getString(getString("").intern()), ((dialog, which) -> {
            showDeleteDialog(account, dialog, which);
        }));


        AlertDialog alert = builder.create();
        alert.show();
}
static void switchToAccount(AccountsManager.Account account, DialogInterface unused, int unused2){
Utils.getAccountsManager().switchToAccount(account);
}
/**
 * Each stored account's id is compared with the target's, and the scan does not stop at a match,
 * so every matching entry gets a folder deletion.
 */
public void deleteAccount(AccountsManager.Account account, DialogInterface unused, int unused2){
boolean found = false;
for (int i = 0; i < Utils.getAccountsManager().getAccounts().size(); i++) {
                if (Utils.getAccountsManager().getAccounts().get(i).getId() == (account.getId())) {
                    found = true;
                    try {
 // Restart runs only if the folder deletion succeeds; on IOException the trace is printed and
 // found stays true, so no toast appears.
 FileUtils.deleteDirectory(new File(accountsFolder + File.separator + Utils.getAccountsManager().getAccounts().get(i).getId()));
Utils.Restart(mContext);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
}
// Reached with found false only when no stored account matched the id.
if (!found) {
                    Toast.makeText(mContext, getString("").intern(), Toast.LENGTH_SHORT).show();
}
}
static void dismissDialog(DialogInterface dialog, int unused){
dialog.dismiss();
}
    public void setAccount(AccountsManager.Account account){
// These lookups need the layout inflated by init, which every constructor has already run.
TextView name = findViewById(yo.getID(getString("").intern(), getString("").intern()));
        TextView number = findViewById(yo.getID(getString("").intern(), getString("").intern()));
        CircleImageView image = findViewById(yo.getID(getString("").intern(), getString("").intern()));
        String accountName = account.getName();
            // A null or empty name is replaced by a fallback string before display.
            if (accountName == null || accountName.contentEquals("")){
                accountName = getString("").intern();
            }
            Drawable pfp = account.getProfilePicture();
            // Falls back to a drawable resource when the account has no profile picture.
            if (pfp == null){
pfp = mContext.getResources().getDrawable(yo.getID(getString("").intern(), getString("").intern()));
            }
        name.setText(accountName);
        number.setText(account.getPhoneNumber());
        image.setImageDrawable(pfp);
        mAccount = account;
        // Replaces any earlier listener, so calling setAccount again rebinds the row to the new
        // account.
        setOnClickListener((view) -> {
            showAccountOptions(account, view);
        });
}
}
