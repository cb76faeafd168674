/*
 * Drives home-screen pieces against a plain Robolectric activity set as yo.Homeac: the icon tint,
 * the title and subtitle from preferences, the profile photo view, and the navigation items. A
 * screen that was opened is read from the shadow's next started activity, which is null when
 * nothing started. Dialogs are read through ShadowAlertDialog.
 */
package com.teltavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlanex.Conversation;
import com.renlanex.ProfileInfoActivity;
import com.renlanex.R;
import com.renlanex.yo.x.rlf;
import com.renlanex.yo.yo;
import com.renlanex.youbasha.ui.activity.MainActivity;
import com.renlanex.youbasha.ui.activity.ThemesActivity;
import com.teltavel.bomfab.image.WaImageView;
import com.teltavel.bomfab.utils.TextUtils;
import com.teltavel.chat.fab.NavigationInterfaces;
import com.teltavel.crescento.ProfileViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Activity home;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before each test so that pieces using the home activity find this one.
        yo.Homeac = home;
    }

    @Test
    public void iconIsTintedWithStoredColour() {
        // The colour is stored in the "ciben" preferences; SRC_IN paints that colour wherever the
        // icon is opaque.
        home.getSharedPreferences("ciben", 0).edit().putInt("warna_icon_wa", 0xFF112233).commit();
        WaImageView icon = new WaImageView(home, null);
        assertEquals(new PorterDuffColorFilter(0xFF112233, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
    }

    @Test
    public void titleAndSubtitleComeFromPreferences() {
        LinearLayout layout = new LinearLayout(home);
        TextView title = new TextView(home);
        title.setId(R.id.mTitle);
        TextView subtitle = new TextView(home);
        subtitle.setId(R.id.mSubtitle);
        layout.addView(title);
        layout.addView(subtitle);
        home.setContentView(layout);

        // With no preferences set, the expected texts are the app name, an empty subtitle, and
        // white text (-1 is 0xFFFFFFFF).
        TextUtils.initAdd(home);
        assertEquals("RenlaNex", title.getText().toString());
        assertEquals("", subtitle.getText().toString());
        assertEquals(-1, title.getCurrentTextColor());

        // The name and status in the default preferences replace both texts, and warna_text_nama
        // colours both.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("push_name", "Ann")
                .putString("my_current_status", "Busy").putInt("warna_text_nama", 0xFF00AA00).commit();
        TextUtils.initAdd(home);
        assertEquals("Ann", title.getText().toString());
        assertEquals("Busy", subtitle.getText().toString());
        assertEquals(0xFF00AA00, title.getCurrentTextColor());
        assertEquals(0xFF00AA00, subtitle.getCurrentTextColor());
    }

    @Test
    public void profilePhotoShowsAndOpensProfileOnlyUnderItsId() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(home.getFilesDir(), "me.jpg"))) {
            // A width of 6 tells this decoded file apart from any other picture.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ProfileViews photo = new ProfileViews(home);
        assertEquals(6, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        // Whether a click opens the profile depends on the view's id at click time: with entry
        // nothing starts, with profile_picture ProfileInfoActivity starts.
        photo.setId(R.id.entry);
        photo.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        photo.setId(R.id.profile_picture);
        photo.performClick();
        assertEquals(ProfileInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void navigationItemsOpenTheirScreens() {
        // Indexed by the item constants, so each constant from LOG to SETTINGS must match its
        // slot; slot 0 has no screen.
        Class<?>[] screens = {null, rlf.class, ThemesActivity.class, MainActivity.class};
        for (int item = NavigationInterfaces.LOG; item <= NavigationInterfaces.SETTINGS; item++) {
            new NavigationInterfaces(home, item).onClick(null);
            assertEquals(screens[item].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // A long click on LOG is expected to be consumed.
        assertTrue(new NavigationInterfaces(home, NavigationInterfaces.LOG).onLongClick(null));
    }

    @Test
    public void chatAsksForNumberAndOpensConversation() {
        new NavigationInterfaces(home, NavigationInterfaces.CHAT).onClick(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("+1 555-0100");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the button click queued on the main looper before reading the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
        assertEquals("15550100@s.whatsapp.net", chat.getStringExtra("jid"));

        // After yo.anyNum(), confirming the latest dialog is expected to start no activity.
        yo.anyNum();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
