/*
 * Binds R.layout.fragment_high_low_jor_bijor to typed fields: a ConstraintLayout root whose
 * descendants include twelve CustomTextViews, one CustomButton, three CustomEditTexts with three
 * TextInputLayouts, four nested ConstraintLayouts, a spinner, a RecyclerView, a LinearLayout and
 * three image views. inflate builds the tree and delegates to bind. bind resolves all twenty-nine
 * child IDs in a fixed order and either returns a fully populated instance or throws on the first
 * ID it cannot find. No state is shared beyond these view references.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, so each one holds all twenty-nine child views and there is no
 * partly bound state to check for.
 */
public final class FragmentHighLowJorBijorBinding implements ViewBinding {
    /**
     * This is private and typed as ConstraintLayout so that getRoot can narrow the View return
     * type declared by ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four btn fields are CustomTextView, not buttons; only btnSubmit is a CustomButton, so
     * callers work with the other four through the text view API.
     */
    @NonNull
    public final CustomTextView btnBijor;

    @NonNull
    public final CustomTextView btnHigh;

    @NonNull
    public final CustomTextView btnJor;

    @NonNull
    public final CustomTextView btnLow;

    @NonNull
    public final CustomButton btnSubmit;

    @NonNull
    public final ConstraintLayout clListHeader;

    @NonNull
    public final ConstraintLayout clSingle;

    /**
     * The three CustomEditText fields and the three TextInputLayout fields (tlAmount, tlPhoneNo,
     * tlPlayerName) are each resolved from their own ID and null-checked separately.
     */
    @NonNull
    public final CustomEditText editAmount;

    @NonNull
    public final CustomEditText editPhoneNo;

    @NonNull
    public final CustomEditText editPlayerName;

    @NonNull
    public final AppCompatImageView imageSpinnerArrow;

    @NonNull
    public final GlideImageView ivBack;

    @NonNull
    public final GlideImageView ivBell;

    @NonNull
    public final CustomTextView notiCount;

    @NonNull
    public final RecyclerView rvBetList;

    @NonNull
    public final ConstraintLayout selectGameType;

    @NonNull
    public final AppCompatSpinner spinnerGameType;

    @NonNull
    public final LinearLayout spinnerItemGame;

    @NonNull
    public final CustomTextView textAction;

    @NonNull
    public final CustomTextView textAmount;

    @NonNull
    public final CustomTextView textDigit;

    @NonNull
    public final CustomTextView textPlayDate;

    @NonNull
    public final CustomTextView textPlayName;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final TextInputLayout tlAmount;

    @NonNull
    public final TextInputLayout tlPhoneNo;

    @NonNull
    public final TextInputLayout tlPlayerName;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final CustomTextView walletBal;

