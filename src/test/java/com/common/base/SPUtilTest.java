/*
 * Checks that SPUtil reads answer defaults for absent keys, and which keys clearAccount and
 * clearPreferences remove. Both tests use the Robolectric application as the context.
 */
package com.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.common.base.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void missingKeysAnswerTheDefaults() {
        // Screens call SPUtil.getString(..).equals(..) directly, so a missing string is "".
        assertEquals("", SPUtil.getString(context, "APP_IS_PLUS"));
        // Given an explicit default, a missing key answers that default instead of the empty
        // string. The -100 and true cases below show the same for ints and booleans.
        assertEquals("2", SPUtil.getString(context, "app_mode", "2"));
        assertEquals(0, SPUtil.getInt(context, "left_id"));
        assertEquals(-100, SPUtil.getInt(context, "left_id", -100));
        assertFalse(SPUtil.getBoolean(context, "APP_IS_FIRST_INSTALL"));
        assertTrue(SPUtil.getBoolean(context, "APP_IS_FIRST_INSTALL", true));
        assertEquals(0f, SPUtil.getFloat(context, "SCALEDDENSITY"), 0f);
    }

    @Test
    public void clearAccountForgetsTheLoginOnly() {
        SPUtil.putString(context, "token", "t1");
        SPUtil.saveAccount(context, "{\"id\":1}");
        SPUtil.putInt(context, "left_id", 7);

        // clearAccount removes the token and the saved account but leaves other keys, so left_id
        // still reads 7 afterwards.
        SPUtil.clearAccount(context);
        assertEquals("", SPUtil.getString(context, "token"));
        assertEquals("", SPUtil.getAccount(context));
        assertEquals(7, SPUtil.getInt(context, "left_id"));

        // clearPreferences, by contrast, removes left_id too, so it falls back to the int default
        // of 0.
        SPUtil.clearPreferences(context);
        assertEquals(0, SPUtil.getInt(context, "left_id"));
    }
}
