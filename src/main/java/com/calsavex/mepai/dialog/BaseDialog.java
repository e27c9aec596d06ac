/*
 * Provides an abstract dialog fragment base that subclasses fill in with a layout and a
 * view-binding step, and that callers configure through chained setters before showing it. The
 * lifecycle drives it in order: onCreate asks the subclass for its layout id, onCreateView
 * inflates it and hands a ViewHolder over it to bindView, and onStart copies the stored dim,
 * gravity, size, animation and cancel settings onto the dialog window. Several lifecycle callbacks
 * also forward their events to the Sensors Data fragment tracker after calling super.
 */
package com.calsavex.mepai.dialog;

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
     * Returns the full display width in raw pixels, used as the base width when no explicit width
     * is set.
     */
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Converts dp to pixels, adding 0.5 before truncating so the result rounds to nearest: 5 dp at
     * density 2.75 gives 13.75 + 0.5 = 14.25, so 14 px.
     */
    public static int dipToPx(Context context, float dipValue) {
        float ms = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * ms + 0.5f);
    }

    @LayoutRes
    public int layoutRes;

    public View contentView = null;
    public Context context;
    public float dimAmount = 0.5f; //背景透明度
    public boolean showBottom; //是否底部显示
    /**
     * Measured in dp; 0 means full screen width minus margin on each side.
     */
    public int width; // 宽度
    /**
     * Measured in dp; 0 makes the window wrap its content.
     */
    public int height; // 高度
    /**
     * Measured in dp, and used only when width is 0.
     */
    public int margin = 0; // dialog with left and right margin
    @StyleRes
    public int animStyle = 0; // 进入退出动画
    public boolean outCancelable = true; // 是否点击外部区域可关闭弹框
    public View.OnClickListener clickListener;
    public String text = "";

    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * Unlike the other setters it returns nothing, so it cannot be chained; subclasses read the
     * listener inside bindView, so it must be set before the view is created.
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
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

    /**
     * Adds the fragment under a tag built from the current time in milliseconds and commits
     * allowing state loss, so the commit does not throw after the host state was saved, though the
     * add can then be lost if that state is restored.
     */
    public BaseDialog showDialog(FragmentManager fm) {
        String tag = String.valueOf(System.currentTimeMillis());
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
        // Must run before onCreateView, which inflates this id.
        layoutRes = getLayoutRes();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(layoutRes, container, false);
        // Subclasses look up their views and attach listeners here, so any setting they read must
        // already be in place.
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
        // Window attributes are applied here because the dialog and its window exist by this
        // point.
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
        // Needs a created dialog, which the fragment has built by the time onStart runs.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.dimAmount = dimAmount;
            // Gravity is only ever changed to bottom; when false the window keeps the gravity it
            // already had.
            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
            }

            if (width == 0) {
                // Example: a 1080 px screen with a margin of 16 dp at density 2.75 gives 1080 - 2
                // * 44 = 992 px.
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
        // Runs even when the window is null, so cancel behaviour is set regardless of the window
        // attributes.
        setCancelable(outCancelable);
    }

    /**
     * Supplies the layout resource that onCreateView inflates.
     */
    public abstract int getLayoutRes();

    /**
     * Called on each view creation with a holder over the inflated content and this dialog.
     */
    public abstract void bindView(ViewHolder holder, BaseDialog dialog);
}
