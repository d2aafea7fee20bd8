/*
 * Connects the transaction status dialog layout to its views without any data expressions.
 * mapBindings fills a five-slot array, with the root FrameLayout in slot 0 and the four mapped ids
 * in slots 1 to 4. The private constructor casts those slots into the superclass fields. The dirty
 * flag only marks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.vip24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTransactionStatusBindingImpl extends DialogTransactionStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.vip24.R.id.title, 1);
        sViewsWithIds.put(app.vip24.R.id.img, 2);
        sViewsWithIds.put(app.vip24.R.id.txt, 3);
        sViewsWithIds.put(app.vip24.R.id.btnOkay, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogTransactionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogTransactionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is btnOkay, img, title, txt, so the slots read are 4, 2, 1 and 3,
        // as assigned in the static table.
        super(bindingComponent, root, 0
                , (app.vip24.utils.custom.CustomButton) bindings[4]
                , (app.vip24.utils.custom.GlideImageView) bindings[2]
                , (app.vip24.utils.custom.CustomTextView) bindings[1]
                , (app.vip24.utils.custom.CustomTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first binding pass.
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
        // Ignores variableId and variable and still returns true, since this layout declares no
        // variables.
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
