/*
 * Finds the close image, title text and login button of PlayCompleteLoginActivity under a root
 * view, assigns them to the activity's fields, and routes clicks on the close and login views to
 * its onViewClicked. unbind clears the three fields and both listeners and leaves the object
 * unusable.
 */
package com.lanbetra.now.activity.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class PlayCompleteLoginActivity_ViewBinding
        implements Unbinder
{
    private PlayCompleteLoginActivity target;
    /**
     * Holds the close view, and the field after it holds the login view, so unbind can remove
     * their listeners.
     */
    private View view2131296491;
    private View view2131296660;

    public PlayCompleteLoginActivity_ViewBinding(PlayCompleteLoginActivity target)
    {
        // The decor view holds the layout only after the content view is set, so this must be
        // constructed after that point.
        this(target, target.getWindow().getDecorView());
    }

    public PlayCompleteLoginActivity_ViewBinding(final PlayCompleteLoginActivity target, View view)
    {
        this.target = target;
        // The description names both the field and the method, so a missing-view error points at
        // both uses.
        View closeView = Utils.findRequiredView(view, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
        target.closeImg = Utils.castView(closeView, R.id.close_img, "field 'closeImg'", ImageView.class);
        view2131296491 = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.titleTxt = Utils.findRequiredViewAsType(view, R.id.title_txt, "field 'titleTxt'", TextView.class);
        View loginView = Utils.findRequiredView(view, R.id.login_txt, "field 'loginTxt' and method 'onViewClicked'");
        target.loginTxt = Utils.castView(loginView, R.id.login_txt, "field 'loginTxt'", SuperTextView.class);
        view2131296660 = loginView;
        loginView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        PlayCompleteLoginActivity target = this.target;
        // target is nulled just below, so a repeated unbind throws here instead of touching
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.closeImg = null;
        target.titleTxt = null;
        target.loginTxt = null;
        view2131296491.setOnClickListener(null);
        view2131296491 = null;
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
    }
}
