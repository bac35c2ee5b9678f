package com.talsanor.smartwifimanager.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsanor.smartwifimanager.R;

/**
 * Binding for activity_main_b with no variables: the drawer layout, its list and the included
 * app bar, to which it forwards work.
 */
public class ActivityMainBBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView drawerRecycler;
    @Nullable
    public final AppBarMainBBinding includedMainView;
    /**
     * Bit 1 marks the included app bar changed, bit 2 a full invalidate; -1 keeps everything dirty
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 3 slots: 0 the drawer layout, 1 the app bar binding, 2 the drawer's list.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_bar_main_b"}, new int[]{1}, new int[]{R.layout.app_bar_main_b});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerRecycler, 2);
    }

    public ActivityMainBBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field, the included app bar at id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.drawerRecycler = (RecyclerView) bindings[2];
        this.includedMainView = (AppBarMainBBinding) bindings[1];
        setContainedBinding(this.includedMainView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedMainView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, yet every id is reported as set.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedMainView((AppBarMainBBinding) object, fieldId);
    }

    private boolean onChangeIncludedMainView(AppBarMainBBinding IncludedMainView, int fieldId) {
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
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedMainView);
    }

    @NonNull
    public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBBinding>inflate(inflater, R.layout.activity_main_b, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main_b, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_main_b_0".equals(view.getTag())) {
            return new ActivityMainBBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
