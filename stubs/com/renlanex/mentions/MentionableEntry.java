// Stand-in for the host app's message field.
package com.renlanex.mentions;

import android.content.Context;
import android.widget.EditText;

public class MentionableEntry extends EditText {
    public MentionableEntry(Context context) {
        super(context);
    }
}
