/*
 * Shows a feedback dialog with report, complaint and cancel buttons, where report and complaint
 * both go to the listener set through setClickListener and cancel simply closes the dialog.
 */
package com.calsavex.mepai.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsavex.mepai.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import holder.ViewHolder;

public class FeedBackDialog extends BaseDialog {
    public TextView reportButton;
    public TextView complaintButton;
    public TextView cancelButton;

    public static FeedBackDialog newInstance() {
        FeedBackDialog feedbackDialogFragment = new FeedBackDialog();
        Bundle args = new Bundle();
        feedbackDialogFragment.setArguments(args);
        return feedbackDialogFragment;
    }


    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        // Dismisses first, then records the click with the analytics tracker.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void bindView(ViewHolder holder, BaseDialog dialog) {
        reportButton = holder.getView(R.id.tv_btn_report);
        complaintButton = holder.getView(R.id.tv_btn_complaint);
        cancelButton = holder.getView(R.id.tv_btn_cancel);


        // Both buttons share one listener, so it has to tell them apart by view, and it must be
        // set before the view is created or these buttons get null.
        reportButton.setOnClickListener(clickListener);
        complaintButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(this::onCancelClick);
    }
}
