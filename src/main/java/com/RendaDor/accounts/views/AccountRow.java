/*
 * A list row view that shows one account's name, phone number and picture, and lets the user
 * switch to or delete that account through dialogs. Every constructor funnels into init, so the
 * layout is inflated however the view is created. setAccount must be called afterwards: it fills
 * the inflated child views and installs a click listener that opens the options dialog. From that
 * dialog, one button switches accounts through the shared manager and the other opens a delete
 * confirmation.
 */
package com.RendaDor.accounts.views;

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

public class AccountRow extends RelativeLayout {

    /**
     * Set by setAccount; null until then.
     */
    AccountsManager.Account mAccount;
    Context mContext;
    /**
     * Built once per instance from the application path plus a fixed suffix, using the context
     * from yo.getCtx() rather than the constructor's context; deleteAccount appends a separator
     * and an account id to it.
     */
    private final String accountsFolder = Utils.getApplicationPath(yo.getCtx())
            + decryptString("").intern();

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
    /**
     * Maps each character by its index modulo 4: positions 0 to 2 are XORed with their own
     * constant and position 3 is bitwise-complemented, each result cast back to a char. Empty
     * input gives an empty string.
     */
    private static String decryptString(String str_in){
StringBuilder str_out= new StringBuilder();char[] arr=str_in.toCharArray();for(int i=0;i<arr.length;i++){switch(i%4){default:str_out.append((char)(~arr[i]));break;case 0:str_out.append((char)(arr[i]^0x35335));break;case 1:str_out.append((char)(arr[i]^0x581eab2a));break;case 2:str_out.append((char)(arr[i]^0x1f2bb50b));break;case 3:str_out.append((char)(~arr[i]));break;}}
return str_out.toString();
}

    private void init(Context context) {
        mContext = context;
        // Passing this as root with attachToRoot true makes the inflated layout children of this
        // row, so the later findViewById calls resolve against it.
        LayoutInflater.from(context).inflate(yo.getID(decryptString("").intern(),decryptString("").intern()), this, true);
    }

    static void dismissDialog(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The parameters match a dialog click callback; the dialog and button index are ignored and
     * the switch is delegated to the shared accounts manager.
     */
    static void switchAccount(final AccountsManager.Account account, final DialogInterface dialog, int which) {
        Utils.getAccountsManager().switchToAccount(account);
    }

    public void showConfirmDialog(AccountsManager.Account account, DialogInterface dialog, int which) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(yo.getString(decryptString("").intern()));
        builder.setMessage(yo.getString(decryptString("").intern()));
        // The positive button's listener receives this row and the account, so deletion can use
        // this instance's folder and context.
        builder.setPositiveButton(yo.getString(decryptString("").intern()),new DeleteAccountListener(this,account));
        builder.setNegativeButton(android.R.string.no, DismissListener.INSTANCE);
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showOptionsDialog(AccountsManager.Account account, View v) {
        this.setClickable(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(yo.getString(decryptString("").intern()));
        builder.setMessage(yo.getString(decryptString("").intern()));
        builder.setPositiveButton(yo.getString(decryptString("").intern()), new SwitchAccountListener(account));
        builder.setNeutralButton(yo.getString(decryptString("").intern()), new ConfirmDeleteListener(this,account));
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void deleteAccount(AccountsManager.Account account, DialogInterface dialog, int which) {
        boolean found = false;
        // The list is fetched from the manager on every check and access rather than cached. A
        // match is decided by equal ids: an account with id 3 matches the list entry whose id is
        // 3.
        for (int i = 0; i < Utils.getAccountsManager().getAccounts().size(); i++) {
            if (Utils.getAccountsManager().getAccounts().get(i).getId() == account.getId()) {
                found = true;
                try {
                    // Recursively removes the folder named by the id, e.g. accountsFolder +
                    // separator + 3. If deletion throws IOException, the trace is printed and the
                    // restart is skipped because it sits inside the same try.
                    FileUtils.deleteDirectory(new File(accountsFolder + File.separator + Utils.getAccountsManager().getAccounts().get(i).getId()));
                    Utils.Restart(mContext);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The toast appears only when no list entry matched, not when deletion failed.
        if (!found) {
            Toast.makeText(mContext, decryptString("").intern(), Toast.LENGTH_SHORT).show();
        }
    }


    public void setAccount(AccountsManager.Account account) {
        TextView name = findViewById(yo.getID(decryptString("").intern(), decryptString("").intern()));
        TextView number = findViewById(yo.getID(decryptString("").intern(), decryptString("").intern()));
        CircleImageView imageView = findViewById(yo.getID(decryptString("").intern(), decryptString("").intern()));

        String mName = account.getName();
        // Null and empty names both fall back to a default label.
        if (mName == null || mName.contentEquals("")) mName = decryptString("").intern();
        Drawable mImage = account.getProfilePicture();
        // Used only when the account has no profile picture.
        if (mImage == null)
            mImage = mContext.getResources().getDrawable(yo.getID(decryptString("").intern(), decryptString("").intern()));
        name.setText(mName);
        number.setText(account.getPhoneNumber());
        imageView.setImageDrawable(mImage);
        mAccount = account;
        // Calling setAccount again replaces the earlier listener, since a view holds a single
        // click listener.
        this.setOnClickListener(new ShowOptionsListener(this,account));
    }
}
