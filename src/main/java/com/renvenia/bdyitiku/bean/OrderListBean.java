/*
 * Groups order lines under an order id string and can build a fixed sample list of such groups.
 */
package com.renvenia.bdyitiku.bean;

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
     * Builds four entries, each with its own new list of two identical OrderBean lines and the
     * same order id text. The result always has four groups and eight lines, and nothing is read
     * from input.
     */
    public static List<OrderListBean> getData() {
        List<OrderListBean> data = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            List<OrderBean> orderBeans = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                OrderBean bean = new OrderBean("2021年一级建造师【雄鹰通关班】-水利全科");
                orderBeans.add(bean);
            }
            OrderListBean listbean = new OrderListBean("订单号：2569525255566", orderBeans);
            data.add(listbean);
        }
        return data;
    }
}
