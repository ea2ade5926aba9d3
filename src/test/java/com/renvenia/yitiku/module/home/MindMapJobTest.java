/*
 * Drives the mind map list: a free map downloads and opens in the PDF view, a locked one opens its
 * exchange page, a sold one starts a payment, and points spent through IntegralActivity unlock a
 * map. Rows are driven through tapStatus, which clicks a row's status control, and checked through
 * lock, which reads is_free from the adapter's data rather than from the screen. isPdf, also used
 * by IntensiveTrainingJobTest, checks a downloaded file.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.bean.MindMapBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** A free mind map opens in the PDF view; a locked one opens its exchange page and its unlocking. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class MindMapJobTest {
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
    public void aFreeMapOpensInThePdfViewALockedOneOffersItsUnlocking() throws IOException {
        AppTestSupport.newUserLogin(d, "13800001721");
        d.perform("tap:思维导图");
        assertEquals(MindMapActivity.class, d.top().getClass());
        assertShows(d, "建设工程经济知识框架");
        assertShows(d, "资金时间价值专题导图");
        // Row 0 is the free map.
        tapStatus(0);                             // free: downloaded, then shown
        assertEquals(LookPdfActivity.class, d.top().getClass());
        assertShows(d, "建设工程经济知识框架");
        assertTrue(isPdf(((MindMapBean) d.top().getIntent().getSerializableExtra("pdfBean")).file));
        d.pressBack();
        d.settle();
        tapStatus(1);                             // locked: its exchange page, to unlock it
        assertEquals(PointExchangeActivity.class, d.top().getClass());
        assertShows(d, "资金时间价值专题导图");
        // The exchange page counts invites: none yet, and three needed.
        assertShows(d, "已邀请0人，还需邀请3人即可免费领取");
    }

    /**
     * The locked map's unlocking: paying for a sold map leaves an unpaid order and the map locked;
     * asking friends makes the group invite's poster; points spent on the locked map (its offer,
     * opened on its own intent as nothing in the app starts it) open it, and the server's points go down.
     */
    @Test
    public void pointsSpentOnALockedMapOpenItAnInviteMakesItsPosterPayingLeavesItLocked() {
        String mobile = "13800001831";
        AppTestSupport.newUserLogin(d, mobile);
        d.perform("tap:思维导图");
        assertShows(d, "工程经济计算公式导图");
        // Toasts are cleared so that the null below means tapping the sold map raised none.
        ShadowToast.reset();
        tapStatus(2);                             // sold alone: WeChat is asked to pay, nothing confirms it
        assertNull(ShadowToast.getTextOfLatestToast());

        tapStatus(1);
        d.perform("tap:开启助力");                 // the group invite, then the share choice: the poster
        // rl_yhq in the share choice makes the poster on HaiBaoActivity.
        d.perform("tap:id/rl_yhq");
        assertEquals(HaiBaoActivity.class, d.top().getClass());
        assertShows(d, "帮我助力，一起免费领资料");
        d.pressBack();
        d.settle();
        // Back from the poster, the invite page is still there, and one more back returns to the
        // list.
        assertShows(d, "邀请好友助力");
        d.pressBack();
        d.settle();

        // 150 points on the stub server, against the offer's 100, leave 50 after the exchange,
        // which is checked at the end.
        StubServer.setUserIntegral(mobile, 150);
        openOffer();
        assertShows(d, "可用积分150");
        d.perform("tap:id/li_jfdh");
        // Exchanging returns to MindMapActivity with the list reloaded.
        d.perform("tap:立即兑换");
        assertEquals(MindMapActivity.class, d.top().getClass());
        // is_free is now 0 for the unlocked row 1, while row 2 keeps 2.
        assertEquals(0, lock(1));
        assertEquals(2, lock(2));                 // the unpaid one still locked
        tapStatus(1);
        assertEquals(LookPdfActivity.class, d.top().getClass());
        assertShows(d, "资金时间价值专题导图");
        openOffer();
        assertShows(d, "可用积分50");
    }

    /** The points offer of map 702 (points.json: 100 points). */
    private void openOffer() {
        // Started from the top activity with the extras IntegralActivity reads, since nothing in
        // the app opens it.
        Intent i = new Intent(d.top(), IntegralActivity.class);
        i.putExtra("id", "702");
        i.putExtra("type", "7");
        i.putExtra("subject_id", "31");
        d.top().startActivity(i);
        d.settle();
    }

    private int lock(int row) {
        // The adapter's data list holds the MindMapBean rows in list order, whether or not they
        // are on screen.
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) ((RecyclerView) d.find("id/rc_m")).getAdapter();
        return ((MindMapBean) a.getData().get(row)).is_free;
    }

    /** A whole PDF file: its header and its end-of-file mark. */
    static boolean isPdf(File f) throws IOException {
        // ISO-8859-1 maps every byte to one char, so binary content reads without loss. trim drops
        // any trailing whitespace after %%EOF.
        String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
        return s.startsWith("%PDF-") && s.trim().endsWith("%%EOF");
    }

    private void tapStatus(int row) {
        RecyclerView list = (RecyclerView) d.find("id/rc_m");
        // getChildAt counts only the laid-out children, so the row must be on screen.
        list.getChildAt(row).findViewById(com.renvenia.yitiku.R.id.item_m_status).performClick();
        d.settle();
    }
}
