/*
 * Declares the binding for the item_album layout. It exposes the QMUIRadiusImageView photoIV and
 * holds a TemplateData as its data variable, whose setter the generated subclass implements. The
 * static inflate and bind overloads pass R.layout.item_album to ViewDataBinding, which creates the
 * concrete binding.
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

import com.calsavex.mepai.R;
import com.calsavex.mepai.entity.TemplateData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView photoIV;

  @Bindable
  protected TemplateData mData;

  /**
   * photoIV is the view the subclass picked from the inflated tree, and _localFieldCount is its
   * number of observable slots.
   */
  public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView photoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoIV = photoIV;
  }

  public abstract void setData(@Nullable TemplateData data);

  @Nullable
  public TemplateData getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. root acts only as the layout-parameter parent unless
   * attachToRoot is true.
   */
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view.
   */
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_album, using the default component.
   */
  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
