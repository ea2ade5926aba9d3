/*
 * A prize-wheel screen. initView builds a table of stop angles and loads the rule HTML from the
 * current account into a WebView. initData asks the presenter for the remaining draw count and
 * records, and for the column list. Tapping the pointer with draws left requests a prize; getPrize
 * spins the wheel to that prize's angle over three seconds, then decrements the count and shows
 * either a toast or a prize dialog. Prizes with rid 1, 4 or 7 lead to a column-choice dialog built
 * from commonTypeBeans, whose pick is sent with the prize id through getVipPrize. The "my prize"
 * dialog uses the same column list and the same claim call.
 */
package com.renvenia.yitiku.module.mine;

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
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.LuckyNumBean;
import com.renvenia.yitiku.bean.PrizeBean;
import com.renvenia.yitiku.bean.RecordsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.AppConfig;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.mine.adapter.LuckAdapter;
import com.renvenia.yitiku.module.mine.contract.LuckDrawContract;
import com.renvenia.yitiku.module.mine.presenter.LuckDrawPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.AutoPollRecyclerView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawActivity extends BaseActivity<LuckDrawPresenter> implements LuckDrawContract.View {


    @BindView(R.id.img_zhuanpan)
    ImageView img_zhuanpan;
    @BindView(R.id.img_zhizhen)
    ImageView img_zhizhen;
    @BindView(R.id.luck_cj_desc)
    TextView luck_cj_desc;
    @BindView(R.id.rc_auto)
    AutoPollRecyclerView rc_auto;
    @BindView(R.id.rtv_ji)
    TextView rtv_ji;
    @BindView(R.id.web_guize)
    WebView web_guize;
    /**
     * Indexed by rid - 1, so every prize rid must be in 1..8, or get throws
     * IndexOutOfBoundsException.
     */
    private List<Float> angles = new ArrayList<>();
    private ObjectAnimator animator;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private LuckAdapter luckAdapter;
    /**
     * Filled by getLuckyNum and decremented after each spin ends. It stays 0 until that callback
     * arrives, so earlier taps show "积分不足".
     */
    private int count;
    private Dialog dialog;
    private Dialog dialog1;
    private Dialog dialog2;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        setTitle("大转盘抽奖");
        setOrangeTitle();
        // 转盘停止角度，按奖项 rid 1~8 排列
        angles.add(1102.5f);
        // Consecutive entries differ by 45 degrees, one eighth of a turn. 1102.5 is 3 × 360 +
        // 22.5, so each stop adds three whole turns; for example, rid 8 maps to 1417.5, which is 3
        // × 360 + 337.5.
        angles.add(1147.5f);
        angles.add(1192.5f);
        angles.add(1237.5f);
        angles.add(1282.5f);
        angles.add(1327.5f);
        angles.add(1372.5f);
        angles.add(1417.5f);
        WebSettings webSettings = web_guize.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Serves a cached resource whenever one exists, even a stale one, and uses the network
        // only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        String text = FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).choujiang, 14);
        // A null base URL, so the rule HTML is loaded from the account string with no page origin.
        web_guize.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    @Override
    protected void initData() {
        // Both requests run independently. count and commonTypeBeans are only as current as the
        // callbacks that have arrived.
        mPresenter.getLuckyNum();
        mPresenter.getColumnList();
    }

    @OnClick({R.id.img_zhizhen, R.id.tv_my_prize})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.img_zhizhen:
                // This check uses only the local count; whether a prize is actually granted is
                // left to the presenter's getPrize response.
                if (count > 0) {
                    mPresenter.getPrize();
                } else {
                    ToastUtil.showShort(LuckDrawActivity.this, "积分不足");
                }
                break;
            case R.id.tv_my_prize:
                mPresenter.getMyPrize();
                break;

        }
    }

    @Override
    public void getPrize(PrizeBean prizeBean) {
        // The rotation always starts from 0.0, so each spin restarts from the same position. For
        // rid 3 the wheel turns from 0 to 1192.5 degrees.
        animator = ObjectAnimator.ofFloat(img_zhuanpan, "rotation", 0.0f, angles.get(prizeBean.rid - 1));
        animator.setDuration(3000);
        animator.start();
        // The listener is added after start(), but it still receives the end event, which comes
        // three seconds later.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Decremented locally at the end of the animation, without asking the server for
                // the count again.
                count--;
                luck_cj_desc.setText("您还有" + count + "次抽奖机会");
                // rid 2 and rid 6 only show a toast. Every other rid opens the two-button dialog,
                // whose first label depends on whether the prize can be claimed.
                if (prizeBean.rid == 2 || prizeBean.rid == 6) {
                    ToastUtil.showShort(LuckDrawActivity.this, "谢谢参与");
                } else {
                    dialog2 = DialogUtil.create2BtnInfoDialog3(LuckDrawActivity.this, true, prizeBean.msg, (prizeBean.rid == 1 || prizeBean.rid == 4 || prizeBean.rid == 7) ? "立即领取" : "继续抽奖", "邀请好友", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Spinning again needs a remaining draw; claiming does not. With none,
                            // "spin again" closes the dialog with "not enough points".
                            if (count > 0 || prizeBean.rid == 1 || prizeBean.rid == 4 || prizeBean.rid == 7) {
                                if (prizeBean.rid == 1 || prizeBean.rid == 4 || prizeBean.rid == 7) {
                                    // Lists commonTypeBeans, which is empty if getColumnList has
                                    // not returned yet.
                                    dialog = DialogUtil.createChooseCourseTypeDailog1(LuckDrawActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... str) {
                                            // Sends the dialog's first returned value with this
                                            // prize's pid, then closes both dialogs.
                                            mPresenter.getVipPrize(str[0], prizeBean.pid);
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
                            // The second button shares a WeChat mini-program entry with a fixed
                            // image and title.
                            Tools.shareToWx(LuckDrawActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://assets.example/shareImg.png", "上益题库,做真好题");

                        }
                    });
                }
            }
        });
    }

    @Override
    public void getLuckyNum(LuckyNumBean luckyNumBean) {
        count = luckyNumBean.total;
        luck_cj_desc.setText("您还有" + luckyNumBean.total + "次抽奖机会");
        // With no records, the placeholder text replaces the auto-scrolling list. Otherwise a new
        // adapter is built from the records and scrolling starts.
        if (luckyNumBean.records.isEmpty()) {
            rtv_ji.setVisibility(View.VISIBLE);
            rc_auto.setVisibility(View.GONE);
        } else {
            luckAdapter = new LuckAdapter(luckyNumBean.records);
            rc_auto.setLayoutManager(new LinearLayoutManager(LuckDrawActivity.this));
            rc_auto.setAdapter(luckAdapter);
            rc_auto.start();
        }
    }

    @Override
    public void getMyPrize(List<RecordsBean> myRecordsBean) {
        // The claim from this dialog passes its first value, data[0], as the prize id to
        // getVipPrize, the same call the wheel dialog uses with pid.
        dialog1 = DialogUtil.createChouJiang(LuckDrawActivity.this, myRecordsBean, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... data) {
                dialog = DialogUtil.createChooseCourseTypeDailog1(LuckDrawActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        mPresenter.getVipPrize(str[0], data[0]);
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
    public void getColumnList(List<ColumnListBean> columnListBeans) {

        // Appends to the list without clearing it, so a second callback would add duplicate
        // entries. Each id is turned into a String for CommonTypeBean.
        for (int i = 0; i < columnListBeans.size(); i++) {
            commonTypeBeans.add(new CommonTypeBean(columnListBeans.get(i).id + "", columnListBeans.get(i).title, columnListBeans.get(i).flag));
        }
    }

    @Override
    public void getVipPrize(BaseResponse baseResponse) {
        // Shows the success toast whatever the response contains.
        ToastUtil.showShort(LuckDrawActivity.this, "恭喜您,领取成功!");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_luck_draw;
    }
}
