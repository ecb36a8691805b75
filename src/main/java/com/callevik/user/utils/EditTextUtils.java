/*
 * Ties a clear button to an EditText: the button is visible only while the field holds text, and a
 * tap empties the field and requests focus.
 */
package com.callevik.user.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class EditTextUtils {

    //清除编辑框中的内容
    public static void clearButtonListener(final EditText editText, final View clearView) {
        // The initial visibility is set from the current text because the watcher below reacts
        // only to later edits.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout, so nearby views do
            // not shift when it appears.
            clearView.setVisibility(View.INVISIBLE);
        } else {
            clearView.setVisibility(View.VISIBLE);
        }
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged with length 0, which hides the button
                // again.
                editText.setText("");
                editText.requestFocusFromTouch();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    clearView.setVisibility(View.INVISIBLE);
                } else {
                    clearView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
