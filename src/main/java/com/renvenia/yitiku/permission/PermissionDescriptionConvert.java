/*
 * Builds user-facing text for a permission group. Each name from PermissionNameConvert is followed
 * by the separator string resource and a fixed explanation, one line per permission.
 */
package com.renvenia.yitiku.permission;

import android.content.Context;
import android.util.Log;

import com.renvenia.yitiku.R;

import java.util.List;

/**
 * 权限描述转换类
 */
public final class PermissionDescriptionConvert {

    /**
     * 根据权限分组获得用于显示的权限文字描述
     */
    public static String getPermissionDescription(Context context,
                                                  List<String> permissionGroup) {
        StringBuilder description = new StringBuilder();

        for (String permissionName : PermissionNameConvert.permissionsToNames(context, permissionGroup)) {
            description.append(permissionName).append(context.getString(R.string.perm_name_separator)).append(permissionsToDescription(context, permissionName)).append("\n");
        }

        // trim drops the final newline; an empty group yields an empty string.
        return description.toString().trim();
    }

    /**
     * 根据权限获得用于显示的权限文字描述
     */
    public static String permissionsToDescription(Context context, String permission) {
        Log.e("dsdfsafsadfsadfdsa", "permissionsToDescription: ========" + permission);
        String resId = "使用该功能需要开启此权限";
        // Matches on the display name, not the Android permission string, so names must equal
        // these exact texts; any other name gets the generic explanation.
        switch (permission) {
            case "相机权限":
                resId = "使用相机功能进行拍照，图片上传。";
                break;
            case "读取应用列表权限":
                resId = "判定广告对应的应用是否在用户的app上安装，避免投放错误的广告，以此提高用户的广告体验。";
                break;
            case "存储权限":
                resId = "使用存储权限实现图片和文件、视频的保存和读取。";
                break;
            default:
                break;
        }
        return resId;
    }
}
