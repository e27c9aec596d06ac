/*
 * Gives typed access to the banner image view of the template project banner layout. Static
 * factories inflate R.layout.item_template_project_banner or bind an existing root view. Overloads
 * without a component forward to the default component from DataBindingUtil. Every path ends in a
 * ViewDataBinding helper given that layout id, which builds the concrete binding.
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

public abstract class ItemTemplateProjectBannerBinding extends ViewDataBinding {

  /**
   * bannerIV is filled in by the implementation, where it is the layout's root view.
   */
  @NonNull
  public final ImageView bannerIV;

  /**
   * The implementation passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  public ItemTemplateProjectBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIV = bannerIV;
  }

  @NonNull
  public static ItemTemplateProjectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateProjectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<ItemTemplateProjectBannerBinding>inflateInternal(inflater, R.layout.item_template_project_banner, null, false, component);
  }

  @NonNull
  public static ItemTemplateProjectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters here, since attachToRoot is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateProjectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateProjectBannerBinding>inflateInternal(inflater, R.layout.item_template_project_banner, root, attachToRoot, component);
  }

  public static ItemTemplateProjectBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateProjectBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an item_template_project_banner layout.
    return (ItemTemplateProjectBannerBinding)bind(component, view, R.layout.item_template_project_banner);
  }
}
