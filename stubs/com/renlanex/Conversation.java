// Stand-in for the host app's chat screen: its content is the message field, id "entry".
package com.renlanex;

import android.app.Activity;
import android.os.Bundle;

import com.renlanex.mentions.MentionableEntry;

public class Conversation extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MentionableEntry entry = new MentionableEntry(this);
        entry.setId(R.id.entry);
        setContentView(entry);
    }
}
