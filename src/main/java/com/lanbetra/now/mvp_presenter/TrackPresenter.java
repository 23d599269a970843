/*
 * Loads a course's grouped tracks for a track screen, merging stored and remote data, and works
 * out which tracks are visible and which one to offer for playback. loadGroupTracks indexes the
 * remote result through TrackRepository.indexTracks and merges it with the stored groups via
 * CacheMergeTransformer. Every merged emission passes through showPlayableTracks before the groups
 * are shown. refreshGroupTracks and fetchGroupTracks read only the stored groups; the first also
 * recomputes playable tracks, while the second only redraws. The autoPlayed flag is shared state
 * and is reset at the start of each showPlayableTracks pass.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.mvp_contract.TrackContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CacheMergeTransformer;
import com.lanbetra.now.net.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TrackPresenter extends MvpBasePresenter<TrackContract.ITrackView> implements TrackContract.ITrackPresenter {

    /**
     * Set once a track has been offered to the view in the current showPlayableTracks pass, so
     * later tracks in that pass are not offered.
     */
    private boolean autoPlayed;

    @NotNull
    private Function<BaseResult<List<GroupTrack>>, BaseResult<List<GroupTrack>>>
    createTrackListTransformer() {
        // This map has a side effect: each result that passes through updates the visible and
        // offered tracks, then continues unchanged to the subscriber.
        return result -> {
            if (null != result && null!=result.getResult()) {
                this.showPlayableTracks(result.getResult());
            }
            return result;
        };
    }

    @Override
    public void loadGroupTracks(int courseId, int page, int pageSize) {
        // Remote errors are turned into an empty stream, so a failed fetch ends quietly instead of
        // reaching the subscriber's error path, and the stored branch can still deliver.
        Observable trackObservable = TrackRepository.getInstance()
                .fetchTrackGroups(courseId, page, pageSize)
                .onErrorResumeNext((Throwable e) -> Observable.empty())
                .compose(SchedulerTransformers.ioToMain())
                .map(TrackRepository.getInstance().indexTracks(courseId));
        // publish shares a single subscription to the remote chain with the merge function, and
        // cacheAndRemote combines it with the stored-groups observable. Each result that comes
        // out, stored or remote, then reaches showPlayableTracks and the view.
        trackObservable.publish(CacheMergeTransformer.cacheAndRemote(TrackRepository.getInstance().loadGroupedTracks(courseId)))
                .map(this.createTrackListTransformer()).subscribe(new BaseObserver<BaseResult<List<GroupTrack>>>() {
            @Override
            public void onSuccess(BaseResult<List<GroupTrack>> result) {
                if (null != mView) {
                    mView.showGroupTracks(result.getResult());
                }
            }
        });
    }

    @Override
    public void refreshGroupTracks(int courseId) {
        TrackRepository.getInstance().loadGroupedTracks(courseId).compose(SchedulerTransformers.ioToMain()).subscribe(new BaseObserver<BaseResult<List<GroupTrack>>>() {
            @Override
            public void onSuccess(BaseResult<List<GroupTrack>> result) {
                // Any null here, including a detached view, skips both showing the groups and
                // recomputing playable tracks.
                if(null==result||null==result.getResult()||null==mView)return;
                mView.showGroupTracks(result.getResult());
                showPlayableTracks(result.getResult());
            }
        });
    }

    public void showPlayableTracks(List<GroupTrack> groupTracks) {
        if (null == groupTracks){
            return;
        }
        // The flag is reset so each pass searches afresh; when the stored and then the remote
        // result arrive, the offered track is chosen twice.
        autoPlayed = false;
        // A new list is built on each pass, and the same instance goes to showTracks after every
        // addition. Three qualifying tracks therefore produce three showTracks calls, with sizes
        // 1, 2 and 3.
        List<Track> visibleTracks = new ArrayList<>();
        Observable.fromIterable(groupTracks)
                .subscribe(groupTrack -> Observable.fromIterable(groupTrack.getGroup_item())
                        .subscribe(track -> {
                            // Only audio or video tracks that also pass isTrackCn count; all other
                            // tracks are neither listed nor offered.
                            if(track.isAudio()||track.isVideo()){
                                if(track.isTrackCn()){
                                    visibleTracks.add(track);
                                    if (null!=mView){
                                        mView.showTracks(visibleTracks);
                                    }
                                    // Until a track that is neither listened nor a preview is found, no track is offered
                                    if(!autoPlayed && null!=mView){
                                        // For example, with tracks A (listened), B (preview), C
                                        // (neither) and D in that order, showTrack receives null
                                        // for A, null for B and then C. D is never offered,
                                        // because autoPlayed is already true.
                                        if (track.isIs_listen()||track.isPreview()){
                                            mView.showTrack(null);
                                        }else {
                                            autoPlayed = true;
                                            mView.showTrack(track);
                                        }
                                    }

                                }
                            }
                        }));

    }

    @Override
    public void fetchGroupTracks(int courseId) {
        // This reads the same stored source as refreshGroupTracks but only redraws the groups;
        // visible tracks, the offered track and autoPlayed are left as they are.
        TrackRepository.getInstance().loadGroupedTracks(courseId).compose(SchedulerTransformers.ioToMain()).subscribe(new BaseObserver<BaseResult<List<GroupTrack>>>() {
            @Override
            public void onSuccess(BaseResult<List<GroupTrack>> result) {
                if (null==result){
                    return;
                }
                if(null==result.getResult())return;
                if(null==mView)return;
                mView.showGroupTracks(result.getResult());
            }
        });
    }


}
