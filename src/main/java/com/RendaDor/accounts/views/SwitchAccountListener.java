/*
 * Dialog-button listener that holds only an account; a click calls the static
 * AccountRow.switchAccount with that account, the dialog and the button index. It needs no row,
 * because switchAccount is static.
 */
package com.RendaDor.accounts.views;

import android.content.DialogInterface;

import com.RendaDor.accounts.AccountsManager;

public final class SwitchAccountListener implements DialogInterface.OnClickListener {

    /**
     * Set once by the constructor; it is the account handed to switchAccount on every click.
     */
    public final AccountsManager.Account account;
            private static String decryptString(String str_in){
StringBuilder str_out= new StringBuilder();char[] arr=str_in.toCharArray();for(int i=0;i<arr.length;i++){switch(i%4){default:str_out.append((char)(~arr[i]));break;case 0:str_out.append((char)(arr[i]^0x64966));break;case 1:str_out.append((char)(arr[i]^0x5b85f4c1));break;case 2:str_out.append((char)(arr[i]^0x76ee0083));break;case 3:str_out.append((char)(~arr[i]));break;}}
return str_out.toString();
}


    public SwitchAccountListener(AccountsManager.Account account) {

        this.account = account;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        AccountRow.switchAccount(this.account, dialog, which);
    }
}
