/*
 * Builds the app's dialogs and drop-down popups through static factory methods. Each factory
 * inflates a layout, looks up its views, binds data through BaseQuickAdapter lists, wires clicks
 * to caller-supplied callbacks, then shows the window and returns it. Dialogs appear either as
 * bottom sheets (bottom gravity, full width, slide animation style) or as centred boxes sized to a
 * fraction of the screen width; PopupWindows drop below an anchor view. Choices mostly go back
 * through the nested OnComfirmListening interfaces, and many dialogs stay open after a callback,
 * so closing them is left to the returned handle. Three static fields, isFirst, type and mAdapter,
 * keep state across calls; createChooseKeMuDailog and createZhiFuDialog reset them on each run, so
 * they stay consistent while only one such window is open.
 */
package com.renvenia.jjyitiku.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.ActiveBean;
import com.renvenia.jjyitiku.bean.CateBean;
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.bean.ColumnCateBean;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.FontSizeBean;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.bean.PointsGoodsBean;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.bean.RecordsBean;
import com.renvenia.jjyitiku.bean.SubjectBean;
import com.renvenia.jjyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jjyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.jjyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.jjyitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.jjyitiku.module.home.adapter.RightChildAdapter1;
import com.renvenia.jjyitiku.module.home.adapter.SheetChildAdapter;
import com.renvenia.jjyitiku.module.home.adapter.SheetChildAdapter2;
import com.renvenia.jjyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jjyitiku.module.main.adapter.RightChildAdapter;
import com.renvenia.jjyitiku.module.mine.adapter.MyLuckAdapter;
import com.renvenia.jjyitiku.widget.CustomRelativeLayout;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every factory creates views and windows, so it must run on the main thread with a Context that
 * can hold a window, which for a Dialog means an Activity. Each factory returns its window already
 * shown. Several handlers write isChoose or flag on the caller's beans, so those choices remain in
 * the caller's lists after the window closes.
 */
