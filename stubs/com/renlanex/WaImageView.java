// Stand-in for the host app's WaImageView, the image view its screens use.
package com.renlanex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class WaImageView extends ImageView {
    public WaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
