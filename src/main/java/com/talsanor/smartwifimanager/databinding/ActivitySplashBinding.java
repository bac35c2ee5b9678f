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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

/**
 * Binding for the splash layout; the root sits at index 0, the icon at 1 and the version text at
 * 2.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView splashIcon;
    @NonNull
    public final TextView versionApp;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // These views have ids but no expressions. mapBindings finds them by id and puts them in
        // the given slots.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast to ImageView in the constructor.
        sViewsWithIds.put(R.id.splashIcon, 1);
        // Slot 2 must match the bindings[2] cast to TextView in the constructor.
        sViewsWithIds.put(R.id.versionApp, 2);
    }

    public ActivitySplashBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root at 0 plus the two id-only views.
        Object[] bindings = mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() matched on. The two id-only views keep their own tags.
        this.mboundView0.setTag(null);
        this.splashIcon = (ImageView) bindings[1];
        this.versionApp = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a view inflated from activity_splash carries this tag. Any other view throws and
        // shows the tag it found.
        if ("layout/activity_splash_0".equals(view.getTag())) {
            return new ActivitySplashBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_splash, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivitySplashBinding>inflate(layoutInflater, R.layout.activity_splash, viewGroup, attachToParent, dataBindingComponent);
    }

    /**
     * There are no expressions to apply, so a pass only clears the flags. Callers set splashIcon
     * and versionApp directly.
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
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
