/*
 * Creates the bet amount alert binding. mapBindings collects the root and four views with ids into
 * a five-slot array, and the constructor passes them to the parent fields and starts the rebind
 * cycle. executeBindings only clears the dirty flag.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;

public class DialogBetAmountAlertBindingImpl extends DialogBetAmountAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map for mapBindings. Slot 0 is the root FrameLayout, so the four views take
        // slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.txtMin, 2);
        sViewsWithIds.put(R.id.txtMax, 3);
        sViewsWithIds.put(R.id.btOkay, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogBetAmountAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBetAmountAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order: btOkay is slot 4, title slot 1,
        // txtMax slot 3 and txtMin slot 2.
        super(bindingComponent, root, 0
            , (app.vip24.utils.custom.CustomButton) bindings[4]
            , (app.vip24.utils.custom.CustomTextView) bindings[1]
            , (app.vip24.utils.custom.CustomTextView) bindings[3]
            , (app.vip24.utils.custom.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag in this class holds the lock on this, so a reset in
        // executeBindings cannot interleave with a set here.
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
