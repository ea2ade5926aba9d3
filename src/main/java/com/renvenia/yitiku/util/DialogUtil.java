/*
 * Builds the app's pop-ups. Each static factory inflates a layout, fills it from the given beans
 * or strings, and wires taps to the listener interfaces declared at the end. It then sizes and
 * places a Dialog or PopupWindow, shows it, and returns it so the caller can close it later. Most
 * dialogs are either a share of the screen width or a full-width bottom sheet with the slide
 * animation. Several pickers write the choice back into the caller's beans through isChoose or
 * flag, so the same list carries the selection into the next pop-up. Static fields keep the
 * payment step (type) and the open subject picker's state (isFirst, mAdapter) between calls, and a
 * nested Calculator evaluates the calculator dialog's text with BigDecimal.
 */
package com.renvenia.yitiku.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridLayout;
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
import com.renvenia.yitiku.bean.ActiveBean;
import com.renvenia.yitiku.bean.CateBean;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.ColumnCateBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.FontSizeBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.PointsGoodsBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.RecordsBean;
import com.renvenia.yitiku.bean.SubjectBean;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.home.adapter.DialogTreeAdapter;
import com.renvenia.yitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.yitiku.module.home.adapter.RightChildAdapter1;
import com.renvenia.yitiku.module.home.adapter.SheetChildAdapter;
import com.renvenia.yitiku.module.home.adapter.SheetChildAdapter2;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.main.adapter.RightChildAdapter;
import com.renvenia.yitiku.module.mine.adapter.MyLuckAdapter;
import com.renvenia.yitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factories, small helpers and the listener interfaces. Callers keep the
 * returned Dialog or PopupWindow when they need to close it themselves, because many of these
 * pop-ups report a tap without dismissing.
 */
public class DialogUtil {


