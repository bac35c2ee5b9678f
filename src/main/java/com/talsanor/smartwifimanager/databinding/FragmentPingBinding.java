/*
 * Holds typed references to the nine views of the fragment_ping layout, found by index in the
 * constructor. It declares no variables and observes no objects, so nothing from outside ever sets
 * dirty bits. executeBindings only clears the single bit set by invalidateAll. Instances come from
 * the inflate and bind factories, which check the root tag first.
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

import com.talsanor.smartwifimanager.R;

public class FragmentPingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds

            ;
    static {
        // Gives slots 1 to 8 to the named views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Calender, 1);
        sViewsWithIds.put(R.id.ln, 2);
        sViewsWithIds.put(R.id.txtTime, 3);
        sViewsWithIds.put(R.id.edtTime, 4);
        sViewsWithIds.put(R.id.txtCount, 5);
        sViewsWithIds.put(R.id.edTCount, 6);
        sViewsWithIds.put(R.id.hostedt, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Only bit 0x1 is ever used: invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final android.widget.ListView Calender;
    @NonNull
    public final android.widget.ImageButton btn;
    @NonNull
    public final android.widget.EditText edTCount;
    @NonNull
    public final android.widget.EditText edtTime;
    @NonNull
    public final android.widget.AutoCompleteTextView hostedt;
    @NonNull
    public final android.widget.LinearLayout ln;
    @NonNull
    public final android.widget.TextView txtCount;
    @NonNull
    public final android.widget.TextView txtTime;

    public FragmentPingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, so there is nothing to register.
        super(bindingComponent, root, 0);
        // 9 is the root plus the eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.Calender = (android.widget.ListView) bindings[1];
        this.btn = (android.widget.ImageButton) bindings[8];
        this.edTCount = (android.widget.EditText) bindings[6];
        this.edtTime = (android.widget.EditText) bindings[4];
        this.hostedt = (android.widget.AutoCompleteTextView) bindings[7];
        this.ln = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.txtCount = (android.widget.TextView) bindings[5];
        this.txtTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag is the whole pass; no view is updated, and
        // hasPendingBindings is false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPingBinding>inflate(inflater, R.layout.fragment_ping, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_ping, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws and names the tag found.
        if (!"layout/fragment_ping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPingBinding(bindingComponent, view);
    }
}
