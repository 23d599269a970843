/* Stand-in for Luban's compress listener (top.zibin.luban, R8 name d_2). */
package top.zibin.luban;

import java.io.File;

public interface d_2 {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
