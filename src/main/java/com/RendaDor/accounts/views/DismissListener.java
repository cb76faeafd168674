/*
 * Singleton dialog-button listener that forwards each click to the static
 * AccountRow.dismissDialog. It keeps no state, so one shared instance serves every dialog.
 */
package com.RendaDor.accounts.views;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();
            private static String decryptString(String str_in){
StringBuilder str_out= new StringBuilder();char[] arr=str_in.toCharArray();for(int i=0;i<arr.length;i++){switch(i%4){default:str_out.append((char)(~arr[i]));break;case 0:str_out.append((char)(arr[i]^0x4bc27));break;case 1:str_out.append((char)(arr[i]^0x59d03ec1));break;case 2:str_out.append((char)(arr[i]^0x795f2ca1));break;case 3:str_out.append((char)(~arr[i]));break;}}
return str_out.toString();
}


    private DismissListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // Both the dialog and the button index reach dismissDialog unchanged.
        AccountRow.dismissDialog(dialog, i);
    }
}
