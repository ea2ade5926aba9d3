/*
 * Runs a prize wheel. getLuckyNum sets the remaining spin count and fills an auto-scrolling list
 * of past records, and getColumnList collects the course choices used when a prize is claimed.
 * Tapping img_main asks the presenter for a prize only while count is positive. The getPrize
 * callback rotates the wheel to the target for the returned rid, then decrements count and shows
 * either a toast or a result dialog. Claims made from that dialog or from the my-prize list open a
 * course chooser and send the chosen id plus a prize id to getVipPrize.
 */
package com.renvenia.shyitiku.module.mine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.LuckyNumBean;
import com.renvenia.shyitiku.bean.PrizeBean;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.mine.adapter.LuckAdapter;
import com.renvenia.shyitiku.module.mine.contract.LuckDrawContract;
import com.renvenia.shyitiku.module.mine.presenter.LuckDrawPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.AutoPollRecyclerView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawActivity extends BaseActivity<LuckDrawPresenter> implements LuckDrawContract.View {
    @BindView(R.id.ll_confirm_or_cancel)
    TextView luck_cj_desc;
    @BindView(R.id.img_main)
    ImageView img_zhizhen;
    @BindView(R.id.img_no)
    ImageView img_zhuanpan;
    @BindView(R.id.tv_yaoqing)
    WebView web_guize;
    @BindView(R.id.rl_zhuxiao)
    TextView rtv_ji;
    @BindView(R.id.permission_list)
    AutoPollRecyclerView rc_auto;
    private LuckAdapter luckAdapter;
    private ObjectAnimator animator;
    /**
     * Remaining spins, set from the server in getLuckyNum and then reduced locally after each
     * animation instead of being fetched again.
     */
    private int count;
    /**
     * Target rotations indexed by rid - 1, so a rid outside 1 to 8 would throw in getPrize.
     */
    private List<Float> angles = new ArrayList<>();
    /**
     * Course choices for the claim dialog; empty until getColumnList returns.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private Dialog dialog, dialog1, dialog2;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("大转盘抽奖");
        setOrangeTitle();
        // Eight targets 45 degrees apart, each beyond three full turns. 1102.5 is 3 × 360 + 22.5,
        // so rid 1 comes to rest at 22.5 degrees and rid 8 at 1417.5 - 1080 = 337.5.
        angles.add(1102.5f);
        angles.add(1147.5f);
        angles.add(1192.5f);
        angles.add(1237.5f);
        angles.add(1282.5f);
        angles.add(1327.5f);
        angles.add(1372.5f);
        angles.add(1417.5f);

        WebSettings webSettings = web_guize.getSettings();
        //设置屏幕适配
        webSettings.setJavaScriptEnabled(true);//打开JS开关
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);//支持双击缩放
        webSettings.setBuiltInZoomControls(true);//显示放大缩小按钮
        webSettings.setDisplayZoomControls(false);//隐藏放大缩小按钮

        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The rules HTML comes from the account's choujiang field and is loaded with a null base
        // URL.
        web_guize.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance().getAccount(LuckDrawActivity.this).choujiang, 14), "text/html", "utf-8", null);
    }

    @Override
    protected void initData() {
        mPresenter.getLuckyNum();
        mPresenter.getColumnList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_pdf_layout;
    }

    @Override
    @OnClick({R.id.img_main, R.id.ll_connect_projection_fail})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.img_main:
                // The server is asked for a prize only while count is positive; the local count is
                // not reduced until the spin animation ends.
                if (count > 0) {
                    mPresenter.getPrize();
                } else {
                    ToastUtil.showShort(LuckDrawActivity.this, "积分不足");
                }
                break;
            case R.id.ll_connect_projection_fail:
                mPresenter.getMyPrize();
                break;
        }
    }

    @Override
    public void getPrize(PrizeBean bean) {
        // Each spin starts from 0, so the wheel jumps back to its rest angle and then turns to the
        // target over 3000 ms.
        animator = ObjectAnimator.ofFloat(img_zhuanpan, "rotation", 0f, angles.get(bean.rid - 1));
        //给ObjectAnimator设置动画时长
        animator.setDuration(3000);
        //启动动画
        animator.start();
        // The listener is added after start but still receives the end callback, because the
        // animation finishes on later frames.
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Count changes only here, so a tap made during a spin still checks against the
                // old value.
                count--;
                luck_cj_desc.setText("您还有" + count + "次抽奖机会");
                // rid 2 and 6 only show a "thanks for taking part" toast and open no dialog.
                if (bean.rid == 2 || bean.rid == 6) {
                    ToastUtil.showShort(LuckDrawActivity.this, "谢谢参与");
                } else {
                    // For rid 1, 4 and 7 the first button reads "claim now" and leads to the
                    // course chooser. For the other rids it reads "spin again" and requests
                    // another prize.
                    dialog2 = DialogUtil.create2BtnInfoDialog3(LuckDrawActivity.this, true, bean.msg, bean.rid == 1 || bean.rid == 4 || bean.rid == 7 ? "立即领取" : "继续抽奖", "邀请好友", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Spinning again needs a remaining chance; claiming does not. At zero,
                            // "spin again" closes the dialog.
                            if (count > 0 || bean.rid == 1 || bean.rid == 4 || bean.rid == 7) {
                                if (bean.rid == 1 || bean.rid == 4 || bean.rid == 7) {
                                    dialog = DialogUtil.createChooseCourseTypeDailog1(LuckDrawActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... info) {
                                            // info[0] is the chosen course type id and bean.pid is
                                            // the prize id; both dialogs close after the request
                                            // is sent.
                                            mPresenter.getVipPrize(info[0], bean.pid);
                                            dialog.dismiss();
                                            if (dialog2 != null && dialog2.isShowing()) {
                                                dialog2.dismiss();
                                            }
                                        }
                                    });
                                } else {
                                    mPresenter.getPrize();
                                }
                            } else {
                                dialog2.dismiss();
                                ToastUtil.showShort(LuckDrawActivity.this, "积分不足");
                            }
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            Tools.shareToWx(LuckDrawActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE,
                                    "http://images.example/share/shareImg.png", "上益题库,做真好题");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getLuckyNum(LuckyNumBean bean) {
        count = bean.total;
        luck_cj_desc.setText("您还有" + count + "次抽奖机会");
        // With no records, the placeholder text replaces the list and auto-scrolling is never
        // started.
        if (bean.records.isEmpty()) {
            rtv_ji.setVisibility(View.VISIBLE);
            rc_auto.setVisibility(View.GONE);
        } else {
            luckAdapter = new LuckAdapter(bean.records);
            rc_auto.setLayoutManager(new LinearLayoutManager(LuckDrawActivity.this));
            rc_auto.setAdapter(luckAdapter);
            rc_auto.start();
        }

    }

    @Override
    public void getMyPrize(List<RecordsBean> beans) {
        // data[0] from the records dialog is passed as the prize id, in the same position as
        // bean.pid in the spin flow.
        dialog1 = DialogUtil.createChouJiang(LuckDrawActivity.this, beans, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... data) {
                dialog = DialogUtil.createChooseCourseTypeDailog1(LuckDrawActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... info) {
                        mPresenter.getVipPrize(info[0], data[0]);
                        dialog.dismiss();
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void getColumnList(List<ColumnListBean> beans) {
        // Appends without clearing, so each call adds every column again; each id is turned into a
        // String for CommonTypeBean.
        for (int i = 0; i < beans.size(); i++) {
            commonTypeBeans.add(new CommonTypeBean("" + beans.get(i).id, beans.get(i).title, beans.get(i).flag));
        }
    }

    @Override
    public void getVipPrize(BaseResponse bean) {
        // Every successful response shows the same toast; neither the count nor the records are
        // refreshed.
        ToastUtil.showShort(LuckDrawActivity.this, "恭喜您,领取成功!");
    }
}
