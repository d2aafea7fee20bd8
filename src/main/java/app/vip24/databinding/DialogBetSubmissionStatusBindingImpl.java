/*
 * Builds the bet submission status binding from an inflated tree. mapBindings places the root and
 * eight views with ids into a nine-slot array, and the private constructor casts each slot and
 * hands it to the parent fields. The dirty flag only records whether a rebind is pending.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;

public class DialogBetSubmissionStatusBindingImpl extends DialogBetSubmissionStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings. Ids with underscores, such as ll_share and img_share, feed
        // the camel-case fields llShare and imgShare.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.txt, 3);
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.img_share, 5);
        sViewsWithIds.put(R.id.img_download, 6);
        sViewsWithIds.put(R.id.img_print, 7);
        sViewsWithIds.put(R.id.btnOkay, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogBetSubmissionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBetSubmissionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters: btnOkay 8, img 2,
        // imgDownload 6, imgPrint 7, imgShare 5, llShare 4, title 1, txt 3.
        super(bindingComponent, root, 0
            , (app.vip24.utils.custom.CustomButton) bindings[8]
            , (app.vip24.utils.custom.GlideImageView) bindings[2]
            , (app.vip24.utils.custom.GlideImageView) bindings[6]
            , (app.vip24.utils.custom.GlideImageView) bindings[7]
            , (app.vip24.utils.custom.GlideImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (app.vip24.utils.custom.CustomTextView) bindings[1]
            , (app.vip24.utils.custom.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag that mapBindings used. setRootTag then ties this binding to
        // root.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable field is ever registered here
        // and this always returns false.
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
