/*
 * Binds a ShenTuAnswerActivity's views to its fields and sends clicks on thirteen views to the
 * activity's doubleClickFilter method; unbind undoes both. The base class binds its own views
 * first. Each lookup here then searches the source tree, and a missing or wrongly typed view makes
 * the constructor throw. Eleven of the clickable views are also stored on the activity, while two
 * only receive a listener. Every clickable view is kept in a field of this class so unbind can
 * clear its listener. Unbind nulls the target, clears the activity's fields, detaches the
 * listeners and then lets the base class unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class ShenTuAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null once unbind has run; unbind uses this to refuse a second call.
     */
    private ShenTuAnswerActivity target;

    /**
     * Clickable views, held here only so unbind can set each listener back to null. Each is
     * written once, in the constructor.
     */
    private View view7f09076f;
    private View view7f090832;
    private View view7f09084a;
    private View view7f090892;
    private View view7f09077e;
    private View view7f0907dc;
    private View view7f0907dd;
    private View view7f090529;
    private View view7f09052a;
    private View view7f0902f4;
    private View view7f090325;
    private View view7f0907cc;
    private View view7f0907eb;

    public ShenTuAnswerActivity_ViewBinding(ShenTuAnswerActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShenTuAnswerActivity_ViewBinding(final ShenTuAnswerActivity target, View source) {
        // The base class binds its own views before any lookup in this class runs.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
        // text only names the field in the exception thrown when the view is missing or has
        // another type.
        target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
        // Reused for every clickable view; it holds the lookup result until that view's cast and
        // listener setup are done.
        View view;
        // The description names both the field and the method because this view feeds both.
        // Splitting the lookup into findRequiredView and castView lets the untyped view also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
        target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        view7f09076f = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks, on any view that uses
        // it, until a re-enable task posted to the main thread has run. A quick double tap
        // therefore reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // Bound as a field only; this class attaches no listener to it.
        target.rtv_jiucuo = Utils.findRequiredViewAsType(source, R.id.rtv_jiucuo, "field 'rtv_jiucuo'", RTextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_dtk, "field 'rtv_dtk' and method 'doubleClickFilter'");
        target.rtv_dtk = Utils.castView(view, R.id.rtv_dtk, "field 'rtv_dtk'", RTextView.class);
        view7f090832 = view;
        // All thirteen listeners call the same method with the clicked view, so doubleClickFilter
        // has to branch on v, for example on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_jiexi_jiaojuan, "field 'rtv_jiexi_jiaojuan' and method 'doubleClickFilter'");
        target.rtv_jiexi_jiaojuan = Utils.castView(view, R.id.rtv_jiexi_jiaojuan, "field 'rtv_jiexi_jiaojuan'", RTextView.class);
        view7f09084a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_shoucang, "field 'rtv_shoucang' and method 'doubleClickFilter'");
        target.rtv_shoucang = Utils.castView(view, R.id.rtv_shoucang, "field 'rtv_shoucang'", RTextView.class);
        view7f090892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // These four views are bound as fields only and get no click handling here.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", RTextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
        target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
        view7f09077e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // rl_tuceng, rl_tuceng2, li_tuceng1 and li_tuceng2 each get their own listener instance,
        // though every one forwards to the same method.
        view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
        view7f0907dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuceng2, "field 'rl_tuceng2' and method 'doubleClickFilter'");
        target.rl_tuceng2 = Utils.castView(view, R.id.rl_tuceng2, "field 'rl_tuceng2'", RelativeLayout.class);
        view7f0907dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_tuceng1, "field 'li_tuceng1' and method 'doubleClickFilter'");
        target.li_tuceng1 = Utils.castView(view, R.id.li_tuceng1, "field 'li_tuceng1'", LinearLayout.class);
        view7f090529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_tuceng2, "field 'li_tuceng2' and method 'doubleClickFilter'");
        target.li_tuceng2 = Utils.castView(view, R.id.li_tuceng2, "field 'li_tuceng2'", LinearLayout.class);
        view7f09052a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // Plain field bindings; none of these five views is clickable through this class.
        target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'doubleClickFilter'");
        target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
        view7f0902f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tiwen, "field 'img_tiwen' and method 'doubleClickFilter'");
        target.img_tiwen = Utils.castView(view, R.id.img_tiwen, "field 'img_tiwen'", ImageView.class);
        view7f090325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // The five progress-row views from here on are bound as fields only.
        target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
        target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
        target.tv_right1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tv_right1'", TextView.class);
        // rl_shang has no field on the activity. The description names only the method, and the
        // view is kept only in view7f0907cc so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
        view7f0907cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // Same as rl_shang: it gets a listener only and no activity field.
        view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
        view7f0907eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShenTuAnswerActivity target = this.target;
        // Checked before any field is cleared, so a second unbind throws without touching the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any repeat call hits the check above.
        this.target = null;

        // Nulls every field this class set on the activity, so the activity holds none of these
        // views after unbind.
        target.rc_answer = null;
        target.rtv_title = null;
        target.rl_close = null;
        target.rtv_jiucuo = null;
        target.rtv_dtk = null;
        target.rtv_jiexi_jiaojuan = null;
        target.rtv_shoucang = null;
        target.tv_left = null;
        target.tv_center = null;
        target.tv_right = null;
        target.rl_right = null;
        target.rl_font = null;
        target.rl_tuceng = null;
        target.rl_tuceng2 = null;
        target.li_tuceng1 = null;
        target.li_tuceng2 = null;
        target.rl_djs = null;
        target.rl_back = null;
        target.rl_header = null;
        target.iv_close = null;
        target.li_bottom = null;
        target.img_change = null;
        target.img_tiwen = null;
        target.p_progress = null;
        target.tv_yz_count = null;
        target.tv_all_count = null;
        target.li_progress = null;
        target.tv_right1 = null;

        // Removing each listener drops the anonymous listener and the activity reference it
        // captured; the field is then cleared.
        view7f09076f.setOnClickListener(null);
        view7f09076f = null;
        view7f090832.setOnClickListener(null);
        view7f090832 = null;
        view7f09084a.setOnClickListener(null);
        view7f09084a = null;
        view7f090892.setOnClickListener(null);
        view7f090892 = null;
        view7f09077e.setOnClickListener(null);
        view7f09077e = null;
        view7f0907dc.setOnClickListener(null);
        view7f0907dc = null;
        view7f0907dd.setOnClickListener(null);
        view7f0907dd = null;
        view7f090529.setOnClickListener(null);
        view7f090529 = null;
        view7f09052a.setOnClickListener(null);
        view7f09052a = null;
        view7f0902f4.setOnClickListener(null);
        view7f0902f4 = null;
        view7f090325.setOnClickListener(null);
        view7f090325 = null;
        view7f0907cc.setOnClickListener(null);
        view7f0907cc = null;
        view7f0907eb.setOnClickListener(null);
        view7f0907eb = null;

        // The base class unbinds last, after this class's own fields and listeners are released.
        super.unbind();
    }
}
