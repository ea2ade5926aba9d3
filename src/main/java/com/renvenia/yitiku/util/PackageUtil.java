/*
 * Static helpers around the running app's package: reading its version name and code through the
 * MyApp instance, comparing dotted version strings, opening the app's settings page, launching the
 * installer, and checking whether another package is installed. The three install methods differ
 * only in how the Uri is found; the File and path forms ask UriToPathUtil.getUri, then all send
 * the same ACTION_VIEW intent and return true once startActivity returns.
 */
package com.renvenia.yitiku.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.renvenia.yitiku.module.MyApp;

import java.io.File;

/**
 * 作用: 本地包文件管理
 */

public class PackageUtil {

    /*获取当前APP版本号*/
    public static String getAppVersion() {
        // Stays null if the lookup throws, so callers get null instead of an exception.
        String versionName = null;
        try {
            PackageManager packageManager = MyApp.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(MyApp.getInstance().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /*获取当前APP版本号*/
    public static long getAppVersionCode() {
        // Falls back to 0 on any lookup failure; the int is widened to the long return type.
        int versionCode = 0;
        try {
            PackageManager packageManager = MyApp.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(MyApp.getInstance().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Returns -1 when currentVer is newer than minVer, 1 when it is older, 0 when they are equal
     * or either is null, and -2 when either is not digits joined by dots once a leading v or V is
     * dropped and spaces are trimmed. Example: minVer "v1.2", currentVer "1.10" compares 1 with 1,
     * then 10 with 2, and returns -1.
     */
    public static int compareVersion(String minVer, String currentVer) {
        if (minVer == null || currentVer == null) return 0;

        // 去除"v"并清理空格
        minVer = (minVer.startsWith("v") || minVer.startsWith("V")) ? minVer.substring(1) : minVer;
        currentVer = (currentVer.startsWith("v") || currentVer.startsWith("V")) ? currentVer.substring(1) : currentVer;
        currentVer = currentVer.trim();
        minVer = minVer.trim();

        // 验证版本号格式是否合法（仅允许数字和点）
        if (!currentVer.matches("[0-9]+(\\.[0-9]+)*") || !minVer.matches("[0-9]+(\\.[0-9]+)*")) {
            return -2; // 版本格式非法
        }

        String[] curSegments = currentVer.split("\\.");
        String[] minSegments = minVer.split("\\.");
        int maxLength = Math.max(curSegments.length, minSegments.length);

        for (int i = 0; i < maxLength; i++) {
            if (i < curSegments.length && i < minSegments.length) {
                // The regex admits any number of digits, so a segment beyond int range makes
                // parseInt throw NumberFormatException.
                int curNum = Integer.parseInt(curSegments[i]);
                int minNum = Integer.parseInt(minSegments[i]);
                if (curNum > minNum) return -1;   // current > min
                if (curNum < minNum) return 1;    // current < min
            } else {
                // 版本号长度不同，短的那个默认补0
                if (curSegments.length > minSegments.length) {
                    for (int i1 = i; i1 < curSegments.length; i1++) {
                        if (Integer.parseInt(curSegments[i1]) > 0) return -1;
                    }
                } else {
                    for (int i1 = i; i1 < minSegments.length; i1++) {
                        if (Integer.parseInt(minSegments[i1]) > 0) return 1;
                    }
                }
                return 0;
            }
        }
        return 0; // 当前版本号等于最小版本号
    }

    /*获取应用设置*/
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /*Apk安装*/
    public static Boolean installPackage(Context context, File file) {
        Uri apkUri = UriToPathUtil.getUri(context,file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK lets this start from a non-activity Context; the read grant lets the installer
        // open a content Uri it does not own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 添加额外的权限标志
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }

    /*Apk安装*/
    public static Boolean installPackage(Context context, String filePatch) {
        Uri apkUri = UriToPathUtil.getUri(context,filePatch);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 添加额外的权限标志
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }

    /*Apk安装*/
    public static Boolean installPackage(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 添加额外的权限标志
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }

    /*检测是否安装某个包*/
    public boolean isInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return packageInfo != null;
    }
}
