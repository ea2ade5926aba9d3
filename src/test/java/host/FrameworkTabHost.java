package host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own TabHost run under the host. Robolectric's stock shadow keeps the tabs in a
 * list and adds their indicators to the TabHost itself, with no click wiring, so a tap on a tab
 * would change nothing. This shadow replaces it and implements nothing: the framework code runs.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {
}
