/*
 * Turns a goods model, a start time and a ticking current-time LiveData into row text, a selected
 * or unselected background and a countdown label for item_vip. Setters and observer callbacks only
 * OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * swaps the flags out and refreshes just the views whose bits are set. The bits are 0x1 current
 * time, 0x2 the model's select flag, 0x4 the model, 0x8 the start time and 0x10 a full refresh.
 */
package com.calsavex.mepai.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ahzy.common.data.bean.GoodInfo;
import com.ahzy.common.data.bean.GoodInfoWrap;
import com.ahzy.common.data.bindingadapter.GoodInfoBindingAdapters;
import com.calsavex.mepai.BR;
import com.calsavex.mepai.R;
import com.hjq.shape.view.ShapeTextView;

import adapter.ViewBindingAdapters;

public class ItemVipBindingImpl extends ItemVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // one bit per variable or observed field that needs rebinding; all set until the first bind
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six view slots are collected from tagged views; nothing is looked up by id because
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots: 0 for the current-time LiveData and 1 for the model's select
    // flag.
    super(bindingComponent, root, 2
      , (ShapeTextView) bindings[5]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The layout tags used to locate each view are cleared once the view is mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvCountDownTime.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to refresh every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only the full-refresh bit is enough, because every mask tested in
        // executeBindings includes 0x10.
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
    // Unknown ids return false, so a caller setting variables generically can tell this layout has
    // no such variable.
    if (BR.currentTime == variableId) {
      setCurrentTime((MutableLiveData<Long>) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((GoodInfoWrap) variable);
    }
    else if (BR.startTime == variableId) {
      setStartTime((Long) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentTime(@Nullable MutableLiveData<Long> CurrentTime) {
    // Moves the observer from any previous LiveData to the new one under slot 0, so later value
    // posts reach onChangeCurrentTime.
    updateLiveDataRegistration(0, CurrentTime);
    this.mCurrentTime = CurrentTime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.currentTime);
    super.requestRebind();
  }
  @Override
  public void setStartTime(@Nullable Long StartTime) {
    this.mStartTime = StartTime;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.startTime);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local slot; a true result tells the base class the binding is now dirty and
    // needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCurrentTime((MutableLiveData<Long>) object, fieldId);
      case 1 :
        return onChangeViewModelSelect((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrentTime(MutableLiveData<Long> CurrentTime, int fieldId) {
    // Only the whole-object change id marks the countdown dirty; any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelect(ObservableBoolean ViewModelSelect, int fieldId) {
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
      // Copying and clearing the flags under the lock means changes arriving during binding set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Long> currentTime = mCurrentTime;
    GoodInfoWrap viewModel = mViewModel;
    Long startTime = mStartTime;
    // 0x1d covers current time, model, start time and full refresh, which is everything the
    // countdown depends on; a select change alone (0x2) leaves the countdown untouched.
    long countDownFlags = dirtyFlags & 0x1dL;
    Long currentTimeGetValue = countDownFlags != 0 && currentTime != null ? currentTime.getValue() : null;
    boolean viewModelSelectGet = false;
    GoodInfo viewModelGoodInfo = null;
    String textFinal = null;
    Drawable itemBackground = null;
    boolean limitTimeSwitchUnboxed = false;
    String briefFinal = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      if (countDownFlags != 0) {
        if (viewModel != null) {
          viewModelGoodInfo = viewModel.getGoodInfo();
        }
        // Name, bottom copy and limit-time switch depend only on the model, so a bare current-time
        // tick (dirty 0x1) skips this block and rebinds only the countdown.
        if ((dirtyFlags & 0x14L) != 0) {
          Boolean limitTimeSwitch = null;
          if (viewModelGoodInfo != null) {
            textFinal = viewModelGoodInfo.getName();
            limitTimeSwitch = viewModelGoodInfo.getLimitTimeSwitch();
            briefFinal = viewModelGoodInfo.getBottomCopy();
          }
          // A missing model, missing info or null switch unboxes to false.
          limitTimeSwitchUnboxed = ViewDataBinding.safeUnbox(limitTimeSwitch);
        }
      }
      if ((dirtyFlags & 0x16L) != 0) {
        ObservableBoolean viewModelSelect = null;
        if (viewModel != null) {
          viewModelSelect = viewModel.getSelect();
        }
        // Re-registering slot 1 on each pass follows a model swap: the old model's select flag
        // stops being observed and the new one is watched.
        updateRegistration(1, viewModelSelect);
        if (viewModelSelect != null) {
          viewModelSelectGet = viewModelSelect.get();
        }
        if ((dirtyFlags & 0x16L) != 0) {
          if (viewModelSelectGet) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
        // Example: select true picks item_good_bg_s; select false, a null model or a null flag
        // picks item_good_bg_n.
        itemBackground = AppCompatResources.getDrawable(mboundView1.getContext(),
            viewModelSelectGet ? R.drawable.item_good_bg_s : R.drawable.item_good_bg_n);
      }
    }

    if ((dirtyFlags & 0x16L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, textFinal);
        // Receives the GoodInfo itself, or null when the model or its info is null.
        GoodInfoBindingAdapters.bindGoodInfo(this.mboundView3, viewModelGoodInfo, null, null);
        TextViewBindingAdapter.setText(this.mboundView4, briefFinal);
        ViewBindingAdapters.bindTextVisibility(this.tvCountDownTime, limitTimeSwitchUnboxed, null, null, null);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // Gets the model info, the start time, the latest current-time value (null when no
        // LiveData is set) and a fixed prefix string.
        GoodInfoBindingAdapters.bindCountDown(this.tvCountDownTime, viewModelGoodInfo, startTime, currentTimeGetValue, "限时优惠 ");
    }
  }
}
