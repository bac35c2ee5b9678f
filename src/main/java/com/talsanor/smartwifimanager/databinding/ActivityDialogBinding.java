/*
 * Binds the dialog layout's views to typed fields and carries one string variable. A binding is
 * made either by inflate, which loads the layout and calls bind, or by bind on a root that is
 * already inflated. bind checks the root's layout tag, and the constructor maps the tagged views
 * into an array, stores them and marks everything dirty so a rebind is requested. The dirty flags
 * are guarded by the binding's own lock and are read and cleared in executeBindings.
 */
package com.talsanor.smartwifimanager.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talsanor.smartwifimanager.R;

public class ActivityDialogBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dlg_content, 1);
        sViewsWithIds.put(R.id.btn_divider, 2);
        sViewsWithIds.put(R.id.dlg_btn_layout, 3);
        sViewsWithIds.put(R.id.dlg_left_btn, 4);
        sViewsWithIds.put(R.id.dlg_right_btn, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * 0x2 is the bit invalidateAll uses.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final View btnDivider;

    @NonNull
    public final android.widget.LinearLayout dlgBtnLayout;

    @NonNull
    public final android.widget.TextView dlgContent;

    @NonNull
    public final android.widget.TextView dlgLeftBtn;

    @NonNull
    public final android.widget.TextView dlgRightBtn;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Nullable
    private String mStr;

    public ActivityDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDivider = (View) bindings[2];
        this.dlgBtnLayout = (android.widget.LinearLayout) bindings[3];
        this.dlgContent = (android.widget.TextView) bindings[1];
        this.dlgLeftBtn = (android.widget.TextView) bindings[4];
        this.dlgRightBtn = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other flags with the full-rebind bit before executeBindings is
                // scheduled.
                mDirtyFlags = 0x2L;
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
        // Only variable id 35 is accepted and routed to setStr; any other id returns false,
        // telling the caller it was not set.
        if (35 == variableId) {
            setStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStr(@Nullable String Str) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mStr = Str;
    }

    @Nullable
    public String getStr() {
        return mStr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock so a concurrent invalidate is not
            // lost; no view is updated from them here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the root to that
        // parent when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityDialogBinding>inflate(inflater, R.layout.activity_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and passed straight to bind.
        return bind(inflater.inflate(R.layout.activity_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws.
        if (!"layout/activity_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDialogBinding(bindingComponent, view);
    }
}
