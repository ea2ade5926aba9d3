/*
 * Checks the pre-exam training reached from the home's iv_kqjx: a PLUS member gets the training
 * list and a study sheet in the PDF view, and other users are stopped by membership checks.
 * plusMemberLogin repeats the new-user login but sets the VIP level on the stub server between the
 * SMS login and choosing the exam, so the main screen loads the user as a member.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** The pre-exam training of a PLUS member lists its units; a study sheet of the data opens in the PDF view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class IntensiveTrainingJobTest {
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
    public void aStudySheetOfTheTrainingOpensInThePdfView() throws Exception {
        plusMemberLogin(d, "13800001731");
        d.perform("tap:id/iv_kqjx");
        assertEquals(KaoQianJiXunActivity.class, d.top().getClass());
        assertShows(d, "考前必刷题：资金时间价值");
        d.perform("tap:考前速记：公式汇总");          // a study sheet: downloaded, then shown
        assertEquals(LookPdfActivity.class, d.top().getClass());
        assertShows(d, "考前速记：公式汇总");
        // The file in the pdfBean extra must be a whole PDF, as checked by MindMapJobTest.isPdf.
        assertTrue(MindMapJobTest.isPdf(((MindMapBean) d.top().getIntent().getSerializableExtra("pdfBean")).file));
    }

    /** Not a member: the VIP page; a VIP member: the offer to upgrade to PLUS (an order left unpaid). */
    @Test
    public void theTrainingStaysBehindItsMembershipChecks() {
        AppTestSupport.newUserLogin(d, "13800001732");
        d.perform("tap:id/iv_kqjx");
        // Without membership, the tap lands on VipActivity.
        assertEquals(VipActivity.class, d.top().getClass());
        // Level "1" is set on the stub server while VipActivity is in front, so the home shown by
        // the pressBack reloads it.
        StubServer.setUserVip("13800001732", "1");
        d.pressBack();                             // the home loads the member's state again
        d.settle();
        d.perform("tap:id/iv_kqjx");
        // A VIP member stays on MainActivity, where the upgrade offer shows with its price
        // difference.
        assertEquals(MainActivity.class, d.top().getClass());
        assertShows(d, "补差价 ¥49.0 即可升级为SVIP会员");
    }

    /** A new user's login (as AppTestSupport.newUserLogin) who is a PLUS member when the main screen loads. */
    static void plusMemberLogin(Device d, String mobile) {
        // The same steps as newUserLogin up to the SMS code: the first start, the ad closed, then
        // Mine's login with the agreement checked and the other-login path.
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:我的");
        d.perform("tap:id/tv_no_login");
        d.perform("tap:id/cb_agree");
        d.perform("tap:id/rtv_other_login");
        AppTestSupport.smsLogin(d, mobile);
        // Level "3" must be set before chooseExam, which leads into the main screen that reads the
        // member's state.
        StubServer.setUserVip(mobile, "3");
        AppTestSupport.chooseExam(d);
        AppTestSupport.closeAd(d);
    }
}
