/*
 * The root of the fragment binding chain: it binds no views and only tracks whether unbind has
 * already run.
 */
package com.renvenia.yitiku.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * Binding of BaseFragment itself. BaseFragment declares no bound views, so this only keeps the
 * target for the single-use check; subclass bindings call super(target, source) and super.unbind().
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException, which BaseFragment avoids by nulling its
    // unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
