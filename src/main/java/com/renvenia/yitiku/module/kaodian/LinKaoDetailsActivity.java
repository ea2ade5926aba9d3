/*
 * Shows one training item: a title and HTML body fetched by the presenter using the id, column and
 * subject extras. getIntensiveDetail loads the first HTML part into the WebView. The first touch
 * on the WebView swaps in the second part, once, with isLearning recording that the swap has
 * happened.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.kaodian.contract.LinKaoDetailsContract;
import com.renvenia.yitiku.module.kaodian.presenter.LinKaoDetailsPresenter;
import com.renvenia.yitiku.util.FontUtils;

public class LinKaoDetailsActivity extends BaseActivity<LinKaoDetailsPresenter> implements LinKaoDetailsContract.View{
    /**
     * Read from the intent extras "id", "column_id" and "subject_id" in initView, then passed to
     * the presenter in initData.
     */
    private String id,columnId,subjectId;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_exam_details_web)
    WebView tv_exam_details_web;
    /**
     * "0" until the first touch on the WebView, then "1" for the rest of the screen's life.
     */
    private String isLearning = "0";
    @Override
    public int getLayoutId() {
        return R.layout.activity_linkao_details_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        id = getIntent().getExtras().getString("id");
        columnId = getIntent().getExtras().getString("column_id");
        subjectId =getIntent().getExtras().getString("subject_id");
    }

    @Override
    protected void initData() {
        mPresenter.getIntensiveDetail(columnId,subjectId,id);
    }

    @Override
    public void getIntensiveDetail(IntensiveBean bean) {
        setTitle("冲关集训");
        tv_title.setText(bean.info.title);
        // Content goes through FontUtils.getHtmlData with 15 and is loaded with no base URL as
        // UTF-8 HTML.
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(bean.info.content1, 15), "text/html", "utf-8", null);
        tv_exam_details_web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch loads content2; later touches leave the page alone.
                if (isLearning.equals("0")) {
                    isLearning = "1";
                    tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(bean.info.content2, 15), "text/html", "utf-8", null);
                }
                // Returning false leaves the touch to the WebView, so scrolling and taps still
                // work.
                return false;
            }
        });
    }
}
