/*
 * Binds JiHuoActiivty's et_content EditText and routes rl_yuce clicks through a debouncing
 * listener to doubleClickFilter. It keeps that view so unbind can detach the listener. unbind
 * clears the field and the listener once, then defers to the base binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

/**
 * 激活
 */
public class JiHuoActiivty_ViewBinding extends BaseActivity_ViewBinding {
    private JiHuoActiivty target;

    private View viewRlYuce;

    public JiHuoActiivty_ViewBinding(JiHuoActiivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiHuoActiivty_ViewBinding(final JiHuoActiivty target, View source) {
        super(target, source);
        this.target = target;

        // edit_query is resolved through the imported com.common.base.R and rl_yuce through
        // com.renvenia.yitiku.R, matching the activity.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'et_content'", EditText.class);
        View view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rl_yuce, "method 'doubleClickFilter'");
        viewRlYuce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiHuoActiivty target = this.target;
        // target doubles as the cleared marker, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;

        viewRlYuce.setOnClickListener(null);
        viewRlYuce = null;

        super.unbind();
    }
}
