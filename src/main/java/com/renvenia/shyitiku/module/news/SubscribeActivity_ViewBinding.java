/*
 * Binds SubscribeActivity's two header text views and its RecyclerView by id, and routes clicks on
 * both headers to the activity's doubleClickFilter through debouncing listeners. unbind undoes all
 * of it; the two header views are kept only so that their listeners can be removed there.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SubscribeActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SubscribeActivity target;
    private View kmClickView, locationClickView;

    public SubscribeActivity_ViewBinding(SubscribeActivity target) {
        // The window's decor view is the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws with this description when the id is not in the layout, so a
        // layout that drops the view fails at bind time.
        View kmView = Utils.findRequiredView(source, R.id.rv_two_time, "field 'subscribe_rtv_km' and method 'doubleClickFilter'");
        target.subscribe_rtv_km = Utils.castView(kmView, R.id.rv_two_time, "field 'subscribe_rtv_km'", RTextView.class);
        kmClickView = kmView;
         // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
         // after the previous one, so a quick double tap does not open a picker twice.
         kmView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View clickedView) {
             target.doubleClickFilter(clickedView);
           }
         });
        View locationView = Utils.findRequiredView(source, R.id.rv_yati_name, "field 'subscribe_rtv_location' and method 'doubleClickFilter'");
        target.subscribe_rtv_location = Utils.castView(locationView, R.id.rv_yati_name, "field 'subscribe_rtv_location'", RTextView.class);
        locationClickView = locationView;
         locationView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View clickedView) {
             target.doubleClickFilter(clickedView);
           }
         });
        target.subscribe_recycle = Utils.findRequiredViewAsType(source, R.id.rv_two_desc, "field 'subscribe_recycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubscribeActivity target = this.target;
        // target is set to null just below, so a second call to unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.subscribe_rtv_km = null;
        target.subscribe_rtv_location = null;
        target.subscribe_recycle = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        kmClickView.setOnClickListener(null);
        kmClickView = null;
        locationClickView.setOnClickListener(null);
        locationClickView = null;

        super.unbind();
    }
}
