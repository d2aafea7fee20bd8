/*
 * Binds the home fragment's view tree to typed fields, with no data variables. A static table
 * gives each of 119 view ids a slot from 1 to 119. The public constructor has mapBindings walk the
 * root once and fill a 120-entry array, with slot 0 holding the root itself. The private
 * constructor casts each slot and hands it to the FragmentHomeBinding superclass. Because nothing
 * is bound, the rest of the class only runs the dirty-flag cycle: invalidateAll marks work
 * pending, requestRebind schedules a pass, and executeBindings clears the flag without touching
 * any view; every flag read and write holds the instance lock.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;

/**
 * Concrete side of FragmentHomeBinding. Every view reference except the root lives in the
 * superclass. This class only supplies those references at construction and answers the rebind
 * hooks with no-ops.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Set to null once and never changed, which tells mapBindings there are no included layouts to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array. It is filled once in the static
     * block below and is only read by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 of the bindings array is kept for the root view, which
        // is found without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id customToolbar lands in bindings[1], which the private
        // constructor casts to ConstraintLayout. Changing a number here without changing the
        // matching cast index pairs views with the wrong fields and types.
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.menuRingTrack, 2);
        sViewsWithIds.put(R.id.openDrawer, 3);
        sViewsWithIds.put(R.id.notification, 4);
        sViewsWithIds.put(R.id.notiCount, 5);
        sViewsWithIds.put(R.id.walletBalance, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.ll_alert, 8);
        sViewsWithIds.put(R.id.imgAlert, 9);
        sViewsWithIds.put(R.id.txtMarquee, 10);
        sViewsWithIds.put(R.id.rvBanner, 11);
        sViewsWithIds.put(R.id.bannerDots, 12);
        sViewsWithIds.put(R.id.clActionRow, 13);
        sViewsWithIds.put(R.id.flAddMoney, 14);
        sViewsWithIds.put(R.id.btAddMoney, 15);
        sViewsWithIds.put(R.id.flWithDraw, 16);
        sViewsWithIds.put(R.id.btWithDraw, 17);
        sViewsWithIds.put(R.id.spacer_top, 18);
        sViewsWithIds.put(R.id.cl_chicken, 19);
        sViewsWithIds.put(R.id.ivChicken, 20);
        sViewsWithIds.put(R.id.ivGamesTrophy, 21);
        sViewsWithIds.put(R.id.tvChickenTitle, 22);
        sViewsWithIds.put(R.id.tvChickenSub, 23);
        sViewsWithIds.put(R.id.cl_star_fatafat, 24);
        sViewsWithIds.put(R.id.cl_sf_top, 25);
        // Slots 26, 39, 52, 64, 77 and 90 are the six av_cl_ entries. The private constructor
        // passes them first, in the order 64, 77, 39, 90, 26, 52.
        sViewsWithIds.put(R.id.av_cl_star_fatafat, 26);
        sViewsWithIds.put(R.id.lbl_cl_star_fatafat, 27);
        sViewsWithIds.put(R.id.clockSf, 28);
        sViewsWithIds.put(R.id.tvStarFatafat, 29);
        sViewsWithIds.put(R.id.txtBidStatusSf, 30);
        sViewsWithIds.put(R.id.txtSfPromo, 31);
        sViewsWithIds.put(R.id.sfBidNo, 32);
        sViewsWithIds.put(R.id.pill_cl_star_fatafat, 33);
        sViewsWithIds.put(R.id.playSf, 34);
        sViewsWithIds.put(R.id.tvGamePlaySf, 35);
        sViewsWithIds.put(R.id.badgeSfNew, 36);
        sViewsWithIds.put(R.id.cl_kolkata_fotafot, 37);
        sViewsWithIds.put(R.id.cl_kff_top, 38);
        sViewsWithIds.put(R.id.av_cl_kolkata_fotafot, 39);
        sViewsWithIds.put(R.id.lbl_cl_kolkata_fotafot, 40);
        sViewsWithIds.put(R.id.clockKff, 41);
        sViewsWithIds.put(R.id.tvKolkataFF, 42);
        sViewsWithIds.put(R.id.txtBidStatusKff, 43);
        sViewsWithIds.put(R.id.txtKffPromo, 44);
        sViewsWithIds.put(R.id.kFFBidNo_, 45);
        sViewsWithIds.put(R.id.pill_cl_kolkata_fotafot, 46);
        sViewsWithIds.put(R.id.playKff, 47);
        sViewsWithIds.put(R.id.tvGamePlayKff, 48);
        sViewsWithIds.put(R.id.badgeKffPopular, 49);
        sViewsWithIds.put(R.id.cl_star_win, 50);
        sViewsWithIds.put(R.id.cl_star_win_top, 51);
        sViewsWithIds.put(R.id.av_cl_star_win, 52);
        sViewsWithIds.put(R.id.lbl_cl_star_win, 53);
        sViewsWithIds.put(R.id.clock, 54);
        sViewsWithIds.put(R.id.starWinGameDetails, 55);
        sViewsWithIds.put(R.id.txtBidStatus, 56);
        sViewsWithIds.put(R.id.txtSlPromo, 57);
        sViewsWithIds.put(R.id.starWinBidNo_, 58);
        sViewsWithIds.put(R.id.pill_cl_star_win, 59);
        sViewsWithIds.put(R.id.play, 60);
        sViewsWithIds.put(R.id.tvGamePlay, 61);
        sViewsWithIds.put(R.id.cl_ff_mumbai, 62);
        sViewsWithIds.put(R.id.cl_ff_mumbai_top, 63);
        sViewsWithIds.put(R.id.av_cl_ff_mumbai, 64);
        sViewsWithIds.put(R.id.lbl_cl_ff_mumbai, 65);
        sViewsWithIds.put(R.id.btGameResultFFM, 66);
        sViewsWithIds.put(R.id.ffMumbaiGameDetails, 67);
        sViewsWithIds.put(R.id.ff_mumbai_txtBidStatus, 68);
        sViewsWithIds.put(R.id.txtMdPromo, 69);
        sViewsWithIds.put(R.id.ff_mumbai_BidNo_, 70);
        sViewsWithIds.put(R.id.pill_cl_ff_mumbai, 71);
        sViewsWithIds.put(R.id.ff_mumbai_play, 72);
        sViewsWithIds.put(R.id.ff_mumbai_tvGamePlay, 73);
        sViewsWithIds.put(R.id.ff_mumbai_clock, 74);
        sViewsWithIds.put(R.id.cl_kalyan, 75);
        sViewsWithIds.put(R.id.cl_kalyan_top, 76);
        sViewsWithIds.put(R.id.av_cl_kalyan, 77);
        sViewsWithIds.put(R.id.lbl_cl_kalyan, 78);
        sViewsWithIds.put(R.id.btGameResultKY, 79);
        sViewsWithIds.put(R.id.kalyanGameDetails, 80);
        sViewsWithIds.put(R.id.kalyan_txtBidStatus, 81);
        sViewsWithIds.put(R.id.txtKyPromo, 82);
        sViewsWithIds.put(R.id.kalyan_BidNo_, 83);
        sViewsWithIds.put(R.id.pill_cl_kalyan, 84);
        sViewsWithIds.put(R.id.kalyan_play, 85);
        sViewsWithIds.put(R.id.kalyan_tvGamePlay, 86);
        sViewsWithIds.put(R.id.kalyan_clock, 87);
        sViewsWithIds.put(R.id.cl_main_bazar, 88);
        sViewsWithIds.put(R.id.cl_main_bazar_top, 89);
        sViewsWithIds.put(R.id.av_cl_main_bazar, 90);
        sViewsWithIds.put(R.id.lbl_cl_main_bazar, 91);
        sViewsWithIds.put(R.id.btGameResultMB, 92);
        sViewsWithIds.put(R.id.mainBazarGameDetails, 93);
        sViewsWithIds.put(R.id.main_bazar_txtBidStatus, 94);
        sViewsWithIds.put(R.id.txtMbPromo, 95);
        sViewsWithIds.put(R.id.main_bazar_BidNo_, 96);
        sViewsWithIds.put(R.id.pill_cl_main_bazar, 97);
        sViewsWithIds.put(R.id.main_bazar_play, 98);
        sViewsWithIds.put(R.id.main_bazar_tvGamePlay, 99);
        sViewsWithIds.put(R.id.main_bazar_clock, 100);
        sViewsWithIds.put(R.id.walletBal, 101);
        sViewsWithIds.put(R.id.clBottomPen, 102);
        sViewsWithIds.put(R.id.clButtonBottomPen, 103);
        sViewsWithIds.put(R.id.gl_bottom_1, 104);
        sViewsWithIds.put(R.id.gl_bottom_2, 105);
        sViewsWithIds.put(R.id.gl_bottom_3, 106);
        sViewsWithIds.put(R.id.gl_bottom_4, 107);
        sViewsWithIds.put(R.id.btDearLottery, 108);
        sViewsWithIds.put(R.id.badgeDearLive, 109);
        sViewsWithIds.put(R.id.btLoto, 110);
        sViewsWithIds.put(R.id.badgeLotoLive, 111);
        sViewsWithIds.put(R.id.btBidHistory, 112);
        sViewsWithIds.put(R.id.btTransaction, 113);
        sViewsWithIds.put(R.id.whatsappPen, 114);
        sViewsWithIds.put(R.id.clBottom, 115);
        sViewsWithIds.put(R.id.telegram, 116);
        sViewsWithIds.put(R.id.whatsapp, 117);
        sViewsWithIds.put(R.id.telegramPen, 118);
        // giv_app_logo takes the highest slot, 119, which is why the constructor asks mapBindings
        // for 120 entries. Adding a view means a new slot here, a larger count and a new cast.
        sViewsWithIds.put(R.id.giv_app_logo, 119);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for an already inflated root: mapBindings walks root once and places each view
     * whose id is in sViewsWithIds into its slot. The resulting array feeds the private
     * constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 120 is slot 0 for the root plus the 119 id slots. A smaller count would leave no room
        // for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 120, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. A slot whose view was not found keeps Java's default null
     * and is passed on as null.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange never reacting.
        // The arguments do not follow slot order: each cast picks the slot whose view matches the
        // next superclass parameter, so bindings[64] (av_cl_ff_mumbai) comes first as a
        // GlideImageView. If a view's widget type changes in the layout, its cast here throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (app.vip24.utils.custom.GlideImageView) bindings[64]
            , (app.vip24.utils.custom.GlideImageView) bindings[77]
            , (app.vip24.utils.custom.GlideImageView) bindings[39]
            , (app.vip24.utils.custom.GlideImageView) bindings[90]
            , (app.vip24.utils.custom.GlideImageView) bindings[26]
            , (app.vip24.utils.custom.GlideImageView) bindings[52]
            , (app.vip24.utils.custom.CustomTextView) bindings[109]
            , (app.vip24.utils.custom.CustomTextView) bindings[49]
            , (app.vip24.utils.custom.CustomTextView) bindings[111]
            , (app.vip24.utils.custom.CustomTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[12]
            , (app.vip24.utils.custom.GlideImageView) bindings[15]
            , (app.vip24.utils.custom.GlideImageView) bindings[112]
            , (app.vip24.utils.custom.GlideImageView) bindings[108]
            , (app.vip24.utils.custom.GlideImageView) bindings[66]
            , (app.vip24.utils.custom.GlideImageView) bindings[79]
            , (app.vip24.utils.custom.GlideImageView) bindings[92]
            , (app.vip24.utils.custom.GlideImageView) bindings[110]
            , (app.vip24.utils.custom.GlideImageView) bindings[113]
            , (app.vip24.utils.custom.GlideImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (app.vip24.utils.custom.GlideImageView) bindings[54]
            , (app.vip24.utils.custom.GlideImageView) bindings[41]
            , (app.vip24.utils.custom.GlideImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.vip24.utils.custom.CustomTextView) bindings[70]
            , (app.vip24.utils.custom.GlideImageView) bindings[74]
            , (app.vip24.utils.custom.CustomTextView) bindings[67]
            , (app.vip24.utils.custom.GlideImageView) bindings[72]
            , (app.vip24.utils.custom.CustomTextView) bindings[73]
            , (app.vip24.utils.custom.CustomTextView) bindings[68]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (app.vip24.utils.custom.GlideImageView) bindings[119]
            , (androidx.constraintlayout.widget.Guideline) bindings[104]
            , (androidx.constraintlayout.widget.Guideline) bindings[105]
            , (androidx.constraintlayout.widget.Guideline) bindings[106]
            , (androidx.constraintlayout.widget.Guideline) bindings[107]
            , (app.vip24.utils.custom.GlideImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (app.vip24.utils.custom.CustomTextView) bindings[45]
            , (app.vip24.utils.custom.CustomTextView) bindings[83]
            , (app.vip24.utils.custom.GlideImageView) bindings[87]
            , (app.vip24.utils.custom.CustomTextView) bindings[80]
            , (app.vip24.utils.custom.GlideImageView) bindings[85]
            , (app.vip24.utils.custom.CustomTextView) bindings[86]
            , (app.vip24.utils.custom.CustomTextView) bindings[81]
            , (app.vip24.utils.custom.CustomTextView) bindings[65]
            , (app.vip24.utils.custom.CustomTextView) bindings[78]
            , (app.vip24.utils.custom.CustomTextView) bindings[40]
            , (app.vip24.utils.custom.CustomTextView) bindings[91]
            , (app.vip24.utils.custom.CustomTextView) bindings[27]
            , (app.vip24.utils.custom.CustomTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[8]
            , (app.vip24.utils.custom.CustomTextView) bindings[96]
            , (app.vip24.utils.custom.GlideImageView) bindings[100]
            , (app.vip24.utils.custom.CustomTextView) bindings[93]
            , (app.vip24.utils.custom.GlideImageView) bindings[98]
            , (app.vip24.utils.custom.CustomTextView) bindings[99]
            , (app.vip24.utils.custom.CustomTextView) bindings[94]
            , (android.view.View) bindings[2]
            , (app.vip24.utils.custom.CustomTextView) bindings[5]
            , (app.vip24.utils.custom.GlideImageView) bindings[4]
            , (app.vip24.utils.custom.GlideImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (app.vip24.utils.custom.GlideImageView) bindings[60]
            , (app.vip24.utils.custom.GlideImageView) bindings[47]
            , (app.vip24.utils.custom.GlideImageView) bindings[34]
            , (app.vip24.utils.custom.GlideImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (app.vip24.utils.custom.CustomTextView) bindings[32]
            , (android.view.View) bindings[18]
            , (app.vip24.utils.custom.CustomTextView) bindings[58]
            , (app.vip24.utils.custom.CustomTextView) bindings[55]
            , (app.vip24.utils.custom.CustomTextView) bindings[116]
            , (app.vip24.utils.custom.GlideImageView) bindings[118]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (app.vip24.utils.custom.CustomTextView) bindings[61]
            , (app.vip24.utils.custom.CustomTextView) bindings[48]
            , (app.vip24.utils.custom.CustomTextView) bindings[35]
            , (app.vip24.utils.custom.CustomTextView) bindings[42]
            , (app.vip24.utils.custom.CustomTextView) bindings[29]
            , (app.vip24.utils.custom.CustomTextView) bindings[56]
            , (app.vip24.utils.custom.CustomTextView) bindings[43]
            , (app.vip24.utils.custom.CustomTextView) bindings[30]
            , (app.vip24.utils.custom.CustomTextView) bindings[44]
            , (app.vip24.utils.custom.CustomTextView) bindings[82]
            , (android.widget.TextView) bindings[10]
            , (app.vip24.utils.custom.CustomTextView) bindings[95]
            , (app.vip24.utils.custom.CustomTextView) bindings[69]
            , (app.vip24.utils.custom.CustomTextView) bindings[31]
            , (app.vip24.utils.custom.CustomTextView) bindings[57]
            , (app.vip24.utils.custom.CustomTextView) bindings[101]
            , (app.vip24.utils.custom.CustomTextView) bindings[6]
            , (app.vip24.utils.custom.CustomTextView) bindings[117]
            , (app.vip24.utils.custom.GlideImageView) bindings[114]
            );
        // Slot 0 holds the layout's root, the only view this class keeps itself. The cast assumes
        // that root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once mapping is done. The binding itself is attached
        // through setRootTag instead.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so a later lookup from the view, such as
        // DataBindingUtil.getBinding, returns this instance.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled. It replaces
        // the all-ones initial value of mDirtyFlags, set just after super returns, with 1.
        invalidateAll();
    }

    /**
     * Marks everything dirty with the single bit 0x1 and then asks for a rebind. Because
     * executeBindings only zeroes the flags, the visible effect is that hasPendingBindings reports
     * true until that pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is written and outside the synchronized block, so the scheduled
        // pass already sees the flag set and scheduling never happens while this object's monitor
        // is held.
        requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings pass, because mDirtyFlags
     * starts non-zero and invalidateAll sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The flag is read under the same lock that
            // invalidateAll and executeBindings use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and variable: it stores nothing and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the super call passes 0. There is nothing to
     * react to, so no rebind is ever requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind pass for this layout. With no expressions to apply, it only resets mDirtyFlags to
     * 0, and hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed under the lock, so a concurrent invalidateAll either lands before this write
            // and is cleared, or lands after it and stays pending with its own scheduled pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
