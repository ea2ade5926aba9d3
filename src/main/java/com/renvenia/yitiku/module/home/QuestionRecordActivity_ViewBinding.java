/*
 * Connects QuestionRecordActivity to its layout. It finds the subject button and the two lists,
 * assigns them to the activity's fields, and wires the clear menu and the subject button to
 * doubleClickFilter. The one-argument constructor uses the window's decor view as the root. The
 * clickable views are also kept in this object so that unbind can detach their listeners, and
 * unbind fails if it is called twice.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.QuestionRecordAdapter;
import com.renvenia.yitiku.module.home.contract.QuestionRecordContract;
import com.renvenia.yitiku.module.home.presenter.QuestionRecordPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds QuestionRecordActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class QuestionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QuestionRecordActivity target;

    /**
     * Kept only so that unbind can remove the listeners set on these views.
     */
    private View tvRightHeaderView;
    private View rtvChooseView;

    public QuestionRecordActivity_ViewBinding(QuestionRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionRecordActivity_ViewBinding(final QuestionRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The header's right text is the clear menu. The activity has no field for it, so it is
        // looked up only to attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_right_header, "method 'doubleClickFilter'");
        tvRightHeaderView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // The subject button is both a bound field and a click source, so it is found once and
        // then cast to RTextView separately.
        view = Utils.findRequiredView(source, R.id.rtv_choose, "field 'rtv_choose' and method 'doubleClickFilter'");
        target.rtv_choose = Utils.castView(view, R.id.rtv_choose, "field 'rtv_choose'", RTextView.class);
        rtvChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rc_type = Utils.findRequiredViewAsType(source, R.id.rc_type, "field 'rc_type'", RecyclerView.class);
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuestionRecordActivity target = this.target;
        // target is set to null below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rtv_choose = null;
        target.rc_type = null;
        target.rc_view = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        tvRightHeaderView.setOnClickListener(null);
        tvRightHeaderView = null;
        rtvChooseView.setOnClickListener(null);
        rtvChooseView = null;

        super.unbind();
    }
}
