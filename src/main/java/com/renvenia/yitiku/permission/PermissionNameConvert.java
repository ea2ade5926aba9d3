/*
 * Turns a list of Android permission strings into a short, localized description for the user.
 * getPermissionString first maps each permission to a group name read from string resources, with
 * several permissions sharing one name. It then joins the names with the Chinese enumeration
 * comma. Names keep the order in which their group first appears, and each name appears once
 * because every case checks the list before adding. Some group names depend on the running SDK
 * level, and an empty result is shown as the unknown-permission string.
 */
package com.renvenia.yitiku.permission;

import android.content.Context;
import android.os.Build;

import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限常量转字符串
 */
public final class PermissionNameConvert {

    /**
     * 把权限集合转成用于展示的权限名称字符串
     *
     * @param context      上下文
     * @param permissions  权限集合
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        // For [CAMERA, READ_MEDIA_IMAGES, RECORD_AUDIO] the mapping yields the camera and
        // microphone names, joined as camera、microphone. A list with no recognized permission maps
        // to nothing and so shows the unknown name.
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * List集合转字符串
     */
    public static String listToString(Context context, List<String> list) {
        // The fallback string is read through context, so context is still used when the list is
        // empty.
        if (list == null || list.isEmpty()) {
            return context.getString(R.string.perm_name_unknown);
        }

        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            // A separator goes before every item but the first, so [A, B, C] becomes A、B、C. The
            // test is on the builder's length, so an empty first item leaves the builder empty and
            // the second item is then added with no separator before it.
            if (builder.length() == 0) {
                // 直接添加
                builder.append(item);
            } else {
                // 加入分隔符
                builder.append("、");
                builder.append(item);
            }
        }
        return builder.toString();
    }

    /**
     * 把权限集合转成去重后的权限名称集合
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // Every return path hands back this list, so callers get an empty list rather than null
        // when context or permissions is null.
        List<String> names = new ArrayList<>();

        // 校验参数是否合法
        if (context == null) {
            return names;
        }

        if (permissions == null) {
            return names;
        }

        // Each entry must be non-null, since a switch on a null String throws
        // NullPointerException.
        for (String permission : permissions) {

            // Matching is on the exact permission string. Each case loads its group name and adds
            // it only if an earlier entry has not already added it.
            switch (permission) {
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String read_write_storage = context.getString(R.string.perm_name_storage);
                    if (!names.contains(read_write_storage)) {
                        names.add(read_write_storage);
                    }
                    break;

                // Media image and video reads are shown under the camera name, so they merge with
                // CAMERA into one entry.
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.CAMERA":
                    String read_media = context.getString(R.string.perm_name_camera);
                    if (!names.contains(read_media)) {
                        names.add(read_media);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String audio = context.getString(R.string.perm_name_microphone);
                    if (!names.contains(audio)) {
                        names.add(audio);
                    }
                    break;

                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // From Q on, the background-only label is used only when neither fine nor
                    // coarse location is anywhere in the input list. So
                    // [ACCESS_BACKGROUND_LOCATION] alone gives the background name, while
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives the plain location
                    // name once. Below Q every location permission gives the plain name.
                    String access_location = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                            access_location = context.getString(R.string.perm_name_location_background);
                        } else {
                            access_location = context.getString(R.string.perm_name_location);
                        }

                    } else {
                        access_location = context.getString(R.string.perm_name_location);
                    }

                    if (!names.contains(access_location)) {
                        names.add(access_location);
                    }
                    break;

                // Body sensors and the Bluetooth permissions also fall under the phone name, so
                // they merge with the phone entries into one.
                case "android.permission.BODY_SENSORS":
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                    String modify_system = context.getString(R.string.perm_name_phone);
                    if (!names.contains(modify_system)) {
                        names.add(modify_system);
                    }
                    break;

                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    String get_contacts = context.getString(R.string.perm_name_contacts);
                    if (!names.contains(get_contacts)) {
                        names.add(get_contacts);
                    }
                    break;

                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String read_write_calendar = context.getString(R.string.perm_name_calendar);
                    if (!names.contains(read_write_calendar)) {
                        names.add(read_write_calendar);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // Below Q, call-log permissions reuse the phone name, so [CALL_PHONE,
                    // READ_CALL_LOG] yields one name there but two names from Q on.
                    int call_log = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.perm_name_call_log : R.string.perm_name_phone;
                    String process = context.getString(call_log);
                    if (!names.contains(process)) {
                        names.add(process);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // From R on, the activity-recognition permission uses a separate string
                    // resource.
                    int activity_recognition = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? R.string.perm_name_activity_recognition_api30 : R.string.perm_name_activity_recognition;
                    String recognition = context.getString(activity_recognition);
                    if (!names.contains(recognition)) {
                        names.add(recognition);
                    }
                    break;

                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Below Q this permission adds no name at all.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String media_location = context.getString(R.string.perm_name_media_location);
                        if (!names.contains(media_location)) {
                            names.add(media_location);
                        }
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    String receive_mms = context.getString(R.string.perm_name_sms);
                    if (!names.contains(receive_mms)) {
                        names.add(receive_mms);
                    }
                    break;

                // Below R this permission adds nothing, so a list holding only it ends up shown as
                // the unknown name.
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String external_storage = context.getString(R.string.perm_name_all_file_access);
                        if (!names.contains(external_storage)) {
                            names.add(external_storage);
                        }
                    }
                    break;

                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String request_install = context.getString(R.string.perm_name_install_packages);
                    if (!names.contains(request_install)) {
                        names.add(request_install);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String system_alert = context.getString(R.string.perm_name_system_alert_window);
                    if (!names.contains(system_alert)) {
                        names.add(system_alert);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    String write_settings = context.getString(R.string.perm_name_write_settings);
                    if (!names.contains(write_settings)) {
                        names.add(write_settings);
                    }
                    break;
                // The remaining cases each map one permission to a name of its own.
                case "android.permission.NOTIFICATION_SERVICE":
                    String notification_service = context.getString(R.string.perm_name_notification);
                    if (!names.contains(notification_service)) {
                        names.add(notification_service);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    String notification_listener = context.getString(R.string.perm_name_notification_listener);
                    if (!names.contains(notification_listener)) {
                        names.add(notification_listener);
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    String package_usage_stats = context.getString(R.string.perm_name_usage_stats);
                    if (!names.contains(package_usage_stats)) {
                        names.add(package_usage_stats);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    String exact_alram = context.getString(R.string.perm_name_exact_alarm);
                    if (!names.contains(exact_alram)) {
                        names.add(exact_alram);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    String access_notification_policy = context.getString(R.string.perm_name_do_not_disturb);
                    if (!names.contains(access_notification_policy)) {
                        names.add(access_notification_policy);
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    String ignore_battery = context.getString(R.string.perm_name_ignore_battery);
                    if (!names.contains(ignore_battery)) {
                        names.add(ignore_battery);
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    String bind_vpn_service = context.getString(R.string.perm_name_vpn);
                    if (!names.contains(bind_vpn_service)) {
                        names.add(bind_vpn_service);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    String picture_in_picture = context.getString(R.string.perm_name_picture_in_picture);
                    if (!names.contains(picture_in_picture)) {
                        names.add(picture_in_picture);
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    String get_installed_apps = context.getString(R.string.perm_name_get_installed_apps);
                    if (!names.contains(get_installed_apps)) {
                        names.add(get_installed_apps);
                    }
                    break;
                // Permissions not listed above add no name and are skipped.
                default:
                    break;
            }
        }
        return names;
    }

}
