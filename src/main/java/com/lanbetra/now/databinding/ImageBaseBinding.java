/*
 * Abstract ViewDataBinding base whose constructor takes five child views and forwards only the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

public abstract class ImageBaseBinding extends androidx.databinding.ViewDataBinding {
    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView getScanNavi
        , android.widget.ImageView getScanEgg
        , de.hdodenhof.circleimageview.CircleImageView getAvatar
        , android.view.View getRoot
        , android.widget.TextView getLabelName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
