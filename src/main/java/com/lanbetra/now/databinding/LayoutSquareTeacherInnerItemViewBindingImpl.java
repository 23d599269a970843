/*
 * Binds a teacher to an inner item layout with several roots. setTeacher stores the teacher, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears
 * the flags. On either bit it shows the name and a count label built from tcount, and it loads the
 * avatar URL into both avatarImage and bgImage. followButton only has its tag cleared and receives
 * no data in this class.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.Teacher;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutSquareTeacherInnerItemViewBindingImpl extends LayoutSquareTeacherInnerItemViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public LayoutSquareTeacherInnerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Five slots, all resolved by layout tag across the roots since no ids are registered.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutSquareTeacherInnerItemViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (TextView) bindings[3]
            , (SuperTextView) bindings[4]
            , (TextView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[0]
            );
        this.nameText.setTag(null);
        this.followButton.setTag(null);
        this.descText.setTag(null);
        this.avatarImage.setTag(null);
        this.bgImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 and schedules a pass; the constructor's call turns the
            // initial -1 into 2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    
    @Override
    public void setTeacher(@Nullable Teacher teacher) {
        this.teacher = teacher;
        synchronized (this) {
                // OR keeps a pending 0x2; notifyPropertyChanged then reports the generated id for
                // this variable before the rebind is requested.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String name = null;
        String avatarImageUrl = null;
        String text = null;
        // Stays 0 when teacher is null, so the label still renders with a zero count.
        int tcount = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Teacher teacher = this.teacher;


        if ((dirtyFlags & 0x3L) != 0) {
            if (teacher != null) {
                // read teacher.uname
                name = teacher.getUname();
                // read teacher.tcount
                tcount = teacher.getTcount();
                avatarImageUrl = teacher.getAvatar();
            }
            // For example tcount 12 gives "12" and the label "12章"; a null teacher gives "0章".
            String strTcount = String.valueOf(tcount);
            String stringValueOfTcountChapter = strTcount + "章";
            text = stringValueOfTcountChapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.descText, text);
            // The same avatar URL feeds both images and is null when no teacher is set.
            BindingAdapters.bindImageUrl(this.avatarImage, avatarImageUrl);
            BindingAdapters.bindImageUrl(this.bgImage, avatarImageUrl);
        }
    }
}
