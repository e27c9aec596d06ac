/*
 * Exposes the views and bindable variables of the item_vip layout: one count-down text view, a
 * LiveData of the current time, a start time and a GoodInfoWrap model. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with the item_vip layout, while bind wraps a
 * view already inflated from that layout. The setters are abstract so a concrete subclass can mark
 * what changed and schedule a rebind. The getters only return the last value set, which is null
 * before any setter call.
 */
package com.calsavex.mepai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ahzy.common.data.bean.GoodInfoWrap;
import com.calsavex.mepai.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvCountDownTime;

  /**
   * Held as LiveData rather than a plain value so the concrete binding can observe it and redraw
   * the countdown each time a new value is posted.
   */
  @Bindable
  protected MutableLiveData<Long> mCurrentTime;

  @Bindable
  protected Long mStartTime;

  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvCountDownTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountDownTime = tvCountDownTime;
  }

  public abstract void setCurrentTime(@Nullable MutableLiveData<Long> currentTime);

  @Nullable
  public MutableLiveData<Long> getCurrentTime() {
    return mCurrentTime;
  }

  public abstract void setStartTime(@Nullable Long startTime);

  @Nullable
  public Long getStartTime() {
    return mStartTime;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; a custom component can only be passed
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_vip, rather than
    // inflating a new one.
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
