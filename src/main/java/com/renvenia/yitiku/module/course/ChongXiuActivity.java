/*
 * initPresenter reads the intent extras and initData requests the package's text. The answer
 * arrives in getHelpsDetails, which renders the title and content as HTML in the single info
 * TextView of a shared simple layout. setOssUpload is required by the contract and does nothing
 * here.
 */
package com.renvenia.yitiku.module.course;

import android.text.Html;
import android.widget.TextView;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.contract.ChongXiuContract;
import com.renvenia.yitiku.module.course.presenter.ChongXiuPresenter;

/**
 * Retake application for a package (extras "pickId", "title"): shows the server's instructions.
 */
public class ChongXiuActivity extends BaseActivity<ChongXiuPresenter> implements ChongXiuContract.View {

    private String pickId;
    private String title;

    @Override
    public void initPresenter() {
        pickId = getIntent().getStringExtra("pickId");
        title = getIntent().getStringExtra("title");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("申请重修");
    }

    @Override
    protected void initData() {
        // pickId is sent as read from the intent, null if the extra was missing.
        mPresenter.getHelpsDetails(pickId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    @Override
    public void setOssUpload(BaseResponse response) {
    }

    @Override
    public void getHelpsDetails(AccountBean bean) {
        // A null title or content is left out instead of printing "null". Title "A" with content
        // "<p>B</p>" gives "A<br><p>B</p>"; a null title gives just the content.
        String text = (title == null ? "" : title + "<br>") + (bean.content == null ? "" : bean.content);
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(Html.fromHtml(text));
    }
}
