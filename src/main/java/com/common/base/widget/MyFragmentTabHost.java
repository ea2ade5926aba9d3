/*
 * Keeps a TabInfo per tag and hooks its own onTabChanged into TabHost, so each tab switch runs one
 * fragment transaction in the caller's container. That transaction hides the previous fragment,
 * then shows the chosen one or creates and adds it. setup must run before addTab: it builds the
 * tab widget when the layout lacks one and stores the context, FragmentManager and container id
 * that later calls use. The caller's tab listener is held separately and called after each switch.
 */
package com.common.base.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabHost whose tabs are fragments shown in a container, like AndroidX FragmentTabHost, but a
 * tab switch hides the old fragment and shows the new one (each is created once, on first
 * selection), so fragments keep their views and state. {@link #replaceTab} swaps the fragment
 * class of an existing tab.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * tag is fixed, while clss and args change through replaceTab. fragment stays null until the
     * tab is first shown, and again after replaceTab removes it from a tab that is not current.
     */
    private static final class TabInfo {
        final String tag;
        Class<?> clss;
        Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * The tab whose fragment is showing, or null before the first switch; onTabChanged compares
     * against it.
     */
    private TabInfo lastTab;
    private OnTabChangeListener onTabChangeListener;

    public MyFragmentTabHost(Context context) {
        super(context, null);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param containerId the view the tab fragments are placed in
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // Must come before super.setup, which looks up the tabs and tabcontent views by their
        // android ids and fails without them.
        ensureHierarchy(context);
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Registered through super, because this class's override only stores a caller's listener.
        super.setOnTabChangedListener(this);
    }

    /**
     * Adds the TabWidget and tab content frame a TabHost needs when the layout has none.
     */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TabWidget tw = new TabWidget(context);
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        ll.addView(tw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));

        FrameLayout fl = new FrameLayout(context);
        fl.setId(android.R.id.tabcontent);
        // The tabcontent frame gets zero size because the fragments are shown in containerId
        // instead.
        ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        onTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Each tab's TabHost content is an empty view, since the real content is the fragment. It
        // uses the context stored by setup.
        tabSpec.setContent(tag -> {
            return new View(context);
        });
        // The TabInfo is stored before addTab(tabSpec) because adding the first tab can fire
        // onTabChanged, which must find it. With duplicate tags, findTab returns the first match,
        // so a later tab with the same tag never gets a fragment of its own.
        tabs.add(new TabInfo(tabSpec.getTag(), clss, args));
        addTab(tabSpec);
        // The first tab added becomes current and shows its fragment. TabHost does this itself;
        // this covers a TabHost that does not (e.g. under Robolectric's shadow).
        if (lastTab == null && tabs.size() == 1) {
            setCurrentTab(0);
        }
    }

    /**
     * Gives the tab with tabSpec's tag a new fragment class: its old fragment is removed and, if
     * the tab is the current one, the new fragment is shown at once. An unknown tag adds a tab.
     */
    public void replaceTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        TabInfo info = findTab(tabSpec.getTag());
        if (info == null) {
            addTab(tabSpec, clss, args);
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The old fragment is removed rather than hidden, so its views and state are dropped.
        if (info.fragment != null) {
            ft.remove(info.fragment);
            info.fragment = null;
        }
        info.clss = clss;
        info.args = args;
        // A tab that is not current gets its new fragment lazily, on its next selection.
        if (info == lastTab) {
            info.fragment = newFragment(info);
            ft.add(containerId, info.fragment, info.tag);
        }
        // commitAllowingStateLoss does not throw when called after the activity's state has been
        // saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = findTab(tabId);
        // Reselecting the current tab, an unknown tag, or a switch before setup changes no
        // fragments, but the caller's listener is still called below.
        if (newTab != null && newTab != lastTab && fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (lastTab != null && lastTab.fragment != null) {
                ft.hide(lastTab.fragment);
            }
            if (newTab.fragment == null) {
                // After the activity is recreated, the FragmentManager may already hold a fragment
                // under this tag; reusing it avoids adding a second copy.
                newTab.fragment = fragmentManager.findFragmentByTag(newTab.tag);
            }
            if (newTab.fragment == null) {
                newTab.fragment = newFragment(newTab);
                ft.add(containerId, newTab.fragment, newTab.tag);
            } else {
                ft.show(newTab.fragment);
            }
            lastTab = newTab;
            // Tab switches may follow events that arrive while the activity is stopped.
            ft.commitAllowingStateLoss();
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private Fragment newFragment(TabInfo info) {
        // FragmentFactory needs a class with a public no-argument constructor. args may be null,
        // and they are set before the fragment is added.
        Fragment fragment = fragmentManager.getFragmentFactory()
                .instantiate(context.getClassLoader(), info.clss.getName());
        fragment.setArguments(info.args);
        return fragment;
    }

    private TabInfo findTab(String tag) {
        for (TabInfo info : tabs) {
            // A linear scan that returns the first match, or null for an unknown tag.
            if (info.tag.equals(tag)) {
                return info;
            }
        }
        return null;
    }
}
