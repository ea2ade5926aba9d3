/*
 * Inflates its layout into itself, keeps the inner EditText and exposes a few setters that forward
 * to it. The hint and inputType from the layout's attributes are copied once, in the constructor.
 */
package com.common.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.common.base.R;

/**
 * An input box for forms (phone, code, password): a RelativeLayout around one EditText.
 * android:hint and android:inputType given in the layout are passed to the inner EditText.
 */
public class CustomEditText extends RelativeLayout {

    private final EditText editText;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_base_custom_edit_text, this, true);
        editText = findViewById(R.id.common_base_edit_text);
        if (attrs != null) {
            // Index 0 of the TypedArray is the hint and index 1 is the inputType, following the
            // order of this array.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
            CharSequence hint = a.getText(0);
            if (hint != null) {
                editText.setHint(hint);
            }
            // TYPE_NULL doubles as "not set", so inputType none in XML leaves the inner field's
            // own type.
            int inputType = a.getInt(1, InputType.TYPE_NULL);
            if (inputType != InputType.TYPE_NULL) {
                editText.setInputType(inputType);
            }
            // The TypedArray must be recycled once read; no value is taken from it after this.
            a.recycle();
        }
    }

    public Editable getText() {
        // Returns the live Editable, so editing it changes the field.
        return editText.getText();
    }

    public void setEditTextText(String text) {
        editText.setText(text);
        if (text != null) {
            // Moves the cursor to the end of the new text; null just clears the field.
            editText.setSelection(editText.getText().length());
        }
    }

    public void setEditTextHideText(String hint) {
        editText.setHint(hint);
    }

    public void setEditTextInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setIsEnable(boolean enable) {
        // Only the inner EditText is disabled; the surrounding layout stays enabled.
        editText.setEnabled(enable);
    }
}
