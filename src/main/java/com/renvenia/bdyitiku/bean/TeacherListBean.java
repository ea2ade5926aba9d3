/*
 * Groups TeacherTypeBean names under a category label and can build a fixed list of three such
 * groups.
 */
package com.renvenia.bdyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class TeacherListBean {

    /**
     * In getData, orderid receives the group label and orderBeans that group's names.
     */
    public String orderid;
    public List<TeacherTypeBean> orderBeans;

    public TeacherListBean(String orderid, List<TeacherTypeBean> orderBeans) {
        this.orderid = orderid;
        this.orderBeans = orderBeans;
    }

    /**
     * Returns a new list of three groups, with nine, two and four names in that order, each name
     * wrapped in its own TeacherTypeBean. The same name can appear more than once within a group,
     * and nothing depends on input.
     */
    public static List<TeacherListBean> getData() {
        List<TeacherListBean> data = new ArrayList<>();

        List<TeacherTypeBean> orderBeans = new ArrayList<>();
        orderBeans.add(new TeacherTypeBean("一级建造师"));
        orderBeans.add(new TeacherTypeBean("二级建造师"));
        orderBeans.add(new TeacherTypeBean("消防工程师"));
        orderBeans.add(new TeacherTypeBean("监理工程师"));
        orderBeans.add(new TeacherTypeBean("一级造价师"));
        orderBeans.add(new TeacherTypeBean("二级造价师"));
        orderBeans.add(new TeacherTypeBean("咨询工程师"));
        orderBeans.add(new TeacherTypeBean("咨询工程师"));
        orderBeans.add(new TeacherTypeBean("注册安全工程师(中级)"));
        // Each group gets its own list, so changing one group's names leaves the other groups
        // unchanged.
        TeacherListBean listbean = new TeacherListBean("建工类", orderBeans);
        data.add(listbean);

        List<TeacherTypeBean> orderBeans2 = new ArrayList<>();
        orderBeans2.add(new TeacherTypeBean("健康管理师"));
        orderBeans2.add(new TeacherTypeBean("公共营养师"));
        TeacherListBean listbean2 = new TeacherListBean("医卫类", orderBeans2);
        data.add(listbean2);

        List<TeacherTypeBean> orderBeans3 = new ArrayList<>();
        orderBeans3.add(new TeacherTypeBean("健康管理师"));
        orderBeans3.add(new TeacherTypeBean("公共营养师"));
        orderBeans3.add(new TeacherTypeBean("公共营养师"));
        orderBeans3.add(new TeacherTypeBean("公共营养师"));
        TeacherListBean listbean3 = new TeacherListBean("养生类", orderBeans3);
        data.add(listbean3);
        return data;
    }
}
