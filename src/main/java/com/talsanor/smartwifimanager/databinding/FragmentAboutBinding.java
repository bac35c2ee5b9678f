/*
 * Binds the fragment_about layout: a RelativeLayout root, a FrameLayout appBar containing an
 * included toolbar_new layout, the imgDrawer ImageView and three TextViews. Unlike a plain layout
 * binding, it holds a child ToolbarNewBinding, which the constructor links as a contained binding.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding's own state and then consult or forward to the child. mDirtyFlags uses bit 1 for a
 * change reported on local field 0 (the toolbar) and bit 2 for invalidateAll, and every write to
 * it happens under the instance lock.
 */
package com.talsanor.smartwifimanager.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

public class FragmentAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout appBar;
    @NonNull
    public final ImageView imgDrawer;
    @Nullable
    public final ToolbarNewBinding includedToolbar;
    @NonNull
    public final TextView txtRateApp;
    @NonNull
    public final TextView txtShareApp;
    @NonNull
    public final TextView txtVersion;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Seven slots: root 0, appBar 1, the included toolbar 2, and the id'd views 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 contains an include named toolbar_new. Its binding is
        // built from R.layout.toolbar_new and placed in slot 2, which is why bindings[2] is cast
        // to ToolbarNewBinding rather than to a View.
        sIncludes.setIncludes(1, new String[]{"toolbar_new"}, new int[]{2}, new int[]{R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // The numbering starts at 3 because slots 0 to 2 are already taken by the root, appBar and
        // the include.
        sViewsWithIds.put(R.id.imgDrawer, 3);
        sViewsWithIds.put(R.id.txtShareApp, 4);
        sViewsWithIds.put(R.id.txtRateApp, 5);
        sViewsWithIds.put(R.id.txtVersion, 6);
    }

    public FragmentAboutBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 1 declares one observable local field, the included toolbar at local field id 0.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.appBar = (FrameLayout) bindings[1];
        this.appBar.setTag(null);
        this.imgDrawer = (ImageView) bindings[3];
        this.includedToolbar = (ToolbarNewBinding) bindings[2];
        // Sets this binding as the toolbar binding's container, so rebinds the toolbar requests
        // are routed through this binding.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRateApp = (TextView) bindings[5];
        this.txtShareApp = (TextView) bindings[4];
        this.txtVersion = (TextView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        if ("layout/fragment_about_0".equals(view.getTag())) {
            return new FragmentAboutBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.fragment_about, null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<FragmentAboutBinding>inflate(layoutInflater, R.layout.fragment_about, viewGroup, attachToParent, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(this.includedToolbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. Even with this binding's flags at 0, a toolbar with
        // pending work still makes the result true.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. A pending 1 from a toolbar change becomes
            // 2, and any value becomes 2.
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated before the rebind request, so both bindings are pending when
        // the scheduled pass runs.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, the toolbar, and any other id reports no
            // change.
            case 0:
                return onChangeIncludedToolbar((ToolbarNewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedToolbar(ToolbarNewBinding IncludedToolbar, int fieldId) {
        // Only field id 0 marks this binding dirty. For example, field id 3 returns false and
        // leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1, so a pending invalidateAll value of 2 becomes 3 rather than being
            // lost.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so that the toolbar binding follows the same lifecycle as this
        // one.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so any id returns true and the value is discarded.
        return true;
    }
}
