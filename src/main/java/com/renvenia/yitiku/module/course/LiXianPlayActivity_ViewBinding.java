/*
 * Binds no views of its own for LiXianPlayActivity: the one-argument constructor uses the window's
 * decor view as the root, and both constructors pass straight to BaseActivity_ViewBinding.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class LiXianPlayActivity_ViewBinding extends BaseActivity_ViewBinding {

    public LiXianPlayActivity_ViewBinding(LiXianPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiXianPlayActivity_ViewBinding(LiXianPlayActivity target, View source) {
        super(target, source);

    }

}
