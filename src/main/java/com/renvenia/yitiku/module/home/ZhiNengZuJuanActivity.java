/*
 * Builds a practice paper from per-type question counts and lists earlier papers for this subject.
 * initView reads the column and subject ids from SPUtil and wires two lists. Each onResume asks
 * the presenter for index data, which comes back through getAutoIndex and fills both lists and
 * autoId. Tapping a count option stores that count in one of six string fields via setText. Submit
 * either offers to resume or clear an unfinished paper, or sends the counts to the presenter,
 * whose setPaper callback opens CommonAnswerActivity1; clearing goes through autoDestroy, which
 * resets state and reloads.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AutoIndexBean;
import com.renvenia.yitiku.bean.AutoPaperBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ZhiNengRecordAdapter;
import com.renvenia.yitiku.module.home.adapter.ZhiNengZuJuanAdapter;
import com.renvenia.yitiku.module.home.contract.ZhiNengZuJuanContract;
import com.renvenia.yitiku.module.home.presenter.ZhiNengZuJuanPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.SpaceDecoration;

public class ZhiNengZuJuanActivity extends BaseActivity<ZhiNengZuJuanPresenter> implements ZhiNengZuJuanContract.View {

    @BindView(R.id.rc_tixing)
    RecyclerView rc_tixing;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.rc_record)
    MaxRecycleview rc_record;
    private ZhiNengZuJuanAdapter adapter;
    private ZhiNengRecordAdapter zhiNengRecordAdapter;

    private String column_id;
    private String subject_id;
    /**
     * Id of an unfinished paper; null until the first getAutoIndex reply, "0" when there is none.
     * doClick branches on it, and autoDestroy resets it to "0".
     */
    private String autoId;
    /**
     * Six per-type counts kept as decimal strings, each "0" until an option for that type is
     * tapped; doClick parses all six with Integer.parseInt and sends them as strings.
     */
    private String judge = "0";
    private String radio = "0";
    private String checkbox = "0";
    private String textarea = "0";
    private String indefinite = "0";
    private String compatibility = "0";
    /**
     * Regenerated in onResume and after clearing, and replaced by the edit-text content only at
     * submit; it is passed as the paper title to the answer screen.
     */
    private String title;
    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("智能组卷");
        // Ids are kept as strings because the presenter calls take strings; a missing "left_id"
        // yields the string "-100".
        column_id = SPUtil.getInt(this, "left_id", -100) + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        rc_tixing.setLayoutManager(new LinearLayoutManager(this));
        rc_tixing.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        adapter = new ZhiNengZuJuanAdapter();
        rc_tixing.setAdapter(adapter);
        // Each type row has three option buttons. The tapped one copies its number into chooseNum
        // and leaves exactly one of flag_1..flag_3 true, then setText mirrors chooseNum into the
        // matching count field.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AutoIndexBean.AutoBean autoBean = (AutoIndexBean.AutoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rtv_1:
                        autoBean.chooseNum = autoBean.num_1;
                        autoBean.flag_1 = true;
                        autoBean.flag_2 = false;
                        autoBean.flag_3 = false;
                        setText(autoBean);
                        break;
                    case R.id.rtv_2:
                        autoBean.chooseNum = autoBean.num_2;
                        autoBean.flag_1 = false;
                        autoBean.flag_2 = true;
                        autoBean.flag_3 = false;
                        setText(autoBean);
                        break;
                    case R.id.rtv_3:
                        autoBean.chooseNum = autoBean.num_3;
                        autoBean.flag_1 = false;
                        autoBean.flag_2 = false;
                        autoBean.flag_3 = true;
                        setText(autoBean);
                        break;
                }
                // Redraws every row so the flag changes show; this also runs for child ids not
                // handled by the switch.
                ZhiNengZuJuanActivity.this.adapter.notifyDataSetChanged();
            }
        });
        zhiNengRecordAdapter = new ZhiNengRecordAdapter();
        rc_record.setLayoutManager(new LinearLayoutManager(this));
        rc_record.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        rc_record.setAdapter(zhiNengRecordAdapter);
        // Both buttons on a record row open that paper in the answer screen with its own ids and
        // title; rtv_1 passes isJiexi false and rtv_2 passes isJiexi true.
        zhiNengRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AutoIndexBean.PaperBean paperBean = (AutoIndexBean.PaperBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.rtv_1:
                        bundle.putString("column_id", paperBean.column_id);
                        bundle.putString("subject_id", paperBean.subject_id);
                        bundle.putInt("type", 11);
                        bundle.putString("autoId", paperBean.id);
                        bundle.putString("title", paperBean.title);
                        bundle.putBoolean("isJiexi", false);
                        startAct(ZhiNengZuJuanActivity.this, CommonAnswerActivity1.class, bundle);
                        break;
                    case R.id.rtv_2:
                        bundle.putString("column_id", paperBean.column_id);
                        bundle.putString("subject_id", paperBean.subject_id);
                        bundle.putInt("type", 11);
                        bundle.putString("autoId", paperBean.id);
                        bundle.putString("title", paperBean.title);
                        bundle.putBoolean("isJiexi", true);
                        startAct(ZhiNengZuJuanActivity.this, CommonAnswerActivity1.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a name the user typed is replaced by a fresh
        // timestamped one, and the index is reloaded to pick up a paper left unfinished in the
        // answer screen.
        title = TimeUtil.getCurTimeYMDHM1()+"智能组卷";
        et_name.setText(title);
        mPresenter.getAutoIndex(column_id, subject_id);
    }

    @Override
    @OnClick(R.id.rtv_tijiao)
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_tijiao:
                // An unfinished paper blocks creating a new one: the dialog either resumes it or
                // clears it via autoDestroy. While autoId is still null, the code falls through to
                // paper creation.
                if (autoId != null && !autoId.equals("0")) {
                    DialogUtil.create2BtnInfoDialog1(this, false, "提示", "检测到您还有未做完的试卷，是否继续？", "继续作答", "清除做题", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("column_id", column_id);
                            bundle.putString("subject_id", subject_id);
                            bundle.putInt("type", 11);
                            bundle.putString("autoId", autoId);
                            bundle.putString("title", title);
                            bundle.putBoolean("isJiexi", false);
                            startAct(ZhiNengZuJuanActivity.this, CommonAnswerActivity1.class, bundle);
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            mPresenter.autoDestroy(autoId);
                        }
                    });
                } else {
                    // Refuses a paper with no questions. For example, judge "2" with the rest "0"
                    // sums to 2 and proceeds, while all six "0" only show a toast.
                    if(Integer.parseInt(judge)+Integer.parseInt(radio)+Integer.parseInt(checkbox)+Integer.parseInt(textarea)+Integer.parseInt(indefinite)+Integer.parseInt(compatibility)==0){
                        ToastUtil.showShort(this,"请选择试题数量");
                        return;
                    }
                    // The trimmed edit-text value becomes the title that setPaper later forwards.
                    title = et_name.getText().toString().trim();
                    Log.e("侧视","doClick: ====="+judge+"===="+radio+"==="+checkbox+"======"+textarea+"======"+indefinite+"======"+compatibility);
                    mPresenter.setPaper(column_id, subject_id, judge, radio, checkbox, textarea, indefinite, compatibility,title);
                }

                break;
        }
    }

    @Override
    public void getAutoIndex(AutoIndexBean autoIndexBean) {
        // Stored before the dialog so that a later submit also sees the unfinished paper.
        autoId = autoIndexBean.autoId;
        // Seeds the count fields from each type's chooseNum, so the submitted values match what
        // the list shows. For example, a type 1 item with chooseNum 5 sets radio to "5".
        for (int i = 0; i < autoIndexBean.types.size(); i++) {
            setText(autoIndexBean.types.get(i));
        }
        adapter.setNewData(autoIndexBean.types);
        zhiNengRecordAdapter.setNewData(autoIndexBean.paper);

        // Prompts on load whenever an unfinished paper exists, using the same two choices as the
        // submit path.
        if (!autoIndexBean.autoId.equals("0")) {
            DialogUtil.create2BtnInfoDialog1(this, false, "提示", "检测到您还有未做完的试卷，是否继续？", "继续作答", "清除做题", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    Bundle bundle = new Bundle();
                    bundle.putString("column_id", column_id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putInt("type", 11);
                    bundle.putString("autoId", autoIndexBean.autoId);
                    bundle.putString("title", title);
                    bundle.putBoolean("isJiexi", false);
                    startAct(ZhiNengZuJuanActivity.this, CommonAnswerActivity1.class, bundle);
                }
            }, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    mPresenter.autoDestroy(autoIndexBean.autoId);
                }
            });
        }
    }

    @Override
    public void setPaper(AutoPaperBean autoPaperBean) {
        Bundle bundle = new Bundle();
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putInt("type", 11);
        bundle.putString("autoId", autoPaperBean.autoId);
        bundle.putString("title", title);
        bundle.putBoolean("isJiexi", false);
        startAct(this, CommonAnswerActivity1.class, bundle);
    }

    @Override
    public void autoDestroy(BaseResponse baseResponse) {
        autoId = "0";
        title = TimeUtil.getCurTimeYMDHM1()+"智能组卷";
        et_name.setText(title);
        ToastUtil.showShort(this, "清除成功");
        mPresenter.getAutoIndex(column_id, subject_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhinengzujuan_layout;
    }

    // Stores the chosen question count under the field matching the question type
    private void setText(AutoIndexBean.AutoBean autoBean) {
        // A type outside 0 to 5 leaves all six fields unchanged.
        switch (autoBean.type) {
            case 0:
                judge = autoBean.chooseNum+"";
                break;
            case 1:
                radio = autoBean.chooseNum+"";
                break;
            case 2:
                checkbox = autoBean.chooseNum+"";
                break;
            case 3:
                textarea = autoBean.chooseNum+"";
                break;
            case 4:
                indefinite = autoBean.chooseNum+"";
                break;
            case 5:
                compatibility = autoBean.chooseNum+"";
                break;
        }
    }
}
