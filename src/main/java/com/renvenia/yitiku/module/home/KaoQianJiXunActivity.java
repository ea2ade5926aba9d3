/*
 * Lists the exam-prep units for the column and subject saved in SPUtil under "left_id" and
 * "right_id". initPresenter reads both ids, and initData builds the subject tabs from the saved
 * subject list and asks the presenter for units. The presenter answers through getIntensive, which
 * fills the list. Tapping a tab makes that subject the saved one, writes the choice back and
 * requests its units. Tapping a unit looks it up by the same index in units, which getIntensive
 * keeps in step with the adapter's rows.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.KqjxAdapter;
import com.renvenia.yitiku.module.home.adapter.KqjxTabAdapter;
import com.renvenia.yitiku.module.home.contract.LinKaoChongGuanContract;
import com.renvenia.yitiku.module.home.presenter.LinKaoChongGuanPresenter;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pre-exam intensive training (考前机训, home tile iv_kqjx for every column without a screen of its
 * own): the chosen subjects as tabs, and the tab's training units below. A unit with questions
 * opens the intensive answering screen (CommonAnswerActivity4); a unit that is a study sheet opens
 * its PDF, downloaded on first open.
 */
public class KaoQianJiXunActivity extends BaseActivity<LinKaoChongGuanPresenter> implements LinKaoChongGuanContract.View {

    @BindView(R.id.rc_xinjiaocai)
    RecyclerView rc_xinjiaocai;
    @BindView(R.id.rc_xinjiaocai_tab)
    RecyclerView rc_xinjiaocai_tab;

    private KqjxTabAdapter tabAdapter;
    private KqjxAdapter adapter;
    /**
     * Handed to the tab adapter in initData; chooseSubject changes the isChoose flags on these
     * objects and then refreshes the adapter.
     */
    private List<CommonTypeBean> tabs = new ArrayList<>();
    /**
     * Indexed like the adapter rows: row i shows units[i], so item clicks look up the unit here.
     */
    private List<IntensiveBean> units = new ArrayList<>();
    /**
     * Both ids are held as text: they go to the presenter, into the Bundle and into the PDF file
     * name. subject_id changes on every tab tap.
     */
    private String column_id;
    private String subject_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kqjx_layout;
    }

    @Override
    public void initPresenter() {
        // The saved ints become text by string concatenation; for example, 12 becomes "12".
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("考前集训营");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_xinjiaocai_tab.setLayoutManager(manager);
        rc_xinjiaocai_tab.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        tabAdapter = new KqjxTabAdapter();
        rc_xinjiaocai_tab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                chooseSubject(position);
            }
        });

        rc_xinjiaocai.setLayoutManager(new LinearLayoutManager(this));
        rc_xinjiaocai.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        adapter = new KqjxAdapter();
        rc_xinjiaocai.setAdapter(adapter);
        // The adapter shows this view whenever the unit list is empty, including after a null
        // reply.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        ((com.renvenia.yitiku.widget.RTextView) emptyView.findViewById(R.id.rtv_empty)).setText("暂无资料，敬请等待~");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position is valid for units because getIntensive replaces units and the adapter
                // rows together.
                openUnit(units.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        // The subjects chosen on the exam chooser; the saved subject is the chosen tab.
        List<CommonTypeBean> saved = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        // Gson returns null for a null string, so a missing saved list leaves no tabs instead of
        // failing.
        tabs = saved == null ? new ArrayList<CommonTypeBean>() : saved;
        for (CommonTypeBean tab : tabs) {
            // Marks the tab whose id equals the saved subject; for example, subject_id "12" marks
            // the tab with id "12". If no tab matches, none is marked.
            tab.isChoose = subject_id.equals(tab.id);
        }
        tabAdapter.setNewData(tabs);
        // Units are requested for the saved subject even when no tab matched it.
        mPresenter.getIntensive(column_id, subject_id);
    }

    private void chooseSubject(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).isChoose = i == position;
        }
        // subject_id is updated before the request below, so the reply is for the tapped subject.
        subject_id = tabs.get(position).id;
        // Saved so the next opening of this screen starts on the same subject through
        // initPresenter. Integer.parseInt throws NumberFormatException if the tab id is not a
        // whole number.
        SPUtil.putInt(this, "right_id", Integer.parseInt(subject_id));
        SPUtil.putString(this, "right_name", tabs.get(position).name);
        // The whole tab list, with its new isChoose flags, replaces the saved subject list.
        SPUtil.putString(this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(tabs));
        tabAdapter.notifyDataSetChanged();
        mPresenter.getIntensive(column_id, subject_id);
    }

    private void openUnit(IntensiveBean unit) {
        // A unit with a non-empty pdfs value is shown as a document and never opens the answering
        // screen.
        if (!TextUtils.isEmpty(unit.pdfs)) {
            lookPdf(new MindMapBean(unit.title, unit.pdfs, 0));
            return;
        }
        // The answering screen gets the unit's id, type and title plus the current column and
        // subject, with isJiexi false.
        Bundle bundle = new Bundle();
        bundle.putString("id", unit.id);
        bundle.putInt("type", unit.type);
        bundle.putString("title", unit.title);
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putBoolean("isJiexi", false);
        startAct(this, CommonAnswerActivity4.class, bundle);
    }

    /**
     * Opens a study sheet: a copy saved before opens at once, otherwise it is downloaded into the
     * app's "yitikupdf" folder first.
     */
    private void lookPdf(MindMapBean bean) {
        // The name joins title, column and subject. For example, title "A", column "3" and subject
        // "12" give "A312.pdf", so the same title under another subject is stored as a separate
        // file.
        String name = bean.title + column_id + subject_id + ".pdf";
        File dir = new File(getExternalFilesDir(null), "yitikupdf");
        File saved = new File(dir, name);
        // An empty file counts as missing and is downloaded again.
        if (saved.exists() && saved.length() > 0) {
            openPdf(bean, saved);
            return;
        }
        ToastUtil.showShort(this, "资料下载中...");
        // The download goes to the same folder and name that the check above looks for, so the
        // next opening finds the saved copy.
        DownloadUtil.get().download(this, bean.urls, dir.getPath(), name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                openPdf(bean, file);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // The failure toast is posted with runOnUiThread, so it is shown from the main
                // thread whichever thread reports the failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(KaoQianJiXunActivity.this, "下载失败");
                    }
                });
            }
        });
    }

    private void openPdf(MindMapBean bean, File file) {
        // The file is stored on the bean, which is passed whole, as Serializable, to
        // LookPdfActivity.
        bean.file = file;
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        startAct(this, LookPdfActivity.class, bundle);
    }

    @Override
    public void getIntensive(List<IntensiveBean> beans) {
        // A null reply becomes an empty list, which shows the empty view.
        units = beans == null ? new ArrayList<IntensiveBean>() : beans;
        List<CommonTypeBean> rows = new ArrayList<>();
        for (IntensiveBean unit : units) {
            // Each row carries the unit's title as name and its desc as names. The row holds no
            // id, so a click goes back to units by index.
            CommonTypeBean row = new CommonTypeBean();
            row.name = unit.title;
            row.names = unit.desc;
            rows.add(row);
        }
        adapter.setNewData(rows);
    }

    /**
     * Units are listed by subject only, and no upgrade order is asked for here; the contract's
     * two other replies are not used by this screen.
     */
    @Override
    public void getIntensiveList(List<IntensiveBean> beans) {
    }

    @Override
    public void getUpgrade(WeiXinBean weiXinBean) {
    }
}
