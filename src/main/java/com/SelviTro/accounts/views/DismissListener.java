/*
 * Singleton dialog-button listener that forwards each click to the static dismissDialog of this
 * package's AccountRow. The one instance is made in the static initializer when the class loads,
 * and the private constructor keeps it the only one. It has no state, so every dialog that uses it
 * can share that instance.
 */
package com.SelviTro.accounts.views;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

public static final DismissListener INSTANCE;

 private DismissListener() {

super();


}

static {

// Runs once, when the class is loaded, before INSTANCE can be read.
INSTANCE = (new DismissListener());

}

// Decodes an obfuscated string literal.
private static String decodeString(String str) {
  StringBuilder sb = new StringBuilder();
  char[] ch = str.toCharArray();
  for (int i = 0; i < ch.length; i++) {
    switch (i % 4){
      case 0:
        sb.append((char) (ch[i] ^ 0x3D3D1)); break;
      case 1:
        sb.append((char) (ch[i] ^ 0x5853D72B)); break;
      case 2:
        sb.append((char) (ch[i] ^ 0x1C07995A)); break;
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
    ch[j] = ch[j] ^ 0xD7B965EC;
  }
  return ch[0] & 0xff | ((ch[1] & 0xFF) << 8) | ((ch[2] & 0xFF) << 16) | ((ch[3] & 0xFF) << 24);
}

@Override
public final void onClick(DialogInterface dialogInterface, int i) {

// Both arguments are passed on to dismissDialog unchanged.
AccountRow.dismissDialog(dialogInterface, i);

}

}
