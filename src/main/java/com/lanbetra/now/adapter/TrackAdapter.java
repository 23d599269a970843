/*
 * Renders a product's tracks as rows from item_track, with connector lines between rows and a lock
 * or completion icon. It also highlights the track PlaybackController is playing and shows a
 * download status label. While rows are drawn it records each track id's position so getPosition
 * can map an id back to a row. updateDownloadState refreshes a single row's status given its view.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.service.PlaybackController;
import com.sum.xlog.core.i;

import java.util.HashMap;
import java.util.List;

public class TrackAdapter extends BaseAdapter {
    private LayoutInflater inflater;
	private List tracks;
	private boolean editMode = false;

	public TrackAdapter(Context c) {
        inflater = LayoutInflater.from(c);
        // positionById keys are track ids as strings; the values are the row positions last drawn
        // for them.
        positionById =new HashMap<String, Integer>();
        cache = new HashMap<String, Integer>();
	}

    /**
     * Returns -1 when the id has no entry, which holds until getView has drawn that track at least
     * once. Entries are overwritten but never cleared, so after setTracks an old id can still map
     * to an earlier position.
     */
    public int getPosition(String trackId) {
        Integer i = null;
        if(positionById != null) {
            i = (Integer) positionById.get(trackId);
        }
        return i == null ? -1 : i.intValue();
    }

    /**
     * Works on any view inflated from item_track, since it looks up the label through
     * ViewHolderUtils. States 0 to 2 show getFileSize followed by a percent sign, 3 and 4 the
     * download label, and 5 the downloaded label in the selected style. Any other state leaves the
     * label as it was.
     */
    public void updateDownloadState(Track chapter, View view) {
        if(view != null && chapter != null) {
            TextView status = (TextView) ViewHolderUtils.findView(view, R.id.download_status);
            i.b("TrackAdapter", "===============upDownloadState====下载状态" + chapter.getDownLoadState());
            switch (chapter.getDownLoadState()) {

                case 0:
                case 1:
                case 2: {
                    status.setSelected(false);
                    status.setText(chapter.getFileSize() + "%");
                }
                break;
                case 3:
                case 4: {
                    status.setSelected(false);
                    status.setText(MyApp.getInstance().getText(R.string.download));
                }
                break;

                case 5: {
                    status.setSelected(true);
                    status.setText(MyApp.getInstance().getText(R.string.downloaded));
                }
                break;
            }
        }
    }

	
	public void setTracks(List tracks) {
		this.tracks = tracks;
		notifyDataSetChanged();
	}
	
	public void setEditMode(boolean mode) {
		// Only stored; nothing is redrawn here, so the list must be refreshed for the change to
		// show.
		editMode = mode;
	}

    /**
     * Size last seen by getCount, read by getView to find the final row; it keeps its old value
     * when tracks is null.
     */
    private int trackCount;
    private HashMap positionById;
    private HashMap cache;

	@Override
	public int getCount() {
        int size = 0;
        if(tracks != null){
            size = tracks.size();
            trackCount = size;
        }

		return size;
	}

	@Override
	public Object getItem(int position) {
		return position < getCount() ? tracks.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
            convertView = inflater.inflate(R.layout.item_track, null, false);
		}
        Track track = (Track)tracks.get(position);
        positionById.put(String.valueOf(track.getId()), position);
        TextView trackIndex = (TextView) ViewHolderUtils.findView(convertView, R.id.track_index);
        TextView trackName = (TextView) ViewHolderUtils.findView(convertView, R.id.track_name);
        TextView length = (TextView) ViewHolderUtils.findView(convertView, R.id.track_length);
        View lock = ViewHolderUtils.findView(convertView, R.id.lock);
        TextView trackDownloadState = (TextView) ViewHolderUtils.findView(convertView, R.id.download_status);
        // Outside edit mode, the first row hides the upper connector, the last row hides the lower
        // one, and middle rows show both. In edit mode the connectors are left as they were.
        if (!editMode) {
            if (position == 0) {
                ViewHolderUtils.findView(convertView, R.id.up_connect).setVisibility(View.GONE);
                ViewHolderUtils.findView(convertView, R.id.down_connect).setVisibility(View.VISIBLE);
            } else if (position == trackCount - 1){
                ViewHolderUtils.findView(convertView, R.id.up_connect).setVisibility(View.VISIBLE);
                ViewHolderUtils.findView(convertView, R.id.down_connect).setVisibility(View.GONE);
            } else {
                ViewHolderUtils.findView(convertView, R.id.up_connect).setVisibility(View.VISIBLE);
                ViewHolderUtils.findView(convertView, R.id.down_connect).setVisibility(View.VISIBLE);
            }
        }



        // Locked tracks show the lock icon; unlocked ones show the finished or unfinished icon by
        // completion.
        if(!track.isUnLock()) {
            lock.setBackgroundResource(R.mipmap.track_item_lock);
        } else {
            if (track.isTrackCompleted()) {
                lock.setBackgroundResource(R.mipmap.track_item_finished);
            } else {
                lock.setBackgroundResource(R.mipmap.track_item_unfinish);
            }
        }
        // Highlights the index when the track's id matches PlaybackController's current track;
        // with no current track the highlight is cleared.
        if(PlaybackController.getInstance().getCurrentTrack() != null && PlaybackController.getInstance().getCurrentTrack().getId() == track.getId()) {
            trackIndex.setSelected(true);
        } else {
            trackIndex.setSelected(false);
        }

        // Display numbers start at 1: position 0 shows 1.
        trackIndex.setText(String.valueOf(position + 1));
        trackName.setText(track.getName());
        length.setText(track.getMain_length());
        updateDownloadState(track, convertView);

		return convertView;
	}

}
