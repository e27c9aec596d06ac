/*
 * Implements the grounding_empty_layout binding, whose only view is the root FrameLayout and which
 * has no binding expressions. The page and view model are stored without marking anything dirty,
 * and nothing is observed. executeBindings only clears the flags, so a rebind never changes a
 * view.
 */
package com.calsavex.mepai.databinding;

import com.calsavex.mepai.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GroundingEmptyLayoutBindingImpl extends GroundingEmptyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public GroundingEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array. With no includes and no extra id map, slot 0 is the
        // root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GroundingEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding registers no observable.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.isEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever stores. It keeps hasPendingBindings true
                // until the first executeBindings.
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
        if (BR.page == variableId) {
            setPage((com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListViewModel) variable);
        }
        else {
            // Ids other than page and viewModel return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListFragment Page) {
        // Only stores the page. No expression reads it, so no dirty bit, notification or rebind
        // follows.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no LiveData or observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole binding pass; no view is touched.
                mDirtyFlags = 0;
        }
    }
}
