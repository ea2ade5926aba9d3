/*
 * Groups a category label with teacher type names and supplies a fixed sample list of three
 * groups.
 */
package com.renvenia.jjyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class TeacherListBean {

    /**
     * Holds the category label, not an order number, as getData shows.
     */
    public String orderid;
    public List<TeacherTypeBean> orderBeans;

    public TeacherListBean(String orderid, List<TeacherTypeBean> orderBeans) {
        this.orderid = orderid;
        this.orderBeans = orderBeans;
    }

    /**
     * Builds new lists on each call: 9 names under the first label, 2 under the second and 4 under
     * the third, 15 entries in all.
     */
    public static List<TeacherListBean> getData() {
        List<TeacherListBean> listBeans = new ArrayList<>();

        //建工类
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
        // The order of the add calls sets the display order, so this group comes first.
        listBeans.add(new TeacherListBean("建工类",orderBeans));

        //医卫类
        List<TeacherTypeBean> orderBeans2 = new ArrayList<>();
        orderBeans2.add(new TeacherTypeBean("健康管理师"));
        orderBeans2.add(new TeacherTypeBean("公共营养师"));
        listBeans.add(new TeacherListBean("医卫类",orderBeans2));

        //养生类
        List<TeacherTypeBean> orderBeans3 = new ArrayList<>();
        orderBeans3.add(new TeacherTypeBean("健康管理师"));
        orderBeans3.add(new TeacherTypeBean("公共营养师"));
        orderBeans3.add(new TeacherTypeBean("公共营养师"));
        orderBeans3.add(new TeacherTypeBean("公共营养师"));
        listBeans.add(new TeacherListBean("养生类",orderBeans3));


        return listBeans;
    }
}
