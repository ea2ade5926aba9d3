/*
 * Covers the invite, ranking, earnings and screenshot-share screens on a simulated device. Tests
 * either tap through from 我的 or put an activity on top with startActivity and then settle. The
 * refresh test points the API base at a port with no listener and clears Api's cached mAPI2 so the
 * next request is rebuilt on it. Both are restored in finally, so later tests reach the usual
 * server again. The screenshot test registers the nested Gallery provider for the media authority,
 * points it at a PNG written to the app's files directory, and notifies the images URI so the main
 * screen reacts as to a new picture.
 */
package com.renvenia.yitiku.module.course;

import static com.renvenia.yitiku.AppTestSupport.app;
import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.ScreenActivity;
import com.renvenia.yitiku.module.main.MainActivity;
import com.renvenia.yitiku.module.mine.InvitationActivity;
import com.renvenia.yitiku.module.mine.MyBalanceActivity;
import com.renvenia.yitiku.module.mine.PromotionCodeActivity;
import com.renvenia.yitiku.module.mine.presenter.MyInviteActivity;
import com.renvenia.yitiku.network.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Invitations, the invite code, rankings, earnings and the screenshot share. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class InviteJobTest {
    // The device of the current test; setUp creates it and tearDown closes it.
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void theInvitationPageShowsTheUsersCodeAndTheRankings() {
        AppTestSupport.newUserLogin(d, "13800001451");
        d.perform("tap:我的");
        d.perform("tap:id/rl_yaoqing");
        d.perform("tap:id/wl_img5");
        assertEquals(InviteFriendsActivity.class, d.top().getClass());
        assertShows(d, "0人");                        // no friend signed up through this user yet
        assertShows(d, "0积分");
        // A ranking line from the server's data, shown on the invite page itself.
        assertShows(d, "刘佳用户成功邀请35人");

        d.perform("tap:id/rtv_if_code");
        assertEquals(InviteCodeActivity.class, d.top().getClass());
        assertEquals("学员1451", text("id/iv_ic_name"));
        ImageView code = (ImageView) d.find("id/iv_ic_code");
        // Settles at most ten times and stops as soon as a drawable is set; the assertion below
        // then fails if none came.
        for (int i = 0; i < 10 && code.getDrawable() == null; i++) d.settle();   // the picture loads off the requests
        assertNotNull("the invite code picture", code.getDrawable());
        d.perform("back");

        d.perform("tap:id/rtv_look_more");
        assertEquals(RankActivity.class, d.top().getClass());
        // The ranking puts first place in the middle slot (2), with second and third in slots 1
        // and 3.
        assertEquals("刘佳", text("id/tv_name2"));   // first place in the middle
        assertEquals("35", text("id/tv_num2"));
        assertEquals("陈晓明", text("id/tv_name1"));
        assertEquals("赵雪", text("id/tv_name3"));
        assertShows(d, "王建国");
        d.perform("back");

        d.perform("tap:id/rtv_look_details");
        assertEquals(InvitationActivity.class, d.top().getClass());
        assertShows(d, "暂无邀请~");
    }

    @Test
    public void aWithdrawalIsRefusedBeyondTheBalanceAndNoRecordIsMade() {
        AppTestSupport.newUserLogin(d, "13800001452");
        // Started directly on top of the current screen; settle lets it load its balance.
        d.top().startActivity(new Intent(app(), MyBalanceActivity.class));
        d.settle();
        assertShows(d, "0.00");
        d.perform("tap:id/rtv_tixian");
        // Against a 0.00 balance, typing 10 is refused at once with the over-total toast.
        d.perform("type:empty_view=10");
        assertEquals("输入金额不能大于总金额", lastToast());
        d.perform("type:empty_view=.");               // a decimal point typed first is kept
        assertEquals(".", text("id/empty_view"));
        d.perform("tap:全部提现");
        d.perform("tap:确认提现");
        // On a zero balance, confirming after 全部提现 is refused as an invalid amount.
        assertEquals("请输入正确的提现金额", lastToast());
        d.perform("tap:id/rl_withdrawal");
        assertShows(d, "暂无提现明细~");
        // The withdrawal record is empty and the total is 0.00, so the refused attempts left no
        // entry.
        assertShows(d, "总提现：¥0.00");
    }

    /** My invitations, from the promotion code screen (no screen opens that): a refresh that cannot reach the server stops its spinner and says so. */
    @Test
    public void aFailedRefreshOfMyInvitationsStopsItsSpinner() {
        AppTestSupport.newUserLogin(d, "13800009986");
        d.top().startActivity(new Intent(app(), PromotionCodeActivity.class));
        d.settle();
        d.perform("tap:id/promotion_yq");
        MyInviteActivity invites = (MyInviteActivity) d.top();
        assertShows(d, "暂无邀请~");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) d.find("id/refresh");
        String base = System.getProperty("yitiku.api.base");
        System.setProperty("yitiku.api.base", "http://127.0.0.1:1");   // nothing listens there
        ReflectionHelpers.setStaticField(Api.class, "mAPI2", null);     // the service is rebuilt on it
        // The finally block restores the base and clears mAPI2 again, so the service is rebuilt on
        // the real base even when the refresh throws.
        try {
            refresh.setRefreshing(true);                                  // the pull, as the layout does it
            invites.onRefresh();
            d.settle();
        } finally {
            System.setProperty("yitiku.api.base", base);
            ReflectionHelpers.setStaticField(Api.class, "mAPI2", null);
        }
        // Checked on the layout itself, which the failed request has to switch off.
        assertFalse("the spinner stops", refresh.isRefreshing());
        assertEquals("刷新失败，请重试！", lastToast());
    }

    @Test
    public void aScreenshotOnTheMainScreenOpensItsShareScreen() throws IOException {
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        assertEquals(MainActivity.class, d.top().getClass());
        // The name starts with Screenshot_, as a device screenshot's would; the content is a blank
        // 108 by 234 PNG.
        File shot = new File(app().getFilesDir(), "Screenshot_20261215.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(108, 234, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Gallery answers for the "media" authority, the one MediaStore URIs use, so queries on
        // the images URI reach it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Gallery.path = shot.getPath();
        // Tells observers of the external images URI that its content changed, as a newly saved
        // picture would.
        app().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Lets the main looper run work posted up to two seconds ahead, such as a delayed look at
        // the new picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        d.settle();

        assertEquals(ScreenActivity.class, d.top().getClass());
        d.perform("tap:id/li_wx");                    // to WeChat through its SDK
        d.perform("tap:id/li_save");
        // The picture was saved, which leaves this toast the latest one.
        assertEquals("保存成功", lastToast());
        d.perform("tap:id/img_back");
        assertEquals(MainActivity.class, d.top().getClass());
    }

    /** The device's picture library, holding one screenshot taken just now. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set it after Robolectric creates the provider; it stays set for
         * later tests in the same JVM.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query gets one row of path, file name and the current time in seconds, so the
            // picture always looks just taken; the projection needs three columns, or addRow
            // throws.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{path, new File(path).getName(), System.currentTimeMillis() / 1000});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is written: insert gives no URI, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private String text(String id) {
        // Takes the full id form, such as "id/empty_view", unlike the other tests' helper, which
        // adds "id/" itself.
        return ((TextView) d.find(id)).getText().toString();
    }

    private static String lastToast() {
        // Only the most recent toast is read; earlier ones are not checked.
        return Device.toastText(ShadowToast.getLatestToast());
    }
}
