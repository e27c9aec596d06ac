/*
 * Gives typed access to the filter item layout's image and holds its two inputs. One input is the
 * filter this item shows. The other is a shared MutableLiveData with the currently chosen filter,
 * which every item compares against its own. Static factories inflate R.layout.item_take_filter or
 * bind an existing root, forwarding to the default component when none is given. The concrete
 * subclass implements both setters and decides highlighting and content from these fields.
 */
package com.calsavex.mepai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import camera.filter.CameraFilter2;

import com.calsavex.mepai.R;

public abstract class ItemTakeFilterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;
  /**
   * Holds the shared LiveData of the chosen filter; the implementation registers it so a change of
   * its value rebinds this item.
   */
  @Bindable
  protected MutableLiveData<CameraFilter2> mSelectFilter;
  /**
   * Holds the filter shown by this item; it supplies the image and name, and is compared with the
   * chosen filter.
   */
  @Bindable
  protected CameraFilter2 mBean;

  /**
   * _localFieldCount reserves observation slots; the implementation passes 1, for the LiveData.
   */
  public ItemTakeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemTakeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTakeFilterBinding>inflateInternal(inflater, R.layout.item_take_filter, null, false, component);
  }

  @NonNull
  public static ItemTakeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTakeFilterBinding>inflateInternal(inflater, R.layout.item_take_filter, root, attachToRoot, component);
  }

  public static ItemTakeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_take_filter layout for the cast to hold.
    return (ItemTakeFilterBinding)bind(component, view, R.layout.item_take_filter);
  }

  /**
   * Implementations must also register the LiveData for observation, not just store it.
   */
  public abstract void setSelectFilter(
      @Nullable MutableLiveData<CameraFilter2> selectFilter);

  @Nullable
  public MutableLiveData<CameraFilter2> getSelectFilter() {
    // Returns the stored reference, null until setSelectFilter is called.
    return mSelectFilter;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable CameraFilter2 bean);

  @Nullable
  public CameraFilter2 getBean() {
    return mBean;
  }
}
