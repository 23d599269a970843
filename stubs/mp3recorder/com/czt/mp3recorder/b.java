/* Stand-in for the R8-named twin of MP3Recorder (com.czt.mp3recorder.b): s = start, t = stop, q = wait for the file, o = delete a recording. */
package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

public class b extends MP3Recorder {

    public b(File file) {
        super(file);
    }

    public static boolean o(String path) {
        return path != null && new File(path).delete();
    }

    public void s() throws IOException {
        start();
    }

    public void t() {
        stop();
    }

    public void q() throws InterruptedException {
        awaitFile();
    }
}
