/*
 * Builds the row models that list screens display. An ItemBean is a row or section whose label
 * sits in name (or title) and whose cells sit in mlists as ChildrenBean objects. The static
 * builders either return fixed menus, category trees, city lists and error-report choices, or turn
 * a list of question beans into answer-sheet sections. Each grouping builder walks the questions
 * once, drops each one into a per-type bucket of numbered cells carrying a status string, and then
 * emits one titled ItemBean per bucket. Every builder allocates new lists on each call, so calls
 * share no state and can run in any order.
 */
package com.renvenia.yitiku.bean;

import android.text.TextUtils;

import com.renvenia.yitiku.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Row model used by several screens. Which fields are filled depends on the constructor that built
 * it; the others keep their Java defaults (null, 0 or false). It is marked Serializable, and Java
 * serialization also writes out the objects held in its list fields.
 */
public class ItemBean implements Serializable {
    /**
     * Main label. Sections built by the grouping methods use it as the heading, and the home grid
     * groups leave it empty.
     */
    public String name;
    public String desc;
    public String title;
    public String score;
    public int img;
    /**
     * Marked state. The builders set it true only on the entry that starts out marked, such as the
     * first category in getLeftItem.
     */
    public boolean flag;
    public String reason;

    /**
     * Holds MeausBean items and is filled only by the one-argument list constructor. It is
     * separate from mlists, which holds the ChildrenBean cells.
     */
    public List<MeausBean> mlist;

    /**
     * Child cells of the row. Every grouping builder stores one section's cells here.
     */
    public List<ChildrenBean> mlists;


