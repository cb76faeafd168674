/*
 * An Activity subclass with no members of its own.
 */
package com.renlanex.youbasha.ui.activity;

import android.app.Activity;

public class MainActivity extends Activity {
}
