/*
 * Runs a chat-style question screen with two lists: rc_ai shows a fixed set of sample questions
 * loaded in initData, and rc_ai_chat shows the conversation held in aiLists. Sending a non-blank
 * entry appends the entered text and then a fixed reply to the chat adapter. It then scrolls down,
 * clears the input and disables the send button. The button is enabled again only when the answer
 * adapter's completion listener fires, so a new question cannot be sent until that listener runs.
 */
package com.renvenia.yitiku.module.ai;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.adapter.AiAdapter;
import com.renvenia.yitiku.module.ai.adapter.AiAnswerAdapter;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.SimpleAutoScrollView;
import com.renvenia.yitiku.widget.SmartTextView;

import java.util.ArrayList;
import java.util.List;

public class AiActivity extends BaseActivity {


    @BindView(R.id.rc_ai)
    RecyclerView rc_ai;
    @BindView(R.id.rc_ai_chat)
    MaxRecycleview rc_ai_chat;
    @BindView(R.id.et_text)
    EditText et_text;
    @BindView(R.id.auto_scroll_view)
    SimpleAutoScrollView auto_scroll_view;
    @BindView(R.id.img_send)
    ImageView img_send;

    private AiAdapter aiAdapter;
    private AiAnswerAdapter aiAnswerAdapter;

    /**
     * Sample question texts shown by aiAdapter; filled once in initData.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Conversation entries backing the chat adapter, handed to it in initView before any message
     * is added.
     */
    private List<CommonTypeBean> aiLists = new ArrayList<>();


    @Override
    public void initView() {
        setTitle("AI答疑助手");
        aiAdapter = new AiAdapter();
        rc_ai.setLayoutManager(new LinearLayoutManager(this));
        // Separator lines use the given colour and are 0.5dp converted to pixels.
        rc_ai.addItemDecoration(new DividerDecoration(Color.parseColor("#DBE6F2"), DensityUtil.dp2px(this, 0.5f)));
        rc_ai.setAdapter(aiAdapter);

        aiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        aiAnswerAdapter = new AiAnswerAdapter();
        rc_ai_chat.setLayoutManager(new LinearLayoutManager(this));
        rc_ai_chat.setAdapter(aiAnswerAdapter);
        aiAnswerAdapter.setNewData(aiLists);
        // Counterpart to the disable in doClick: this is the only place the send button is enabled
        // again.
        aiAnswerAdapter.setOnCompleteListener(new SmartTextView.OnCompleteListener() {
            @Override
            public void onComplete() {
                img_send.setEnabled(true);
            }
        });

    }

    @Override
    protected void initData() {
        list.add("二建考试时间是什么？");
        list.add("初级社工600题？");
        list.add("社工报名开始啦？？");
        aiAdapter.setNewData(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_layout;
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.img_send})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.img_send:
                // Whitespace-only input such as "   " trims to empty and is ignored without hiding
                // the keyboard.
                if (TextUtils.isEmpty(et_text.getText().toString().trim())) {
                    return;
                }
                hideKeyboard();
                // Appends the trimmed question with type 0, then a fixed text with type 1; the
                // input is read again here, so it must not be cleared before these calls.
                aiAnswerAdapter.addData(new CommonTypeBean(et_text.getText().toString().trim(), 0));
                aiAnswerAdapter.addData(new CommonTypeBean("德才兼备人的品行，是依靠内心安静精力集中来修养身心的，是依靠自律、俭朴的作风来培养德的。不看淡眼前的名利得失，心有杂念与纠结，就不会有明确坚定的志向；不能安静平和全神贯注地学习，就不能实现远大的理想。学习必须身心宁静、专心致志，增长才干必须不断学习。不努力学习就不能增长才智，不明确志向就不能学有所成。追求过度享乐和怠惰散漫就不能振奋精神；莽撞草率、轻薄浮躁就不能陶冶性情。年华随着光阴流逝，意志随着岁月消磨，最后就像枯枝败叶般一天天衰老下去，成了无所作为的人，大多对社会没有任何用处，到那时，困守在自家狭小的穷家破舍里，悲伤叹息，又怎么来得及呢！", 1));
                // Targets the first child's full height to bring the newest messages into view;
                // this needs the scroll view to have a child.
                auto_scroll_view.smoothScrollTo(0, auto_scroll_view.getChildAt(0).getHeight());
                et_text.setText("");
                // Blocks further sends until the completion listener set in initView enables the
                // button again.
                img_send.setEnabled(false);
                break;

        }
    }

    private void hideKeyboard() {
        // With no focused view there is no window token to use, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
    }


}