    /**
     * Centred column-category picker at 90% of the screen width. A tap reports confirm(id, title)
     * of the tapped child and leaves the dialog open, so the caller closes it through the returned
     * Dialog.
     */
    public static Dialog createChooseColumnCate(Context context, List<ColumnCateBean.ChildrenDTOX.ChildrenDTO> list, OnComfirmListening3 listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_column_cate, null);
        RecyclerView photoImage = inflate.findViewById(R.id.photo_image);
        photoImage.setLayoutManager(new LinearLayoutManager(context));
        photoImage.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.dialog_white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<ColumnCateBean.ChildrenDTOX.ChildrenDTO, BaseViewHolder> adapter = new BaseQuickAdapter<ColumnCateBean.ChildrenDTOX.ChildrenDTO, BaseViewHolder>(R.layout.dialog_item_type_text, list) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnCateBean.ChildrenDTOX.ChildrenDTO item) {
                // Every row gets the same dark text and grey background, so this picker shows no
                // current selection, unlike the course-type pickers further down.
                RTextView tv_des = helper.getView(R.id.rl_shuati);
                tv_des.setText(item.title);
                tv_des.setTextColorNormal(mContext.getResources().getColor(R.color.dialog_text_dark));
                tv_des.setTextColor(mContext.getResources().getColor(R.color.dialog_text_dark));
                tv_des.setBackgroundColorNormal(mContext.getResources().getColor(R.color.dialog_item_bg));
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Id and title are read from the caller's list by position, so that list must not
                // be changed while the dialog is open or the position would point at another
                // entry.
                listener.confirm(list.get(position).id, list.get(position).title);


            }
        });
        DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;

        photoImage.setAdapter(adapter);
        // The DialogBottom style is used here only for its look; the window is re-centred below
        // instead of being pinned to the bottom.
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is 90% of the screen in pixels, truncated to an int, e.g. 1080 px gives 972 px;
        // the height follows the content.
        window.setLayout((int) (widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Goods share card showing bean.info's title and size, a two-column grid of bean.goods, a
     * share button and a close icon. Only the close icon dismisses it here.
     */
    public static Dialog createShareGoodsDailog(Context context, PointsGoodsBean bean, OnComfirmListening3 listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_share_goods, null);
        RecyclerView rv_goods = inflate.findViewById(R.id.rc_circle_details);
        TextView tv_input_danmu = inflate.findViewById(R.id.tv_input_danmu);
        TextView tv_integral = inflate.findViewById(R.id.tv_integral);
        RTextView rtv_dzf = inflate.findViewById(R.id.rtv_dzf);
        ImageView ig_people = inflate.findViewById(R.id.ig_people);
        tv_input_danmu.setText(bean.info.title);
        tv_integral.setText(bean.info.size);
        // Two columns with 12 dp spacing between the goods cells.
        rv_goods.setLayoutManager(new GridLayoutManager(context, 2));
        rv_goods.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<PointsGoodsBean.GoodsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<PointsGoodsBean.GoodsBean, BaseViewHolder>(R.layout.dialog_item_share_goods, bean.goods) {
            @Override
            protected void convert(BaseViewHolder helper, PointsGoodsBean.GoodsBean item) {
                ImageView img_cha = helper.getView(R.id.img_cha);
                ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_cha, 8, 0);
                helper.setText(R.id.tv_my_time, item.title);
            }
        };

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a goods cell opens the course details screen with the goods id as a
                // String extra named "id"; the share card stays open behind the new screen.
                Intent intent = new Intent(context, CourseDeailsActivity1.class);
                Bundle bundle = new Bundle();
                // Appending an empty string turns the id into a String whatever its field type, so
                // the target screen reads it with getString.
                bundle.putString("id", bean.goods.get(position).id + "");
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
        rv_goods.setAdapter(baseQuickAdapter);

        rtv_dzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button only reports to the listener; closing is left to the caller or
                // to the close icon.
                listener.confirm();

            }
        });
        // Progress-dialog style, with the width fixed through setContentView's layout params at
        // 90% of the screen rather than through the window.
        Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setCancelable(true);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.show();
        ig_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        return transparentDialog;
    }

    /**
     * Blocking download notice at 80% width. Neither back nor an outside tap closes it and no
     * button is wired here, so the caller must dismiss the returned Dialog when the download
     * finishes.
     */
    public static Dialog createDownLoadZiliao(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_download_ziliao, null);
        Dialog transparentDialog = new Dialog(activity, R.style.jc_style_dialog_progress);
        transparentDialog.setCanceledOnTouchOutside(false);
        transparentDialog.setCancelable(false);
        final DisplayMetrics outMerTrics = activity.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Question bottom sheet with a text box, a three-column image grid driven by the caller's
     * adapter, a submit button and a close icon. Submitting passes the trimmed text to listening3
     * and closes; image cells report their position through listening5 or listening2.
     */
    public static Dialog createFbDailog(Context context, List<PicBean> lists, ChoosePicAdapter imgAdapter, OnComfirmListening2 listening2, OnComfirmListening2 listening5, OnComfirmListening3 listening3) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_ask_question, null);
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);

        EditText et_content = inflate.findViewById(R.id.et_content);

        RecyclerView rv_img = inflate.findViewById(R.id.chains);
        RTextView rl_wd = inflate.findViewById(R.id.rl_wd);
        ImageView image = inflate.findViewById(R.id.iv_close);
        // The caller's picture list is emptied and reset to one entry with empty fields each time
        // the sheet opens, so pictures from an earlier question do not carry over.
        lists.clear();
        lists.add(new PicBean("", ""));
        rv_img.setLayoutManager(new GridLayoutManager(context, 3));
        rv_img.setAdapter(imgAdapter);
        imgAdapter.setNewData(lists);
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two child views of an image cell are told apart by id: item_yizuo_count goes to
                // listening5 and item_zl_look_count to listening2, both with the cell's position;
                // taps on other child views are ignored.
                switch (view.getId()) {
                    case R.id.item_yizuo_count:
                        listening5.confirm(position);

                        break;
                    case R.id.item_zl_look_count:
                        listening2.confirm(position);
                        break;
                }
            }
        });
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text counts as empty: a toast shows and the sheet stays open
                // with its text intact.
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    ToastUtil.showShort(context, "您还没有输入内容");
                    return;
                }
                listening3.confirm(et_content.getText().toString().trim());
                transparentDialog.dismiss();
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });

        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        // Pinned to the bottom at full width with the bottom-sheet animation; the same three
        // window calls recur in every bottom sheet below.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();

        return transparentDialog;
    }

    /**
     * Two-pane topic picker with subjects on the left and their categories on the right. Picking a
     * subject marks it, swaps the right pane to that subject's cate list, and hands the subject id
     * with the right adapter to listening4. Picking a category reports confirm(id, title) without
     * closing.
     */
    public static Dialog createChooseHuaTiDailog(Context context, List<SubjectBean> subjectBeans, List<CateBean> mlists, OnComfirmListening4 listening4, OnComfirmListening3 listening2) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_huati, null);
        RecyclerView promotion_header = inflate.findViewById(R.id.promotion_header);
        RecyclerView rc_answer = inflate.findViewById(R.id.rc_answer);
        promotion_header.setLayoutManager(new LinearLayoutManager(context));
        rc_answer.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<SubjectBean, BaseViewHolder> baseQuickAdapterLeft = new BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.dialog_item_huati_subject, subjectBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SubjectBean item) {
                TextView tv_ds_desc = helper.getView(R.id.tv_ds_desc);
                tv_ds_desc.setText(item.ntitle);
                // isChoose decides both the text colour and the background, so the chosen subject
                // stands out in white against the grey rows.
                tv_ds_desc.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.dialog_text_selected) : mContext.getResources().getColor(R.color.dialog_text_gray));
                tv_ds_desc.setBackgroundColor(item.isChoose ? mContext.getResources().getColor(R.color.dialog_white) : mContext.getResources().getColor(R.color.dialog_item_bg));
            }
        };
        BaseQuickAdapter<CateBean, BaseViewHolder> baseQuickAdapterRight = new BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.dialog_item_huati_cate, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, CateBean item) {
                TextView tv_cate_title = helper.getView(R.id.tv_cate_title);
                ImageView iv_cate_check = helper.getView(R.id.iv_cate_check);
                tv_cate_title.setText(item.title);
                tv_cate_title.setTextColor(item.flag ? mContext.getResources().getColor(R.color.dialog_text_selected) : mContext.getResources().getColor(R.color.dialog_text_gray));
                // The check mark shows only for categories whose flag is already set; this method
                // reads flag but never writes it.
                iv_cate_check.setVisibility(item.flag ? View.VISIBLE : View.GONE);
            }
        };
        baseQuickAdapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one subject keeps isChoose afterwards, because the loop writes true at
                // the tapped position and false at every other index.
                for (int i = 0; i < subjectBeans.size(); i++) {
                    subjectBeans.get(i).isChoose = position == i;
                }
                // The right pane now shows the subject's own cate list, and the whole left list is
                // redrawn so the old highlight clears.
                baseQuickAdapterRight.setNewData(subjectBeans.get(position).cate);
                baseQuickAdapterLeft.notifyDataSetChanged();

                // The listener runs after the local update, so it sees the right adapter already
                // holding the subject's cate list and can replace that data.
                listening4.confirm(subjectBeans.get(position).id, baseQuickAdapterRight);
            }
        });
        baseQuickAdapterRight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data, not from mlists, because after
                // a subject tap the right pane holds a different list.
                CateBean cateBean = (CateBean) adapter.getData().get(position);
                listening2.confirm(cateBean.id, cateBean.title);
            }
        });
        rc_answer.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.dialog_divider), DensityUtil.dp2px(context, 1)));
        promotion_header.setAdapter(baseQuickAdapterLeft);
        rc_answer.setAdapter(baseQuickAdapterRight);
        // Both panes are loaded after their adapters are attached; mlists is the right pane's
        // content until a subject is tapped.
        baseQuickAdapterLeft.setNewData(subjectBeans);
        baseQuickAdapterRight.setNewData(mlists);

        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();

        return transparentDialog;
    }

    /**
     * Error-report bottom sheet with a three-column grid of problem kinds from
     * ItemBean.getJiuCuo(), a description box and a submit button.
     */
    public static Dialog createJiuiCuoDailog(Context context, OnComfirmListening3 listening) {
        List<ItemBean> mlists = ItemBean.getJiuCuo();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_jiucuo, null);
        RecyclerView promotion_bj = inflate.findViewById(R.id.promotion_bj);
        EditText et_content = inflate.findViewById(R.id.et_content);
        TextView tv_one_point_zero = inflate.findViewById(R.id.tv_one_point_zero);
        JiuCuoAdapter baseQuickAdapter = new JiuCuoAdapter();
        promotion_bj.setLayoutManager(new GridLayoutManager(context, 3));
        promotion_bj.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(mlists);


        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();

        // Submitting keeps the sheet open; the listener receives confirm(description, kinds), and
        // the caller closes the returned Dialog.
        tv_one_point_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names of flagged kinds are joined with commas in list order, e.g. flags on the
                // first and third give "first,third". This method reads flag but does not set it.
                String name = "";
                for (int i = 0; i < mlists.size(); i++) {
                    if (mlists.get(i).flag) {
                        if (name.isEmpty()) {
                            name = mlists.get(i).name;
                        } else {
                            name += "," + mlists.get(i).name;
                        }
                    }
                }
                // At least one kind must be flagged before the description is checked. Each failed
                // check shows its own toast and returns without reporting.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(context, "请选择问题");
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    ToastUtil.showShort(context, "请描述问题");
                    return;
                }
                listening.confirm(et_content.getText().toString().trim(), name);
            }
        });
        return transparentDialog;
    }

    /**
     * Small drop-down of 180 by 90 dp shown under mView. The focusable popup with outside touch
     * enabled closes on a tap elsewhere, and rtv_setting only closes it.
     */
    public static PopupWindow createPdfShareDialog(Context context, View mView) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_share, null);

        RTextView rtv_setting = inflate.findViewById(R.id.rtv_setting);
        PopupWindow popupWindow = new PopupWindow(inflate, DensityUtil.dp2px(context, 180), DensityUtil.dp2px(context, 90), true);
        popupWindow.setOutsideTouchable(true);
        rtv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(mView);
        return popupWindow;
    }

    /**
     * Centred rule dialog at 90% width: the title text, plus content parsed as HTML into a
     * TextView, and one button that closes it.
     */
    public static Dialog createJiFenRuleDailog(Context context, String title, String content) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_jifen_rule, null);
        TextView dialog_tv_desc = inflate.findViewById(R.id.dialog_tv_desc);
        TextView dialog_tv_hb_name = inflate.findViewById(R.id.dialog_tv_hb_name);
        RTextView rl_tuceng2 = inflate.findViewById(R.id.rl_tuceng2);
        dialog_tv_desc.setText(title);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        //设置html内容
        dialog_tv_hb_name.setText(Html.fromHtml(content, null, null));
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        transparentDialog.getWindow().setGravity(Gravity.CENTER);
        // The second setContentView replaces the first with the same view plus explicit layout
        // params, and it is this call that fixes the width at 90%.
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.show();
        rl_tuceng2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        return transparentDialog;
    }

    /**
     * Bottom sheet with two actions, rtv_look_all reporting to listening and rl_yhq to listening1.
     * Each reports first and then closes.
     */
    public static Dialog createFxDailog(Context context, OnComfirmListening3 listening, OnComfirmListening3 listening1) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_fx, null);

        RTextView rtv_look_all = inflate.findViewById(R.id.rtv_look_all);
        RTextView rl_yhq = inflate.findViewById(R.id.rl_yhq);
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        rtv_look_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listening.confirm();
                transparentDialog.dismiss();
            }
        });
        rl_yhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listening1.confirm();
                transparentDialog.dismiss();
            }
        });
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        transparentDialog.show();
        return transparentDialog;

    }


    /**
     * Two-button prompt at 75% width. An empty title hides the title view, and empty button labels
     * fall back to the default "取消" and "确定".
     */
    public static Dialog create2BtnInfoDialog3(Context context, boolean canceledOnTouchOutside, String title, String cancel, String confirm, final OnComfirmListening listening, final OnComfirmListening confirmListening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_2btn_info3, null);
        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        TextView confirm_picker_title = inflate.findViewById(R.id.tv_dialog_title);
        if (!TextUtils.isEmpty(title)) {
            confirm_picker_title.setText(title);
            confirm_picker_title.setVisibility(View.VISIBLE);
        } else {
            confirm_picker_title.setVisibility(View.GONE);
        }
        transparentDialog.setCancelable(true);
        // Back always closes it; canceledOnTouchOutside decides only whether an outside tap does.
        transparentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));

        final RTextView cl_tv_count = inflate.findViewById(R.id.cl_tv_count1);
        final RTextView c_box = inflate.findViewById(R.id.c_box1);

        if (TextUtils.isEmpty(cancel)) {
            c_box.setText("取消");
        } else {
            c_box.setText(cancel);
        }
        if (TextUtils.isEmpty(confirm)) {
            cl_tv_count.setText("确定");
        } else {
            cl_tv_count.setText(confirm);
        }

        c_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() is used rather than dismiss(), so an OnCancelListener the caller sets
                // on the returned Dialog also runs; listening runs after the dialog has closed.
                transparentDialog.cancel();
                if (listening != null) {
                    listening.confirm();
                }

            }
        });


        cl_tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button uses dismiss(), so a cancel listener does not fire on this
                // path.
                transparentDialog.dismiss();
                if (confirmListening != null) {
                    confirmListening.confirm();
                }
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Prize-record dialog at 80% width that lists records through MyLuckAdapter and reports the id
     * of a record whose child view is tapped.
     */
    public static Dialog createChouJiang(Context context, List<RecordsBean> records, OnComfirmListening3 listening3) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choujiang, null);
        RecyclerView rc_luck = inflate.findViewById(R.id.rc_luck);
        rc_luck.setLayoutManager(new LinearLayoutManager(context));
        MyLuckAdapter baseQuickAdapter = new MyLuckAdapter();
        rc_luck.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(records);
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records whose status is the string "0" report their id; a child tap on any
                // other record does nothing.
                if (records.get(position).status.equals("0")) {
                    listening3.confirm(records.get(position).id);
                }
            }
        });
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        // setCanceledOnTouchOutside(true) on the next line makes the platform Dialog cancelable
        // again, so back and an outside tap both close it.
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        // The second setContentView sets the 80% width; the first one is replaced by it.
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Full-screen, centred image dialog that closes on a tap on rc_zhibo. As in createChouJiang,
     * cancelable ends up true because outside-touch cancelling is turned on afterwards.
     */
    public static Dialog createAddFriend(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_add_friend, null);
        RelativeLayout rc_zhibo = inflate.findViewById(R.id.rc_zhibo);
        ImageView iv_ad = inflate.findViewById(R.id.iv_ad);
        ImageLoadUtil.loadImg(context, "http://cdn.example/activity/copy.png", iv_ad, 0);
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        transparentDialog.show();
        rc_zhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check keeps repeated taps from dismissing again.
                if (transparentDialog.isShowing()) {
                    transparentDialog.dismiss();
                }
            }
        });

        return transparentDialog;
    }

    /**
     * Shows a Bitmap with cropped corners and one action button that reports to listening3 before
     * closing. Outside taps and back also close it, since outside-touch cancelling turns
     * cancelable back on.
     */
    public static Dialog createImageDailog2(Context context, Bitmap imageUrl, OnComfirmListening3 listening3) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_image2, null);
        ImageView iv_ad = inflate.findViewById(R.id.iv_ad);
        ImageLoadUtil.loadImgCornerCrop(context, imageUrl, iv_ad);

        RTextView rl_nick = inflate.findViewById(R.id.rl_nick);
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        transparentDialog.show();

        rl_nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listening3.confirm();
                if (transparentDialog.isShowing()) {
                    transparentDialog.dismiss();
                }

            }
        });

        return transparentDialog;
    }

    /**
     * Sign-in dialog at 80% width with a picture from imageUrl, the store_no text, and two
     * controls that only close it.
     */
    public static Dialog createSignDailog(Context context, String imageUrl, String store_no) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sign, null);
        ImageView iv_ad = inflate.findViewById(R.id.iv_ad);
        ImageLoadUtil.loadImgCornerCrop(context, imageUrl, iv_ad);

        RTextView rl_nick = inflate.findViewById(R.id.rl_nick);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        TextView dialog_right_img = inflate.findViewById(R.id.dialog_right_img);
        dialog_right_img.setText(store_no);
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.show();

        rl_nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transparentDialog.isShowing()) {
                    transparentDialog.dismiss();
                }

            }
        });

        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });


        return transparentDialog;
    }

    /**
     * Rule dialog at 90% width whose body is HTML rendered in a WebView, with a close icon.
     */
    public static Dialog createRuleDailog(Context context, String title, String webDate) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_rule, null);
        TextView dialog_tv_desc = inflate.findViewById(R.id.dialog_tv_desc);
        WebView dialog_tv_hb_name = inflate.findViewById(R.id.dialog_tv_hb_name);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        dialog_tv_desc.setText(title);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        //设置html内容
        WebSettings settings = dialog_tv_hb_name.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Cached resources are used even when stale; the network is used only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");


        dialog_tv_hb_name.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default lets this WebView load tapped links itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Once the page has loaded, the WebView is resized to 85% of the screen width and
                // 320 dp high. The cast requires its parent in dialog_rule to be a LinearLayout.
                if (dialog_tv_hb_name != null) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog_tv_hb_name.getLayoutParams();
                    layoutParams.width = (int) (widthPixels * 0.85);
                    layoutParams.height = DensityUtil.dp2px(context, 320);
                    dialog_tv_hb_name.setLayoutParams(layoutParams);
                }
            }
        });
        // A null base URL loads the HTML that FontUtils.getHtmlData builds from webDate, with 16
        // as its size argument.
        dialog_tv_hb_name.loadDataWithBaseURL(null, FontUtils.getHtmlData(webDate, 16), "text/html", "utf-8", null);

        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        transparentDialog.getWindow().setGravity(Gravity.CENTER);
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.show();
        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        return transparentDialog;
    }

    /**
     * Coupon greeting: nickName and money are put into the text, a CountdownView runs from time,
     * and the dialog closes itself when the countdown ends.
     */
    public static Dialog createGetHongBaoDialog(Context mContext,
                                                String money, String nickName,
                                                long time,
                                                final OnComfirmListening confirmListening) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_hongbao, null);
        TextView dialog_money_time = inflate.findViewById(R.id.dialog_money_time);
        TextView dialog_money_fq = inflate.findViewById(R.id.dialog_money_fq);
        CountdownView dialog_money_xx = inflate.findViewById(R.id.dialog_money_xx);
        RelativeLayout rc_type = inflate.findViewById(R.id.rc_type);
        dialog_money_time.setText("亲爱的" + nickName + ":");
        dialog_money_fq.setText("      很高兴你回来继续努力，送您一张一级建造师" + money + "元优惠券！加油，考试必过！");

        // The countdown starts before the dialog is shown. Its end listener dismisses only while
        // the dialog is still showing, so closing it earlier by tap or back leaves the callback
        // with nothing to do.
        dialog_money_xx.start(time);
        Dialog transparentDialog = new Dialog(mContext, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // WRAP_CONTENT in both directions, so the layout's own size decides the card's size.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rc_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the card reports first, then closes.
                confirmListening.confirm();
                transparentDialog.dismiss();
            }
        });

        dialog_money_xx.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                if (transparentDialog.isShowing()) {
                    transparentDialog.dismiss();
                }

            }
        });
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Activity-reward dialog at 90% width showing the material text, the expiry line, either the
     * shipping address or an add-address prompt, and a list of course titles.
     */
    public static Dialog createActivieDialog(Context mContext, ActiveBean bean,
                                             final OnComfirmListening3 listening3,
                                             final OnComfirmListening3 listening5) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_active, null);
        RecyclerView promotion_ewm = inflate.findViewById(R.id.promotion_ewm);
        promotion_ewm.setLayoutManager(new LinearLayoutManager(mContext));
        TextView dialog_tv_hb_desc = inflate.findViewById(R.id.dialog_tv_hb_desc);
        TextView dialog_rtv_active = inflate.findViewById(R.id.dialog_rtv_active);
        TextView dialog_right_title = inflate.findViewById(R.id.dialog_right_title);
        TextView dialog_money = inflate.findViewById(R.id.dialog_money);
        RTextView dialog_fh = inflate.findViewById(R.id.dialog_fh);
        dialog_tv_hb_desc.setText(bean.ziliao);
        dialog_rtv_active.setText("有效期至:" + bean.etime);

        if (bean.address != null) {
            // The name is followed by an accent-coloured four-character edit suffix, and the
            // coloured range runs from the name's length to the end, e.g. a 2-character name
            // colours 2 to 6.
            dialog_right_title.setText(FontUtils.setTextColor((bean.address.truename + "【修改】"), mContext.getResources().getColor(R.color.dialog_accent), bean.address.truename.length(), (bean.address.truename + "【修改】").length()));
            dialog_money.setText(bean.address.address);

        } else {
            // With no address, the whole six-character add-address prompt is coloured, from 0 to
            // 6.
            dialog_right_title.setText(FontUtils.setTextColor("【添加地址】", mContext.getResources().getColor(R.color.dialog_accent), 0, "【添加地址】".length()));

        }


        BaseQuickAdapter<ActiveBean.CourseBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ActiveBean.CourseBean, BaseViewHolder>(R.layout.dialog_item_active_course, bean.course) {
            @Override
            protected void convert(BaseViewHolder helper, ActiveBean.CourseBean item) {
                helper.setText(R.id.item_sc_status, item.title);
            }
        };
        promotion_ewm.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(bean.course);
        Dialog transparentDialog = new Dialog(mContext, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        final DisplayMetrics outMerTrics = mContext.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.show();

        // Neither action closes the dialog: dialog_fh reports to listening3 and the address line
        // to listening5, and the caller decides what follows.
        dialog_fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listening3.confirm();

            }
        });
        dialog_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listening5.confirm();
            }
        });


        return transparentDialog;
    }


    /**
     * Blocking payment reminder that shows "¥" with money and counts down from time. Back and
     * outside taps do nothing; it closes on the countdown's end, on cancel, or after reporting the
     * confirm tap.
     */
    public static Dialog createMoneyDialog(Context mContext,
                                           long time, String money,
                                           final OnComfirmListening3 confirmListening) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_money, null);
        TextView tv_money = inflate.findViewById(R.id.tv_money);
        RTextView sure = inflate.findViewById(R.id.rtv_sure);
        RTextView tv_cancle = inflate.findViewById(R.id.rtv_cancel);
        CountdownView cv_countdown = inflate.findViewById(R.id.cv_countdown);
        cv_countdown.start(time);
        tv_money.setText("¥" + money);
        Dialog transparentDialog = new Dialog(mContext, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(false);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        transparentDialog.show();

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmListening.confirm();
                if (transparentDialog.isShowing()) {
                    transparentDialog.dismiss();
                }

            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });

        cv_countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Closing when time runs out does not report to the listener; only the confirm
                // button does.
                if (transparentDialog.isShowing()) {
                    transparentDialog.dismiss();
                }

            }
        });
        return transparentDialog;
    }


    /**
     * Withdrawal dialog at 75% width. It shows the available money, caps the amount box at that
     * value, offers a button that fills in the full amount, and submits the trimmed amount.
     */
    public static Dialog createTiXianDialog(Context context, boolean canceledOnTouchOutside, String money, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_tixian, null);
        TextView textView = inflate.findViewById(R.id.textView);
        TextView textView12 = inflate.findViewById(R.id.textView12);
        EditText et_money = inflate.findViewById(R.id.empty_view);
        RTextView rl_shijuan_des = inflate.findViewById(R.id.rl_shijuan_des);
        final ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);

        textView.setText("可提现金额：" + money + "元");
        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank text and a lone decimal point are skipped because Double.parseDouble would
                // throw on them; "1." already parses as 1.
                if (TextUtils.isEmpty(et_money.getText().toString().trim()) || ".".equals(et_money.getText().toString().trim())) {
                    return;
                }
                // money must parse as a number. Entering more than it, e.g. 60 when money is "50",
                // clears the box and shows a toast; the clear re-enters this watcher with empty
                // text, which returns at the first check.
                if (Double.parseDouble(et_money.getText().toString().trim()) > Double.parseDouble(money)) {
                    et_money.setText("");
                    // After the clear, the cursor goes to the end of the empty text, which is
                    // position 0.
                    et_money.setSelection(et_money.getText().toString().trim().length());
                    ToastUtil.showShort(context, "输入金额不能大于总金额");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        textView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the box with the full amount; the watcher sees a value equal to money and
                // keeps it.
                et_money.setText(money);
            }
        });

        rl_shijuan_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing. With one, an empty amount shows a
                // toast and keeps the dialog open.
                if (listening != null) {
                    if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                        ToastUtil.showShort(context, "请输入金额");
                        return;
                    }
                    listening.confirm(et_money.getText().toString().trim());
                    // cancel() closes after reporting, so a cancel listener on the returned Dialog
                    // also fires.
                    transparentDialog.cancel();
                }

            }
        });

        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Payment step shared by every createZhiFuDialog: "1" means activation is chosen, "2" payment
     * is chosen, and "4" means the dialog is waiting for an activation code. Because the field is
     * static, it is reset to "2" whenever that dialog is created.
     */
    static String type = "1";

    /**
     * Bottom sheet choosing between payment and an activation code, where confirm runs a small
     * state machine on type. From "2" it reports confirm("2") and closes. From "1" it hides both
     * options, shows the code input and moves to "4". From "4" it needs a code and reports
     * confirm("4", code).
     */
    public static Dialog createZhiFuDialog(Context context, final OnComfirmListening3 listener) {
        type = "2";
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_zhifu, null);
        RTextView rl_zhuangtai = inflate.findViewById(R.id.rl_zhuangtai);
        RTextView rtv_left = inflate.findViewById(R.id.rtv_left);
        LinearLayout iv_video = inflate.findViewById(R.id.iv_video);
        EditText et_content = inflate.findViewById(R.id.et_content);
        TextView btn_confirm = inflate.findViewById(R.id.btn_confirm);
        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();
        rl_zhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting activation only changes the step, the confirm label and the
                // highlighted option; nothing is reported until confirm.
                type = "1";
                btn_confirm.setText("确认激活");
                rl_zhuangtai.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_pay_checked));
                rtv_left.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_pay_unchecked));
            }
        });
        rtv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                btn_confirm.setText("确认支付");
                rtv_left.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_pay_checked));
                rl_zhuangtai.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_pay_unchecked));
            }
        });
        inflate.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: tap activation (type "1"), tap confirm (input shows, type "4"), enter a
                // code, tap confirm again; the listener then gets ("4", code) and the sheet
                // closes.
                if (type.equals("1")) {
                    iv_video.setVisibility(View.VISIBLE);
                    rtv_left.setVisibility(View.GONE);
                    rl_zhuangtai.setVisibility(View.GONE);
                    btn_confirm.setText("确认激活");
                    type = "4";
                } else if (type.equals("4")) {
                    // An empty code shows a toast and keeps the sheet on the input step.
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        ToastUtil.showShort(context, "请输入激活码");
                        return;
                    }
                    if (listener != null) {
                        listener.confirm(type, et_content.getText().toString().trim());
                    }
                    transparentDialog.dismiss();
                } else {
                    if (listener != null) {
                        listener.confirm(type);
                    }
                    transparentDialog.dismiss();
                }
            }
        });

        inflate.findViewById(R.id.item_tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }

    //省
    public static PopupWindow createChooseCityDailog(Context context, String title,
                                                     View mView, List<ProvinceBean> list,
                                                     OnComfirmListening3 listener) {
        // Province drop-down: a full-width, focusable popup 1 dp below mView with a title and the
        // list of provinces. The chosen province gets a check icon and the accent colour.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_city, null);
        View rc_lnzk = inflate.findViewById(R.id.rc_lnzk);
        RecyclerView player_list_video = inflate.findViewById(R.id.player_list_video);
        TextView tv_operation = inflate.findViewById(R.id.tv_operation);
        tv_operation.setText(title);
        player_list_video.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ProvinceBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.dialog_item_city, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProvinceBean item) {
                RTextView tv_des = helper.getView(R.id.rl_sanjiao);
                tv_des.setText(item.title);
                if (item.isChoose) {
                    tv_des.setIconNormal(context.getResources().getDrawable(R.drawable.dialog_check_icon));
                } else {
                    tv_des.setNoIcon();
                }
                tv_des.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.dialog_accent) : mContext.getResources().getColor(R.color.dialog_text_normal));
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped province in the caller's list and reports confirm(id as text,
                // title). The popup stays open and the rows are not redrawn here, so the mark
                // shows the next time the list is bound.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = i == position;
                }
                listener.confirm(list.get(position).id + "", list.get(position).title);

            }
        });
        player_list_video.setAdapter(baseQuickAdapter);
        PopupWindow popupWindow = new PopupWindow(inflate
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , true);
        popupWindow.setOutsideTouchable(true);
        // Shown 1 dp below the anchor, converted from dp so the gap looks the same on every screen
        // density.
        popupWindow.showAsDropDown(mView, 0, DensityUtil.dp2px(context, 1));
        // A tap on rc_lnzk closes the popup without reporting.
        rc_lnzk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Font-size picker offering 14, 16, 18 and 20. The saved CONSTANT_FONT_SIZE marks the current
     * size; with nothing saved, the default 18 marks the third row, and a saved value outside the
     * four marks none.
     */
    public static Dialog createChooseFontSizeDailog(Context context, String title, OnComfirmListening3 listener) {
        List<FontSizeBean> mlists = new ArrayList<>();
        mlists.add(new FontSizeBean("小", 14, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 14 ? true : false));
        mlists.add(new FontSizeBean("中", 16, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 16 ? true : false));
        mlists.add(new FontSizeBean("大", 18, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 18 ? true : false));
        mlists.add(new FontSizeBean("超大", 20, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 20 ? true : false));
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_font_size, null);
        RecyclerView rc_font_size = inflate.findViewById(R.id.rc_font_size);
        TextView tv_operation = inflate.findViewById(R.id.tv_operation);
        tv_operation.setText(title);
        rc_font_size.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<FontSizeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<FontSizeBean, BaseViewHolder>(R.layout.dialog_item_font_size, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, FontSizeBean item) {
                RTextView tv_des = helper.getView(R.id.rl_sanjiao);
                tv_des.setText(item.title);

                tv_des.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.dialog_accent) : mContext.getResources().getColor(R.color.dialog_text_normal));
                //根据屏幕适配字体大小
                tv_des.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(14, SPUtil.getFloat(mContext, "SCALEDDENSITY")));
            }
        };
        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        // The 75% width is passed with setContentView; the window itself is only centred.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);

        rc_font_size.setAdapter(baseQuickAdapter);

        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate, params);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).isChoose = i == position;
                }
                // Reports the chosen size as text, e.g. "16" for the second row, and closes; this
                // method does not save the value.
                listener.confirm(mlists.get(position).size + "");
                transparentDialog.dismiss();
            }
        });
        transparentDialog.show();
        return transparentDialog;
    }


    /**
     * Answer-sheet bottom sheet showing progress as current/total, two optional time labels, and
     * groups of question numbers in six-column grids. listener must hold at least three entries:
     * [0] gets (name, id) of a tapped number, [1] gets createTime1 and [2] gets endTime when their
     * labels are tapped, and the label taps close the sheet first.
     */
    public static Dialog createChooseAnwserSheetDailog1(Context context, String createTime1, String endTime, int current, int total, List<ItemBean> mlists, final OnComfirmListening3... listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_answer_sheet, null);
        RecyclerView rc_sheet = inflate.findViewById(R.id.rc_sheet);
        TextView ticket_tv_time = inflate.findViewById(R.id.ticket_tv_time);
        TextView time = inflate.findViewById(R.id.tv_sheet_right);
        RTextView rl_status = inflate.findViewById(R.id.rl_status);
        ImageView item_zb_status = inflate.findViewById(R.id.item_zb_status);
        // e.g. current 3 and total 50 show "3/50".
        rl_status.setText(current + "/" + total);
        if (!TextUtils.isEmpty(createTime1)) {
            ticket_tv_time.setText(createTime1);
        }
        if (!TextUtils.isEmpty(endTime)) {
            time.setText(endTime);
        }
        rc_sheet.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.dialog_item_answer_sheet, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                TextView tv_fifty_percent = helper.getView(R.id.tv_fifty_percent);
                tv_fifty_percent.setText(item.name);
                // A group with an empty name hides its heading and shows only its grid.
                tv_fifty_percent.setVisibility(TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE);
                RecyclerView pe_zhuli = helper.getView(R.id.pe_zhuli);
                // A fresh child adapter is bound on every convert, since outer rows are recycled
                // and each must show its own group's items.
                SheetChildAdapter adapter = new SheetChildAdapter();
                pe_zhuli.setLayoutManager(new GridLayoutManager(mContext, 6));
                // Recycled rows keep their decorations, so the spacing is added only when the
                // inner list has none; otherwise every rebind would widen the gaps.
                if (pe_zhuli.getItemDecorationCount() == 0) {
                    pe_zhuli.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 18)));
                }
                adapter.bindToRecyclerView(pe_zhuli);
                adapter.setNewData(item.mlists);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int nposition) {
                        // item is the group captured at bind time, so the tapped index is read
                        // from that group's own mlists.
                        listener[0].confirm(item.mlists.get(nposition).name, item.mlists.get(nposition).id + "");

                    }
                });

            }
        };
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        ticket_tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                listener[1].confirm(createTime1);
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                listener[2].confirm(endTime);
            }
        });
        item_zb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        rc_sheet.setAdapter(baseQuickAdapter);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        transparentDialog.show();
        return transparentDialog;

    }

    /**
     * The same sheet as createChooseAnwserSheetDailog1, but with SheetChildAdapter2 and fewer
     * callbacks: [0] gets the tapped item's current, and [1] gets a bare confirm() from the first
     * label. The second label and the icon only close, and at least two listeners are required.
     */
    public static Dialog createChooseAnwserSheetDailog2(Context context, String createTime1, String endTime, int current, int total, List<ItemBean> mlists, final OnComfirmListening3... listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_answer_sheet, null);
        RecyclerView rc_sheet = inflate.findViewById(R.id.rc_sheet);
        TextView ticket_tv_time = inflate.findViewById(R.id.ticket_tv_time);
        TextView time = inflate.findViewById(R.id.tv_sheet_right);
        RTextView rl_status = inflate.findViewById(R.id.rl_status);
        ImageView item_zb_status = inflate.findViewById(R.id.item_zb_status);
        if (!TextUtils.isEmpty(createTime1)) {
            ticket_tv_time.setText(createTime1);
        }
        if (!TextUtils.isEmpty(endTime)) {
            time.setText(endTime);
        }
        rl_status.setText(current + "/" + total);
        rc_sheet.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.dialog_item_answer_sheet, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                TextView tv_fifty_percent = helper.getView(R.id.tv_fifty_percent);
                tv_fifty_percent.setText(item.name);
                tv_fifty_percent.setVisibility(TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE);
                RecyclerView pe_zhuli = helper.getView(R.id.pe_zhuli);
                SheetChildAdapter2 adapter = new SheetChildAdapter2();
                pe_zhuli.setLayoutManager(new GridLayoutManager(mContext, 6));
                if (pe_zhuli.getItemDecorationCount() == 0) {
                    pe_zhuli.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 18)));
                }
                adapter.bindToRecyclerView(pe_zhuli);
                adapter.setNewData(item.mlists);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int nposition) {
                        // Passing current into confirm(String...) means that field is a String in
                        // the items.
                        listener[0].confirm(item.mlists.get(nposition).current);

                    }
                });

            }
        };
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        ticket_tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                listener[1].confirm();
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        item_zb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        rc_sheet.setAdapter(baseQuickAdapter);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        transparentDialog.show();
        return transparentDialog;

    }

    /**
     * Full-screen ad image loaded by Glide that back and outside taps cannot close. Tapping the
     * image closes it and reports to listener; tapping the close icon closes it and reports to
     * listening3.
     */
    public static Dialog createImageDailog(Context context, String imageUrl, OnComfirmListening3 listener, OnComfirmListening3 listening3) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);
        ImageView iv_ad = inflate.findViewById(R.id.iv_ad);

        Glide.with(context).load(imageUrl).into(iv_ad);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(false);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // -1 is MATCH_PARENT for both dimensions, and FLAG_FULLSCREEN hides the status bar while
        // this window is up.
        window.setLayout(-1, -1);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        transparentDialog.show();
        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                listening3.confirm();
            }
        });

        iv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                listener.confirm();
            }
        });

        return transparentDialog;
    }

    /**
     * Full-screen picture with no callbacks that closes on a tap on the image or on rc_rank; back
     * and outside taps are ignored.
     */
    public static Dialog createImageDailog1(Context context, String imageUrl) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_image1, null);
        ImageView iv_ad = inflate.findViewById(R.id.iv_ad);
        RelativeLayout rc_rank = inflate.findViewById(R.id.rc_rank);
        Glide.with(context).load(imageUrl).into(iv_ad);

        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(false);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(-1, -1);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        transparentDialog.show();
        iv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();

            }
        });

        rc_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();

            }
        });


        return transparentDialog;
    }

    /**
     * Overload with an action button: rl_nick reports to listener and then closes, while the close
     * icon only closes. Back and outside taps are ignored, and the card is sized by its own
     * layout.
     */
    public static Dialog createImageDailog1(Context context, String imageUrl, OnComfirmListening3 listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_image1_save, null);
        ImageView iv_ad = inflate.findViewById(R.id.iv_ad);
        ImageLoadUtil.loadImgCornerCrop(context, imageUrl, iv_ad);

        RTextView rl_nick = inflate.findViewById(R.id.rl_nick);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(false);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        transparentDialog.show();

        rl_nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirm();
                if (transparentDialog.isShowing()) {
                    transparentDialog.dismiss();
                }

            }
        });

        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });


        return transparentDialog;
    }


    /**
     * Whether the subject picker may still add spacing to its inner grids. It is reset to true
     * when a picker opens and set to false on the first child tap, so the rebinding that follows
     * does not stack another decoration onto recycled inner lists.
     */
    static boolean isFirst = true;

    /**
     * Subject drop-down under anchor, where each ChooseTestTypeBean is a row with an icon, a title
     * and its own two-column grid of types. A tap flags every type with the same title across all
     * groups, redraws through the static mAdapter, and reports confirm(id, title) while the popup
     * stays open.
     */
    public static PopupWindow createChooseKeMuDailog(Context context, View anchor, List<ChooseTestTypeBean> list, OnComfirmListening3 listener) {
        isFirst = true;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_kemu, null);
        RecyclerView rc_circle_details = contentView.findViewById(R.id.rc_circle_details);
        View rl_empty = contentView.findViewById(R.id.rl_empty);
        rc_circle_details.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is stored in the static field so the nested child listener can redraw the
        // whole outer list; dismissing the popup clears it again.
        mAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.dialog_item_kemu, list) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean item) {
                RTextView item_news_sc = helper.getView(R.id.item_news_sc);
                item_news_sc.setText(item.title);
                // item.img is a drawable resource id.
                item_news_sc.setIconNormal(mContext.getResources().getDrawable(item.img));
                RecyclerView item_m_des = helper.getView(R.id.item_m_des);
                if (isFirst) {
                    item_m_des.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12)));
                }

                RightChildAdapter adapter = new RightChildAdapter();
                item_m_des.setAdapter(adapter);
                item_m_des.setLayoutManager(new GridLayoutManager(mContext, 2));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        isFirst = false;
                        ChooseTestTypeBean.TypeBean typeBean = (ChooseTestTypeBean.TypeBean) adapter.getData().get(position);
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).mlists.size(); j++) {
                                // Matching is by title, not by group, so equal titles in two
                                // groups are both flagged, and every other type is cleared.
                                if (typeBean.title.equals(list.get(i).mlists.get(j).title)) {
                                    list.get(i).mlists.get(j).flag = true;
                                } else {
                                    list.get(i).mlists.get(j).flag = false;
                                }
                            }
                        }
                        // mAdapter points to the most recently opened picker; with one picker open
                        // at a time, that is this one.
                        mAdapter.notifyDataSetChanged();
                        if (listener != null) {
                            listener.confirm(typeBean.id + "", typeBean.title);
                        }

                    }
                });
                adapter.setNewData(item.mlists);

            }
        };
        rc_circle_details.setAdapter(mAdapter);

        PopupWindow popupWindow = new PopupWindow(contentView
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, 0, DensityUtil.dp2px(context, 1));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field drops the static reference to the closed popup's list.
                mAdapter = null;
            }
        });
        rl_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        return popupWindow;
    }


    /**
     * Outer adapter of the subject picker that is currently open, or null when none is.
     */
    static BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mAdapter = null;

    /**
     * Subject drop-down variant for an Activity: headed groups with vertical child lists, a text
     * line from str, and a change-exam row that opens ChooseTestActivity2 with type 2 and closes.
     * A child tap reports confirm(id, title) and leaves the popup open.
     */
    public static PopupWindow createChooseKeMuDailog1(Activity context, String str, View anchor, List<ChooseTestTypeBean> list, OnComfirmListening3 listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_kemu1, null);
        RecyclerView rc_circle_details = contentView.findViewById(R.id.rc_circle_details);
        TextView tv_pjl = contentView.findViewById(R.id.tv_pjl);
        tv_pjl.setText(str);
        View rl_empty = contentView.findViewById(R.id.rl_empty);
        CustomRelativeLayout chronometer = contentView.findViewById(R.id.rl_change_test);
        rc_circle_details.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.dialog_item_kemu1, list) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean item) {
                // The title is wrapped in a dash on each side as a heading.
                helper.setText(R.id.item_news_sc, "一 " + item.title + " 一");
                RecyclerView item_m_des = helper.getView(R.id.item_m_des);
                item_m_des.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12)));
                RightChildAdapter1 adapter = new RightChildAdapter1();
                item_m_des.setAdapter(adapter);
                item_m_des.setLayoutManager(new LinearLayoutManager(context));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // Reads from the bound group's mlists by position, the same list handed to
                        // the child adapter below.
                        listener.confirm(item.mlists.get(position).id + "", item.mlists.get(position).title);
                    }
                });
                adapter.setNewData(item.mlists);

            }
        };
        rc_circle_details.setAdapter(baseQuickAdapter);
        PopupWindow popupWindow = new PopupWindow(contentView
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, 0, DensityUtil.dp2px(context, 1));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        rl_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        chronometer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is started from the Activity parameter, so no new-task flag is
                // needed, which a plain Context would require.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                Intent intent = new Intent(context, ChooseTestActivity2.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        return popupWindow;
    }


    /**
     * Course-type drop-down: a full-width, focusable popup 1 dp under anchor. Chosen items are
     * white on the accent colour and others dark on grey. A tap moves isChoose in the caller's
     * list to that item and reports confirm(id, name), and tv_unread_tab_home closes the popup.
     */
    public static PopupWindow createChooseCourseTypeDailog1(Context context, View anchor, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_course_type, null);
        RecyclerView photo_image = contentView.findViewById(R.id.photo_image);
        View tv_unread_tab_home = contentView.findViewById(R.id.tv_unread_tab_home);
        tv_unread_tab_home.setVisibility(View.VISIBLE);
        photo_image.setLayoutManager(new LinearLayoutManager(context));
        photo_image.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.dialog_white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.dialog_item_type_text, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView tv_des = helper.getView(R.id.rl_shuati);
                tv_des.setText(item.name);
                tv_des.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.dialog_white) : mContext.getResources().getColor(R.color.dialog_text_dark));
                tv_des.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.dialog_accent) : mContext.getResources().getColor(R.color.dialog_item_bg));
            }
        };

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The choice lives in the caller's beans, so opening the popup again with the same
                // list shows it highlighted.
                for (int i = 0; i < list.size(); i++) {
                    CommonTypeBean commonTypeBean = list.get(i);
                    commonTypeBean.isChoose = position == i;
                }
                listener.confirm(list.get(position).id, list.get(position).name);

            }
        });


        photo_image.setAdapter(baseQuickAdapter);
        PopupWindow popupWindow = new PopupWindow(contentView
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, 0, DensityUtil.dp2px(context, 1));
        tv_unread_tab_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        return popupWindow;

    }

    /**
     * Same popup and behaviour as the course-type drop-down above. createChooseKeMuDailog1 with a
     * CommonTypeBean list wraps this one to close it after a pick.
     */
    public static PopupWindow createChooseCourseTypeDailog(Context context, View anchor, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_course_type, null);
        RecyclerView photo_image = contentView.findViewById(R.id.photo_image);
        View tv_unread_tab_home = contentView.findViewById(R.id.tv_unread_tab_home);
        tv_unread_tab_home.setVisibility(View.VISIBLE);
        photo_image.setLayoutManager(new LinearLayoutManager(context));
        photo_image.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.dialog_white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.dialog_item_type_text, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView tv_des = helper.getView(R.id.rl_shuati);
                tv_des.setText(item.name);

                tv_des.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.dialog_white) : mContext.getResources().getColor(R.color.dialog_text_dark));
                tv_des.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.dialog_accent) : mContext.getResources().getColor(R.color.dialog_item_bg));
            }
        };

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    CommonTypeBean commonTypeBean = list.get(i);
                    commonTypeBean.isChoose = position == i;
                }
                listener.confirm(list.get(position).id, list.get(position).name);

            }
        });


        photo_image.setAdapter(baseQuickAdapter);
        PopupWindow popupWindow = new PopupWindow(contentView
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, 0, DensityUtil.dp2px(context, 1));
        tv_unread_tab_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        return popupWindow;

    }

    /**
     * Bottom-sheet form of the course-type picker using dialog_choose_course_type1. A tap records
     * the choice in the caller's list and reports confirm(id, name) without closing.
     */
    public static Dialog createChooseCourseTypeDailog1(Context context, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_course_type1, null);
        RecyclerView photo_image = inflate.findViewById(R.id.photo_image);
        photo_image.setLayoutManager(new LinearLayoutManager(context));
        photo_image.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.dialog_white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.dialog_item_type_text, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView tv_des = helper.getView(R.id.rl_shuati);
                tv_des.setText(item.name);

                tv_des.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.dialog_white) : mContext.getResources().getColor(R.color.dialog_text_dark));
                tv_des.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.dialog_accent) : mContext.getResources().getColor(R.color.dialog_item_bg));
            }
        };

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    CommonTypeBean commonTypeBean = list.get(i);
                    commonTypeBean.isChoose = position == i;
                }
                listener.confirm(list.get(position).id, list.get(position).name);

            }
        });


        photo_image.setAdapter(baseQuickAdapter);
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height.
        window.setLayout(-1, -2);


        transparentDialog.show();

        return transparentDialog;
    }

    /**
     * Info dialog at 75% width with a title, content, a close icon and two buttons. Only the
     * cancel button reports, to listening after cancel(); the confirm button and the icon just
     * dismiss.
     */
    public static Dialog create2BtnInfoDialog(Context context, boolean canceledOnTouchOutside, String title, String content, String cancel, String confirm, final OnComfirmListening listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_2btn_info, null);
        TextView confirm_picker_title = inflate.findViewById(R.id.tv_dialog_title);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);

        if (!TextUtils.isEmpty(title)) {
            confirm_picker_title.setText(title);
            confirm_picker_title.setVisibility(View.VISIBLE);
            // li_ls is shown only together with a non-empty title.
            inflate.findViewById(R.id.li_ls).setVisibility(View.VISIBLE);
        } else {
            confirm_picker_title.setVisibility(View.GONE);
        }
        // Empty content keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) inflate.findViewById(R.id.confirm_picker_title)).setText(content);
        }

        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView cl_tv_count = inflate.findViewById(R.id.cl_tv_count1);
        final TextView c_box = inflate.findViewById(R.id.c_box1);

        if (TextUtils.isEmpty(cancel)) {
            c_box.setText("取消");
        } else {
            c_box.setText(cancel);
        }
        if (TextUtils.isEmpty(confirm)) {
            cl_tv_count.setText("确定");
        } else {
            cl_tv_count.setText(confirm);
        }

        c_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.cancel();
                if (listening != null) {
                    listening.confirm();
                }

            }
        });

        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });

        cl_tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Terms-consent dialog whose text is desc1, two linked titles joined by one character, then
     * desc2. listener must have four entries: [0] the cancel button, [1] the first title, [2] the
     * second title and [3] the confirm button, and each closes the dialog before reporting.
     */
    public static Dialog createYinSiDialog(Context context, String title, String desc1, String desc2, String cancel, String confirm, final OnComfirmListening... listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_yinsi, null);
        TextView confirm_picker_title = inflate.findViewById(R.id.tv_dialog_title);
        TextView confirm_picker_title1 = inflate.findViewById(R.id.confirm_picker_title);


        confirm_picker_title.setText(title);
        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        String info = desc1 + "《服务协议》和《隐私政策》" + desc2;
        final SpannableString span_content = new SpannableString(info);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan noUnderlineSpan1 = new NoUnderlineSpan();
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 文字点击事件
                transparentDialog.dismiss();
                listener[1].confirm();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 文字点击事件
                transparentDialog.dismiss();
                listener[2].confirm();
            }
        };

        // Offsets come from string lengths. With a 5-character desc1, the first title covers 5 to
        // 11 and the second 12 to 18, since each bracketed title is 6 characters and the joining
        // character is 1.
        span_content.setSpan(clickableSpan1, desc1.length(), (desc1 + "《服务协议》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span_content.setSpan(noUnderlineSpan, desc1.length(), (desc1 + "《服务协议》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span_content.setSpan(clickableSpan2, (desc1 + "《服务协议》和").length(),
                (desc1 + "《服务协议》和《隐私政策》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span_content.setSpan(noUnderlineSpan1, (desc1 + "《服务协议》和").length(),
                (desc1 + "《服务协议》和《隐私政策》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 设置指定位置textview的前景色为指定的颜色
        span_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dialog_accent)), desc1.length(), (desc1 + "《服务协议》").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dialog_accent)), (desc1 + "《服务协议》和").length(), (desc1 + "《服务协议》和《隐私政策》").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        confirm_picker_title1.setText(span_content);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the titles
        // would not respond.
        confirm_picker_title1.setMovementMethod(LinkMovementMethod.getInstance());
        transparentDialog.setCancelable(true);
        // Back closes it, but an outside tap does not.
        transparentDialog.setCanceledOnTouchOutside(false);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView cl_tv_count = inflate.findViewById(R.id.cl_tv_count1);
        final TextView c_box = inflate.findViewById(R.id.c_box1);

        // The labels are set as given, with no default text, unlike the info dialogs above.
        c_box.setText(cancel);
        cl_tv_count.setText(confirm);
        c_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                if (listener != null) {
                    listener[0].confirm();
                }

            }
        });

        cl_tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                listener[3].confirm();
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Generic two-button prompt that many wrappers below use. An empty cancel label hides the
     * cancel button, and an empty confirm label hides the confirm button. listener[0] is called by
     * cancel and listener[1] by confirm, and both buttons close with cancel() first.
     */
    public static Dialog create2BtnInfoDialog1(Context context, boolean canceledOnTouchOutside, String title, String content, String cancel, String confirm, final OnComfirmListening... listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_2btn_info1, null);
        TextView confirm_picker_title = inflate.findViewById(R.id.tv_dialog_title);

        if (!TextUtils.isEmpty(title)) {
            confirm_picker_title.setText(title);
            confirm_picker_title.setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.li_ls).setVisibility(View.VISIBLE);
        } else {
            confirm_picker_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) inflate.findViewById(R.id.confirm_picker_title)).setText(content);
        }

        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView cl_tv_count = inflate.findViewById(R.id.cl_tv_count1);
        final TextView c_box = inflate.findViewById(R.id.c_box1);
        cl_tv_count.setVisibility(TextUtils.isEmpty(confirm) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(cancel)) {
            c_box.setVisibility(View.GONE);
        } else {
            c_box.setText(cancel);
        }
        if (TextUtils.isEmpty(confirm)) {
            cl_tv_count.setText("确定");
        } else {
            cl_tv_count.setText(confirm);
        }

        c_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.cancel();
                // The length and null checks let callers pass none, one or two listeners, e.g.
                // createJiKaoEnterDialog passes null for the cancel side.
                if (listener != null && listener.length > 0 && listener[0] != null) {
                    listener[0].confirm();
                }

            }
        });

        cl_tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.cancel();
                if (listener != null && listener.length > 1 && listener[1] != null) {
                    listener[1].confirm();
                }
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Like create2BtnInfoDialog1 but with a single listener: cancel only closes, and confirm
     * closes and then reports.
     */
    public static Dialog create2BtnInfoDialog2(Context context, boolean canceledOnTouchOutside, String title, String content, String cancel, String confirm, final OnComfirmListening listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_2btn_info1, null);
        TextView confirm_picker_title = inflate.findViewById(R.id.tv_dialog_title);

        if (!TextUtils.isEmpty(title)) {
            confirm_picker_title.setText(title);
            confirm_picker_title.setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.li_ls).setVisibility(View.VISIBLE);
        } else {
            confirm_picker_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) inflate.findViewById(R.id.confirm_picker_title)).setText(content);
        }

        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView cl_tv_count = inflate.findViewById(R.id.cl_tv_count1);
        final TextView c_box = inflate.findViewById(R.id.c_box1);
        cl_tv_count.setVisibility(TextUtils.isEmpty(confirm) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(cancel)) {
            c_box.setVisibility(View.GONE);
        } else {
            c_box.setText(cancel);
        }
        if (TextUtils.isEmpty(confirm)) {
            cl_tv_count.setText("确定");
        } else {
            cl_tv_count.setText(confirm);
        }

        c_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.cancel();


            }
        });

        cl_tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.cancel();
                if (listening != null) {
                    listening.confirm();
                }

            }
        });

        transparentDialog.show();
        return transparentDialog;
    }


    /**
     * Input prompt at 75% width with an optional title, and a hint and button label from the
     * arguments. The button refuses empty text with a toast; otherwise it closes and passes the
     * untrimmed text to listening.
     */
    public static Dialog createTipDialog(Context context, boolean canceledOnTouchOutside, String title, String hint, String btn, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);

        if (!TextUtils.isEmpty(title)) {
            TextView tv_operation = inflate.findViewById(R.id.tv_operation);
            tv_operation.setText(title);
            tv_operation.setVisibility(View.VISIBLE);
        }

        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView rl_shijuan_des = inflate.findViewById(R.id.rl_shijuan_des);
        final ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        final EditText et_content = inflate.findViewById(R.id.et_content);
        et_content.setHint(hint);

        rl_shijuan_des.setText(btn);
        rl_shijuan_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_content.getText().toString().isEmpty()) {
                    ToastUtil.showShort(context, "请输入内容");
                    return;
                }
                transparentDialog.dismiss();
                if (listening != null) {
                    listening.confirm(et_content.getText().toString());
                }
            }
        });


        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Score entry that back and outside taps cannot close. It shows the total score and keeps the
     * box to a number from 0 to score with at most one decimal place.
     */
    public static Dialog createCommitNumberDialog(Context context, double score, final OnComfirmListening3 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_commit_number, null);


        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(false);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));

        final RTextView rl_shijuan_des = inflate.findViewById(R.id.rl_shijuan_des);
        final ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);

        RTextView rl_status = inflate.findViewById(R.id.rl_status);
        final EditText et_content = inflate.findViewById(R.id.et_content);
        rl_status.setText("总分值：" + score + "分");

        rl_shijuan_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_content.getText().toString().isEmpty()) {
                    ToastUtil.showShort(context, "请输入内容");
                    return;
                }
                transparentDialog.dismiss();
                if (listening != null) {
                    listening.confirm(et_content.getText().toString());
                }
            }
        });


        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });


        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = et_content.getText().toString();
                // A leading point is cleared. Each setText here runs the watcher again on the new
                // text.
                if (temp.startsWith(".")) {
                    et_content.setText("");
                } else if (temp.contains(".") && temp.substring(temp.indexOf(".")).length() > 2) {
                    et_content.setText(temp.substring(0, temp.indexOf(".")));
                    et_content.setSelection(et_content.getText().toString().trim().length());
                    return;
                } else {
                    if (TextUtils.isEmpty(temp)) {
                        return;
                    }
                    // With a score of 10, "12" is cleared and "9.5" stays.
                    if (Double.parseDouble(temp) < 0 || Double.parseDouble(temp) > score) {
                        et_content.setText("");
                    }

                }
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }


    /**
     * Update notice at 80% width with a title, an HTML message and two buttons, where cancelable
     * governs both back and outside taps. The update button only reports and leaves the dialog
     * open; the other button closes it.
     */
    public static Dialog versionCheck(Activity activity, boolean cancelable, String title, String msg, final OnComfirmListening confirmListening) {
        //布局设置
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_version_check, null);
        //Dailog 引用自定义布局
        final Dialog transparentDialog = new Dialog(activity, R.style.jc_style_dialog_progress);
        transparentDialog.setCanceledOnTouchOutside(cancelable);
        transparentDialog.setCancelable(cancelable);
        final DisplayMetrics outMerTrics = activity.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(contentView, new ViewGroup.LayoutParams((int) (widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_title = contentView.findViewById(R.id.tv_dialog_title);
        TextView confirm_picker_title = contentView.findViewById(R.id.confirm_picker_title);
        final RTextView tv_right = contentView.findViewById(R.id.rtv_km);
        final RTextView tv_dismiss = contentView.findViewById(R.id.rtv_dismiss);

        //设置数据
        tv_title.setText(title);
        confirm_picker_title.setText(Html.fromHtml(msg));
        //点击事件
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListening != null) {
                    confirmListening.confirm();
                }
            }
        });
        tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Consent dialog at 70% width with a single confirm button. listener needs at least four
     * entries: [1] and [2] for the two linked titles and [3] for confirm; [0] is not called here.
     */
    public static Dialog createYinSiDialog1(Context context, String title, String desc1, String desc2, String confirm, final OnComfirmListening... listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_yinsi1, null);
        TextView confirm_picker_title = inflate.findViewById(R.id.tv_dialog_title);
        TextView confirm_picker_title1 = inflate.findViewById(R.id.confirm_picker_title);


        confirm_picker_title.setText(title);
        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        String info = desc1 + "《服务协议》和《隐私政策》" + desc2;
        final SpannableString span_content = new SpannableString(info);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan noUnderlineSpan1 = new NoUnderlineSpan();
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 文字点击事件
                transparentDialog.dismiss();
                listener[1].confirm();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 文字点击事件
                transparentDialog.dismiss();
                listener[2].confirm();
            }
        };

        // Span offsets are the length of desc1 plus six-character bracketed titles and the one
        // joining character, so they must stay in step with how info is built.
        span_content.setSpan(clickableSpan1, desc1.length(), (desc1 + "《注册协议》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span_content.setSpan(noUnderlineSpan, desc1.length(), (desc1 + "《注册协议》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span_content.setSpan(clickableSpan2, (desc1 + "《注册协议》和").length(),
                (desc1 + "《注册协议》和《隐私政策》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span_content.setSpan(noUnderlineSpan1, (desc1 + "《注册协议》和").length(),
                (desc1 + "《注册协议》和《隐私政策》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 设置指定位置textview的前景色为指定的颜色
        span_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dialog_accent)), desc1.length(), (desc1 + "《注册协议》").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dialog_accent)), (desc1 + "《注册协议》和").length(), (desc1 + "《注册协议》和《隐私政策》").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        confirm_picker_title1.setText(span_content);
        confirm_picker_title1.setMovementMethod(LinkMovementMethod.getInstance());
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(false);

        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView cl_tv_count = inflate.findViewById(R.id.cl_tv_count1);


        cl_tv_count.setText(confirm);

        cl_tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                listener[3].confirm();
            }
        });

        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Photo-source sheet at 90% width near the bottom: btn_camera reports to listening, btn_exit
     * to listening1, and btn_cancle only closes. Each button closes the sheet before reporting.
     */
    public static Dialog createCamaraDialog(Context context, OnComfirmListening listening, OnComfirmListening listening1) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_camera, null);

        //Dailog 引用自定义布局
        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.getWindow().setGravity(Gravity.BOTTOM);
        transparentDialog.getWindow().setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        inflate.findViewById(R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                if (listening != null) {
                    listening.confirm();
                }

            }
        });
        inflate.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                if (listening1 != null) {
                    listening1.confirm();
                }
            }
        });
        inflate.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Delete-enabled share card. It builds the base card first because findViewById on the Dialog
     * searches the content view that the base overload set.
     */
    public static Dialog createShareGoodsDailog(Context context, PointsGoodsBean bean, OnComfirmListening3 deleteListener, OnComfirmListening3 listener) {
        Dialog transparentDialog = createShareGoodsDailog(context, bean, listener);
        // The delete button is only offered by this variant; it reports back and leaves the
        // dialog open, like the share button.
        View rtv_delete = transparentDialog.findViewById(R.id.rtv_delete);
        rtv_delete.setVisibility(View.VISIBLE);
        rtv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.confirm();
            }
        });
        return transparentDialog;
    }

    public static PopupWindow createChooseKeMuDailog1(Context context, View anchor, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        // Same list as createChooseCourseTypeDailog, but the popup closes itself after a pick
        // because the caller keeps no reference to it.
        final PopupWindow[] popupWindow = new PopupWindow[1];
        popupWindow[0] = createChooseCourseTypeDailog(context, anchor, list, new OnComfirmListening3() {
            @Override
            public void confirm(String... s) {
                popupWindow[0].dismiss();
                listener.confirm(s);
            }
        });
        return popupWindow[0];
    }

    public static PopupWindow createChooseCityDailog1(Context context, String title, View mView, List<ProvinceBean> list, OnComfirmListening3 listener) {
        // As createChooseCityDailog, closing itself after a pick.
        final PopupWindow[] popupWindow = new PopupWindow[1];
        popupWindow[0] = createChooseCityDailog(context, title, mView, list, new OnComfirmListening3() {
            @Override
            public void confirm(String... s) {
                // Closing comes before reporting, the same order as in the wrapper above.
                popupWindow[0].dismiss();
                listener.confirm(s);
            }
        });
        return popupWindow[0];
    }

    public static Dialog createZhuJiaoDailog(Context context, String imageUrl, OnComfirmListening3 listener) {
        // The assistant's QR code: the image with a save button, as createImageDailog1.
        return createImageDailog1(context, imageUrl, listener);
    }

    /**
     * Paper notes and exam prompts. With no listener only "确定" shows and closes it; with one, "确定"
     * reports to it; with two, a "取消" button reports to the second.
     */
    public static Dialog createShiJuanDesc(Context context, String title, String content, final OnComfirmListening... listener) {
        OnComfirmListening confirm = listener != null && listener.length > 0 ? listener[0] : null;
        OnComfirmListening cancel = listener != null && listener.length > 1 ? listener[1] : null;
        // With no listener, both locals are null, the cancel label is empty so that button hides,
        // and confirm just closes. cancel is passed before confirm because create2BtnInfoDialog1
        // calls its first listener from the cancel button.
        return create2BtnInfoDialog1(context, false, title, content, cancel != null ? "取消" : "", "确定", cancel, confirm);
    }

    public static Dialog createShiJuanDesc1(Context context) {
        // Help text comes from string resources and shows only the confirm button, which closes
        // it.
        return createShiJuanDesc(context, context.getString(R.string.dialog_exam_help_title), context.getString(R.string.dialog_exam_help_content));
    }

    public static Dialog createJiKaoEnterDialog(Context context, final OnComfirmListening listening) {
        // A null first listener makes the cancel button only close; the second button reports to
        // listening.
        return create2BtnInfoDialog1(context, false, context.getString(R.string.dialog_jikao_enter_title), context.getString(R.string.dialog_jikao_enter_content), "取消", "进入考试", null, listening);
    }

    public static Dialog createTongZhi(Context context, final OnComfirmListening listening) {
        return create2BtnInfoDialog1(context, false, context.getString(R.string.dialog_tongzhi_title), context.getString(R.string.dialog_tongzhi_content), "取消", "我已知晓", null, listening);
    }

    /**
     * Submit prompts of the exam screens: left and right buttons report to the first and second
     * listener; an empty label hides its button.
     */
    public static Dialog createTreasurerDialog(Context context, String content, String left, String right, final OnComfirmListening listening, final OnComfirmListening listening1) {
        // Back closes it but outside taps do not, since false is passed; an empty left or right
        // label hides that button.
        return create2BtnInfoDialog1(context, false, "提示", content, left, right, listening, listening1);
    }

    public static Dialog createTreasurerDialog1(Context context, String content, String left, String right, final OnComfirmListening listening, final OnComfirmListening listening1) {
        // Same arguments and result as createTreasurerDialog.
        return create2BtnInfoDialog1(context, false, "提示", content, left, right, listening, listening1);
    }

    /**
     * Time is up: a dialog with no buttons that cannot be closed. Its text view is handed to the
     * caller, which writes the countdown into it and submits the paper.
     */
    public static Dialog createTreasurerDialog2(Context context, final OnComfirmListening6 listening) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_2btn_info1, null);
        TextView confirm_picker_title = inflate.findViewById(R.id.tv_dialog_title);
        confirm_picker_title.setText("提示");
        inflate.findViewById(R.id.li_ls).setVisibility(View.VISIBLE);
        TextView tv_time = inflate.findViewById(R.id.confirm_picker_title);
        tv_time.setText("考试已经结束，请您离开考场!");
        // Both buttons are hidden and back is disabled, so only code holding the returned Dialog
        // can close it.
        inflate.findViewById(R.id.c_box1).setVisibility(View.GONE);
        inflate.findViewById(R.id.cl_tv_count1).setVisibility(View.GONE);

        final Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        transparentDialog.setCancelable(false);
        transparentDialog.setCanceledOnTouchOutside(false);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        transparentDialog.setContentView(inflate, new ViewGroup.LayoutParams((int) (widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        transparentDialog.show();
        // Called after show(), so the caller gets a text view that is already on screen.
        if (listening != null) {
            listening.confirm(tv_time);
        }
        return transparentDialog;
    }

    /**
     * SVIP upgrade offer; price is the difference to pay, shown as given.
     */
    public static Dialog createUpgradeSvip(Context context, String price, final OnComfirmListening listening) {
        // The price is inserted as given, e.g. "30" reads ¥30 in the message; outside taps close
        // this one.
        return create2BtnInfoDialog1(context, true, "升级SVIP", "补差价 ¥" + price + " 即可升级为SVIP会员，解锁全部专属内容", "取消", "立即升级", null, listening);
    }

    /**
     * As createUpgradeSvip for a page that is SVIP-only: "返回" also closes the page behind.
     */
    public static Dialog createUpgradeSvip1(Context context, String price, final OnComfirmListening listening) {
        return create2BtnInfoDialog1(context, false, "升级SVIP", "该资料为SVIP专属，补差价 ¥" + price + " 即可升级解锁", "返回", "立即升级", new OnComfirmListening() {
            @Override
            public void confirm() {
                // Any other context is left alone, and the prompt just closes.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        }, listening);
    }

    public static Dialog createChooseExamDialog(Context context, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        return createChooseListDialog(context, "选择试卷", list, listener);
    }

    public static Dialog createChooseExamDialog1(Context context, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        return createChooseListDialog(context, "选择考试", list, listener);
    }

    public static Dialog createChooseSoical(Context context, String title, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        // An empty title falls back to the default heading.
        return createChooseListDialog(context, TextUtils.isEmpty(title) ? "选择专题" : title, list, listener);
    }

    /**
     * A centred list of names. A tap closes it and reports confirm(id, name).
     */
    private static Dialog createChooseListDialog(Context context, String title, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_exam, null);
        TextView tv_dialog_title = inflate.findViewById(R.id.tv_dialog_title);
        RecyclerView photo_image = inflate.findViewById(R.id.photo_image);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        tv_dialog_title.setText(title);
        photo_image.setLayoutManager(new LinearLayoutManager(context));
        photo_image.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.dialog_white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.dialog_item_type_text, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView tv_des = helper.getView(R.id.rl_shuati);
                tv_des.setText(item.name);
                tv_des.setTextColorNormal(mContext.getResources().getColor(R.color.dialog_text_dark));
                tv_des.setBackgroundColorNormal(mContext.getResources().getColor(R.color.dialog_item_bg));
            }
        };
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes before reporting; id and name are read from the caller's list by
                // position.
                transparentDialog.dismiss();
                listener.confirm(list.get(position).id, list.get(position).name);
            }
        });
        photo_image.setAdapter(baseQuickAdapter);
        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        final DisplayMetrics outMerTrics = context.getResources().getDisplayMetrics();
        final int widthPixels = outMerTrics.widthPixels;
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // 85% of the screen width is set on the window, e.g. 1080 px gives 918 px.
        window.setLayout((int) (widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Course video of a knowledge-tree node in a player dialog; the player is released on close.
     */
    public static Dialog createPlayVideo(Context context, String url) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_play_video, null);
        JCVideoPlayerStandard jc_video = inflate.findViewById(R.id.jc_video);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        jc_video.setUp(url, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        transparentDialog.setCancelable(true);
        // Back closes it, but an outside tap does not.
        transparentDialog.setCanceledOnTouchOutside(false);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                // Runs on every way of closing, icon or back, so playback ends with the dialog.
                JCVideoPlayer.releaseAllVideos();
            }
        });
        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Practice set-up for a knowledge-tree node: which questions (range), which question type and
     * how many. "开始练习" reports confirm(range, type, count) and closes the dialog.
     * Range ids: all, undone, error, collect; type ids: the question_type keys (radio, checkbox,
     * judge, indefinite, textarea, compatibility); counts: 10, 20, 30, 50.
     */
    public static Dialog createTreeDetails(Context context, String title, TreeDetailsBean bean, OnComfirmListening3 listener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_tree_details, null);
        TextView tv_dialog_title = inflate.findViewById(R.id.tv_dialog_title);
        TextView tv_tree_content = inflate.findViewById(R.id.tv_tree_content);
        RecyclerView rc_tree_range = inflate.findViewById(R.id.rc_tree_range);
        RecyclerView rc_tree_type = inflate.findViewById(R.id.rc_tree_type);
        RecyclerView rc_tree_nums = inflate.findViewById(R.id.rc_tree_nums);
        RTextView rtv_tree_start = inflate.findViewById(R.id.rtv_tree_start);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        // The bean's title wins, and the argument is the fallback when that title is empty.
        tv_dialog_title.setText(TextUtils.isEmpty(bean.title) ? title : bean.title);
        tv_tree_content.setText(TextUtils.isEmpty(bean.content) ? "" : Html.fromHtml(bean.content));

        // A missing question block is replaced by a new bean, so the counts below can be read
        // without a null check; they then hold whatever QuestionBean starts with.
        TreeDetailsBean.QuestionBean question = bean.question != null ? bean.question : new TreeDetailsBean.QuestionBean();
        List<CommonTypeBean> ranges = new ArrayList<>();
        // The range group starts on "all".
        ranges.add(new CommonTypeBean("all", "全部(" + question.total + ")", true));
        ranges.add(new CommonTypeBean("undone", "未做(" + question.undone + ")", false));
        ranges.add(new CommonTypeBean("error", "错题(" + question.error + ")", false));
        ranges.add(new CommonTypeBean("collect", "收藏(" + question.collect + ")", false));

        TreeDetailsBean.QuestionTypeBean types = bean.question_type != null ? bean.question_type : new TreeDetailsBean.QuestionTypeBean();
        List<CommonTypeBean> typeList = new ArrayList<>();
        // Only types with a positive count appear, e.g. radio 12 and judge 5 with every other type
        // at 0 lists just those two, radio first.
        addTreeType(typeList, "radio", "单选题", types.radio);
        addTreeType(typeList, "checkbox", "多选题", types.checkbox);
        addTreeType(typeList, "judge", "判断题", types.judge);
        addTreeType(typeList, "indefinite", "不定项", types.indefinite);
        addTreeType(typeList, "textarea", "简答题", types.textarea);
        addTreeType(typeList, "compatibility", "配伍题", types.compatibility);
        // The first listed type starts chosen. With no types at all, none is chosen, and the start
        // button shows a toast instead of reporting.
        if (!typeList.isEmpty()) {
            typeList.get(0).isChoose = true;
        }

        List<CommonTypeBean> numList = new ArrayList<>();
        // The count group starts on 10.
        numList.add(new CommonTypeBean("10", "10题", true));
        numList.add(new CommonTypeBean("20", "20题", false));
        numList.add(new CommonTypeBean("30", "30题", false));
        numList.add(new CommonTypeBean("50", "50题", false));

        bindTreeChoice(context, rc_tree_range, ranges);
        bindTreeChoice(context, rc_tree_type, typeList);
        bindTreeChoice(context, rc_tree_nums, numList);

        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        rtv_tree_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is empty only when no type was listed, since a group with any items always
                // has exactly one chosen.
                String type = chosenId(typeList);
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.showShort(context, "暂无试题");
                    return;
                }
                transparentDialog.dismiss();
                // e.g. untouched defaults report ("all", "radio", "10") when radio questions
                // exist.
                listener.confirm(chosenId(ranges), type, chosenId(numList));
            }
        });
        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Skips zero and negative counts; a count of 12 for radio adds id "radio" with the label
     * followed by "(12)", not yet chosen.
     */
    private static void addTreeType(List<CommonTypeBean> list, String id, String name, int count) {
        if (count > 0) {
            list.add(new CommonTypeBean(id, name + "(" + count + ")", false));
        }
    }

    /**
     * Returns the first item with isChoose, or an empty string when none is chosen, which the
     * start button treats as no choice.
     */
    private static String chosenId(List<CommonTypeBean> list) {
        for (CommonTypeBean bean : list) {
            if (bean.isChoose) {
                return bean.id;
            }
        }
        return "";
    }

    /**
     * One single-choice group of the tree dialog: a tap moves the choice to that item.
     */
    private static void bindTreeChoice(Context context, RecyclerView recyclerView, List<CommonTypeBean> list) {
        // Three-column grid with 8 dp spacing, shared by the range, type and count groups.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 8)));
        DialogTreeAdapter adapter = new DialogTreeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Exactly one item stays chosen, and the whole group is redrawn to move the
                // highlight. Groups do not affect each other, since each has its own list and
                // adapter.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = i == position;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Photo question answered by the AI. The dialog opens in its loading state and hands its views
     * to content, which fills them once the recognition answers. "重新拍照" closes it and reports
     * to listening.
     */
    public static Dialog createAiDialog(Context context, final OnComfirmListening listening, final OnComfirmListeningContent content) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_ai, null);
        LinearLayout li_answer = inflate.findViewById(R.id.li_answer);
        WebView tv_ai_title = inflate.findViewById(R.id.tv_ai_title);
        TextView tv_ai_content = inflate.findViewById(R.id.tv_ai_content);
        WebView tv_ai_jie = inflate.findViewById(R.id.tv_ai_jie);
        RTextView rtv_loading = inflate.findViewById(R.id.rtv_loading);
        ImageView img_loading = inflate.findViewById(R.id.img_loading);
        LinearLayout li_loading = inflate.findViewById(R.id.li_loading);
        RTextView rtv_refresh = inflate.findViewById(R.id.rtv_refresh);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        // Starts in the loading state, with the answer hidden, loading shown and retake hidden;
        // content switches these once the result arrives.
        li_answer.setVisibility(View.GONE);
        li_loading.setVisibility(View.VISIBLE);
        rtv_refresh.setVisibility(View.GONE);
        rtv_loading.setText("正在识别题目，请稍候...");

        Dialog transparentDialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        rtv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
                if (listening != null) {
                    listening.confirm();
                }
            }
        });
        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        transparentDialog.setCancelable(true);
        // Back closes it, but an outside tap does not.
        transparentDialog.setCanceledOnTouchOutside(false);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();
        // Views are handed over after show(), so the caller updates views already on screen;
        // without content the dialog stays in its loading state.
        if (content != null) {
            content.confirm(li_answer, tv_ai_title, tv_ai_content, tv_ai_jie, rtv_loading, img_loading, li_loading, rtv_refresh);
        }
        return transparentDialog;
    }

    /**
     * Exam calculator: digits, point, + − × ÷ with the usual precedence, ⌫ and C.
     */
    public static Dialog createJiSuanQi(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_jisuanqi, null);
        TextView tv_jsq_expr = inflate.findViewById(R.id.tv_jsq_expr);
        TextView tv_jsq_result = inflate.findViewById(R.id.tv_jsq_result);
        GridLayout gl_jsq_keys = inflate.findViewById(R.id.gl_jsq_keys);
        ImageView item_tv_title = inflate.findViewById(R.id.item_tv_title);
        // Twenty keys in reading order. The minus key is the typographic minus, which the parser
        // accepts alongside '-'.
        String[] keys = {"C", "⌫", "÷", "×", "7", "8", "9", "−", "4", "5", "6", "+", "1", "2", "3", "=", "0", ".", "(", ")"};
        // The expression text shared by all key listeners; it lasts as long as this dialog's
        // views.
        final StringBuilder expr = new StringBuilder();
        int size = DensityUtil.dp2px(context, 56);
        for (String key : keys) {
            TextView button = new TextView(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            button.setTextColor(context.getResources().getColor(R.color.dialog_text_dark));
            button.setBackgroundColor(context.getResources().getColor(R.color.dialog_item_bg));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // Margins are raw pixels, not dp.
            params.setMargins(4, 4, 4, 4);
            button.setLayoutParams(params);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches on the captured key string: C clears the expression and shows 0, ⌫
                    // removes the last character, = evaluates, and any other key is appended as
                    // typed.
                    switch (key) {
                        case "C":
                            expr.setLength(0);
                            tv_jsq_result.setText("0");
                            break;
                        case "⌫":
                            if (expr.length() > 0) {
                                expr.deleteCharAt(expr.length() - 1);
                            }
                            break;
                        case "=":
                            try {
                                // = shows the result but keeps the expression, so later keys
                                // extend it, e.g. after "2+3" it shows 5, and typing ×2 gives
                                // "2+3×2", which evaluates to 8.
                                String value = Calculator.evaluate(expr.toString());
                                tv_jsq_result.setText(value);
                            } catch (ArithmeticException e) {
                                tv_jsq_result.setText("不能除以0");
                            } catch (IllegalArgumentException e) {
                                tv_jsq_result.setText("算式有误");
                            }
                            break;
                        default:
                            expr.append(key);
                            break;
                    }
                    // The expression line is refreshed after every key, including C and =.
                    tv_jsq_expr.setText(expr.toString());
                }
            });
            gl_jsq_keys.addView(button);
        }
        Dialog transparentDialog = new Dialog(context, R.style.jc_style_dialog_progress);
        item_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentDialog.dismiss();
            }
        });
        transparentDialog.setCancelable(true);
        transparentDialog.setCanceledOnTouchOutside(true);
        transparentDialog.setContentView(inflate);
        Window window = transparentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        transparentDialog.show();
        return transparentDialog;
    }

    /**
     * Evaluates the calculator's text with the usual precedence (× ÷ before + −, brackets first).
     * Results are exact decimals with at most ten places and no trailing zeros.
     */
    static final class Calculator {
        /**
         * pos is the read position in text, and the parse methods advance it as they consume
         * characters, so one Calculator serves one evaluation only.
         */
        private final String text;
        private int pos;

        private Calculator(String text) {
            this.text = text;
        }

        /**
         * Empty text evaluates to "0". Any text left over after the top-level sum is rejected,
         * e.g. the "(3)" of "2(3)".
         */
        static String evaluate(String text) {
            if (TextUtils.isEmpty(text)) {
                return "0";
            }
            Calculator calculator = new Calculator(text);
            java.math.BigDecimal value = calculator.sum();
            if (calculator.pos != text.length()) {
                throw new IllegalArgumentException(text);
            }
            // Rounds to ten places, half up, then drops trailing zeros: 5÷2 comes out of the
            // division as 2.500000000000 and ends as 2.5.
            value = value.setScale(10, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
            // Zero is returned as "0" whatever its scale. toPlainString avoids exponent form, e.g.
            // 1000 after stripping would otherwise print as 1E+3.
            return value.signum() == 0 ? "0" : value.toPlainString();
        }

        /**
         * Lowest precedence: a product followed by any number of + or − products, left to right,
         * so 5−2−1 is (5−2)−1 = 2.
         */
        private java.math.BigDecimal sum() {
            java.math.BigDecimal value = product();
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (c == '+') {
                    pos++;
                    value = value.add(product());
                } else if (c == '−' || c == '-') {
                    pos++;
                    value = value.subtract(product());
                } else {
                    // Any other character, such as ')', ends the sum and is left for the caller to
                    // check.
                    break;
                }
            }
            return value;
        }

        /**
         * Middle precedence: factors joined by × or ÷, left to right, so 8÷2×2 is 8.
         */
        private java.math.BigDecimal product() {
            java.math.BigDecimal value = factor();
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (c == '×') {
                    pos++;
                    value = value.multiply(factor());
                } else if (c == '÷') {
                    pos++;
                    java.math.BigDecimal divisor = factor();
                    // A zero divisor throws before BigDecimal.divide is reached, and the dialog
                    // shows its divide-by-zero message.
                    if (divisor.signum() == 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    // Quotients keep 12 places, two more than the final result, so 2÷3 is
                    // 0.666666666667 here and rounds to 0.6666666667 in evaluate.
                    value = value.divide(divisor, 12, java.math.RoundingMode.HALF_UP);
                } else {
                    break;
                }
            }
            return value;
        }

        /**
         * Highest precedence. A leading minus negates the next factor, recursively, so −−3 is 3. A
         * bracket parses a full sum and needs its ')'. Otherwise a run of digits and points is
         * read as a number.
         */
        private java.math.BigDecimal factor() {
            if (pos < text.length() && (text.charAt(pos) == '−' || text.charAt(pos) == '-')) {
                pos++;
                return factor().negate();
            }
            if (pos < text.length() && text.charAt(pos) == '(') {
                pos++;
                java.math.BigDecimal value = sum();
                // Reaching the end, or any other character, where ')' belongs is a syntax error,
                // e.g. "(2+3".
                if (pos >= text.length() || text.charAt(pos) != ')') {
                    throw new IllegalArgumentException(text);
                }
                pos++;
                return value;
            }
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            // No digits where a number belongs is a syntax error, as in "2+" or "×3".
            if (start == pos) {
                throw new IllegalArgumentException(text);
            }
            // A run such as "1.2.3" passes the scan but BigDecimal rejects it; it is rethrown with
            // the whole text as message so the dialog shows its syntax-error text.
            try {
                return new java.math.BigDecimal(text.substring(start, pos));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(text);
            }
        }
    }

    /**
     * A null dialog is ignored.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Callback carrying a position together with the adapter it refers to.
     */
    public interface OnComfirmListening5 {
        void confirm(int position, BaseQuickAdapter adapter);
    }


    /**
     * Used by the topic picker to pass the subject id and the right-hand adapter to refill.
     */
    public interface OnComfirmListening4 {
        void confirm(String str, BaseQuickAdapter adapter);
    }


    /**
     * Completion of a multi-pick as parallel id and name arrays, matched by index.
     */
    public interface OnSelectCompleteListening2 {
        void onSelectComplete(String[] ids, String[] names);
    }

    /**
     * Completion of a multi-pick as ids only.
     */
    public interface OnSelectCompleteListening1 {
        void onSelectComplete(String[] ids);
    }

    /**
     * Main callback. The number and meaning of the strings depend on the dialog, e.g. (id, title)
     * for pickers, one size for the font picker, three ids for the tree dialog, and none for plain
     * buttons.
     */
    public interface OnComfirmListening3 {
        void confirm(String... s);
    }

    /**
     * An item position, used by the image grid of the question sheet.
     */
    public interface OnComfirmListening2 {
        void confirm(int position);
    }

    /**
     * Bare button callback with no data.
     */
    public interface OnComfirmListening {
        void confirm();
    }

    /**
     * Receives the text view of the time-up dialog, to write the countdown into.
     */
    public interface OnComfirmListening6 {
        void confirm(TextView tvTime);
    }

    /**
     * Receives the views of the AI answer dialog: answer block, question, answer, analysis, loading
     * text, loading image, loading block and the retake button.
     */
    public interface OnComfirmListeningContent {
        void confirm(LinearLayout liAnswer, WebView tvTitle, TextView tvContent, WebView tvJie, RTextView rtv_loading, ImageView img_loading, LinearLayout li_loading, RTextView rtv_refresh);
    }
}
