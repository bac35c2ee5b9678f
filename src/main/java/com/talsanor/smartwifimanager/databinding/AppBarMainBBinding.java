/*
 * Binds the main app-bar layout, which has no variables and binds no expressions to its views. It
 * exposes the container, ad holder and app bar views, and forwards invalidation, pending checks
 * and the lifecycle owner to the included toolbar binding. A rebind pass clears this binding's own
 * flags and then executes the toolbar.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsanor.smartwifimanager.R;

public class AppBarMainBBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final LinearLayout appBar;
    @NonNull
    public final FrameLayout frameContainer;
    @Nullable
    public final ToolbarNewBinding includedToolbar;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Five slots: root 0, appBar 1, toolbar include 2, frameContainer 3, adView 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"toolbar_new"}, new int[]{2}, new int[]{R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContainer, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }

    public AppBarMainBBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, which onFieldChange treats as the included toolbar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (RelativeLayout) bindings[4];
        this.appBar = (LinearLayout) bindings[1];
        // Only appBar and the root have their tags cleared here.
        this.appBar.setTag(null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.includedToolbar = (ToolbarNewBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate; bit 1 is set only by a toolbar change. No views are
            // read from either bit.
            this.mDirtyFlags = 2;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts, so a caller waiting on this binding waits for
        // the toolbar too.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing from the call and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((ToolbarNewBinding) object, fieldId);
    }

    private boolean onChangeIncludedToolbar(ToolbarNewBinding IncludedToolbar, int fieldId) {
        // Only the toolbar's field id 0 sets a flag; other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no views here depend on them, so the toolbar pass below is
            // the only work done.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static AppBarMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppBarMainBBinding>inflate(inflater, R.layout.app_bar_main_b, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarMainBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.app_bar_main_b, null, false), bindingComponent);
    }

    @NonNull
    public static AppBarMainBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout and throws for any other view.
        if ("layout/app_bar_main_b_0".equals(view.getTag())) {
            return new AppBarMainBBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
