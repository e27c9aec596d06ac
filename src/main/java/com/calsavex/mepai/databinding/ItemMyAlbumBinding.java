/*
 * Gives typed access to the album item layout's rounded template image and its select icon. It
 * also holds the AlbumItem bound to the layout. Static factories inflate R.layout.item_my_album or
 * bind an existing root, using the default component when none is given. The concrete subclass
 * implements setData and turns the item's selection state into the select icon's background.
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

import com.calsavex.mepai.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import bean.AlbumItem;

public abstract class ItemMyAlbumBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRadiusImageView ivTemplate;
  @NonNull
  public final ImageView select;
  /**
   * Holds the last item passed to setData; it stays null until setData is called, and null is
   * allowed.
   */
  @Bindable
  protected AlbumItem mData;

  /**
   * ivTemplate and select are passed in by the subclass, which finds them in the inflated layout.
   */
  public ItemMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivTemplate, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemplate = ivTemplate;
    this.select = select;
  }

  @NonNull
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The helper inflates item_my_album and returns the binding matched to that layout id.
    return ViewDataBinding.<ItemMyAlbumBinding>inflateInternal(inflater, R.layout.item_my_album, null, false, component);
  }

  @NonNull
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAlbumBinding>inflateInternal(inflater, R.layout.item_my_album, root, attachToRoot, component);
  }

  public static ItemMyAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_my_album layout.
    return (ItemMyAlbumBinding)bind(component, view, R.layout.item_my_album);
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating views right away.
   */
  public abstract void setData(@Nullable AlbumItem data);

  @Nullable
  public AlbumItem getData() {
    // Returns the stored field directly, so it reflects the latest setData call even before the
    // rebind has run.
    return mData;
  }
}
