/*
 * Shows a list of saved questions one per screen in a horizontal RecyclerView and lets the user
 * answer them, reveal the analysis, collect them, report a mistake, remove them, play their audio
 * and post a question with pictures. The Intent extras read in initPresenter set `type` and
 * `isJiexi`. initView builds the controls and listeners, and initData asks the presenter for the
 * list that matches `type`. The presenter answers through one of the View callbacks, which
 * replaces `lists` and hands it to the adapter. `currentPageIndex` is shared state: the scroll
 * listener and the jump buttons write it, and every button handler and presenter callback reads it
 * to know which question it acts on. Night/day mode and guide overlays come from SPUtil in
 * setColor, which redraws the adapter and so needs initView to have run first.
 */
package com.renvenia.bdyitiku.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.ErrorQuestionBean;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.bean.PicBean;
import com.renvenia.bdyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.bdyitiku.module.home.adapter.CommonAnswerAdapter2;
import com.renvenia.bdyitiku.module.home.contract.CommonAnswerContract2;
import com.renvenia.bdyitiku.module.home.presenter.CommonAnswerPresenter2;
import com.renvenia.bdyitiku.permission.PermissionInterceptor;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.SpeechUtils;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the presenter's view contract; each public callback named after a presenter request
 * receives that request's result on this screen.
 */
