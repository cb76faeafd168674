// Stand-in for the host app's screen of the account's own profile.
package com.renlanex;

import android.app.Activity;

public class ProfileInfoActivity extends Activity {
}
