/*
 * Connects the promotion alert dialog layout to its views without any data expressions.
 * mapBindings fills an eight-slot array: slot 0 holds the root FrameLayout, and the static table
 * places seven ids in slots 1 to 7, which the private constructor casts into the superclass
 * fields. mDirtyFlags only tracks whether a rebind is pending; invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.vip24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPromotionAlertBindingImpl extends DialogPromotionAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.vip24.R.id.card, 1);
        sViewsWithIds.put(app.vip24.R.id.btCross, 2);
        sViewsWithIds.put(app.vip24.R.id.title, 3);
        sViewsWithIds.put(app.vip24.R.id.img, 4);
        sViewsWithIds.put(app.vip24.R.id.txt, 5);
        sViewsWithIds.put(app.vip24.R.id.btContinue, 6);
        sViewsWithIds.put(app.vip24.R.id.btWhatsapp, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPromotionAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPromotionAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btContinue comes from
        // slot 6, btCross from slot 2 and card from slot 1, so changing the table means updating
        // these indexes too.
        super(bindingComponent, root, 0
                , (app.vip24.utils.custom.CustomButton) bindings[6]
                , (app.vip24.utils.custom.GlideImageView) bindings[2]
                , (app.vip24.utils.custom.CustomButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (app.vip24.utils.custom.GlideImageView) bindings[4]
                , (app.vip24.utils.custom.CustomTextView) bindings[3]
                , (app.vip24.utils.custom.CustomTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
