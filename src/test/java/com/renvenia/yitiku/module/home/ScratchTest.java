package com.renvenia.yitiku.module.home;

import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class ScratchTest {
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
    public void run() {
        AppTestSupport.newUserLogin(d, "13800001099");
        if (System.getenv("VIP") != null) stubserver.StubServer.setUserVip("13800001099", "1");
        String[] steps = String.valueOf(System.getenv("STEPS")).split(";");
        for (String s : steps) {
            try {
                if (s.startsWith("start:")) {
                    android.content.Context app = AppTestSupport.app();
                    app.startActivity(new android.content.Intent(app, Class.forName(s.substring(6))).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                    d.settle();
                } else if (s.startsWith("ans:")) {
                    System.out.println("> " + s + " -> " + Answering.answer(d, s.equals("ans:1")));
                } else d.perform(s);
            } catch (Exception | AssertionError e) {
                System.out.println("!! " + s + ": " + e);
                e.printStackTrace(System.out);
                break;
            }
        }
    }
}
