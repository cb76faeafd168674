/*
 * A thumbnail button that shows the profile image and opens ProfileInfoActivity when clicked. Each
 * constructor calls init, which sets the image through ProfileUtils and then registers the view as
 * its own click listener. If setting the image throws, a toast appears and the listener is never
 * set, so clicks do nothing.
 */
package com.teltavel.crescento;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.renlanex.ProfileInfoActivity;
import com.renlanex.ThumbnailButton;

public class ProfileViews extends ThumbnailButton implements View.OnClickListener
{
    public ProfileViews(Context paramContext)
    {
        super(paramContext);
        init(paramContext);
    }

    public ProfileViews(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        init(paramContext);
    }

    public ProfileViews(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramContext);
    }

    public void init(Context paramContext)
    {
        try
        {
            ProfileUtils.setProfileImage(paramContext, this);
            setOnClickListener(this);
            return;
        }
        catch (Exception localException)
        {
            Toast.makeText(paramContext, "Error", Toast.LENGTH_SHORT).show();
            localException.printStackTrace();
        }
    }

    @Override
    public void onClick(View paramView)
    {
        try
        {
            // Only a view whose resource entry name is "profile_picture" opens the activity. For a
            // view with no ID, getResourceEntryName throws, and the exception is printed instead.
            if (getContext().getResources().getResourceEntryName(paramView.getId()).equals("profile_picture")) {
                getContext().startActivity(new Intent(getContext(), ProfileInfoActivity.class));
            }
            return;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }
}
