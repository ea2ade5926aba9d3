/*
 * Connects HomeFragment4 to its layout. The constructor finds each view by ID, stores it in the
 * fragment's field with the expected type, and routes taps on seven views to the fragment's
 * doubleClickFilter. unbind reverses this, clearing the fields and the listeners so the fragment
 * no longer holds views. The constructor must run before the fragment uses any bound field, and
 * unbind may run only once.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.widget.CustomViewPager;
import com.renvenia.yitiku.widget.RTextView;

public class HomeFragment4_ViewBinding extends BaseFragment_ViewBinding
{

    /**
     * The fragment being bound; null after unbind, which is how a second unbind call is detected.
     */
    private HomeFragment4 target;
    /**
     * Each clickable view is kept here so unbind can remove its listener.
     */
    private View view7f0901c7;
    private View view7f090149;
    private View view7f09016f;
    private View view7f090329;
    private View view7f09014a;
    private View view7f090375;
    private View view7f080517;


    public HomeFragment4_ViewBinding(final HomeFragment4 target, View source)
    {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field if the ID is
        // missing from the layout or the view has another type.
        target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_left, "field 'rc_pageview'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_sskm, "field 'rtv_title'", RTextView.class);
        // A view with a click handler is found first and then cast, so the same view object serves
        // both the field and the listener.
        View rtv_assesment_name = Utils.findRequiredView(source, R.id.rtv_assesment_name, "field 'rtv_change' and method 'doubleClickFilter'");
        target.rtv_change = Utils.castView(rtv_assesment_name, R.id.rtv_assesment_name, "field 'rtv_change'", RTextView.class);
        view7f0901c7 = rtv_assesment_name;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched, so a double tap reaches doubleClickFilter once.
        rtv_assesment_name.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.doubleClickFilter(v);
            }
        });
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_duihuanma, "field 'rl_header'", RelativeLayout.class);
        View rl_mengdui = Utils.findRequiredView(source, R.id.rl_mengdui, "field 'rl_one' and method 'doubleClickFilter'");
        target.rl_one = Utils.castView(rl_mengdui, R.id.rl_mengdui, "field 'rl_one'", RelativeLayout.class);
        view7f09016f = rl_mengdui;
        rl_mengdui.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.doubleClickFilter(v);
            }
        });
        View rl_tgph = Utils.findRequiredView(source, R.id.rl_tgph, "field 'rl_two' and method 'doubleClickFilter'");
        target.rl_two = Utils.castView(rl_tgph, R.id.rl_tgph, "field 'rl_two'", RelativeLayout.class);
        view7f090329 = rl_tgph;
        rl_tgph.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.doubleClickFilter(v);
            }
        });
        View rl_shijuan_des = Utils.findRequiredView(source, R.id.rl_shijuan_des, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(rl_shijuan_des, R.id.rl_shijuan_des, "field 'rl_tuceng'", RelativeLayout.class);
        view7f09014a = rl_shijuan_des;
        rl_shijuan_des.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.doubleClickFilter(v);
            }
        });
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_count_ti, "field 'tv_day'", TextView.class);
        target.tab_child = Utils.findRequiredViewAsType(source, R.id.status_bar_latest_event_content, "field 'tab_child'", CustomSlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.view3, "field 'vp_child'", CustomViewPager.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_jx1, "field 'rtv_km'", RTextView.class);
        target.tv_count_ti = Utils.findRequiredViewAsType(source, R.id.tv_cl_time, "field 'tv_count_ti'", TextView.class);
        target.tv_count_ti1 = Utils.findRequiredViewAsType(source, R.id.tv_cl_title, "field 'tv_count_ti1'", TextView.class);
        target.tv_count_fen = Utils.findRequiredViewAsType(source, R.id.tv_ckct, "field 'tv_count_fen'", TextView.class);
        target.tv_count_fen1 = Utils.findRequiredViewAsType(source, R.id.tv_cl_num, "field 'tv_count_fen1'", TextView.class);
        target.zj_progress = Utils.findRequiredViewAsType(source, R.id.wheel_picker_time_wheel, "field 'zj_progress'", ProgressBar.class);
        View img_home6_three = Utils.findRequiredView(source, R.id.img_home6_three, "field 'img_home_advers' and method 'doubleClickFilter'");
        target.img_home_advers = Utils.castView(img_home6_three, R.id.img_home6_three, "field 'img_home_advers'", ImageView.class);
        view7f090149 = img_home6_three;
        img_home6_three.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.doubleClickFilter(v);
            }
        });
        View tv_brightness = Utils.findRequiredView(source, R.id.tv_brightness, "field 'tv_change_name' and method 'doubleClickFilter'");
        target.tv_change_name = Utils.castView(tv_brightness, R.id.tv_brightness, "field 'tv_change_name'", RTextView.class);
        view7f090375 = tv_brightness;
        tv_brightness.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.doubleClickFilter(v);
            }
        });
        // rtv_spjx has no field in the fragment and is bound only for its tap, which closes the
        // guide overlay.
        View rtv_spjx = Utils.findRequiredView(source, R.id.rtv_spjx, "method 'doubleClickFilter'");
        view7f080517 = rtv_spjx;
        rtv_spjx.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        HomeFragment4 target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Fields are cleared so the fragment holds no views once its view is gone.
        target.rc_pageview = null;
        target.rtv_title = null;
        target.rtv_change = null;
        target.rl_header = null;
        target.rl_one = null;
        target.rl_two = null;
        target.rl_tuceng = null;
        target.tv_day = null;
        target.tab_child = null;
        target.vp_child = null;
        target.rtv_km = null;
        target.tv_count_ti = null;
        target.tv_count_ti1 = null;
        target.tv_count_fen = null;
        target.tv_count_fen1 = null;
        target.zj_progress = null;
        target.img_home_advers = null;
        target.tv_change_name = null;
        // Removing each listener breaks the link from the view back to target.
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f09016f.setOnClickListener(null);
        view7f09016f = null;
        view7f090329.setOnClickListener(null);
        view7f090329 = null;
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f090149.setOnClickListener(null);
        view7f090149 = null;
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
        view7f080517.setOnClickListener(null);
        view7f080517 = null;
        // Base bindings are released last, after this class's own.
        super.unbind();
    }
}
