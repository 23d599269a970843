/*
 * Looks up the six views that PlayOverActivity displays under a root view and stores them in its
 * fields. No click listeners are attached here, so unbind only nulls those fields and the target.
 */
package com.lanbetra.now.activity.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.next.tagview.TagCloudView;

public class PlayOverActivity_ViewBinding
        implements Unbinder
{
    private PlayOverActivity target;

    public PlayOverActivity_ViewBinding(PlayOverActivity target)
    {
        // Searching from the decor view requires the activity's content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public PlayOverActivity_ViewBinding(PlayOverActivity target, View view)
    {
        this.target = target;
        // Each lookup throws an error naming the field if the id is missing or the view is not of
        // the given type.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.completeDeepImg = Utils.findRequiredViewAsType(view, R.id.complete_deep_img, "field 'completeDeepImg'", ImageView.class);
        target.userHeaderView = Utils.findRequiredViewAsType(view, R.id.user_header_view, "field 'userHeaderView'", CircleImageView.class);
        target.timeValueTxt = Utils.findRequiredViewAsType(view, R.id.time_value_txt, "field 'timeValueTxt'", TextView.class);
        target.closeWhyTag = Utils.findRequiredViewAsType(view, R.id.close_why_tag, "field 'closeWhyTag'", TagCloudView.class);
        target.trackNameTxt = Utils.findRequiredViewAsType(view, R.id.play_track_txt, "field 'trackNameTxt'", TextView.class);
    }

    @Override
    public void unbind()
    {
        PlayOverActivity target = this.target;
        // The target is nulled below, so calling unbind twice throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.completeDeepImg = null;
        target.userHeaderView = null;
        target.timeValueTxt = null;
        target.closeWhyTag = null;
        target.trackNameTxt = null;
    }
}
