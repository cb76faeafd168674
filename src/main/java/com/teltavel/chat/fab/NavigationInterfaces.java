/*
 * Click handler for one navigation item, chosen by the position given at construction. CHAT calls
 * yo.anyNum, while LOG, THEME and SETTINGS each start an activity from yo.Homeac using yo's
 * context.
 */
package com.teltavel.chat.fab;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlanex.yo.x.rlf;
import com.renlanex.yo.yo;
import com.renlanex.youbasha.ui.activity.MainActivity;
import com.renlanex.youbasha.ui.activity.ThemesActivity;

public class NavigationInterfaces implements View.OnClickListener, View.OnLongClickListener {
    public static final int CHAT = 0;
    public static final int LOG = 1;
    public static final int THEME = 2;
    public static final int SETTINGS = 3;

    Context activity;
    int posisi;

    public NavigationInterfaces(Context c, int pos) {
        activity = c;
        posisi = pos;
    }

    @Override
    public void onClick(View v) {
        // A position outside 0 to 3 matches no case, so such a click does nothing.
        switch (posisi) {
            case CHAT:
                yo.anyNum();
                break;

            case LOG:
                yo.Homeac.startActivity(new Intent(yo.getCtx(), rlf.class));
                break;

            case THEME:
                yo.Homeac.startActivity(new Intent(yo.getCtx(), ThemesActivity.class));
                break;

            case SETTINGS:
                yo.Homeac.startActivity(new Intent(yo.getCtx(), MainActivity.class));
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true marks every long click as handled, so no later long-click handling such
        // as a context menu runs.
        return true;
    }

}
