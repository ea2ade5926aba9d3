/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.livebase.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** Base of the SDK's dialogs; builds their plain content: a message over a row of buttons. */
public class BaseDialogFragment extends DialogFragment {

    protected LinearLayout column(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setText(message);
        layout.addView(text);
        return layout;
    }

    protected Button addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
        return button;
    }
}
