package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.bean.MindMapBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Issue 15, job 16: a free mind map opens in the PDF view; a locked one opens its exchange page. */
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
        tapStatus(0);                             // free: downloaded, then shown
        assertEquals(LookPdfActivity.class, d.top().getClass());
        assertShows(d, "建设工程经济知识框架");
        assertTrue(isPdf(((MindMapBean) d.top().getIntent().getSerializableExtra("pdfBean")).file));
        d.pressBack();
        d.settle();
        tapStatus(1);                             // locked: its exchange page, to unlock it
        assertEquals(PointExchangeActivity.class, d.top().getClass());
        assertShows(d, "资金时间价值专题导图");
        assertShows(d, "已邀请0人，还需邀请3人即可免费领取");
    }

    /** A whole PDF file: its header and its end-of-file mark. */
    static boolean isPdf(File f) throws IOException {
        String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
        return s.startsWith("%PDF-") && s.trim().endsWith("%%EOF");
    }

    private void tapStatus(int row) {
        RecyclerView list = (RecyclerView) d.find("id/rc_m");
        list.getChildAt(row).findViewById(com.renvenia.yitiku.R.id.item_m_status).performClick();
        d.settle();
    }
}
