/*
 * View click listener that pairs an AccountRow from this package with an account from the
 * AccountsManager in com.RendaDor.accounts. A click on the view calls row.showAccountOptions with
 * that account and the clicked view. Unlike the dialog listeners beside it, it reacts to a view
 * click, so it receives the view rather than a dialog and a button index.
 */
package com.SelviTro.accounts.views;

import android.view.View;

import com.RendaDor.accounts.AccountsManager;

public final class ShowOptionsListener implements View.OnClickListener {

public final AccountRow row;
/**
 * Fixed at construction; it is the account whose options the row is asked to show.
 */
public final AccountsManager.Account account;

public ShowOptionsListener(AccountRow row, AccountsManager.Account account) {

super();

this.row = row;

this.account = account;

}

// Decodes an obfuscated string literal.
private static String decodeString(String str) {
  StringBuilder sb = new StringBuilder();
  char[] ch = str.toCharArray();
  for (int i = 0; i < ch.length; i++) {
    switch (i % 4){
      case 0:
        sb.append((char) (ch[i] ^ 0x36421)); break;
      case 1:
        sb.append((char) (ch[i] ^ 0x582A62FD)); break;
      case 2:
        sb.append((char) (ch[i] ^ 0x4F551F2C)); break;
      default:
        sb.append((char) ~ch[i]);}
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
    ch[j] = ch[j] ^ 0xA6A4EAF3;
  }
  return ch[0] & 0xff | ((ch[1] & 0xFF) << 8) | ((ch[2] & 0xFF) << 16) | ((ch[3] & 0xFF) << 24);
}

@Override
public final void onClick(View view) {

// The clicked view is passed along with the account.
row.showAccountOptions(account, view);

}

}
