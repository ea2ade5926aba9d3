/*
 * Shows the desktop exam address for the selected column and the user's past exam records.
 * initView builds url from the stored left_id and right_id, shows it with a copy hint, and wires
 * the record list's buttons. onResume reloads the records through the presenter, which answers via
 * getHistory. The stored left_id drives the address route, the placeholder text for 101 and which
 * login screen tv_inter opens, while a record's continue button picks its screen mostly from that
 * record's column_id. initData obtains the clipboard that tv_dizhi clicks copy url into.
 */
package com.renvenia.yitiku.module.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.JiKaoAdapter;
import com.renvenia.yitiku.module.home.contract.JiKaoContract;
import com.renvenia.yitiku.module.home.presenter.JiKaoPresenter;
import com.renvenia.yitiku.module.jikao.HuliLoginInfoActivity;
import com.renvenia.yitiku.module.jikao.HuliSplashActivity;
import com.renvenia.yitiku.module.jikao.ShuiLiLogoinActivity;
import com.renvenia.yitiku.module.jikao.ShuiLiXuZhiActvity;
import com.renvenia.yitiku.module.zhiyao.TreasurerGuideActivity;
import com.renvenia.yitiku.module.zhiyao.TreasurerLoginActivity;
import com.renvenia.yitiku.module.zhiyao.ZyExamBaoGaoActivity;
import com.renvenia.yitiku.module.zhiyao.ZyGuideActivity;
import com.renvenia.yitiku.module.zhiyao.ZyLoginActivity;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.List;

public class JiKaoActivity extends BaseActivity<JiKaoPresenter>
        implements JiKaoContract.View
{
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;
    @BindView(R.id.rc_record)
    RecyclerView rc_record;
    @BindView(R.id.li_1)
    LinearLayout li_1;
    @BindView(R.id.rtv_num)
    RTextView rtv_num;

    private JiKaoAdapter jiKaoAdapter;
    /**
     * Obtained in initData and used only by the tv_dizhi click.
     */
    private ClipboardManager clipboardManager;
    /**
     * Built once in initView; tapping tv_dizhi copies it even when left_id is 101 and the address
     * is not shown.
     */
    private String url="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_jikao_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("电脑端人机对话");
        // The route is chosen by left_id: 61, 75 and 77 each have their own, and any other value
        // takes the last one.
        if(SPUtil.getInt(this,"left_id")==61)
        {
            url="https://www.quizbank.example/quizbank/#/meco/yiwei/index?column_id=";
        }else if(SPUtil.getInt(this,"left_id")==75)
        {
            url="https://www.quizbank.example/quizbank/#/guide/index?column_id=";
        }else if(SPUtil.getInt(this,"left_id")==77)
        {
            url="https://www.quizbank.example/quizbank/#/guide/ces/index?column_id=";
        }else {
            url="https://www.quizbank.example/quizbank/#/doctor/index?column_id=";
        }
        // Example: left_id 75 and right_id 3 give the route for 75 followed by 75&subject_id=3.
        url=url+SPUtil.getInt(this,"left_id")+"&subject_id="+SPUtil.getInt(this,"right_id");
        if (SPUtil.getInt(this, "left_id")==101)
        {
            tv_dizhi.setText("开发中");
        }else {
            // Color runs from url.length() to the end of the combined string, so only the trailing
            // copy hint is colored, not the address.
            tv_dizhi.setText(FontUtils.setTextColor(url+" 复制此地址",Color.parseColor("#4B70F9"),url.length(),(url+" 复制此地址").length()));
        }

         // Empty view the adapter shows when getHistory delivers no records.
         View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView textView = view.findViewById(R.id.rtv_empty);
        textView.setText("暂无记录~");
        rc_record.setLayoutManager(new LinearLayoutManager(this));
        rc_record.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        jiKaoAdapter=new JiKaoAdapter();
        rc_record.setAdapter(jiKaoAdapter);
        jiKaoAdapter.setEmptyView(view);
        jiKaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons act on the record at the tapped position.
                CommonTypeBean bean = (CommonTypeBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId())
                {
                    case R.id.rtv_baogao:
                        bundle.putString("id",bean.id);
                        startAct(JiKaoActivity.this, ZyExamBaoGaoActivity.class,bundle);
                        break;
                    case R.id.rtv_jixu:
                        // Continue: with left_id 61, paper_id is sent under the chapter_id key to
                        // HuliLoginInfoActivity; otherwise the record's column_id picks
                        // ShuiLiXuZhiActvity for 101, TreasurerGuideActivity for 30 and
                        // ZyGuideActivity for anything else.
                        if(SPUtil.getInt(JiKaoActivity.this,"left_id")==61)
                        {
                            bundle.putString("chapter_id",bean.paper_id);
                            bundle.putString("subject_id",bean.subject_id);
                            startAct(JiKaoActivity.this,HuliLoginInfoActivity.class,bundle);
                        }else {
                            bundle.putString("paper_id",bean.paper_id);
                            bundle.putString("subject_id",bean.subject_id);
                            // Unlike the tv_inter branch, this choice reads the record's column_id
                            // rather than the stored left_id.
                            Class intentClass=bean.column_id.equals("101")?ShuiLiXuZhiActvity.class:bean.column_id.equals("30")?TreasurerGuideActivity.class:ZyGuideActivity.class;
                            startAct(JiKaoActivity.this,intentClass,bundle);
                        }

                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // left_id is sent as a string, and the records reload each time the screen comes back to
        // the front.
        mPresenter.getHistory(""+SPUtil.getInt(this,"left_id"));
    }

    @Override
    protected void initData() {
        clipboardManager=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
    }
    @OnClick({R.id.tv_inter,R.id.tv_dizhi})
    @Override
    public void doubleClickFilter(View v)
    {
        super.doubleClickFilter(v);
    }
    @Override
    public void doClick(View view) {

        switch (view.getId())
        {
            case R.id.tv_inter:
                if(SPUtil.getInt(this,"left_id")==61)
                {
                    startAct(this,HuliSplashActivity.class);
                }else {
                    // Example: left_id 30 opens TreasurerLoginActivity, 101 opens
                    // ShuiLiLogoinActivity, and any other value except 61 opens ZyLoginActivity.
                    Class intentClass=SPUtil.getInt(JiKaoActivity.this,"left_id")==101?ShuiLiLogoinActivity.class:
                            SPUtil.getInt(JiKaoActivity.this,"left_id")==30?TreasurerLoginActivity.class:ZyLoginActivity.class;
                    startAct(this,intentClass);
                }

                break;
            case R.id.tv_dizhi:
                // Copies the whole url, without the hint text, as plain text under the clip label
                // "label".
                ClipData clip = ClipData.newPlainText("label", url);
                clipboardManager.setPrimaryClip(clip);
                ToastUtil.showShort(this, "复制成功");
                break;
        }
    }

    @Override
    public void getHistory(List<CommonTypeBean> commonTypeBeans) {
        // Replaces the list; an empty list brings up the empty view set in initView.
        jiKaoAdapter.setNewData(commonTypeBeans);
    }
}
