/*
 * Shows a knowledge-point report as a pie chart and lets the user download the report's PDF and
 * share it to WeChat. The presenter fetches the report by the "id" extra and hands it to
 * getPointsReport, which fills the chart and text views and stores pdfURL and pdfTitle. Tapping
 * the download button asks for storage permission, then a background thread either reuses an
 * existing copy or downloads it with a progress dialog. Both paths set the shared file field
 * before calling share(), which prompts on the UI thread and sends a file message through the
 * WeChat API. So the report must be loaded before a download can start.
 */
package com.renvenia.yitiku.module.kaodian;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PointsReportBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.kaodian.contract.KnowledgeResultContract;
import com.renvenia.yitiku.module.kaodian.presenter.KnowledgeResultPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KnowledgeResultActivity extends BaseActivity<KnowledgeResultPresenter> implements KnowledgeResultContract.View {
    @BindView(R.id.pc_char)
    PieChart chart;
    @BindView(R.id.rtv_kr_title)
    RTextView rtv_kr_title;
    @BindView(R.id.rtv_kr_desc)
    TextView rtv_kr_desc;
    @BindView(R.id.rtv_k_title)
    RTextView rtv_k_title;
    @BindView(R.id.tv_pdf_name)
    TextView tv_pdf_name;
    @BindView(R.id.tv_pdf_size)
    TextView tv_pdf_size;
    @BindView(R.id.rtv_pdf_xiazai)
    RTextView rtv_pdf_xiazai;
    /**
     * Report id taken from the launching intent's "id" extra and passed to the presenter in
     * initData.
     */
    private String id;
    /**
     * Both progress views belong to the download dialog and are set only once that dialog exists;
     * they are null before the first download.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;
    /**
     * Set in getPointsReport and always ending up with a ".pdf" suffix. It is the local file name
     * and the shared message's title.
     */
    private String pdfTitle;
    private String pdfURL;
    /**
     * Written on the background thread or in the download success callback, and read later by
     * share(); it must be set before share() runs.
     */
    private File file;
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_result_layout;
    }

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        setTitle("知识点分析报告");
        initPieChart();
    }

    @Override
    protected void initData() {
        mPresenter.getPointsReport(id);
    }

    /**
     * Clicks on both the download and the look-details views come in here and are passed to the
     * base class.
     */
    @OnClick({R.id.rtv_pdf_xiazai, R.id.rtv_look_details})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    /**
     * Look-details only closes this screen. Download runs the permission, download and share
     * chain.
     */
    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_look_details:
                finish();
                break;
            case R.id.rtv_pdf_xiazai:
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Partial grants count as failure: the user is offered the app's
                                // permission settings, and nothing is downloaded until every
                                // storage permission is granted.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(KnowledgeResultActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(KnowledgeResultActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                // File checks and the download start run off the main thread.
                                // Every view change made from here is posted back with
                                // runOnUiThread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String path;
                                        //当系统大于等于29时
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            path = getExternalFilesDir(null) + File.separator + "yitikupdf";
                                        } else {
                                            //当系统小于29时
                                            path = Environment.getExternalStorageDirectory() + File.separator + "yitikupdf";
                                        }

                                        // If Tools.isExistxFile reports the title present, the
                                        // stored copy is shared without downloading. The File is
                                        // built from the chosen folder plus pdfTitle.
                                        if (Tools.isExistxFile(KnowledgeResultActivity.this, pdfTitle)) {
                                            file = new File(path, pdfTitle);
                                            share();
                                        } else {
                                            // The dialog must be created on the UI thread. This
                                            // only posts that work, so the download below can
                                            // begin before mProgress and tv_progress are assigned.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog = DialogUtil.createDownLoadZiliao(KnowledgeResultActivity.this);
                                                    mProgress = dialog.findViewById(R.id.progress);
                                                    tv_progress = dialog.findViewById(R.id.tv_progress);
                                                }
                                            });
                                            // Downloads pdfURL into the chosen folder under
                                            // pdfTitle. While it runs, the button reads "下载中" and
                                            // is not clickable; success or failure puts it back to
                                            // "下载" and clickable.
                                            DownloadUtil.get().download(KnowledgeResultActivity.this, pdfURL, path, pdfTitle, new DownloadUtil.OnDownloadListener() {
                                                @Override
                                                public void onDownloadSuccess(File path) {
                                                    // The downloaded File replaces any earlier value, so
                                                    // share() sends what was just saved.
                                                    file = path;
                                                    rtv_pdf_xiazai.setClickable(true);
                                                    rtv_pdf_xiazai.setText("下载");
                                                    dialog.dismiss();
                                                    share();

                                                }

                                                @Override
                                                public void onDownloading(int progress) {
                                                    mProgress.setProgress(progress);
                                                    tv_progress.setText(progress + "%");
                                                    rtv_pdf_xiazai.setText("下载中");
                                                    rtv_pdf_xiazai.setClickable(false);
                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                    // Called on the download thread, unlike the
                                                    // other two callbacks.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            rtv_pdf_xiazai.setClickable(true);
                                                            rtv_pdf_xiazai.setText("下载");
                                                            dialog.dismiss();
                                                            ToastUtil.showShort(KnowledgeResultActivity.this, "下载失败");
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }
                                }).start();

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user has blocked the request permanently.
                                // Then only the settings screen can grant it; otherwise a short
                                // toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(KnowledgeResultActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(KnowledgeResultActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(KnowledgeResultActivity.this, "获取存储权限失败");
                                }
                            }
                        });

                break;
        }
    }

    /**
     * Sets chart look and the legend once in initView, before any data arrives. getPointsReport
     * only adds the data set and label styling.
     */
    private void initPieChart() {
        //设置为true时，将“%”添加到value-texts
        chart.setUsePercentValues(true);
        //取消图表描述文本
        chart.getDescription().setEnabled(false);
        // Extra padding, 30 left and right and 5 top and bottom, leaves room for the labels drawn
        // outside the slices.
        chart.setExtraOffsets(30, 5, 30, 5);
        //设置图表的拖动摩擦力系数[0 - 1]
        chart.setDragDecelerationFrictionCoef(0.95f);
        //设置内圆是否可见  false为实心
        chart.setDrawHoleEnabled(false);
        //内圆的颜色  默认白色
        chart.setHoleColor(Color.WHITE);
        //内圆边框颜色
        chart.setTransparentCircleColor(Color.WHITE);
        //内圆透明度
        chart.setTransparentCircleAlpha(110);
        //设置内圆半径      大小为饼状图的百分比
        chart.setHoleRadius(58f);
        //设置内圆边框半径     大小为饼状图的百分比
        chart.setTransparentCircleRadius(61f);
        //设置是否绘制中间的文本
        chart.setDrawCenterText(true);
        //设置旋转偏移
        chart.setRotationAngle(90);
        //禁用图表旋转
        chart.setRotationEnabled(false);
        //设置点击时是否高亮扇形
        chart.setHighlightPerTapEnabled(false);
        //设置动画工厂模式  从下到上
        chart.animateY(700, Easing.EaseInOutQuad);
        chart.setDrawHoleEnabled(false);
        //设置扇形图上文字的颜色
        chart.setEntryLabelColor(Color.parseColor("#747A96"));
        //设置扇形图上文字的大小
        chart.setEntryLabelTextSize(11f);
        //获取比例块
        Legend l = chart.getLegend();
        //设置是否可用
        l.setEnabled(true);
        //设置比例块的形状
        l.setForm(Legend.LegendForm.CIRCLE);
        // Legend entries are centred, 12-size grey text with 24 units between entries, and pushed
        // 30 units down by the Y offset below.
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#8A8A8A"));
        l.setXEntrySpace(24f);
        //设置比例块Y轴偏移量
        l.setYOffset(30f);
    }

    @Override
    public void getPointsReport(PointsReportBean bean) {
        List<PieEntry> yValues = new ArrayList<>();
        for (int i = 0; i < bean.data.size(); i++) {
            yValues.add(new PieEntry(bean.data.get(i).value, bean.data.get(i).name));
        }

        //y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");

        //不绘制图标
        pieDataSet.setDrawIcons(false);

        //设置饼状图是否显示文字
        pieDataSet.setDrawValues(true);


        // Slice names are not drawn on their own; the formatter below puts each name into the
        // value text outside its slice.
        chart.setDrawEntryLabels(false);
        //设置扇形图上文字从圆内还是圆外
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        //指示线颜色
        pieDataSet.setValueLineColor(Color.parseColor("#A6AAB3"));
        //指示线起点相对扇形的偏移百分比
        pieDataSet.setValueLinePart1OffsetPercentage(100.f);
        //指示线到扇形图的长度
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setValueLinePart2Length(0.4f);
        //指示线的宽度
        pieDataSet.setValueLineWidth(1f);
        // With fixed lengths, every leader line has the same two 0.4 segments, starting at the
        // slice edge (100% offset).
        pieDataSet.setValueLineVariableLength(false);

        // Only four colours are given. Slices past the fourth reuse them in order, so the fifth
        // slice gets the first colour.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#E8817F"));
        colors.add(Color.parseColor("#77D69A"));
        colors.add(Color.parseColor("#F5D264"));
        colors.add(ColorTemplate.getHoloBlue());
        pieDataSet.setColors(colors);


        PieData pieData = new PieData(pieDataSet);
        // Because usePercentValues is on, value is the slice's share in percent, not its raw
        // number.
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPieLabel(float value, PieEntry pieEntry) {

                // The cast truncates: entries 1 and 2 give 33.33 and 66.67, shown as "33%" and
                // "66%" before each name.
                return (int) value + "%" + pieEntry.getLabel();
            }
        });
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.parseColor("#747A96"));
        //设置图表数据
        chart.setData(pieData);

        //刷新图表
        chart.invalidate();

        pdfURL = bean.info.urls;
        // Adds ".pdf" unless the title already contains it anywhere. "报告" becomes "报告.pdf", while
        // "a.pdf.txt" is kept as it is.
        pdfTitle = bean.info.title.contains(".pdf") ? bean.info.title : bean.info.title + ".pdf";
        rtv_kr_title.setText(bean.info.title);
        rtv_k_title.setText(bean.info.title);
        tv_pdf_name.setText(bean.info.title);
        tv_pdf_size.setText(bean.info.size);
        // The colour range starts at 7, right after the seven-character prefix "恭喜您,已学会", and ends
        // after "个". For a value printing as 12 the range is 7 to 10, covering "12个".
        rtv_kr_desc.setText(FontUtils.setTextColor("恭喜您,已学会" + bean.data.get(1).value + "个知识点", Color.parseColor("#EB1212"), 7, ("恭喜您,已学会" + bean.data.get(1).value + "个").length()));
    }

    //提示并分享PDF到微信
    private void share() {
        // share() is called from the background thread and from the download callback, so the
        // dialog is always posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The left button ("取消") does nothing except close the dialog. Only the right
                // button builds and sends the file message.
                DialogUtil.create2BtnInfoDialog1(KnowledgeResultActivity.this, true, "提示", "请分享到微信进行查看", "取消", "分享", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        WXFileObject fileObject = new WXFileObject();
                        WXMediaMessage msg = new WXMediaMessage();
                        // When both checks pass, the path becomes a FileProvider content Uri
                        // string, which WeChat reads through the granted permission. Otherwise the
                        // raw file path is sent.
                        if (checkVersionValid() && checkAndroidNotBelowN()) {
                            File file_new = new File(file.getPath());
                            fileObject.filePath = getFileUri(file_new);
                        } else {
                            fileObject.filePath = file.getPath();
                        }

                        msg.mediaObject = fileObject;
                        // pdfTitle already ends in ".pdf" in most cases; this adds it again only
                        // for titles kept as they were because ".pdf" appeared elsewhere.
                        msg.description = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                        msg.title = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds is used as the request's transaction
                        // id.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        api.sendReq(req);
                    }
                });
            }
        });
    }

    //判断微信版本是否支持发送文件  虚假的话 则是微信版本不支持发送文件
    public boolean checkVersionValid() {
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    /**
     * Returns null for a null or missing file. Otherwise it returns a content Uri under the given
     * authority and grants the WeChat package read access to it.
     */
    public String getFileUri(File file) {
        String uri = null;
        if (file != null && file.exists()) {
            Uri uri_weixin = FileProvider.getUriForFile(this, "com.renvenia.yitiku.fileprovider", file);
            // The permission is granted to this one package only, so the receiving app can open
            // the Uri without storage access.
            grantUriPermission("com.tencent.mm", uri_weixin, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = uri_weixin.toString();
        }

        return uri;
    }

    //始终按安卓N或以上处理
    public boolean checkAndroidNotBelowN() {
        return true;
    }


}
