/*
 * Binds a list of tracks to rows that show each title, a play-state icon and a delete button, with
 * colours and icons chosen from the player's current state. The course set through setCourse is
 * read during binding by the repository's playability check, so changing it rebinds every row.
 * setDatas likewise rebinds all rows after the base class stores the list. Delete taps are passed
 * on through the base class's long-click listener together with the row's track.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.player.PlayerManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DownloadTrackAdapter extends BaseRecyclerAdapter<Track, BaseRecyclerAdapter.BaseViewHolder> {
		
	private Context context;
	/**
	 * Read only in bindItem and stays null until setCourse is called.
	 */
	private Course course;

	public DownloadTrackAdapter(Context context) {
		this.context = context;
	}
	
	public void setCourse(Course course){
		this.course = course;
		notifyDataSetChanged();
	}
	
	@Override
	public void onBindViewHolder(BaseViewHolder holder, final int pos) {
		bindItem(holder, pos);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
		return new BaseViewHolder(View.inflate(parent.getContext(), R.layout.item_download, null));
	}
	
	/**
	 * Playing is checked before paused, so a track reported as both gets the pause icon. Only the
	 * playing and paused states get the main colour; every other track is drawn in the black_50
	 * colour with the play icon.
	 */
	private void bindItem(BaseViewHolder holder, int pos){
		Track track = getItem(pos);
		boolean isPlaying = PlayerManager.getInstance().isTrackCurrentlyPlaying(track.getId());
		boolean isPause = PlayerManager.getInstance().isTrackPaused(track.getId());
		TextView name = holder.findViewOfType(R.id.download_name, TextView.class);
		name.setText(track.getTitle());
		ImageView delete = holder.findViewOfType(R.id.download_delete, ImageView.class);
		ImageView downloadState = holder.findViewOfType(R.id.download_play, ImageView.class);
		if (isPlaying) {
			name.setTextColor(context.getResources().getColor(R.color.main_color));
			downloadState.setImageResource(R.mipmap.icon_float_player_pause);
		}else if(isPause){
			name.setTextColor(context.getResources().getColor(R.color.main_color));
			downloadState.setImageResource(R.mipmap.icon_float_player_play);
		}else{
			if(TrackRepository.getInstance().canPlayTrack(course, track)){
				name.setTextColor(context.getResources().getColor(R.color.black_50));
				downloadState.setImageResource(R.mipmap.icon_float_player_play);
			}else{
				name.setTextColor(context.getResources().getColor(R.color.black_50));
				downloadState.setImageResource(R.mipmap.icon_float_player_play);
			}
		}

		// The listener is replaced on every bind, so after a row is recycled the callback carries
		// the track bound last.
		delete.setOnClickListener(v -> {
			if (hasItemLongClickListener()) {
				onItemLongClickListener.onItemLongClick(R.id.download_delete, track);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	public void setDatas(List<Track> datas) {
		super.setDatas(datas);
		notifyDataSetChanged();
	}
}
