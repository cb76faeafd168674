/*
 * Dialog-button listener that ties one account to one AccountRow; a click calls
 * accountRow.deleteAccount with that account, the dialog and the button index. A separate instance
 * is made for each row and account pair.
 */
package com.RendaDor.accounts.views;

import android.content.DialogInterface;

import com.RendaDor.accounts.AccountsManager;

public final class DeleteAccountListener implements DialogInterface.OnClickListener {

    public final AccountRow accountRow;


    /**
     * The account passed to deleteAccount; it is fixed for the listener's life.
     */
    public final AccountsManager.Account account;


    public DeleteAccountListener(AccountRow accountRow, AccountsManager.Account account) {
        this.accountRow = accountRow;
        this.account = account;
    }
    private static String decryptString(String str_in){
StringBuilder str_out= new StringBuilder();char[] arr=str_in.toCharArray();for(int i=0;i<arr.length;i++){switch(i%4){default:str_out.append((char)(~arr[i]));break;case 0:str_out.append((char)(arr[i]^0x4012b));break;case 1:str_out.append((char)(arr[i]^0x5862c885));break;case 2:str_out.append((char)(arr[i]^0x50d13c5e));break;case 3:str_out.append((char)(~arr[i]));break;}}
return str_out.toString();
}

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.accountRow.deleteAccount(this.account, dialog, which);
    }
}
