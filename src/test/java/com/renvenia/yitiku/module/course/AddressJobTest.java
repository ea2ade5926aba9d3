/*
 * Runs the delivery-address screens end to end on a simulated device: log in, open the address
 * list, try to add an address without a region, add one with a region, add a second one ticked as
 * default, move the default back, edit, and delete. Each step is a Device.perform command,
 * followed by a check of which activity is on top or which text is shown. The default check reads
 * the list screen's own data through reflection instead of its text. setUp makes a new device for
 * every test and tearDown closes it, so no screen state carries over between tests.
 */
package com.renvenia.yitiku.module.course;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.bean.AddressBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Mine -> delivery addresses: add (a missing region refused), edit, make default, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class AddressJobTest {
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
    public void anAddressIsAddedEditedMadeDefaultAndDeleted() {
        AppTestSupport.newUserLogin(d, "13800001302");
        d.perform("tap:我的");
        d.perform("tap:id/rl_wdpt");
        assertEquals(MyAddressActivity.class, d.top().getClass());
        d.perform("tap:添加地址");
        d.perform("type:et_name=张三");
        d.perform("type:et_phone=13800001302");
        d.perform("type:et_address=长岭南路1号");
        d.perform("tap:id/tv_confirm");
        // The region is checked before the form is sent, so without a city the add screen stays on
        // top.
        assertEquals("no region picked: refused", AddAddressActivity.class, d.top().getClass());
        d.perform("tap:id/li_choose_city");
        d.perform("tap:确定");                          // the picker opens on 贵州省 贵阳市 观山湖区
        d.perform("tap:id/tv_confirm");
        assertEquals(MyAddressActivity.class, d.top().getClass());
        assertShows(d, "贵州省贵阳市观山湖区长岭南路1号");

        d.perform("tap:id/tv_address");                 // a second one, ticked as default
        d.perform("type:et_name=李四");
        d.perform("type:et_phone=13800001303");
        d.perform("tap:id/li_choose_city");
        d.perform("tap:确定");
        d.perform("type:et_address=中山路2号");
        d.perform("tap:id/cb_box");
        d.perform("tap:id/tv_confirm");
        // defaults() comma-joins the names of rows flagged "1", so this single name shows that
        // ticking cb_box moved the default to the new address.
        assertEquals("李四", defaults());

        d.perform("tap:设为默认");                      // the first row, 张三
        assertEquals("张三", defaults());

        d.perform("tap:编辑");
        d.perform("type:et_address=长岭南路8号");
        d.perform("tap:id/tv_confirm");
        assertShows(d, "贵州省贵阳市观山湖区长岭南路8号");
        assertEquals("张三", defaults());

        d.perform("tap:删除");
        d.perform("tap:确定");
        // addresses() reads the field of whatever activity is on top, so it must run while the
        // list screen is on top.
        assertEquals(1, addresses().size());
        assertEquals("李四", defaults());
    }

    private List<AddressBean> addresses() {
        // Reflection reads the activity's "mlists" field directly and fails if the top activity
        // has no field of that name.
        return ReflectionHelpers.getField(d.top(), "mlists");
    }

    /** The names of the addresses the server marks default, as the list screen got them. */
    private String defaults() {
        StringBuilder b = new StringBuilder();
        // Names are joined in list order, so two defaults would give "a,b" and fail the
        // single-name asserts; equals is called on is_default, so a row where it is null throws.
        for (AddressBean a : addresses()) if (a.is_default.equals("1")) b.append(b.length() == 0 ? "" : ",").append(a.truename);
        return b.toString();
    }
}
