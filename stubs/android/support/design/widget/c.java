// Stand-in for the host app's bottom sheet dialog.
package android.support.design.widget;

import android.app.Dialog;
import android.content.Context;

public class c extends Dialog {
    public c(Context context) {
        super(context);
    }
}
