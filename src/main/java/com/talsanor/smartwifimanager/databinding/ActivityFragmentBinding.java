/*
 * Binds a layout whose root LinearLayout includes the app_bar_main_b layout, and keeps the
 * included binding in step with this one. The constructor maps the root and the include into a
 * two-slot array, registers the included binding as contained and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the
 * included binding. A change reported by the included binding through onFieldChange sets a dirty
 * bit here. This binding has no variables of its own.
 */
package com.talsanor.smartwifimanager.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talsanor.smartwifimanager.R;

public class ActivityFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root (view index 0); its binding goes to slot 1 and is
        // inflated from app_bar_main_b.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main_b"},
            new int[] {1},
            new int[] {R.layout.app_bar_main_b});
        // No views are mapped by id.
        sViewsWithIds = null;
    }
    /**
     * All bits are set at first; 0x1 marks a change in the included binding, and 0x2 marks a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final AppBarMainBBinding includedMainView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is tracked, id 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.includedMainView = (AppBarMainBBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedMainView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating also invalidates the include, so a full rebind reaches its views too.
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the include has work.
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the include so both bindings share one owner.
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding.
            case 0 :
                return onChangeIncludedMainView((AppBarMainBBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(AppBarMainBBinding IncludedMainView, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which tells the base class to request a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. The include's pending bindings are then
            // run so its views update in the same pass; the flag value itself is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedMainView);
    }
    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the root to that
        // parent when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityFragmentBinding>inflate(inflater, R.layout.activity_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and passed straight to bind.
        return bind(inflater.inflate(R.layout.activity_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws.
        if (!"layout/activity_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFragmentBinding(bindingComponent, view);
    }
}
