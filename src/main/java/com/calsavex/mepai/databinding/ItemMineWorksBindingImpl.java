/*
 * Binds an AlbumItem view model to a two-view item layout: a root frame and a rounded image view
 * whose image comes from the item's path. Setting the model or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then passes the path to the image adapter. Bit 0x1 marks a new view model and bit
 * 0x2 a full refresh.
 */
package com.calsavex.mepai.databinding;

import com.calsavex.mepai.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bean.AlbumItem;

public class ItemMineWorksBindingImpl extends ItemMineWorksBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates both
     * views through their binding tags.
     */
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
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;

    public ItemMineWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root frame at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once a view has been mapped into the array its binding tag is no longer needed, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Scheduling the first bind here means the image adapter runs once even before any model
        // is set, receiving a null path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with just the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a model change or a full refresh, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; every other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a full-refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // AlbumItem is not observed, so a later change to its path is not seen; setViewModel or
        // invalidateAll must be called again to refresh the image.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel arriving mid-bind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPath = null;
        bean.AlbumItem viewModel = mViewModel;
        // The 0x3 mask matches either bit; after the constructor's invalidateAll the flags are
        // 0x2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the path stays null and null is passed to the adapter.
                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.path;
                }
        }
        // Same mask as the read above, so the image is updated exactly when the path was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calsavex.mepai.data.adapter.ViewBindingAdapter2.setFileImage(this.mboundView1, viewModelPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
