/*
 * Butter Knife binding for ExaminationDetailsActivity1. The constructor looks up each bound view
 * by id under the source view and stores it in the activity's field. It attaches a debouncing
 * click listener to each of the twelve @OnClick ids, and every listener forwards to
 * doubleClickFilter. unbind reverses this by clearing the fields, then detaching and dropping the
 * listeners, and then calling the base unbind.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * The superclass binds the views declared in BaseActivity, so the super calls in the constructor
 * and in unbind keep both levels in step.
 */
public class ExaminationDetailsActivity1_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * This is set to null by unbind and doubles as the marker that the bindings were cleared.
	 */
	private ExaminationDetailsActivity1 target;

	/**
	 * These keep every view that got a listener so unbind can detach it without looking the view
	 * up again.
	 */
	private View viewRtvShoucang;
	private View viewRtvAddress;
	private View viewLiZj;
	private View viewLiJifen;
	private View viewLiJfdh;
	private View viewIvTaolun;
	private View viewTvLnztName;
	private View viewTvFourthPingBokecc;
	private View viewImgTwo1;
	private View viewRlMyZiliao;
	private View viewRlWdpt;
	private View viewRtvDzf;

	/**
	 * The decor view is used as the root, so any view in the activity's window can be found.
	 */
	public ExaminationDetailsActivity1_ViewBinding(ExaminationDetailsActivity1 target) {
		this(target, target.getWindow().getDecorView());
	}

	public ExaminationDetailsActivity1_ViewBinding(final ExaminationDetailsActivity1 target, View source) {
		// The base bindings are made before this class's own bindings.
		super(target, source);

		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is absent or the view has another type; the
		// quoted description names the field in that error.
		target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_time, "field 'tv_num_one'", TextView.class);
		target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_give_up, "field 'tv_num_two'", TextView.class);
		target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_gfjx_title, "field 'tv_num_three'", TextView.class);
		target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_score, "field 'tv_num_four'", TextView.class);
		target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_collect_jx, "field 'rtv_line_one'", RTextView.class);
		target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_line_two'", RTextView.class);
		target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_line_three'", RTextView.class);
		target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_click, "field 'rtv_line_four'", RTextView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tv_title'", TextView.class);
		target.tv_exam_details_web = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tv_exam_details_web'", WebView.class);
		target.tv_exam_details_count = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_exam_details_count'", TextView.class);
		// rtv_shoucang is both a field and a click target, so it is found once, cast into the
		// field and then given a listener.
		view = Utils.findRequiredView(source, R.id.rtv_shoucang, "field 'rtv_zfx' and method 'doubleClickFilter'");
		target.rtv_zfx = Utils.castView(view, R.id.rtv_shoucang, "field 'rtv_zfx'", RTextView.class);
		viewRtvShoucang = view;
		// DebouncingOnClickListener drops a click that comes right after another one, which stops
		// a double tap from sending two requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtv_address, "field 'rtv_jzl' and method 'doubleClickFilter'");
		target.rtv_jzl = Utils.castView(view, R.id.rtv_address, "field 'rtv_jzl'", RTextView.class);
		viewRtvAddress = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		// The remaining ids have listeners only and no field in the activity.
		view = Utils.findRequiredView(source, R.id.li_Zj, "method 'doubleClickFilter'");
		viewLiZj = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.li_jifen, "method 'doubleClickFilter'");
		viewLiJifen = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.li_jfdh, "method 'doubleClickFilter'");
		viewLiJfdh = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_taolun, "method 'doubleClickFilter'");
		viewIvTaolun = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_lnzt_name, "method 'doubleClickFilter'");
		viewTvLnztName = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_fourth_ping_bokecc, "method 'doubleClickFilter'");
		viewTvFourthPingBokecc = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_two1, "method 'doubleClickFilter'");
		viewImgTwo1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_my_ziliao, "method 'doubleClickFilter'");
		viewRlMyZiliao = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_wdpt, "method 'doubleClickFilter'");
		viewRlWdpt = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtv_dzf, "method 'doubleClickFilter'");
		viewRtvDzf = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doubleClickFilter(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ExaminationDetailsActivity1 target = this.target;
		// A second unbind throws instead of failing on the nulled listener views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields stops the activity from keeping these views reachable once it is
		// unbound.
		target.tv_num_one = null;
		target.tv_num_two = null;
		target.tv_num_three = null;
		target.tv_num_four = null;
		target.rtv_line_one = null;
		target.rtv_line_two = null;
		target.rtv_line_three = null;
		target.rtv_line_four = null;
		target.tv_title = null;
		target.tv_exam_details_web = null;
		target.tv_exam_details_count = null;
		target.rtv_zfx = null;
		target.rtv_jzl = null;

		// Removing the listeners breaks their link back to target, which each anonymous listener
		// holds.
		viewRtvShoucang.setOnClickListener(null);
		viewRtvShoucang = null;
		viewRtvAddress.setOnClickListener(null);
		viewRtvAddress = null;
		viewLiZj.setOnClickListener(null);
		viewLiZj = null;
		viewLiJifen.setOnClickListener(null);
		viewLiJifen = null;
		viewLiJfdh.setOnClickListener(null);
		viewLiJfdh = null;
		viewIvTaolun.setOnClickListener(null);
		viewIvTaolun = null;
		viewTvLnztName.setOnClickListener(null);
		viewTvLnztName = null;
		viewTvFourthPingBokecc.setOnClickListener(null);
		viewTvFourthPingBokecc = null;
		viewImgTwo1.setOnClickListener(null);
		viewImgTwo1 = null;
		viewRlMyZiliao.setOnClickListener(null);
		viewRlMyZiliao = null;
		viewRlWdpt.setOnClickListener(null);
		viewRlWdpt = null;
		viewRtvDzf.setOnClickListener(null);
		viewRtvDzf = null;

		// The base unbind runs last, after this class's own fields and listeners are cleared.
		super.unbind();
	}
}
