/*
 * Connects DaYiFragment1's view fields to layout ids and sends eight clickable views to
 * doubleClickFilter, using butterknife's Utils and DebouncingOnClickListener. Each clickable view
 * is kept in its own field so that unbind can detach its listener, including the six views the
 * fragment has no field for. The constructor needs a source view containing every id. unbind then
 * clears fields and listeners once and hands over to BaseFragment_ViewBinding.
 */
package com.renvenia.yitiku.module.dayi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.widget.RTextView;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Binds DaYiFragment1's @BindView fields and routes its @OnClick ids to doubleClickFilter, as
 * butterknife's generated binding would; written from the fragment's own annotations.
 */
public class DaYiFragment1_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private DaYiFragment1 target;

  /**
   * These eight fields hold the clickable views only so that unbind can call
   * setOnClickListener(null) on them. Two of those views, tv_type_name and rtv_fb, are also
   * fragment fields; the rest are not.
   */
  private View imgAiDayiClickView;

  private View ivChooseDataClickView;

  private View tvTypeNameClickView;

  private View tvCancelClickView;

  private View tvSaveClickView;

  private View tvRotateClickView;

  private View rlJingxuanClickView;

  private View rtvFbClickView;

  public DaYiFragment1_ViewBinding(DaYiFragment1 target, View source) {
    // source must contain every id below; any missing id or wrong type throws at once, before the
    // fragment uses the views.
    super(target, source);

    this.target = target;

    View view;
    target.rc_teacher = Utils.findRequiredViewAsType(source, R.id.rc_teacher, "field 'rc_teacher'", RecyclerView.class);
    target.rc_jx = Utils.findRequiredViewAsType(source, R.id.rc_jx, "field 'rc_jx'", RecyclerView.class);
    // The field names drop the 1 that the layout ids carry: tab_child is bound to tab_child1 and
    // vp_child to vp_child1, so renaming either id in the layout must be matched here.
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child1, "field 'tab_child'", CustomSlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child1, "field 'vp_child'", ViewPager.class);
    target.img_ai = Utils.findRequiredViewAsType(source, R.id.img_ai, "field 'img_ai'", ImageView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", LinearLayout.class);
    // cropImageView is the cropper library's CropImageView and is type-checked like the rest.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
    // img_ai_dayi gets only a click listener; img_ai above is a separate id bound as a plain
    // field.
    view = Utils.findRequiredView(source, R.id.img_ai_dayi, "method 'doubleClickFilter'");
    imgAiDayiClickView = view;
    // Every listener here is debounced and calls the same doubleClickFilter, passing the clicked
    // view, which is the only thing that tells the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    ivChooseDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name' and method 'doubleClickFilter'");
    // tv_type_name is both a field, which castView checks is a TextView, and a click source.
    target.tv_type_name = Utils.castView(view, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    tvTypeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // tv_cancel, tv_save and tv_rotate are bound for clicks only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doubleClickFilter'");
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'doubleClickFilter'");
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'doubleClickFilter'");
    tvRotateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rl_jingxuan is likewise click-only; its listener is kept in rlJingxuanClickView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_jingxuan, "method 'doubleClickFilter'");
    rlJingxuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_fb, "field 'rtv_fb' and method 'doubleClickFilter'");
    // rtv_fb, like tv_type_name, is both a field of type RTextView and a click source.
    target.rtv_fb = Utils.castView(view, R.id.rtv_fb, "field 'rtv_fb'", RTextView.class);
    rtvFbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    DaYiFragment1 target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields, including the two click sources, are nulled so the fragment holds no view
    // from a destroyed layout.
    target.rc_teacher = null;
    target.rc_jx = null;
    target.tab_child = null;
    target.vp_child = null;
    target.img_ai = null;
    target.rl_layout = null;
    target.cropImageView = null;
    target.rtv_fb = null;
    target.rc_topbar1 = null;
    target.tv_type_name = null;

    // Each stored view loses its listener before its reference is dropped. The listeners capture
    // target, so leaving them set would keep the fragment reachable from the views.
    imgAiDayiClickView.setOnClickListener(null);
    imgAiDayiClickView = null;
    ivChooseDataClickView.setOnClickListener(null);
    ivChooseDataClickView = null;
    tvTypeNameClickView.setOnClickListener(null);
    tvTypeNameClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    tvRotateClickView.setOnClickListener(null);
    tvRotateClickView = null;
    rlJingxuanClickView.setOnClickListener(null);
    rlJingxuanClickView = null;
    rtvFbClickView.setOnClickListener(null);
    rtvFbClickView = null;

    // The base cleanup runs after this class's own.
    super.unbind();
  }
}