    public ItemBean(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public ItemBean(String name, String score) {
        this.name = name;
        this.score = score;
    }

    public ItemBean(String title, String reason, String name, String score, String desc) {
        this.title = title;
        this.reason = reason;
        this.name = name;
        this.score = score;
        this.desc = desc;
    }

    /**
     * Constructor used by every section this class builds. The list is stored by reference, so
     * later changes to the caller's list show up in the row.
     */
    public ItemBean(String name, List<ChildrenBean> mlists) {
        this.name = name;
        this.mlists = mlists;
    }

    public ItemBean(List<MeausBean> mlist) {
        this.mlist = mlist;
    }

    /**
     * Used by getModules, where the flag marks only the first group.
     */
    public ItemBean(String name, boolean flag, List<ChildrenBean> mlists) {
        this.name = name;
        this.flag = flag;
        this.mlists = mlists;
    }

    public ItemBean(String name) {
        this.name = name;
    }

    public ItemBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    /**
     * Home grid data: two groups with empty names. The first has eight cells and the second has
     * five, and each cell pairs a label with an R.mipmap resource id in ChildrenBean.img.
     */
    public static List<ItemBean> getDatas() {
        List<ItemBean> mData = new ArrayList();
        List<ChildrenBean> mlists2 = new ArrayList<>();
        mlists2.add(new ChildrenBean("每日一练", R.mipmap.img_home_mryj));
        mlists2.add(new ChildrenBean("章节练习", R.mipmap.img_home_zjlx));
        mlists2.add(new ChildrenBean("真题解密", R.mipmap.img_home_ztjm));
        mlists2.add(new ChildrenBean("历年真题", R.mipmap.img_home_lnzt));
        mlists2.add(new ChildrenBean("考前密卷", R.mipmap.img_home_jjmj));
        mlists2.add(new ChildrenBean("高频考点", R.mipmap.img_home_kqzl));
        mlists2.add(new ChildrenBean("万人模考", R.mipmap.img_home_wnmk));
        mlists2.add(new ChildrenBean("千题集训", R.mipmap.img_qianti));

        mData.add(new ItemBean("", mlists2));

        List<ChildrenBean> mlists1 = new ArrayList<>();
        mlists1.add(new ChildrenBean("做题记录", R.mipmap.img_ztjl));
        mlists1.add(new ChildrenBean("错题库", R.mipmap.img_ctk));
        mlists1.add(new ChildrenBean("我的收藏", R.mipmap.img_wdsc));
        mlists1.add(new ChildrenBean("模考大赛", R.mipmap.img_mkds));
        mlists1.add(new ChildrenBean("会员中心", R.mipmap.img_hyzx));
        mData.add(new ItemBean("", mlists1));
        return mData;
    }


    /**
     * Six categories. Only the first has flag true, so exactly one entry starts out marked.
     */
    public static List<ItemBean> getLeftItem() {
        List<ItemBean> mData = new ArrayList();
        mData.add(new ItemBean("消防工程师", true));
        mData.add(new ItemBean("一级建造师", false));
        mData.add(new ItemBean("二级建造师", false));
        mData.add(new ItemBean("三级建造师", false));
        mData.add(new ItemBean("四级建造师", false));
        mData.add(new ItemBean("监理工程师", false));
        return mData;
    }

    /**
     * Three subject groups of three, five and two cells. Only the first cell of the first group
     * has flag true. Labels keep their leading and trailing spaces exactly as written, so any
     * comparison against them must include those spaces.
     */
    public static List<ItemBean> getRightItem() {
        List<ItemBean> mData = new ArrayList();
        List<ChildrenBean> list1 = new ArrayList<>();
        list1.add(new ChildrenBean(" 建设工程经济", true));
        list1.add(new ChildrenBean(" 建设工程项目管理", false));
        list1.add(new ChildrenBean(" 建设工程法规及相关知识", false));
        mData.add(new ItemBean("公共科目", list1));


        List<ChildrenBean> list2 = new ArrayList<>();
        list2.add(new ChildrenBean(" 建筑工程", false));
        list2.add(new ChildrenBean(" 管理工程  ", false));
        list2.add(new ChildrenBean(" 法规工程", false));
        list2.add(new ChildrenBean(" 市政工程", false));
        list2.add(new ChildrenBean(" 机电工程", false));
        mData.add(new ItemBean("专业科目", list2));

        List<ChildrenBean> list3 = new ArrayList<>();
        list3.add(new ChildrenBean(" 软件工程", false));
        list3.add(new ChildrenBean(" 动漫工程  ", false));
        mData.add(new ItemBean("技术科目", list3));
        return mData;
    }

    /**
     * Same cells as getRightItem, but the groups are built with the three-argument constructor.
     * Only the first group and its first cell start with flag true. All three groups carry the
     * same name, so the name cannot tell them apart; use their position.
     */
    public static List<ItemBean> getModules() {
        List<ItemBean> mData = new ArrayList();
        List<ChildrenBean> list1 = new ArrayList<>();

        list1.add(new ChildrenBean(" 建设工程经济", true));
        list1.add(new ChildrenBean(" 建设工程项目管理", false));
        list1.add(new ChildrenBean(" 建设工程法规及相关知识", false));
        mData.add(new ItemBean("第一章 建设工程项目的组织与管理", true, list1));


        List<ChildrenBean> list2 = new ArrayList<>();
        list2.add(new ChildrenBean(" 建筑工程", false));
        list2.add(new ChildrenBean(" 管理工程  ", false));
        list2.add(new ChildrenBean(" 法规工程", false));
        list2.add(new ChildrenBean(" 市政工程", false));
        list2.add(new ChildrenBean(" 机电工程", false));
        mData.add(new ItemBean("第一章 建设工程项目的组织与管理", false, list2));

        List<ChildrenBean> list3 = new ArrayList<>();
        list3.add(new ChildrenBean(" 软件工程", false));
        list3.add(new ChildrenBean(" 动漫工程  ", false));
        mData.add(new ItemBean("第一章 建设工程项目的组织与管理", false, list3));
        return mData;
    }

    /**
     * Eight city names in display order, with the nationwide entry first.
     */
    public static List<String> getCitys() {
        List<String> mData = new ArrayList();
        mData.add("全国");
        mData.add("北京");
        mData.add("上海");
        mData.add("杭州");
        mData.add("苏州");
        mData.add("河南");
        mData.add("成都");
        mData.add("重庆");
        return mData;
    }

    /**
     * Returns eight identical strings.
     */
    public static List<String> getPaiMings() {
        List<String> mData = new ArrayList();
        mData.add("星辰大海");
        mData.add("星辰大海");
        mData.add("星辰大海");
        mData.add("星辰大海");
        mData.add("星辰大海");
        mData.add("星辰大海");
        mData.add("星辰大海");
        mData.add("星辰大海");
        return mData;
    }

    /**
     * Six report reasons, all with flag false, so none is marked initially.
     */
    public static List<ItemBean> getJiuCuo() {
        List<ItemBean> mData = new ArrayList();
        mData.add(new ItemBean("含有错别字", false));
        mData.add(new ItemBean("答案不正确", false));
        mData.add(new ItemBean("题目不完整", false));
        mData.add(new ItemBean("解析不完整", false));
        mData.add(new ItemBean("视频不存在", false));
        mData.add(new ItemBean("其他错误", false));
        return mData;
    }

    /**
     * Returns six identical titles.
     */
    public static List<String> getlnzt() {
        List<String> mData = new ArrayList();
        mData.add("2021年一级造价师《管理》真题");
        mData.add("2021年一级造价师《管理》真题");
        mData.add("2021年一级造价师《管理》真题");
        mData.add("2021年一级造价师《管理》真题");
        mData.add("2021年一级造价师《管理》真题");
        mData.add("2021年一级造价师《管理》真题");
        return mData;
    }


    /**
     * Builds 50 rows whose names embed 0 to 49, so numbering in the text starts at 0, not 1. Each
     * row gets its own new four-cell option list, so changing a cell's flag in one row leaves the
     * other rows untouched.
     */
    public static List<ItemBean> getTi() {
        List<ItemBean> mData = new ArrayList();
        for (int i = 0; i < 50; i++) {
            List<ChildrenBean> mlist = new ArrayList<>();
            mlist.add(new ChildrenBean(" 为工程的建设和使用增值", false));
            mlist.add(new ChildrenBean(" 提高建设项目生命周期价值", false));
            mlist.add(new ChildrenBean(" 实现业主的建设目标和为工程实现业主的建设目标和为工程", false));
            mlist.add(new ChildrenBean(" 为工程的建设和使用增值", false));
            mData.add(new ItemBean("单选题 " + i + ".建设工程管理是一种增值服务，属于工程使用增值的是()。", mlist));
        }

        return mData;
    }

    /**
     * Groups questions into answer-sheet sections by type code "0" to "5"; entries with any other
     * code are dropped. Each cell gets name = 1-based position in the whole input, type = status
     * string, and id = parsed question id. Sections appear in the order their type first occurs in
     * the input. An empty input gives an empty result.
     */
    public static List<ItemBean> getChooseTiHao(List<QuestionChildBean> list) {
        List<ItemBean> mData = new ArrayList();
        // Records each type code once, in first-seen order. This list, not the order of the switch
        // cases, decides the section order. Example: types ["1","0","1"] give list1 ["1","0"], so
        // the single-choice section comes first with cells "1" and "3", then the true/false
        // section with cell "2".
        List<String> list1 = new ArrayList<>();
        // One bucket per type code. A bucket becomes a section only if its code reached list1, so
        // empty buckets never produce sections.
        List<ChildrenBean> panduan = new ArrayList<>();
        List<ChildrenBean> single = new ArrayList<>();
        List<ChildrenBean> mulitly = new ArrayList<>();
        List<ChildrenBean> burdic = new ArrayList<>();
        List<ChildrenBean> objeca = new ArrayList<>();
        List<ChildrenBean> dingyi = new ArrayList<>();
        // Each entry's type must be non-null because equals is called on it. The codes are
        // distinct, so an entry lands in at most one bucket.
        for (int i = 0; i < list.size(); i++) {


            //0=判断题；1=单选题；2=多选题；3=材料分析题(复合题);4=不定项选择题院;5=配伍题
            if (list.get(i).type.equals("0")) {
                if (!list1.contains("0")) {
                    list1.add("0");
                }
                // Position counts across all entries, so numbering continues from one section into
                // the next instead of restarting at 1.
                String answer = (i + 1) + "";
                String user_answer;
                // Exam mode only reports answered or not: any non-empty user_answer becomes "1",
                // whether the answer was right or wrong.
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    // Practice mode passes the stored correctness string through unchanged. Only a
                    // null or empty value is replaced with "-1".
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                // The id must be a decimal int string. A non-numeric or null id throws
                // NumberFormatException, and the whole build fails rather than skipping that
                // entry.
                int currenttihao = Integer.parseInt(list.get(i).id);
                panduan.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("1")) {
                if (!list1.contains("1")) {
                    list1.add("1");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                single.add(new ChildrenBean(answer, user_answer, currenttihao));
            }


            if (list.get(i).type.equals("2")) {
                if (!list1.contains("2")) {
                    list1.add("2");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                mulitly.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("3")) {
                if (!list1.contains("3")) {
                    list1.add("3");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                burdic.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("4")) {
                if (!list1.contains("4")) {
                    list1.add("4");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                objeca.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("5")) {
                if (!list1.contains("5")) {
                    list1.add("5");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                dingyi.add(new ChildrenBean(answer, user_answer, currenttihao));
            }
        }

        // Emits one section per recorded code, in list1 order, with bracketed headings.
        for (int i = 0; i < list1.size(); i++) {
            switch (list1.get(i)) {
                case "1":
                    mData.add(new ItemBean("【单选题】", single));
                    break;
                case "2":
                    mData.add(new ItemBean("【多选题】", mulitly));
                    break;

                case "3":
                    mData.add(new ItemBean("【材料分析】", burdic));
                    break;
                case "4":
                    mData.add(new ItemBean("【不定项选择】", objeca));
                    break;
                case "5":
                    mData.add(new ItemBean("【配伍题】", dingyi));
                    break;
                case "0":
                    mData.add(new ItemBean("【判断题】", panduan));
                    break;
            }
        }

        for (int i = 0; i < list.size(); i++) {
        }
        return mData;
    }

    /**
     * Same bucketing, numbering and status rules as getChooseTiHao; only the section headings
     * differ, and code "3" keeps the bracketed heading.
     */
    public static List<ItemBean> getChooseTiHao6(List<QuestionChildBean> list) {
        List<ItemBean> mData = new ArrayList();
        List<String> list1 = new ArrayList<>();
        List<ChildrenBean> panduan = new ArrayList<>();
        List<ChildrenBean> single = new ArrayList<>();
        List<ChildrenBean> mulitly = new ArrayList<>();
        List<ChildrenBean> burdic = new ArrayList<>();
        List<ChildrenBean> objeca = new ArrayList<>();
        List<ChildrenBean> dingyi = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {


            //0=判断题；1=单选题；2=多选题；3=材料分析题(复合题);4=不定项选择题院;5=配伍题
            if (list.get(i).type.equals("0")) {
                if (!list1.contains("0")) {
                    list1.add("0");
                }
                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    // Same practice-mode rule as in the other buckets: the stored string is passed
                    // through, and only an empty value becomes "-1".
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-0=正确,1=错误，-1=未作
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                panduan.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("1")) {
                if (!list1.contains("1")) {
                    list1.add("1");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }

                int currenttihao = Integer.parseInt(list.get(i).id);
                single.add(new ChildrenBean(answer, user_answer, currenttihao));
            }


            if (list.get(i).type.equals("2")) {
                if (!list1.contains("2")) {
                    list1.add("2");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                mulitly.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("3")) {
                if (!list1.contains("3")) {
                    list1.add("3");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                burdic.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("4")) {
                if (!list1.contains("4")) {
                    list1.add("4");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                objeca.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("5")) {
                if (!list1.contains("5")) {
                    list1.add("5");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                dingyi.add(new ChildrenBean(answer, user_answer, currenttihao));
            }
        }

        // Section order still follows list1. Moving the cases around in this switch does not
        // change the output.
        for (int i = 0; i < list1.size(); i++) {
            switch (list1.get(i)) {
                case "0":
                    mData.add(new ItemBean("判断选择题", panduan));
                    break;
                case "1":
                    mData.add(new ItemBean("单项选择题", single));
                    break;

                case "2":
                    mData.add(new ItemBean("多项选择题", mulitly));
                    break;
                case "3":
                    mData.add(new ItemBean("【材料分析】", burdic));
                    break;
                case "4":
                    mData.add(new ItemBean("综合分析选择题", objeca));
                    break;
                case "5":
                    mData.add(new ItemBean("配伍选择题", dingyi));
                    break;
            }
        }

        for (int i = 0; i < list.size(); i++) {
        }
        return mData;
    }

    /**
     * Same structure and headings scheme as getChooseTiHao6. The difference is that in practice
     * mode a cell shows a correctness value only when the user_answer is also present.
     */
    public static List<ItemBean> getChooseTiHao7(List<QuestionChildBean> list) {
        List<ItemBean> mData = new ArrayList();
        List<String> list1 = new ArrayList<>();
        List<ChildrenBean> panduan = new ArrayList<>();
        List<ChildrenBean> single = new ArrayList<>();
        List<ChildrenBean> mulitly = new ArrayList<>();
        List<ChildrenBean> burdic = new ArrayList<>();
        List<ChildrenBean> objeca = new ArrayList<>();
        List<ChildrenBean> dingyi = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {


            //0=判断题；1=单选题；2=多选题；3=材料分析题(复合题);4=不定项选择题院;5=配伍题
            if (list.get(i).type.equals("0")) {
                if (!list1.contains("0")) {
                    list1.add("0");
                }
                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    // Both strings are required here. An entry with a stored correctness value but
                    // an empty user_answer still shows "-1". Example: user_answer_right "0" with
                    // user_answer "" yields "-1", whereas getChooseTiHao would yield "0".
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) || TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : list.get(i).user_answer_right;//-0=正确,1=错误，-1=未作
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                panduan.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("1")) {
                if (!list1.contains("1")) {
                    list1.add("1");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) || TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }

                int currenttihao = Integer.parseInt(list.get(i).id);
                single.add(new ChildrenBean(answer, user_answer, currenttihao));
            }


            if (list.get(i).type.equals("2")) {
                if (!list1.contains("2")) {
                    list1.add("2");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) || TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                mulitly.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("3")) {
                if (!list1.contains("3")) {
                    list1.add("3");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) || TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                burdic.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("4")) {
                if (!list1.contains("4")) {
                    list1.add("4");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) || TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                objeca.add(new ChildrenBean(answer, user_answer, currenttihao));
            }

            if (list.get(i).type.equals("5")) {
                if (!list1.contains("5")) {
                    list1.add("5");
                }

                String answer = (i + 1) + "";
                String user_answer;
                if (list.get(i).isKaoShi) {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1=已做
                } else {
                    user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) || TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : list.get(i).user_answer_right;//-1=未做,1=错误,-0=正确
                }
                int currenttihao = Integer.parseInt(list.get(i).id);
                dingyi.add(new ChildrenBean(answer, user_answer, currenttihao));
            }
        }

        // Headings for codes "0", "1", "4" and "5" differ from those in getChooseTiHao6; ordering
        // still comes from list1.
        for (int i = 0; i < list1.size(); i++) {
            switch (list1.get(i)) {
                case "0":
                    mData.add(new ItemBean("判断题", panduan));
                    break;
                case "1":
                    mData.add(new ItemBean("单选题", single));
                    break;

                case "2":
                    mData.add(new ItemBean("多项选择题", mulitly));
                    break;
                case "3":
                    mData.add(new ItemBean("【材料分析】", burdic));
                    break;
                case "4":
                    mData.add(new ItemBean("共用题干单选题", objeca));
                    break;
                case "5":
                    mData.add(new ItemBean("共用备选答案单选题", dingyi));
                    break;
            }
        }

        for (int i = 0; i < list.size(); i++) {
        }
        return mData;
    }

    /**
     * Like getChooseTiHao, but there is no bucket for code "0", and entries with fieldType 2 are
     * skipped entirely. Cell numbers are shifted by each entry's more value, and cells store the
     * input index in current plus the isJieXi flag instead of a parsed id. Sections follow
     * first-seen order through list1.
     */
    public static List<ItemBean> getChooseTiHao3(List<QuestionChildBean> list) {
        List<ItemBean> mData = new ArrayList();
        List<String> list1 = new ArrayList<>();
        List<ChildrenBean> single = new ArrayList<>();
        List<ChildrenBean> mulitly = new ArrayList<>();
        List<ChildrenBean> burdic = new ArrayList<>();
        List<ChildrenBean> objeca = new ArrayList<>();
        List<ChildrenBean> dingyi = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            //0=判断题；1=单选题；2=多选题；3=材料分析题(复合题);4=不定项选择题院;5=配伍题
            if (list.get(i).type.equals("1")) {
                // A fieldType 2 entry creates no cell and does not register its type. If every
                // entry of a type has fieldType 2, that type gets no section.
                if (list.get(i).fieldType != 2) {
                    if (!list1.contains("1")) {
                        list1.add("1");
                    }
                    // The entry's more value is subtracted from its 1-based position. Example: an
                    // entry at index 4 with more 2 is labelled "3", while one at index 4 with more
                    // 0 is labelled "5".
                    String answer = (i + 1 - list.get(i).more) + "";

                    // isJieXi picks which status rule applies: with it set, the cell shows the
                    // correctness value; without it, the cell shows answered state. The flag is
                    // copied into the cell, so the cell records which rule produced its status.
                    if (list.get(i).isJieXi) {
                        String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                        // current holds the unadjusted index into the input list as a string. That
                        // keeps a cell tied to list.get(i) even when more has shifted the
                        // displayed number.
                        single.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    } else {
                        // Without isJieXi, a non-empty user_answer yields "-1" and an empty one
                        // yields "0".
                        String user_answer = !TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "0";
                        single.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    }

                }
            }


            if (list.get(i).type.equals("2")) {
                if (list.get(i).fieldType != 2) {
                    if (!list1.contains("2")) {
                        list1.add("2");
                    }

                    String answer = (i + 1 - list.get(i).more) + "";
                    if (list.get(i).isJieXi) {
                        String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                        mulitly.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    } else {
                        String user_answer = !TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "0";
                        mulitly.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    }

                }
            }

            if (list.get(i).type.equals("3")) {
                if (list.get(i).fieldType != 2) {
                    if (!list1.contains("3")) {
                        list1.add("3");
                    }

                    String answer = (i + 1 - list.get(i).more) + "";
                    if (list.get(i).isJieXi) {
                        String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                        burdic.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    } else {
                        String user_answer = !TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "0";
                        burdic.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    }

                }
            }

            if (list.get(i).type.equals("4")) {
                if (list.get(i).fieldType != 2) {
                    if (!list1.contains("4")) {
                        list1.add("4");
                    }

                    String answer = (i + 1 - list.get(i).more) + "";
                    if (list.get(i).isJieXi) {
                        String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                        objeca.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    } else {
                        String user_answer = !TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "0";
                        objeca.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    }
                }
            }

            if (list.get(i).type.equals("5")) {
                if (list.get(i).fieldType != 2) {
                    if (!list1.contains("5")) {
                        list1.add("5");
                    }

                    String answer = (i + 1 - list.get(i).more) + "";
                    if (list.get(i).isJieXi) {
                        String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                        dingyi.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    } else {
                        String user_answer = !TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "0";
                        dingyi.add(new ChildrenBean(answer, user_answer, i + "", list.get(i).isJieXi));
                    }

                }
            }
        }

        // There is no case "0", which matches the absent true/false bucket.
        for (int i = 0; i < list1.size(); i++) {
            switch (list1.get(i)) {
                case "1":
                    mData.add(new ItemBean("【单选题】", single));
                    break;
                case "2":
                    mData.add(new ItemBean("【多选题】", mulitly));
                    break;

                case "3":
                    mData.add(new ItemBean("【材料分析】", burdic));
                    break;
                case "4":
                    mData.add(new ItemBean("【不定项选择】", objeca));
                    break;
                case "5":
                    mData.add(new ItemBean("【配伍题】", dingyi));
                    break;
            }
        }
        return mData;
    }

    /**
     * Same filtering and numbering as getChooseTiHao3, but it always uses the correctness status
     * and marks every cell isJieXi true. Sections come in a fixed order (codes 1, 2, 3, 4, 5),
     * each only when non-empty, whatever the input order.
     */
    public static List<ItemBean> getChooseTiHao5(List<QuestionChildBean> list) {
        List<ItemBean> mData = new ArrayList();
        List<ChildrenBean> single = new ArrayList<>();
        List<ChildrenBean> mulitly = new ArrayList<>();
        List<ChildrenBean> burdic = new ArrayList<>();
        List<ChildrenBean> objeca = new ArrayList<>();
        List<ChildrenBean> dingyi = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //0=判断题；1=单选题；2=多选题；3=材料分析题(复合题);4=不定项选择题院;5=配伍题
            if (list.get(i).type.equals("1")) {
                // A fieldType 2 entry is skipped here too, and it does not consume a number unless
                // more accounts for it.
                if (list.get(i).fieldType != 2) {
                    String answer = (i + 1 - list.get(i).more) + "";
                    String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误

                    single.add(new ChildrenBean(answer, user_answer, i + "", true));

                }
            }

            if (list.get(i).type.equals("2")) {
                if (list.get(i).fieldType != 2) {
                    String answer = (i + 1 - list.get(i).more) + "";
                    String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                    mulitly.add(new ChildrenBean(answer, user_answer, i + "", true));

                }
            }

            if (list.get(i).type.equals("3")) {
                if (list.get(i).fieldType != 2) {

                    String answer = (i + 1 - list.get(i).more) + "";
                    String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                    burdic.add(new ChildrenBean(answer, user_answer, i + "", true));

                }
            }

            if (list.get(i).type.equals("4")) {
                if (list.get(i).fieldType != 2) {
                    String answer = (i + 1 - list.get(i).more) + "";
                    String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                    objeca.add(new ChildrenBean(answer, user_answer, i + "", true));
                }
            }

            if (list.get(i).type.equals("5")) {
                if (list.get(i).fieldType != 2) {
                    String answer = (i + 1 - list.get(i).more) + "";
                    String user_answer = TextUtils.isEmpty(list.get(i).user_answer_right) ? "-1" : list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
                    dingyi.add(new ChildrenBean(answer, user_answer, i + "", true));
                }
            }
        }
        // The order here is fixed rather than first-seen. Example: input types ["2","1"] still
        // yield the single-choice section before the multiple-choice one.
        if (!single.isEmpty()) {
            mData.add(new ItemBean("【单选题】", single));
        }
        if (!mulitly.isEmpty()) {
            mData.add(new ItemBean("【多选题】", mulitly));
        }
        if (!burdic.isEmpty()) {
            mData.add(new ItemBean("【材料分析】", burdic));
        }
        if (!objeca.isEmpty()) {
            mData.add(new ItemBean("【不定项选择】", objeca));
        }
        if (!dingyi.isEmpty()) {
            mData.add(new ItemBean("【配伍题】", dingyi));
        }
        return mData;
    }

    /**
     * Covers codes "1" to "4" only. It has no fieldType filter and no more adjustment, and the
     * status is answer_status copied as is. Cells use the two-argument constructor, so their id
     * and current stay at their defaults.
     */
    public static List<ItemBean> getChooseTiHao4(List<QuestionChildBean> list) {
        List<ItemBean> mData = new ArrayList();
        List<ChildrenBean> single = new ArrayList<>();
        List<ChildrenBean> mulitly = new ArrayList<>();
        List<ChildrenBean> burdic = new ArrayList<>();
        List<ChildrenBean> objeca = new ArrayList<>();
        // Each matching entry adds one cell numbered by its position in the full input, so cells
        // of other or unknown types still use up numbers.
        for (int i = 0; i < list.size(); i++) {

            //0=判断题；1=单选题；2=多选题；3=材料分析题(复合题);4=不定项选择题院;5=配伍题
            if (list.get(i).type.equals("1")) {
                single.add(new ChildrenBean((i + 1) + "", list.get(i).answer_status));
            }


            if (list.get(i).type.equals("2")) {
                mulitly.add(new ChildrenBean((i + 1) + "", list.get(i).answer_status));
            }

            if (list.get(i).type.equals("3")) {
                burdic.add(new ChildrenBean((i + 1) + "", list.get(i).answer_status));
            }

            if (list.get(i).type.equals("4")) {
                objeca.add(new ChildrenBean((i + 1) + "", list.get(i).answer_status));
            }
        }
        // Fixed section order, with empty buckets omitted. An input with no codes 1 to 4 gives an
        // empty list.
        if (!single.isEmpty()) {
            mData.add(new ItemBean("【单选题】", single));
        }
        if (!mulitly.isEmpty()) {
            mData.add(new ItemBean("【多选题】", mulitly));
        }
        if (!burdic.isEmpty()) {
            mData.add(new ItemBean("【材料分析】", burdic));
        }

        if (!objeca.isEmpty()) {
            mData.add(new ItemBean("【不定项选择】", objeca));
        }

        return mData;
    }

    /**
     * Builds one untitled section that numbers every entry from 1 to n without grouping by type.
     * The exam flag comes from the nested question, while user_answer and user_answer_right come
     * from the entry itself, so each entry's question must be non-null.
     */
    public static List<ItemBean> getChooseTiHao1(List<EveryDayQuestionBean.InfoBean> list) {
        List<ItemBean> mData = new ArrayList();

        List<ChildrenBean> mulitly = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String answer = (i + 1) + "";
            String user_answer;
            if (list.get(i).question.isKaoShi) {
                user_answer = TextUtils.isEmpty(list.get(i).user_answer) ? "-1" : "1";//-1=未做,1已做
            } else {
                // Unlike the grouped builders, practice mode passes user_answer_right through with
                // no "-1" substitution, so a null or empty value reaches the cell as is.
                user_answer = list.get(i).user_answer_right;//-1=未做,0=正确,(1-4)= 错误
            }

            mulitly.add(new ChildrenBean(answer, user_answer));
        }

        // Always adds exactly one section. For an empty input, that section has an empty cell
        // list.
        mData.add(new ItemBean("", mulitly));

        return mData;
    }

    /**
     * Same shape as getChooseTiHao1, but reads the exam flag and both answer strings from the
     * nested question.
     */
    public static List<ItemBean> getChooseTiHao2(List<ErrorQuestionBean> list) {
        List<ItemBean> mData = new ArrayList();

        List<ChildrenBean> mulitly = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String answer = (i + 1) + "";
            String user_answer;
            if (list.get(i).question.isKaoShi) {
                user_answer = TextUtils.isEmpty(list.get(i).question.user_answer) ? "-1" : "1";//-1=未做,1已做
            } else {
                // As in getChooseTiHao1, the stored correctness string is used unchanged,
                // including when it is null or empty.
                user_answer = list.get(i).question.user_answer_right;//-1=未做,0=正确,(1-4)= 错误
            }
            mulitly.add(new ChildrenBean(answer, user_answer));
        }

        mData.add(new ItemBean("", mulitly));

        return mData;
    }

    /**
     * One cell inside a row; each constructor fills a different subset of fields. In the
     * answer-sheet builders, name holds the displayed question number and type holds the status
     * string rather than a question type.
     */
    public static class ChildrenBean {
        /**
         * Parsed question id in cells from getChooseTiHao, getChooseTiHao6 and getChooseTiHao7; 0
         * otherwise.
         */
        public int id;
        public String name;
        /**
         * R.mipmap resource id in the home grid cells; 0 for cells built without one.
         */
        public int img;
        /**
         * String image reference, set only by the (int, String, String) constructor.
         */
        public String icon;
        public String type;
        /**
         * Input-list index as a decimal string, set by getChooseTiHao3 and getChooseTiHao5.
         */
        public String current;
        /**
         * Records whether the cell's status came from the correctness value (true) or the answered
         * check (false).
         */
        public boolean isJieXi;
        /**
         * Starts false for every cell regardless of the constructor used.
         */
        public boolean isBiaoJi = false;
        /**
         * Marked state for category and option cells; only the first cell in the category builders
         * starts true.
         */
        public boolean flag;

        public ChildrenBean(String name, boolean flag) {
            this.name = name;
            this.flag = flag;
        }

        public ChildrenBean(String name, int img) {
            this.name = name;
            this.img = img;
        }

        public ChildrenBean(String name, String type, String current) {
            this.name = name;
            this.type = type;
            this.current = current;
        }

        public ChildrenBean(int id, String name, String icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }

        public ChildrenBean(String name, String type) {
            this.name = name;
            this.type = type;
        }

        /**
         * Used by getChooseTiHao3 and getChooseTiHao5: name is the adjusted number, type the
         * status, current the input index.
         */
        public ChildrenBean(String name, String type, String current, boolean isJieXi) {
            this.name = name;
            this.type = type;
            this.current = current;
            this.isJieXi = isJieXi;
        }

        /**
         * Used by getChooseTiHao, getChooseTiHao6 and getChooseTiHao7: name is the 1-based
         * position, type the status, id the parsed question id.
         */
        public ChildrenBean(String name, String type, int id) {
            this.name = name;
            this.type = type;
            this.id = id;
        }

        public ChildrenBean(String name) {
            this.name = name;
        }
    }


}
