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
import android.widget.FrameLayout;

import com.talsanor.smartwifimanager.R;

/**
 * Binding for activity_signal_shortcut, whose layout is its root alone, at index 0.
 */
public class ActivitySignalShortcutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivitySignalShortcutBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Passes 0 because this layout has no observable fields to listen to.
        super(dataBindingComponent, view, 0);
        // The -1 is immediately replaced by 1 in invalidateAll below.
        this.mDirtyFlags = -1;
        // Maps a single slot, the root at index 0. There are no includes and no id-only views, so
        // both tables are null.
        Object[] bindings = mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind() matched on.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivitySignalShortcutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignalShortcutBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a view inflated from activity_signal_shortcut carries this tag. Any other view, or
        // one with no tag, throws and shows the tag it found.
        if ("layout/activity_signal_shortcut_0".equals(view.getTag())) {
            return new ActivitySignalShortcutBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivitySignalShortcutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignalShortcutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return bind(layoutInflater.inflate(R.layout.activity_signal_shortcut, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivitySignalShortcutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignalShortcutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivitySignalShortcutBinding>inflate(layoutInflater, R.layout.activity_signal_shortcut, viewGroup, attachToParent, dataBindingComponent);
    }

    /**
     * The layout binds no expressions, so a pass only clears the flags and hasPendingBindings
     * turns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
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
        // No observable fields are registered, so no change ever causes a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }
}
