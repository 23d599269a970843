/*
 * Binds the audio player screen: the constructor finds 24 views by id and stores them in
 * PlayAudioActivity's fields. Twelve of those views get a click listener that forwards the clicked
 * view to the activity's single onViewClicked(View). Each clickable view is also kept in its own
 * view-prefixed field so that unbind() can detach the listener without a new lookup. The other
 * twelve, such as the background, the progress bar, the text labels, the loading indicator, the
 * wait view and the top Group, are bound as fields only and take no clicks here. unbind() clears
 * everything once and throws on a second call.
 */
package com.lanbetra.now.activity.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.PlayWaitView;
import com.wang.avi.AVLoadingIndicatorView;

public class PlayAudioActivity_ViewBinding implements Unbinder {
    private PlayAudioActivity target;

    /**
     * Each of these twelve fields holds one clickable view whose listener is set in the
     * constructor and cleared in unbind(). Adding a clickable view needs a new field and an entry
     * in both places.
     */
    private View view2131296491;
    private View view2131297469;
    private View view2131297218;
    private View view2131297212;
    private View view2131297213;
    private View view2131297211;
    private View view2131297219;
    private View view2131297227;
    private View view2131296864;
    private View view2131296361;
    private View view2131296360;
    private View view2131297225;

    public PlayAudioActivity_ViewBinding(PlayAudioActivity target) {
        // Views are found under the decor view, so the content layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it. They call the activity directly,
     * not through this.target, and so keep working until their listener is removed.
     */
    public PlayAudioActivity_ViewBinding(final PlayAudioActivity target, View source) {
        this.target = target;

        View view;
        // If any required view is missing, construction throws at that lookup, and the fields
        // assigned before it stay set while the later ones stay unbound.
        target.playAudioRrl = Utils.findRequiredViewAsType(source, R.id.play_audio_rrl, "field 'playAudioRrl'", ConstraintLayout.class);
        target.playAudioBgImg = Utils.findRequiredViewAsType(source, R.id.play_audio_bg_img, "field 'playAudioBgImg'", ImageView.class);
        // findRequiredView followed by castView lets one lookup fill the field and also receive
        // the listener; the quoted text appears only in the error for a missing id or a wrong
        // type.
        view = Utils.findRequiredView(source, R.id.play_audio_pull_img, "field 'playAudioPullImg' and method 'onViewClicked'");
        target.playAudioPullImg = Utils.castView(view, R.id.play_audio_pull_img, "field 'playAudioPullImg'", ImageView.class);
        view2131296491 = view;
        // Every listener passes the clicked view itself, and that view is the only thing that
        // tells the twelve clicks apart in the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // share_img and play_audio_share_img are separate ids bound to separate fields: the first
        // is read as an ImageView, the second as a TextView.
        view = Utils.findRequiredView(source, R.id.share_img, "field 'playAudioTopShareImg' and method 'onViewClicked'");
        target.playAudioTopShareImg = Utils.castView(view, R.id.share_img, "field 'playAudioTopShareImg'", ImageView.class);
        view2131297469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_audio_share_img, "field 'playAudioBottomShareImg' and method 'onViewClicked'");
        target.playAudioBottomShareImg = Utils.castView(view, R.id.play_audio_share_img, "field 'playAudioBottomShareImg'", TextView.class);
        view2131297218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The SeekBar is bound as a field only; no listener is attached to it in this class.
        target.playAudioProgress = Utils.findRequiredViewAsType(source, R.id.play_audio_progress, "field 'playAudioProgress'", SeekBar.class);
        // The id ends in _img, but castView requires a TextView here, so the layout must declare a
        // TextView under this id or construction throws.
        view = Utils.findRequiredView(source, R.id.play_audio_mode_img, "field 'playAudioModeTxt' and method 'onViewClicked'");
        target.playAudioModeTxt = Utils.castView(view, R.id.play_audio_mode_img, "field 'playAudioModeTxt'", TextView.class);
        view2131297212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The backward image is bound as a field only and gets no click listener in this class.
        target.playAudioBackwardImg = Utils.findRequiredViewAsType(source, R.id.play_audio_backward_img, "field 'playAudioBackwardImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.play_audio_play_img, "field 'playAudioPlayImg' and method 'onViewClicked'");
        target.playAudioPlayImg = Utils.castView(view, R.id.play_audio_play_img, "field 'playAudioPlayImg'", ImageView.class);
        view2131297213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_audio_forward_img, "field 'playAudioForwardImg' and method 'onViewClicked'");
        target.playAudioForwardImg = Utils.castView(view, R.id.play_audio_forward_img, "field 'playAudioForwardImg'", ImageView.class);
        view2131297211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same rule applies here and to play_list_img below: an _img id read as a TextView.
        view = Utils.findRequiredView(source, R.id.play_audio_time_img, "field 'playAudioTimeTxt' and method 'onViewClicked'");
        target.playAudioTimeTxt = Utils.castView(view, R.id.play_audio_time_img, "field 'playAudioTimeTxt'", TextView.class);
        view2131297219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_list_img, "field 'playAudioListTxt' and method 'onViewClicked'");
        target.playAudioListTxt = Utils.castView(view, R.id.play_list_img, "field 'playAudioListTxt'", TextView.class);
        view2131297227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Four text labels, the tag image and the loading indicator are display-only bindings with
        // no listeners.
        target.playAudioCourseTxt = Utils.findRequiredViewAsType(source, R.id.play_audio_course_txt, "field 'playAudioCourseTxt'", TextView.class);
        target.playCourseTagImg = Utils.findRequiredViewAsType(source, R.id.play_audio_course_tag_img, "field 'playCourseTagImg'", ImageView.class);
        target.playAudioTrackTxt = Utils.findRequiredViewAsType(source, R.id.play_audio_track_txt, "field 'playAudioTrackTxt'", TextView.class);
        target.playAudioPositionTxt = Utils.findRequiredViewAsType(source, R.id.play_audio_position_txt, "field 'playAudioPositionTxt'", TextView.class);
        target.playAudioDurationTxt = Utils.findRequiredViewAsType(source, R.id.play_audio_duration_txt, "field 'playAudioDurationTxt'", TextView.class);
        target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.icon_track_fav_img, "field 'iconTrackFavImg' and method 'onViewClicked'");
        target.iconTrackFavImg = Utils.castView(view, R.id.icon_track_fav_img, "field 'iconTrackFavImg'", ImageView.class);
        view2131296864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_audio_video_img, "field 'mVideoImg' and method 'onViewClicked'");
        target.mVideoImg = Utils.castView(view, R.id.activity_audio_video_img, "field 'mVideoImg'", ImageView.class);
        view2131296361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_audio_document_img, "field 'mDocumentImg' and method 'onViewClicked'");
        target.mDocumentImg = Utils.castView(view, R.id.activity_audio_document_img, "field 'mDocumentImg'", ImageView.class);
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // showTopView is a ConstraintLayout Group, so setting its visibility applies to every view
        // it references at once.
        target.showTopView = Utils.findRequiredViewAsType(source, R.id.show_top_view, "field 'showTopView'", Group.class);
        target.playWaitView = Utils.findRequiredViewAsType(source, R.id.play_wait_view, "field 'playWaitView'", PlayWaitView.class);
        // playControlImg is the last clickable binding, and its field is the last one released in
        // unbind().
        view = Utils.findRequiredView(source, R.id.play_control_img, "field 'playControlImg' and method 'onViewClicked'");
        target.playControlImg = Utils.castView(view, R.id.play_control_img, "field 'playControlImg'", ImageView.class);
        view2131297225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before this.target is cleared, so a second unbind() sees
        // null and throws, while this call can still null the activity's fields.
        PlayAudioActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all 24 fields drops the activity's references into the view tree; any use of
        // them after unbind() causes a NullPointerException.
        target.playAudioRrl = null;
        target.playAudioBgImg = null;
        target.playAudioPullImg = null;
        target.playAudioTopShareImg = null;
        target.playAudioBottomShareImg = null;
        target.playAudioProgress = null;
        target.playAudioModeTxt = null;
        target.playAudioBackwardImg = null;
        target.playAudioPlayImg = null;
        target.playAudioForwardImg = null;
        target.playAudioTimeTxt = null;
        target.playAudioListTxt = null;
        target.playAudioCourseTxt = null;
        target.playCourseTagImg = null;
        target.playAudioTrackTxt = null;
        target.playAudioPositionTxt = null;
        target.playAudioDurationTxt = null;
        target.avLoadingIndicatorView = null;
        target.iconTrackFavImg = null;
        target.mVideoImg = null;
        target.mDocumentImg = null;
        target.showTopView = null;
        target.playWaitView = null;
        target.playControlImg = null;

        // Detaching each listener removes the link from the view back to the activity through the
        // captured target, and nulling the field leaves this binding holding no view either.
        view2131296491.setOnClickListener(null);
        view2131296491 = null;
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
        view2131297218.setOnClickListener(null);
        view2131297218 = null;
        view2131297212.setOnClickListener(null);
        view2131297212 = null;
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
        view2131297211.setOnClickListener(null);
        view2131297211 = null;
        view2131297219.setOnClickListener(null);
        view2131297219 = null;
        view2131297227.setOnClickListener(null);
        view2131297227 = null;
        view2131296864.setOnClickListener(null);
        view2131296864 = null;
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
    }
}
