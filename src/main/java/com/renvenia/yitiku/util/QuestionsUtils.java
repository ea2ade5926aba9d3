/*
 * Looks up one cached practice-question entry: a JSON list stored through SPUtil under a fixed key
 * is parsed with Gson, and the entry whose daily_id (type 5) or random_id (any other type) equals
 * prolemId is returned.
 */
package com.renvenia.yitiku.util;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.module.MyApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class QuestionsUtils {

    /**
     * 获取随练和每日练习题目数据
     * @param type 5为每日练习，其他为随练
     * @param prolemId 用于筛选出对应daily_id或random_id的数据
     */
    public static EveryDayQuestionBean getEveryQuestion(int type, String prolemId){
        Gson gson = new Gson();
        Type todoType = new TypeToken<List<EveryDayQuestionBean>>() {
        }.getType();
        List<EveryDayQuestionBean>list = gson.fromJson(SPUtil.getString(MyApp.getInstance(),"APP_QUESTION_MRYL"),todoType);
        EveryDayQuestionBean bean = null;
        if (list != null && !list.isEmpty()){
            // The loop keeps going after a match, so with duplicate ids the last one wins; the
            // result is null when nothing matches or the list is empty or absent, and prolemId
            // must be non-null.
            for (int i = 0; i <list.size(); i++) {
                if (prolemId.equals(type == 5 ? list.get(i).daily_id:  list.get(i).random_id)){
                    bean = list.get(i);
                }
            }
        }
        return bean;
    }
}
