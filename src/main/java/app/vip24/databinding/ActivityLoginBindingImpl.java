/*
 * Implements the login binding. It maps the inflated activity_login views into the base class's
 * fields and keeps the LoginViewModel registered as observable slot 0. Changes mark bits in
 * mDirtyFlags and request a rebind. executeBindings then copies the model's enabled state onto the
 * login button and its mobile text into the phone field. A listener on the phone field writes
 * edits back into the model, making the mobile number two-way.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.vip24.R;
import app.vip24.ui.authentication.login.LoginViewModel;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;

import com.google.android.material.textfield.TextInputLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because the root,
    // edtPhone and btLogin carry binding expressions and are found by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hero, 3);
    sViewsWithIds.put(R.id.heroLabel, 4);
    sViewsWithIds.put(R.id.flag, 5);
    sViewsWithIds.put(R.id.sheet, 6);
    sViewsWithIds.put(R.id.rv_user_data, 7);
    sViewsWithIds.put(R.id.txtSubtitle, 8);
    sViewsWithIds.put(R.id.lblMobile, 9);
    sViewsWithIds.put(R.id.boxPhone, 10);
    sViewsWithIds.put(R.id.tl_user_mail, 11);
    sViewsWithIds.put(R.id.txtDescription, 12);
    sViewsWithIds.put(R.id.layoutTerms, 13);
    sViewsWithIds.put(R.id.check, 14);
    sViewsWithIds.put(R.id.txt, 15);
    sViewsWithIds.put(R.id.tvTerms, 16);
  }

  @NonNull
  private final ConstraintLayout layoutRoot;

  private InverseBindingListener phoneTextListener;

  /**
   * Bit 0x1 marks the model object as changed, 0x2 and 0x4 track property changes reported through
   * onChangeLogin, and 0x8 forces a full rebind. The all-ones start value is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root, 1
        , (LinearLayout) _bindings[10]
        , (CustomButton) _bindings[2]
        , (CheckBox) _bindings[14]
        , (CustomEditText) _bindings[1]
        , (ImageView) _bindings[5]
        , (View) _bindings[3]
        , (CustomTextView) _bindings[4]
        , (ConstraintLayout) _bindings[13]
        , (CustomTextView) _bindings[9]
        , (CustomTextView) _bindings[7]
        , (ConstraintLayout) _bindings[6]
        , (TextInputLayout) _bindings[11]
        , (CustomTextView) _bindings[16]
        , (CustomTextView) _bindings[15]
        , (CustomTextView) _bindings[12]
        , (CustomTextView) _bindings[8]
        );
    // With no model set, onChange drops the typed text, because there is nothing to write it into.
    this.phoneTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Inverse of login.mobile: writes the typed text back into the view model
        String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPhone);
        LoginViewModel login = mLogin;
        if (login != null) {
          login.setMobile(callbackArg_0);
        }
      }
    };
    this.btLogin.setTag(null);
    this.edtPhone.setTag(null);
    this.layoutRoot = (ConstraintLayout) _bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing leaves only the full-rebind bit, which executeBindings
        // treats as covering every view update, including installing the text watcher.
        mDirtyFlags = 0x8L;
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
    // Only variable id 10, the id setLogin notifies, is handled; any other id returns false so the
    // caller knows it was not applied.
    if (10 == variableId) {
      setLogin((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLogin(@Nullable LoginViewModel Login) {
    // Registers the new model in observable slot 0, so its property changes reach onFieldChange
    // with localFieldId 0.
    updateRegistration(0, Login);
    this.mLogin = Login;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLogin((LoginViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Translates a property id into dirty bits: id 0 dirties the same bit as replacing the model, id
   * 12 sets both 0x2 and 0x4, and id 6 sets only 0x4. Returning false for other ids means that
   * change needs no rebind.
   */
  private boolean onChangeLogin(LoginViewModel Login, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
          mDirtyFlags |= 0x6L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so flags set by a change arriving during this pass
      // remain for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // login != null
    boolean loginJavaLangObjectNull = false;
    // login
    LoginViewModel login = mLogin;
    // login.isEnabled()
    boolean loginIsEnabled = false;
    // login.mobile
    String loginMobile = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers bits 0x1, 0x4 and 0x8. For example, a change to property 6 alone sets 0x4, so
        // the enabled state is reread, while 0x4 & 0xb is 0 and the phone text is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            // read login != null
            loginJavaLangObjectNull = (login) != (null);
            // read login.isEnabled()
            if (loginJavaLangObjectNull) {
                // With no model, loginIsEnabled stays false, so the button is disabled.
                loginIsEnabled = login.isEnabled();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // read login != null
            loginJavaLangObjectNull = (login) != (null);
            // read login.mobile
            if (loginJavaLangObjectNull) {
                loginMobile = login.getMobile();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.btLogin.setEnabled(loginIsEnabled);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        TextViewBindingAdapter.setText(this.edtPhone, loginMobile);
    }
    // Only a full rebind with bit 0x8 installs the watcher that feeds edits to phoneTextListener.
    if ((dirtyFlags & 0x8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
    }
  }
}
