/*
 * Declares the binding for the grounding_empty_layout layout. It exposes the layout's FrameLayout
 * as isEmpty and holds a ToolHistoryListFragment page and a ToolHistoryListViewModel as bindable
 * variables, whose setters the generated subclass implements. Each static inflate and bind method
 * passes R.layout.grounding_empty_layout to ViewDataBinding, which builds the concrete binding.
 */
package com.calsavex.mepai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavex.mepai.R;
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListFragment;
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListViewModel;

public abstract class GroundingEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout isEmpty;

  @Bindable
  protected ToolHistoryListFragment mPage;

  @Bindable
  protected ToolHistoryListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and isEmpty is the
   * view the subclass resolved from the inflated tree.
   */
  public GroundingEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout isEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isEmpty = isEmpty;
  }

  public abstract void setPage(@Nullable ToolHistoryListFragment page);

  @Nullable
  public ToolHistoryListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ToolHistoryListViewModel viewModel);

  @Nullable
  public ToolHistoryListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. root serves only as the parent for
   * layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static GroundingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroundingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroundingEmptyLayoutBinding>inflateInternal(inflater, R.layout.grounding_empty_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static GroundingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroundingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroundingEmptyLayoutBinding>inflateInternal(inflater, R.layout.grounding_empty_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from grounding_empty_layout, using the default component.
   */
  public static GroundingEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroundingEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroundingEmptyLayoutBinding)bind(component, view, R.layout.grounding_empty_layout);
  }
}
