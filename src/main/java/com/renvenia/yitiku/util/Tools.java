/*
 * Groups static helpers that keep no state except one shared countdown timer. Number helpers work
 * through BigDecimal. The file helpers find the paper folder through pdfDir, so the check and the
 * delete look in the same place, and the picture helpers write JPEG or PNG through
 * Bitmap.compress. Sharing builds a WeChat mini-program message in sendMiniProgram and shrinks the
 * cover in compressThumb; the variant that takes a cover address first fetches it on a worker
 * thread.
 */
package com.renvenia.yitiku.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenia.yitiku.module.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: numbers for display, the downloaded-file folder, images to
 * files and to the gallery, the SMS code countdown and WeChat mini-program sharing.
 */
public class Tools {
    /** Folder below the app's files where downloaded papers are kept (same as the screens use). */
    private static final String PDF_DIR = "yitikupdf";
    /** Original id of the WeChat mini program that shared pages open in. */
    private static final String MINI_PROGRAM_ID = "gh_yitiku";

    /**
     * Only one countdown exists in the whole app. Starting a new one cancels the last one, even
     * when that one drives another view.
     */
    private static CountDownTimer countDownTimer;

    /**
     * a / b to scale decimals, rounded half up: division(300, 8, 0) gives "38". A zero divisor
     * gives "0".
     */
    public static String division(double a, double b, int scale) {
        // Compared as a double, so -0.0 also takes this branch.
        if (b == 0) {
            return "0";
        }
        // new BigDecimal(double) keeps the exact binary value, and 2.675 is stored just below that
        // number, so division(2.675, 1, 2) gives "2.67".
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** a - b without binary rounding noise: minus(99.9, 10) gives 89.9. */
    public static double minus(double a, double b) {
        // valueOf goes through each double's decimal text, so minus(0.3, 0.1) gives 0.2, where
        // plain subtraction gives 0.19999999999999998.
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /** True for an http(s) address. */
    public static boolean isUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The text is trimmed before matching and the scheme's case is ignored. At least one
        // non-space character must follow the slashes, so a bare scheme, any other scheme, or a
        // space inside the address fails.
        return Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE).matcher(url.trim()).matches();
    }

    /** A null value shows as empty text. */
    public static String getText(String text) {
        return text == null ? "" : text;
    }

    /** The folder downloaded papers are saved in, the one the download screens build. */
    private static File pdfDir(Context context) {
        // From Android 10 on, this is the app-specific external folder, which needs no storage
        // permission. Before that, it is a folder at the root of shared storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new File(context.getExternalFilesDir(null), PDF_DIR);
        }
        return new File(Environment.getExternalStorageDirectory(), PDF_DIR);
    }

    /** Whether a downloaded file of this name is present. */
    public static boolean isExistxFile(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return false;
        }
        File file = new File(pdfDir(context), fileName);
        // isFile, so a folder with that name does not count.
        return file.exists() && file.isFile();
    }

    /** Removes a downloaded file of this name, if present. */
    public static void delete(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(pdfDir(context), fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /** Target folder for compressed pictures (Luban); made when missing. */
    public static String getPath() {
        // MyApp must already exist, since it supplies the context.
        Context context = MyApp.getInstance();
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // are used instead.
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "luban");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap as a JPEG into the cache folder and returns the file. */
    public static File bitmapToFile(Context context, Bitmap bitmap) {
        // Named by the current millisecond, so two calls in the same millisecond write to the same
        // file. The cache folder may be cleared by the system when space runs low.
        File file = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            // An IOException is only printed, and the File is returned either way.
            e.printStackTrace();
        }
        return file;
    }

    /** Adds the bitmap to the phone's pictures as a PNG. Callers show their own toast. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return;
        }
        String name = "yitiku_" + System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The gallery row is made first, and its Uri is where the bytes then go. A null Uri means
        // the row was not made, and nothing is written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * SMS code button: counts down 60 s on the view, not clickable meanwhile (a caller that
     * cancels the countdown makes it clickable again).
     */
    public static void startCountDown(final TextView textView) {
        // Any running countdown is cleared first, so a second tap never leaves two timers writing
        // to views.
        cancelCountDown();
        textView.setClickable(false);
        countDownTimer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, with the fraction dropped, followed by the fixed
                // suffix.
                textView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Only the finish restores clickability; cancelCountDown leaves the view as it is.
                textView.setClickable(true);
                textView.setText("重新获取验证码");
            }
        };
        countDownTimer.start();
    }

    public static void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Set to null so a later call does not cancel a finished timer again.
            countDownTimer = null;
        }
    }

    /** Shares a mini-program page to a WeChat chat, with an app picture as its cover. */
    public static void shareToWx(Context context, String path, int thumbRes, String title) {
        // decodeResource can return null, and the message is then sent without a cover.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), thumbRes);
        sendMiniProgram(context, path, thumb, title);
    }

    /** Same, with the cover picture loaded from an address (off the main thread). */
    public static void shareToWx(final Context context, final String path, final String thumbUrl, final String title) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = null;
                try {
                    // submit(300, 240).get() blocks until the bitmap is ready, which is why this
                    // runs on its own thread. On failure thumb stays null and the share is still
                    // sent, without a cover.
                    thumb = Glide.with(context.getApplicationContext()).asBitmap().load(thumbUrl).submit(300, 240).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs on the worker thread, not the main thread.
                sendMiniProgram(context, path, thumb, title);
            }
        }).start();
    }

    private static void sendMiniProgram(Context context, String path, Bitmap thumb, String title) {
        // A new API object is created and registered for every share.
        IWXAPI api = WXAPIFactory.createWXAPI(context, MyApp.WX_APP_ID, true);
        api.registerApp(MyApp.WX_APP_ID);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "https://www.qq.com";
        // RELEASE opens the published mini program rather than a test or preview build.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        // userName is the field where WeChat expects the mini program's original id.
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = title;
        if (thumb != null) {
            // Skipped when there is no cover, so WeChat shows the message without one.
            msg.thumbData = compressThumb(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Time-based, so each request carries its own transaction label.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** WeChat takes a cover of at most 128 KB. */
    private static byte[] compressThumb(Bitmap bitmap) {
        int quality = 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Example: 300 KB at quality 90, 180 KB at 80 and 120 KB at 70, so the loop stops at 70.
        // There are at most nine compressions, down to quality 10, and bytes still over the limit
        // then are returned as they are.
        while (out.size() > 128 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
