/*
 * Connects the app's 24 data-binding layouts to their generated binding classes, in both
 * directions. getDataBinder maps a layout resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the single
 * "layout/<name>_0" string accepted for that layout, and only then constructs the binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * while convertBrIdToString turns a property id into its name through InnerBrLookup. The three
 * tables and the switch are separate literals, so they only agree if each layout is added to all
 * of them together.
 */
package app.vip24;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip24.databinding.ActivityCommomCmsBindingImpl;
import app.vip24.databinding.ActivityCreatePinBindingImpl;
import app.vip24.databinding.ActivityLoginBindingImpl;
import app.vip24.databinding.ActivityOtpBindingImpl;
import app.vip24.databinding.ActivityRegistrationBindingImpl;
import app.vip24.databinding.ActivityVerifyPinBindingImpl;
import app.vip24.databinding.DialogAlertBindingImpl;
import app.vip24.databinding.DialogBetAmountAlertBindingImpl;
import app.vip24.databinding.DialogBetSubmissionStatusBindingImpl;
import app.vip24.databinding.DialogBetSubmitBindingImpl;
import app.vip24.databinding.DialogContactListBindingImpl;
import app.vip24.databinding.DialogContactUpdateBindingImpl;
import app.vip24.databinding.DialogGameDetailsBindingImpl;
import app.vip24.databinding.DialogItemSelectBindingImpl;
import app.vip24.databinding.DialogLogoutBindingImpl;
import app.vip24.databinding.DialogLowBalanceBindingImpl;
import app.vip24.databinding.DialogPaymentConfirmBindingImpl;
import app.vip24.databinding.DialogPromotionAlertBindingImpl;
import app.vip24.databinding.DialogTransactionStatusBindingImpl;
import app.vip24.databinding.FragmentHomeBindingImpl;
import app.vip24.databinding.FragmentKycDetailsBindingImpl;
import app.vip24.databinding.FragmentMyAccountBindingImpl;
import app.vip24.databinding.FragmentNoInternetBindingImpl;
import app.vip24.databinding.FragmentPenSellerFormBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here reads static tables filled once during class initialisation and never written
 * afterwards, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * treats 0 as "not one of these layouts", so no real layout may ever be given 0.
   */
  private static final int LAYOUT_ACTIVITYCOMMOMCMS = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYOTP = 3;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 4;

  private static final int LAYOUT_DIALOGALERT = 5;

  private static final int LAYOUT_DIALOGBETAMOUNTALERT = 6;

  private static final int LAYOUT_DIALOGBETSUBMISSIONSTATUS = 7;

  private static final int LAYOUT_DIALOGBETSUBMIT = 8;

  private static final int LAYOUT_DIALOGCONTACTLIST = 9;

  private static final int LAYOUT_DIALOGCONTACTUPDATE = 10;

  private static final int LAYOUT_DIALOGGAMEDETAILS = 11;

  private static final int LAYOUT_DIALOGITEMSELECT = 12;

  private static final int LAYOUT_DIALOGLOGOUT = 13;

  private static final int LAYOUT_DIALOGLOWBALANCE = 14;

  private static final int LAYOUT_DIALOGPAYMENTCONFIRM = 15;

  private static final int LAYOUT_DIALOGPROMOTIONALERT = 16;

  private static final int LAYOUT_DIALOGTRANSACTIONSTATUS = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTKYCDETAILS = 19;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 21;

  /**
   * The pin and pen-seller layouts take 22 to 24 even though their names sort earlier; the values
   * only need to be distinct, positive, and matched by a switch case, so their order has no
   * effect.
   */
  private static final int LAYOUT_ACTIVITYCREATEPIN = 22;

  private static final int LAYOUT_ACTIVITYVERIFYPIN = 23;

  private static final int LAYOUT_FRAGMENTPENSELLERFORM = 24;

  /**
   * Capacity 24 matches the 24 entries put below; a new layout needs an entry here, a LAYOUT_
   * constant, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are R.layout resource ids and values are the local ids above; for example,
    // R.layout.activity_login maps to 2, so getDataBinder on that resource id reaches the
    // LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commom_cms, LAYOUT_ACTIVITYCOMMOMCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bet_amount_alert, LAYOUT_DIALOGBETAMOUNTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bet_submission_status, LAYOUT_DIALOGBETSUBMISSIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bet_submit, LAYOUT_DIALOGBETSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_list, LAYOUT_DIALOGCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_update, LAYOUT_DIALOGCONTACTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_details, LAYOUT_DIALOGGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_select, LAYOUT_DIALOGITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_low_balance, LAYOUT_DIALOGLOWBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_confirm, LAYOUT_DIALOGPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion_alert, LAYOUT_DIALOGPROMOTIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transaction_status, LAYOUT_DIALOGTRANSACTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_details, LAYOUT_FRAGMENTKYCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pin, LAYOUT_ACTIVITYCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_pin, LAYOUT_ACTIVITYVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pen_seller_form, LAYOUT_FRAGMENTPENSELLERFORM);
  }

  /**
   * Builds the binding for a single root view; the resource id picks the case, and the view's tag
   * must confirm which layout file was inflated.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not put in the table come back as 0 here, which is why the local ids begin at
    // 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips every check and falls through to return null instead of throwing,
    // even when the view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error raised before the switch, so no case ever
      // sees a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; any other value, such as "layout/activity_login_1" or a
      // non-String object, throws IllegalArgumentException naming the layout and the tag it
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMOMCMS: {
          // Calling equals on the literal, rather than on the tag, compares an Object tag without
          // a cast and gives false, not an exception, for any other type.
          if ("layout/activity_commom_cms_0".equals(tag)) {
            return new ActivityCommomCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commom_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBETAMOUNTALERT: {
          if ("layout/dialog_bet_amount_alert_0".equals(tag)) {
            return new DialogBetAmountAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bet_amount_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBETSUBMISSIONSTATUS: {
          if ("layout/dialog_bet_submission_status_0".equals(tag)) {
            return new DialogBetSubmissionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bet_submission_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBETSUBMIT: {
          if ("layout/dialog_bet_submit_0".equals(tag)) {
            return new DialogBetSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bet_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTLIST: {
          if ("layout/dialog_contact_list_0".equals(tag)) {
            return new DialogContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTUPDATE: {
          if ("layout/dialog_contact_update_0".equals(tag)) {
            return new DialogContactUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEDETAILS: {
          if ("layout/dialog_game_details_0".equals(tag)) {
            return new DialogGameDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMSELECT: {
          if ("layout/dialog_item_select_0".equals(tag)) {
            return new DialogItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOWBALANCE: {
          if ("layout/dialog_low_balance_0".equals(tag)) {
            return new DialogLowBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_low_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTCONFIRM: {
          if ("layout/dialog_payment_confirm_0".equals(tag)) {
            return new DialogPaymentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTIONALERT: {
          if ("layout/dialog_promotion_alert_0".equals(tag)) {
            return new DialogPromotionAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTIONSTATUS: {
          if ("layout/dialog_transaction_status_0".equals(tag)) {
            return new DialogTransactionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKYCDETAILS: {
          if ("layout/fragment_kyc_details_0".equals(tag)) {
            return new FragmentKycDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOINTERNET: {
          if ("layout/fragment_no_internet_0".equals(tag)) {
            return new FragmentNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
        }
        // Like the other cases, this one constructs the binding with the component and view it was
        // given; the tag string must equal the matching key in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYCREATEPIN: {
          if ("layout/activity_create_pin_0".equals(tag)) {
            return new ActivityCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPIN: {
          if ("layout/activity_verify_pin_0".equals(tag)) {
            return new ActivityVerifyPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENSELLERFORM: {
          if ("layout/fragment_pen_seller_form_0".equals(tag)) {
            return new FragmentPenSellerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pen_seller_form is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 24
    // local ids put there has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once, and for known layouts only the
   * first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, an untagged first view throws RuntimeException; otherwise no binding is
    // constructed, so every path that does not throw ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id; for example,
   * "layout/dialog_logout_0" gives R.layout.dialog_logout, while "layout/dialog_logout_1" and null
   * both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary yields an int, so the null test has to come first; unboxing a missing entry
    // would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a BR id, such as 4 giving "data"; ids outside 0 to 15 are
   * not stored, so SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one dependency, a new instance of the androidx base-adapters mapper, in a list sized
   * for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class runs its initializer on first access to sKeys, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 covers ids 0 to 15; the keys and names must stay equal to the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Insertion order does not matter to SparseArray, which keeps its keys sorted; only the
      // id-to-name pairs matter.
      sKeys.put(0, "_all");
      sKeys.put(1, "acNo");
      sKeys.put(2, "address");
      sKeys.put(3, "confirmAcNo");
      sKeys.put(4, "data");
      sKeys.put(5, "email");
      sKeys.put(6, "enabled");
      sKeys.put(7, "enabledReg");
      sKeys.put(8, "ifsc");
      sKeys.put(9, "lastName");
      sKeys.put(10, "login");
      sKeys.put(11, "mail");
      sKeys.put(12, "mobile");
      sKeys.put(13, "name");
      sKeys.put(14, "enabledPenSeller");
      // The two ids added after the original fourteen sit at the top of the range, so the earlier
      // ids keep their numbers.
      sKeys.put(15, "viewModelMyAc");
    }
  }

  /**
   * Keys are the exact tag strings compared in getDataBinder's switch; if a key and its case
   * literal differ, getLayoutId and getDataBinder disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 24 matches the 24 entries put below, so the map is allocated at that
     * size instead of growing from the default.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each value here is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a
      // tag resolved here leads back to the same switch case.
      sKeys.put("layout/activity_commom_cms_0", R.layout.activity_commom_cms);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_bet_amount_alert_0", R.layout.dialog_bet_amount_alert);
      sKeys.put("layout/dialog_bet_submission_status_0", R.layout.dialog_bet_submission_status);
      sKeys.put("layout/dialog_bet_submit_0", R.layout.dialog_bet_submit);
      sKeys.put("layout/dialog_contact_list_0", R.layout.dialog_contact_list);
      sKeys.put("layout/dialog_contact_update_0", R.layout.dialog_contact_update);
      sKeys.put("layout/dialog_game_details_0", R.layout.dialog_game_details);
      sKeys.put("layout/dialog_item_select_0", R.layout.dialog_item_select);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_low_balance_0", R.layout.dialog_low_balance);
      sKeys.put("layout/dialog_payment_confirm_0", R.layout.dialog_payment_confirm);
      sKeys.put("layout/dialog_promotion_alert_0", R.layout.dialog_promotion_alert);
      sKeys.put("layout/dialog_transaction_status_0", R.layout.dialog_transaction_status);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_kyc_details_0", R.layout.fragment_kyc_details);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_no_internet_0", R.layout.fragment_no_internet);
      // Each of these tags ends in "_0" like all the others, which is the only variant suffix the
      // switch accepts.
      sKeys.put("layout/activity_create_pin_0", R.layout.activity_create_pin);
      sKeys.put("layout/activity_verify_pin_0", R.layout.activity_verify_pin);
      sKeys.put("layout/fragment_pen_seller_form_0", R.layout.fragment_pen_seller_form);
    }
  }
}
