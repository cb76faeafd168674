/*
 * View click listener bound to one AccountRow and one account; a click on the view calls
 * accountRow.showOptionsDialog with that account and the clicked view. Unlike the other listeners
 * here it handles view clicks, not dialog buttons.
 */
package com.RendaDor.accounts.views;

import android.view.View;

import com.RendaDor.accounts.AccountsManager;

public final class ShowOptionsListener implements View.OnClickListener {

    public final AccountRow accountRow;


    public final AccountsManager.Account account;


    public ShowOptionsListener(AccountRow accountRow, AccountsManager.Account account) {
        this.accountRow = accountRow;
        this.account = account;
    }
    private static String decryptString(String str_in){
StringBuilder str_out= new StringBuilder();char[] arr=str_in.toCharArray();for(int i=0;i<arr.length;i++){switch(i%4){default:str_out.append((char)(~arr[i]));break;case 0:str_out.append((char)(arr[i]^0x1bd4a));break;case 1:str_out.append((char)(arr[i]^0x56680221));break;case 2:str_out.append((char)(arr[i]^0x201f7628));break;case 3:str_out.append((char)(~arr[i]));break;}}
return str_out.toString();
}

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The clicked view is passed on, so showOptionsDialog knows which view was tapped.
        this.accountRow.showOptionsDialog(this.account, v);
    }
}
