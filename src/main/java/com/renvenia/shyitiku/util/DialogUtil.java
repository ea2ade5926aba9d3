/*
 * Builds and shows the app's pop-ups: confirmation prompts, bottom sheets, pickers, image
 * overlays, payment and score-entry forms, and anchored PopupWindows. Nearly every factory follows
 * the same path. It inflates a layout with no parent, fills in views from the arguments, wires
 * click handlers, sizes and positions the window, shows it and returns it so the caller can
 * dismiss it later. Results go back through the small callback interfaces at the bottom, mostly
 * the String-varargs OnComfirmListening3, so the argument count differs from one dialog to the
 * next. State is shared between calls through the static mAdapter and isFirst fields, used by the
 * subject picker, and the static type field, used by the payment dialog.
 */
package com.renvenia.shyitiku.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.renvenia.shyitiku.bean.ActiveBean;
import com.renvenia.shyitiku.bean.CateBean;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.FontSizeBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.shyitiku.module.home.adapter.RightChildAdapter1;
import com.renvenia.shyitiku.module.home.adapter.SheetChildAdapter;
import com.renvenia.shyitiku.module.home.adapter.SheetChildAdapter2;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.main.adapter.RightChildAdapter;
import com.renvenia.shyitiku.module.mine.adapter.MyLuckAdapter;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and is never instantiated here. Because the static fields are shared,
 * opening two subject pickers or two payment dialogs at once makes them share one adapter
 * reference or one payment-type value.
 */
public class DialogUtil {

    /**
     * Outer adapter of the most recent createChooseKeMuDailog popup. The inner child click handler
     * reaches it as DialogUtil.mAdapter, because a local variable with the same name shadows it
     * there. It is cleared when that popup is dismissed, so it is null between openings.
     */
    static BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mAdapter;
    /**
     * Decides whether the subject picker's row binding adds a spacing decoration to each inner
     * grid. It is reset to true on every opening and set to false after the first child tap, so
     * rows rebound by notifyDataSetChanged do not get a second decoration.
     */
    static boolean isFirst = true;

