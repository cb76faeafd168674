/*
 * An Activity subclass with no members of its own.
 */
package com.renlanex.yo.x;

import android.app.Activity;

public class rlf extends Activity {
}
