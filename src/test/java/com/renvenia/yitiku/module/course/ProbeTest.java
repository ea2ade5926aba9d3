package com.renvenia.yitiku.module.course;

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
public class ProbeTest {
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
    public void probe() {
        AppTestSupport.newUserLogin(d, "13800001399");
        for (String a : System.getProperty("probe.taps", "").split(";")) {
            if (a.isEmpty()) continue;
            System.out.println("PROBE >> " + a);
            d.perform(a);
            System.out.println("PROBE top=" + d.top() + " dialog=" + d.topDialog() + " texts=" + d.texts());
        }
    }
}
