/*
 * Binds the forget_wifi layout, whose CardView root holds two TextViews (txtDia, txtMsg) and two
 * Buttons (btnNo, btnYes), all exposed as public fields. The static bind methods check the root's
 * layout tag, and the inflate methods inflate the layout before the constructor runs. The
 * constructor maps the root to slot 0 and the id'd views to slots 1 to 4, then invalidates. The
 * binding has no variables or expressions; mDirtyFlags, guarded by the instance lock, only records
 * whether a rebind is pending.
 */
package com.talsanor.smartwifimanager.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

public class ForgetWifiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final TextView txtDia;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these ids. txt_dia takes 1 and btn_yes takes 4, and
        // slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.txt_dia, 1);
        sViewsWithIds.put(R.id.txt_msg, 2);
        sViewsWithIds.put(R.id.btn_no, 3);
        sViewsWithIds.put(R.id.btn_yes, 4);
    }

    public ForgetWifiBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // A size of 5 covers the root plus the four id'd views registered above.
        Object[] bindings = mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds);
        // Each field reads the slot fixed in sViewsWithIds, so btnNo gets slot 3 even though it is
        // assigned before the TextViews.
        this.btnNo = (Button) bindings[3];
        this.btnYes = (Button) bindings[4];
        // The root CardView has no public field; callers reach it through getRoot().
        this.mboundView0 = (CardView) bindings[0];
        // Only the root held the layout marker tag, so only it is cleared.
        this.mboundView0.setTag(null);
        this.txtDia = (TextView) bindings[1];
        this.txtMsg = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ForgetWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetWifiBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Any tag other than "layout/forget_wifi_0", including null, falls through to the
        // RuntimeException, and the message shows the tag that was found.
        if ("layout/forget_wifi_0".equals(view.getTag())) {
            return new ForgetWifiBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ForgetWifiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetWifiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Passes a null parent with attach set to false, then validates the inflated root through
        // bind.
        return bind(layoutInflater.inflate(R.layout.forget_wifi, null, false), dataBindingComponent);
    }

    @NonNull
    public static ForgetWifiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetWifiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // Lets DataBindingUtil attach the view to viewGroup when attachToParent is true, then
        // returns the binding for the layout's root.
        return DataBindingUtil.<ForgetWifiBinding>inflate(layoutInflater, R.layout.forget_wifi, viewGroup, attachToParent, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock; since nothing is bound, no view is updated
            // here.
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any flag bit is still set, for example 1 after invalidateAll
            // and before the next executeBindings.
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
     * There are no variables, so every id returns true and the value is not kept.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
