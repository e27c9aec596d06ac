/*
 * Gives typed access to the two image views of the montage image item layout. Static factories
 * either inflate that layout or attach to a view that is already inflated. Overloads without a
 * component argument forward to DataBindingUtil's default component. Every path ends in a
 * ViewDataBinding helper given R.layout.item_montage_image, which produces the concrete binding
 * object.
 */
package com.calsavex.mepai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavex.mepai.R;

public abstract class ItemMontageImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView itemImage;
  @NonNull
  public final ImageView montageDelete;

  /**
   * The views arrive already located by the concrete subclass; _localFieldCount is the number of
   * observable fields the binding may watch.
   */
  public ItemMontageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, ImageView montageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.montageDelete = montageDelete;
  }

  @NonNull
  public static ItemMontageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, yielding a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMontageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root unattached to any view group.
    return ViewDataBinding.<ItemMontageImageBinding>inflateInternal(inflater, R.layout.item_montage_image, null, false, component);
  }

  @NonNull
  public static ItemMontageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout parameters without the view
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMontageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMontageImageBinding>inflateInternal(inflater, R.layout.item_montage_image, root, attachToRoot, component);
  }

  public static ItemMontageImageBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_montage_image layout for the cast in the next
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMontageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to build for the given view.
    return (ItemMontageImageBinding)bind(component, view, R.layout.item_montage_image);
  }
}
