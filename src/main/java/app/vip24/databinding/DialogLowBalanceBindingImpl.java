/*
 * Concrete binding for dialog_low_balance. Each child id gets a fixed slot in the array that
 * mapBindings fills, and the private constructor casts those slots into the parent's typed fields.
 * It keeps the root FrameLayout in its own field. Since the layout has no variables, the binding
 * only tracks a dirty-flag word: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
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
import app.vip24.utils.custom.FxFloatView;

public class DialogLowBalanceBindingImpl extends DialogLowBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the constructor's casts; for example, rechargeLater is
        // put at 5 and read as bindings[5] for the third parent argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.txt, 3);
        sViewsWithIds.put(R.id.btRecharge, 4);
        sViewsWithIds.put(R.id.rechargeLater, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogLowBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLowBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[4]
            , (FxFloatView) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            );
        // Slot 0 is the layout root, cast here to FrameLayout; any other root type would fail the
        // cast.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the tag mapping relied on, after which setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; this class only ever sets 1 or 0
                // after construction.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored because the layout has no variables, and every id comes back as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass here, since no expressions touch the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
