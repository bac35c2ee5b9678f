/*
 * Binds the custom_tab layout, whose root view is a single TextView exposed as text1, to a
 * ViewDataBinding that has no variables and no bound expressions. The static bind and inflate
 * methods either check an existing view's layout tag or inflate the layout, and both end in the
 * constructor. The constructor maps the view, registers the binding on the root and calls
 * invalidateAll. executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags under the
 * instance lock, and here the flag only records whether a rebind is pending.
 */
package com.talsanor.smartwifimanager.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

public class CustomTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView text1;
    /**
     * Pending-work bits: -1 right after super, 1 once invalidateAll runs, and 0 after
     * executeBindings clears it.
     */
    private long mDirtyFlags;

    static {
        // With no includes and no views looked up by id, mapBindings fills only slot 0, which
        // holds the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CustomTabBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 0 tells the base class that this binding observes no local fields.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.text1 = (TextView) bindings[0];
        // Drops the layout marker tag that bind matched, now that mapping has used it.
        this.text1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A null tag or any other layout's tag fails this equals check and falls through to the
        // exception; for example, a view tagged "layout/forget_wifi_0" throws here.
        if ("layout/custom_tab_0".equals(view.getTag())) {
            return new CustomTabBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(layoutInflater.inflate(R.layout.custom_tab, null, false), dataBindingComponent);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<CustomTabBinding>inflate(layoutInflater, R.layout.custom_tab, viewGroup, attachToParent, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so an invalidateAll that lands after
            // the clear leaves 1 behind for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so every id is reported as handled and the value is not stored.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
