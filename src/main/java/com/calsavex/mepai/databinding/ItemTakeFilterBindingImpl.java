/*
 * Binds one filter entry: the image and the name come from the bean, while the frame background
 * and text color show whether the shared LiveData's value is this very bean. The LiveData is
 * registered as local field 0, so a change of its value reaches onFieldChange, sets bit 0x1 and
 * causes a rebind. Bit 0x2 marks a new bean and 0x4 a full refresh. executeBindings uses these
 * bits to decide which views to update. Bits 0x8 to 0x40 record the comparison result in the local
 * copy only.
 */
package com.calsavex.mepai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import camera.filter.CameraFilter2;

import com.calsavex.mepai.BR;
import com.calsavex.mepai.R;

public class ItemTakeFilterBindingImpl extends ItemTakeFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTakeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root frame at 0, the image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTakeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the LiveData slot 0 used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, which the 0x7 and 0x6 masks both match, so
                // every view is bound.
                mDirtyFlags = 0x4L;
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
        if (BR.selectFilter == variableId) {
            // The unchecked cast passes through any MutableLiveData, whatever its element type.
            setSelectFilter((androidx.lifecycle.MutableLiveData<CameraFilter2>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((CameraFilter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectFilter(@Nullable androidx.lifecycle.MutableLiveData<CameraFilter2> SelectFilter) {
        // The observer moves from the previous LiveData to the new one before the field changes;
        // values are delivered only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<CameraFilter2>) SelectFilter);
        this.mSelectFilter = SelectFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectFilter);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable CameraFilter2 Bean) {
        // CameraFilter2 is not observed, so changes inside a bean need setBean again or
        // invalidateAll.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectFilter((androidx.lifecycle.MutableLiveData<CameraFilter2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectFilter(androidx.lifecycle.MutableLiveData<CameraFilter2> SelectFilter, int fieldId) {
        // A LiveData change is reported with the _all id; returning true lets the base class
        // schedule the rebind that this bit requires.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a selection change during binding triggers
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        CameraFilter2 selectFilterValue = null;
        java.lang.String beanDisplayName = null;
        androidx.lifecycle.MutableLiveData<CameraFilter2> selectFilter = mSelectFilter;
        CameraFilter2 bean = mBean;
        android.graphics.drawable.Drawable mboundView0Background = null;
        int mboundView2TextColor = 0;

        // Any of the three bits means selection state must be recomputed, since it depends on both
        // the LiveData and the bean.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null LiveData gives a null value, and null equals the bean only when the bean
                // is also null.
                if (selectFilter != null) {
                    // read selectFilter.getValue()
                    selectFilterValue = selectFilter.getValue();
                }
            // The comparison is by reference, so a different filter object with equal content does
            // not count as selected.
            boolean selectFilterValueIsBean = false;
            if ((dirtyFlags & 0x7L) != 0) {

                    // read selectFilter.getValue() == bean
                    selectFilterValueIsBean = (selectFilterValue) == (bean);
                // These bits only mark the chosen branch in the local copy.
                if((dirtyFlags & 0x7L) != 0) {
                    if(selectFilterValueIsBean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            }


                // read selectFilter.getValue() == bean
                selectFilterValueIsBean = (selectFilterValue) == (bean);
                // read selectFilter.getValue() == bean ? @drawable/shape_take_filter_s : null
                mboundView0Background = ((selectFilterValue) == (bean)) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_take_filter_s) : null;
                // read selectFilter.getValue() == bean ? #FFDC00 : #ffffff
                mboundView2TextColor = ((selectFilterValue) == (bean)) ? android.graphics.Color.parseColor("#FFDC00") /* 0xFFFFDC00 */ : android.graphics.Color.parseColor("#ffffff") /* 0xffffffff */;
        }
        // Image and name depend only on the bean, so a selection change alone (flags 0x1) skips
        // them and repaints just the highlight.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the name null, which clears the text.
                if (bean != null) {
                    // read bean.getDisplayName()
                    beanDisplayName = bean.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole bean, possibly null, is passed to the image adapter.
            com.calsavex.mepai.data.adapter.ViewBindingAdapter2.setResourceImage(this.image, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDisplayName);
        }
        // For example, when the LiveData holds this bean the frame gets shape_take_filter_s and
        // the text #FFDC00; otherwise the background is set to null and the text to white.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectFilter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): selectFilter.getValue() != bean
        flag 4 (0x10L): selectFilter.getValue() == bean
        flag 5 (0x20L): selectFilter.getValue() != bean
        flag 6 (0x40L): selectFilter.getValue() == bean
    flag mapping end*/
}
