/*
 * Shows a progress dialog with a spinning image and an optional message. The message travels
 * through the fragment arguments set by newInstance and is read back in bindView, and the rotation
 * built there is started in onStart once the view exists.
 */
package com.calsavex.mepai.ui.dialog;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsavex.mepai.R;

import holder.ViewHolder;

import app.image2.UrlUtils;

public class ProgressDialog extends BaseDialog {

    public ImageView progressImage;
    public TextView messageView;

    public AnimationSet rotateAnimation;

    public String message;

    public ProgressDialog() {
    }

    public static ProgressDialog newInstance(String msg) {
        ProgressDialog progressDialog = new ProgressDialog();
        Bundle args = new Bundle();
        // Stored under the key "msg", which bindView reads back.
        args.putString("msg", msg);
        progressDialog.setArguments(args);
        return progressDialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_progress;
    }

    public final void startRotateAnimation() {
        rotateAnimation = new AnimationSet(true);

        // Spins around the image centre, one second per turn, repeating without end.
        RotateAnimation rAnim = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnim.setRepeatCount(Animation.INFINITE);
        rAnim.setStartOffset(0);
        rAnim.setDuration(1000);

        rotateAnimation.addAnimation(rAnim);
    }


    public void setMessage(String msg) {
        // Does nothing until bindView has assigned messageView, or when UrlUtils.isNotEmpty
        // rejects the text.
        if (UrlUtils.isNotEmpty(msg) && messageView != null) {
            messageView.setText(msg);
        }
    }

    @Override
    public void bindView(ViewHolder holder, BaseDialog baseDialog) {
        Bundle args = baseDialog.getArguments();
        if (args != null) {
            message = args.getString("msg");
        }
        progressImage = holder.getView(R.id.iv_progress);
        messageView = holder.getView(R.id.tv_show_message);

        if (UrlUtils.isNotEmpty(message)) {
            messageView.setText(message);
        }


        startRotateAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on bindView having built rotateAnimation and found progressImage during
        // onCreateView, which comes before onStart.
        progressImage.startAnimation(rotateAnimation);
    }
}
