/*
 * Holds a typed, public reference to each view in the fragment_home layout and supplies the static
 * factories that create or attach that layout. Callers get an instance through one of the inflate
 * or bind methods, never through the constructor. Each factory either fills in the default binding
 * component or takes one, then hands the layout id R.layout.fragment_home to ViewDataBinding,
 * which returns an instance of a concrete subclass. That subclass passes every view it finds into
 * the protected constructor, which stores each one in a final field, so after construction the
 * fields are fixed for the life of the binding.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

/**
 * Declared abstract, so it can only exist as a subclass instance; the only public ways to obtain
 * one are the static inflate and bind methods at the end of the class.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView avClFfMumbai;

  @NonNull
  public final GlideImageView avClKalyan;

  @NonNull
  public final GlideImageView avClKolkataFotafot;

  @NonNull
  public final GlideImageView avClMainBazar;

  @NonNull
  public final GlideImageView avClStarFatafat;

  @NonNull
  public final GlideImageView avClStarWin;

  @NonNull
  public final CustomTextView badgeDearLive;

  @NonNull
  public final CustomTextView badgeKffPopular;

  @NonNull
  public final CustomTextView badgeLotoLive;

  @NonNull
  public final CustomTextView badgeSfNew;

  @NonNull
  public final LinearLayout bannerDots;

  @NonNull
  public final GlideImageView btAddMoney;

  @NonNull
  public final GlideImageView btBidHistory;

  @NonNull
  public final GlideImageView btDearLottery;

  @NonNull
  public final GlideImageView btGameResultFFM;

  @NonNull
  public final GlideImageView btGameResultKY;

  @NonNull
  public final GlideImageView btGameResultMB;

  @NonNull
  public final GlideImageView btLoto;

  @NonNull
  public final GlideImageView btTransaction;

  @NonNull
  public final GlideImageView btWithDraw;

  @NonNull
  public final ConstraintLayout clActionRow;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomPen;

  @NonNull
  public final ConstraintLayout clButtonBottomPen;

  @NonNull
  public final ConstraintLayout clChicken;

  @NonNull
  public final ConstraintLayout clFfMumbai;

  @NonNull
  public final ConstraintLayout clFfMumbaiTop;

  @NonNull
  public final ConstraintLayout clKalyan;

  @NonNull
  public final ConstraintLayout clKalyanTop;

  @NonNull
  public final ConstraintLayout clKffTop;

  @NonNull
  public final ConstraintLayout clKolkataFotafot;

  @NonNull
  public final ConstraintLayout clMainBazar;

  @NonNull
  public final ConstraintLayout clMainBazarTop;

  @NonNull
  public final ConstraintLayout clSfTop;

  @NonNull
  public final ConstraintLayout clStarFatafat;

  @NonNull
  public final ConstraintLayout clStarWin;

  @NonNull
  public final ConstraintLayout clStarWinTop;

  @NonNull
  public final GlideImageView clock;

  @NonNull
  public final GlideImageView clockKff;

  @NonNull
  public final GlideImageView clockSf;

  @NonNull
  public final ConstraintLayout customToolbar;

  @NonNull
  public final CustomTextView ffMumbaiBidNo;

  @NonNull
  public final GlideImageView ffMumbaiClock;

  @NonNull
  public final CustomTextView ffMumbaiGameDetails;

  @NonNull
  public final GlideImageView ffMumbaiPlay;

  @NonNull
  public final CustomTextView ffMumbaiTvGamePlay;

  @NonNull
  public final CustomTextView ffMumbaiTxtBidStatus;

  @NonNull
  public final FrameLayout flAddMoney;

  @NonNull
  public final FrameLayout flWithDraw;

  @NonNull
  public final GlideImageView givAppLogo;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; these four fields are anchors that
   * other views are constrained to, not visible content.
   */
  @NonNull
  public final Guideline glBottom1;

  @NonNull
  public final Guideline glBottom2;

  @NonNull
  public final Guideline glBottom3;

  @NonNull
  public final Guideline glBottom4;

  @NonNull
  public final GlideImageView imgAlert;

  /**
   * These two are plain ImageView, unlike most image fields here, which are GlideImageView, so any
   * GlideImageView-only methods are not available on them without a cast.
   */
  @NonNull
  public final ImageView ivChicken;

  @NonNull
  public final ImageView ivGamesTrophy;

  @NonNull
  public final CustomTextView kFFBidNo;

  @NonNull
  public final CustomTextView kalyanBidNo;

  @NonNull
  public final GlideImageView kalyanClock;

  @NonNull
  public final CustomTextView kalyanGameDetails;

  @NonNull
  public final GlideImageView kalyanPlay;

  @NonNull
  public final CustomTextView kalyanTvGamePlay;

  @NonNull
  public final CustomTextView kalyanTxtBidStatus;

  @NonNull
  public final CustomTextView lblClFfMumbai;

  @NonNull
  public final CustomTextView lblClKalyan;

  @NonNull
  public final CustomTextView lblClKolkataFotafot;

  @NonNull
  public final CustomTextView lblClMainBazar;

  @NonNull
  public final CustomTextView lblClStarFatafat;

  @NonNull
  public final CustomTextView lblClStarWin;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final CustomTextView mainBazarBidNo;

  @NonNull
  public final GlideImageView mainBazarClock;

  @NonNull
  public final CustomTextView mainBazarGameDetails;

  @NonNull
  public final GlideImageView mainBazarPlay;

  @NonNull
  public final CustomTextView mainBazarTvGamePlay;

  @NonNull
  public final CustomTextView mainBazarTxtBidStatus;

  /**
   * Typed as a bare View, so only the base View API is reachable through this field.
   */
  @NonNull
  public final View menuRingTrack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView openDrawer;

  @NonNull
  public final ConstraintLayout pillClFfMumbai;

  @NonNull
  public final ConstraintLayout pillClKalyan;

  @NonNull
  public final ConstraintLayout pillClKolkataFotafot;

  @NonNull
  public final ConstraintLayout pillClMainBazar;

  @NonNull
  public final ConstraintLayout pillClStarFatafat;

  @NonNull
  public final ConstraintLayout pillClStarWin;

  @NonNull
  public final GlideImageView play;

  @NonNull
  public final GlideImageView playKff;

  @NonNull
  public final GlideImageView playSf;

  @NonNull
  public final GlideImageView refresh;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it; the binding
   * only holds the reference and configures neither.
   */
  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final CustomTextView sfBidNo;

  /**
   * Another bare View field; like menuRingTrack, it exposes only the base View API.
   */
  @NonNull
  public final View spacerTop;

  @NonNull
  public final CustomTextView starWinBidNo;

  @NonNull
  public final CustomTextView starWinGameDetails;

  @NonNull
  public final CustomTextView telegram;

  @NonNull
  public final GlideImageView telegramPen;

  @NonNull
  public final TextView tvChickenSub;

  @NonNull
  public final TextView tvChickenTitle;

  @NonNull
  public final CustomTextView tvGamePlay;

  @NonNull
  public final CustomTextView tvGamePlayKff;

  @NonNull
  public final CustomTextView tvGamePlaySf;

  @NonNull
  public final CustomTextView tvKolkataFF;

  @NonNull
  public final CustomTextView tvStarFatafat;

  @NonNull
  public final CustomTextView txtBidStatus;

  @NonNull
  public final CustomTextView txtBidStatusKff;

  @NonNull
  public final CustomTextView txtBidStatusSf;

  @NonNull
  public final CustomTextView txtKffPromo;

  @NonNull
  public final CustomTextView txtKyPromo;

  /**
   * Declared as a plain TextView rather than CustomTextView, so callers get only standard TextView
   * behaviour through this reference.
   */
  @NonNull
  public final TextView txtMarquee;

  @NonNull
  public final CustomTextView txtMbPromo;

  @NonNull
  public final CustomTextView txtMdPromo;

  @NonNull
  public final CustomTextView txtSfPromo;

  @NonNull
  public final CustomTextView txtSlPromo;

  /**
   * walletBal and walletBalance are two separate fields, each backed by its own view; updating one
   * does not change the other.
   */
  @NonNull
  public final CustomTextView walletBal;

  @NonNull
  public final CustomTextView walletBalance;

  @NonNull
  public final CustomTextView whatsapp;

  @NonNull
  public final GlideImageView whatsappPen;

  /**
   * Receives every view in the same order as the fields are declared and copies each into its
   * field without null checks or copies. Adding or removing a view in the layout means changing
   * the field, this parameter list and the matching assignment together, or the arguments will
   * land in the wrong fields or fail to compile. _localFieldCount and _bindingComponent are handed
   * unchanged to ViewDataBinding, which keeps them.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView avClFfMumbai, GlideImageView avClKalyan, GlideImageView avClKolkataFotafot,
      GlideImageView avClMainBazar, GlideImageView avClStarFatafat, GlideImageView avClStarWin,
      CustomTextView badgeDearLive, CustomTextView badgeKffPopular, CustomTextView badgeLotoLive,
      CustomTextView badgeSfNew, LinearLayout bannerDots, GlideImageView btAddMoney,
      GlideImageView btBidHistory, GlideImageView btDearLottery, GlideImageView btGameResultFFM,
      GlideImageView btGameResultKY, GlideImageView btGameResultMB, GlideImageView btLoto,
      GlideImageView btTransaction, GlideImageView btWithDraw, ConstraintLayout clActionRow,
      ConstraintLayout clBottom, ConstraintLayout clBottomPen, ConstraintLayout clButtonBottomPen,
      ConstraintLayout clChicken, ConstraintLayout clFfMumbai, ConstraintLayout clFfMumbaiTop,
      ConstraintLayout clKalyan, ConstraintLayout clKalyanTop, ConstraintLayout clKffTop,
      ConstraintLayout clKolkataFotafot, ConstraintLayout clMainBazar,
      ConstraintLayout clMainBazarTop, ConstraintLayout clSfTop, ConstraintLayout clStarFatafat,
      ConstraintLayout clStarWin, ConstraintLayout clStarWinTop, GlideImageView clock,
      GlideImageView clockKff, GlideImageView clockSf, ConstraintLayout customToolbar,
      CustomTextView ffMumbaiBidNo, GlideImageView ffMumbaiClock, CustomTextView ffMumbaiGameDetails,
      GlideImageView ffMumbaiPlay, CustomTextView ffMumbaiTvGamePlay,
      CustomTextView ffMumbaiTxtBidStatus, FrameLayout flAddMoney, FrameLayout flWithDraw,
      GlideImageView givAppLogo, Guideline glBottom1, Guideline glBottom2, Guideline glBottom3,
      Guideline glBottom4, GlideImageView imgAlert, ImageView ivChicken, ImageView ivGamesTrophy,
      CustomTextView kFFBidNo, CustomTextView kalyanBidNo, GlideImageView kalyanClock,
      CustomTextView kalyanGameDetails, GlideImageView kalyanPlay,
      CustomTextView kalyanTvGamePlay, CustomTextView kalyanTxtBidStatus,
      CustomTextView lblClFfMumbai, CustomTextView lblClKalyan, CustomTextView lblClKolkataFotafot,
      CustomTextView lblClMainBazar, CustomTextView lblClStarFatafat, CustomTextView lblClStarWin,
      LinearLayout llAlert, CustomTextView mainBazarBidNo, GlideImageView mainBazarClock,
      CustomTextView mainBazarGameDetails, GlideImageView mainBazarPlay,
      CustomTextView mainBazarTvGamePlay, CustomTextView mainBazarTxtBidStatus, View menuRingTrack,
      CustomTextView notiCount, GlideImageView notification, GlideImageView openDrawer,
      ConstraintLayout pillClFfMumbai, ConstraintLayout pillClKalyan,
      ConstraintLayout pillClKolkataFotafot, ConstraintLayout pillClMainBazar,
      ConstraintLayout pillClStarFatafat, ConstraintLayout pillClStarWin, GlideImageView play,
      GlideImageView playKff, GlideImageView playSf, GlideImageView refresh, RecyclerView rvBanner,
      CustomTextView sfBidNo, View spacerTop, CustomTextView starWinBidNo,
      CustomTextView starWinGameDetails, CustomTextView telegram, GlideImageView telegramPen,
      TextView tvChickenSub, TextView tvChickenTitle, CustomTextView tvGamePlay,
      CustomTextView tvGamePlayKff, CustomTextView tvGamePlaySf, CustomTextView tvKolkataFF,
      CustomTextView tvStarFatafat, CustomTextView txtBidStatus, CustomTextView txtBidStatusKff,
      CustomTextView txtBidStatusSf, CustomTextView txtKffPromo, CustomTextView txtKyPromo,
      TextView txtMarquee, CustomTextView txtMbPromo, CustomTextView txtMdPromo,
      CustomTextView txtSfPromo, CustomTextView txtSlPromo, CustomTextView walletBal,
      CustomTextView walletBalance, CustomTextView whatsapp, GlideImageView whatsappPen) {
    // Java requires the superclass call first, so ViewDataBinding records the root view and field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avClFfMumbai = avClFfMumbai;
    this.avClKalyan = avClKalyan;
    this.avClKolkataFotafot = avClKolkataFotafot;
    this.avClMainBazar = avClMainBazar;
    this.avClStarFatafat = avClStarFatafat;
    this.avClStarWin = avClStarWin;
    this.badgeDearLive = badgeDearLive;
    this.badgeKffPopular = badgeKffPopular;
    this.badgeLotoLive = badgeLotoLive;
    this.badgeSfNew = badgeSfNew;
    this.bannerDots = bannerDots;
    this.btAddMoney = btAddMoney;
    this.btBidHistory = btBidHistory;
    this.btDearLottery = btDearLottery;
    this.btGameResultFFM = btGameResultFFM;
    this.btGameResultKY = btGameResultKY;
    this.btGameResultMB = btGameResultMB;
    this.btLoto = btLoto;
    this.btTransaction = btTransaction;
    this.btWithDraw = btWithDraw;
    this.clActionRow = clActionRow;
    this.clBottom = clBottom;
    this.clBottomPen = clBottomPen;
    this.clButtonBottomPen = clButtonBottomPen;
    this.clChicken = clChicken;
    this.clFfMumbai = clFfMumbai;
    this.clFfMumbaiTop = clFfMumbaiTop;
    this.clKalyan = clKalyan;
    this.clKalyanTop = clKalyanTop;
    this.clKffTop = clKffTop;
    this.clKolkataFotafot = clKolkataFotafot;
    this.clMainBazar = clMainBazar;
    this.clMainBazarTop = clMainBazarTop;
    this.clSfTop = clSfTop;
    this.clStarFatafat = clStarFatafat;
    this.clStarWin = clStarWin;
    this.clStarWinTop = clStarWinTop;
    this.clock = clock;
    this.clockKff = clockKff;
    this.clockSf = clockSf;
    this.customToolbar = customToolbar;
    this.ffMumbaiBidNo = ffMumbaiBidNo;
    this.ffMumbaiClock = ffMumbaiClock;
    this.ffMumbaiGameDetails = ffMumbaiGameDetails;
    this.ffMumbaiPlay = ffMumbaiPlay;
    this.ffMumbaiTvGamePlay = ffMumbaiTvGamePlay;
    this.ffMumbaiTxtBidStatus = ffMumbaiTxtBidStatus;
    this.flAddMoney = flAddMoney;
    this.flWithDraw = flWithDraw;
    this.givAppLogo = givAppLogo;
    this.glBottom1 = glBottom1;
    this.glBottom2 = glBottom2;
    this.glBottom3 = glBottom3;
    this.glBottom4 = glBottom4;
    this.imgAlert = imgAlert;
    this.ivChicken = ivChicken;
    this.ivGamesTrophy = ivGamesTrophy;
    this.kFFBidNo = kFFBidNo;
    this.kalyanBidNo = kalyanBidNo;
    this.kalyanClock = kalyanClock;
    this.kalyanGameDetails = kalyanGameDetails;
    this.kalyanPlay = kalyanPlay;
    this.kalyanTvGamePlay = kalyanTvGamePlay;
    this.kalyanTxtBidStatus = kalyanTxtBidStatus;
    this.lblClFfMumbai = lblClFfMumbai;
    this.lblClKalyan = lblClKalyan;
    this.lblClKolkataFotafot = lblClKolkataFotafot;
    this.lblClMainBazar = lblClMainBazar;
    this.lblClStarFatafat = lblClStarFatafat;
    this.lblClStarWin = lblClStarWin;
    this.llAlert = llAlert;
    this.mainBazarBidNo = mainBazarBidNo;
    this.mainBazarClock = mainBazarClock;
    this.mainBazarGameDetails = mainBazarGameDetails;
    this.mainBazarPlay = mainBazarPlay;
    this.mainBazarTvGamePlay = mainBazarTvGamePlay;
    this.mainBazarTxtBidStatus = mainBazarTxtBidStatus;
    this.menuRingTrack = menuRingTrack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.openDrawer = openDrawer;
    this.pillClFfMumbai = pillClFfMumbai;
    this.pillClKalyan = pillClKalyan;
    this.pillClKolkataFotafot = pillClKolkataFotafot;
    this.pillClMainBazar = pillClMainBazar;
    this.pillClStarFatafat = pillClStarFatafat;
    this.pillClStarWin = pillClStarWin;
    this.play = play;
    this.playKff = playKff;
    this.playSf = playSf;
    this.refresh = refresh;
    this.rvBanner = rvBanner;
    this.sfBidNo = sfBidNo;
    this.spacerTop = spacerTop;
    this.starWinBidNo = starWinBidNo;
    this.starWinGameDetails = starWinGameDetails;
    this.telegram = telegram;
    this.telegramPen = telegramPen;
    this.tvChickenSub = tvChickenSub;
    this.tvChickenTitle = tvChickenTitle;
    this.tvGamePlay = tvGamePlay;
    this.tvGamePlayKff = tvGamePlayKff;
    this.tvGamePlaySf = tvGamePlaySf;
    this.tvKolkataFF = tvKolkataFF;
    this.tvStarFatafat = tvStarFatafat;
    this.txtBidStatus = txtBidStatus;
    this.txtBidStatusKff = txtBidStatusKff;
    this.txtBidStatusSf = txtBidStatusSf;
    this.txtKffPromo = txtKffPromo;
    this.txtKyPromo = txtKyPromo;
    this.txtMarquee = txtMarquee;
    this.txtMbPromo = txtMbPromo;
    this.txtMdPromo = txtMdPromo;
    this.txtSfPromo = txtSfPromo;
    this.txtSlPromo = txtSlPromo;
    this.walletBal = walletBal;
    this.walletBalance = walletBalance;
    this.whatsapp = whatsapp;
    this.whatsappPen = whatsappPen;
  }

  /**
   * Creates the layout with the process-wide default component.
   * DataBindingUtil.getDefaultComponent returns whatever was set through setDefaultComponent, or
   * null if nothing was set. When attachToRoot is true, the new layout is added to root. With a
   * null root, LayoutInflater ignores attachToRoot and does not resolve the layout's root layout
   * params against a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, so both the default-component path and the
    // explicit-component path share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The non-deprecated overloads reach it by
   * passing the default component, so behaviour is the same whichever entry point is used.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through DataBindingUtil. The explicit type
    // argument lets the result come back typed as FragmentHomeBinding without a cast at this site.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Convenience form for callers with no parent view, such as a fragment that builds its view
   * before it has a container; it always yields an unattached root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it differs from the three-argument inflate only in
    // having no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated tree is never attached to anything, and
    // its root layout params come only from the XML, not from a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from fragment_home, for example one built by
   * LayoutInflater directly, instead of creating a new view tree.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, mirroring the inflate overloads, then defers to the deprecated
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind helper resolves the binding for the given view against the
    // fragment_home layout id. The result comes back as a general ViewDataBinding, so this cast
    // narrows it to this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
