/*
 * Shows a save alert dialog whose left and right buttons both report to the single listener set on
 * it.
 */
package com.calsavex.mepai.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.calsavex.mepai.R;

import holder.ViewHolder;

public class AlertDialog extends BaseDialog {


    public AlertDialog() {
    }

    public static AlertDialog newInstance() {
        AlertDialog alertDialog = new AlertDialog();
        Bundle args = new Bundle();
        alertDialog.setArguments(args);
        return alertDialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_save_alert;
    }

    @Override
    public void bindView(ViewHolder holder, BaseDialog dialog) {

        View tvLeft = holder.getView(R.id.tv_left_btn);
        // The listener is read now, during view creation, so it has to be set before the dialog is
        // shown.
        tvLeft.setOnClickListener(clickListener);

        View tvRight = holder.getView(R.id.tv_right_btn);
        tvRight.setOnClickListener(clickListener);

    }

}