public class DialogUtil {
    /**
     * Shows a centred, tap-to-pick list of column categories. Tapping row i sends that row's id
     * and then its title through listening. Nothing here dismisses the dialog, so the caller
     * closes it with the returned handle. The width is 90% of the screen, for example 972 px on a
     * 1080 px wide display, and the height wraps the list.
     */
    public static Dialog createChooseColumnCate(Context context, List<ColumnCateBean.ChildrenDTOX.ChildrenDTO> list, OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_font_size_layout, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.photo_image);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(context, 12.0f)));
        BaseQuickAdapter<ColumnCateBean.ChildrenDTOX.ChildrenDTO, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ColumnCateBean.ChildrenDTOX.ChildrenDTO, BaseViewHolder>(R.layout.include_pickerview_topbar, list) {
            protected void convert(BaseViewHolder baseViewHolder, ColumnCateBean.ChildrenDTOX.ChildrenDTO dto) {
                RTextView rTextView = (RTextView) baseViewHolder.getView(R.id.rl_shuati);
                rTextView.setText(dto.title);
                // Every row gets the same fixed colours because this picker keeps no selected
                // state.
                rTextView.setTextColorNormal(this.mContext.getResources().getColor(R.color.color_302F3F));
                rTextView.setTextColor(this.mContext.getResources().getColor(R.color.color_302F3F));
                rTextView.setBackgroundColorNormal(this.mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes the caller's list directly. This matches the adapter rows
                // only while list stays the adapter's data and is not changed behind its back.
                listening.confirm(((ColumnCateBean.ChildrenDTOX.ChildrenDTO) list.get(i)).id, ((ColumnCateBean.ChildrenDTOX.ChildrenDTO) list.get(i)).title);
            }
        });
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // The adapter is attached before the dialog exists, so the rows are ready when show() lays
        // out the content.
        recyclerView.setAdapter(baseQuickAdapter);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // Gravity 17 is Gravity.CENTER, and -2 in setLayout is WRAP_CONTENT, so only the width is
        // fixed.
        window.setGravity(17);
        window.setLayout((int) (widthPixels * 0.9d), -2);
        dialog.show();
        return dialog;
    }

    // Set to false once an item was picked in createChooseKeMuDailog, so item decorations are not added again on rebind
    static boolean isFirst = true;
    // Mode of createZhiFuDialog: "1" activation code chosen, "2" payment chosen, "4" entering the activation code
    static String type = "1";

    /**
     * Shows the goods of a points offer: the offer's title and size at the top, and a two-column
     * grid of goods below. Tapping a good opens CourseDeailsActivity1 directly. The rtv_dzf button
     * reports through listening with no values, and ig_people closes the dialog. Neither the grid
     * tap nor the button dismisses it.
     */
    public static Dialog createShareGoodsDailog(Context context, PointsGoodsBean pointsGoodsBean, OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_share_layout, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rc_circle_details);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_input_danmu);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_integral);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rtv_dzf);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ig_people);
        textView.setText(pointsGoodsBean.info.title);
        textView2.setText(pointsGoodsBean.info.size);
        // Two columns with 12 dp spacing between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 12.0f)));
        BaseQuickAdapter<PointsGoodsBean.GoodsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<PointsGoodsBean.GoodsBean, BaseViewHolder>(R.layout.dialog_img1_layout, pointsGoodsBean.goods) {
            protected void convert(BaseViewHolder baseViewHolder, PointsGoodsBean.GoodsBean goodsBean) {
                ImageLoadUtil.loadImgRadius(this.mContext, goodsBean.thumb, (ImageView) baseViewHolder.getView(R.id.img_cha), 8, 0);
                baseViewHolder.setText(R.id.tv_my_time, goodsBean.title);
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(context, CourseDeailsActivity1.class);
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the id into a String whatever its declared type, so
                // the receiving activity must read "id" with getString.
                bundle.putString("id", "" + pointsGoodsBean.goods.get(i).id);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // The grid is bound before the button and close handlers are wired, so a tap on a good
        // works as soon as the dialog appears.
        recyclerView.setAdapter(baseQuickAdapter);
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Called with no arguments, so the varargs array the listener receives has length
                // 0.
                listening.confirm();
            }
        });
        Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // The width is passed through setContentView's LayoutParams rather than the window; for
        // example, 90% of a 720 px screen gives 648 px.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9d), -2));
        dialog.show();
        // The close handler is attached after show(). It still works because the dialog reference
        // is captured once it exists.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Shows a blocking centred dialog with no click wiring. Back and outside taps are both
     * disabled, so the only way to close it is through the returned Dialog, for instance with
     * dismiss(Dialog). The width is 80% of the screen.
     */
    public static Dialog createDownLoadZiliao(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_teacher_type_layout, null);
        Dialog dialog = new Dialog(activity, R.style.jc_style_dialog_progress);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.8d), -2));
        dialog.show();
        return dialog;
    }

    /**
     * Bottom-sheet form for posting text with pictures. It resets the caller's picture list to a
     * single empty PicBean, binds that list to the caller's ChoosePicAdapter in a three-column
     * grid, and routes child taps by view id. The submit button passes the trimmed text through
     * listening3 and closes the sheet. The image view closes it without a callback.
     */
    public static Dialog createFbDailog(Context context, List<PicBean> list, ChoosePicAdapter choosePicAdapter, OnComfirmListening2 listening2, OnComfirmListening2 listening5, OnComfirmListening3 listening3) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_jiucuo_layout, null);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        final EditText editText = (EditText) inflate.findViewById(com.common.base.R.id.edit_query);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.chains);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_wd);
        ImageView imageView = (ImageView) inflate.findViewById(com.common.base.R.id.image);
        // The caller's list is cleared here, so anything it held before is gone. Afterwards it
        // holds exactly one PicBean built from two empty strings.
        list.clear();
        list.add(new PicBean("", ""));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(choosePicAdapter);
        // setNewData binds the same list object the caller keeps, so the caller can add pictures
        // to it and refresh this adapter.
        choosePicAdapter.setNewData(list);
        // The adapter belongs to the caller, so this replaces any child-click listener it already
        // had.
        choosePicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                int id = view.getId();
                // Taps on item_yizuo_count go to listening5 and taps on item_zl_look_count go to
                // listening2, both with the row position. Other child ids are ignored.
                if (id != R.id.item_yizuo_count) {
                    if (id == R.id.item_zl_look_count) {
                        listening2.confirm(i);
                    }
                } else {
                    listening5.confirm(i);
                }
            }
        });
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Whitespace-only input counts as empty because the trimmed text is checked. A
                // toast is shown and the sheet stays open.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showShort(context,"您还没有输入内容");
                    return;
                }
                // The text is trimmed before it is passed on, so leading and trailing spaces never
                // reach listening3.
                listening3.confirm(editText.getText().toString().trim());
                dialog.dismiss();
            }
        });
        // Closing through the image sends nothing back, and the text typed so far is dropped with
        // the view.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT. Together with the animation style,
        // these make the window a full-width sheet rising from the bottom.
        window.setGravity(80);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(-1, -2);
        dialog.show();
        return dialog;
    }

    /**
     * Two-pane picker with subjects on the left and categories on the right. Picking a subject
     * marks it as the only chosen one, fills the right pane with that subject's cate list, and
     * hands the subject id plus the right adapter to subjectListening so the caller can load or
     * swap categories. Picking a category reports its id and title through cateListening. Neither
     * tap closes the sheet.
     */
    public static Dialog createChooseHuaTiDailog(Context context, final List<SubjectBean> subjectList, final List<CateBean> cateList, final OnComfirmListening4 subjectListening, final OnComfirmListening3 cateListening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_add_friend_layout, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.promotion_header);
        RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.rc_answer);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        // Declared before the left adapter so the left pane's click handler can swap this pane's
        // data.
        final BaseQuickAdapter rightAdapter = new BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.dialog_img3_layout, cateList) {
            protected void convert(BaseViewHolder baseViewHolder, CateBean cateBean) {
                TextView textView = (TextView) baseViewHolder.getView(androidx.core.R.id.dialog_button);
                ImageView imageView = (ImageView) baseViewHolder.getView(com.common.base.R.id.design_navigation_view);
                textView.setText(cateBean.title);
                // A category's flag switches both its text colour and the visibility of its marker
                // image (0 is VISIBLE, 8 is GONE).
                textView.setTextColor(this.mContext.getResources().getColor(cateBean.flag ? R.color.color_4f74fc : com.zhihu.matisse.R.color.dracula_primary_dark));
                imageView.setVisibility(cateBean.flag ? 0 : 8);
            }
        };
        final BaseQuickAdapter leftAdapter = new BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.dialog_img2_layout, subjectList) {
            protected void convert(BaseViewHolder baseViewHolder, SubjectBean subjectBean) {
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_ds_desc);
                textView.setText(subjectBean.ntitle);
                // isChoose drives both the text and background colour, so after a tap the chosen
                // subject is the only highlighted row.
                textView.setTextColor(this.mContext.getResources().getColor(subjectBean.isChoose ? R.color.color_4f74fc : com.zhihu.matisse.R.color.dracula_primary_dark));
                textView.setBackgroundColor(this.mContext.getResources().getColor(subjectBean.isChoose ? R.color.tab_home_text_select : R.color.color_F5F5F5));
            }
        };
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Example: with three subjects and a tap on position 1, the loop leaves isChoose
                // as false, true, false.
                for (int i2 = 0; i2 < subjectList.size(); i2++) {
                    ((SubjectBean) subjectList.get(i2)).isChoose = i == i2;
                }
                // The right pane shows the subject's own cate list object, so later changes the
                // caller makes to that list appear after a notify.
                rightAdapter.setNewData(((SubjectBean) subjectList.get(i)).cate);
                leftAdapter.notifyDataSetChanged();
                // The adapter is passed after its data was swapped, so the caller can call
                // setNewData on it again with fetched categories.
                subjectListening.confirm(((SubjectBean) subjectList.get(i)).id, rightAdapter);
            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads from the adapter rather than cateList because after any subject tap the
                // right pane holds that subject's list, not the one passed in.
                CateBean cateBean = (CateBean) adapter.getData().get(i);
                cateListening.confirm(cateBean.id, cateBean.title);
            }
        });
        // A 1 dp divider between category rows; the subject pane has none.
        recyclerView2.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(context, 1.0f)));
        recyclerView.setAdapter(leftAdapter);
        recyclerView2.setAdapter(rightAdapter);
        // Rebinds the same lists the adapters were built with, so the initial content is in place
        // before the sheet is shown.
        leftAdapter.setNewData(subjectList);
        rightAdapter.setNewData(cateList);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(80);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(-1, -2);
        dialog.show();
        return dialog;
    }

    /**
     * Error-report sheet with a three-column grid of fixed problem types from ItemBean.getJiuCuo()
     * and a description field. The submit text checks that at least one type is flagged and that
     * the description is not blank, then reports both. It does not close the sheet, so the caller
     * dismisses it after handling the report.
     */
    public static Dialog createJiuiCuoDailog(Context context, OnComfirmListening3 listening) {
        // The same list object is bound to JiuCuoAdapter and scanned on submit, so whatever sets
        // flag on these beans while the sheet is open is what the scan sees.
        final List jiuCuo = ItemBean.getJiuCuo();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_is_use_mobile_network, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.promotion_bj);
        final EditText editText = (EditText) inflate.findViewById(com.common.base.R.id.edit_query);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_one_point_zero);
        JiuCuoAdapter jiuCuoAdapter = new JiuCuoAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(jiuCuoAdapter);
        jiuCuoAdapter.setNewData(jiuCuo);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(80);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(-1, -2);
        dialog.show();
        // The submit handler is wired after show(); it only reads views and the list, so the order
        // does not matter.
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String selected = "";
                for (int i = 0; i < jiuCuo.size(); i++) {
                    if (((ItemBean) jiuCuo.get(i)).flag) {
                        // Builds a comma-separated list of the flagged names with no leading
                        // comma. For example, flagged names A and C give "A,C".
                        selected = selected.isEmpty() ? ((ItemBean) jiuCuo.get(i)).name : selected + "," + ((ItemBean) jiuCuo.get(i)).name;
                    }
                }
                // The type check comes before the description check, so with nothing chosen the
                // toast asks for a type even when the text is also empty.
                if (TextUtils.isEmpty(selected)) {
                    ToastUtil.showShort(context,"请选择问题");
                } else if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showShort(context,"请描述问题");
                } else {
                    // The description comes first and the joined type names second.
                    listening.confirm(editText.getText().toString().trim(), selected);
                }
            }
        });
        return dialog;
    }

    /**
     * Small focusable drop-down, 180 by 90 dp, shown directly below view at its left edge. Because
     * it is focusable and outside-touchable, back or a tap outside closes it, and rtv_setting
     * closes it too.
     */
    public static PopupWindow createPdfShareDialog(Context context, View view) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_jihuo_layout, null);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rtv_setting);
        // The third argument true makes the popup focusable, which is what lets back reach it.
        PopupWindow popupWindow = new PopupWindow(inflate, DensityUtil.dp2px(context, 180.0f), DensityUtil.dp2px(context, 90.0f), true);
        popupWindow.setOutsideTouchable(true);
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

    /**
     * Centred rule dialog with the title as plain text and the content parsed as HTML into the
     * body. The rl_tuceng2 button only closes it.
     */
    public static Dialog createJiFenRuleDailog(Context context, String title, String content) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_img_layout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_tv_desc);
        TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_tv_hb_name);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_tuceng2);
        textView.setText(title);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // With a null image getter and a null tag handler, only the tags Html knows are rendered.
        // Img tags show a placeholder instead of loading pictures.
        textView2.setText(Html.fromHtml(content, null, null));
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(17);
        // This second setContentView with width params replaces the first content assignment, so
        // the dialog uses 90% of the screen width.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9d), -2));
        dialog.show();
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Bottom sheet with two actions. Each button fires its own listener with no values and then
     * closes the sheet.
     */
    public static Dialog createFxDailog(final Context context, final OnComfirmListening3 listening, final OnComfirmListening3 listening1) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout, null);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rtv_look_all);
        RTextView rTextView2 = (RTextView) inflate.findViewById(R.id.rl_yhq);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The callback runs before dismiss, so a callback that opens another window does
                // so while this sheet is still showing.
                listening.confirm();
                dialog.dismiss();
            }
        });
        rTextView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listening1.confirm();
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(80);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(-1, -2);
        dialog.show();
        return dialog;
    }

    /**
     * Centred confirm box at 75% of the screen width. An empty title hides the title view, and
     * empty button texts fall back to the default cancel and confirm labels. The cancel button
     * calls cancel() and then cancelListening; the confirm button calls dismiss() and then
     * confirmListening. Either listener may be null.
     */
    public static Dialog create2BtnInfoDialog3(Context context, boolean canceledOnTouchOutside, String title, String cancelText, String confirmText, final OnComfirmListening cancelListening, final OnComfirmListening confirmListening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_title_layout, null);
        TextView textView = (TextView) inflate.findViewById(com.common.base.R.id.start);
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(0);
        } else {
            textView.setVisibility(8);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // 75% of the width, for example 810 px on a 1080 px screen, with the height wrapping the
        // content.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75d), -2));
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.cl_tv_count1);
        RTextView rTextView2 = (RTextView) inflate.findViewById(R.id.c_box1);
        if (TextUtils.isEmpty(cancelText)) {
            rTextView2.setText("取消");
        } else {
            rTextView2.setText(cancelText);
        }
        if (TextUtils.isEmpty(confirmText)) {
            rTextView.setText("确定");
        } else {
            rTextView.setText(confirmText);
        }
        rTextView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // cancel() rather than dismiss() also fires any OnCancelListener the caller set on
                // the returned dialog, the same one back or an outside tap would trigger.
                dialog.cancel();
                if (cancelListening != null) {
                    cancelListening.confirm();
                }
            }
        });
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // dismiss() here does not fire an OnCancelListener, which lets a caller tell the
                // two buttons apart through the dialog's own listeners.
                dialog.dismiss();
                if (confirmListening != null) {
                    confirmListening.confirm();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Shows the caller's lottery records in a list at 80% width. A child tap sends the record id
     * through listening, but only for records whose status is "0". The dialog stays open so the
     * caller can refresh the list.
     */
    public static Dialog createChouJiang(Context context, List<RecordsBean> list, OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_huati_layout, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.mobile.auth.R.id.pns_nav_return);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MyLuckAdapter myLuckAdapter = new MyLuckAdapter();
        recyclerView.setAdapter(myLuckAdapter);
        // The adapter is given the caller's list, so the position in the child-click handler
        // indexes that same list.
        myLuckAdapter.setNewData(list);
        myLuckAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only records with status "0" can still be drawn
                if (((RecordsBean) list.get(i)).status.equals("0")) {
                    // Only the id is sent. The adapter is not notified here, so changing a
                    // record's status on screen is up to the caller.
                    listening.confirm(((RecordsBean) list.get(i)).id);
                }
            }
        });
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        // setCanceledOnTouchOutside(true) on the next line turns cancelable back on in the
        // platform Dialog, so back also closes this dialog despite this call.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // The second content assignment supplies the 80% width params and is the one in effect.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.8d), -2));
        dialog.show();
        return dialog;
    }

    /**
     * Full-screen image overlay: a fixed remote picture is loaded into iv_ad, and rc_zhibo closes
     * the overlay. As in createChouJiang, enabling cancel on outside touch after disabling cancel
     * leaves the dialog cancelable.
     */
    public static Dialog createAddFriend(Context context) {
        View inflate = LayoutInflater.from(context).inflate(com.common.base.R.layout.design_navigation_item_header, null);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rc_zhibo);
        ImageLoadUtil.loadImg(context, "http://images.example/activity/copy.png", (ImageView) inflate.findViewById(R.id.iv_ad), 0);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(17);
        // Both dimensions are -1 (MATCH_PARENT), so the window covers the screen and the layout
        // decides where the content sits.
        window.setLayout(-1, -1);
        dialog.show();
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The isShowing check prevents a second dismiss when the view is tapped twice
                // quickly.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * Shows a bitmap with rounded cropping and a single action button. The button fires listening
     * with no values and then closes the dialog. Because outside-touch cancel is enabled after
     * cancel is disabled, back and outside taps also close it.
     */
    public static Dialog createImageDailog2(Context context, Bitmap bitmap, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_download_layout, null);
        ImageLoadUtil.loadImgCornerCrop(context, bitmap, (ImageView) inflate.findViewById(R.id.iv_ad));
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_nick);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(17);
        window.setLayout(-1, -2);
        dialog.show();
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener runs before the dialog closes, so it can still read the dialog's
                // views if needed.
                listening.confirm();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * Centred sign-in result with a picture from imageUrl, a message text and two controls,
     * rl_nick and item_tv_title, that both just close the dialog. The width is 80% of the screen.
     */
    public static Dialog createSignDailog(Context context, String imageUrl, String text) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choujiang_layout, null);
        ImageLoadUtil.loadImgCornerCrop(context, imageUrl, (ImageView) inflate.findViewById(R.id.iv_ad));
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_nick);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_tv_title);
        ((TextView) inflate.findViewById(R.id.dialog_right_img)).setText(text);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // This second content assignment with width params is the one that takes effect.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.8d), -2));
        dialog.show();
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Rule dialog whose body is an HTML page rendered in a WebView. The content is wrapped by
     * FontUtils.getHtmlData with 16 and loaded from memory. When the page finishes, the WebView is
     * resized to 85% of the screen width and 320 dp tall, inside a dialog that is 90% wide.
     * item_tv_title closes it.
     */
    public static Dialog createRuleDailog(Context context, String title, String content) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_tv_desc);
        final WebView webView = (WebView) inflate.findViewById(R.id.dialog_tv_hb_name);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_tv_title);
        textView.setText(title);
        final int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport plus overview mode scale the page to fit the view width. Zoom works by
        // gesture, since the on-screen zoom controls are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: cached resources are used when present,
        // even if they are stale.
        settings.setCacheMode(1);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            // Returns the default decision, so link taps load inside this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    // The cast requires the WebView's parent in dialog_loading to be a
                    // LinearLayout; any other parent type would throw ClassCastException here.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    layoutParams.width = (int) (widthPixels * 0.85d);
                    // Example: on a 1080 px wide screen the view becomes 918 px wide, and 320 dp
                    // is 960 px at density 3.
                    layoutParams.height = DensityUtil.dp2px(context, 320.0f);
                    webView.setLayoutParams(layoutParams);
                }
            }
        });
        // A null base URL leaves relative links and images in content with no origin to resolve
        // against.
        webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(content, 16), "text/html", "utf-8", null);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        dialog.getWindow().setGravity(17);
        // The dialog is 90% wide while the WebView inside becomes 85% wide, which leaves a margin
        // around the page once it has loaded.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9d), -2));
        dialog.show();
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Coupon greeting with a running countdown. It shows the user's name and the coupon amount in
     * fixed text, counts down time, and closes itself when the countdown ends. Tapping rc_type
     * calls listening first and then closes.
     */
    public static Dialog createGetHongBaoDialog(Context context, String money, String name, long time, final OnComfirmListening listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout1, null);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_money_time);
        TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_money_fq);
        CountdownView countdownView = (CountdownView) inflate.findViewById(R.id.dialog_money_xx);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rc_type);
        textView.setText("亲爱的" + name + ":");
        textView2.setText("      很高兴你回来继续努力，送您一张一级建造师" + money + "元优惠券！加油，考试必过！");
        // CountdownView.start takes milliseconds, so time must be the remaining time in ms, for
        // example 600000 for ten minutes. The countdown starts before the dialog is shown.
        countdownView.start(time);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(17);
        // -2 for both sizes makes the window wrap its content, centred by the gravity above.
        window.setLayout(-2, -2);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listening.confirm();
                dialog.dismiss();
            }
        });
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            public void onEnd(CountdownView countdownView) {
                // The countdown can end after the user has already closed the dialog, hence the
                // isShowing check.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // show() comes after both handlers are attached, so an early tap or a very short countdown
        // is handled.
        dialog.show();
        return dialog;
    }

    /**
     * Activation dialog that lists the courses of an ActiveBean together with its material note,
     * expiry and delivery address. With no address, the address line becomes a prompt to add one.
     * Tapping dialog_fh or the address line only calls the matching listener; neither closes the
     * dialog.
     */
    public static Dialog createActivieDialog(Context context, ActiveBean activeBean, final OnComfirmListening3 listening, final OnComfirmListening3 addressListening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_img_layout1, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.promotion_ewm);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_tv_hb_desc);
        TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_rtv_active);
        TextView textView3 = (TextView) inflate.findViewById(R.id.dialog_right_title);
        TextView textView4 = (TextView) inflate.findViewById(R.id.dialog_money);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.dialog_fh);
        textView.setText(activeBean.ziliao);
        textView2.setText("有效期至:" + activeBean.etime);
        // Only address being null is checked; when it is present, truename and address are read
        // from it directly.
        if (activeBean.address != null) {
            // Colours only the edit marker appended after the name. For example, with a
            // three-character name the text is 7 characters long and the range passed is 3 to 7.
            textView3.setText(FontUtils.setTextColor(activeBean.address.truename + "【修改】", context.getResources().getColor(R.color.color_554C3F), activeBean.address.truename.length(), (activeBean.address.truename + "【修改】").length()));
            textView4.setText(activeBean.address.address);
        } else {
            // The range 0 to 6 spans the whole six-character prompt.
            textView3.setText(FontUtils.setTextColor("【添加地址】", context.getResources().getColor(R.color.color_554C3F), 0, 6));
        }
        BaseQuickAdapter<ActiveBean.CourseBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ActiveBean.CourseBean, BaseViewHolder>(R.layout.item_ranking_list_layout1, activeBean.course) {
            protected void convert(BaseViewHolder baseViewHolder, ActiveBean.CourseBean courseBean) {
                baseViewHolder.setText(R.id.item_sc_status, courseBean.title);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        // The adapter was built with the same course list; setNewData binds it again before the
        // dialog is shown.
        baseQuickAdapter.setNewData(activeBean.course);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // This second content assignment supplies the 90% width and is the one in effect.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9d), -2));
        dialog.show();
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listening.confirm();
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The address line stays clickable in both cases, so the same listener serves both
                // adding and editing an address.
                addressListening.confirm();
            }
        });
        return dialog;
    }

    /**
     * Countdown payment offer that shows the price with the yuan sign and counts down time in ms.
     * Back and outside taps are disabled, so it closes only through the pay button (listening,
     * then close), the second button, or the end of the countdown.
     */
    public static Dialog createMoneyDialog(Context context, long time, String money, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_item_left_layout, null);
        TextView textView = (TextView) inflate.findViewById(com.common.base.R.id.design_bottom_sheet);
        RTextView rTextView = (RTextView) inflate.findViewById(com.common.base.R.id.design_menu_item_action_area);
        RTextView rTextView2 = (RTextView) inflate.findViewById(com.common.base.R.id.design_menu_item_text);
        CountdownView countdownView = (CountdownView) inflate.findViewById(com.common.base.R.id.design_menu_item_action_area_stub);
        countdownView.start(time);
        textView.setText("¥" + money);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(17);
        // Full width and wrapped height, centred vertically by gravity 17.
        window.setLayout(-1, -2);
        dialog.show();
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The callback comes before the close; the isShowing check covers the countdown
                // having already closed the dialog.
                listening.confirm();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        rTextView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Ending the countdown closes the dialog without calling listening, so the caller only
        // learns of the timeout through the returned dialog.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            public void onEnd(CountdownView countdownView) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * Withdrawal input at 75% width. It shows the available amount, caps typed amounts at
     * allMoney, fills in the whole amount when textView12 is tapped, and on submit passes the
     * trimmed amount through listening and cancels the dialog. allMoney must parse as a double,
     * since the watcher compares against it on every change.
     */
    public static Dialog createTiXianDialog(final Context context, boolean canceledOnTouchOutside, final String allMoney, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_toolbar_layout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.textView);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView12);
        final EditText editText = (EditText) inflate.findViewById(R.id.empty_view);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_shijuan_des);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_tv_title);
        textView.setText("可提现金额：" + allMoney + "元");
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75d), -2));
        editText.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                    }

                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    // The empty and lone "." cases are skipped before parsing because
                    // Double.parseDouble rejects both. Example with allMoney "100": typing "150"
                    // clears the field and shows a toast, while "100" is kept, since only larger
                    // values are refused.
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                        // The entered amount may not exceed the withdrawable amount
                        if (!TextUtils.isEmpty(editText.getText().toString().trim()) && !".".equals(editText.getText().toString().trim()) && Double.parseDouble(editText.getText().toString().trim()) > Double.parseDouble(allMoney)) {
                            // Clearing the text runs this watcher again with empty text, which the
                            // empty check lets through; the cursor then moves to position 0.
                            editText.setText("");
                            editText.setSelection(editText.getText().toString().trim().length());
                            ToastUtil.showShort(context, "输入金额不能大于总金额");
                        }
                    }
                });
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Setting allMoney triggers the watcher, which accepts it because it is not
                // greater than itself.
                editText.setText(allMoney);
            }
        });
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Without a listener the submit button does nothing, and the dialog does not close
                // either.
                if (listening == null) {
                    return;
                }
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showShort(context,"请输入金额");
                    return;
                }
                listening.confirm(editText.getText().toString().trim());
                // cancel() fires any OnCancelListener set on the returned dialog, the same as back
                // would.
                dialog.cancel();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Two-step payment sheet driven by the static type field. Each call starts in payment mode
     * "2". rl_zhuangtai switches to activation-code mode "1" and rtv_left switches back to "2";
     * each swaps the two backgrounds and the confirm label.
     */
    public static Dialog createZhiFuDialog(Context context, final OnComfirmListening3 listening) {
        // Reset on every call, so a mode left over from an earlier sheet never carries into a new
        // one.
        type = "2";
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_select_video, null);
        final RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_zhuangtai);
        final RTextView rTextView2 = (RTextView) inflate.findViewById(R.id.rtv_left);
        final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.iv_video);
        final EditText editText = (EditText) inflate.findViewById(com.common.base.R.id.edit_query);
        final TextView textView = (TextView) inflate.findViewById(R.id.btn_confirm);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        new ViewGroup.LayoutParams(-1, -2);
        dialog.setContentView(inflate);
        // Bottom gravity with the sheet animation, full width and wrapped height, like the other
        // bottom sheets here.
        dialog.getWindow().setGravity(80);
        dialog.getWindow().setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // type is static, so switching it here also changes the mode any other open
                // payment sheet would read.
                DialogUtil.type = "1";
                textView.setText("确认激活");
                rTextView.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.img_yellow_qh));
                rTextView2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.drawable_cbbox_circle));
            }
        });
        rTextView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DialogUtil.type = "2";
                textView.setText("确认支付");
                rTextView2.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.img_yellow_qh));
                rTextView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.drawable_cbbox_circle));
            }
        });
        inflate.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // In mode "1", confirm reveals the iv_video code input, hides both options and
                // moves to "4". The next confirm in "4" needs a code and reports "4" and the
                // trimmed code. In mode "2", confirm reports just "2". Trace: tap rl_zhuangtai,
                // confirm, type a code, confirm again, and the listener gets ("4", code).
                if (DialogUtil.type.equals("1")) {
                    linearLayout.setVisibility(View.VISIBLE);
                    rTextView2.setVisibility(View.GONE);
                    rTextView.setVisibility(View.GONE);
                    textView.setText("确认激活");
                    DialogUtil.type = "4";
                } else if (DialogUtil.type.equals("4")) {
                    // Only fully empty input is refused. Input made of spaces passes this check
                    // and is trimmed before it is reported.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        ToastUtil.showShort(context,"请输入激活码");
                        return;
                    }
                    if (listening != null) {
                        listening.confirm(DialogUtil.type, editText.getText().toString().trim());
                    }
                    dialog.dismiss();
                } else {
                    // In payment mode the listener gets a single value, the mode "2".
                    if (listening != null) {
                        listening.confirm(DialogUtil.type);
                    }
                    dialog.dismiss();
                }
            }
        });
        // item_tv_title closes the sheet without a callback, leaving type in whatever mode was
        // reached.
        inflate.findViewById(R.id.item_tv_title).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Full-width drop-down province picker anchored 1 dp under view. Each row shows its title,
     * plus a check icon when it is chosen. A tap marks that row as the only chosen one on the
     * caller's beans and reports its id as a String and its title. The popup stays open until
     * rc_lnzk, back or an outside tap closes it.
     */
    public static PopupWindow createChooseCityDailog(Context context, final String title, View view, final List<ProvinceBean> list, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(com.common.base.R.layout.design_navigation_menu_item, null);
        View findViewById = inflate.findViewById(R.id.rc_lnzk);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.player_list_video);
        ((TextView) inflate.findViewById(R.id.tv_operation)).setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ProvinceBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout, list) {
            protected void convert(BaseViewHolder baseViewHolder, ProvinceBean provinceBean) {
                RTextView rTextView = (RTextView) baseViewHolder.getView(R.id.rl_sanjiao);
                rTextView.setText(provinceBean.title);
                // A row without isChoose has its icon removed, so a recycled row never keeps
                // another row's check mark.
                if (provinceBean.isChoose) {
                    rTextView.setIconNormal(context.getResources().getDrawable(R.mipmap.img_deposit));
                } else {
                    rTextView.setNoIcon();
                }
                rTextView.setTextColor(this.mContext.getResources().getColor(provinceBean.isChoose ? R.color.color_554C3F : R.color.color_262D83));
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int i2 = 0; i2 < list.size(); i2++) {
                    ((ProvinceBean) list.get(i2)).isChoose = i == i2;
                }
                // The flags change only on the beans; rows show the new icon the next time they
                // bind.
                listening.confirm("" + ((ProvinceBean) list.get(i)).id, ((ProvinceBean) list.get(i)).title);
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        // true makes the popup focusable. With outside touch enabled, back and taps outside both
        // close it.
        final PopupWindow popupWindow = new PopupWindow(inflate, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        // The y offset of 1 dp leaves a thin gap below the anchor.
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1.0f));
        findViewById.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Centred font-size picker with four fixed options: small 14, medium 16, large 18 and
     * extra-large 20. The current choice comes from the stored CONSTANT_FONT_SIZE, which defaults
     * to 18 when nothing is stored. A tap reports the chosen size as a String and closes the
     * picker. Nothing here writes the stored size; saving it is left to the caller.
     */
    public static Dialog createChooseFontSizeDailog(Context context, String title, final OnComfirmListening3 listening) {
        final List list = new ArrayList();
        // Each option is marked when the stored size equals its value. With nothing stored, the
        // default 18 marks the large option; a stored value other than 14, 16, 18 or 20 leaves
        // none marked.
        list.add(new FontSizeBean("小", 14, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 14));
        list.add(new FontSizeBean("中", 16, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 16));
        list.add(new FontSizeBean("大", 18, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 18));
        list.add(new FontSizeBean("超大", 20, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 20));
        View inflate = LayoutInflater.from(context).inflate(com.common.base.R.layout.design_text_input_password_icon, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.common.base.R.id.progress_circular);
        ((TextView) inflate.findViewById(R.id.tv_operation)).setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final BaseQuickAdapter<FontSizeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<FontSizeBean, BaseViewHolder>(R.layout.item_course_layout, list) {
            protected void convert(BaseViewHolder baseViewHolder, FontSizeBean fontSizeBean) {
                RTextView rTextView = (RTextView) baseViewHolder.getView(R.id.rl_sanjiao);
                rTextView.setText(fontSizeBean.title);
                rTextView.setTextColor(this.mContext.getResources().getColor(fontSizeBean.isChoose ? R.color.color_554C3F : R.color.color_262D83));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value from DensityUtil.sp2px is
                // applied as raw pixels. Every row uses 14 with the stored SCALEDDENSITY rather
                // than its own option size.
                rTextView.setTextSize(0, DensityUtil.sp2px(14, SPUtil.getFloat(this.mContext, "SCALEDDENSITY")));
            }
        };
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (widthPixels * 0.75d), -2);
        recyclerView.setAdapter(baseQuickAdapter);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Width params go in with the content, 75% of the screen, and gravity 17 centres the
        // window.
        dialog.setContentView(inflate, layoutParams);
        dialog.getWindow().setGravity(17);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int i2 = 0; i2 < list.size(); i2++) {
                    ((FontSizeBean) list.get(i2)).isChoose = i == i2;
                }
                // Example: tapping the second row sends "16". The loop leaves only that bean
                // chosen, but the dialog closes right away, so the list is not redrawn.
                listening.confirm("" + ((FontSizeBean) list.get(i)).size);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Callback with no values, used by confirm-style dialogs where the tap itself is the answer.
     */
    public interface OnComfirmListening {
        void confirm();
    }

    /**
     * Callback that carries an adapter position.
     */
    public interface OnComfirmListening2 {
        void confirm(int position);
    }

    /**
     * General callback whose values depend on the caller. Dialogs here pass zero, one or two
     * Strings, such as an id then a title, or a description then type names, so an implementation
     * should check values.length before indexing.
     */
    public interface OnComfirmListening3 {
        void confirm(String... values);
    }

    /**
     * Passes the chosen id together with an adapter so the receiver can refill that adapter's
     * data.
     */
    public interface OnComfirmListening4 {
        void confirm(String id, BaseQuickAdapter adapter);
    }

    public interface OnComfirmListening5 {
        void confirm(int position, BaseQuickAdapter adapter);
    }

    public interface OnSelectCompleteListening1 {
        void onSelectComplete(String[] values);
    }

    public interface OnSelectCompleteListening2 {
        void onSelectComplete(String[] values, String[] values2);
    }

    /**
     * Answer-sheet bottom sheet with a current/total counter, two title actions and one section
     * per ItemBean; each section is a six-column grid of SheetChildAdapter cells. A cell tap
     * reports the cell's name and id through listenings[0] and leaves the sheet open. title1 and
     * title2 close the sheet and report their own text through listenings[1] and listenings[2], so
     * callers must pass at least three listeners.
     */
    public static Dialog createChooseAnwserSheetDailog1(Context context, final String title1, final String title2, int current, int total, final List<ItemBean> list, final OnComfirmListening3... listenings) {
        View inflate = LayoutInflater.from(context).inflate(com.common.base.R.layout.design_navigation_item_separator, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.mobile.auth.R.id.pns_protocol_textview);
        TextView textView = (TextView) inflate.findViewById(R.id.ticket_tv_time);
        TextView textView2 = (TextView) inflate.findViewById(butterknife.R.id.time);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_status);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_zb_status);
        // Example: current 3 and total 50 show "3/50".
        rTextView.setText(current + "/" + total);
        // Empty titles keep whatever text the layout defines instead of clearing it.
        if (!TextUtils.isEmpty(title1)) {
            textView.setText(title1);
        }
        if (!TextUtils.isEmpty(title2)) {
            textView2.setText(title2);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final BaseQuickAdapter<ItemBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.fragment_shuati_layout, list) {
            protected void convert(BaseViewHolder baseViewHolder, ItemBean itemBean) {
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_fifty_percent);
                textView.setText(itemBean.name);
                // A section without a name hides its header but still shows its grid.
                textView.setVisibility(TextUtils.isEmpty(itemBean.name) ? 8 : 0);
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.pe_zhuli);
                // A new child adapter and grid manager are built on every bind, so a recycled row
                // never keeps the previous section's cells or click handler.
                SheetChildAdapter sheetChildAdapter = new SheetChildAdapter();
                recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 6));
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 18.0f)));
                sheetChildAdapter.bindToRecyclerView(recyclerView);
                sheetChildAdapter.setNewData(itemBean.mlists);
                sheetChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // Reads itemBean.mlists by cell position, and turns the id into a String
                        // so the listener always gets two Strings.
                        listenings[0].confirm(itemBean.mlists.get(i).name, "" + itemBean.mlists.get(i).id);
                    }
                });
            }
        };
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The sheet closes before the callback, so the callback is free to open its own
                // window.
                dialog.dismiss();
                listenings[1].confirm(title1);
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                listenings[2].confirm(title2);
            }
        });
        // The close icon only dismisses; no listener hears about it.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(80);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(-1, -2);
        dialog.show();
        return dialog;
    }

    /**
     * Same sheet as createChooseAnwserSheetDailog1 but with SheetChildAdapter2 cells. A cell tap
     * reports the cell's current value through listenings[0]. title1 closes the sheet and calls
     * listenings[1] with no values, and title2 only closes it, so callers must pass at least two
     * listeners.
     */
    public static Dialog createChooseAnwserSheetDailog2(Context context, final String title1, final String title2, int current, int total, final List<ItemBean> list, final OnComfirmListening3... listenings) {
        View inflate = LayoutInflater.from(context).inflate(com.common.base.R.layout.design_navigation_item_separator, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.mobile.auth.R.id.pns_protocol_textview);
        TextView textView = (TextView) inflate.findViewById(R.id.ticket_tv_time);
        TextView textView2 = (TextView) inflate.findViewById(butterknife.R.id.time);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_status);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_zb_status);
        if (!TextUtils.isEmpty(title1)) {
            textView.setText(title1);
        }
        if (!TextUtils.isEmpty(title2)) {
            textView2.setText(title2);
        }
        rTextView.setText(current + "/" + total);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ItemBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.fragment_shuati_layout, list) {
            protected void convert(BaseViewHolder baseViewHolder, ItemBean itemBean) {
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_fifty_percent);
                textView.setText(itemBean.name);
                textView.setVisibility(TextUtils.isEmpty(itemBean.name) ? 8 : 0);
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.pe_zhuli);
                SheetChildAdapter2 sheetChildAdapter2 = new SheetChildAdapter2();
                recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 6));
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 18.0f)));
                sheetChildAdapter2.bindToRecyclerView(recyclerView);
                sheetChildAdapter2.setNewData(itemBean.mlists);
                sheetChildAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // A single value is sent, the cell's current, with no name or id.
                        listenings[0].confirm(itemBean.mlists.get(i).current);
                    }
                });
            }
        };
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // The close comes before the callback, as with the title actions of the first
                // answer sheet.
                listenings[1].confirm();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(80);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(-1, -2);
        dialog.show();
        return dialog;
    }

    /**
     * Full-screen image ad that can be closed only by its two controls. Tapping the image closes
     * it and calls imageListening; tapping item_tv_title closes it and calls closeListening. Both
     * listeners must be non-null.
     */
    public static Dialog createImageDailog(Context context, String imageUrl, final OnComfirmListening3 imageListening, final OnComfirmListening3 closeListening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_fenshu_layout, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_ad);
        // Glide ties the load to the context, so an image still loading when that context's
        // lifecycle ends is not delivered.
        Glide.with(context).load(imageUrl).into(imageView);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.item_tv_title);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(17);
        window.setLayout(-1, -1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, given as both flag and mask, which
        // hides the status bar while the dialog shows.
        window.setFlags(1024, 1024);
        dialog.show();
        imageView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                closeListening.confirm();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                imageListening.confirm();
            }
        });
        return dialog;
    }

    /**
     * Full-screen image preview with no callback. Both the image and rc_rank close it, while back
     * and outside taps are disabled.
     */
    public static Dialog createImageDailog1(Context context, String imageUrl) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_fx_layout, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_ad);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rc_rank);
        Glide.with(context).load(imageUrl).into(imageView);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(17);
        window.setLayout(-1, -1);
        window.setFlags(1024, 1024);
        dialog.show();
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Centred image card with one action. rl_nick fires listening with no values and then closes
     * the card; item_tv_title only closes it. Back and outside taps do nothing, and the window
     * wraps its content.
     */
    public static Dialog createImageDailog1(Context context, String imageUrl, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout2, null);
        ImageLoadUtil.loadImgCornerCrop(context, imageUrl, (ImageView) inflate.findViewById(R.id.iv_ad));
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_nick);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_tv_title);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(17);
        window.setLayout(-2, -2);
        dialog.show();
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listening.confirm();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Score-entry dialog that shows the full marks and accepts a number from 0 to totalScore with
     * at most one decimal place. The confirm button refuses empty text; otherwise it closes the
     * dialog and passes the raw text. item_tv_title closes without a callback, and back and
     * outside taps are disabled.
     */
    public static Dialog createCommitNumberDialog(final Context context, double totalScore, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_test_layout, null);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75d), -2));
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rl_shijuan_des);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_tv_title);
        RTextView rTextView2 = (RTextView) inflate.findViewById(R.id.rl_status);
        final EditText editText = (EditText) inflate.findViewById(com.common.base.R.id.edit_query);
        // The double is concatenated as is, so a total of 100 shows as "100.0".
        rTextView2.setText("总分值：" + totalScore + "分");
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The text is not trimmed, but the watcher below leaves only digits it could parse
                // or an empty field.
                if (editText.getText().toString().isEmpty()) {
                    ToastUtil.showShort(context,"请输入内容");
                    return;
                }
                dialog.dismiss();
                if (listening != null) {
                    listening.confirm(editText.getText().toString());
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            // Three rules run in order. Example with totalScore 100: ".5" is cleared, "12.34"
            // becomes "12" because its part from the dot is three characters long, "12.3" is kept,
            // and "150" is cleared for exceeding totalScore.
            public void afterTextChanged(Editable editable) {
                String content = editText.getText().toString();
                // A leading dot is cleared outright. setText runs this watcher again, which then
                // sees empty text and changes nothing.
                if (content.startsWith(".")) {
                    editText.setText("");
                } else if (content.contains(".") && content.substring(content.indexOf(".")).length() > 2) {
                    // More than one decimal place: keep only the integer part
                    editText.setText(content.substring(0, content.indexOf(".")));
                    // After truncation, the cursor moves to the end of the kept digits.
                    editText.setSelection(editText.getText().toString().trim().length());
                } else if (!TextUtils.isEmpty(content) && (Double.parseDouble(content) < 0.0d || Double.parseDouble(content) > totalScore)) {
                    // Only values from 0 up to and including totalScore survive this check.
                    editText.setText("");
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Holds the outer adapter of the open createChooseKeMuDailog popup so the nested cell handlers
     * can redraw every group after a pick. It is reassigned on each call and set to null when that
     * popup is dismissed.
     */
    static BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mAdapter;

    /**
     * Full-width drop-down subject picker under view, with one row per ChooseTestTypeBean showing
     * its title, its icon and a two-column grid of its types. Picking a type flags every type with
     * that title across all groups, refreshes the outer list through mAdapter, and reports the
     * type's id as a String along with its title. Only rl_empty, back or an outside tap close the
     * popup.
     */
    public static PopupWindow createChooseKeMuDailog(Context context, View view, List<ChooseTestTypeBean> list, OnComfirmListening3 listening) {
        // Reset on every call so the first bind of this popup adds spacing to each nested grid.
        isFirst = true;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_select_definition, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rc_circle_details);
        View findViewById = inflate.findViewById(R.id.rl_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_my_collect_layout, list) {
            protected void convert(BaseViewHolder baseViewHolder, ChooseTestTypeBean chooseTestTypeBean) {
                RTextView rTextView = (RTextView) baseViewHolder.getView(R.id.item_news_sc);
                rTextView.setText(chooseTestTypeBean.title);
                // img is used as a drawable resource id.
                rTextView.setIconNormal(this.mContext.getResources().getDrawable(chooseTestTypeBean.img));
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.item_m_des);
                // After the first pick isFirst is false, so the rebinds caused by
                // notifyDataSetChanged do not add another spacing decoration to the grids.
                if (DialogUtil.isFirst) {
                    recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this.mContext, 12.0f)));
                }
                // A fresh child adapter per bind keeps a recycled row from showing another group's
                // types.
                RightChildAdapter rightChildAdapter = new RightChildAdapter();
                recyclerView.setAdapter(rightChildAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 2));
                rightChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        DialogUtil.isFirst = false;
                        ChooseTestTypeBean.TypeBean typeBean = (ChooseTestTypeBean.TypeBean) adapter.getData().get(i);
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            for (int i3 = 0; i3 < ((ChooseTestTypeBean) list.get(i2)).mlists.size(); i3++) {
                                // Matching is by title, not by identity: if two groups both
                                // contain a type with the same title, both get flag true.
                                if (typeBean.title.equals(((ChooseTestTypeBean) list.get(i2)).mlists.get(i3).title)) {
                                    ((ChooseTestTypeBean) list.get(i2)).mlists.get(i3).flag = true;
                                } else {
                                    ((ChooseTestTypeBean) list.get(i2)).mlists.get(i3).flag = false;
                                }
                            }
                        }
                        // Uses the static field because this handler is built inside the adapter's
                        // own convert, where the outer adapter has no other name.
                        DialogUtil.mAdapter.notifyDataSetChanged();
                        if (listening != null) {
                            // The id is turned into a String so both values are Strings.
                            listening.confirm("" + typeBean.id, typeBean.title);
                        }
                    }
                });
                rightChildAdapter.setNewData(chooseTestTypeBean.mlists);
            }
        });
        final PopupWindow popupWindow = new PopupWindow(inflate, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1.0f));
        // Clearing mAdapter drops the reference to this popup's adapter once it closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                DialogUtil.mAdapter = null;
            }
        });
        findViewById.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Drop-down grouped picker with a title, shown under view. Each group prints its title between
     * separators and lists its items, and tapping an item reports its id as a String plus its
     * title while leaving the popup open. rl_empty closes the popup, and chronometer opens a
     * test-choosing activity with type 2 before closing it.
     */
    public static PopupWindow createChooseKeMuDailog1(final Activity activity, String title, View view, List<ChooseTestTypeBean> list, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_select_speed, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rc_circle_details);
        ((TextView) inflate.findViewById(R.id.tv_pjl)).setText(title);
        View findViewById = inflate.findViewById(R.id.rl_empty);
        CustomRelativeLayout customRelativeLayout = (CustomRelativeLayout) inflate.findViewById(butterknife.R.id.chronometer);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_my_huodong_layout, list) {
            protected void convert(BaseViewHolder baseViewHolder, final ChooseTestTypeBean chooseTestTypeBean) {
                // The title is framed on both sides by a separator character and spaces.
                baseViewHolder.setText(R.id.item_news_sc, "一 " + chooseTestTypeBean.title + " 一");
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.item_m_des);
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this.mContext, 12.0f)));
                RightChildAdapter1 rightChildAdapter1 = new RightChildAdapter1();
                recyclerView.setAdapter(rightChildAdapter1);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                rightChildAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // chooseTestTypeBean is the bean bound to this row, so index i refers to
                        // the same mlists the child adapter shows.
                        listening.confirm("" + chooseTestTypeBean.mlists.get(i).id, chooseTestTypeBean.mlists.get(i).title);
                    }
                });
                rightChildAdapter1.setNewData(chooseTestTypeBean.mlists);
            }
        });
        final PopupWindow popupWindow = new PopupWindow(inflate, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(activity, 1.0f));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {

            }
        });
        findViewById.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        customRelativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The activity receives type as an int extra with the value 2.
                bundle.putInt("type", 2);
                Intent intent = new Intent(activity, TextUtils.isEmpty("2") ? ChooseTestActivity2.class : ChooseTestOneActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // The popup closes after startActivity, so the new screen is already requested by
                // the time the popup disappears.
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Full-width drop-down list of CommonTypeBean names, 1 dp under view. The chosen row shows the
     * selected colours. A tap marks that row as the only chosen bean in the caller's list and
     * reports its id and name. tv_unread_tab_home, made visible here, closes the popup.
     */
    public static PopupWindow createChooseCourseTypeDailog1(Context context, View view, List<CommonTypeBean> list, OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_check_network, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.photo_image);
        View findViewById = inflate.findViewById(R.id.tv_unread_tab_home);
        // Visibility 0 is View.VISIBLE.
        findViewById.setVisibility(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(context, 12.0f)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.include_pickerview_topbar, list) {
            protected void convert(BaseViewHolder baseViewHolder, CommonTypeBean commonTypeBean) {
                RTextView rTextView = (RTextView) baseViewHolder.getView(R.id.rl_shuati);
                rTextView.setText(commonTypeBean.name);
                // Both the text and background colour depend on isChoose, so exactly the chosen
                // row stands out once rows rebind.
                rTextView.setTextColorNormal(this.mContext.getResources().getColor(commonTypeBean.isChoose ? R.color.tab_home_text_select : R.color.color_302F3F));
                rTextView.setBackgroundColorNormal(this.mContext.getResources().getColor(commonTypeBean.isChoose ? R.color.color_E15534 : com.zhihu.matisse.R.color.dracula_primary));
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int i2 = 0; i2 < list.size(); i2++) {
                    ((CommonTypeBean) list.get(i2)).isChoose = i == i2;
                }
                // No redraw and no dismiss happen here. The caller decides whether to close the
                // popup, and the new highlight appears when the rows next bind.
                listening.confirm(((CommonTypeBean) list.get(i)).id, ((CommonTypeBean) list.get(i)).name);
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        final PopupWindow popupWindow = new PopupWindow(inflate, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1.0f));
        findViewById.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Same drop-down as the popup version of createChooseCourseTypeDailog1; only the background
     * colour of the chosen row differs.
     */
    public static PopupWindow createChooseCourseTypeDailog(Context context, View view, List<CommonTypeBean> list, OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_check_network, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.photo_image);
        View findViewById = inflate.findViewById(R.id.tv_unread_tab_home);
        findViewById.setVisibility(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(context, 12.0f)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.include_pickerview_topbar, list) {
            protected void convert(BaseViewHolder baseViewHolder, CommonTypeBean commonTypeBean) {
                RTextView rTextView = (RTextView) baseViewHolder.getView(R.id.rl_shuati);
                rTextView.setText(commonTypeBean.name);
                rTextView.setTextColorNormal(this.mContext.getResources().getColor(commonTypeBean.isChoose ? R.color.tab_home_text_select : R.color.color_302F3F));
                rTextView.setBackgroundColorNormal(this.mContext.getResources().getColor(commonTypeBean.isChoose ? R.color.color_554C3F : com.zhihu.matisse.R.color.dracula_primary));
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int i2 = 0; i2 < list.size(); i2++) {
                    ((CommonTypeBean) list.get(i2)).isChoose = i == i2;
                }
                listening.confirm(((CommonTypeBean) list.get(i)).id, ((CommonTypeBean) list.get(i)).name);
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        final PopupWindow popupWindow = new PopupWindow(inflate, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1.0f));
        findViewById.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Bottom-sheet form of the CommonTypeBean picker, using dialog_choose_city_layout. It has the
     * same row colours and tap behaviour as createChooseCourseTypeDailog, but nothing here wires a
     * close control, so back or an outside tap closes it.
     */
    public static Dialog createChooseCourseTypeDailog1(Context context, List<CommonTypeBean> list, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_city_layout, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.photo_image);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(context, 12.0f)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.include_pickerview_topbar, list) {
            protected void convert(BaseViewHolder baseViewHolder, CommonTypeBean commonTypeBean) {
                RTextView rTextView = (RTextView) baseViewHolder.getView(R.id.rl_shuati);
                rTextView.setText(commonTypeBean.name);
                rTextView.setTextColorNormal(this.mContext.getResources().getColor(commonTypeBean.isChoose ? R.color.tab_home_text_select : R.color.color_302F3F));
                rTextView.setBackgroundColorNormal(this.mContext.getResources().getColor(commonTypeBean.isChoose ? R.color.color_554C3F : com.zhihu.matisse.R.color.dracula_primary));
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int i2 = 0; i2 < list.size(); i2++) {
                    ((CommonTypeBean) list.get(i2)).isChoose = i == i2;
                }
                // The sheet stays open after a pick; the caller closes it with the returned
                // handle.
                listening.confirm(((CommonTypeBean) list.get(i)).id, ((CommonTypeBean) list.get(i)).name);
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(80);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(-1, -2);
        dialog.show();
        return dialog;
    }

    /**
     * Confirm box at 75% width with an optional title and body. The listener is bound to the
     * cancel button, which cancels the dialog and then calls it; the confirm button and
     * item_tv_title both only dismiss. Empty button texts fall back to default labels.
     */
    public static Dialog create2BtnInfoDialog(Context context, boolean canceledOnTouchOutside, String title, String content, String cancelText, String confirmText, final OnComfirmListening listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_techer1_layout, null);
        TextView textView = (TextView) inflate.findViewById(com.common.base.R.id.start);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_tv_title);
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(0);
            // The li_ls view is made visible only together with a title; without a title it keeps
            // its layout visibility.
            inflate.findViewById(R.id.li_ls).setVisibility(0);
        } else {
            textView.setVisibility(8);
        }
        // An empty content keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) inflate.findViewById(R.id.confirm_picker_title)).setText(content);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75d), -2));
        TextView textView2 = (TextView) inflate.findViewById(R.id.cl_tv_count1);
        TextView textView3 = (TextView) inflate.findViewById(R.id.c_box1);
        if (TextUtils.isEmpty(cancelText)) {
            textView3.setText("取消");
        } else {
            textView3.setText(cancelText);
        }
        if (TextUtils.isEmpty(confirmText)) {
            textView2.setText("确定");
        } else {
            textView2.setText(confirmText);
        }
        textView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
                if (listening != null) {
                    listening.confirm();
                }
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Consent dialog whose body links two agreement titles. The built text is the prefix, the
     * first title, a joining character, the second title and the suffix; each title is a
     * ClickableSpan that closes the dialog and fires its listener. Listeners are used by index: 0
     * for the cancel button, 1 for the first title, 2 for the second title and 3 for the confirm
     * button, so callers pass at least four. Back closes the dialog; outside taps do not.
     */
    public static Dialog createYinSiDialog(Context context, String title, String prefix, String suffix, String cancelText, String confirmText, final OnComfirmListening... listenings) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_total_answer_child_layout, null);
        TextView textView = (TextView) inflate.findViewById(com.common.base.R.id.start);
        TextView textView2 = (TextView) inflate.findViewById(R.id.confirm_picker_title);
        textView.setText(title);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        String text = prefix + "《服务协议》" + "和" + "《隐私政策》" + suffix;
        SpannableString spannableString = new SpannableString(text);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan noUnderlineSpan2 = new NoUnderlineSpan();
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                dialog.dismiss();
                listenings[1].confirm();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            public void onClick(View view) {
                dialog.dismiss();
                listenings[2].confirm();
            }
        };
        // The span ends come from string lengths. Example with a five-character prefix: the first
        // title covers 5 to 11, the joining character sits at 11, and the second title covers 12
        // to 18.
        spannableString.setSpan(clickableSpan, prefix.length(), (prefix + "《服务协议》").length(), 33);
        spannableString.setSpan(noUnderlineSpan, prefix.length(), (prefix + "《服务协议》").length(), 33);
        spannableString.setSpan(clickableSpan2, (prefix + "《服务协议》" + "和").length(), (prefix + "《服务协议》" + "和" + "《隐私政策》").length(), 33);
        spannableString.setSpan(noUnderlineSpan2, (prefix + "《服务协议》" + "和").length(), (prefix + "《服务协议》" + "和" + "《隐私政策》").length(), 33);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and 18 is SPAN_INCLUSIVE_INCLUSIVE. The text is
        // never edited afterwards, so both only mark the fixed ranges.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_554C3F)), prefix.length(), (prefix + "《服务协议》").length(), 18);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_554C3F)), (prefix + "《服务协议》" + "和").length(), (prefix + "《服务协议》" + "和" + "《隐私政策》").length(), 18);
        textView2.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // A wider 90% box than the other confirm dialogs, leaving room for the agreement text.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9d), -2));
        TextView textView3 = (TextView) inflate.findViewById(R.id.cl_tv_count1);
        TextView textView4 = (TextView) inflate.findViewById(R.id.c_box1);
        // Button texts are set as given, with no fallback labels, so callers must supply both.
        textView4.setText(cancelText);
        textView3.setText(confirmText);
        textView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                if (listenings != null) {
                    listenings[0].confirm();
                }
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                listenings[3].confirm();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Variant with optional buttons: an empty cancel text hides the cancel button, and an empty
     * confirm text hides the confirm button. Both buttons cancel the dialog and then call
     * listenings[0] or listenings[1] when the array is long enough, so fewer listeners are
     * allowed.
     */
    public static Dialog create2BtnInfoDialog1(Context context, boolean canceledOnTouchOutside, String title, String content, String cancelText, String confirmText, final OnComfirmListening... listenings) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_techer1_layout1, null);
        TextView textView = (TextView) inflate.findViewById(com.common.base.R.id.start);
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(0);
            inflate.findViewById(R.id.li_ls).setVisibility(0);
        } else {
            textView.setVisibility(8);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) inflate.findViewById(R.id.confirm_picker_title)).setText(content);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75d), -2));
        TextView textView2 = (TextView) inflate.findViewById(R.id.cl_tv_count1);
        TextView textView3 = (TextView) inflate.findViewById(R.id.c_box1);
        // Visibility 8 is GONE, so the layout closes up around a missing confirm button.
        textView2.setVisibility(TextUtils.isEmpty(confirmText) ? 8 : 0);
        if (!TextUtils.isEmpty(cancelText)) {
            textView3.setText(cancelText);
        } else {
            textView3.setVisibility(8);
        }
        if (TextUtils.isEmpty(confirmText)) {
            // The default label is still set even when the button is hidden because its text is
            // empty.
            textView2.setText("确定");
        } else {
            textView2.setText(confirmText);
        }
        textView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
                if (listenings != null && listenings.length > 0) {
                    listenings[0].confirm();
                }
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
                // The length checks let a caller pass only a cancel listener, or none, without an
                // index error.
                if (listenings != null && listenings.length > 1) {
                    listenings[1].confirm();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same layout and button rules as create2BtnInfoDialog1, but with a single listener that only
     * the confirm button calls; the cancel button closes silently.
     */
    public static Dialog create2BtnInfoDialog2(Context context, boolean canceledOnTouchOutside, String title, String content, String cancelText, String confirmText, final OnComfirmListening listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_techer1_layout1, null);
        TextView textView = (TextView) inflate.findViewById(com.common.base.R.id.start);
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(0);
            inflate.findViewById(R.id.li_ls).setVisibility(0);
        } else {
            textView.setVisibility(8);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) inflate.findViewById(R.id.confirm_picker_title)).setText(content);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75d), -2));
        TextView textView2 = (TextView) inflate.findViewById(R.id.cl_tv_count1);
        TextView textView3 = (TextView) inflate.findViewById(R.id.c_box1);
        textView2.setVisibility(TextUtils.isEmpty(confirmText) ? 8 : 0);
        if (!TextUtils.isEmpty(cancelText)) {
            textView3.setText(cancelText);
        } else {
            textView3.setVisibility(8);
        }
        if (TextUtils.isEmpty(confirmText)) {
            textView2.setText("确定");
        } else {
            textView2.setText(confirmText);
        }
        textView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
                if (listening != null) {
                    listening.confirm();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Centred single-field input whose optional title, hint and button text come from the caller.
     * The button refuses empty input; otherwise it closes the dialog and passes the raw text.
     * item_tv_title closes without a callback.
     */
    public static Dialog createTipDialog(Context context, boolean canceledOnTouchOutside, String title, String hint, String buttonText, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_report_question_layout, null);
        // The title view is made visible only for a non-empty title; otherwise it keeps the
        // layout's visibility.
        if (!TextUtils.isEmpty(title)) {
            TextView textView = (TextView) inflate.findViewById(R.id.tv_operation);
            textView.setText(title);
            textView.setVisibility(0);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75d), -2));
        TextView textView = (TextView) inflate.findViewById(R.id.rl_shijuan_des);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.item_tv_title);
        final EditText editText = (EditText) inflate.findViewById(com.common.base.R.id.edit_query);
        editText.setHint(hint);
        textView.setText(buttonText);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Spaces alone do not count as empty here, because the text is not trimmed.
                if (editText.getText().toString().isEmpty()) {
                    ToastUtil.showShort(context,"请输入内容");
                    return;
                }
                dialog.dismiss();
                if (listening != null) {
                    listening.confirm(editText.getText().toString());
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Update prompt at 80% width with an HTML body. The rtv_km button calls listening and leaves
     * the dialog open, so when cancelable is false it stays until the caller closes it.
     * rtv_dismiss closes it.
     */
    public static Dialog versionCheck(Activity activity, boolean cancelable, String title, String content, final OnComfirmListening listening) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_rule_layout, null);
        Dialog dialog = new Dialog(activity, R.style.jc_style_dialog_progress);
        // One flag controls both back and outside taps, so a non-cancelable prompt can be left
        // only through its buttons.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.8d), -2));
        TextView textView = (TextView) inflate.findViewById(com.common.base.R.id.start);
        TextView textView2 = (TextView) inflate.findViewById(R.id.confirm_picker_title);
        RTextView rTextView = (RTextView) inflate.findViewById(R.id.rtv_km);
        RTextView rTextView2 = (RTextView) inflate.findViewById(R.id.rtv_dismiss);
        textView.setText(title);
        textView2.setText(Html.fromHtml(content));
        rTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listening != null) {
                    listening.confirm();
                }
            }
        });
        rTextView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Single-button consent dialog at 70% width with the same two linked titles as
     * createYinSiDialog. Listeners 1 and 2 serve the titles and 3 serves the confirm button. Index
     * 0 is never read here, but callers still pass four listeners so that index 3 exists.
     */
    public static Dialog createYinSiDialog1(Context context, String title, String prefix, String suffix, String confirmText, final OnComfirmListening... listenings) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_total_answer_layout, null);
        TextView textView = (TextView) inflate.findViewById(com.common.base.R.id.start);
        TextView textView2 = (TextView) inflate.findViewById(R.id.confirm_picker_title);
        textView.setText(title);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        String text = prefix + "《服务协议》" + "和" + "《隐私政策》" + suffix;
        SpannableString spannableString = new SpannableString(text);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan noUnderlineSpan2 = new NoUnderlineSpan();
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                dialog.dismiss();
                listenings[1].confirm();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            public void onClick(View view) {
                dialog.dismiss();
                listenings[2].confirm();
            }
        };
        // The offsets use a six-character bracketed title, the same length as the one placed in
        // text. With a five-character prefix the spans again cover 5 to 11 and 12 to 18.
        spannableString.setSpan(clickableSpan, prefix.length(), (prefix + "《注册协议》").length(), 33);
        spannableString.setSpan(noUnderlineSpan, prefix.length(), (prefix + "《注册协议》").length(), 33);
        spannableString.setSpan(clickableSpan2, (prefix + "《注册协议》" + "和").length(), (prefix + "《注册协议》" + "和" + "《隐私政策》").length(), 33);
        spannableString.setSpan(noUnderlineSpan2, (prefix + "《注册协议》" + "和").length(), (prefix + "《注册协议》" + "和" + "《隐私政策》").length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_554C3F)), prefix.length(), (prefix + "《注册协议》").length(), 18);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_554C3F)), (prefix + "《注册协议》" + "和").length(), (prefix + "《注册协议》" + "和" + "《隐私政策》").length(), 18);
        textView2.setText(spannableString);
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.7d), -2));
        TextView textView3 = (TextView) inflate.findViewById(R.id.cl_tv_count1);
        textView3.setText(confirmText);
        textView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                listenings[3].confirm();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Bottom chooser with three buttons at 90% width. btn_camera and btn_exit close it and then
     * call listening or listening2 if that listener is non-null; btn_cancle only closes it.
     */
    public static Dialog createCamaraDialog(Context context, OnComfirmListening listening, OnComfirmListening listening2) {
        View inflate = LayoutInflater.from(context).inflate(com.common.base.R.layout.design_navigation_item_subheader, null);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9d), -2));
        // Gravity and animation are set on the window, while its width comes from the content
        // params.
        dialog.getWindow().setGravity(80);
        dialog.getWindow().setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        inflate.findViewById(com.common.base.R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                if (listening != null) {
                    listening.confirm();
                }
            }
        });
        inflate.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                if (listening2 != null) {
                    listening2.confirm();
                }
            }
        });
        inflate.findViewById(com.common.base.R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Null-tolerant close for the handles these factories return; the platform ignores dismiss on
     * a dialog that is no longer showing.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
