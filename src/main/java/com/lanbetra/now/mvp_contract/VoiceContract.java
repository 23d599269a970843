/*
 * Submits a URL, a duration and a track id, all as strings, and reports a boolean result to the
 * view.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface VoiceContract {

    interface IVoicePresenter {
        void addVoice(String url, String duration, String trackId);
    }
    interface IVoiceView extends BaseMvpView {
        void uploadVoice(boolean success);
    }

}
