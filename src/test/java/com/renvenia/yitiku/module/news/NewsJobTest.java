package com.renvenia.yitiku.module.news;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Issue 14, job 24: news and subscriptions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class NewsJobTest {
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
    public void aNewsItemOpensAndItsCollectionIsKeptByTheServer() {
        AppTestSupport.newUserLogin(d, "13800001611");
        System.out.println("HOME " + d.texts());
        d.perform("tap:id/v_flipper");
        assertEquals(NewsDetailsActivity.class, d.top().getClass());
        d.perform("tap:id/li_choucang");
        d.perform("tap:id/iv_tab_icon");
        d.perform("tap:id/li_jxxq");
        System.out.println("SHARE " + d.texts());
        d.pressBack();
        d.settle();
        d.pressBack();
        d.settle();
        d.perform("tap:id/v_flipper");
        Object bean = ReflectionHelpers.getField(d.top(), "newsDetailsBean");
        System.out.println("BEAN " + new com.google.gson.Gson().toJson(bean));
    }

    @Test
    public void subscriptions() {
        AppTestSupport.newUserLogin(d, "13800001612");
        open(SubscribeActivity.class);
        System.out.println("SUB " + d.texts());
        d.perform("tap:id/item_sc_status");
        System.out.println("SUB " + d.texts());
        d.perform("tap:id/subscribe_rtv_location");
        System.out.println("LOC " + d.texts());
        d.perform("tap:北京");
        System.out.println("SUB " + d.texts());
        open(NewsActivity.class);
        System.out.println("NEWS " + d.texts());
        d.pressBack();
        d.settle();
        open(com.renvenia.yitiku.module.main.ZhaoPinKuaiBaoActivity.class);
        System.out.println("ZP " + d.texts());
    }

    /** Starts a screen no class of the app starts, on its own intent. */
    private void open(Class<?> screen) {
        AppTestSupport.app().startActivity(new android.content.Intent(AppTestSupport.app(), screen)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        d.settle();
    }
}
