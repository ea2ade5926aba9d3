/* Stand-in for Matisse 0.5 (com.zhihu.matisse), written from this app's calls; not the library's code. */
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts the camera app on a new file of this app's Pictures folder, handed over through the
 * strategy's FileProvider authority, and remembers that file's path.
 */
public class MediaStoreCompat {

    private final Activity mActivity;
    private CaptureStrategy mCaptureStrategy;
    private Uri mCurrentPhotoUri;
    private String mCurrentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        mActivity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        mCaptureStrategy = strategy;
    }

    /** The result comes to the Activity given to the constructor with this request code. */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent intent = createCaptureIntent(context);
        if (intent == null) {
            return;
        }
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera app.
        }
    }

    /** A camera intent writing to a new file, or null if the file or its Uri can't be made. */
    public Intent createCaptureIntent(Context context) {
        if (mCaptureStrategy == null) {
            throw new IllegalStateException("setCaptureStrategy was not called");
        }
        File photoFile;
        try {
            photoFile = createImageFile(context);
        } catch (IOException e) {
            return null;
        }
        try {
            mCurrentPhotoUri = FileProvider.getUriForFile(context, mCaptureStrategy.authority, photoFile);
        } catch (IllegalArgumentException e) {
            // No provider with this authority serves the folder.
            photoFile.delete();
            return null;
        }
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // CaptureStrategy.isPublic is ignored here and the shot always goes to the app's own
        // Pictures folder, whereas in Matisse a true value stores it in the shared public Pictures
        // folder.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "JPEG_" + timeStamp + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, "JPEG_" + timeStamp + "_" + i + ".jpg");
        }
        if (!file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
