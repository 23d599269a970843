/*
 * Binds a meditation class certificate to a page of text views and an avatar image. mapBindings
 * collects twenty views from the root into an array using the id table. The private constructor
 * hands them to the base class, clears their tags and marks everything dirty. setCertificate sets
 * a dirty bit and requests a rebind; executeBindings later reads the certificate's user, creator
 * and team, turns numbers into strings and pushes them into the views. mDirtyFlags is the shared
 * state between these calls and is only touched while synchronized on the instance.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.MeditationClassCertificateEntity;

public class LayoutAgreedMeditationSharePageBindingImpl extends LayoutAgreedMeditationSharePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound value to array slots 12 to 19, after slots 0 to 11
     * used by the twelve bound views; mapBindings uses it to place those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.graduation_title, 12);
        sViewsWithIds.put(R.id.number_title_txt, 13);
        sViewsWithIds.put(R.id.ranking_title_txt, 14);
        sViewsWithIds.put(R.id.summary_title_txt, 15);
        sViewsWithIds.put(R.id.summary_data_view, 16);
        sViewsWithIds.put(R.id.tv_remaining_days_txt, 17);
        sViewsWithIds.put(R.id.tv_number_of_participants_txt, 18);
        sViewsWithIds.put(R.id.tv_total_agreed_amount_txt, 19);
    }

    /**
     * Bit 0x1 marks a new certificate and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutAgreedMeditationSharePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, matching indices 0 through 19 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCertificate(@Nullable MeditationClassCertificateEntity certificate) {
        // The field is written before the dirty bit is raised, so the pass triggered by
        // requestRebind sees the new value.
        this.mCertificate = certificate;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setCertificate that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String certificateUserNickname = null;
        java.lang.String certificateUserAvatar = null;
        int certificateTeamTimeTotal = 0;
        com.lanbetra.now.bean.MeditationClassCertificateEntity.User certificateUser = null;
        java.lang.String valueOfCertificateTeamTimeTotal = null;
        int certificateTeamFinishCount = 0;
        int certificateTeamSuccessCount = 0;
        java.lang.String valueOfCertificateTeamSuccessCount = null;
        com.lanbetra.now.bean.MeditationClassCertificateEntity.Creator certificateCreator = null;
        com.lanbetra.now.bean.MeditationClassCertificateEntity.Team certificateTeam = null;
        double certificateTeamReward = 0.0;
        int certificateTeamRank = 0;
        java.lang.String certificateTeamDesc = null;
        java.lang.String valueOfCertificateTeamRank = null;
        java.lang.String valueOfCertificateTeamHadClock = null;
        java.lang.String certificateNickname = null;
        java.lang.String certificateCreatorDate = null;
        java.lang.String certificateTeamRewardText = null;
        int certificateTeamHadClock = 0;
        // Reading the field once keeps the whole pass on a single certificate even if
        // setCertificate runs meanwhile.
        com.lanbetra.now.bean.MeditationClassCertificateEntity certificate = mCertificate;

        // The 0x3 mask covers both the certificate bit and the invalidate bit, so either one
        // recomputes every displayed value.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each nested object is read only when its parent is non-null. Otherwise the locals
            // keep their defaults of null strings, 0 counts and 0.0 reward.
            if (certificate != null) {
                // read certificate.user
                certificateUser = certificate.getUser();
                // read certificate.creator
                certificateCreator = certificate.getCreator();
                // read certificate.team
                certificateTeam = certificate.getTeam();
            }


            if (certificateUser != null) {
                // read certificate.user.nickname
                certificateUserNickname = certificateUser.getNickname();
                // read certificate.user.avatar
                certificateUserAvatar = certificateUser.getAvatar();
            }
            if (certificateCreator != null) {
                // read certificate.creator.nickname
                certificateNickname = certificateCreator.getNickname();
                // read certificate.creator.date
                certificateCreatorDate = certificateCreator.getDate();
            }
            // Without a team, rank, finish, success, time and clock stay 0 and still reach the
            // views as text below.
            if (certificateTeam != null) {
                // read certificate.team.rank
                certificateTeamRank = certificateTeam.getRank();
                // read certificate.team.reward
                certificateTeamReward = certificateTeam.getReward();
                // read certificate.team.finish_count
                certificateTeamFinishCount = certificateTeam.getFinish_count();
                // read certificate.team.time_total
                certificateTeamTimeTotal = certificateTeam.getTime_total();
                // read certificate.team.desc
                certificateTeamDesc = certificateTeam.getDesc();
                // read certificate.team.success_count
                certificateTeamSuccessCount = certificateTeam.getSuccess_count();
                // read certificate.team.had_clock
                certificateTeamHadClock = certificateTeam.getHad_clock();
            }


            // read String.valueOf(certificate.team.rank)
            valueOfCertificateTeamRank = String.valueOf(certificateTeamRank);


            // read @string/string_double_two_number
            certificateTeamRewardText = valueView.getResources().getString(R.string.string_double_two_number, Double.valueOf(certificateTeamReward));
            // read String.valueOf(certificate.team.time_total)
            valueOfCertificateTeamTimeTotal = String.valueOf(certificateTeamTimeTotal);
            // read String.valueOf(certificate.team.success_count)
            valueOfCertificateTeamSuccessCount = String.valueOf(certificateTeamSuccessCount);
            // read String.valueOf(certificate.team.had_clock)
            valueOfCertificateTeamHadClock = String.valueOf(certificateTeamHadClock);
        }

        // String.valueOf turns each int into digits, so a missing team shows "0" in the rank,
        // time, success and clock views. The reward goes through the string_double_two_number
        // format as a Double, for example 12.5 boxed and passed as the single format argument.
        if ((dirtyFlags & 0x3L) != 0) {

            // Teacher name and finish count go through custom adapters in BindingAdapters instead
            // of plain setText.
            BindingAdapters.bindTeacherName(this.nameView, certificateNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, certificateTeamDesc);
            BindingAdapters.bindCompleteCount(this.classView, certificateTeamFinishCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, valueOfCertificateTeamHadClock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signView, valueOfCertificateTeamRank);
            // Field names do not match content here: titleView shows the creator's date, while
            // dateView above shows the team description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, certificateCreatorDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, valueOfCertificateTeamSuccessCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, valueOfCertificateTeamTimeTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, certificateTeamRewardText);

            // The avatar URL is handed to bindImageUrl as read, including null when the
            // certificate or user is missing.
            com.lanbetra.now.databinding.BindingAdapters.bindImageUrl(this.avatarView, certificateUserAvatar);
            // footerView shows the user's nickname, while nameView above shows the creator's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, certificateUserNickname);
        }
    }

    /**
     * Any set bit counts as pending, including the initial -1 and the 0x2 from invalidateAll.
     */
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
            // Overwrites all bits with 0x2, which the 0x3 mask in executeBindings still treats as
            // dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

	/**
	 * Passes array entries in the base constructor's parameter order. Through the base class's
	 * field assignments, bindings[0] becomes infoLayout (the root), bindings[1] avatarView,
	 * bindings[2] footerView and bindings[11] valueView. Indices 0 to 11 are exactly the twelve
	 * stored views.
	 */
	private LayoutAgreedMeditationSharePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout placed on the bound views, after mapBindings has used them to
        // fill the array.
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.classView.setTag(null);
        this.infoLayout.setTag(null);
        this.noteView.setTag(null);
        this.signView.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.timeView.setTag(null);
        this.valueView.setTag(null);
        this.avatarView.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass. The certificate is still null then, so defaults are bound
        // until setCertificate is called.
        invalidateAll();
    }
}
