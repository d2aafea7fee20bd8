/*
 * Connects the payment-confirm dialog layout to its views without any data expressions. The static
 * table gives five view ids their slots in the array that mapBindings fills, and slot 0 holds the
 * root FrameLayout. The private constructor casts each slot into the matching superclass field.
 * With no variables to observe, mDirtyFlags only records whether a rebind pass is pending:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.vip24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPaymentConfirmBindingImpl extends DialogPaymentConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array that the constructor reads: title lands in slot 1,
        // so bindings[1] becomes the title text view.
        sViewsWithIds.put(app.vip24.R.id.title, 1);
        sViewsWithIds.put(app.vip24.R.id.img, 2);
        sViewsWithIds.put(app.vip24.R.id.txt, 3);
        sViewsWithIds.put(app.vip24.R.id.btLogout, 4);
        sViewsWithIds.put(app.vip24.R.id.btNo, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPaymentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogPaymentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (app.vip24.utils.custom.CustomButton) bindings[4]
                , (app.vip24.utils.custom.CustomButton) bindings[5]
                , (app.vip24.utils.custom.GlideImageView) bindings[2]
                , (app.vip24.utils.custom.CustomTextView) bindings[1]
                , (app.vip24.utils.custom.CustomTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 1, so exactly one binding pass is scheduled.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no value and reports every id as handled, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
