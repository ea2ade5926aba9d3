/* Stand-in for Matisse 0.5 (com.zhihu.matisse), written from this app's calls; not the library's code. */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads a picture into an ImageView. */
public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
