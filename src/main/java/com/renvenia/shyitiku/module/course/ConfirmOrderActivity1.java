/*
 * Lets the user pick goods options before ordering. It loads the goods details by the intent id,
 * shows the options as a two-column grid of toggles, and after each toggle rebuilds a comma-joined
 * id string and asks for a new price, which updates the shown prices and the saving. The pay
 * button forwards the goods id and the chosen ids to ConfirmOrderActivity as type "1".
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.PayPriceBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract1;
import com.renvenia.shyitiku.module.course.presenter.ConfirmOrderPresenter1;
import com.renvenia.shyitiku.module.home.adapter.CourseTypeAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品的确认订单页面
 */
public class ConfirmOrderActivity1 extends BaseActivity<ConfirmOrderPresenter1> implements ConfirmOrderContract1.View {

    @BindView(com.common.base.R.id.media_actions)
    ImageView order_img;
    @BindView(R.id.message_tv)
    TextView order_title;
    @BindView(R.id.match_parent)
    TextView order_desc;
    @BindView(R.id.media_thumbnail)
    TextView order_price;
    @BindView(com.common.base.R.id.message)
    TextView order_price1;
    @BindView(R.id.tv_day)
    TextView tv_jhq;
    @BindView(R.id.rc_calendar)
    MaxRecycleview rc_type;
    @BindView(R.id.left_top)
    LinearLayout li_no_data;
    @BindView(R.id.textView10)
    TextView tv_all_money1;
    private CourseTypeAdapter courseTypeAdapter;
    /**
     * Replaced by the details response and passed to the adapter, so click positions index this
     * list.
     */
    private List<GoodsDetailsBean.AttrsBean> attrs = new ArrayList<>();
    private String id;
    /**
     * Null until the first toggle, then the comma-joined ids of the chosen options in list order.
     * It is empty when every option has been deselected.
     */
    private String ids;

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("益题库商城");
    }

    @Override
    protected void initData() {
        // The grid and its adapter are set up before details are requested, so the adapter exists
        // when the response arrives.
        rc_type.setLayoutManager(new GridLayoutManager(this, 2));
        courseTypeAdapter = new CourseTypeAdapter();
        rc_type.setAdapter(courseTypeAdapter);
        courseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The string is rebuilt from the whole list after each toggle. With ids "a", "b"
                // and "c", choosing the third and then the first gives "a,c" regardless of click
                // order.
                attrs.get(position).isChoose = !attrs.get(position).isChoose;
                courseTypeAdapter.notifyDataSetChanged();
                ids = "";
                for (int i = 0; i < attrs.size(); i++) {
                    if (attrs.get(i).isChoose) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = attrs.get(i).id;
                        } else {
                            ids += "," + attrs.get(i).id;
                        }
                    }
                }
                // A price is requested on every toggle, even when ids has become empty.
                mPresenter.getPayPrice(ids);
            }
        });
        mPresenter.getGoodsDetails(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.time_text})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.time_text:
                // TextUtils.isEmpty covers both the null value before any toggle and the empty
                // value after deselecting all.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtil.showShort(this, "请选择科目");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("course_id", id);
                bundle.putString("attrs", ids);
                // Type "1" makes ConfirmOrderActivity read attrs and load a goods summary.
                bundle.putString("type", "1");
                startAct(this, ConfirmOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onHeadBack() {
        DialogUtil.create2BtnInfoDialog1(this,
                false, "提示",
                "确定要放弃优惠离开吗？",
                "再看看", "残忍离开", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        finish();
                    }
                });
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean bean) {
        attrs = bean.attrs;
        courseTypeAdapter.setNewData(attrs);
        ImageLoadUtil.loadImg(this, bean.thumb, order_img, 0);
        order_title.setText(bean.title);
        order_desc.setText(bean.desc);
        // The strikethrough spans the whole "原价:￥" string, including the amount.
        order_price.setText(FontUtils.setStrikethroughSpan("原价:￥" + bean.price, 0, ("原价:￥" + bean.price).length()));
        order_price1.setText("优惠价:￥" + bean.money + "起");
        // The voucher line is hidden only when tickets is exactly 0.0. Colouring starts at index
        // 7, just after the seven-character prefix "专属优惠券已减", so only the amount is coloured and
        // "元" is not.
        tv_jhq.setVisibility(bean.tickets == 0.0 ? View.GONE : View.VISIBLE);
        tv_jhq.setText(FontUtils.setTextColor("专属优惠券已减" + bean.tickets + "元", getResources().getColor(R.color.color_F47E00), 7, ("专属优惠券已减" + bean.tickets).length()));
    }

    @Override
    public void getPayPrice(PayPriceBean bean) {
        tv_all_money1.setText("￥" +bean.price);
        order_price.setText(FontUtils.setStrikethroughSpan("原价:￥" + bean.yprice, 0, ("原价:￥" + bean.yprice).length()));
        order_price1.setText("优惠价:￥" + bean.price + "起");
        // BigDecimal.valueOf goes through Double.toString, so yprice 99.9 minus price 79.9 shows
        // "20.0" instead of a long binary-rounding tail.
        String saving = BigDecimal.valueOf(bean.yprice).subtract(BigDecimal.valueOf(bean.price)).toPlainString();
        tv_jhq.setText(FontUtils.setTextColor("专属优惠券已减" + saving + "元", getResources().getColor(R.color.color_F47E00), 7, ("专属优惠券已减" + saving).length()));

    }

    @Override
    public int getLayoutId() {
        // Uses a different layout from ConfirmOrderActivity, which this screen opens to pay.
        return R.layout.activity_confirm_order_layout1;
    }

}
