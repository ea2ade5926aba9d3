/*
 * initData chooses the request from type, and each of the three callbacks passes the bean's title,
 * desc and content to show. show renders them as HTML in tv_grpb_info, which lives in the shared
 * simple list layout.
 */
package com.renvenia.yitiku.module.assessment;

import android.text.Html;
import android.widget.TextView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.YaTiDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.contract.YaTiDetailsContract;
import com.renvenia.yitiku.module.assessment.presenter.YaTiDetailsPresenter;

/**
 * Detail of a predicted paper (extra "type" "1") or of a goods item ("type" "2"), by extra "id".
 */
public class YaTiDetailsActivity extends BaseActivity<YaTiDetailsPresenter> implements YaTiDetailsContract.View {

    private String id;
    private String type;

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("详情");
    }

    @Override
    protected void initData() {
        // Only "2" loads goods. Any other value, including a missing extra, loads the paper
        // detail; the constant-first equals handles null.
        if ("2".equals(type)) {
            mPresenter.getGoodsDetails(id);
        } else {
            mPresenter.getKnowledgeDetails(id);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    /**
     * A null title keeps the "详情" set in initView. desc is followed by a line break, so desc "A"
     * with content "<b>B</b>" renders "A<br><b>B</b>". When both are null, the text is empty.
     */
    private void show(String title, String desc, String content) {
        if (title != null) {
            setTitle(title);
        }
        StringBuilder text = new StringBuilder();
        if (desc != null) {
            text.append(desc).append("<br>");
        }
        if (content != null) {
            text.append(content);
        }
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(Html.fromHtml(text.toString()));
    }

    @Override
    public void getKnowledgeDetails(YaTiDetailsBean data) {
        show(data.title, data.desc, data.content);
    }

    /**
     * Renders the same three fields as getKnowledgeDetails.
     */
    @Override
    public void getKnowledgeCate(YaTiDetailsBean data) {
        show(data.title, data.desc, data.content);
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean data) {
        show(data.title, data.desc, data.content);
    }
}
