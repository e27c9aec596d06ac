/*
 * Binds an AlbumItem to the album item layout, where the select icon's background switches between
 * two drawables according to the item's isSelected flag. The template image has no expression and
 * is only exposed for outside code. setData and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads the selection state and applies the matching drawable. Bits
 * 0x1 and 0x2 mean new data and full refresh; 0x4 and 0x8 record which drawable branch was taken.
 */
package com.calsavex.mepai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavex.mepai.BR;
import com.calsavex.mepai.R;

import bean.AlbumItem;

public class ItemMyAlbumBindingImpl extends ItemMyAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivTemplate has no binding tag, so it is found through its id and put at index 2 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTemplate, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMyAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root frame at 0, the select icon at 1 and ivTemplate at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivTemplate from index 2 and select from index 1; the order
        // matches its parameter list, not the array order.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only select carries a binding tag to clear; ivTemplate was found by id and has none.
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit makes the next executeBindings compute the background even
                // if data is still null.
                mDirtyFlags = 0x2L;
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
        // Only the data id is handled; other ids return false.
        if (BR.data == variableId) {
            setData((AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AlbumItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Selection is read from the item only during a bind, so toggling isSelected on the item
        // requires setData or invalidateAll before the icon changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setData from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bean.AlbumItem data = mData;
        android.graphics.drawable.Drawable roundElementWithBorderLayout = null;
        boolean dataIsSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves dataIsSelected false, so the unselected drawable is shown.
                if (data != null) {
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                }
            // The branch bits are written only to the local copy and do not change what is applied
            // below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dataIsSelected ? @drawable/ic_select : @drawable/ic_unselect
                roundElementWithBorderLayout = dataIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(select.getContext(), R.drawable.ic_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(select.getContext(), R.drawable.ic_unselect);
        }
        // For example, setData with a selected item sets 0x1, so the select view's background
        // becomes ic_select, loaded with that view's own context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.select, roundElementWithBorderLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): dataIsSelected ? @drawable/ic_select : @drawable/ic_unselect
        flag 3 (0x8L): dataIsSelected ? @drawable/ic_select : @drawable/ic_unselect
    flag mapping end*/
}
