/*
 * Turns a layout id and a view's tag into the matching ViewDataBinding subclass for 28 layouts.
 * getDataBinder first maps the R.layout value to a local id from 1 to 28 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals the one string accepted for
 * that layout, and only then constructs the binding. getLayoutId goes the other way, from a tag
 * string to the R.layout value, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids
 * back into variable names. The lookup tables are filled in static initializers and are only read
 * afterwards.
 */
package com.obmetia.voice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.databinding.ActivityBookDetailBindingImpl;
import com.obmetia.voice.databinding.ActivityBookSuccessBindingImpl;
import com.obmetia.voice.databinding.ActivityExchangeInfoBindingImpl;
import com.obmetia.voice.databinding.ActivityExchangeSuccessBindingImpl;
import com.obmetia.voice.databinding.ActivityFeedbackBindingImpl;
import com.obmetia.voice.databinding.ActivityLoginBindingImpl;
import com.obmetia.voice.databinding.ActivityOrderDetailBindingImpl;
import com.obmetia.voice.databinding.ActivityPlayerDetailBindingImpl;
import com.obmetia.voice.databinding.ActivityProtocolBindingImpl;
import com.obmetia.voice.databinding.ActivityRegisterBindingImpl;
import com.obmetia.voice.databinding.ActivitySettingBindingImpl;
import com.obmetia.voice.databinding.ActivitySettingPassBindingImpl;
import com.obmetia.voice.databinding.ActivityUpdatePasswordBindingImpl;
import com.obmetia.voice.databinding.ActivityUserInfoBindingImpl;
import com.obmetia.voice.databinding.ActivityVipBindingImpl;
import com.obmetia.voice.databinding.ActivityVipSuccessBindingImpl;
import com.obmetia.voice.databinding.FragmentPersonalBindingImpl;
import com.obmetia.voice.databinding.HolderBookBindingImpl;
import com.obmetia.voice.databinding.HolderChapterBindingImpl;
import com.obmetia.voice.databinding.HolderEmptyShujiaBindingImpl;
import com.obmetia.voice.databinding.HolderExchangeRecordBindingImpl;
import com.obmetia.voice.databinding.HolderHorizontalBookBindingImpl;
import com.obmetia.voice.databinding.HolderHorizontalBooklistBindingImpl;
import com.obmetia.voice.databinding.HolderLoadmoreBindingImpl;
import com.obmetia.voice.databinding.HolderOrderBindingImpl;
import com.obmetia.voice.databinding.HolderShujiaBindingImpl;
import com.obmetia.voice.databinding.HolderSingleListBindingImpl;
import com.obmetia.voice.databinding.HolderVipRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "layout not handled by this mapper".
   */
  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBOOKSUCCESS = 2;

  private static final int LAYOUT_ACTIVITYEXCHANGEINFO = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESS = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPLAYERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSETTINGPASS = 12;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYUSERINFO = 14;

  private static final int LAYOUT_ACTIVITYVIP = 15;

  private static final int LAYOUT_ACTIVITYVIPSUCCESS = 16;

  private static final int LAYOUT_FRAGMENTPERSONAL = 17;

  private static final int LAYOUT_HOLDERBOOK = 18;

  private static final int LAYOUT_HOLDERCHAPTER = 19;

  private static final int LAYOUT_HOLDEREMPTYSHUJIA = 20;

  private static final int LAYOUT_HOLDEREXCHANGERECORD = 21;

  private static final int LAYOUT_HOLDERHORIZONTALBOOK = 22;

  private static final int LAYOUT_HOLDERHORIZONTALBOOKLIST = 23;

  private static final int LAYOUT_HOLDERLOADMORE = 24;

  private static final int LAYOUT_HOLDERORDER = 25;

  private static final int LAYOUT_HOLDERSHUJIA = 26;

  private static final int LAYOUT_HOLDERSINGLELIST = 27;

  private static final int LAYOUT_HOLDERVIPRECORD = 28;

  /**
   * Translates an R.layout value into a local id; its capacity of 28 equals the number of entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each layout handled by the switch in getDataBinder needs an entry here, because a layout id
    // without one yields 0 and the method returns null without reaching the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_success, LAYOUT_ACTIVITYBOOKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_info, LAYOUT_ACTIVITYEXCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_success, LAYOUT_ACTIVITYEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_detail, LAYOUT_ACTIVITYPLAYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pass, LAYOUT_ACTIVITYSETTINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_success, LAYOUT_ACTIVITYVIPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_book, LAYOUT_HOLDERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_chapter, LAYOUT_HOLDERCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_empty_shujia, LAYOUT_HOLDEREMPTYSHUJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_exchange_record, LAYOUT_HOLDEREXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_horizontal_book, LAYOUT_HOLDERHORIZONTALBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_horizontal_booklist, LAYOUT_HOLDERHORIZONTALBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_loadmore, LAYOUT_HOLDERLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_order, LAYOUT_HOLDERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_shujia, LAYOUT_HOLDERSHUJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_single_list, LAYOUT_HOLDERSINGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_vip_record, LAYOUT_HOLDERVIPRECORD);
  }

  /**
   * Resolves layoutId to a local id, requires a tag on view, and builds the binding only if that
   * tag matches the layout's expected string. An unknown layoutId gives null, a known layout with
   * no tag throws RuntimeException, and a known layout with another tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.holder_book gives 18, which selects the LAYOUT_HOLDERBOOK case; an id
    // that was never put gives 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unmapped layouts may lack a
      // tag without any exception being thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and all 28 local ids in the table have
      // a case, so no positive local id leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          // The constant string is on the left of equals, so a tag that is not a String simply
          // fails the match and leads to IllegalArgumentException instead of ClassCastException.
          // Only the suffix "_0" is accepted; any other suffix for the same layout name is
          // rejected.
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          // The received tag is put into the message, so a view inflated from a different layout
          // can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSUCCESS: {
          if ("layout/activity_book_success_0".equals(tag)) {
            return new ActivityBookSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEINFO: {
          if ("layout/activity_exchange_info_0".equals(tag)) {
            return new ActivityExchangeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGESUCCESS: {
          if ("layout/activity_exchange_success_0".equals(tag)) {
            return new ActivityExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERDETAIL: {
          if ("layout/activity_player_detail_0".equals(tag)) {
            return new ActivityPlayerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASS: {
          if ("layout/activity_setting_pass_0".equals(tag)) {
            return new ActivitySettingPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSUCCESS: {
          if ("layout/activity_vip_success_0".equals(tag)) {
            return new ActivityVipSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_success is invalid. Received: " + tag);
        }
        // The single fragment layout follows the same tag-check-then-construct pattern as the
        // activity layouts above.
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        // Holder layouts use the same rule: for example, a view tagged "layout/holder_book_0"
        // becomes a HolderBookBindingImpl, while one tagged "layout/holder_chapter_0" passed with
        // R.layout.holder_book throws.
        case  LAYOUT_HOLDERBOOK: {
          if ("layout/holder_book_0".equals(tag)) {
            return new HolderBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_book is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERCHAPTER: {
          if ("layout/holder_chapter_0".equals(tag)) {
            return new HolderChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDEREMPTYSHUJIA: {
          if ("layout/holder_empty_shujia_0".equals(tag)) {
            return new HolderEmptyShujiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_empty_shujia is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDEREXCHANGERECORD: {
          if ("layout/holder_exchange_record_0".equals(tag)) {
            return new HolderExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERHORIZONTALBOOK: {
          if ("layout/holder_horizontal_book_0".equals(tag)) {
            return new HolderHorizontalBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_horizontal_book is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERHORIZONTALBOOKLIST: {
          if ("layout/holder_horizontal_booklist_0".equals(tag)) {
            return new HolderHorizontalBooklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_horizontal_booklist is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERLOADMORE: {
          if ("layout/holder_loadmore_0".equals(tag)) {
            return new HolderLoadmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_loadmore is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERORDER: {
          if ("layout/holder_order_0".equals(tag)) {
            return new HolderOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERSHUJIA: {
          if ("layout/holder_shujia_0".equals(tag)) {
            return new HolderShujiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_shujia is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERSINGLELIST: {
          if ("layout/holder_single_list_0".equals(tag)) {
            return new HolderSingleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_single_list is invalid. Received: " + tag);
        }
        // The last case, local id 28, matches the highest value in INTERNAL_LAYOUT_ID_LOOKUP; a
        // new layout needs a new constant, a table entry and a case here.
        case  LAYOUT_HOLDERVIPRECORD: {
          if ("layout/holder_vip_record_0".equals(tag)) {
            return new HolderVipRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_vip_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every mapped
    // local id has a case that returns or throws.
    return null;
  }

  /**
   * Handles a layout whose root is given as several views. A null or empty array gives null. For
   * the 28 layouts listed here, it only checks the tag of the first view and still returns null,
   * so none of them gets a binding by this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, so a known layout whose first view has no tag throws, while tags
      // on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string to its R.layout value through InnerLayoutIdLookup, with 0 for a
   * null or unknown tag. For example, "layout/holder_order_0" gives R.layout.holder_order, while
   * "layout/holder_order_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get(null) would look up a null key; returning 0
    // keeps null tags on the same "unknown" result as unmatched strings.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is tested before unboxing so that an unknown tag
    // returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, for example BR.position (3) gives "position". An id
   * outside 0 to 4 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the base-adapters mapper
   * from the data-binding library; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so Java builds it on the first call to convertBrIdToString
   * rather than when this mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys and names here must agree with the constants in BR: viewModel is 2, position is 3 and
      // entity is 4 in both places, so convertBrIdToString(BR.entity) gives "entity".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "position");
      sKeys.put(4, "entity");
    }
  }

  /**
   * Being a nested class, this table is filled on the first call to getLayoutId. Its keys are the
   * same tag strings that the switch in getDataBinder accepts, so a layout id obtained from a tag
   * and passed back with a view carrying that tag builds the matching binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must equal, character for character, the tag tested in the matching switch case.
      // If the two differ, getLayoutId can return a layout id whose getDataBinder call then throws
      // IllegalArgumentException for the same tag.
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_success_0", R.layout.activity_book_success);
      sKeys.put("layout/activity_exchange_info_0", R.layout.activity_exchange_info);
      sKeys.put("layout/activity_exchange_success_0", R.layout.activity_exchange_success);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_player_detail_0", R.layout.activity_player_detail);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_pass_0", R.layout.activity_setting_pass);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_success_0", R.layout.activity_vip_success);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/holder_book_0", R.layout.holder_book);
      sKeys.put("layout/holder_chapter_0", R.layout.holder_chapter);
      sKeys.put("layout/holder_empty_shujia_0", R.layout.holder_empty_shujia);
      sKeys.put("layout/holder_exchange_record_0", R.layout.holder_exchange_record);
      sKeys.put("layout/holder_horizontal_book_0", R.layout.holder_horizontal_book);
      sKeys.put("layout/holder_horizontal_booklist_0", R.layout.holder_horizontal_booklist);
      sKeys.put("layout/holder_loadmore_0", R.layout.holder_loadmore);
      sKeys.put("layout/holder_order_0", R.layout.holder_order);
      sKeys.put("layout/holder_shujia_0", R.layout.holder_shujia);
      sKeys.put("layout/holder_single_list_0", R.layout.holder_single_list);
      sKeys.put("layout/holder_vip_record_0", R.layout.holder_vip_record);
    }
  }
}
