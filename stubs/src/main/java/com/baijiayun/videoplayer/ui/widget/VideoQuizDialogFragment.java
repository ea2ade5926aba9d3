/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.network.request.VideoQuizAnswerModel;
import com.baijiayun.videoplayer.bean.VideoQuizModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of a video. isShowTime tells the page when one is due; the dialog then shows it
 * with an answer field, a skip and a submit button.
 */
public class VideoQuizDialogFragment extends BaseDialogFragment {
    private final SubmitClickListener submitClickListener;
    private final List<VideoQuizModel> pending = new ArrayList<>();
    private VideoQuizModel current;
    private TextView titleView;
    private EditText answerView;

    public VideoQuizDialogFragment(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    public void initQuizMap(List<VideoQuizModel> quizModels) {
        pending.clear();
        pending.addAll(quizModels);
        current = null;
    }

    /**
     * Returns the show time of the first unanswered question due at or before this second (so
     * seeking past a question still stops at it), or -1 when none is due.
     */
    public int isShowTime(int seconds) {
        if (current != null) {
            return -1;
        }
        for (VideoQuizModel quiz : pending) {
            if (quiz.showTime <= seconds) {
                current = quiz;
                return quiz.showTime;
            }
        }
        return -1;
    }

    public void updateViewBeforeShow() {
        if (titleView != null && current != null) {
            titleView.setText(current.title);
            answerView.setText("");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = column(inflater.getContext(), current == null ? "" : current.title);
        titleView = (TextView) layout.getChildAt(0);
        answerView = new EditText(inflater.getContext());
        answerView.setHint("请输入答案");
        layout.addView(answerView);
        addButton(layout, "跳过", v -> {
            VideoQuizAnswerModel model = answer("");
            submitClickListener.skip(model);
        });
        addButton(layout, "提交", v -> {
            VideoQuizAnswerModel model = answer(answerView.getText().toString());
            submitClickListener.commit(model);
            submitClickListener.finish(-1);
        });
        return layout;
    }

    /** Closes the current question and builds its answer; the page fills in the user fields. */
    private VideoQuizAnswerModel answer(String text) {
        VideoQuizAnswerModel model = new VideoQuizAnswerModel();
        if (current != null) {
            model.quizId = current.quizId;
            pending.remove(current);
            current = null;
        }
        model.answer = text;
        return model;
    }

    public interface SubmitClickListener {
        void skip(VideoQuizAnswerModel model);

        void commit(VideoQuizAnswerModel model);

        void finish(int seekPosition);
    }
}
