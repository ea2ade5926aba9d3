/*
 * Shows one knowledge-point entry in a WebView, loaded by id from the intent, with three font-size
 * buttons, a mark-as-mastered button and previous/next paging. The presenter fetches an entry, and
 * getTreeContentDetail stores its HTML and neighbour ids and renders it. The current id,
 * webContent, prvId, nextId and textSize are shared state. Clicks re-render at a new size, swap to
 * a neighbour id and refetch, or mark the current id done. After marking, setTreeDone swaps the
 * two status buttons.
 */
package com.renvenia.yitiku.module.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.contract.TreeDetailsContract;
import com.renvenia.yitiku.module.home.presenter.TreeDetailsPresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;

public class TreeDetailsActivity extends BaseActivity<TreeDetailsPresenter> implements TreeDetailsContract.View {


    /**
     * The entry currently shown; paging overwrites it, so later fetches and setTreeDone use the
     * new id.
     */
    private String id;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_exam_details_web)
    WebView tv_exam_details_web;
    @BindView(R.id.rtv_zfx)
    RTextView rtv_zfx;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_jzl;
    @BindView(R.id.tv_size_1)
    RTextView tv_size_1;
    @BindView(R.id.tv_size_2)
    RTextView tv_size_2;
    @BindView(R.id.tv_size_3)
    RTextView tv_size_3;

    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    /**
     * The last fetched HTML body, never null once loaded, so a font change can re-render it
     * without refetching.
     */
    private String webContent;
    private String nextId;
    private String prvId;
    /**
     * Only 16, 18 or 20 are set, one per size button; the value survives paging because each load
     * reads it.
     */
    private int textSize = 16;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        id = getIntent().getStringExtra("id");

        setHeaderVisibility(false);
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);

    }

    @Override
    protected void initData() {
        mPresenter.getTreeContentDetail(id);
    }

    /**
     * Taps on all listed ids are routed here; the per-id actions are switched in doClick.
     */
    @OnClick({R.id.tv_size_1, R.id.tv_size_2, R.id.tv_size_3, R.id.rl_close, R.id.rtv_zfx, R.id.rtv_jzl, R.id.tv_prv, R.id.tv_next})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    /**
     * Highlights the size button that matches textSize and rebuilds the page at that size. For
     * example, after tapping tv_size_2 (18), that button gets white text on #4E74FF and the other
     * two get #4E74FF text on #EFEFEF.
     */
    private void setStatus() {
        tv_size_1.setTextColor(textSize == 16 ? Color.parseColor("#ffffff") : Color.parseColor("#4E74FF"));
        tv_size_2.setTextColor(textSize == 18 ? Color.parseColor("#ffffff") : Color.parseColor("#4E74FF"));
        tv_size_3.setTextColor(textSize == 20 ? Color.parseColor("#ffffff") : Color.parseColor("#4E74FF"));
        tv_size_1.setBackgroundColorNormal(textSize == 16 ? Color.parseColor("#4E74FF") : Color.parseColor("#EFEFEF"));
        tv_size_2.setBackgroundColorNormal(textSize == 18 ? Color.parseColor("#4E74FF") : Color.parseColor("#EFEFEF"));
        tv_size_3.setBackgroundColorNormal(textSize == 20 ? Color.parseColor("#4E74FF") : Color.parseColor("#EFEFEF"));
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent, textSize), "text/html", "utf-8", null);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.rtv_zfx:
                mPresenter.setTreeDone(id);
                break;
            case R.id.tv_size_1:
                textSize = 16;
                setStatus();
                break;
            case R.id.tv_size_2:
                textSize = 18;
                setStatus();
                break;
            case R.id.tv_size_3:
                textSize = 20;
                setStatus();
                break;
            // A next id equal to the current one means there is no later entry, so a toast is
            // shown; a null next id does nothing; otherwise the id is replaced and the entry
            // refetched.
            case R.id.tv_next:
                if (id.equals(nextId)) {
                    ToastUtil.showShort(this, "已经是最后一个!");
                } else if (nextId != null) {
                    id = nextId;
                    mPresenter.getTreeContentDetail(id);
                }
                break;
            // Mirrors tv_next: equal ids mean this is the first entry, and a null prvId is
            // ignored.
            case R.id.tv_prv:
                if (id.equals(prvId)) {
                    ToastUtil.showShort(this, "已经是第一个!");
                } else if (prvId != null) {
                    id = prvId;
                    mPresenter.getTreeContentDetail(id);
                }
                break;

        }
    }

    @Override
    public void getTreeContentDetail(TreeDetailsBean baseResponse) {

        // status 1 marks the entry as done, showing rtv_jzl in place of the rtv_zfx mark button;
        // any other value shows rtv_zfx.
        rtv_zfx.setVisibility(baseResponse.status == 1 ? View.GONE : View.VISIBLE);
        rtv_jzl.setVisibility(baseResponse.status == 1 ? View.VISIBLE : View.GONE);
        // An empty or null content is stored as "", so setStatus and FontUtils always get a
        // string.
        webContent = TextUtils.isEmpty(baseResponse.content) ? "" : baseResponse.content;
        nextId = baseResponse.next;
        prvId = baseResponse.prv;
        tv_title.setText(baseResponse.title);
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent, textSize), "text/html", "utf-8", null);

    }

    @Override
    public void setTreeDone(BaseResponse baseResponse) {
        rtv_zfx.setVisibility(View.GONE);
        rtv_jzl.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_details_layout;
    }


}
