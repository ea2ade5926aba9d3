/*
 * Shows a goods item whose subjects can be chosen in a two-column grid, and leads on to order
 * confirmation. initData sets up the grid and asks the presenter for the item by the id from the
 * intent; getGoodsDetails fills the grid, image, title and prices. Each tap toggles a subject,
 * rebuilds the comma-joined ids and asks the presenter for a new price, which getPayPrice shows.
 * The time_text button passes the id, the chosen ids and type "1" to ConfirmOrderActivity, and
 * back asks for confirmation before leaving.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.bean.PayPriceBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.contract.ConfirmOrderContract1;
import com.renvenia.jjyitiku.module.course.presenter.ConfirmOrderPresenter1;
import com.renvenia.jjyitiku.module.home.adapter.CourseTypeAdapter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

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
    @BindView(R.id.textView10)
    TextView tv_all_money1;
    @BindView(R.id.left_top)
    LinearLayout li_no_data;

    /**
     * Goods id from the "id" extra; it is read in initPresenter so it is set before initData sends
     * the request.
     */
    private String id;
    private CourseTypeAdapter courseTypeAdapter;
    /**
     * Click positions index into this list, so it must be the list last handed to the adapter;
     * getGoodsDetails replaces it.
     */
    private List<GoodsDetailsBean.AttrsBean> attrs = new ArrayList<>();
    /**
     * Comma-joined ids of the chosen subjects; null before the first tap and "" when none is
     * chosen, and both block the time_text button.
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
        // The adapter is built here, before the details request below, so the reply has an adapter
        // to fill.
        rc_type.setLayoutManager(new GridLayoutManager(this, 2));
        courseTypeAdapter = new CourseTypeAdapter();
        rc_type.setAdapter(courseTypeAdapter);
        courseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                attrs.get(position).isChoose = !attrs.get(position).isChoose;
                courseTypeAdapter.notifyDataSetChanged();
                // Rebuilt from scratch in list order: chosen items with ids "3" and "7" give
                // "3,7", and clearing every choice gives "", which is still sent for a price.
                ids = "";
                for (int k = 0; k < attrs.size(); k++) {
                    if (attrs.get(k).isChoose) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = attrs.get(k).id;
                        } else {
                            ids += "," + attrs.get(k).id;
                        }
                    }
                }
                mPresenter.getPayPrice(ids);

            }
        });


        mPresenter.getGoodsDetails(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.time_text)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout1;
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {

            case R.id.time_text:
                if (TextUtils.isEmpty(ids)) {
                    ToastUtil.showShort(this, "请选择科目");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("course_id", id);
                bundle.putString("attrs", ids);
                bundle.putString("type", "1");
                startAct(this, ConfirmOrderActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onHeadBack() {
        // The first button's listener does nothing; only the second finishes the screen.
        DialogUtil.create2BtnInfoDialog1(this, false, "提示", "确定要放弃优惠离开吗？", "再看看", "残忍离开", new DialogUtil.OnComfirmListening() {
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
        // The strike-through spans the whole original-price text, from 0 to its length.
        order_price.setText(FontUtils.setStrikethroughSpan("原价:￥" + bean.price, 0, ("原价:￥" + bean.price).length()));
        order_price1.setText("优惠价:￥" + bean.money + "起");
        // The coupon line is hidden when tickets is 0, though its text is still set below.
        tv_jhq.setVisibility(bean.tickets == 0 ? View.GONE : View.VISIBLE);
        // The colour runs from index 7, the length of the seven-character prefix, to the end of
        // the number, so only the amount is coloured: tickets 20 colours indices 7 to 9 and leaves
        // 元 plain.
        tv_jhq.setText(FontUtils.setTextColor("专属优惠券已减" + bean.tickets + "元", getResources().getColor(R.color.color_F47E00), 7, ("专属优惠券已减" + bean.tickets).length()));

    }

    @Override
    public void getPayPrice(PayPriceBean bean) {
        // The price reply replaces the total, original and discounted prices that getGoodsDetails
        // set.
        tv_all_money1.setText("￥" + bean.price);
        order_price.setText(FontUtils.setStrikethroughSpan("原价:￥" + bean.yprice, 0, ("原价:￥" + bean.yprice).length()));
        order_price1.setText("优惠价:￥" + bean.price + "起");
        // The discount shown is yprice minus price. For example, 199 and 149 show 50.0. The colour
        // again covers only the number.
        String saving = BigDecimal.valueOf(bean.yprice).subtract(BigDecimal.valueOf(bean.price)).toPlainString();
        tv_jhq.setText(FontUtils.setTextColor("专属优惠券已减" + saving + "元", getResources().getColor(R.color.color_F47E00), 7, ("专属优惠券已减" + saving).length()));
    }
}
