/*
 * Provides an abstract dialog fragment base whose subclasses supply a layout id and a binding
 * step, while callers set window options through chained setters before showing it. The order
 * comes from the lifecycle: onCreate fetches the layout id, onCreateView inflates it and passes a
 * ViewHolder over it to bindView, and onStart writes the stored dim, gravity, size, animation and
 * cancel settings to the dialog window. Several callbacks also report lifecycle events to the
 * Sensors Data fragment tracker after calling super.
 */
package com.calsavex.mepai.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import holder.ViewHolder;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Returns the full display width in raw pixels, the base width used when width is 0.
     */
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 1.5 gives 15 +
     * 0.5 = 15.5, so 15 px.
     */
    public static int dipToPx(Context context, float dipValue) {
        float ms = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * ms + 0.5f);
    }

    public View contentView = null;
    public Context context;
    @LayoutRes public int layoutRes;

    public float dimAmount = 0.5f; //背景透明度
    public boolean showBottom; //是否底部显示
    /**
     * Measured in dp; 0 selects full screen width minus the margin on each side.
     */
    public int width; // 宽度
    /**
     * Measured in dp; 0 makes the window wrap its content.
     */
    public int height; // 高度
    /**
     * Measured in dp and only used when width is 0.
     */
    public int margin = 0; // dialog with left and right margin
    @StyleRes public int animStyle = 0; // 进入退出动画
    public boolean outCancelable = true; // 是否点击外部区域可关闭弹框
    public View.OnClickListener clickListener;
    public String text = "";


    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * Returns nothing, so unlike the other setters it cannot be chained; subclasses read this
     * listener during bindView, so it must be set before the view is created.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public BaseDialog setDimAmount(@FloatRange(from = 0, to = 1) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setOutCancelable(boolean outCancelable) {
        this.outCancelable = outCancelable;
        return this;
    }

    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialog showDialog(FragmentManager fm) {
        // The tag comes from the current time in milliseconds, and committing with state loss
        // allowed avoids an exception after the host state was saved, at the cost that the add may
        // be lost on restore.
        String tag =  String.valueOf(System.currentTimeMillis());
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        return this;
    }


    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.context = ctx;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to happen before onCreateView, which inflates this id.
        layoutRes = getLayoutRes();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(layoutRes, container, false);
        // Subclasses find their views and attach listeners here, so any setting they read must
        // already be set.
        bindView(ViewHolder.create(contentView), this);
        return contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done here because the dialog and its window exist by onStart.
        applyWindowParams();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    public final void applyWindowParams() {
        // Needs the dialog to exist, as it does from onStart on.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.dimAmount = dimAmount;
            // Only ever switches gravity to bottom; when false the window keeps its current
            // gravity.
            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
            }

            if (width == 0) {
                // Example: a 720 px screen with a 20 dp margin at density 2.0 gives 720 - 2 * 40 =
                // 640 px.
                lp.width = getScreenWidth(getContext()) - 2 * dipToPx(getContext(), margin);
            } else {
                lp.width = dipToPx(getContext(), width);
            }
            if (height == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = dipToPx(getContext(), height);
            }

            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            window.setAttributes(lp);
        }
        // Applied even when the window is null, so the cancel setting never depends on the window.
        setCancelable(outCancelable);
    }

    /**
     * Gives the layout resource that onCreateView inflates.
     */
    public abstract int getLayoutRes();
    /**
     * Called on each view creation with a holder over the inflated content and this dialog.
     */
    public abstract void bindView(ViewHolder holder, BaseDialog dialog);

}
