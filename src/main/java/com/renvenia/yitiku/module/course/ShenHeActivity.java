/*
 * Both requests start together in initData and may answer in either order. Each reply stores its
 * own HTML piece and calls show. show rebuilds the whole text from title, status and teacher, so
 * the screen is right after either reply and complete after both.
 */
package com.renvenia.yitiku.module.course;

import android.text.Html;
import android.widget.TextView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.contract.ShenHeContract;
import com.renvenia.yitiku.module.course.presenter.ShenHePresenter;

/**
 * Review state of a retake application (extras "pickId", "title"), with the teacher to contact.
 */
public class ShenHeActivity extends BaseActivity<ShenHePresenter> implements ShenHeContract.View {

    private String pickId;
    private String title;
    /**
     * Both pieces start empty, so show can run before either reply arrives.
     */
    private String status = "";
    private String teacher = "";

    @Override
    public void initPresenter() {
        pickId = getIntent().getStringExtra("pickId");
        title = getIntent().getStringExtra("title");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("审核进度");
    }

    @Override
    protected void initData() {
        mPresenter.getStatus(pickId);
        mPresenter.getMyTeacher();
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    private void show() {
        // With only the status known, the text is title, break and status, with no teacher line
        // yet.
        String text = (title == null ? "" : title + "<br>") + status + teacher;
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(Html.fromHtml(text));
    }

    @Override
    public void getStatus(AccountBean bean) {
        // A non-null content gets a trailing break so the teacher line starts below it.
        status = bean.content == null ? "" : bean.content + "<br>";
        show();
    }

    @Override
    public void getMyTeacher(MyTeacherBean bean) {
        // Without a nickname the teacher line is left out, even if weixin is set; nickname "A"
        // with weixin "b" gives 班主任：A（微信 b）.
        teacher = bean.nickname == null ? "" : "班主任：" + bean.nickname + (bean.weixin == null ? "" : "（微信 " + bean.weixin + "）");
        show();
    }
}
