/*
 * Base of the bindings for layouts that only hand their views to the code, with no binding
 * expressions: nothing is observed and a binding pass changes no view unless a subclass binds a
 * variable in bindVariable.
 */
package com.calsavex.mepai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    protected SimpleBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
    }

    /** Binds one layout variable; false when the layout has no such variable. */
    protected boolean bindVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return bindVariable(variableId, value);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
