/*
 * Tints this image view with the colour saved under "warna_icon_wa", or white when that key is
 * unset, once at construction and again whenever setWarnaIcon is called.
 */
package com.teltavel.bomfab.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import com.teltavel.bomfab.utils.UtilsString;

public class WaImageView extends com.renlanex.WaImageView {
    public WaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWarnaIcon();
    }

    public void setWarnaIcon() {
        // SRC_IN keeps the icon's alpha but replaces its colour.
        setColorFilter(UtilsString.getColor("warna_icon_wa", Color.WHITE), PorterDuff.Mode.SRC_IN);
    }
}
