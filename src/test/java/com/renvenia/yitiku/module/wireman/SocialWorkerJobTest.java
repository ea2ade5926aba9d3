/*
 * Tests the social-worker topic screen reached from the home tile. A sheet tap downloads the
 * served PDF and opens it in LookPdfActivity, and each topic in the chooser opens a question list.
 * A second test points the API base at a port where nothing listens. It checks that a failed
 * download closes its progress dialog and leaves the topic screen on top. The system property is
 * restored in a finally block so later tests reach the stub server again.
 */
package com.renvenia.yitiku.module.wireman;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.module.home.CommonAnswerListActivity;
import com.renvenia.yitiku.module.home.LookPdfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.file.Files;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** Home > 新大纲 (社工专题): a sheet opens in the PDF view; each topic of the chooser lists its questions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class SocialWorkerJobTest {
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
    public void aSheetOpensInThePdfViewAndEachTopicListsItsQuestions() throws Exception {
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:id/iv_xindagang");
        assertEquals(SocialWorkerActivity.class, d.top().getClass());
        d.perform("tap:二十大核心考点全解");          // a fixed file address, fetched from the server
        assertEquals(LookPdfActivity.class, d.top().getClass());
        // The PDF screen gets its sheet through the intent, so the bean's file can be compared
        // byte for byte with the resource the stub server serves.
        MindMapBean sheet = (MindMapBean) d.top().getIntent().getSerializableExtra("pdfBean");
        try (InputStream served = StubServer.class.getResourceAsStream("/stubserver/study.pdf")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(sheet.file.toPath()));
        }
        d.pressBack();
        d.settle();
        // Each pair is a topic name and a text that topic's question list must show.
        String[][] topics = {{"2024-2025年时政要点", "中全会审议通过"}, {"二十大专题", "全面推进中华民族伟大复兴"}};
        for (String[] topic : topics) {
            // The chooser is opened again on each pass, because backing out of a list returns to
            // the topic screen with the chooser closed.
            d.perform("tap:【2025新增大纲】时政专 题考点");
            assertShows(d, "选择专题");
            d.perform("tap:" + topic[0]);
            assertEquals(CommonAnswerListActivity.class, d.top().getClass());
            assertShows(d, topic[1]);
            assertShows(d, "/3");                 // its three questions
            d.pressBack();
            d.settle();
        }
    }

    /** A sheet that cannot be fetched: the progress dialog closes and nothing opens. */
    @Test
    public void aSheetThatFailsToDownloadClosesItsDialog() {
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:id/iv_xindagang");
        // The old base is kept so the finally block can put it back even if the tap throws.
        String base = System.getProperty("yitiku.api.base");
        System.setProperty("yitiku.api.base", "http://127.0.0.1:1");   // nothing listens there
        try {
            d.perform("tap:二十大核心考点全解");
            d.settle();
        } finally {
            System.setProperty("yitiku.api.base", base);
        }
        // Nothing opened and no dialog remains, which shows the failure path dismissed its
        // progress dialog.
        assertEquals(SocialWorkerActivity.class, d.top().getClass());
        assertNull(d.topDialog());
    }
}
