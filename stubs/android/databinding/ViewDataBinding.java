// Stand-in for the data-binding runtime 3.x ViewDataBinding (not served by Maven Central):
// the base of the generated *Binding classes.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a layout's views, listens to the bound models and reruns the generated executeBindings on
 * the main thread when they change.
 */
public abstract class ViewDataBinding extends BaseObservable {
    // Tag key under which a root view keeps its binding. aapt never gives a type index of 0xff,
    // so no resource id equals it.
    private static final int BINDING_TAG = 0x7fff0001;

    private final View mRoot;
    private final FieldListener[] mListeners;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The library holds the rebind back until the root is attached to a window. This stub rebinds
     * detached views too.
     */
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** True when the change of the observed local field needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // No layout binds LiveData, so the owner is not needed.
    }

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        if (mExecuting) {
            // a binding changed a model while it was being bound: bind again afterwards
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /** Schedules executePendingBindings on the main thread; repeated requests run once. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mHandler.post(mRebind);
    }

    /**
     * Listens to observable (null: to nothing) as local field localFieldId, instead of the one
     * listened to before. Returns whether that changed anything.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = mListeners[localFieldId];
        if (old != null && old.target == observable) {
            return false;
        }
        if (old != null) {
            old.target.removeOnPropertyChangedCallback(old);
            mListeners[localFieldId] = null;
        }
        if (observable == null) {
            return old != null;
        }
        // The model keeps this listener and, through it, the binding. The library's listeners hold
        // the binding only weakly.
        FieldListener listener = new FieldListener(localFieldId, observable);
        observable.addOnPropertyChangedCallback(listener);
        mListeners[localFieldId] = listener;
        return true;
    }

    /**
     * Listens to an included layout's binding. It takes the first free local field: the
     * constructors call this before any model is set, and their onFieldChange counts includes
     * first.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included == null) {
            return;
        }
        for (int i = 0; i < mListeners.length; i++) {
            if (mListeners[i] == null) {
                updateRegistration(i, included);
                return;
            }
        }
    }

    /** Keeps this binding on its root view, where DataBindingUtil.bind(View) finds it. */
    protected void setRootTag(View root) {
        root.setTag(BINDING_TAG, this);
    }

    static ViewDataBinding getBinding(View root) {
        return (ViewDataBinding) root.getTag(BINDING_TAG);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Walks the view tree from root and returns numBindings slots: the root at 0, a view tagged
     * "binding_N" at N, an included layout's binding at its slot, a view with an id of
     * viewsWithIds at that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (text.startsWith("layout")) {
            return; // the root of a layout that another binding owns
        } else if (text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (index < 0 || includes == null || !bindInclude(bindingComponent, child, bindings, includes, index)) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    // Binds child when it is the root of a layout included in the view at slot hostIndex.
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int hostIndex) {
        String[] names = includes.layouts[hostIndex];
        if (names == null) {
            return false;
        }
        for (int k = 0; k < names.length; k++) {
            int slot = includes.indexes[hostIndex][k];
            if (bindings[slot] == null && ("layout/" + names[k] + "_0").equals(child.getTag())) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[hostIndex][k]);
                return true;
            }
        }
        return false;
    }

    /** The layouts included in each slot's view: their names, binding slots and layout ids. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // Calls onFieldChange for a change of the model kept as local field localFieldId.
    private class FieldListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final Observable target;

        FieldListener(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (onFieldChange(localFieldId, sender, propertyId)) {
                requestRebind();
            }
        }
    }
}
