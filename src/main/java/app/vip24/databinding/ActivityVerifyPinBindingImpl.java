/*
 * Concrete binding for the PIN-verification layout. It finds the root and seven child views
 * through an id-to-slot table, passes the children to the abstract base, and tracks pending work
 * in a bit mask. Bit 0x1 marks a change on the login model and 0x2 a full invalidation.
 * executeBindings only clears the mask and writes nothing to the views.
 */
package app.vip24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip24.BR;
import app.vip24.R;

public class ActivityVerifyPinBindingImpl extends ActivityVerifyPinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is kept for the root ConstraintLayout, so these seven ids fill slots 1 to 7.
    sViewsWithIds.put(R.id.rv_user_data, 1);
    sViewsWithIds.put(R.id.txtSubtitle, 2);
    sViewsWithIds.put(R.id.txtNewPin, 3);
    sViewsWithIds.put(R.id.edtOTP, 4);
    sViewsWithIds.put(R.id.btLogin, 5);
    sViewsWithIds.put(R.id.btForgotPin, 6);
    sViewsWithIds.put(R.id.tvAppVersionName, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll in the
   * constructor narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityVerifyPinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityVerifyPinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observable local field, the login model at local id 0. The slots are
    // reordered to fit the base parameters; for example, slot 6 (btForgotPin) goes first.
    super(bindingComponent, root, 1
        , (app.vip24.utils.custom.CustomTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (in.aabhasjindal.otptextview.OtpTextView) bindings[4]
        , (app.vip24.utils.custom.CustomTextView) bindings[1]
        , (app.vip24.utils.custom.CustomTextView) bindings[7]
        , (app.vip24.utils.custom.CustomTextView) bindings[3]
        , (app.vip24.utils.custom.CustomTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any earlier bits. requestRebind then schedules executeBindings.
        mDirtyFlags = 0x2L;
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
    // BR.login is the only variable id this layout accepts. Any other id returns false so the caller
    // knows it was not applied.
    if (BR.login == variableId) {
      setLogin((app.vip24.ui.authentication.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLogin(@Nullable app.vip24.ui.authentication.login.LoginViewModel Login) {
    // Only stores the model, with no dirty bit and no rebind request.
    this.mLogin = Login;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLogin((app.vip24.ui.authentication.login.LoginViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLogin(app.vip24.ui.authentication.login.LoginViewModel Login, int fieldId) {
    // Only field id 0, a whole-object change, sets bit 0x1 and reports true; other field ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings return false until a new change sets a bit.
      mDirtyFlags = 0;
    }
  }
}
