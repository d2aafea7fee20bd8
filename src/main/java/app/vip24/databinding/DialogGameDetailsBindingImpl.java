/*
 * Concrete binding for the game-details dialog. mapBindings uses the four-entry id table to fill a
 * 5-slot array, with the FrameLayout root in slot 0, and the private constructor casts the slots
 * into the parent's fields. With no variables or observable fields, the constructor's
 * invalidateAll schedules one rebind, and executeBindings then only clears the dirty flag.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public class DialogGameDetailsBindingImpl extends DialogGameDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Indices 1 to 4, each used once. Index 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gameName, 1);
        sViewsWithIds.put(R.id.cross, 2);
        sViewsWithIds.put(R.id.rv_game_time, 3);
        sViewsWithIds.put(R.id.btLogout, 4);
    }

    /**
     * All bits set until the constructor narrows it to 0x1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogGameDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGameDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by parent parameter, so bindings[4], the btLogout slot, comes first.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[4]
            , (GlideImageView) bindings[2]
            , (CustomTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's marker tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero until the scheduled executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while ignoring the value, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
