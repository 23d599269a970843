/* Stand-in for StarrySky's Valid (com.lzx.starrysky.delayaction): a check run before a song plays; it must answer its callback. */
package com.lzx.starrysky.delayaction;

import com.lzx.starrysky.provider.SongInfo;

public interface Valid {

    void doValid(SongInfo songInfo, ValidCallback callback);

    interface ValidCallback {

        /** Passed: the next check runs, then the song. */
        void finishValid();

        /** Skips the remaining checks and plays the song. */
        void doActionDirect();
    }
}
