/*
 * Groups an order id string with its list of OrderBean items. getData builds a fixed list of such
 * groups without any server call.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {

    public String orderid;
    public List<OrderBean> orderBeans;

    public OrderListBean(String orderid, List<OrderBean> orderBeans) {
        this.orderid = orderid;
        this.orderBeans = orderBeans;
    }

    /**
     * Returns a new list of four groups, each with its own new two-item list. All eight items
     * share one hardcoded name and all four groups share one hardcoded id, so every group renders
     * alike.
     */
    public static List<OrderListBean> getData() {
        List<OrderListBean> data = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            List<OrderBean> orders = new ArrayList<>();
            for (int j = 0; j < 2; j++)
                orders.add(new OrderBean("2021年一级建造师【雄鹰通关班】-水利全科"));
            data.add(new OrderListBean("订单号：2569525255566", orders));
        }
        return data;
    }

}
