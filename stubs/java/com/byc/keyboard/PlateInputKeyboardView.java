// Stand-in for com.byc.keyboard.PlateInputKeyboardView (plate keyboard library): drives the keyboard views inside the caller's keyboard layout.
package com.byc.keyboard;

import android.app.Activity;
import android.view.View;

public class PlateInputKeyboardView {
    static final String[] PROVINCES = {"京津沪渝冀豫云辽黑湘", "皖鲁新苏浙赣鄂桂甘晋", "蒙陕吉闽贵粤青藏川宁", "琼"};
    /** Plates use no I or O. */
    static final String[] LETTERS = {"1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM"};

    private final View container;
    private final CustomKeyboardView provinceView;
    private final CustomKeyboardView letterView;
    private LicensePlateView plateView;
    private ActionCallbackListener<String> callback;

    /**
     * keyboardLayout holds, by id: keyboard_view (province keys), keyboard_view_2 (letter and digit keys),
     * keyboard_finish and keyboard_back_hide (both hide the keyboard).
     */
    public PlateInputKeyboardView(Activity activity, final View keyboardLayout) {
        this(keyboardLayout, (CustomKeyboardView) find(activity, keyboardLayout, "keyboard_view"),
                (CustomKeyboardView) find(activity, keyboardLayout, "keyboard_view_2"));
        View.OnClickListener hide = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardLayout.setVisibility(View.GONE);
            }
        };
        find(activity, keyboardLayout, "keyboard_finish").setOnClickListener(hide);
        find(activity, keyboardLayout, "keyboard_back_hide").setOnClickListener(hide);
    }

    PlateInputKeyboardView(View container, CustomKeyboardView provinceView, CustomKeyboardView letterView) {
        this.container = container;
        this.provinceView = provinceView;
        this.letterView = letterView;
        CustomKeyboardView.OnKeyListener listener = new CustomKeyboardView.OnKeyListener() {
            @Override
            public void onKey(String key) {
                if (CustomKeyboardView.DELETE.equals(key)) {
                    plateView.delete();
                } else {
                    plateView.input(key);
                }
                update();
                callback.onSuccess(plateView.getText());
            }
        };
        provinceView.setKeys(PROVINCES, listener);
        letterView.setKeys(LETTERS, listener);
    }

    private static View find(Activity activity, View root, String name) {
        return root.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** Shows the keyboard for plateView; tapping plateView shows it again after it was hidden. */
    public void showKeyboard(LicensePlateView plateView, ActionCallbackListener<String> callback) {
        bind(plateView, callback);
        plateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.setVisibility(View.VISIBLE);
            }
        });
        container.setVisibility(View.VISIBLE);
    }

    void bind(LicensePlateView plateView, ActionCallbackListener<String> callback) {
        this.plateView = plateView;
        this.callback = callback;
        update();
    }

    /** The first character is a province, the rest letters and digits. */
    private void update() {
        int n = plateView.getText().length();
        provinceView.setVisibility(n == 0 ? View.VISIBLE : View.GONE);
        letterView.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        letterView.setDigitsEnabled(n != 1);
    }
}
