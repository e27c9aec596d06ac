/*
 * Shows a title and an upload hint built from the view model's title LiveData, and switches
 * between the page-state container and an empty-state row using its empty-state LiveData. It also
 * routes two clicks to the fragment. Setters and LiveData callbacks OR bits into mDirtyFlags under
 * the instance lock and request a rebind; executeBindings then swaps the flags out and refreshes
 * only the affected views. The bits are 0x1 title, 0x2 empty state, 0x4 page, 0x8 view model and
 * 0x10 full refresh.
 */
package com.calsavex.mepai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsavex.mepai.BR;
import com.calsavex.mepai.R;
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListFragment;
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListViewModel;
import com.calsavex.mepai.generated.callback.OnClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import click.ClickBindingAdapter;

import adapter.ViewBindingAdapters;

public class ToolHistoryFragmentListBindingImpl extends ToolHistoryFragmentListBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id rather than by tag, and go into slots 7 and 8 of the
    // nine-slot array.
    sViewsWithIds.put(R.id.refreshLayoutView, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  /**
   * Reused across rebinds, so a page change only swaps the fragment it points at instead of
   * allocating a new listener.
   */
  private PageBackClickListener mPageOnClickBackAndroidViewViewOnClickListener;
  // one bit per variable or observed field that needs rebinding; all set until the first bind
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final TextView mboundView6;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback4;

  public ToolHistoryFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ToolHistoryFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the title LiveData and 1 for the empty-state LiveData.
    super(bindingComponent, root, 2
      , (FrameLayout) bindings[1]
      , (RecyclerView) bindings[8]
      , (SwipeRefreshLayout) bindings[7]
      );
    this.appPageStateContainer.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask checked in executeBindings includes 0x10, so this single bit refreshes all
        // views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.page == variableId) {
      setPage((ToolHistoryListFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ToolHistoryListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable ToolHistoryListFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ToolHistoryListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOTitle((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelOEmptyStatus((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOTitle(MutableLiveData<String> ViewModelOTitle, int fieldId) {
    // Only the whole-object change id marks the title dirty; other ids return false and trigger
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOEmptyStatus(MutableLiveData<Boolean> ViewModelOEmptyStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags under the lock lets changes that arrive mid-bind set bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolHistoryListFragment Page = mPage;
    ToolHistoryListViewModel viewModel = mViewModel;
    // With mask 0x14, the back-click listener is rebuilt only when the page changes or on a full
    // refresh.
    long pageFlags = dirtyFlags & 0x14L;
    PageBackClickListener pageOnClickBack = null;
    if (pageFlags != 0 && Page != null) {
      PageBackClickListener listener = mPageOnClickBackAndroidViewViewOnClickListener;
      if (listener == null) {
        listener = new PageBackClickListener();
        mPageOnClickBackAndroidViewViewOnClickListener = listener;
      }
      // The listener is only prepared for a non-null page; with a null page pageOnClickBack stays
      // null and bindClick receives null.
      pageOnClickBack = listener.withPage(Page);
    }
    String vmOTitleGetValue = null;
    String uploadHint = null;
    boolean vmOEmptyStatus = false;
    boolean vmOEmpty = false;

    if ((dirtyFlags & 0x1bL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelOTitle = null;
                if (viewModel != null) {
                    viewModelOTitle = viewModel.getFormatTitle();
                }
                // Re-registering slot 0 drops the observer on a previous model's title and watches
                // the current one.
                updateLiveDataRegistration(0, viewModelOTitle);

                if (viewModelOTitle != null) {
                    vmOTitleGetValue = viewModelOTitle.getValue();
                }

                // The hint places the title between two fixed strings; by Java string conversion,
                // a null title is inserted as the text null.
                uploadHint = "\u70b9\u51fb\u4e0a\u4f20\u9700\u8981" + vmOTitleGetValue + "\u7684\u7167\u7247";
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelOEmptyStatus = null;
                if (viewModel != null) {
                    viewModelOEmptyStatus = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(1, viewModelOEmptyStatus);

                // A missing model, LiveData or value unboxes to false, so the list is treated as
                // not empty.
                vmOEmptyStatus = ViewDataBinding.safeUnbox(viewModelOEmptyStatus != null ? viewModelOEmptyStatus.getValue() : null);
                vmOEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!vmOEmptyStatus));
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The two views always get opposite flags. For example, empty true passes false to the
        // state container and true to mboundView5.
        ViewBindingAdapters.bindVisibility(this.appPageStateContainer, vmOEmpty, null, null, null);
        ViewBindingAdapters.bindVisibility(this.mboundView5, vmOEmptyStatus, null, null, null);
    }
    if (pageFlags != 0) {
        ClickBindingAdapter.bindClick(this.mboundView2, pageOnClickBack, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, vmOTitleGetValue);
        TextViewBindingAdapter.setText(this.mboundView6, uploadHint);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The constant text size and the upload click never change with data, so they are bound
        // only on a full refresh.
        ViewBindingAdapters.bindTextSize(this.mboundView4, 15f);
        ClickBindingAdapter.bindClick(this.mboundView5, mCallback4, null);
    }
  }

  /**
   * Reusable click listener that forwards to the fragment's onBackClick and then reports the click
   * to the analytics helper.
   */
  public static class PageBackClickListener implements View.OnClickListener {
    public ToolHistoryListFragment value;

    public PageBackClickListener withPage(ToolHistoryListFragment Page) {
        value = Page;
        // Returning null for a null page gives bindClick no listener instead of one holding no
        // fragment.
        return (Page == null) ? null : this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        value.onBackClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is ignored because only one OnClickListener exists here; the page is read at click
    // time, and a null page makes the click do nothing.
    ToolHistoryListFragment Page = mPage;
    if (Page != null) {
        Page.requestPermissionsAndPick();
    }
  }
}
