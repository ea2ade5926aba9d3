/*
 * Groups a category label with a list of name entries. getData builds the fixed category list,
 * reusing the orderid and orderBeans field names from OrderListBean for a label and its entries.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class TeacherListBean {

    public String orderid;
    public List<TeacherTypeBean> orderBeans;

    public TeacherListBean(String orderid, List<TeacherTypeBean> orderBeans) {
        this.orderid = orderid;
        this.orderBeans = orderBeans;
    }

    /**
     * Returns a new list of three groups holding nine, two and four entries, added in display
     * order. Repeated names are added again as separate entries, so they count toward each group's
     * size.
     */
    public static List<TeacherListBean> getData() {
        List<TeacherListBean> data = new ArrayList<>();

        List<TeacherTypeBean> orders1 = new ArrayList<>();
        orders1.add(new TeacherTypeBean("一级建造师"));
        orders1.add(new TeacherTypeBean("二级建造师"));
        orders1.add(new TeacherTypeBean("消防工程师"));
        orders1.add(new TeacherTypeBean("监理工程师"));
        orders1.add(new TeacherTypeBean("一级造价师"));
        orders1.add(new TeacherTypeBean("二级造价师"));
        orders1.add(new TeacherTypeBean("咨询工程师"));
        orders1.add(new TeacherTypeBean("咨询工程师"));
        orders1.add(new TeacherTypeBean("注册安全工程师(中级)"));
        data.add(new TeacherListBean("建工类", orders1));


        List<TeacherTypeBean> orders2 = new ArrayList<>();
        orders2.add(new TeacherTypeBean("健康管理师"));
        orders2.add(new TeacherTypeBean("公共营养师"));
        data.add(new TeacherListBean("医卫类", orders2));


        List<TeacherTypeBean> orders3 = new ArrayList<>();
        orders3.add(new TeacherTypeBean("健康管理师"));
        orders3.add(new TeacherTypeBean("公共营养师"));
        orders3.add(new TeacherTypeBean("公共营养师"));
        orders3.add(new TeacherTypeBean("公共营养师"));
        data.add(new TeacherListBean("养生类", orders3));
        return data;
    }

}
