/*
 * Binds AiActivity's five views by id and routes clicks on img_send through a debouncing listener
 * to doubleClickFilter. unbind clears the fields and that listener once, then releases the base
 * binding.
 */
package com.renvenia.yitiku.module.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.SimpleAutoScrollView;

public class AiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AiActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View imgSendView;

  public AiActivity_ViewBinding(AiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiActivity_ViewBinding(final AiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_ai = Utils.findRequiredViewAsType(source, R.id.rc_ai, "field 'rc_ai'", RecyclerView.class);
    target.rc_ai_chat = Utils.findRequiredViewAsType(source, R.id.rc_ai_chat, "field 'rc_ai_chat'", MaxRecycleview.class);
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    target.auto_scroll_view = Utils.findRequiredViewAsType(source, R.id.auto_scroll_view, "field 'auto_scroll_view'", SimpleAutoScrollView.class);
    // img_send is both a field and a click target, so it is looked up once and then cast to
    // ImageView, which throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.img_send, "field 'img_send' and method 'doubleClickFilter'");
    target.img_send = Utils.castView(view, R.id.img_send, "field 'img_send'", ImageView.class);
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AiActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_ai = null;
    target.rc_ai_chat = null;
    target.et_text = null;
    target.auto_scroll_view = null;
    target.img_send = null;

    // Detaching the listener drops the view's reference to the activity.
    imgSendView.setOnClickListener(null);
    imgSendView = null;

    super.unbind();
  }
}
