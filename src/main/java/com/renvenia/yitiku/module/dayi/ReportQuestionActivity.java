package com.renvenia.yitiku.module.dayi;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CateBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.SubjectBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.dayi.contract.ReportQuestionContract;
import com.renvenia.yitiku.module.dayi.presenter.ReportQuestionPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts a question to the Q&A square: the user writes the question and picks one topic.
 * Extras "column_id" and "subject_id" say which exam and subject the question belongs to.
 */
public class ReportQuestionActivity extends BaseActivity<ReportQuestionPresenter> implements ReportQuestionContract.View {

    private EditText et_content;
    private BaseQuickAdapter<CateBean, BaseViewHolder> cateAdapter;
    private String column_id;
    private String subject_id;
    private String cate_id = "";
    /**
     * Uploaded pictures. The presenter drops the last entry (the picker's "add" slot), so the
     * list always ends with an empty placeholder.
     */
    private final List<PicBean> pics = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我要提问");
        column_id = getIntent().getStringExtra("column_id");
        subject_id = getIntent().getStringExtra("subject_id");
        pics.add(new PicBean(""));
        et_content = findViewById(R.id.et_question_content);
        RecyclerView rc_cate = findViewById(R.id.rc_question_cate);
        rc_cate.setLayoutManager(new GridLayoutManager(this, 3));
        cateAdapter = new BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.item_report_cate) {
            @Override
            protected void convert(BaseViewHolder helper, CateBean item) {
                boolean chosen = item.id != null && item.id.equals(cate_id);
                helper.setText(R.id.item_cate_title, item.title)
                        .setBackgroundRes(R.id.item_cate_title, chosen ? R.drawable.drawable_report_cate_on : R.drawable.drawable_report_cate_off);
            }
        };
        rc_cate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cate_id = cateAdapter.getData().get(position).id;
                cateAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.rtv_question_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of the request fields: type, column_id, subject_id, question_id, cate_id,
                // pics, content. A free question has no type and no question_id.
                mPresenter.setSquare("", column_id, subject_id, "", cate_id, pics, et_content.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getSquareCate(column_id);
    }

    @Override
    public void getSquareCate(List<SubjectBean> bean) {
        List<CateBean> cates = new ArrayList<>();
        if (bean != null) {
            for (SubjectBean subject : bean) {
                if (subject.cate != null) {
                    cates.addAll(subject.cate);
                }
            }
        }
        cateAdapter.setNewData(cates);
    }

    @Override
    public void setOssUpload(BaseResponse res) {
        if (res != null && res.getData() != null) {
            pics.add(pics.size() - 1, new PicBean("", res.getData().toString()));
        }
    }

    @Override
    public void setSquare(BaseResponse res) {
        ToastUtil.showShort(this, "提问成功");
        mRxManager.post("APP_REFRESH_QUESTION", "");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_question;
    }
}
