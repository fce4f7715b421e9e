/*
 * Non-cancellable dialog used by both the update creator and the install creator. It fills a
 * layout with a title, a message and a confirm label. Each button click is forwarded to a listener
 * registered after construction. The back key and outside taps do nothing, so only the buttons
 * close it.
 */
package com.lm.common.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lm.common.R;

/**
 * 描述：自定义弹窗
 */
public class NeedInstallDialog extends Dialog {
    /**
     * Held until onCreate, because the views that display them exist only after setContentView.
     */
    private String title,content,sureTxt;
    private OnDialogClickListener listener;
    private boolean isForced;
    /**
     * Despite its name, callers pass the negation of update.isForced() here, so a true value means
     * the user may decline.
     */
    NeedInstallDialog(Context context, String title, String content, String sureTxt,
                      boolean isForced) {
        super(context);
        this.title = title;
        this.content = content;
        this.sureTxt = sureTxt;
        this.isForced = isForced;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_need_install);
        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width plus a transparent window background lets the layout's own background
            // define the visible shape.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView titleTxt = findViewById(R.id.title);
        TextView contentTxt = findViewById(R.id.content);
        TextView cancelText = findViewById(R.id.left_btn);
        TextView rightText = findViewById(R.id.right_btn);
        titleTxt.setText(title);
        contentTxt.setText(content);
        rightText.setText(sureTxt);
        // Without this the back key could close a forced update dialog, which has no cancel
        // button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);      //外部点击无反应
        // Cancel button and its divider are made visible only here, so when this flag is false the
        // confirm button is the only way to close the dialog.
        if(isForced){
            cancelText.setVisibility(View.VISIBLE);
            findViewById(R.id.line).setVisibility(View.VISIBLE);
        }

        // A click before setOnDialogClickListener is called does nothing, because the listener is
        // null.
        rightText.setOnClickListener(v -> {
            if(listener != null){
                listener.onConfirm(NeedInstallDialog.this);
            }
        });

        cancelText.setOnClickListener(v -> {
            if(listener != null){
                listener.onCancel(NeedInstallDialog.this);
            }
        });
    }

    void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.listener = onDialogClickListener;
    }

    public interface OnDialogClickListener {

        /**
         * 点击确认
         *
         * @param dialog 弹窗
         */
        void onConfirm(NeedInstallDialog dialog);

        /**
         * 点击取消
         *
         * @param dialog 弹窗
         */
        void onCancel(NeedInstallDialog dialog);
    }
}
