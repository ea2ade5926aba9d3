package com.renvenia.yitiku.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ErrorQuestionBean;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.bean.QuestionChildBean;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import host.Device;
import stubserver.StubServer;

/** A user's taps on the answer screens' question pages: the option keys of the page in view, and its commit button. */
public final class Answering {

    private Answering() {
    }

    /** Types text into the essay box of the page in view, turns to the next page and back, and reads the box again. */
    static String essayOnComingBack(Device d, String text) {
        d.perform("type:et_content=" + text);
        d.perform("tap:id/rl_xia");
        d.perform("tap:id/rl_shang");
        return ((EditText) page(d).findViewById(R.id.et_content)).getText().toString();
    }

    /** The server stand-in's own record of question id, for a test that serves it otherwise for a while. */
    static JsonObject storedQuestion(String id) {
        JsonObject seed = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(StubServer.class, "store"), "seed");
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** 提问 on the page in view: a picture is added and the camera, when the system asks, denied. */
    public static void askWithAPictureAndDenyTheCamera(Device d) {
        View ask = d.find("id/img_tiwen");             // the floating ask button takes a touch, not a click
        ask.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ask.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        d.settle();
        d.perform("tap:id/item_zl_look_count");
        ShadowActivity.PermissionsRequest asked = shadowOf(d.top()).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        d.top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        d.settle();
    }

    /** The question on the answer screen's current page. */
    public static QuestionChildBean current(Device d) {
        Activity a = d.top();
        int i = ReflectionHelpers.getField(a, "currentPageIndex");
        Object item = ((List<?>) ReflectionHelpers.getField(a, "lists")).get(i);
        if (item instanceof EveryDayQuestionBean.InfoBean) return ((EveryDayQuestionBean.InfoBean) item).question;
        if (item instanceof ErrorQuestionBean) return ((ErrorQuestionBean) item).question;
        return (QuestionChildBean) item;
    }

    /**
     * Answers the current question, rightly or with a wrong option, by tapping its option keys
     * (and the commit button of a multiple-choice question); returns the answer given.
     */
    public static String answer(Device d, boolean right) {
        QuestionChildBean q = current(d);
        String keys = q.answer;
        if (!right) {
            for (QuestionChildBean.SelectBean s : q.select_list) {
                if (!q.answer.contains(s.key)) {
                    keys = s.key;
                    break;
                }
            }
        }
        answerKeys(d, keys);
        return keys;
    }

    /** Answers the current question with these option keys, e.g. "AB". */
    public static void answerKeys(Device d, String keys) {
        QuestionChildBean q = current(d);
        View page = page(d);
        for (char k : keys.toCharArray()) tap(d, withText(page, String.valueOf(k)));
        if (q.type.equals("2") || q.type.equals("4")) tap(d, page.findViewById(R.id.rtv_commit));
    }

    /** The question page in view. */
    public static View page(Device d) {
        RecyclerView rc = d.top().findViewById(R.id.rc_answer);
        int i = ReflectionHelpers.getField(d.top(), "currentPageIndex");
        return rc.getLayoutManager().findViewByPosition(i);
    }

    /** Whether the view with this id on the page in view shows: it and every section around it are visible. */
    public static boolean shows(Device d, int id) {
        return page(d).findViewById(id).isShown();
    }

    private static void tap(Device d, View v) {
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap");
        v.performClick();
        d.settle();
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
