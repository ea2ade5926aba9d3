/*
 * Drives MyFragmentTabHost with real fragments in a Robolectric activity. Two tabs are added over
 * a container with a generated id, then the current tab is switched back and forth and finally
 * replaced. The assertions check three things. Switching hides the other fragment instead of
 * removing it. Switching back reuses the same instance found by the tab's tag. replaceTab removes
 * the old fragment and shows a new one.
 */
package com.common.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.base.widget.MyFragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFragmentTabHostTest {

    public static class HomeFragment extends Fragment {
    }

    public static class MineFragment extends Fragment {
    }

    @Test
    public void switchingTabsHidesAndShowsTheSameFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        // setup needs a real view id to place fragments into, and generateViewId supplies one.
        container.setId(View.generateViewId());
        MyFragmentTabHost tabHost = new MyFragmentTabHost(activity, null);
        root.addView(container);
        root.addView(tabHost);
        activity.setContentView(root);

        FragmentManager fm = activity.getSupportFragmentManager();
        tabHost.setup(activity, fm, container.getId());
        tabHost.addTab(tabHost.newTabSpec("首页").setIndicator(new TextView(activity)), HomeFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("我的").setIndicator(new TextView(activity)), MineFragment.class, null);
        // Fragment transactions are run by idling the main looper, which happens after each change
        // before fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = fm.findFragmentByTag("首页");
        assertTrue(home instanceof HomeFragment);

        tabHost.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Hidden but still added: the home fragment keeps its instance while the second tab shows.
        assertTrue(home.isHidden());
        assertTrue(home.isAdded());

        tabHost.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home, fm.findFragmentByTag("首页"));
        assertFalse(home.isHidden());
        // Switching back hides the second tab's fragment in turn.
        assertTrue(fm.findFragmentByTag("我的").isHidden());

        // replaceTab gives the current tab a new fragment.
        tabHost.replaceTab(tabHost.newTabSpec("首页").setIndicator(new TextView(activity)), HomeFragment.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment newHome = fm.findFragmentByTag("首页");
        assertNotSame(home, newHome);
        // The old instance is no longer added, so it was removed, not merely hidden.
        assertFalse(home.isAdded());
        assertFalse(newHome.isHidden());
    }
}
