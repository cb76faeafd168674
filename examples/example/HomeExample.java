/*
 * Runs under Robolectric: Home builds a vertical layout of the add-on's views plus one clickable
 * label per entry of ITEMS, and the test prints every child of that layout and then clicks each
 * label in turn. When a click starts an activity, the test builds that activity from the recorded
 * intent and prints its title. When a click starts none, the test takes it to have shown an alert
 * dialog and prints that dialog's title instead. Home registers itself in yo.Homeac, which the
 * add-on's static helpers read.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlanex.R;
import com.renlanex.yo.yo;
import com.teltavel.bomfab.image.WaImageView;
import com.teltavel.bomfab.restore.RestoreB;
import com.teltavel.bomfab.utils.TextUtils;
import com.teltavel.chat.fab.NavigationInterfaces;
import com.teltavel.crescento.ProfileViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Does the host's part: a home screen with the add-on's views, then a click on each navigation item. */
@RunWith(RobolectricTestRunner.class)
public class HomeExample {
    /**
     * Each label's array index is what its NavigationInterfaces receives, so the order here
     * decides which item a click reports.
     */
    static final String[] ITEMS = {"Chats", "Calls", "Themes", "Settings"};

    public static class Home extends Activity {
        LinearLayout layout;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // yo.anyNum builds its dialog on this activity and Utils.Restart restarts its class,
            // so the field is set before anything else in onCreate.
            yo.Homeac = this;
            layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            // The ids come from resources so that the test can print their entry names, for
            // example TextView #mTitle "".
            title.setId(R.id.mTitle);
            TextView subtitle = new TextView(this);
            subtitle.setId(R.id.mSubtitle);
            layout.addView(title);
            layout.addView(subtitle);
            layout.addView(new WaImageView(this, null));
            RestoreB restore = new RestoreB(this);
            restore.setText("Restore");
            layout.addView(restore);
            ProfileViews photo = new ProfileViews(this);
            photo.setId(R.id.profile_picture);
            layout.addView(photo);
            // The labels are added last because the test finds them by counting ITEMS.length back
            // from the end of the layout; a view added after this loop would shift them.
            for (int i = 0; i < ITEMS.length; i++) {
                TextView item = new TextView(this);
                item.setText(ITEMS[i]);
                // One listener object serves both click and long click and knows its item only by
                // the index i.
                NavigationInterfaces listener = new NavigationInterfaces(this, i);
                item.setOnClickListener(listener);
                item.setOnLongClickListener(listener);
                layout.addView(item);
            }
            setContentView(layout);
            TextUtils.initAdd(this);
        }
    }

    @Test
    public void run() throws Exception {
        // commit writes the preference synchronously, so the status is stored before the activity
        // and its views are created.
        PreferenceManager.getDefaultSharedPreferences(yo.getCtx()).edit()
                .putString("my_current_status", "Available").commit();
        // setup() takes the activity through create, start and resume, so onCreate has run and the
        // layout is filled when get() returns.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        System.out.println("Home screen:");
        for (int i = 0; i < home.layout.getChildCount(); i++) {
            View view = home.layout.getChildAt(i);
            String id = view.getId() == View.NO_ID ? "" : " #" + home.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getClass().getSimpleName() + id + text);
        }
        for (int i = 0; i < ITEMS.length; i++) {
            // With the nine children added in onCreate, the index is 9 - 4 + i, so the clicks hit
            // children 5 to 8, which are the four labels.
            home.layout.getChildAt(home.layout.getChildCount() - ITEMS.length + i).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is judged only
            // by what that click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            if (started != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
                System.out.println(ITEMS[i] + " opens the screen \"" + screen.getTitle() + "\" (" + started.getComponent().getShortClassName() + ")");
            } else {
                System.out.println(ITEMS[i] + " opens the dialog \"" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle() + "\"");
            }
        }
    }
}
