/* Stand-in for Matisse 0.5 (com.zhihu.matisse), written from this app's calls; not the library's code. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.Set;

/** Builder of a picker request; each call sets SelectionSpec. */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final SelectionSpec mSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mSpec = SelectionSpec.getCleanInstance();
        mSpec.mimeTypeSet = mimeTypes;
    }

    /**
     * This setting is stored but never read by forResult here, as are the orientation, thumbnail
     * scale, theme and image engine, whereas in Matisse these settings shape the gallery screen.
     */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSpec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSpec.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        mSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        mSpec.themeId = themeId;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    /** Opens the system picker; the answer comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        // Matisse opens its own gallery activity with these settings, whereas this stub opens the
        // system content picker and offers the camera through a chooser only when capture and a
        // strategy are both set.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        if (mSpec.mimeTypeSet != null && !mSpec.mimeTypeSet.isEmpty()) {
            String[] types = new String[mSpec.mimeTypeSet.size()];
            int i = 0;
            for (MimeType type : mSpec.mimeTypeSet) {
                types[i++] = type.toString();
            }
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        Intent intent = pick;
        Matisse.sPendingCapturePath = null;
        if (mSpec.capture && mSpec.captureStrategy != null) {
            MediaStoreCompat compat = new MediaStoreCompat(activity);
            compat.setCaptureStrategy(mSpec.captureStrategy);
            Intent camera = compat.createCaptureIntent(activity);
            if (camera != null) {
                intent = Intent.createChooser(pick, "选择图片");
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
                Matisse.sPendingCapturePath = compat.getCurrentPhotoPath();
            }
        }
        Fragment fragment = mMatisse.getFragment();
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            // No picker app.
        }
    }
}