    /**
     * The parameter order matches both the field order and the argument order in bind. Twelve
     * parameters share the type CustomTextView, so swapping two of them would still compile but
     * would bind the wrong view.
     */
    private FragmentHighLowJorBijorBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView btnBijor, @NonNull CustomTextView btnHigh,
            @NonNull CustomTextView btnJor, @NonNull CustomTextView btnLow,
            @NonNull CustomButton btnSubmit, @NonNull ConstraintLayout clListHeader,
            @NonNull ConstraintLayout clSingle, @NonNull CustomEditText editAmount,
            @NonNull CustomEditText editPhoneNo, @NonNull CustomEditText editPlayerName,
            @NonNull AppCompatImageView imageSpinnerArrow, @NonNull GlideImageView ivBack,
            @NonNull GlideImageView ivBell, @NonNull CustomTextView notiCount,
            @NonNull RecyclerView rvBetList, @NonNull ConstraintLayout selectGameType,
            @NonNull AppCompatSpinner spinnerGameType, @NonNull LinearLayout spinnerItemGame,
            @NonNull CustomTextView textAction, @NonNull CustomTextView textAmount,
            @NonNull CustomTextView textDigit, @NonNull CustomTextView textPlayDate,
            @NonNull CustomTextView textPlayName, @NonNull CustomTextView title,
            @NonNull TextInputLayout tlAmount, @NonNull TextInputLayout tlPhoneNo,
            @NonNull TextInputLayout tlPlayerName, @NonNull ConstraintLayout toolbar,
            @NonNull CustomTextView walletBal) {
        this.rootView = rootView;
        this.btnBijor = btnBijor;
        this.btnHigh = btnHigh;
        this.btnJor = btnJor;
        this.btnLow = btnLow;
        this.btnSubmit = btnSubmit;
        this.clListHeader = clListHeader;
        this.clSingle = clSingle;
        this.editAmount = editAmount;
        this.editPhoneNo = editPhoneNo;
        this.editPlayerName = editPlayerName;
        this.imageSpinnerArrow = imageSpinnerArrow;
        this.ivBack = ivBack;
        this.ivBell = ivBell;
        this.notiCount = notiCount;
        this.rvBetList = rvBetList;
        this.selectGameType = selectGameType;
        this.spinnerGameType = spinnerGameType;
        this.spinnerItemGame = spinnerItemGame;
        this.textAction = textAction;
        this.textAmount = textAmount;
        this.textDigit = textDigit;
        this.textPlayDate = textPlayDate;
        this.textPlayName = textPlayName;
        this.title = title;
        this.tlAmount = tlAmount;
        this.tlPhoneNo = tlPhoneNo;
        this.tlPlayerName = tlPlayerName;
        this.toolbar = toolbar;
        this.walletBal = walletBal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHighLowJorBijorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root element's layout_* attributes are not turned into
        // LayoutParams at inflation; use the three-argument form with a parent when they must
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHighLowJorBijorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater: false is passed and the root is added by hand
        // below, so the binding's root is the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_high_low_jor_bijor, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException before
        // any binding is attempted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHighLowJorBijorBinding bind(@NonNull View rootView) {
        // This is declared outside the labelled block so that the throw after it can read the last
        // ID tried.
        int id;
        // Each step sets id, looks the view up and breaks on null. Falling out of the block is the
        // only way to reach the throw, and completing all twenty-nine steps is the only way to
        // reach the return.
        missingId: {
            id = R.id.btnBijor;
            // The assignment checks the found view against CustomTextView, so a view with this ID
            // but an unrelated class throws ClassCastException instead of taking the missing-view
            // path.
            CustomTextView btnBijor = ViewBindings.findChildViewById(rootView, id);
            if (btnBijor == null) {
                break missingId;
            }

            id = R.id.btnHigh;
            CustomTextView btnHigh = ViewBindings.findChildViewById(rootView, id);
            if (btnHigh == null) {
                break missingId;
            }

            id = R.id.btnJor;
            CustomTextView btnJor = ViewBindings.findChildViewById(rootView, id);
            if (btnJor == null) {
                break missingId;
            }

            id = R.id.btnLow;
            CustomTextView btnLow = ViewBindings.findChildViewById(rootView, id);
            if (btnLow == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.clListHeader;
            ConstraintLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
            if (clListHeader == null) {
                break missingId;
            }

            id = R.id.clSingle;
            ConstraintLayout clSingle = ViewBindings.findChildViewById(rootView, id);
            if (clSingle == null) {
                break missingId;
            }

            id = R.id.editAmount;
            CustomEditText editAmount = ViewBindings.findChildViewById(rootView, id);
            if (editAmount == null) {
                break missingId;
            }

            id = R.id.editPhoneNo;
            CustomEditText editPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNo == null) {
                break missingId;
            }

            id = R.id.editPlayerName;
            CustomEditText editPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (editPlayerName == null) {
                break missingId;
            }

            id = R.id.imageSpinnerArrow;
            AppCompatImageView imageSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageSpinnerArrow == null) {
                break missingId;
            }

            // The layout uses the underscored ID iv_back while ivBell and the others are camel
            // case; the field is still ivBack, and renaming the ID in the layout means changing
            // this line.
            id = R.id.iv_back;
            GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBell;
            GlideImageView ivBell = ViewBindings.findChildViewById(rootView, id);
            if (ivBell == null) {
                break missingId;
            }

            id = R.id.notiCount;
            CustomTextView notiCount = ViewBindings.findChildViewById(rootView, id);
            if (notiCount == null) {
                break missingId;
            }

            id = R.id.rvBetList;
            RecyclerView rvBetList = ViewBindings.findChildViewById(rootView, id);
            if (rvBetList == null) {
                break missingId;
            }

            id = R.id.selectGameType;
            ConstraintLayout selectGameType = ViewBindings.findChildViewById(rootView, id);
            if (selectGameType == null) {
                break missingId;
            }

            id = R.id.spinnerGameType;
            AppCompatSpinner spinnerGameType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGameType == null) {
                break missingId;
            }

            id = R.id.spinnerItemGame;
            LinearLayout spinnerItemGame = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemGame == null) {
                break missingId;
            }

            id = R.id.textAction;
            CustomTextView textAction = ViewBindings.findChildViewById(rootView, id);
            if (textAction == null) {
                break missingId;
            }

            id = R.id.textAmount;
            CustomTextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.textDigit;
            CustomTextView textDigit = ViewBindings.findChildViewById(rootView, id);
            if (textDigit == null) {
                break missingId;
            }

            id = R.id.textPlayDate;
            CustomTextView textPlayDate = ViewBindings.findChildViewById(rootView, id);
            if (textPlayDate == null) {
                break missingId;
            }

            id = R.id.textPlayName;
            CustomTextView textPlayName = ViewBindings.findChildViewById(rootView, id);
            if (textPlayName == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The TextInputLayout lookups come after title, not beside their CustomEditText
            // partners, so when several views are missing this order decides which name the error
            // reports.
            id = R.id.tlAmount;
            TextInputLayout tlAmount = ViewBindings.findChildViewById(rootView, id);
            if (tlAmount == null) {
                break missingId;
            }

            id = R.id.tlPhoneNo;
            TextInputLayout tlPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (tlPhoneNo == null) {
                break missingId;
            }

            id = R.id.tlPlayerName;
            TextInputLayout tlPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tlPlayerName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This is the last lookup, so a missing walletBal is reported only when all
            // twenty-eight views before it were found.
            id = R.id.walletBal;
            CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
            if (walletBal == null) {
                break missingId;
            }

            // This is reached only when every lookup above succeeded; the cast then requires the
            // layout root itself to be a ConstraintLayout, or ClassCastException is thrown here.
            return new FragmentHighLowJorBijorBinding((ConstraintLayout) rootView, btnBijor, btnHigh,
                    btnJor, btnLow, btnSubmit, clListHeader, clSingle, editAmount, editPhoneNo,
                    editPlayerName, imageSpinnerArrow, ivBack, ivBell, notiCount, rvBetList,
                    selectGameType, spinnerGameType, spinnerItemGame, textAction, textAmount,
                    textDigit, textPlayDate, textPlayName, title, tlAmount, tlPhoneNo, tlPlayerName,
                    toolbar, walletBal);
        }
        // getResourceName returns the full package:type/entry name, so a missing walletBal
        // produces a message ending in :id/walletBal.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so its @NonNull result always holds a complete
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
