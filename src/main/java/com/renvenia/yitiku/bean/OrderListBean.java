/*
 * Groups OrderBean items under an order id string, and builds a fixed sample list of such groups.
 */
package com.renvenia.yitiku.bean;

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
     * Returns a new list of 4 groups, each with its own list of 2 OrderBean objects that carry the
     * same fixed title, so 8 items in all; every group gets the same fixed order-number label.
     */
    public static List<OrderListBean> getData() {
        List<OrderListBean> groupList = new ArrayList<>();
        for (int i= 0; i<4;i++)
        {
            List<OrderBean> list = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                OrderBean author = new OrderBean("2021年一级建造师【雄鹰通关班】-水利全科");
                list.add(author);
            }
            OrderListBean group = new OrderListBean("订单号：2569525255566", list);
            groupList.add(group);
        }
        return groupList;
    }

}
