/*
 * Maps layout resources to the binding classes that wrap their inflated views, and maps layout tag
 * strings back to resource ids. A resource id is first turned by layoutIds into a local number
 * from 1 to 51 with no gaps. getDataBinder checks that the root view carries a tag, picks a group
 * from that number, and the group method builds the one binding class tied to the number once the
 * tag string matches. getLayoutId goes the other way through the LayoutTags map, and
 * collectDependencies lists two further mappers from other libraries. The layoutIds values, the
 * LAYOUT_* constants, the case literals and the LayoutTags keys must all stay in step.
 */
package com.android.blackhole;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.databinding.ActivityFeedbackBinding;
import com.android.blackhole.databinding.ActivityForgetPasswordBinding;
import com.android.blackhole.databinding.ActivitySpeedBinding;
import com.android.blackhole.databinding.ActivityStartBinding2;
import com.android.blackhole.databinding.ActivityWebBinding;
import com.android.blackhole.databinding.AboutItemBinding;
import com.android.blackhole.databinding.CheckAppBinding;
import com.android.blackhole.databinding.CountryItemBinding2;
import com.android.blackhole.databinding.CountryItemBinding3;
import com.android.blackhole.databinding.CountryItemBindingImpl;
import com.android.blackhole.databinding.CouponItemBindingImpl;
import com.android.blackhole.databinding.DialogWechatFaceBinding;
import com.android.blackhole.databinding.EditFormBindingImpl;
import com.android.blackhole.databinding.FeedbackItemBindingImpl;
import com.android.blackhole.databinding.FormBindingImpl;
import com.android.blackhole.databinding.FragmentCouponBinding;
import com.android.blackhole.databinding.FragmentLineBinding;
import com.android.blackhole.databinding.HomeBinding;
import com.android.blackhole.databinding.ImagePairBindingImpl;
import com.android.blackhole.databinding.InfoTextBindingImpl;
import com.android.blackhole.databinding.InitBindingImpl;
import com.android.blackhole.databinding.IssueTitleBindingImpl;
import com.android.blackhole.databinding.ItemPackageBinding;
import com.android.blackhole.databinding.ItemPayModelBinding;
import com.android.blackhole.databinding.LanguageItemBinding2;
import com.android.blackhole.databinding.ListBinding;
import com.android.blackhole.databinding.LoginBinding;
import com.android.blackhole.databinding.LogOffBinding;
import com.android.blackhole.databinding.LogOffBindingImpl;
import com.android.blackhole.databinding.MainTabsBindingImpl;
import com.android.blackhole.databinding.MessageBindingImpl;
import com.android.blackhole.databinding.MineItemBinding;
import com.android.blackhole.databinding.ProfileBinding;
import com.android.blackhole.databinding.RecyclerInitBindingImpl;
import com.android.blackhole.databinding.RecyclerTextBindingImpl;
import com.android.blackhole.databinding.RewardInfoBinding;
import com.android.blackhole.databinding.ServerLineBinding;
import com.android.blackhole.databinding.SimpleTextBindingImpl;
import com.android.blackhole.databinding.SingleTextBindingImpl;
import com.android.blackhole.databinding.SingleTextBindingImpl2;
import com.android.blackhole.databinding.SpringListBinding;
import com.android.blackhole.databinding.StatsBindingImpl;
import com.android.blackhole.databinding.TabLayoutBindingImpl;
import com.android.blackhole.databinding.TextPairBinding;
import com.android.blackhole.databinding.TextPairBindingImpl;
import com.android.blackhole.databinding.TitleBinding;
import com.android.blackhole.databinding.TitleLayoutBinding;
import com.android.blackhole.databinding.TitleRecyclerBindingImpl;
import com.android.blackhole.databinding.TripleTextBinding;
import com.android.blackhole.databinding.TwoTextBindingImpl;
import com.android.blackhole.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables here are static and filled once in static initializers, then only read, so an
 * instance carries no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run without gaps from 1 to 51, and each must equal the literal stored for the
     * same layout in layoutIds. 0 is never used because SparseIntArray.get returns 0 for a missing
     * key, which getDataBinder treats as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYABOUTV2 = 2;
    private static final int LAYOUT_ACTIVITYADVERTISING = 3;
    private static final int LAYOUT_ACTIVITYAPPLYCANCELLATION = 4;
    private static final int LAYOUT_ACTIVITYCHANGEPSW = 5;
    private static final int LAYOUT_ACTIVITYCONFIRMCANCELLATION = 6;
    private static final int LAYOUT_ACTIVITYCOUPON = 7;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 8;
    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 9;
    private static final int LAYOUT_ACTIVITYINFO = 10;
    private static final int LAYOUT_ACTIVITYISSUE = 11;
    private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 12;
    private static final int LAYOUT_ACTIVITYLOGIN = 13;
    private static final int LAYOUT_ACTIVITYMEMBER = 14;
    private static final int LAYOUT_ACTIVITYMORELINE = 15;
    private static final int LAYOUT_ACTIVITYNOTICE = 16;
    private static final int LAYOUT_ACTIVITYREALFACE = 17;
    private static final int LAYOUT_ACTIVITYREGIST = 18;
    private static final int LAYOUT_ACTIVITYSET = 19;
    private static final int LAYOUT_ACTIVITYSPEED = 20;
    private static final int LAYOUT_ACTIVITYSTART = 21;
    private static final int LAYOUT_ACTIVITYWEB = 22;
    /**
     * Dialog layouts take 23 to 33, right after the 22 activity layouts. Because the run has no
     * gaps, giving a new layout a number in the middle shifts every later constant and its put
     * literal, while adding at the end does not.
     */
    private static final int LAYOUT_DIALOGAGREEMENT = 23;
    private static final int LAYOUT_DIALOGAPPUPDATE = 24;
    private static final int LAYOUT_DIALOGCACHE = 25;
    private static final int LAYOUT_DIALOGDISABLE = 26;
    private static final int LAYOUT_DIALOGEXPRIE = 27;
    private static final int LAYOUT_DIALOGPAY = 28;
    private static final int LAYOUT_DIALOGSPEEDLINE = 29;
    private static final int LAYOUT_DIALOGSPEEDPROMPT = 30;
    private static final int LAYOUT_DIALOGUSERTIME = 31;
    private static final int LAYOUT_DIALOGUSERTIP = 32;
    private static final int LAYOUT_DIALOGWECHATFACE = 33;
    /**
     * Fragment layouts take 34 and 35, and item layouts follow from 36 to 49.
     */
    private static final int LAYOUT_FRAGMENTCOUPON = 34;
    private static final int LAYOUT_FRAGMENTLINE = 35;
    private static final int LAYOUT_ITEMABOUT = 36;
    private static final int LAYOUT_ITEMADVERTISING = 37;
    private static final int LAYOUT_ITEMCOUPON = 38;
    private static final int LAYOUT_ITEMFEEDBACKISSUE = 39;
    private static final int LAYOUT_ITEMISSUEHLPE = 40;
    private static final int LAYOUT_ITEMISSUEHLPECONTENT = 41;
    private static final int LAYOUT_ITEMLANGUAGE = 42;
    private static final int LAYOUT_ITEMMINE = 43;
    private static final int LAYOUT_ITEMMORECOUNTRY = 44;
    private static final int LAYOUT_ITEMNOTICEMEESSAGE = 45;
    private static final int LAYOUT_ITEMPACKAGE = 46;
    private static final int LAYOUT_ITEMPAYMODEL = 47;
    private static final int LAYOUT_ITEMSPEEDAREA = 48;
    private static final int LAYOUT_ITEMSPEEDLINE = 49;
    /**
     * 50 is the last number in the first group, since (50 - 1) / 50 = 0 routes it to
     * createBindingForGroupOne.
     */
    private static final int LAYOUT_LAYOUTTITLEVIEW = 50;
    /**
     * 51 is the only number in the second group: (51 - 1) / 50 = 1, so view_dialog_loading is
     * built by createLoadingBinding, and numbers 52 to 100 would also land there.
     */
    private static final int LAYOUT_VIEWDIALOGLOADING = 51;

    /**
     * Keyed by R.layout id, whose values come from resource compilation and are not contiguous,
     * and holding the local number. The initial capacity of 51 equals the number of puts below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(51);

    static {
        // Each literal must equal its LAYOUT_* constant: activity_about stores 1, which is
        // LAYOUT_ACTIVITYABOUT, so getDataBinder reaches case 1. If two layouts stored the same
        // number, both would reach one case, and the layout whose tag that case does not check
        // would always throw.
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_about_v2, 2);
        layoutIds.put(R.layout.activity_advertising, 3);
        layoutIds.put(R.layout.activity_apply_cancellation, 4);
        layoutIds.put(R.layout.activity_change_psw, 5);
        layoutIds.put(R.layout.activity_confirm_cancellation, 6);
        layoutIds.put(R.layout.activity_coupon, 7);
        layoutIds.put(R.layout.activity_feedback, 8);
        layoutIds.put(R.layout.activity_forgetpassword, 9);
        layoutIds.put(R.layout.activity_info, 10);
        layoutIds.put(R.layout.activity_issue, 11);
        layoutIds.put(R.layout.activity_language_setting, 12);
        layoutIds.put(R.layout.activity_login, 13);
        layoutIds.put(R.layout.activity_member, 14);
        layoutIds.put(R.layout.activity_more_line, 15);
        layoutIds.put(R.layout.activity_notice, 16);
        layoutIds.put(R.layout.activity_real_face, 17);
        layoutIds.put(R.layout.activity_regist, 18);
        layoutIds.put(R.layout.activity_set, 19);
        // activity_speed stores 20. If this literal read 21, speed views would reach the
        // activity_start case, whose tag check would then throw IllegalArgumentException on every
        // activity_speed inflation.
        layoutIds.put(R.layout.activity_speed, 20);
        layoutIds.put(R.layout.activity_start, 21);
        layoutIds.put(R.layout.activity_web, 22);
        layoutIds.put(R.layout.dialog_agreement, 23);
        layoutIds.put(R.layout.dialog_app_update, 24);
        layoutIds.put(R.layout.dialog_cache, 25);
        layoutIds.put(R.layout.dialog_disable, 26);
        layoutIds.put(R.layout.dialog_exprie, 27);
        layoutIds.put(R.layout.dialog_pay, 28);
        layoutIds.put(R.layout.dialog_speed_line, 29);
        layoutIds.put(R.layout.dialog_speed_prompt, 30);
        layoutIds.put(R.layout.dialog_user_time, 31);
        layoutIds.put(R.layout.dialog_user_tip, 32);
        layoutIds.put(R.layout.dialog_wechat_face, 33);
        layoutIds.put(R.layout.fragment_coupon, 34);
        layoutIds.put(R.layout.fragment_line, 35);
        layoutIds.put(R.layout.item_about, 36);
        layoutIds.put(R.layout.item_advertising, 37);
        layoutIds.put(R.layout.item_coupon, 38);
        layoutIds.put(R.layout.item_feedback_issue, 39);
        layoutIds.put(R.layout.item_issue_hlpe, 40);
        layoutIds.put(R.layout.item_issue_hlpe_content, 41);
        layoutIds.put(R.layout.item_language, 42);
        layoutIds.put(R.layout.item_mine, 43);
        layoutIds.put(R.layout.item_more_country, 44);
        layoutIds.put(R.layout.item_notice_meesage, 45);
        layoutIds.put(R.layout.item_package, 46);
        layoutIds.put(R.layout.item_pay_model, 47);
        layoutIds.put(R.layout.item_speed_area, 48);
        layoutIds.put(R.layout.item_speed_line, 49);
        layoutIds.put(R.layout.layout_title_view, 50);
        // view_dialog_loading stores 51, the single entry above 50, so it is the one layout
        // dispatched to the second group.
        layoutIds.put(R.layout.view_dialog_loading, 51);
    }

    /**
     * Lists the other mappers the data binding runtime consults alongside this one. The list and
     * both mappers are created anew on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below, one from the androidx base adapters
        // package and one from com.chad.library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. It returns null when layoutId is not in layoutIds
     * and throws RuntimeException when the layout is known but the view has no tag. Otherwise it
     * hands off to a group method, which may throw IllegalArgumentException on a wrong tag.
     * Example: R.layout.dialog_pay gives 28, (28 - 1) / 50 = 0, so createBindingForGroupOne runs
     * and checks for "layout/dialog_pay_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so any layout id not listed in the static
        // block becomes 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only known layouts inspect the view, so an unknown layout returns null even when the
        // view has no tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked before grouping, so a tagless root for any known layout fails
            // with this RuntimeException rather than with the per-layout IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50
            switch((localizedLayoutId - 1) / 50) {
                // Group 0 takes numbers 1 to 50; for example, 36 for item_about gives 35 / 50 = 0.
                case 0: {
                    return createBindingForGroupOne(component, view, localizedLayoutId, tag);
                }
                // Group 1 takes numbers 51 to 100, of which only 51 exists.
                case 1: {
                    return createLoadingBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layouts and for any number above 100, since no case handles group 2
        // or higher.
        return null;
    }

    /**
     * Multi-root overload. It returns null for a null or empty array, and for every layout, known
     * or not, once it has checked that the first view of a known layout is tagged; no binding
     * object is built here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same 0-for-absent rule as the single-view overload; only views[0] is inspected and later
        // views are not checked.
        if(layoutIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/item_mine_0" to R.layout.item_mine. It
     * returns 0 for a null tag or for one not in LayoutTags, the same 0 that layoutIds uses for
     * absent keys.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early on null keeps the lookup from touching LayoutTags, so that class and its
        // map are not initialized for a null tag.
        if (tag == null) {
            return 0;
        }
        // This is the only read of LayoutTags.tags, so the nested class and its map are
        // initialized on the first non-null getLayoutId call rather than when this mapper loads.
        Integer tmpVal = LayoutTags.tags.get(tag);
        // The null check comes before unboxing, because unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles local numbers 1 to 50, each in its own case. The binding is built only when the tag
     * equals "layout/" plus the layout name plus "_0"; otherwise an IllegalArgumentException names
     * the layout and the received tag. Because the literal is on the left of equals, a tag that is
     * not a String fails the match and throws this exception rather than a ClassCastException.
     */
    private ViewDataBinding createBindingForGroupOne(DataBindingComponent component, View view,
                                                     int localizedLayoutId, Object tag) {
        // The switch keys on the number from the resource lookup, not on the tag, so the tag only
        // confirms a choice already made. Every number from 1 to 50 has its own case.
        switch(localizedLayoutId) {
            // Example: inflating activity_about gives the layoutIds value 1, group (1 - 1) / 50 =
            // 0, and this case, so a root tagged "layout/activity_about_0" yields InitBindingImpl.
            case  LAYOUT_ACTIVITYABOUT: {
                if ("layout/activity_about_0".equals(tag)) {
                    return new InitBindingImpl(component, view);
                }
                // Any other tag lands here, including the tag of another layout, so a view cannot
                // be bound through a case meant for a different layout.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTV2: {
                if ("layout/activity_about_v2_0".equals(tag)) {
                    return new RecyclerInitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADVERTISING: {
                if ("layout/activity_advertising_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
            }
            // activity_apply_cancellation builds LogOffBinding, while
            // activity_confirm_cancellation at case 6 builds LogOffBindingImpl. These are separate
            // classes, so swapping them here changes the type each layout's caller receives.
            case  LAYOUT_ACTIVITYAPPLYCANCELLATION: {
                if ("layout/activity_apply_cancellation_0".equals(tag)) {
                    return new LogOffBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_cancellation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPSW: {
                if ("layout/activity_change_psw_0".equals(tag)) {
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_psw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONFIRMCANCELLATION: {
                if ("layout/activity_confirm_cancellation_0".equals(tag)) {
                    return new LogOffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_cancellation is invalid. Received: " + tag);
            }
            // Three coupon layouts map to three different classes: activity_coupon to
            // MainTabsBindingImpl here, fragment_coupon at case 34 to FragmentCouponBinding, and
            // item_coupon at case 38 to CouponItemBindingImpl.
            case  LAYOUT_ACTIVITYCOUPON: {
                if ("layout/activity_coupon_0".equals(tag)) {
                    return new MainTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGETPASSWORD: {
                if ("layout/activity_forgetpassword_0".equals(tag)) {
                    return new ActivityForgetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
            }
            // activity_info builds TitleBinding, while layout_title_view at case 50 builds
            // TitleLayoutBinding, a different class.
            case  LAYOUT_ACTIVITYINFO: {
                if ("layout/activity_info_0".equals(tag)) {
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYISSUE: {
                if ("layout/activity_issue_0".equals(tag)) {
                    return new ListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_issue is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLANGUAGESETTING: {
                if ("layout/activity_language_setting_0".equals(tag)) {
                    return new TitleRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
            }
            // Class names here do not follow layout names: activity_login builds FormBindingImpl,
            // activity_real_face at case 17 builds LoginBinding, and activity_regist at case 18
            // builds EditFormBindingImpl. Look a class up by its case, not by its name.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new FormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBER: {
                if ("layout/activity_member_0".equals(tag)) {
                    return new WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMORELINE: {
                if ("layout/activity_more_line_0".equals(tag)) {
                    return new TabLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_line is invalid. Received: " + tag);
            }
            // activity_notice builds SpringListBinding, whereas activity_issue at case 11 builds
            // ListBinding. Every class built in this method takes the same (component, view)
            // arguments.
            case  LAYOUT_ACTIVITYNOTICE: {
                if ("layout/activity_notice_0".equals(tag)) {
                    return new SpringListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREALFACE: {
                if ("layout/activity_real_face_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_real_face is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGIST: {
                if ("layout/activity_regist_0".equals(tag)) {
                    return new EditFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSET: {
                if ("layout/activity_set_0".equals(tag)) {
                    return new StatsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPEED: {
                if ("layout/activity_speed_0".equals(tag)) {
                    return new ActivitySpeedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTART: {
                if ("layout/activity_start_0".equals(tag)) {
                    return new ActivityStartBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            }
            // Case 22 is the last activity layout, and the dialog cases run from 23 to 33 after
            // it.
            case  LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAGREEMENT: {
                if ("layout/dialog_agreement_0".equals(tag)) {
                    return new TripleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPUPDATE: {
                if ("layout/dialog_app_update_0".equals(tag)) {
                    return new CheckAppBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
            }
            // dialog_cache builds TextPairBindingImpl, while dialog_speed_prompt at case 30 builds
            // TextPairBinding. The two names differ only by the suffix, so a change meant for one
            // layout must use the class named in its own case.
            case  LAYOUT_DIALOGCACHE: {
                if ("layout/dialog_cache_0".equals(tag)) {
                    return new TextPairBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cache is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDISABLE: {
                if ("layout/dialog_disable_0".equals(tag)) {
                    return new InfoTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_disable is invalid. Received: " + tag);
            }
            // The literal must match the tag character for character, so it uses the layout name
            // dialog_exprie exactly as the resource is named. Changing its spelling here alone
            // would make every inflation of that layout throw.
            case  LAYOUT_DIALOGEXPRIE: {
                if ("layout/dialog_exprie_0".equals(tag)) {
                    return new ImagePairBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exprie is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPAY: {
                if ("layout/dialog_pay_0".equals(tag)) {
                    return new RecyclerTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            }
            // Three layouts build three numbered variants: dialog_speed_line builds
            // CountryItemBinding2 here, item_more_country at case 44 builds
            // CountryItemBindingImpl, and item_speed_area at case 48 builds CountryItemBinding3.
            case  LAYOUT_DIALOGSPEEDLINE: {
                if ("layout/dialog_speed_line_0".equals(tag)) {
                    return new CountryItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_speed_line is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSPEEDPROMPT: {
                if ("layout/dialog_speed_prompt_0".equals(tag)) {
                    return new TextPairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_speed_prompt is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUSERTIME: {
                if ("layout/dialog_user_time_0".equals(tag)) {
                    return new TwoTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_time is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUSERTIP: {
                if ("layout/dialog_user_tip_0".equals(tag)) {
                    return new SingleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_tip is invalid. Received: " + tag);
            }
            // Example of a mismatch: if a view inflated from dialog_wechat_face carried
            // "layout/dialog_cache_0", the switch still lands here because the number comes from
            // the resource. The tag fails this check, and the exception reports dialog_wechat_face
            // with the received tag instead of building TextPairBindingImpl.
            case  LAYOUT_DIALOGWECHATFACE: {
                if ("layout/dialog_wechat_face_0".equals(tag)) {
                    return new DialogWechatFaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wechat_face is invalid. Received: " + tag);
            }
            // Fragment layouts get the same tag check as activities and dialogs; nothing here
            // depends on which component inflates the view.
            case  LAYOUT_FRAGMENTCOUPON: {
                if ("layout/fragment_coupon_0".equals(tag)) {
                    return new FragmentCouponBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLINE: {
                if ("layout/fragment_line_0".equals(tag)) {
                    return new FragmentLineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
            }
            // Item layouts run from 36 to 49 with the same check. The number comes from the
            // resource, so each inflation of one of these layouts is validated against its own
            // tag.
            case  LAYOUT_ITEMABOUT: {
                if ("layout/item_about_0".equals(tag)) {
                    return new AboutItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADVERTISING: {
                if ("layout/item_advertising_0".equals(tag)) {
                    return new RewardInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_advertising is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOUPON: {
                if ("layout/item_coupon_0".equals(tag)) {
                    return new CouponItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEEDBACKISSUE: {
                if ("layout/item_feedback_issue_0".equals(tag)) {
                    return new FeedbackItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_feedback_issue is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMISSUEHLPE: {
                if ("layout/item_issue_hlpe_0".equals(tag)) {
                    return new IssueTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_issue_hlpe is invalid. Received: " + tag);
            }
            // The tag "layout/item_issue_hlpe_content_0" shares its start with case 40's tag, but
            // equals compares whole strings, so each of the two layouts matches only its own case.
            case  LAYOUT_ITEMISSUEHLPECONTENT: {
                if ("layout/item_issue_hlpe_content_0".equals(tag)) {
                    return new SimpleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_issue_hlpe_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLANGUAGE: {
                if ("layout/item_language_0".equals(tag)) {
                    return new LanguageItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMINE: {
                if ("layout/item_mine_0".equals(tag)) {
                    return new MineItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMORECOUNTRY: {
                if ("layout/item_more_country_0".equals(tag)) {
                    return new CountryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_country is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTICEMEESSAGE: {
                if ("layout/item_notice_meesage_0".equals(tag)) {
                    return new MessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notice_meesage is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPACKAGE: {
                if ("layout/item_package_0".equals(tag)) {
                    return new ItemPackageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPAYMODEL: {
                if ("layout/item_pay_model_0".equals(tag)) {
                    return new ItemPayModelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_model is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSPEEDAREA: {
                if ("layout/item_speed_area_0".equals(tag)) {
                    return new CountryItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_speed_area is invalid. Received: " + tag);
            }
            // item_speed_line builds ServerLineBinding, while dialog_speed_line at case 29 builds
            // CountryItemBinding2, so similar layout names do not imply the same binding class.
            case  LAYOUT_ITEMSPEEDLINE: {
                if ("layout/item_speed_line_0".equals(tag)) {
                    return new ServerLineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_speed_line is invalid. Received: " + tag);
            }
            // Case 50 is the highest number this method handles. A case for 51 added here would
            // never be reached, because getDataBinder sends 51 to createLoadingBinding.
            case  LAYOUT_LAYOUTTITLEVIEW: {
                if ("layout/layout_title_view_0".equals(tag)) {
                    return new TitleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_title_view is invalid. Received: " + tag);
            }
        }
        // Every number from 1 to 50 has a case above, so this line is reached only if a number is
        // routed here without one.
        return null;
    }

    /**
     * Handles the second group, numbers 51 to 100. Only 51 exists, and it gets the same tag check
     * as the first group.
     */
    private ViewDataBinding createLoadingBinding(DataBindingComponent component, View view,
                                                 int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // view_dialog_loading builds SingleTextBindingImpl2, a separate class from the
            // SingleTextBindingImpl that dialog_user_tip builds at case 32.
            case  LAYOUT_VIEWDIALOGLOADING: {
                if ("layout/view_dialog_loading_0".equals(tag)) {
                    return new SingleTextBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_dialog_loading is invalid. Received: " + tag);
            }
        }
        // Reached for numbers 52 to 100, none of which appear in layoutIds.
        return null;
    }

    /**
     * Its map is built on the first access to tags, in getLayoutId, rather than when the mapper
     * class loads. Code that never looks up a layout id by tag therefore never runs the 51 puts.
     */
    private static class LayoutTags {
        /**
         * Keyed by tag string and holding the R.layout id, the inverse of the tag checks above.
         * The capacity of 51 is the number of puts.
         */
        static final HashMap<String, Integer> tags = new HashMap<String, Integer>(51);

        static {
            // Each key must equal the literal in the matching case:
            // getLayoutId("layout/activity_about_0") returns R.layout.activity_about, which
            // layoutIds maps to 1, and case 1 checks the same string. A key that drifted from its
            // case literal would give an id whose binding then rejects that tag.
            tags.put("layout/activity_about_0", com.android.blackhole.R.layout.activity_about);
            tags.put("layout/activity_about_v2_0", com.android.blackhole.R.layout.activity_about_v2);
            tags.put("layout/activity_advertising_0", com.android.blackhole.R.layout.activity_advertising);
            tags.put("layout/activity_apply_cancellation_0", com.android.blackhole.R.layout.activity_apply_cancellation);
            tags.put("layout/activity_change_psw_0", com.android.blackhole.R.layout.activity_change_psw);
            tags.put("layout/activity_confirm_cancellation_0", com.android.blackhole.R.layout.activity_confirm_cancellation);
            tags.put("layout/activity_coupon_0", com.android.blackhole.R.layout.activity_coupon);
            tags.put("layout/activity_feedback_0", com.android.blackhole.R.layout.activity_feedback);
            tags.put("layout/activity_forgetpassword_0", com.android.blackhole.R.layout.activity_forgetpassword);
            tags.put("layout/activity_info_0", com.android.blackhole.R.layout.activity_info);
            tags.put("layout/activity_issue_0", com.android.blackhole.R.layout.activity_issue);
            tags.put("layout/activity_language_setting_0", com.android.blackhole.R.layout.activity_language_setting);
            tags.put("layout/activity_login_0", com.android.blackhole.R.layout.activity_login);
            tags.put("layout/activity_member_0", com.android.blackhole.R.layout.activity_member);
            tags.put("layout/activity_more_line_0", com.android.blackhole.R.layout.activity_more_line);
            tags.put("layout/activity_notice_0", com.android.blackhole.R.layout.activity_notice);
            tags.put("layout/activity_real_face_0", com.android.blackhole.R.layout.activity_real_face);
            tags.put("layout/activity_regist_0", com.android.blackhole.R.layout.activity_regist);
            tags.put("layout/activity_set_0", com.android.blackhole.R.layout.activity_set);
            tags.put("layout/activity_speed_0", com.android.blackhole.R.layout.activity_speed);
            tags.put("layout/activity_start_0", com.android.blackhole.R.layout.activity_start);
            tags.put("layout/activity_web_0", com.android.blackhole.R.layout.activity_web);
            tags.put("layout/dialog_agreement_0", com.android.blackhole.R.layout.dialog_agreement);
            tags.put("layout/dialog_app_update_0", com.android.blackhole.R.layout.dialog_app_update);
            tags.put("layout/dialog_cache_0", com.android.blackhole.R.layout.dialog_cache);
            tags.put("layout/dialog_disable_0", com.android.blackhole.R.layout.dialog_disable);
            tags.put("layout/dialog_exprie_0", com.android.blackhole.R.layout.dialog_exprie);
            tags.put("layout/dialog_pay_0", com.android.blackhole.R.layout.dialog_pay);
            tags.put("layout/dialog_speed_line_0", com.android.blackhole.R.layout.dialog_speed_line);
            tags.put("layout/dialog_speed_prompt_0", com.android.blackhole.R.layout.dialog_speed_prompt);
            tags.put("layout/dialog_user_time_0", com.android.blackhole.R.layout.dialog_user_time);
            tags.put("layout/dialog_user_tip_0", com.android.blackhole.R.layout.dialog_user_tip);
            tags.put("layout/dialog_wechat_face_0", com.android.blackhole.R.layout.dialog_wechat_face);
            tags.put("layout/fragment_coupon_0", com.android.blackhole.R.layout.fragment_coupon);
            tags.put("layout/fragment_line_0", com.android.blackhole.R.layout.fragment_line);
            tags.put("layout/item_about_0", com.android.blackhole.R.layout.item_about);
            tags.put("layout/item_advertising_0", com.android.blackhole.R.layout.item_advertising);
            tags.put("layout/item_coupon_0", com.android.blackhole.R.layout.item_coupon);
            tags.put("layout/item_feedback_issue_0", com.android.blackhole.R.layout.item_feedback_issue);
            tags.put("layout/item_issue_hlpe_0", com.android.blackhole.R.layout.item_issue_hlpe);
            tags.put("layout/item_issue_hlpe_content_0", com.android.blackhole.R.layout.item_issue_hlpe_content);
            tags.put("layout/item_language_0", com.android.blackhole.R.layout.item_language);
            tags.put("layout/item_mine_0", com.android.blackhole.R.layout.item_mine);
            tags.put("layout/item_more_country_0", com.android.blackhole.R.layout.item_more_country);
            tags.put("layout/item_notice_meesage_0", com.android.blackhole.R.layout.item_notice_meesage);
            tags.put("layout/item_package_0", com.android.blackhole.R.layout.item_package);
            tags.put("layout/item_pay_model_0", com.android.blackhole.R.layout.item_pay_model);
            tags.put("layout/item_speed_area_0", com.android.blackhole.R.layout.item_speed_area);
            tags.put("layout/item_speed_line_0", com.android.blackhole.R.layout.item_speed_line);
            tags.put("layout/layout_title_view_0", com.android.blackhole.R.layout.layout_title_view);
            // Last of the 51 entries, one for each layoutIds entry. A layout added to layoutIds
            // needs its tag here too, or getLayoutId returns 0 for it.
            tags.put("layout/view_dialog_loading_0", com.android.blackhole.R.layout.view_dialog_loading);
        }
    }
}
