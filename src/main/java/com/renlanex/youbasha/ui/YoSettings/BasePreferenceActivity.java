/*
 * A PreferenceActivity subclass that adds nothing to it.
 */
package com.renlanex.youbasha.ui.YoSettings;

import android.preference.PreferenceActivity;

public class BasePreferenceActivity extends PreferenceActivity {
}
