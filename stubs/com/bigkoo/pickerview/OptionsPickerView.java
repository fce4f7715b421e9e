// Stand-in for Android-PickerView (com.bigkoo:pickerview), which is not served here: a one-column
// picker over a list. show() lays it over the decor view (setDecorView, else the activity's):
// a dimmed screen with a bottom sheet holding Cancel / Confirm and one WheelView. Confirm reports
// the chosen index as options1 (options2 and options3 are 0); Cancel, back or a tap outside
// closes it.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> items = new ArrayList<>();
    private OnOptionsSelectListener listener;
    private ViewGroup decorView;
    private View rootView;
    private int textSize = -1;
    private int selectOption;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> optionsItems) {
        items = optionsItems;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /** Item text size in sp. */
    public void setTxtSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectOptions(int option1) {
        selectOption = option1;
    }

    public void setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (decorView == null) {
            decorView = (ViewGroup) findActivity(context).getWindow().getDecorView();
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.pickerview_options, decorView, false);
        final WheelView wheel = rootView.findViewById(R.id.pickerview_options1);
        if (textSize > 0) {
            wheel.setTextSize(textSize);
        }
        wheel.setCyclic(false);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(Math.max(0, Math.min(selectOption, items.size() - 1)));
        rootView.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (listener != null && !items.isEmpty()) {
                // This stub has one column, so options2 and options3 are always 0, unlike the
                // library, which fills them from its second and third linked wheels.
                listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0);
            }
            dismiss();
        });
        rootView.setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.pickerview_content).setOnClickListener(v -> { });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        decorView.addView(rootView);
        rootView.requestFocus();
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("OptionsPickerView needs an Activity or setDecorView");
        }
        return (Activity) context;
    }
}
