package host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** With {@link FrameworkTabHost}: lets Android's own TabHost.TabSpec run (the stock shadow keeps the indicator aside). */
@Implements(TabHost.TabSpec.class)
public class FrameworkTabSpec {
}
