/*
 * Holds the views of the connect card: the SSID label, password field and OK and Cancel buttons,
 * looked up by id. It observes nothing and binds no values. The dirty flags are only set by
 * invalidateAll and cleared by executeBindings, so pending bindings last only until the first
 * pass. Callers read and wire the public view fields themselves.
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
import android.widget.EditText;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

public class ConnectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button cancelButton;
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final Button okButton;
    @NonNull
    public final EditText textPassword;
    @NonNull
    public final TextView textSSID1;

    static {
        // No included layouts; the four id views fill slots 1 to 4 and the root card takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textSSID1, 1);
        sViewsWithIds.put(R.id.textPassword, 2);
        sViewsWithIds.put(R.id.okButton, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
    }

    public ConnectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[4];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton = (Button) bindings[3];
        this.textPassword = (EditText) bindings[2];
        this.textSSID1 = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so a pass runs once, even though that pass sets no views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no observed fields, this is the only place a flag is set.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There is no child binding, so only this binding's own flags are checked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Keeps nothing from the call and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flags is the only effect, so afterward hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConnectBinding>inflate(inflater, R.layout.connect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.connect, null, false), bindingComponent);
    }

    @NonNull
    public static ConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as the connect layout and throws for any other view.
        if ("layout/connect_0".equals(view.getTag())) {
            return new ConnectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
