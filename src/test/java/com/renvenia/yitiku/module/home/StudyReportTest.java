/*
 * Checks the study report's numbers against answers posted straight to the server.
 * openReportAfterTwoAnswers logs in a fresh user and has handIn POST one right and one wrong
 * answer with the user's stored token. It then starts StudyReportActivity from the top screen. The
 * counts and the CombinedChart are read from the views: bars for answers per day, a line for
 * accuracy. The second test checks that the minutes tab keeps its own line data after the user
 * leaves the report and returns.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.common.base.utils.SPUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The study report (opened here on its own intent; the activity list opens it, ActivityListJobTest) counts the answers the server holds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class StudyReportTest {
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
    public void theReportCountsTodaysAnswers() throws Exception {
        openReportAfterTwoAnswers("13800001744");
        assertEquals(StudyReportActivity.class, d.top().getClass());
        assertEquals("2", text("tv_one"));          // answered today
        // 1 right of 2 answered gives 50%.
        assertEquals("50%", text("tv_two"));        // accuracy this week
        assertShows(d, "继续去刷题");
        CombinedChart chart = (CombinedChart) d.find("id/chart1");
        // Each chart keeps its values in its first data set, with one entry per day across seven
        // days.
        BarDataSet bars = (BarDataSet) chart.getData().getBarData().getDataSets().get(0);
        LineDataSet line = (LineDataSet) chart.getData().getLineData().getDataSets().get(0);
        assertEquals(2f, bars.getValues().get(6).getY(), 0f);   // today, the last of seven days
        // The day before today shows no answers, so both posted answers count for today alone.
        assertEquals(0f, bars.getValues().get(5).getY(), 0f);
        assertEquals(50f, line.getValues().get(6).getY(), 0f);
    }

    /** The minutes tab stays the minutes' chart after the user leaves the report and comes back. */
    @Test
    public void theMinutesChartKeepsItsDataOnReturn() throws Exception {
        openReportAfterTwoAnswers("13800001745");
        d.perform("tap:id/li_right_1");             // minutes watched: none
        d.perform("tap:去刷题");                    // to the chapters, and back
        assertEquals(ChapterExercisesActivity.class, d.top().getClass());
        // pressBack and then settle, so the report is back on top before its chart is read.
        d.pressBack();
        d.settle();
        assertEquals(StudyReportActivity.class, d.top().getClass());
        CombinedChart chart = (CombinedChart) d.find("id/chart1");
        LineDataSet line = (LineDataSet) chart.getData().getLineData().getDataSets().get(0);
        assertEquals(0f, line.getValues().get(6).getY(), 0f);   // not today's 50% accuracy
    }

    /** A new user whose training unit handed in 10001 right and 10002 wrong opens the report. */
    private void openReportAfterTwoAnswers(String phone) throws Exception {
        AppTestSupport.newUserLogin(d, phone);
        // The list is a JSON array carried in one form field; handIn URL-encodes it.
        handIn("801", "[{\"examid\":\"10001\",\"answer\":\"B\"},{\"examid\":\"10002\",\"answer\":\"C\"}]");
        Activity top = d.top();
        // Started from the top activity, so no FLAG_ACTIVITY_NEW_TASK is needed.
        top.startActivity(new Intent(top, StudyReportActivity.class));
        d.settle();
    }

    private String text(String id) {
        return ((TextView) d.find("id/" + id)).getText().toString();
    }

    private void handIn(String unit, String list) throws Exception {
        // The base URL comes from the yitiku.api.base system property. If it is unset, the string
        // begins with "null", and new URL throws MalformedURLException.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("yitiku.api.base") + "/api/getIntensiveSubmit").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The token that login saved under "token" makes the POST count as the logged-in user's,
        // so the answers appear on that user's report.
        c.setRequestProperty("Authorization", "Bearer " + SPUtil.getString(AppTestSupport.app(), "token"));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            // The body reads id=801&list= followed by the encoded array, in which { becomes %7B
            // and a double quote becomes %22.
            os.write(("id=" + unit + "&list=" + URLEncoder.encode(list, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the reply; any status other than 200
        // fails the test.
        assertEquals(200, c.getResponseCode());
        // The response body is not read; its stream is closed at once.
        c.getInputStream().close();
    }
}
