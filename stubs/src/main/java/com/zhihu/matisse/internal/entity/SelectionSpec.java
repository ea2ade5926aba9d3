/* Stand-in for Matisse 0.5 (com.zhihu.matisse), written from this app's calls; not the library's code. */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/** The settings of the last Matisse.from(..).choose(..) chain. */
public final class SelectionSpec {

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean showSingleMediaType;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int orientation;
    public float thumbnailScale;
    public int themeId;
    public ImageEngine imageEngine;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Clears the settings for a new chain and returns the instance. */
    public static SelectionSpec getCleanInstance() {
        INSTANCE.mimeTypeSet = null;
        INSTANCE.showSingleMediaType = false;
        INSTANCE.capture = false;
        INSTANCE.captureStrategy = null;
        INSTANCE.orientation = 0;
        INSTANCE.thumbnailScale = 0.5f;
        // Matisse resets the theme to its own default style rather than 0, and the image engine to
        // a new GlideEngine rather than null.
        INSTANCE.themeId = 0;
        INSTANCE.imageEngine = null;
        return INSTANCE;
    }
}
