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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

/**
 * Binding for activity_signal with no variables; it wires the views of the signal screen and
 * forwards work to the included toolbar.
 */
public class ActivitySignalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout addView;
    @Nullable
    public final ToolbarNewBinding includedToolbar;
    @NonNull
    public final RelativeLayout rlayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView signalBusy;
    @NonNull
    public final LinearLayout signalEnhanceInfoLayout;
    @NonNull
    public final TextView signalEnhancePercentage;
    /**
     * Bit 1 marks the included toolbar changed, bit 2 a full invalidate; -1 keeps everything dirty
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // 8 slots: 0 root, 1 toolbar binding, 2 to 7 the views found by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_new"}, new int[]{1}, new int[]{R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlayout, 2);
        sViewsWithIds.put(R.id.signalBusy, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.addView, 5);
        sViewsWithIds.put(R.id.signalEnhanceInfoLayout, 6);
        sViewsWithIds.put(R.id.signalEnhancePercentage, 7);
    }

    public ActivitySignalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field, the included toolbar at id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addView = (LinearLayout) bindings[5];
        this.includedToolbar = (ToolbarNewBinding) bindings[1];
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlayout = (RelativeLayout) bindings[2];
        this.scrollView = (ScrollView) bindings[4];
        this.signalBusy = (ImageView) bindings[3];
        this.signalEnhanceInfoLayout = (LinearLayout) bindings[6];
        this.signalEnhancePercentage = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        if (this.includedToolbar.hasPendingBindings()) {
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
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((ToolbarNewBinding) object, fieldId);
    }

    private boolean onChangeIncludedToolbar(ToolbarNewBinding IncludedToolbar, int fieldId) {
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
        executeBindingsOn(this.includedToolbar);
    }

    @NonNull
    public static ActivitySignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySignalBinding>inflate(inflater, R.layout.activity_signal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_signal, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_signal_0".equals(view.getTag())) {
            return new ActivitySignalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
