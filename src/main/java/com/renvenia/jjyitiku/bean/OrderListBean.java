/*
 * Groups an order number label with its order lines and supplies fixed sample data for lists.
 */
package com.renvenia.jjyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {

    public OrderListBean(String orderid,List<OrderBean> orderBeans){
        this.orderid=orderid;
        this.orderBeans=orderBeans;
    }

    public String orderid;
    public List<OrderBean> orderBeans;

    /**
     * Each call builds new lists: 4 groups with the same label, each holding 2 identical lines, so
     * 8 OrderBean objects in all.
     */
    public static List<OrderListBean> getData() {
        List<OrderListBean> listBeans=new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            List<OrderBean> orderBeans=new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                orderBeans.add(new OrderBean("2021年一级建造师【雄鹰通关班】-水利全科"));
            }
            listBeans.add(new OrderListBean("订单号：2569525255566",orderBeans));
        }
        return listBeans;
    }
}
