/* Stand-in for Luban 1.1 (top.zibin.luban), written from this app's calls; not the library's code. */
package top.zibin.luban;

import java.io.File;

/** Callbacks of Luban.Builder.launch, all on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
