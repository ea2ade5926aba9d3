/*
 * LuckDrawActivity runs a prize wheel. initData fetches the remaining draw count and recent
 * records, plus the column list that the claim dialogs offer. Tapping the pointer asks the
 * presenter for a prize only while count is above zero, and getPrize then spins the wheel to that
 * prize's angle and reacts when the animation ends. The other button lists the user's own prizes
 * and lets one be claimed through getVipPrize after a column is chosen. count, commonTypeBeans and
 * the three dialog fields are shared between these callbacks.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.LuckyNumBean;
import com.renvenia.jjyitiku.bean.PrizeBean;
import com.renvenia.jjyitiku.bean.RecordsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.AppConfig;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.mine.adapter.LuckAdapter;
import com.renvenia.jjyitiku.module.mine.contract.LuckDrawContract;
import com.renvenia.jjyitiku.module.mine.presenter.LuckDrawPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.AutoPollRecyclerView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @discription 幸运大转盘抽奖
 */
public class LuckDrawActivity extends BaseActivity<LuckDrawPresenter> implements LuckDrawContract.View {


    @BindView(R.id.img_no)
    ImageView img_zhuanpan;
    @BindView(R.id.rl_zhuxiao)
    TextView rtv_ji;
    @BindView(R.id.permission_list)
    AutoPollRecyclerView rc_auto;
    @BindView(R.id.tv_yaoqing)
    WebView web_guize;

    @BindView(R.id.img_main)
    ImageView img_zhizhen;
    @BindView(R.id.ll_confirm_or_cancel)
    TextView luck_cj_desc;
    private ObjectAnimator animator;
    private LuckAdapter luckAdapter;
    private Dialog dialog2, dialog1, dialog;
    /**
     * Set from the server in getLuckyNum, then decremented locally after each spin, without being
     * fetched again.
     */
    private int count;
    // final rotation angle of the wheel for each prize (index = rid - 1)
    private List<Float> angles = new ArrayList<>();
    /**
     * Filled by getColumnList and appended to on each call; both claim dialogs show this list, so
     * it is empty until that response arrives.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_pdf_layout;
    }

    @Override
    public void initView() {
        setTitle("大转盘抽奖");
        setOrangeTitle();
        // There are eight angles 45° apart, so rid 1 to 8 maps to index 0 to 7; for example rid 3
        // gives 1192.5. Every value is above 1080, so each spin turns more than three full turns.
        angles.add(1102.5F);
        angles.add(1147.5F);
        angles.add(1192.5F);
        angles.add(1237.5F);
        angles.add(1282.5F);
        angles.add(1327.5F);
        angles.add(1372.5F);
        angles.add(1417.5F);

        // The rules text is rendered from the account's choujiang HTML, wrapped by
        // FontUtils.getHtmlData at size 14, with a null base URL.
        WebSettings settings = web_guize.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        web_guize.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).choujiang, 14),
                "text/html", "utf-8", null);

    }

    @Override
    protected void initData() {
        mPresenter.getLuckyNum();
        mPresenter.getColumnList();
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
                // The count check is local, so no request is sent once it reaches zero.
                if (count > 0) {
                    mPresenter.getPrize();
                } else {
                    ToastUtil.showShort(this, "积分不足");
                }
                break;
            case R.id.ll_connect_projection_fail:
                mPresenter.getMyPrize();
                break;
        }
    }

    @Override
    public void getPrize(PrizeBean bean) {

        // Each spin starts from 0 rather than the last angle and lasts 3 s; a rid outside 1 to 8
        // makes angles.get throw.
        animator = ObjectAnimator.ofFloat(img_zhuanpan, "rotation", 0, angles.get(bean.rid - 1));
        animator.setDuration(3000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // The count drops when the animation ends, not when the response arrives.
                count--;
                luck_cj_desc.setText("您还有" + count + "次抽奖机会");
                // rid 2 and 6 only show a toast. rid 1, 4 and 7 get a claim button, and any other
                // rid gets a spin-again button.
                if (bean.rid == 2 || bean.rid == 6) {
                    ToastUtil.showShort(LuckDrawActivity.this, "谢谢参与");
                } else {
                    dialog2 = DialogUtil.create2BtnInfoDialog3(LuckDrawActivity.this, true, bean.msg, bean.rid == 1 || bean.rid == 4 || bean.rid == 7 ? "立即领取" : "继续抽奖", "邀请好友", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Spinning again from this dialog requires count > 0; claiming does not.
                            if (count > 0 || bean.rid == 1 || bean.rid == 4 || bean.rid == 7) {
                                // Claiming sends the chosen column id together with bean.pid, then
                                // closes both the chooser and the result dialog.
                                if (bean.rid == 1 || bean.rid == 4 || bean.rid == 7) {
                                    dialog = DialogUtil.createChooseCourseTypeDailog1(LuckDrawActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... data) {
                                            mPresenter.getVipPrize(data[0], bean.pid);
                                            dialog.dismiss();
                                            if (dialog2 != null && dialog2.isShowing()) {
                                                dialog2.dismiss();
                                            }
                                        }

                                    });
                                } else {
                                    // Spinning again calls the presenter directly, and the check
                                    // above has already required count to be above zero.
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

                            // The second button shares the mini-program home page to WeChat with a
                            // fixed image and caption.
                            Tools.shareToWx(LuckDrawActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://share.example/shareImg.png", "上益题库,做真好题");
                        }
                    });
                }

            }
        });

    }

    @Override
    public void getLuckyNum(LuckyNumBean bean) {
        // count is overwritten with the server total, and the label is rebuilt in the same format
        // used after each spin.
        count = bean.total;
        luck_cj_desc.setText("您还有" + count + "次抽奖机会");
        // With no records the list is hidden and the text view shown; otherwise a new adapter is
        // set and auto-scrolling starts.
        if (bean.records.isEmpty()) {
            rtv_ji.setVisibility(View.VISIBLE);
            rc_auto.setVisibility(View.GONE);
        } else {
            luckAdapter = new LuckAdapter(bean.records);
            rc_auto.setLayoutManager(new LinearLayoutManager(this));
            rc_auto.setAdapter(luckAdapter);
            rc_auto.start();
        }

    }


    @Override
    public void getMyPrize(final List<RecordsBean> data) {
        // The prize dialog's data[0] is passed on as the prize id, and the column dialog's
        // data1[0] as the column id.
        dialog1 = DialogUtil.createChouJiang(this, data, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... data) {
                dialog = DialogUtil.createChooseCourseTypeDailog1(LuckDrawActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... data1) {
                        mPresenter.getVipPrize(data1[0], data[0]);
                        dialog.dismiss();
                        // The prize list is closed only if it is still showing after the claim.
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    }

                });
            }
        });

    }

    @Override
    public void getColumnList(List<ColumnListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            // Numeric ids are turned into strings so that they can be returned through the String
            // callbacks of the chooser dialog.
            commonTypeBeans.add(new CommonTypeBean(data.get(i).id + "", data.get(i).title, data.get(i).flag));
        }
    }

    @Override
    public void getVipPrize(BaseResponse data) {

        // The toast is shown for every response delivered here, whatever its content.
        ToastUtil.showShort(LuckDrawActivity.this, "恭喜您,领取成功!");
    }
}
