/*
 * Shows each teacher as an avatar only, loaded from thumb with img_dayi passed as the fallback
 * image.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.TeacherBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TeacherAdapter extends MyQuickAdapter<TeacherBean, BaseViewHolder> {
    public TeacherAdapter() {
        super(R.layout.item_random_questions);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        ImageView imageView=helper.getView(R.id.item_circle_header);
        // No text is bound, so the row holds just this image.
        ImageLoadUtil.loadAvatar(mContext,item.thumb,imageView,R.mipmap.img_dayi);
    }
}
