/*
 * Connects LookPdfActivity's fields to views under the activity's decor view or a given root and
 * routes clicks on the download button to doubleClickFilter. Required views that are missing or of
 * the wrong type fail with an error naming the field. unbind may run only once: it clears the
 * fields and the listener before the base cleanup.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.github.barteksc.pdfviewer.PDFView;

public class LookPdfActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LookPdfActivity target;

    /**
     * Held so that unbind can detach the click listener.
     */
    private View view7f3;

    public LookPdfActivity_ViewBinding(LookPdfActivity target) {
        // Without an explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LookPdfActivity_ViewBinding(final LookPdfActivity target, View source) {
        super(target, source);

        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.news_rtv_dz, "field 'pdfView'", PDFView.class);
        target.tv_current = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_text, "field 'tv_current'", TextView.class);
        // The download button is both a field and the click source, so it is found once and then
        // cast.
        view7f3 = Utils.findRequiredView(source, R.id.rtv_lxms, "field 'rtv_xiazai' and method 'doubleClickFilter'");
        target.rtv_xiazai = Utils.castView(view7f3, R.id.rtv_lxms, "field 'rtv_xiazai'", RTextView.class);
        ((View) view7f3).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rl_yati_top = Utils.findRequiredViewAsType(source, R.id.rl_huiyuan, "field 'rl_yati_top'", RelativeLayout.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rc_score, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LookPdfActivity target = this.target;
        // Calling unbind twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
        target.tv_current = null;
        target.rtv_xiazai = null;
        target.rl_yati_top = null;
        target.rl_empty = null;

        ((View) view7f3).setOnClickListener(null);
        view7f3 = null;

        super.unbind();
    }
}
