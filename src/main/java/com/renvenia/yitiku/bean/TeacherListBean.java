/*
 * Groups named categories, each holding a list of TeacherTypeBean names. A static builder returns
 * a fixed set of three categories that are hardcoded in the method, with nothing fetched.
 */
package com.renvenia.yitiku.bean;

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
     * Builds new objects on every call: three groups holding nine, two and four names, in that
     * order. Callers can change the result freely without affecting later calls.
     */
    public static List<TeacherListBean> getData() {
        List<TeacherListBean> teacherListBeans = new ArrayList<>();
        List<TeacherTypeBean> teacherTypeBeans = new ArrayList<>();
        teacherTypeBeans.add(new TeacherTypeBean("一级建造师"));
        teacherTypeBeans.add(new TeacherTypeBean("二级建造师"));
        teacherTypeBeans.add(new TeacherTypeBean("消防工程师"));
        teacherTypeBeans.add(new TeacherTypeBean("监理工程师"));
        teacherTypeBeans.add(new TeacherTypeBean("一级造价师"));
        teacherTypeBeans.add(new TeacherTypeBean("二级造价师"));
        teacherTypeBeans.add(new TeacherTypeBean("咨询工程师"));
        teacherTypeBeans.add(new TeacherTypeBean("咨询工程师"));
        teacherTypeBeans.add(new TeacherTypeBean("注册安全工程师(中级)"));
        teacherListBeans.add(new TeacherListBean("建工类", teacherTypeBeans));

        // Each group gets its own list, so adding to one never changes another.
        List<TeacherTypeBean> teacherTypeBeans1 = new ArrayList<>();
        teacherTypeBeans1.add(new TeacherTypeBean("健康管理师"));
        teacherTypeBeans1.add(new TeacherTypeBean("公共营养师"));
        teacherListBeans.add(new TeacherListBean("医卫类", teacherTypeBeans1));

        List<TeacherTypeBean> teacherTypeBeans2 = new ArrayList<>();
        teacherTypeBeans2.add(new TeacherTypeBean("健康管理师"));
        teacherTypeBeans2.add(new TeacherTypeBean("公共营养师"));
        teacherTypeBeans2.add(new TeacherTypeBean("公共营养师"));
        teacherTypeBeans2.add(new TeacherTypeBean("公共营养师"));
        teacherListBeans.add(new TeacherListBean("养生类", teacherTypeBeans2));
        return teacherListBeans;
    }
}