public class CommonAnswerActivity2 extends BaseActivity<CommonAnswerPresenter2> implements CommonAnswerContract2.View {
    @BindView(R.id.iv_research)
    LinearLayout li_bottom;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.rc_order)
    RelativeLayout rl_close;
    @BindView(R.id.rc_right)
    RelativeLayout rl_djs;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.rc_sign)
    RelativeLayout rl_font;
    @BindView(R.id.item_tv_title)
    ImageView iv_close;
    @BindView(R.id.ig_title)
    ImageView img_change;
    /**
     * Snaps the horizontal list so that a single question fills the screen; findSnapView on it is
     * also how the scroll listener reads which page is showing.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    @BindView(R.id.pe_rl_name)
    RecyclerView rc_answer;
    private CommonAnswerAdapter2 adapter;
    /**
     * Starts empty and is replaced as a whole by the load callbacks; the adapter is built on this
     * empty list and then given the loaded one through setNewData.
     */
    public List<ErrorQuestionBean> lists = new ArrayList<>();
    /**
     * `type` picks the title, the loader and the type code sent with collect, mistake and post
     * requests (-1, 1, 3 and 10 are handled); `currentPageIndex` is the index in `lists` of the
     * question on screen.
     */
    private int type = 0, currentPageIndex;
    private String chapter_id;
    private Dialog dialog;
    /**
     * Review mode: each question's answer flag is preset to "0" so the analysis shows at once, and
     * back leaves without asking.
     */
    private boolean isJiexi = false;
    /**
     * Filled by setColor from the stored mode and applied to titles, buttons and backgrounds.
     */
    private int color = 0, backColor = 0;
    @BindView(R.id.rtv_jzl)
    TextView rtv_title;
    @BindView(R.id.tv_message)
    TextView tv_right;
    @BindView(R.id.rq_list)
    RTextView rtv_jiucuo;
    @BindView(R.id.tv_ds_count)
    TextView tv_left;
    @BindView(R.id.rl_zsls)
    RTextView rtv_jiexi;
    @BindView(R.id.rl_no)
    RTextView rtv_biji;
    @BindView(R.id.rl_one)
    RTextView rtv_biji1;
    @BindView(R.id.rl_tuceng_two)
    RTextView rtv_dtk;
    @BindView(R.id.rtv_pdf_xiazai)
    RTextView rtv_yichu;
    @BindView(R.id.img_close)
    ImageView img_tiwen;
    @BindView(R.id.li_center)
    LinearLayout li_progress;
    @BindView(R.id.ms_rtv_count)
    ProgressBar p_progress;
    @BindView(R.id.tv_spjx_desc)
    TextView tv_yz_count;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.li_jiexi1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_jiexi2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_course_progress_child_layout0)
    RelativeLayout rl_tuceng2;
    @Override
    public void initPresenter() {
        // Requires the Intent to carry extras; a missing "type" reads as 0, which matches no title
        // and no loader, and a missing "isJiexi" reads as false.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Review mode hides the progress area, and answer mode hides the page counter.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        img_tiwen.setOnTouchListener(new DragTouchListener());

        img_change.setVisibility(View.VISIBLE);

        rl_font.setVisibility(View.VISIBLE);

        // One of each pair of buttons is shown per mode; both collect buttons get the same icon
        // everywhere, so whichever is visible is always correct.
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);

        rtv_biji1.setVisibility(isJiexi ? View.VISIBLE : View.GONE);

        rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);

        // The remove button is hidden for collected questions (-1) and chapter wrong questions
        // (3).
        rtv_yichu.setVisibility((type == -1 || type == 3) ? View.GONE : View.VISIBLE);

        // Any other `type` leaves the title as it is in the layout.
        switch (type) {
            case -1:
                rtv_title.setText("我的收藏");
                break;
            case 1:
                rtv_title.setText("我的错题");
                break;
            case 3:
                rtv_title.setText("章节错题");
                break;
            case 10:
                rtv_title.setText("最新错题");
                break;

        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // This view is shown by the adapter while the list is empty.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        ((RTextView) view.findViewById(R.id.rl_view)).setText("暂无试题~");
        adapter = new CommonAnswerAdapter2(lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        // The adapter is bound before the empty view is set, and the snap helper is attached to
        // the same RecyclerView whose manager the scroll listener queries.
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Called when the user answers inside the adapter. For types 1 and 3 the current page's
        // answer, id and right flag go to the presenter, and the page is redrawn in
        // setErrorsQuestion once the server replies; other types only redraw the page with payload
        // 0.
        adapter.setOnClickChildListener(new CommonAnswerAdapter2.OnClickChildListener() {
            @Override
            public void onListener(String... strings) {
                if (type == 1) {
                    mPresenter.setErrorsQuestion(lists.get(currentPageIndex).question.user_answer, lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);

                } else if (type == 3) {
                    mPresenter.setErrorsQuestions(lists.get(currentPageIndex).question.user_answer, lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                } else {
                    adapter.notifyItemChanged(currentPageIndex, 0);
                }

            }
        });
        // Routes taps on child views: the two audio icons of a page and the button that opens
        // TotalAnswerActivity with the question's id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.circle_refresh:
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
                            // The tapped page's icon is kept so duMaterial can switch it between
                            // playing and stopped images; nothing happens when the question has no
                            // audio URL.
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_delete);
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.cl:
                        if (!TextUtils.isEmpty(lists.get(position).question.material_audio)) {
                            // Same as above for the material audio and its own icon view.
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.item_tv_desc);
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }
                        break;
                    case R.id.tv_exam_count:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity2.this, TotalAnswerActivity.class, bundle);
                        break;

                }

            }


        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Page that was showing when the scroll began; it is redrawn when the scroll settles
            // so it loses any playing or expanded state.
            private int old_current = 0;
            // Makes old_current be taken only once per scroll, on the first non-idle state.
            private boolean moving = false;
            // Last page for which the counter and type title were written; -1 makes the first
            // settle always write them.
            private int currentPage = -1;


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Without questions, the get calls below would throw.
                if (lists.isEmpty()) return;
                // The page left is taken as the scroll starts: the previous/next buttons move
                // currentPageIndex before scrolling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                // Example: the user swipes from index 2 to 3. Dragging sets old_current to 2; at
                // idle currentPageIndex becomes 3, the counter reads "4/N", and page 2 is redrawn.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // Mid-layout or with no visible child there is no snap view; the settle is
                    // ignored and currentPageIndex keeps its value.
                    if (snapView == null) {
                        return;
                    }
                    //获取该view在整体布局中的position
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        tv_right.setText((currentPageIndex + 1) + "/" + lists.size());
                        setLeftTitle();
                    }

                    // The icon is refreshed on every settle, because collecting on another page
                    // may have changed it.
                    rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                    rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
                    // Leaving a page stops video and both audio players; the flags are reset so
                    // the next audio tap starts playback fresh instead of toggling pause.
                    JCVideoPlayer.releaseAllVideos();
                    adapter.notifyItemChanged(old_current);
                    SpeechUtils.getInstance().stopMedia();
                    isPlayURL = true;
                    isPlayURL1 = true;

                }
            }
        });
    }


    /**
     * Lets the floating ask button be dragged anywhere, snaps it to the right edge on release and
     * treats a near-still touch as a tap that opens the post dialog.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each gesture starts as a tap; the raw finger position and the view's current
                    // translation are the reference for this drag.
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = view.getTranslationX();
                    tranY = view.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 获取手指移动后,新的X,Y坐标
                    curX = event.getRawX();
                    curY = event.getRawY();
                    // 计算移动的距离
                    float offX = curX - startX;
                    float offY = curY - startY;
                    // 移动距离小于2时仍视为点击
                    if (!isDrug) {
                        // Example: a move of (1, 1) is about 1.41 px and stays a tap; (3, 4) is 5
                        // px and becomes a drag. Once isDrug is true it stays true until the next
                        // ACTION_DOWN, because the check runs only while it is false.
                        if (Math.sqrt((offX * offX + offY * offY)) < 2) {
                            isDrug = false;//此处为点击事件
                        } else {
                            isDrug = true;
                        }
                    }
                    //移动控件.可使用View.setX,View.setY或View.offset方法
                    view.setTranslationX(tranX + curX - startX);
                    view.setTranslationY(tranY + curY - startY);

                    // The copy is recycled right after use so the pooled event is returned.
                    MotionEvent cancelMotionEvent = MotionEvent.obtain(event);

                    // 制造一个ACTION_CANCEL事件,停止对内部滑动事件的捕获
                    cancelMotionEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelMotionEvent);
                    cancelMotionEvent.recycle();
                    // Consuming the move keeps the view from handling it as its own scroll or
                    // click.
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only a drag ends with the snap animation; a tap opens the post dialog
                    // instead.
                    if (isDrug) {
                        // x() animates the left edge to width minus the button's width, so the
                        // button ends flush with the right edge, bouncing for 500 ms.
                        WindowManager wm = (WindowManager) Objects.requireNonNull(CommonAnswerActivity2.this).getWindowManager();
                        float width = wm.getDefaultDisplay().getWidth();
                        //动画靠到屏幕右边
                        img_tiwen.animate().
                                setInterpolator(new BounceInterpolator())
                                .setDuration(500).x(width - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    return false;
            }


            // Events other than down, move and up go to the view's normal handling.
            return view.onTouchEvent(event);
        }

    }

    @Override
    protected void initData() {
        // Only types -1, 1, 3 and 10 load anything. Collections are filtered by the ids stored
        // under "left_id" and "right_id"; the others by chapter_id. Each call answers through the
        // callback of the same name.
        switch (type) {
            case -1:
                mPresenter.getUserCollectList("" + SPUtil.getInt(this, "left_id"), "" + SPUtil.getInt(this, "right_id"), "-1");
                break;
            case 3:
                mPresenter.getMyQuestionPageQuestion(chapter_id);
                break;
            case 10:
                mPresenter.viewPaperErrors(chapter_id);
                break;
            case 1:
                mPresenter.getMyErrorQuestion(chapter_id);
                break;
        }

        // Applies the stored colour mode and guide state once the data request is on its way.
        setColor();
    }

    /**
     * ButterKnife binds all of these ids to this method, which hands the view to the base class.
     */
    @OnClick({R.id.rl_no, R.id.rl_gufen, R.id.ig_title, R.id.img_close, R.id.rl_bar, R.id.rc_order, R.id.rl_course_progress_child_layout0, R.id.rl_one, R.id.rl_course_progress_child_layout, R.id.li_jiexi2, R.id.li_jiexi1, R.id.rc_sign, R.id.rtv_pdf_xiazai, R.id.rl_tuceng_two, R.id.rq_list, R.id.rl_zsls})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View view) {
        // With nothing loaded, any of these buttons closes the screen, so the cases below can
        // index `lists` at currentPageIndex.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            // Closing the second guide layer stores its flag; setColor then hides that overlay
            // and, once the other guide flag is also stored, stops dimming the status bar.
            case R.id.li_jiexi2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            // The first guide layer leads to the second.
            case R.id.li_jiexi1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;

            case R.id.rl_course_progress_child_layout:
                // Stores the flag for the other guide overlay; setColor hides it.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.ig_title:
                // Toggles the stored mode: "1" becomes "2", and anything else, including the
                // default "2", becomes "1".
                String mode = SPUtil.getString(this, "app_mode", "2");
                SPUtil.putString(this, "app_mode", mode.equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rl_bar:
                // The index is moved before scrolling; if the scroll listener finds no snap view
                // at scroll start, it takes this new value as the page left.
                if (currentPageIndex > 0) {
                    currentPageIndex--;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_gufen:
                // Stops at the last index, size - 1.
                if (currentPageIndex < lists.size() - 1) {
                    currentPageIndex++;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是最后一道题");
                }
                break;
            case R.id.rc_order:
                finish();
                break;
            case R.id.rc_sign:

                // The chosen size is stored as an int parsed from the dialog's first string, and
                // every page is redrawn so the adapter can read the new size.
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        SPUtil.putInt(CommonAnswerActivity2.this, "CONSTANT_FONT_SIZE", Integer.parseInt(strings[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_tuceng_two:
                // The first button's label is "clear all" only outside types 10 and -1 and outside
                // review mode; the page number passed in is 1-based.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this,
                        (type != 10 && type != -1) && !isJiexi ? "清除全部" : "返回",
                        isJiexi ? "继续查看" : "继续做题",
                        currentPageIndex + 1, lists.size(),
                        ItemBean.getChooseTiHao2(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // The sheet returns a 1-based number. Example: choosing "5" jumps to index
                        // 4 and sets the counter to "5/N"; the jump has no animation, so the
                        // counter and title are set here.
                        rc_answer.scrollToPosition(Integer.parseInt(strings[0]) - 1);
                        currentPageIndex = Integer.parseInt(strings[0]) - 1;
                        tv_right.setText((currentPageIndex + 1) + "/" + lists.size());
                        setLeftTitle();
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // For types 1 and 3 the whole chapter is cleared after a confirm dialog,
                        // and delAllMyErrorQuestion closes the screen when the server replies; any
                        // other type just closes.
                        if (type == 1 || type == 3) {
                            dialog = DialogUtil.create2BtnInfoDialog2(CommonAnswerActivity2.this, true, "提示", "您确定要清除全部吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    mPresenter.delAllMyErrorQuestion("", chapter_id);
                                }
                            });
                        } else {
                            finish();
                        }

                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {

                    }
                });
                break;
            case R.id.rq_list:
                // The dialog's two strings, the question id and a type code are sent: "0" for
                // types 1 and 3, the item's own type for -1, and jtype otherwise. The dialog is
                // dismissed in setMistake.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        mPresenter.setMistake(strings[0], strings[1], lists.get(currentPageIndex).question.id, (type == 1 || type == 3) ? "0" : (type == -1 ? lists.get(currentPageIndex).type : jtype));
                    }
                });
                break;
            case R.id.rtv_pdf_xiazai:
                // Asks before removing the current question; delMyErrorQuestion receives the reply
                // and changes nothing on screen.
                dialog = DialogUtil.create2BtnInfoDialog2(CommonAnswerActivity2.this, true, "提示", "您确定要移除该错题吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.delMyErrorQuestion(lists.get(currentPageIndex).id);
                    }
                });
                break;
            case R.id.rl_one:
            case R.id.rl_no:
                // Sends the same type code as the mistake report for each handled type; setCollect
                // flips the local flag on success. Other types send nothing.
                switch (type) {
                    case -1:
                        mPresenter.setCollect(lists.get(currentPageIndex).question.id, lists.get(currentPageIndex).type);
                        break;
                    case 1:
                    case 3:
                        mPresenter.setCollect(lists.get(currentPageIndex).question.id, "0");
                        break;
                    case 10:
                        mPresenter.setCollect(lists.get(currentPageIndex).question.id, jtype);

                }
                break;
            case R.id.rl_zsls:
                // Reveals the analysis of the current page.
                setJiexi();
                break;
        }
    }

    /**
     * "-1" means the analysis is still hidden; setting it to "0" and redrawing with payload 0
     * shows it. Questions already at another value are left alone.
     */
    private void setJiexi() {
        if (lists.get(currentPageIndex).question.user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).question.user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }


    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse baseResponse) {
        // The flag is flipped locally only after the server succeeds; the page is the one showing
        // now, so a swipe during the request lands the change on the new page.
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
    }


    @Override
    public void getMyErrorQuestion(List<ErrorQuestionBean> list) {
        // An empty result keeps the current list, so the empty view stays and any button tap
        // closes the screen.
        if (list.isEmpty()) return;
        lists = list;
        for (int i = 0; i < lists.size(); i++) {
            // Every question starts hidden in answer mode and revealed in review mode, whatever
            // the server sent.
            lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            // The label comes from the first question's type: "0" to "3" each have their own
            // label, and any other value takes the last one.
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : (lists.get(0).question.type.equals("2") ? "多选题" : (lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择")));
            }

            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        adapter.setNewData(lists);
        tv_right.setText("1/" + list.size());
        // doCount is 0 on a first load; the bar's maximum is the number of questions.
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");// 已做的题目
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());// 所有题目


    }


    @Override
    public void getMyQuestionPageQuestion(List<ErrorQuestionBean> list) {
        // Same flow as getMyErrorQuestion, for questions of one chapter.
        if (list.isEmpty()) {
            return;
        }
        lists = list;
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : (lists.get(0).question.type.equals("2") ? "多选题" : (lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择")));
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        adapter.setNewData(lists);
        tv_right.setText("1/" + list.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");// 已做的题目
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());// 所有题目
    }


    /**
     * Unlike the other loaders, answer mode keeps the answer flags the server sent; only review
     * mode forces them to "0".
     */
    @Override
    public void getUserCollectList(List<ErrorQuestionBean> list) {
        if (list.isEmpty()) {
            return;
        }
        lists = list;
        if (isJiexi) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).question.user_answer_right = "0";
            }
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : (lists.get(0).question.type.equals("2") ? "多选题" : (lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择")));
            }

            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        adapter.setNewData(lists);
        tv_right.setText("1/" + list.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");// 已做的题目
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());// 所有题目
    }

    @Override
    public void delAllMyErrorQuestion(BaseResponse baseResponse) {
        // Every question in the chapter is gone, so the screen closes.
        finish();
    }

    @Override
    public void delMyErrorQuestion(BaseResponse baseResponse) {
    }

    @Override
    public void setErrorsQuestion(BaseResponse baseResponse) {
        // Called after an answer for type 1 is stored; the page is redrawn and the done count goes
        // up by one for each successful submission.
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");// 已做的题目
    }

    @Override
    public void setErrorsQuestions(BaseResponse baseResponse) {
        // Same as setErrorsQuestion, for chapter questions (type 3).
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");// 已做的题目
    }

    /**
     * Type code for paper questions (type 10), used by the collect, mistake and post requests.
     */
    private String jtype;

    @Override
    public void viewPaperErrors(ViewPaperErrorsBean viewPaperErrorsBean) {
        if (viewPaperErrorsBean.lists.isEmpty()) return;
        // Maps the paper type: "5" becomes "0", "3" becomes "1", and any other value is kept, so
        // "2" stays "2".
        jtype = viewPaperErrorsBean.type.equals("5") ? "0" : (viewPaperErrorsBean.type.equals("3") ? "1" : viewPaperErrorsBean.type);
        lists = viewPaperErrorsBean.lists;
        for (int i = 0; i < lists.size(); i++) {
            // Copies the answer stored on each paper item into its question, so the adapter shows
            // the answer given in that paper.
            lists.get(i).question.user_answer = lists.get(i).answer;
            lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : (lists.get(0).question.type.equals("2") ? "多选题" : (lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择")));
            }

            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_xiaobai) : getResources().getDrawable(R.mipmap.img_right_round));
        }
        adapter.setNewData(lists);
        tv_right.setText("1/" + viewPaperErrorsBean.lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");// 已做的题目
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());// 所有题目

    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        // Closes the report dialog opened from the mistake button.
        dialog.dismiss();
    }

    /**
     * Number of answers stored this session; it drives the progress bar and the done counter.
     */
    private int doCount = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio plays through the shared SpeechUtils instance, so it is stopped when this screen
        // goes away.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public void onHeadBack() {
        // Answer mode asks before leaving; only the confirm button closes the screen.
        if (isJiexi) {
            finish();
        } else {
            dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答",
                    new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                            finish();
                        }
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the key-down event is handled. If JCVideoPlayer.backPress() returns true,
                // the video player takes the press; otherwise the exit flow runs. The press is
                // consumed either way.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {// 只在按下时处理
                    if (JCVideoPlayer.backPress()) {
                        return true;
                    }
                    onHeadBack();
                    return true;// 返回true拦截事件
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mode "1" uses dark backgrounds and "2" light ones; any other value leaves color and
     * backColor as they were (0 before any mode was applied). The adapter is redrawn so the pages
     * can pick up the mode.
     */
    public void setColor() {
        String mode = SPUtil.getString(this, "app_mode", "2");
        switch (mode) {
            case "1":
                img_change.setImageResource(R.mipmap.iv_video_ad_sound_off);
                color = getResources().getColor(R.color.tab_home_text_select);
                setStatusBarColor(R.color.color_252d82, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_252d82));
                iv_close.setImageResource(R.mipmap.img_zhankai_xia);
                backColor = getResources().getColor(R.color.color_2C2C2D);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(com.common.base.R.color.background_material_light);
                setStatusBarColor(R.color.tab_home_text_select, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.tab_home_text_select);
                rl_djs.setBackgroundColor(backColor);
                break;
        }
        rtv_title.setTextColor(color);
        tv_right.setTextColor(color);

        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_yichu.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rtv_biji1.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();
        // Until the second guide is dismissed, the first layer follows the collect button: answer
        // mode shows the first layer, and review mode skips to the second.
        if(!SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_FOUR",false)) {
            li_tuceng1.setVisibility(rtv_biji.getVisibility());
            li_tuceng2.setVisibility(rtv_biji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // While either guide flag is missing, the status bar is dimmed, overriding the mode colour
        // set above.
        if(!SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_THREE",false)||!SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_FOUR",false)) {
            setStatusBarColor(R.color.color_9B9B9D, false);
        }
        // Example: on a first run in answer mode both flags are false, so both overlays and the
        // first layer show over a dimmed status bar.
        rl_tuceng.setVisibility(SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_THREE",false)? View.GONE:View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_FOUR",false)? View.GONE:View.VISIBLE);
    }

    /**
     * Pictures for the post dialog; each entry gets its upload URL once setOssUpload runs.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Slot chosen in the post dialog; the picker result and the upload reply are written to this
     * index.
     */
    private int current;
    private float curX;
    private float curY;
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    /**
     * Drag state shared by DragTouchListener between its down, move and up events.
     */
    private boolean isDrug = false;

    private void choosePic() {
        // Images only, with a camera option saved through the FileProvider authority below; the
        // result comes back to onActivityResult with request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.bdyitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result is read as a picker result.
        if (resultCode == RESULT_OK) {
            // The local path is inserted at the chosen slot right away, and the URL is filled in
            // after upload.
            mPics.add(current, new PicBean(Matisse.obtainPathResult(data).get(0)));
            // Luban skips compressing files under 100 KB; the compressed file goes to the
            // presenter for upload, and setOssUpload receives the reply.
            Luban.with(this).load(Matisse.obtainPathResult(data).get(0)).ignoreBy(100).setTargetDir(Tools.getPath()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    mPresenter.setOssUpload(file);
                }

                @Override
                public void onError(Throwable e) {
                }
            }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The response message is taken as the uploaded image's URL and stored in the slot picked
        // before the upload.
        mPics.get(current).url = baseResponse.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "发布成功");
    }

    private void setDayi() {
        // Three callbacks: add a picture at a slot, remove a picture at a slot, and submit the
        // post text with the pictures.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // Picking is refused once more than two pictures are held.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity2.this, "最多只能上传2张图片");
                    return;
                }
                // Camera and storage are requested together; the picker opens only when all of
                // them are granted.
                XXPermissions.with(CommonAnswerActivity2.this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant or a denial only says so; the answer screen
                                // stays open.
                                if (!all) {
                                    ToastUtil.showShort(CommonAnswerActivity2.this, "未获得相机或存储权限");
                                    return;
                                }
                                choosePic();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtil.showShort(CommonAnswerActivity2.this, "未获得相机或存储权限");
                            }

                        });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // Removes by the tapped slot and redraws the picture grid.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {
                // Sends the same type code as the mistake report, the ids stored under "left_id"
                // and "right_id" (-100 when absent), the current question id, the pictures and the
                // text.
                mPresenter.setSquare((type == 1 || type == 3) ? "0" : (type == -1 ? lists.get(currentPageIndex).type : jtype), ""
                        + SPUtil.getInt(CommonAnswerActivity2.this, "left_id", -100), "" + SPUtil.getInt(CommonAnswerActivity2.this, "right_id", -100), lists.get(currentPageIndex).question.id, "", mPics, strings[0]);
            }
        });
    }

    /**
     * True means the next tap on that audio starts it from its URL; false means the tap toggles
     * pause and resume. Both are reset when a page settles.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Icons of the last tapped question audio and material audio, swapped between playing and
     * stopped images.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;

    private void duMaterial(String url) {
        // The material player is paused and its icon reset first, so only one of the two players
        // sounds at a time.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        if (isPlayURL) {
            // The playing icon is shown at start and restored to the stopped icon when playback
            // completes.
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang, R.mipmap.img_kdzl);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
                }
            });

        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            // After toggling, the icon is chosen from whether the player is now playing.
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        isPlayURL = false;
    }

    private void duMaterialAudio(String audio) {
        // Mirror of duMaterial: the question player is paused before the material player is used.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_kefu, iv_bofang_no, R.mipmap.img_kdzl);
            // Uses the second player, so question and material audio keep separate positions.
            SpeechUtils.getInstance().startMedia1(audio, new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                }
            });

        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_kefu : R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
        }
        isPlayURL1 = false;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout2;
    }

    /**
     * Same type-to-label mapping as the load callbacks, applied to the page now showing.
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).question.type.equals("1") ? "单选题" : (lists.get(currentPageIndex).question.type.equals("2") ? "多选题" : (lists.get(currentPageIndex).question.type.equals("3") ? "材料分析题" : "不定项选择")));
        }
    }


}