    // 专栏分类
    public static Dialog createChooseColumnCate(Context mContext, List<ColumnCateBean.ChildrenDTOX.ChildrenDTO> datas, OnComfirmListening3 listening3) {
        // Centered list of column categories. Tapping a row passes that child's id and title to
        // listening3 and leaves the dialog open, so closing it after a choice is up to the caller.
        // The view is inflated with no parent, so its size comes from the window layout set below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_font_size_layout, null);
        RecyclerView mImgViewlists = view.findViewById(R.id.photo_image);
        mImgViewlists.setLayoutManager(new LinearLayoutManager(mContext));
        // The 12 is in dp and DensityUtil converts it to pixels, so the gap between rows looks the
        // same on screens of any density.
        mImgViewlists.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(mContext, 12)));

        // Every row gets the same fixed normal text and background colors. There is no selected
        // state, unlike the course-type pickers further down.
        BaseQuickAdapter<ColumnCateBean.ChildrenDTOX.ChildrenDTO, BaseViewHolder> mPhotoAdapter = new BaseQuickAdapter<ColumnCateBean.ChildrenDTOX.ChildrenDTO, BaseViewHolder>(R.layout.include_pickerview_topbar, datas) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnCateBean.ChildrenDTOX.ChildrenDTO item) {
                RTextView rTextView = helper.getView(R.id.rl_shuati);
                rTextView.setText(item.title);
                rTextView.setTextColorNormal(mContext.getResources().getColor(R.color.color_302F3F));
                rTextView.setTextColor(mContext.getResources().getColor(R.color.color_302F3F));
                rTextView.setBackgroundColorNormal(mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
            }
        };

        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes datas, the same list given to the adapter, so the id and
                // title match the tapped row as long as the caller leaves the list unchanged while
                // the dialog is open.
                listening3.confirm(datas.get(position).id, datas.get(position).title);
            }
        });

        // The width fraction is applied to raw pixels and truncated by the int cast. On a
        // 1080-pixel-wide screen, 1080 * 0.9 gives a 972-pixel-wide window.
        final int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        mImgViewlists.setAdapter(mPhotoAdapter);
        final Dialog dialog = new Dialog(mContext, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        //设置窗口位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 宽度为屏幕的0.9，高度为内容的尺寸
        dialogWindow.setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    //商品分享
    public static Dialog createShareGoodsDailog(Context context, PointsGoodsBean infoBean, OnComfirmListening3 listen) {
        // Share card for a points-goods item. It shows the item's title and size and a two-column
        // grid of related goods. Tapping a good opens CourseDeailsActivity1 with that good's id.
        // The share button calls listen.confirm() with no arguments and leaves the dialog open,
        // and only the close icon dismisses it.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_share_layout, null);
        final RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rc_circle_details);
        final TextView mNameView = (TextView) view.findViewById(R.id.tv_input_danmu);
        final TextView mPriceView = (TextView) view.findViewById(R.id.tv_integral);
        final RTextView mShareView = (RTextView) view.findViewById(R.id.rtv_dzf);
        final ImageView mCloseView = (ImageView) view.findViewById(R.id.ig_people);
        mNameView.setText(infoBean.info.title);
        // The size field of info is what fills the price text view.
        mPriceView.setText(infoBean.info.size);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 12)));
        // The grid is backed by infoBean.goods, the same list the click handler indexes, so the
        // positions stay in step.
        BaseQuickAdapter<PointsGoodsBean.GoodsBean, BaseViewHolder> mShareAdapter = new BaseQuickAdapter<PointsGoodsBean.GoodsBean, BaseViewHolder>(R.layout.dialog_img1_layout, infoBean.goods) {
            @Override
            protected void convert(BaseViewHolder helper, PointsGoodsBean.GoodsBean item) {
                ImageView imageView = helper.getView(R.id.img_cha);
                // Inside the adapter, mContext is the adapter's own inherited context field,
                // because the outer parameter here is named context. Corners are rounded with a
                // radius of 8.
                ImageLoadUtil.loadImgRadius(mContext, item.thumb, imageView, 8, 0);
                helper.setText(R.id.tv_my_time, item.title);
            }
        };
        mShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, CourseDeailsActivity1.class);
                Bundle bundle = new Bundle();
                // Appending an empty string turns the id into text whatever its declared type. The
                // target activity reads it under the key "id".
                bundle.putString("id", infoBean.goods.get(position).id + "");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mShareAdapter);

        mShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listen.confirm();

            }
        });

        // This style is sized through the LayoutParams passed to setContentView rather than
        // through Window.setLayout. On a 1080-pixel screen the card is 972 pixels wide.
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        // The close handler is attached after show(). That works because click events are
        // delivered on the main thread only after this method returns.
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    //下载资料
    public static Dialog createDownLoadZiliao(Activity activity) {
        // A non-cancelable 80%-width dialog with no handlers. Back and outside taps are both
        // disabled and this method wires no button, so the caller must keep the returned Dialog
        // and dismiss it, for example through dismiss(Dialog).
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_teacher_type_layout, null);
        Dialog dialog = new Dialog(activity, R.style.jc_style_dialog_progress);
        int width = activity.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setCancelable(false); // 用户不能点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(false); // 用户不能点击外部来关闭Dialog
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        return dialog;
    }

    /**
     * 发布帖子
     */

    public static Dialog createFbDailog(Context context, List<PicBean> mImgLists, ChoosePicAdapter choosePicAdapter, OnComfirmListening2 listener, OnComfirmListening2 listening2, OnComfirmListening3 listening3) {
        // Bottom-sheet composer for a post with text and pictures. It uses the caller's picture
        // list and adapter. Child clicks on two view ids are forwarded as positions to listener
        // and listening2. The confirm button needs non-blank text, passes the trimmed text to
        // listening3, then dismisses.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_jiucuo_layout, null);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        final EditText mContentView = view.findViewById(com.common.base.R.id.edit_query);
        RecyclerView mImgViewlists = view.findViewById(R.id.chains);
        final RTextView mConfirmView = view.findViewById(R.id.rl_wd);
        final ImageView mCloseView = view.findViewById(com.common.base.R.id.image);
        // Clearing and then adding one empty PicBean means every opening starts with exactly one
        // entry, the blank slot, whatever pictures the caller's list held before. The caller's
        // list object is modified in place.
        mImgLists.clear();
        mImgLists.add(new PicBean("", ""));
        mImgViewlists.setLayoutManager(new GridLayoutManager(context, 3));
        mImgViewlists.setAdapter(choosePicAdapter);
        choosePicAdapter.setNewData(mImgLists);
        // The adapter holds a single child click listener, so opening the composer again replaces
        // the previous handler instead of adding a second one.
        choosePicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The two child ids are told apart by view id, and the position passed on is
                    // the index into mImgLists.
                    case R.id.item_zl_look_count:
                        listener.confirm(position);
                        break;
                    case R.id.item_yizuo_count:
                        listening2.confirm(position);
                        break;
                }
            }
        });

        mConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes text of only spaces count as empty. The trimmed text, not the raw
                // input, is what listening3 receives.
                if (TextUtils.isEmpty(mContentView.getText().toString().trim())) {
                    ToastUtil.showShort(context, "您还没有输入内容");
                } else {
                    listening3.confirm(mContentView.getText().toString().trim());
                    dialog.dismiss();
                }

            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity, the slide-style window animation and full width with wrap-content height
        // together make the dialog appear as a bottom sheet. The same trio is repeated in every
        // bottom-sheet factory here.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    //选择话题
    public static Dialog createChooseHuaTiDailog(Context context, List<SubjectBean> mSubjectLists, List<CateBean> cateBeans, OnComfirmListening4 listening, OnComfirmListening3 listening3) {
        // Two-pane topic picker: subjects on the left and the categories of the chosen subject on
        // the right. A left tap selects one subject, loads its categories into the right pane and
        // gives the subject id and the right adapter to listening, so that callback can replace
        // the right pane's data. A right tap reports the category's id and title. Neither tap
        // dismisses the dialog.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_friend_layout, null);
        final RecyclerView mLeftRecyclerView = view.findViewById(R.id.promotion_header);
        final RecyclerView mRightRecylerView = view.findViewById(R.id.rc_answer);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRightRecylerView.setLayoutManager(new LinearLayoutManager(context));
        final BaseQuickAdapter<SubjectBean, BaseViewHolder> mLeftAdapter = new BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.dialog_img2_layout, mSubjectLists) {
            @Override
            protected void convert(BaseViewHolder helper, SubjectBean item) {
                final TextView left = helper.getView(R.id.tv_ds_desc);
                left.setText(item.ntitle);
                // The subject's isChoose flag drives both the text and background color. Only the
                // left pane redraws on a tap, through the notifyDataSetChanged below.
                left.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.color_4f74fc) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary_dark));
                left.setBackgroundColor(item.isChoose ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_F5F5F5));
            }
        };
        final BaseQuickAdapter<CateBean, BaseViewHolder> mRightAdapter = new BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.dialog_img3_layout, cateBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CateBean item) {
                final TextView textView = helper.getView(androidx.core.R.id.dialog_button);
                final ImageView mChooseView = helper.getView(com.common.base.R.id.design_navigation_view);
                textView.setText(item.title);
                textView.setTextColor(item.flag ? mContext.getResources().getColor(R.color.color_4f74fc) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary_dark));
                // The check image shows only for categories whose flag is set. Nothing in this
                // method sets that flag, so it comes from the data the caller supplies.
                mChooseView.setVisibility(item.flag ? View.VISIBLE : View.GONE);

            }
        };
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mSubjectLists.size(); i++) {
                    // Single-selection pass. With three subjects and a tap on position 1, the
                    // flags become false, true, false.
                    mSubjectLists.get(i).isChoose = position == i;
                }
                // The right pane's data is swapped before the callback runs, so the adapter passed
                // to listening already holds this subject's cate list.
                mRightAdapter.setNewData(mSubjectLists.get(position).cate);
                mLeftAdapter.notifyDataSetChanged();
                listening.confirm(mSubjectLists.get(position).id, mRightAdapter);
            }
        });

        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The category is read from the adapter's current data rather than from cateBeans,
                // because left-pane taps replace the right pane's list. cateBeans would still
                // point at the list that was first passed in.
                CateBean cateBean = (CateBean) adapter.getData().get(position);
                listening3.confirm(cateBean.id, cateBean.title);

            }
        });
        mRightRecylerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(context, 1)));
        mLeftRecyclerView.setAdapter(mLeftAdapter);
        mRightRecylerView.setAdapter(mRightAdapter);
        // Both adapters were built on these same lists, so these calls bind the same data again
        // before the dialog is shown.
        mLeftAdapter.setNewData(mSubjectLists);
        mRightAdapter.setNewData(cateBeans);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    //举报试卷
    public static Dialog createJiuiCuoDailog(Context context, OnComfirmListening3 listening) {
        // Bottom-sheet report form. Problem options from ItemBean.getJiuCuo() appear in a
        // three-column grid, and the flag field of each item marks whether it is selected. Confirm
        // needs at least one flagged option and a non-blank description. It then passes both to
        // listening without dismissing, so closing after a successful report is up to the caller.
        final List<ItemBean> mlists = ItemBean.getJiuCuo();
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_is_use_mobile_network, null);
        final RecyclerView mImgViewLists = view.findViewById(R.id.promotion_bj);
        final EditText mContentView = view.findViewById(com.common.base.R.id.edit_query);
        final TextView confirm = view.findViewById(R.id.tv_one_point_zero);
        final JiuCuoAdapter jiuCuoAdapter = new JiuCuoAdapter();
        mImgViewLists.setLayoutManager(new GridLayoutManager(context, 3));
        mImgViewLists.setAdapter(jiuCuoAdapter);
        jiuCuoAdapter.setNewData(mlists);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = "";
                // Joins the flagged names in list order with commas. If only the first and third
                // options are flagged, with names A and C, the result is "A,C". The first match is
                // assigned directly, so there is no leading comma.
                for (int i = 0; i < mlists.size(); i++) {
                    if (mlists.get(i).flag) {
                        if (str.isEmpty()) {
                            str = mlists.get(i).name;
                        } else {
                            str += "," + mlists.get(i).name;
                        }
                    }
                }
                // The option check comes first, so with nothing selected and an empty description
                // the user sees only the selection toast.
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showShort(context, "请选择问题");
                } else if (TextUtils.isEmpty(mContentView.getText().toString().trim())) {
                    ToastUtil.showShort(context, "请描述问题");
                } else {
                    // The trimmed description is the first argument and the comma-joined problem
                    // names are the second.
                    listening.confirm(mContentView.getText().toString().trim(), str);
                }

            }
        });

        return dialog;
    }

    /**
     * Small fixed-size popup, 180 by 90 dp, shown just below the given anchor view. Its settings
     * button does nothing but dismiss it.
     */
    public static PopupWindow createPdfShareDialog(Context context, View view) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_jihuo_layout, null);
        final RTextView mSettingView = contentView.findViewById(R.id.rtv_setting);
        // The last constructor argument makes the popup focusable, which together with
        // outside-touchable lets a tap outside or the back key close it.
        final PopupWindow popupWindow = new PopupWindow(contentView, DensityUtil.dp2px(context, 180), DensityUtil.dp2px(context, 90), true);
        popupWindow.setOutsideTouchable(true);
        mSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

    //积分规则
    public static Dialog createJiFenRuleDailog(Context context, String title, String content) {
        // Centered rule dialog with a plain title and HTML-formatted content. No image getter or
        // tag handler is passed to Html.fromHtml, so only the built-in tags are styled. The
        // confirm button just dismisses.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_img_layout, null);
        final TextView mTitleView = view.findViewById(R.id.dialog_tv_desc);
        final TextView mContentView = view.findViewById(R.id.dialog_tv_hb_name);
        final RTextView mConfirmView = view.findViewById(R.id.rl_tuceng2);
        mTitleView.setText(title);
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        mContentView.setText(Html.fromHtml(content, null, null));
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        // The second setContentView call attaches the same view again with a 90%-width layout, and
        // that call is what sets the dialog's final width.
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        mConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Bottom sheet with two actions. Each button calls its own listener with no arguments and then
     * dismisses, so the callback runs while the dialog is still showing.
     */
    public static Dialog createFxDailog(Context context, OnComfirmListening3 listening, OnComfirmListening3 listening3) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout, null);
        final RTextView mLookAllView = view.findViewById(R.id.rtv_look_all);
        final RTextView mYHQView = view.findViewById(R.id.rl_yhq);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        mLookAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listening.confirm();
                dialog.dismiss();

            }
        });

        mYHQView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listening3.confirm();
                dialog.dismiss();

            }
        });
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * cancelable 是否点击空白处消失
     */
    public static Dialog create2BtnInfoDialog3(Context context, boolean cancelable, String title,
                                               String leftBtn, String rightBtn, final OnComfirmListening listener, final OnComfirmListening listener1) {
        // Title plus two buttons. An empty title hides the title view. Empty button labels fall
        // back to "取消" for the left button and "确定" for the right. The cancelable flag controls
        // only outside taps, and the back key always closes the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_layout, null);
        TextView startView = view.findViewById(com.common.base.R.id.start);
        if (!TextUtils.isEmpty(title)) {
            startView.setText(title);
            startView.setVisibility(View.VISIBLE);

        } else {
            startView.setVisibility(View.GONE);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(cancelable); // 用户可以点击外部来关闭Dialog

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        // Width is 75% of the screen in pixels. A 1080-pixel screen gives 810.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));

        RTextView confirmView = view.findViewById(R.id.cl_tv_count1);
        RTextView cancelView = view.findViewById(R.id.c_box1);
        if (TextUtils.isEmpty(leftBtn)) {
            cancelView.setText("取消");
        } else {
            cancelView.setText(leftBtn);
        }
        if (TextUtils.isEmpty(rightBtn)) {
            confirmView.setText("确定");
        } else {
            confirmView.setText(rightBtn);
        }


        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button uses cancel(), which also fires any OnCancelListener the caller
                // has set on the returned dialog. The right button uses dismiss(), which does not.
                // Both callbacks are null-checked, so either listener may be null.
                dialog.cancel();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener1 != null) {
                    listener1.confirm();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    //抽奖记录
    public static Dialog createChouJiang(Context context, List<RecordsBean> mLists, OnComfirmListening3 listening3) {
        // Lottery-record list in an 80%-width dialog. The back key is disabled but an outside tap
        // closes it. A child click reports the record's id only when that record's status is "0",
        // and other records ignore the tap.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_huati_layout, null);
        final RecyclerView mRecyclerView = view.findViewById(com.mobile.auth.R.id.pns_nav_return);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        final MyLuckAdapter myLuckAdapter = new MyLuckAdapter();
        mRecyclerView.setAdapter(myLuckAdapter);
        myLuckAdapter.setNewData(mLists);
        myLuckAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // equals is called on the record's status, so each record needs a non-null status
                // for the comparison to run.
                if (mLists.get(position).status.equals("0")) {
                    listening3.confirm(mLists.get(position).id);
                }
            }
        });
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false); // 用户不能点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        // As in other factories, the second setContentView with explicit LayoutParams sets the
        // final 80% width.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        return dialog;
    }

    public static Dialog createAddFriend(Context context) {
        // Full-screen overlay showing an image loaded from a fixed remote address. The back key is
        // disabled. Tapping the overlay's root layout closes it.
        final View view = LayoutInflater.from(context).inflate(com.common.base.R.layout.design_navigation_item_header, null);
        final RelativeLayout mLayoutView = view.findViewById(R.id.rc_zhibo);
        ImageLoadUtil.loadImg(context, "http://cdn.example/activity/copy.png", (ImageView) view.findViewById(R.id.iv_ad), 0);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false); // 用户不能点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The window fills the screen in both directions, so the root layout covers the whole
        // screen and a tap anywhere on it reaches the dismiss handler.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        mLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing guard means a tap arriving after another path has already closed
                // the dialog does nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    public static Dialog createImageDailog2(Context context, Bitmap bitmap, OnComfirmListening3 listen) {
        // Shows a caller-supplied Bitmap with a corner crop. The detail button runs
        // listen.confirm() first and then dismisses, so the callback runs while the dialog is
        // still on screen.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_layout, null);
        ImageLoadUtil.loadImgCornerCrop(context, bitmap, (ImageView) view.findViewById(R.id.iv_ad));
        final RTextView mViewDetail = view.findViewById(R.id.rl_nick);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false); // 用户不能点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        mViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.confirm();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    public static Dialog createSignDailog(Context context, String url, String content) {
        // Sign-in result card with a remote image and a message. Both the detail button and the
        // close icon only dismiss, and no callback is invoked.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_choujiang_layout, null);
        ImageLoadUtil.loadImgCornerCrop(context, url, (ImageView) view.findViewById(R.id.iv_ad));
        final RTextView mViewDetail = view.findViewById(R.id.rl_nick);
        final ImageView mCloseView = view.findViewById(R.id.item_tv_title);
        final TextView mContentView = view.findViewById(R.id.dialog_right_img);
        mContentView.setText(content);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        mViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    //规则说明，内容为html
    public static Dialog createRuleDailog(Context context, String title, String content) {
        // Rule dialog that renders HTML in a WebView. The content is passed through
        // FontUtils.getHtmlData with 16 as the size argument and loaded as UTF-8 text/html. After
        // the page loads, the WebView is resized to a fixed box. Only the close icon, back key or
        // an outside tap close it.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        final TextView mTitleView = view.findViewById(R.id.dialog_tv_desc);
        final WebView webView = view.findViewById(R.id.dialog_tv_hb_name);
        final ImageView mCloseView = view.findViewById(R.id.item_tv_title);
        mTitleView.setText(title);
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale and goes to the
        // network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The superclass returns false, so links tapped inside the rule page load in this
                // same WebView instead of opening another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    // The cast needs the WebView's parent in this layout to be a LinearLayout. Any
                    // other parent type would throw a ClassCastException here. On a 1080-pixel
                    // screen the size becomes 918 pixels wide and 320 dp tall.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    layoutParams.width = (int) (screenWidth * 0.85);
                    layoutParams.height = DensityUtil.dp2px(context, 320);
                    webView.setLayoutParams(layoutParams);
                }
            }
        });
        // With a null base URL, relative links and resources in the content have no origin to
        // resolve against.
        webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(content, 16), "text/html", "utf-8", null);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 红包弹框
     *
     * @param type1   倒计时时长
     */
    public static Dialog createGetHongBaoDialog(Context context, String type, String name, long type1, final OnComfirmListening listen) {
        // Coupon greeting. The name and coupon amount are built into the two text views. A
        // CountdownView is started with type1. Tapping the choose area runs listen.confirm() and
        // then dismisses. When the countdown ends, the dialog closes itself if it is still
        // showing.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout1, null);
        final TextView mmNameView = view.findViewById(R.id.dialog_money_time);
        final TextView mSSView = view.findViewById(R.id.dialog_money_fq);
        final CountdownView mTimerView = view.findViewById(R.id.dialog_money_xx);
        final RelativeLayout mChooseView = view.findViewById(R.id.rc_type);
        mmNameView.setText("亲爱的" + name + ":");
        mSSView.setText("      很高兴你回来继续努力，送您一张一级建造师" + type + "元优惠券！加油，考试必过！");
        mTimerView.start(type1);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Both dimensions wrap the content, so the card's size comes from the layout rather than
        // from the screen width.
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mChooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listen.confirm();
                dialog.dismiss();


            }
        });
        // The end listener is attached after start() but before show(), on the same thread, so it
        // is already in place before any countdown tick can be delivered.
        mTimerView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return dialog;

    }

    //活动弹框
    public static Dialog createActivieDialog(Context context, ActiveBean info, OnComfirmListening3 listening, OnComfirmListening3 listening3) {
        // Activity offer card. It shows the material text, an expiry line, and either the saved
        // address or an add-address prompt. The close button and the address line each call their
        // own listener with no arguments. Neither dismisses, so the caller owns closing the
        // dialog.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_img_layout1, null);
        final RecyclerView mLeftView = view.findViewById(R.id.promotion_ewm);
        mLeftView.setLayoutManager(new LinearLayoutManager(context));
        final TextView mDesView = view.findViewById(R.id.dialog_tv_hb_desc);
        final TextView mActiveView = view.findViewById(R.id.dialog_rtv_active);
        final TextView mAddressView = view.findViewById(R.id.dialog_right_title);
        final TextView mNameView = view.findViewById(R.id.dialog_money);
        final RTextView mCloseView = view.findViewById(R.id.dialog_fh);
        mDesView.setText(info.ziliao);
        mActiveView.setText("有效期至:" + info.etime);
        if (info.address != null) {
            // The color range starts at the end of truename and ends at the end of the combined
            // text, so only the 【修改】 suffix is colored. With a two-character name, the combined
            // text has length 6 and the range is 2 to 6.
            mAddressView.setText(FontUtils.setTextColor(info.address.truename + "【修改】", context.getResources().getColor(R.color.color_554C3F), info.address.truename.length(), (info.address.truename + "【修改】").length()));
            mNameView.setText(info.address.address);
        } else {
            // 【添加地址】 is six characters, so the range 0 to 6 colors the whole prompt.
            mAddressView.setText(FontUtils.setTextColor("【添加地址】", context.getResources().getColor(R.color.color_554C3F), 0, 6));
        }
        // This local adapter shadows the static mAdapter field, so this dialog does not touch the
        // subject picker's shared state.
        BaseQuickAdapter<ActiveBean.CourseBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ActiveBean.CourseBean, BaseViewHolder>(R.layout.item_ranking_list_layout1, info.course) {
            @Override
            protected void convert(BaseViewHolder helper, ActiveBean.CourseBean item) {
                helper.setText(R.id.item_sc_status, item.title);
            }
        };
        mLeftView.setAdapter(mAdapter);
        mAdapter.setNewData(info.course);

        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listening.confirm();
            }
        });
        mAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listening3.confirm();
            }
        });
        return dialog;
    }


    /**
     * 支付弹框
     */

    public static Dialog createMoneyDialog(Context context, long time, String m, OnComfirmListening3 listen) {
        // Payment confirmation. The back key and outside taps are both disabled. The amount is
        // shown with a ¥ prefix, for example m "9.9" gives "¥9.9". It closes through the pay
        // button (after listen.confirm()), the cancel button, or automatically when the countdown
        // of time ends.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_left_layout, null);
        final TextView mMoneyView = view.findViewById(com.common.base.R.id.design_bottom_sheet);
        final RTextView mDetermineView = view.findViewById(com.common.base.R.id.design_menu_item_action_area);
        final RTextView mCancelView = view.findViewById(com.common.base.R.id.design_menu_item_text);
        final CountdownView countdownView = (CountdownView) view.findViewById(com.common.base.R.id.design_menu_item_action_area_stub);
        // The countdown starts before the dialog is shown, so its time runs from this call.
        countdownView.start(time);
        mMoneyView.setText("¥" + m);
        final Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false); // 用户不能点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(false); // 用户不能点击外部来关闭Dialog
        dialog.setContentView(view);
        //设置窗口位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        mDetermineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listen.confirm();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The guard skips dismissing when the user has already closed the dialog with a
                // button before the countdown ends.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;

    }


    //提现金额
    public static Dialog createTiXianDialog(Context context, boolean cancelable, String all, final OnComfirmListening3 listener) {
        // Withdrawal-amount form. It shows the available amount, offers a fill-all shortcut and
        // stops input above the total. The submit button passes the trimmed amount and cancels the
        // dialog. When listener is null the submit button does nothing at all, not even the
        // empty-input toast.
        View view = LayoutInflater.from(context).inflate(R.layout.item_toolbar_layout, null);
        final TextView mDetermineView = view.findViewById(R.id.textView);
        final TextView mTypeAllView = view.findViewById(R.id.textView12);
        final EditText mContentView = view.findViewById(R.id.empty_view);
        final RTextView mTiXianView = view.findViewById(R.id.rl_shijuan_des);
        final ImageView mCloseView = view.findViewById(R.id.item_tv_title);
        mDetermineView.setText("可提现金额：" + all + "元");
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(cancelable); // 用户可以点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke. Text that does not parse, such as "." or "1.2.3", is
                // left as typed and the watcher returns. With all equal to "100", typing "150"
                // clears the field and shows the toast, while "99.5" stays. The value of all must
                // parse as a number, or this comparison throws.
                if (!TextUtils.isEmpty(mContentView.getText().toString().trim())) {
                    double input;
                    try {
                        input = Double.parseDouble(mContentView.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (input > Double.parseDouble(all)) {
                        // Setting empty text from inside the watcher calls it again with empty
                        // text, which the isEmpty check skips, so this does not loop.
                        mContentView.setText("");
                        mContentView.setSelection(mContentView.getText().toString().trim().length());
                        ToastUtil.showShort(context, "输入金额不能大于总金额");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTypeAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only amounts greater than the total are rejected, so filling in exactly all
                // passes the watcher.
                mContentView.setText(all);
            }
        });
        mTiXianView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (TextUtils.isEmpty(mContentView.getText().toString().trim())) {
                        ToastUtil.showShort(context, "请输入金额");

                    } else {
                        listener.confirm(mContentView.getText().toString().trim());
                        // cancel() rather than dismiss() means any OnCancelListener the caller set
                        // also fires after a successful submit.
                        dialog.cancel();
                    }

                }
            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Selected payment step for createZhiFuDialog. The codes are "1" when rl_zhuangtai is picked,
     * "2" when rtv_left (held in rtv_weixin) is picked, and "4" once the code-entry step is
     * showing. Because the field is static, only one payment dialog should be open at a time, or
     * they overwrite each other's choice.
     */
    static String type = "1";

    /**
     * Bottom-sheet payment chooser driven by the static type field. It starts on "2". Picking
     * either option swaps the two backgrounds and relabels the confirm button. Confirming on "1"
     * switches to code entry, confirming on "4" sends the code, and any other value sends the type
     * alone.
     */
    public static Dialog createZhiFuDialog(Context context, OnComfirmListening3 listener) {
        // 默认选中支付方式
        type = "2";
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_video, null);
        RTextView rtv_jhm = view.findViewById(R.id.rl_zhuangtai);
        RTextView rtv_weixin = view.findViewById(R.id.rtv_left);
        LinearLayout li_jhm = view.findViewById(R.id.iv_video);
        EditText et_content = view.findViewById(com.common.base.R.id.edit_query);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        rtv_jhm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing this option only records "1" and restyles the buttons. The code input
                // appears only after confirm is pressed.
                type = "1";
                btn_confirm.setText("确认激活");
                rtv_jhm.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.img_yati));
                rtv_weixin.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.drawable_cbbox_circle));
            }
        });
        rtv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                btn_confirm.setText("确认支付");
                rtv_weixin.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.img_yati));
                rtv_jhm.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.drawable_cbbox_circle));
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On "1" the first confirm hides both option buttons, shows the code field and
                // moves to "4". Nothing is sent until a second press.
                if (type.equals("1")) {
                    li_jhm.setVisibility(View.VISIBLE);
                    rtv_weixin.setVisibility(View.GONE);
                    rtv_jhm.setVisibility(View.GONE);
                    btn_confirm.setText("确认激活");
                    type = "4";
                } else if (type.equals("4")) {
                    // The emptiness check uses the untrimmed text, so a code made only of spaces
                    // gets past it but is then sent trimmed to an empty string. The callback
                    // receives ("4", code).
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        ToastUtil.showShort(context, "请输入激活码");
                        return;
                    }
                    if (listener != null) {
                        listener.confirm(type, et_content.getText().toString().trim());
                    }
                    dialog.dismiss();
                } else {
                    if (listener != null) {
                        // For the default option the callback receives a single argument, the
                        // current type, normally "2".
                        listener.confirm(type);
                    }
                    dialog.dismiss();
                }

            }
        });
        view.findViewById(R.id.item_tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;

    }

    //选择所在市
    public static PopupWindow createChooseCityDailog(Context mContext, String title, View v, List<ProvinceBean> mLists, OnComfirmListening3 listening) {
        // City picker popup anchored 1 dp below v, full width. A tap marks that city in mLists and
        // reports its id as text together with its title. The popup stays open, and the close view
        // dismisses it.
        final View view = LayoutInflater.from(mContext).inflate(com.common.base.R.layout.design_navigation_menu_item, null);
        final RecyclerView recyclerView = view.findViewById(R.id.player_list_video);
        final TextView mTitleView = view.findViewById(R.id.tv_operation);
        final View mCloseView = view.findViewById(R.id.rc_lnzk);
        mTitleView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        BaseQuickAdapter<ProvinceBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout, mLists) {
            @Override
            protected void convert(BaseViewHolder helper, ProvinceBean item) {
                RTextView rTextView = helper.getView(R.id.rl_sanjiao);
                rTextView.setText(item.title);
                // A selected city shows the img_delete icon and the rest show none, so the icon
                // follows the isChoose flags in mLists.
                if (item.isChoose) {
                    rTextView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_delete));
                } else {
                    rTextView.setNoIcon();
                }
                rTextView.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_262D83));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mLists.size(); i++) {
                    // The adapter is not notified here, so the icon and color on screen change
                    // only when the rows are rebound later.
                    mLists.get(i).isChoose = position == i;
                }
                listening.confirm(mLists.get(position).id + "", mLists.get(position).title);
            }
        });
        recyclerView.setAdapter(mAdapter);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v, 0, DensityUtil.dp2px(mContext, 1));
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    // 选择字体大小
    public static Dialog createChooseFontSizeDailog(Context mContext, String title, OnComfirmListening3 listening) {
        // Four fixed sizes: 14, 16, 18 and 20. The one equal to the stored CONSTANT_FONT_SIZE is
        // marked chosen. The stored value defaults to 18, so with nothing saved "大" is marked. A
        // stored value outside these four marks none of them.
        final List<FontSizeBean> mLists = new ArrayList<>();
        mLists.add(new FontSizeBean("小", 14, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18) == 14));
        mLists.add(new FontSizeBean("中", 16, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18) == 16));
        mLists.add(new FontSizeBean("大", 18, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18) == 18));
        mLists.add(new FontSizeBean("超大", 20, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18) == 20));
        final View view = LayoutInflater.from(mContext).inflate(com.common.base.R.layout.design_text_input_password_icon, null);
        final RecyclerView recyclerView = view.findViewById(com.common.base.R.id.progress_circular);
        final TextView mTitleView = view.findViewById(R.id.tv_operation);
        mTitleView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        BaseQuickAdapter<FontSizeBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<FontSizeBean, BaseViewHolder>(R.layout.item_course_layout, mLists) {
            @Override
            protected void convert(BaseViewHolder helper, FontSizeBean item) {
                RTextView rTextView = helper.getView(R.id.rl_sanjiao);
                rTextView.setText(item.title);
                rTextView.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(R.color.color_262D83));
                // Every row is drawn at 14 sp scaled by the stored SCALEDDENSITY value and set in
                // pixel units, so the options do not preview their own sizes.
                rTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(14, SPUtil.getFloat(mContext, "SCALEDDENSITY")));
            }
        };
        Dialog dialog = new Dialog(mContext, R.style.jc_style_dialog_progress);
        final int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        ViewGroup.LayoutParams layo = new ViewGroup.LayoutParams((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setAdapter(mAdapter);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        // The 75%-width params go to setContentView, which sets the dialog's width. The reading of
        // screenWidth before this is only used for that size.
        dialog.setContentView(view, layo);
        dialog.getWindow().setGravity(Gravity.CENTER);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped option as chosen in this dialog's own list, which is thrown
                // away on dismiss. The preference itself is not written here.
                for (int i = 0; i < mLists.size(); i++) {
                    mLists.get(i).isChoose = position == i;
                }
                // The size goes back as text, for example "16" for "中", and the dialog closes
                // right after.
                listening.confirm("" + mLists.get(position).size);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    //选择答题卡
    public static Dialog createChooseAnwserSheetDailog1(Context mContext, String jiaojuan, String fabuhd, int type, int total, List<ItemBean> mlists, final OnComfirmListening3... listening) {
        // Bottom-sheet answer sheet. It shows progress as type/total, for example 3 and 20 give
        // "3/20", and one section per ItemBean, each with a six-column grid of question cells. The
        // listener array needs at least three entries: [0] gets a cell's name and id, [1] the
        // submit text after the submit label is tapped, [2] the other label's text after it is
        // tapped.
        final View view = LayoutInflater.from(mContext).inflate(com.common.base.R.layout.design_navigation_item_separator, null);
        final RecyclerView mRecyclerView = view.findViewById(com.mobile.auth.R.id.pns_protocol_textview);
        final TextView textView = view.findViewById(R.id.ticket_tv_time);
        final TextView fabense = view.findViewById(butterknife.R.id.time);
        final RTextView mNumberView = view.findViewById(R.id.rl_status);
        final ImageView mCloseView = view.findViewById(R.id.item_zb_status);
        mNumberView.setText(type + "/" + total);
        // An empty argument leaves the label with the layout's own text. The click handler still
        // passes the empty argument on.
        if (!TextUtils.isEmpty(jiaojuan)) {
            textView.setText(jiaojuan);
        }
        if (!TextUtils.isEmpty(fabuhd)) {
            fabense.setText(fabuhd);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.fragment_shuati_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                TextView textView = helper.getView(R.id.tv_fifty_percent);
                textView.setText(item.name);
                // Sections with an empty name hide their header, so their cells follow straight
                // after the previous section.
                textView.setVisibility(TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE);
                RecyclerView mRecyclerChildView = helper.getView(R.id.pe_zhuli);
                SheetChildAdapter mChildAdapter = new SheetChildAdapter();
                mRecyclerChildView.setLayoutManager(new GridLayoutManager(mContext, 6));
                // Row views are recycled and convert runs again for each reuse. The count check
                // keeps one 18 dp decoration per grid instead of adding another gap on every
                // rebind.
                if (mRecyclerChildView.getItemDecorationCount() == 0) {
                    mRecyclerChildView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 18)));
                }
                // A new child adapter is created and bound each time the row is converted, so the
                // cells always reflect the current item.mlists.
                mChildAdapter.bindToRecyclerView(mRecyclerChildView);
                mChildAdapter.setNewData(item.mlists);
                mChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item captured here is this row's section, so position indexes that
                        // section's cells, not a flat list of questions.
                        listening[0].confirm(item.mlists.get(position).name, item.mlists.get(position).id + "");


                    }
                });


            }
        };
        final Dialog dialog = new Dialog(mContext, com.common.base.R.style.DialogBottom);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so a caller that opens another
                // screen from the callback does so with the sheet already closed.
                dialog.dismiss();
                listening[1].confirm(jiaojuan);

            }
        });

        fabense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listening[2].confirm(fabuhd);

            }
        });

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }


    /**
     * 答题卡
     *
     * @param type      当前进度
     * @param total     总进度
     */
    //选择答题卡
    public static Dialog createChooseAnwserSheetDailog2(Context mContext, String jiaojuan, String fabuhd, int type, int total, List<ItemBean> mlists, final OnComfirmListening3... listening) {
        // Second answer-sheet variant on the same layout. Cells use SheetChildAdapter2 and report
        // only their current field through listening[0]. The submit label dismisses and calls
        // listening[1] with no arguments, and the other label only dismisses. At least two
        // listeners are needed.
        final View view = LayoutInflater.from(mContext).inflate(com.common.base.R.layout.design_navigation_item_separator, null);
        final RecyclerView mRecyclerView = view.findViewById(com.mobile.auth.R.id.pns_protocol_textview);
        final TextView textView = view.findViewById(R.id.ticket_tv_time);
        final TextView fabense = view.findViewById(butterknife.R.id.time);
        final RTextView mNumberView = view.findViewById(R.id.rl_status);
        final ImageView mCloseView = view.findViewById(R.id.item_zb_status);
        if (!TextUtils.isEmpty(jiaojuan)) {
            textView.setText(jiaojuan);
        }

        if (!TextUtils.isEmpty(fabuhd)) {
            fabense.setText(fabuhd);
        }
        // The progress text is built the same way as in the first variant, for example type 5 and
        // total 40 give "5/40".
        mNumberView.setText(type + "/" + total);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.fragment_shuati_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                TextView textView = helper.getView(R.id.tv_fifty_percent);
                textView.setText(item.name);
                textView.setVisibility(TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE);
                RecyclerView mRecyclerChildView = helper.getView(R.id.pe_zhuli);


                SheetChildAdapter2 mChildAdapter = new SheetChildAdapter2();
                mRecyclerChildView.setLayoutManager(new GridLayoutManager(mContext, 6));
                mRecyclerChildView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 18)));
                mChildAdapter.bindToRecyclerView(mRecyclerChildView);
                mChildAdapter.setNewData(item.mlists);
                mChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reports the cell's current value rather than its name and id, so callers
                        // of the two variants read different arguments.
                        listening[0].confirm(item.mlists.get(position).current);


                    }
                });


            }
        };
        final Dialog dialog = new Dialog(mContext, com.common.base.R.style.DialogBottom);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listening[1].confirm();

            }
        });

        fabense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }


    /**
     * Full-screen image overlay loaded with Glide. The back key and outside taps are both
     * disabled, so the only ways out are the close icon, which calls listening3, and the image,
     * which calls listen. Each dismisses before its callback.
     */
    public static Dialog createImageDailog(Context context, String url, OnComfirmListening3 listen, OnComfirmListening3 listening3) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_fenshu_layout, null);
        final ImageView mImageView = view.findViewById(R.id.iv_ad);
        Glide.with(context).load(url).into(mImageView);
        final ImageView mCloseView = view.findViewById(R.id.item_tv_title);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // FLAG_FULLSCREEN hides the status bar while this window has focus, and the window already
        // fills the screen.
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listening3.confirm();
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listen.confirm();
            }
        });
        return dialog;
    }


    /**
     * Full-screen image with no callbacks. Tapping the image or the surrounding layout closes it,
     * and the back key and outside taps are disabled.
     */
    public static Dialog createImageDailog1(Context context, String url) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_fx_layout, null);
        final ImageView mImageView = view.findViewById(R.id.iv_ad);
        final RelativeLayout mLayoutView = view.findViewById(R.id.rc_rank);
        Glide.with(context).load(url).into(mImageView);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        mLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    //抢购成功
    public static Dialog createImageDailog1(Context context, String url, OnComfirmListening3 listen) {
        // Purchase-success card with a corner-cropped remote image, sized to its content. The
        // detail button runs listen.confirm() and then dismisses. The close icon only dismisses,
        // and back and outside taps do nothing.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout2, null);
        ImageView imageView = view.findViewById(R.id.iv_ad);
        ImageLoadUtil.loadImgCornerCrop(context, url, imageView);
        final RTextView mViewDetail = view.findViewById(R.id.rl_nick);
        final ImageView mCloseView = view.findViewById(R.id.item_tv_title);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 宽高均为内容的尺寸
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        mViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listen.confirm();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    //选择科目
    public static PopupWindow createChooseKeMuDailog(Context mContext, View view, List<ChooseTestTypeBean> mlists, OnComfirmListening3 listening) {
        // Reset on every opening so this popup's first round of row bindings adds a decoration to
        // each inner grid.
        isFirst = true;
        final View viewBg = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_definition, null);
        final RecyclerView recyclerView = viewBg.findViewById(R.id.rc_circle_details);
        final View mEmptyView = viewBg.findViewById(R.id.rl_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Stored in the static field so the child tap handler below can refresh every row.
        mAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_my_collect_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean item) {
                RTextView rTextView = helper.getView(R.id.item_news_sc);
                rTextView.setText(item.title);
                // item.img is used as a drawable resource id, so each group needs a valid one or
                // getDrawable throws.
                final Drawable drawable = mContext.getResources().getDrawable(item.img);
                rTextView.setIconNormal(drawable);
                RecyclerView mRecyclerListView = helper.getView(R.id.item_m_des);
                // On first display each row adds one 12 dp decoration. After a tap sets isFirst to
                // false, the refresh rebinds the rows without adding more, so each grid keeps one
                // gap.
                if (isFirst) {
                    mRecyclerListView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12)));
                }
                // A fresh child adapter is created for every bind. This local name hides the
                // static field, which is why the refresh below names the static field through the
                // class.
                final RightChildAdapter mAdapter = new RightChildAdapter();
                mRecyclerListView.setAdapter(mAdapter);
                mRecyclerListView.setLayoutManager(new GridLayoutManager(mContext, 2));
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        isFirst = false;
                        // The selected item is taken from the tapped adapter's data, which is the
                        // current group's list.
                        final ChooseTestTypeBean.TypeBean infoBean = (ChooseTestTypeBean.TypeBean) adapter.getData().get(position);
                        for (int i = 0; i < mlists.size(); i++) {
                            for (int j = 0; j < mlists.get(i).mlists.size(); j++) {
                                // Selection matches by title across every group, not by identity.
                                // If two groups contain a type with the same title, both are
                                // flagged and both appear selected.
                                if (infoBean.title.equals(mlists.get(i).mlists.get(j).title)) {
                                    mlists.get(i).mlists.get(j).flag = true;
                                } else {
                                    mlists.get(i).mlists.get(j).flag = false;
                                }
                            }

                        }
                        // Refreshing the outer adapter rebinds every row, which rebuilds each
                        // child adapter from the updated flags. The popup stays open after the
                        // tap.
                        DialogUtil.mAdapter.notifyDataSetChanged();
                        if (listening != null) {
                            listening.confirm(infoBean.id + "", infoBean.title);
                        }


                    }
                });
                mAdapter.setNewData(item.mlists);

            }
        };
        recyclerView.setAdapter(mAdapter);
        PopupWindow popupWindow = new PopupWindow(viewBg, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(mContext, 1));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // After dismiss the static field is null, so the popup's adapter is not kept after
                // it closes. It stays null until the next opening assigns it again.
                mAdapter = null;

            }
        });
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        return popupWindow;
    }

    //选择科目
    public static PopupWindow createChooseKeMuDailog1(Activity mContext, String pjl, View view, List<ChooseTestTypeBean> mlists, OnComfirmListening3 listening) {
        // Subject popup anchored 1 dp below the given view. It shows the pjl text and groups
        // titled "一 title 一", each with a vertical child list. A child tap reports that child's id
        // and title and leaves the popup open. The empty area dismisses it. The chronometer-id
        // layout starts another screen and then dismisses.
        final View viewBg = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_speed, null);
        final RecyclerView recyclerView = viewBg.findViewById(R.id.rc_circle_details);
        final TextView rPjlView = viewBg.findViewById(R.id.tv_pjl);
        rPjlView.setText(pjl);
        final View mEmptyView = viewBg.findViewById(R.id.rl_empty);
        final CustomRelativeLayout mLayoutView = viewBg.findViewById(butterknife.R.id.chronometer);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_my_huodong_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean itemBean) {
                helper.setText(R.id.item_news_sc, "一 " + itemBean.title + " 一");
                RecyclerView mRecyclerListView = helper.getView(R.id.item_m_des);
                mRecyclerListView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12)));
                final RightChildAdapter1 mAdapter = new RightChildAdapter1();
                mRecyclerListView.setAdapter(mAdapter);
                mRecyclerListView.setLayoutManager(new LinearLayoutManager(mContext));
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                        // itemBean is the group bound to this row, so position indexes that
                        // group's mlists directly.
                        listening.confirm(itemBean.mlists.get(position).id + "", itemBean.mlists.get(position).title);
                    }
                });
                mAdapter.setNewData(itemBean.mlists);

            }
        };
        recyclerView.setAdapter(mAdapter);
        PopupWindow popupWindow = new PopupWindow(viewBg, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(mContext, 1));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();


            }
        });

        mLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The started activity receives type 2 under the key "type". The popup is
                // dismissed after startActivity, so it is closed by the time the user returns.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                Intent intent = new Intent(mContext, TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                popupWindow.dismiss();

            }
        });

        return popupWindow;
    }

    //选择类型
    public static PopupWindow createChooseCourseTypeDailog1(Context context, View view, List<CommonTypeBean> responseInfo, OnComfirmListening3 listening) {
        // Course-type popup anchored below the given view. The tv_unread_tab_home view is forced
        // visible and acts as the close area. A tap marks one entry in responseInfo and reports
        // its id and name, without dismissing or notifying the adapter.
        final View viewBg = LayoutInflater.from(context).inflate(R.layout.dialog_check_network, null);
        final RecyclerView recyclerView = viewBg.findViewById(R.id.photo_image);
        final View mEmptyView = viewBg.findViewById(R.id.tv_unread_tab_home);
        mEmptyView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.include_pickerview_topbar, responseInfo) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView rEmptyView = helper.getView(R.id.rl_shuati);
                rEmptyView.setText(item.name);
                // Selected entries swap to the tab_home_text_select text color and a color_E15534
                // background. This variant differs from the next only in that background color.
                rEmptyView.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_302F3F));
                rEmptyView.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.color_E15534) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < responseInfo.size(); i++) {
                    // Single selection on the caller's list, so the marks persist into the next
                    // opening of a picker built on the same list.
                    responseInfo.get(i).isChoose = position == i;
                }
                listening.confirm(responseInfo.get(position).id, responseInfo.get(position).name);
            }
        });
        recyclerView.setAdapter(mAdapter);
        PopupWindow popupWindow = new PopupWindow(viewBg, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1));
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    //选择类型
    public static PopupWindow createChooseCourseTypeDailog(Context context, View view, List<CommonTypeBean> responseInfo, OnComfirmListening3 listening) {
        // Same course-type popup as the previous method, except that the selected background uses
        // color_554C3F.
        final View viewBg = LayoutInflater.from(context).inflate(R.layout.dialog_check_network, null);
        final RecyclerView recyclerView = viewBg.findViewById(R.id.photo_image);
        final View mRightView = viewBg.findViewById(R.id.tv_unread_tab_home);
        mRightView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.include_pickerview_topbar, responseInfo) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView rEmptyView = helper.getView(R.id.rl_shuati);
                rEmptyView.setText(item.name);
                rEmptyView.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_302F3F));
                rEmptyView.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < responseInfo.size(); i++) {
                    responseInfo.get(i).isChoose = position == i;
                }
                listening.confirm(responseInfo.get(position).id, responseInfo.get(position).name);
            }
        });
        recyclerView.setAdapter(mAdapter);
        PopupWindow popupWindow = new PopupWindow(viewBg, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1));
        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        return popupWindow;
    }

    //选择类型
    public static Dialog createChooseCourseTypeDailog1(Context context, List<CommonTypeBean> responseInfo, OnComfirmListening3 listening) {
        // Bottom-sheet version of the course-type picker on a different layout. A tap marks one
        // entry and reports its id and name, and the sheet stays open until the back key, an
        // outside tap or the caller closes it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_city_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.photo_image);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.include_pickerview_topbar, responseInfo) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView rEmptyView = helper.getView(R.id.rl_shuati);
                rEmptyView.setText(item.name);
                rEmptyView.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_302F3F));
                rEmptyView.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < responseInfo.size(); i++) {
                    responseInfo.get(i).isChoose = position == i;
                }
                listening.confirm(responseInfo.get(position).id, responseInfo.get(position).name);
            }
        });
        recyclerView.setAdapter(mAdapter);
        Dialog dialog = new Dialog(context, com.common.base.R.style.DialogBottom);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    //二次确认
    public static Dialog create2BtnInfoDialog(Context context, boolean cancelable, String title,
                                              String content, String leftBtn, String rightBtn, final OnComfirmListening listener) {
        // Confirmation with a title, content, two buttons and a close icon. A non-empty title also
        // shows the li_ls view. Empty content leaves the layout's own text. Only the left button
        // calls listener, after cancel(). The right button and the close icon just dismiss.
        View view = LayoutInflater.from(context).inflate(R.layout.item_techer1_layout, null);
        TextView startView = view.findViewById(com.common.base.R.id.start);
        ImageView mCloseView = view.findViewById(R.id.item_tv_title);
        if (!TextUtils.isEmpty(title)) {
            startView.setText(title);
            startView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.li_ls).setVisibility(View.VISIBLE);

        } else {
            startView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentTv = view.findViewById(R.id.confirm_picker_title);
            contentTv.setText(content);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(cancelable); // 用户可以点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmView = view.findViewById(R.id.cl_tv_count1);
        TextView cancelView = view.findViewById(R.id.c_box1);
        // Empty labels fall back to "取消" and "确定", the same defaults as create2BtnInfoDialog3.
        if (TextUtils.isEmpty(leftBtn)) {
            cancelView.setText("取消");
        } else {
            cancelView.setText(leftBtn);
        }
        if (TextUtils.isEmpty(rightBtn)) {
            confirmView.setText("确定");
        } else {
            confirmView.setText(rightBtn);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


        dialog.show();
        return dialog;
    }


    /**
     * Privacy consent dialog. It builds content1 + "《服务协议》和《隐私政策》" + content2 and makes the two
     * quoted titles clickable, colored and not underlined. The listener array needs four entries:
     * [0] left button, [1] first title, [2] second title, [3] right button. The back key closes it
     * but outside taps do not.
     */
    public static Dialog createYinSiDialog(Context context, String content, String content1, String content2, String leftBtn, String rightBtn, final OnComfirmListening... listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_total_answer_child_layout, null);
        final TextView startView = view.findViewById(com.common.base.R.id.start);
        final TextView contentView = view.findViewById(R.id.confirm_picker_title);
        startView.setText(content);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        final String targeStr = content1 + "《服务协议》和《隐私政策》" + content2;

        SpannableString spannableString = new SpannableString(targeStr);
        // Each NoUnderlineSpan is laid over the same range as its click span.
        NoUnderlineSpan mSpan1 = new NoUnderlineSpan();
        NoUnderlineSpan mSpan2 = new NoUnderlineSpan();
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener[1].confirm();
            }
        };

        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener[2].confirm();
            }
        };

        // Ranges are counted in characters. Each quoted title is six characters and "和" is one.
        // With a two-character content1, the first link covers 2 to 8 and the second covers 9 to
        // 15.
        spannableString.setSpan(clickSpan1, (content1).length(), (content1 + "《服务协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mSpan1, (content1).length(), (content1 + "《服务协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickSpan2, (content1 + "《服务协议》和").length(), (content1 + "《服务协议》和《隐私政策》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mSpan2, (content1 + "《服务协议》和").length(), (content1 + "《服务协议》和《隐私政策》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // INCLUSIVE_INCLUSIVE only matters when text is inserted at a span's edge. The text is
        // never edited after this, so these color spans behave like the exclusive ones.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_554C3F)), (content1).length(), (content1 + "《服务协议》").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_554C3F)), (content1 + "《服务协议》和").length(), (content1 + "《服务协议》和《隐私政策》").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        contentView.setText(spannableString);
        // Without LinkMovementMethod a TextView does not send taps to ClickableSpans, and neither
        // link would respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(false); // 用户不能点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmView = view.findViewById(R.id.cl_tv_count1);
        TextView cancelView = view.findViewById(R.id.c_box1);
        // The labels are set with no default, unlike the other two-button dialogs, so null or
        // empty labels leave the buttons blank.
        cancelView.setText(leftBtn);
        confirmView.setText(rightBtn);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener[0].confirm();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                listener[3].confirm();
            }
        });


        dialog.show();
        return dialog;
    }

    /**
     * cancelable 是否点击空白处消失
     */
    public static Dialog create2BtnInfoDialog1(Context context, boolean cancelable, String title,
                                               String content, String leftBtn, String rightBtn, final OnComfirmListening... listener) {
        // Two-button confirmation whose buttons hide when their labels are empty. Both buttons
        // cancel() and then call their listener only if the varargs array is long enough: index 0
        // for the left button and index 1 for the right. Passing no listeners is allowed.
        View view = LayoutInflater.from(context).inflate(R.layout.item_techer1_layout1, null);
        TextView startView = view.findViewById(com.common.base.R.id.start);
        if (!TextUtils.isEmpty(title)) {
            startView.setText(title);
            startView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.li_ls).setVisibility(View.VISIBLE);

        } else {
            startView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentTv = view.findViewById(R.id.confirm_picker_title);
            contentTv.setText(content);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(cancelable); // 用户可以点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmView = view.findViewById(R.id.cl_tv_count1);
        TextView cancelView = view.findViewById(R.id.c_box1);
        // With both labels empty, both buttons are hidden, and only the back key or, when
        // cancelable is true, an outside tap can close the dialog. The "确定" fallback below is then
        // set on a hidden view.
        confirmView.setVisibility(TextUtils.isEmpty(rightBtn) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(leftBtn)) {
            cancelView.setVisibility(View.GONE);

        } else {
            cancelView.setText(leftBtn);
        }
        if (TextUtils.isEmpty(rightBtn)) {
            confirmView.setText("确定");
        } else {
            confirmView.setText(rightBtn);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (listener != null && listener.length > 0) {
                    listener[0].confirm();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (listener != null && listener.length > 1) {
                    listener[1].confirm();
                }
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * cancelable 是否点击空白处消失
     */
    public static Dialog create2BtnInfoDialog2(Context context, boolean cancelable, String title,
                                               String content, String leftBtn, String rightBtn, final OnComfirmListening listener) {
        // Same layout and button-hiding rules as create2BtnInfoDialog1, but with a single
        // listener. The left button only cancels, and the right button cancels and then calls
        // listener when it is non-null.
        View view = LayoutInflater.from(context).inflate(R.layout.item_techer1_layout1, null);
        TextView startView = view.findViewById(com.common.base.R.id.start);
        if (!TextUtils.isEmpty(title)) {
            startView.setText(title);
            startView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.li_ls).setVisibility(View.VISIBLE);

        } else {
            startView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentTv = view.findViewById(R.id.confirm_picker_title);
            contentTv.setText(content);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(cancelable); // 用户可以点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmView = view.findViewById(R.id.cl_tv_count1);
        TextView cancelView = view.findViewById(R.id.c_box1);
        confirmView.setVisibility(TextUtils.isEmpty(rightBtn) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(leftBtn)) {
            cancelView.setVisibility(View.GONE);

        } else {
            cancelView.setText(leftBtn);
        }
        if (TextUtils.isEmpty(rightBtn)) {
            confirmView.setText("确定");
        } else {
            confirmView.setText(rightBtn);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * cancelable 是否点击空白处消失
     */
    public static Dialog createTipDialog(Context context, boolean cancelable, String title, String content, String btn, final OnComfirmListening3 listener) {
        // Text-entry dialog. content becomes the input hint and btn the button label. The title
        // view becomes visible only for a non-empty title. Confirm needs non-empty text, dismisses
        // first, then passes the raw, untrimmed text on.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report_question_layout, null);
        if (!TextUtils.isEmpty(title)) {
            TextView textView = view.findViewById(R.id.tv_operation);
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(cancelable); // 用户可以点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView confirmView = view.findViewById(R.id.rl_shijuan_des);
        final ImageView mCloseView = view.findViewById(R.id.item_tv_title);
        final EditText et_content = view.findViewById(com.common.base.R.id.edit_query);
        et_content.setHint(content);


        confirmView.setText(btn);


        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check uses the untrimmed text, so spaces alone pass and are passed on as
                // typed.
                if (et_content.getText().toString().isEmpty()) {
                    ToastUtil.showShort(context, "请输入内容");
                } else {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.confirm(et_content.getText().toString());
                    }
                }
            }
        });

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 输入分数
     *
     * @param fen         总分
     */
    public static Dialog createCommitNumberDialog(Context context, double fen, OnComfirmListening3 listener) {
        // Score entry. The back key and outside taps are both disabled, so it closes only through
        // submit or the close icon. The watcher keeps input to at most one decimal place and
        // within 0 to fen.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_test_layout, null);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(false); // 用户不能点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(false); // 用户不能点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        final RTextView confirmView = view.findViewById(R.id.rl_shijuan_des);
        final ImageView mCloseView = view.findViewById(R.id.item_tv_title);
        final RTextView rfView = view.findViewById(R.id.rl_status);
        final EditText et_content = view.findViewById(com.common.base.R.id.edit_query);
        // fen is a double, so a total of 100 shows as "100.0" inside the label.
        rfView.setText("总分值：" + fen + "分");


        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (et_content.getText().toString().isEmpty()) {
                    ToastUtil.showShort(context, "请输入内容");
                } else {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.confirm(et_content.getText().toString());
                    }
                }
            }
        });

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rules run in order. ".5" is cleared. "12.34" has ".34" after the point, three
                // characters including the point, so it is cut back to "12", dropping the whole
                // fraction. "12.3" and "12." pass. With fen 100, "150" is cleared. The setText
                // calls re-enter the watcher with text that then passes.
                String data = et_content.getText().toString();
                // 小数点后只能输入一位，且分数不能超出总分
                if (data.startsWith(".")) {
                    et_content.setText("");
                } else if (data.contains(".") && data.substring(data.indexOf(".")).length() > 2) {
                    et_content.setText(data.substring(0, data.indexOf(".")));
                    et_content.setSelection(et_content.getText().toString().trim().length());
                } else if (!TextUtils.isEmpty(data) && (Double.parseDouble(data) < 0 || Double.parseDouble(data) > fen)) {
                    et_content.setText("");
                }
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * 版本更新
     *
     * @param cancelable 是否可以关闭
     */
    public static Dialog versionCheck(Activity activity, boolean cancelable, String title,
                                      String content, final OnComfirmListening listening1) {
        // Update prompt with a title and HTML content. cancelable controls both the back key and
        // outside taps. The confirm button calls listening1 without dismissing, so the dialog
        // stays up until the caller closes it. The cancel button always dismisses, even when
        // cancelable is false.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_rule_layout, null);
        final Dialog dialog = new Dialog(activity, R.style.jc_style_dialog_progress);

        dialog.setCanceledOnTouchOutside(cancelable); // 用户可以点击外部来关闭Dialog
        dialog.setCancelable(cancelable); // 用户可以点击后退键关闭Dialog
        int width = activity.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView timeView = view.findViewById(com.common.base.R.id.start);
        TextView desView = view.findViewById(R.id.confirm_picker_title);
        RTextView confirmView = view.findViewById(R.id.rtv_km);
        RTextView cancelView = view.findViewById(R.id.rtv_dismiss);

        timeView.setText(title);
        // The one-argument Html.fromHtml renders basic formatting tags from the update text into
        // styled text.
        desView.setText(Html.fromHtml(content));

        //确定
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listening1 != null) {
                    listening1.confirm();
                }
            }
        });
        //取消
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * One-button privacy consent. Its text and listener layout follow createYinSiDialog: [1] and
     * [2] are the two links and [3] the confirm button. Index 0 is never called, but the array
     * still needs four entries for index 3 to exist.
     */
    public static Dialog createYinSiDialog1(Context context, String content, String content1, String content2, String rightBtn, final OnComfirmListening... listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_total_answer_layout, null);
        final TextView startView = view.findViewById(com.common.base.R.id.start);
        final TextView contentView = view.findViewById(R.id.confirm_picker_title);
        startView.setText(content);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        final String targeStr = content1 + "《服务协议》和《隐私政策》" + content2;

        SpannableString spannableString = new SpannableString(targeStr);
        NoUnderlineSpan mSpan1 = new NoUnderlineSpan();
        NoUnderlineSpan mSpan2 = new NoUnderlineSpan();
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener[1].confirm();
            }
        };

        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener[2].confirm();
            }
        };

        spannableString.setSpan(clickSpan1, (content1).length(), (content1 + "《注册协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mSpan1, (content1).length(), (content1 + "《注册协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickSpan2, (content1 + "《注册协议》和").length(), (content1 + "《注册协议》和《隐私政策》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mSpan2, (content1 + "《注册协议》和").length(), (content1 + "《注册协议》和《隐私政策》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_554C3F)), (content1).length(), (content1 + "《注册协议》").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_554C3F)), (content1 + "《注册协议》和").length(), (content1 + "《注册协议》和《隐私政策》").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        contentView.setText(spannableString);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(false); // 用户不能点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        // This dialog is 70% of the screen width, narrower than the two-button version's 90%.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmView = view.findViewById(R.id.cl_tv_count1);
        confirmView.setText(rightBtn);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener[3].confirm();
            }
        });

        dialog.show();
        return dialog;
    }

    //拍照或相册
    public static Dialog createCamaraDialog(Context context, final OnComfirmListening listener, final OnComfirmListening listener2) {
        // Bottom-anchored chooser at 90% width. The camera button calls listener, the btn_exit
        // button calls listener2 and the cancel button only closes. Each button dismisses before
        // its callback, and either listener may be null.
        View view = LayoutInflater.from(context).inflate(com.common.base.R.layout.design_navigation_item_subheader, null);
        final Dialog dialog = new Dialog(context, R.style.jc_style_dialog_progress);
        dialog.setCancelable(true); // 用户可以点击后退键关闭Dialog
        dialog.setCanceledOnTouchOutside(true); // 用户可以点击外部来关闭Dialog
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Gravity and animation are set after setContentView, on the window of the dialog that has
        // just been built.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.Dialog_BottomSheet_Transparent);
        view.findViewById(com.common.base.R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
        view.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener2 != null) {
                    listener2.confirm();
                }
            }
        });
        view.findViewById(com.common.base.R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Null-safe close for dialogs returned by the factories, so a caller can pass a field that was
     * never assigned.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnSelectCompleteListening1 {
        void onSelectComplete(String[] items);
    }

    public interface OnSelectCompleteListening2 {
        void onSelectComplete(String[] values, String[] others);
    }

    /**
     * No-argument callback used for plain button taps.
     */
    public interface OnComfirmListening {
        void confirm();
    }

    /**
     * Receives an adapter position, as in the post composer's child clicks.
     */
    public interface OnComfirmListening2 {
        void confirm(int position);
    }

    /**
     * Every result arrives as String varargs, and the count differs by dialog: none for share or
     * detail buttons, one for entered text or a payment type, and two for id and title pairs. An
     * implementation shared across dialogs must check msg.length before indexing.
     */
    public interface OnComfirmListening3 {
        void confirm(String... msg);
    }

    /**
     * Gives the chosen subject's id together with the right-pane adapter of the topic dialog, so
     * the implementation can put new categories into that pane.
     */
    public interface OnComfirmListening4 {
        void confirm(String id, BaseQuickAdapter adapter);
    }

    public interface OnComfirmListening5 {
        void confirm(int position, BaseQuickAdapter adapter);
    }
}
