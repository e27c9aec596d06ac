/*
 * Exposes the views and bindable variables of the tool_history_fragment_list layout. The views are
 * a page-state container, a RecyclerView and a SwipeRefreshLayout, and the variables are the
 * hosting ToolHistoryListFragment and its ToolHistoryListViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and bind attaches to a view already inflated
 * from it. The setters are abstract so the concrete binding can flag what changed and schedule a
 * rebind, while the getters return the last value set, which is null until set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsavex.mepai.R;
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListFragment;
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListViewModel;

public abstract class ToolHistoryFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Bound as a variable so click handlers in the layout can call back into the fragment.
   */
  @Bindable
  protected ToolHistoryListFragment mPage;

  /**
   * Supplies the title and empty-state LiveData the layout observes.
   */
  @Bindable
  protected ToolHistoryListViewModel mViewModel;

  public ToolHistoryFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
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

  @NonNull
  public static ToolHistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; pass a component explicitly through the
    // four-argument overload when one is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolHistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolHistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolHistoryFragmentListBinding>inflateInternal(inflater, R.layout.tool_history_fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolHistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ToolHistoryFragmentListBinding>inflateInternal(inflater, R.layout.tool_history_fragment_list, null, false, component);
  }

  public static ToolHistoryFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolHistoryFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the layout id ties the binding to this
    // layout.
    return (ToolHistoryFragmentListBinding)bind(component, view, R.layout.tool_history_fragment_list);
  }
}
