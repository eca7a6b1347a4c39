/*
 * Resolves Android data binding classes for this module's layouts. A layout resource id is first
 * turned into a local number from 1 to 38 through layoutIds. The root view's tag is then compared
 * with the one tag string expected for that layout, and the binding object is built only on a
 * match. getLayoutId runs the other way, from a tag string to a resource id, through LayoutTagMap,
 * so the tag strings in the switch and the keys of that map must stay identical.
 * collectDependencies returns three more mappers for the framework to consult, and
 * convertBrIdToString names binding variable ids. All tables are static, filled once during class
 * initialization and only read afterwards.
 */
package com.telravio.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.privacy.databinding.ActivityAboutBindingImpl;
import com.telravio.privacy.databinding.ActivityBankCardBindingImpl;
import com.telravio.privacy.databinding.ActivityCardKnowledgeDetailBindingImpl;
import com.telravio.privacy.databinding.ActivityCardTipsDetailBindingImpl;
import com.telravio.privacy.databinding.ActivityFeedbackBindingImpl;
import com.telravio.privacy.databinding.ActivityFinancialCardEnterBindingImpl;
import com.telravio.privacy.databinding.ActivityHistoryBindingImpl;
import com.telravio.privacy.databinding.ActivityIdIcBindingImpl;
import com.telravio.privacy.databinding.ActivityIdIcDiffcultBindingImpl;
import com.telravio.privacy.databinding.ActivityMainBindingImpl;
import com.telravio.privacy.databinding.ActivityNfcDetailBindingImpl;
import com.telravio.privacy.databinding.ActivityNfcEnterBindingImpl;
import com.telravio.privacy.databinding.ActivitySplashBindingImpl;
import com.telravio.privacy.databinding.ActivityUseBindingImpl;
import com.telravio.privacy.databinding.ActivityUsingTutorialsBindingImpl;
import com.telravio.privacy.databinding.ActivityUsingTutorialsDetailBindingImpl;
import com.telravio.privacy.databinding.ActivityWebviewBindingImpl;
import com.telravio.privacy.databinding.DialogAgreementStrictModeBindingImpl;
import com.telravio.privacy.databinding.DialogCommonListBindingImpl;
import com.telravio.privacy.databinding.DialogGuideBindingImpl;
import com.telravio.privacy.databinding.DialogNfcDeleteBindingImpl;
import com.telravio.privacy.databinding.DialogNfcSaveBindingImpl;
import com.telravio.privacy.databinding.DialogToSetOpenBindingImpl;
import com.telravio.privacy.databinding.DialogUnlockBindingImpl;
import com.telravio.privacy.databinding.DialogYinsiConfirmBindingImpl;
import com.telravio.privacy.databinding.DialogYinsiNewBindingImpl;
import com.telravio.privacy.databinding.FlowItemLayoutBindingImpl;
import com.telravio.privacy.databinding.FragmentBankCardBindingImpl;
import com.telravio.privacy.databinding.FragmentCardHistoryBindingImpl;
import com.telravio.privacy.databinding.FragmentCardKnowledgeBindingImpl;
import com.telravio.privacy.databinding.FragmentCardManagerBindingImpl;
import com.telravio.privacy.databinding.FragmentHomeBindingImpl;
import com.telravio.privacy.databinding.FragmentMineBindingImpl;
import com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.telravio.privacy.databinding.IncludeTitleBarBindingImpl;
import com.telravio.privacy.databinding.ItemAgreementBindingImpl;
import com.telravio.privacy.databinding.ItemBankCardBindingImpl;
import com.telravio.privacy.databinding.LayoutLoadingDialogBindingImpl;
import com.hkfynfc.transit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables, so separate instances give identical
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 upward without gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 is reserved to mean "not one of these layouts".
   * Giving any layout the number 0 would make getDataBinder skip it and return null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBANKCARD = 2;

  private static final int LAYOUT_ACTIVITYCARDKNOWLEDGEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCARDTIPSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFINANCIALCARDENTER = 6;

  private static final int LAYOUT_ACTIVITYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYIDIC = 8;

  private static final int LAYOUT_ACTIVITYIDICDIFFCULT = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYNFCDETAIL = 11;

  private static final int LAYOUT_ACTIVITYNFCENTER = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYUSE = 14;

  private static final int LAYOUT_ACTIVITYUSINGTUTORIALS = 15;

  private static final int LAYOUT_ACTIVITYUSINGTUTORIALSDETAIL = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 18;

  private static final int LAYOUT_DIALOGCOMMONLIST = 19;

  private static final int LAYOUT_DIALOGGUIDE = 20;

  private static final int LAYOUT_DIALOGNFCDELETE = 21;

  private static final int LAYOUT_DIALOGNFCSAVE = 22;

  private static final int LAYOUT_DIALOGTOSETOPEN = 23;

  private static final int LAYOUT_DIALOGUNLOCK = 24;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 25;

  private static final int LAYOUT_DIALOGYINSINEW = 26;

  private static final int LAYOUT_FLOWITEMLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTBANKCARD = 28;

  private static final int LAYOUT_FRAGMENTCARDHISTORY = 29;

  private static final int LAYOUT_FRAGMENTCARDKNOWLEDGE = 30;

  private static final int LAYOUT_FRAGMENTCARDMANAGER = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 34;

  private static final int LAYOUT_INCLUDETITLEBAR = 35;

  private static final int LAYOUT_ITEMAGREEMENT = 36;

  private static final int LAYOUT_ITEMBANKCARD = 37;

  /**
   * This is the highest number, and it equals the count of layouts and the initial capacity of
   * both layoutIds and LayoutTagMap.tags. Adding a layout needs a new constant here, an entry in
   * layoutIds, a case in the switch of getDataBinder and a key in LayoutTagMap.
   */
  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 38;

  /**
   * Maps a layout resource id, as handed in by the caller, to a local number above, so that
   * getDataBinder can branch with a switch over constants declared in this class. The capacity 38
   * only sizes the backing arrays; SparseIntArray grows if more keys are put.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // Runs once when the class is initialized, before any method can read layoutIds. Each resource
    // id appears once; putting the same key a second time would overwrite its earlier number
    // rather than add an entry.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    layoutIds.put(R.layout.activity_card_knowledge_detail, LAYOUT_ACTIVITYCARDKNOWLEDGEDETAIL);
    layoutIds.put(R.layout.activity_card_tips_detail, LAYOUT_ACTIVITYCARDTIPSDETAIL);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_financial_card_enter, LAYOUT_ACTIVITYFINANCIALCARDENTER);
    layoutIds.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    layoutIds.put(R.layout.activity_id_ic, LAYOUT_ACTIVITYIDIC);
    layoutIds.put(R.layout.activity_id_ic_diffcult, LAYOUT_ACTIVITYIDICDIFFCULT);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_nfc_detail, LAYOUT_ACTIVITYNFCDETAIL);
    layoutIds.put(R.layout.activity_nfc_enter, LAYOUT_ACTIVITYNFCENTER);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_use, LAYOUT_ACTIVITYUSE);
    layoutIds.put(R.layout.activity_using_tutorials, LAYOUT_ACTIVITYUSINGTUTORIALS);
    layoutIds.put(R.layout.activity_using_tutorials_detail, LAYOUT_ACTIVITYUSINGTUTORIALSDETAIL);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    layoutIds.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    layoutIds.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    layoutIds.put(R.layout.dialog_nfc_delete, LAYOUT_DIALOGNFCDELETE);
    layoutIds.put(R.layout.dialog_nfc_save, LAYOUT_DIALOGNFCSAVE);
    layoutIds.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    layoutIds.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    layoutIds.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    layoutIds.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    layoutIds.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    layoutIds.put(R.layout.fragment_bank_card, LAYOUT_FRAGMENTBANKCARD);
    layoutIds.put(R.layout.fragment_card_history, LAYOUT_FRAGMENTCARDHISTORY);
    layoutIds.put(R.layout.fragment_card_knowledge, LAYOUT_FRAGMENTCARDKNOWLEDGE);
    layoutIds.put(R.layout.fragment_card_manager, LAYOUT_FRAGMENTCARDMANAGER);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    layoutIds.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    layoutIds.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    layoutIds.put(R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    // Last of 38 entries, one per constant. A layout left out here makes get return 0, so
    // getDataBinder returns null for it even if a case for it exists in the switch.
    layoutIds.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  /**
   * Returns a new list holding three further mappers, one from the androidx base adapters package
   * and one from each of two other packages; the framework consults these in addition to this
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three adds below exactly. A fresh list and fresh mapper objects are
    // created on every call, so callers may keep or change the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdStringMap. SparseArray.get returns null for an absent key, so id 0
   * yields "_all" and every other id yields null. The first call triggers initialization of that
   * holder class.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdStringMap.strings.get(id);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_main maps
   * through layoutIds to 10, and the switch picks LAYOUT_ACTIVITYMAIN. A root tag equal to
   * "layout/activity_main_0" then yields a new ActivityMainBindingImpl. An id not in layoutIds
   * maps to 0, and the method returns null without reading the tag. For a known id, a null tag
   * throws RuntimeException and a wrong tag throws IllegalArgumentException, so a known layout
   * never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which the next test treats as a layout this mapper does not
    // handle.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so views of other
      // layouts are not required to carry a tag here.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, while a present but wrong tag throws
      // IllegalArgumentException in the matching case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form "layout/<layout name>_0". Because
      // equals is called on the literal, a tag that is not a String fails the match instead of
      // throwing ClassCastException.
      switch(localizedLayoutId) {
        // Mismatch path, worked through: a view tagged "layout/activity_main_0" passed with the
        // activity_about layout id reaches this case. It fails the comparison and throws
        // IllegalArgumentException with "layout/activity_main_0" in the message.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found, even one that is not a String.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARD: {
          if ("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDKNOWLEDGEDETAIL: {
          if ("layout/activity_card_knowledge_detail_0".equals(tag)) {
            return new ActivityCardKnowledgeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_knowledge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDTIPSDETAIL: {
          if ("layout/activity_card_tips_detail_0".equals(tag)) {
            return new ActivityCardTipsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_tips_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCIALCARDENTER: {
          if ("layout/activity_financial_card_enter_0".equals(tag)) {
            return new ActivityFinancialCardEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financial_card_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIC: {
          if ("layout/activity_id_ic_0".equals(tag)) {
            return new ActivityIdIcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_ic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDICDIFFCULT: {
          if ("layout/activity_id_ic_diffcult_0".equals(tag)) {
            return new ActivityIdIcDiffcultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_ic_diffcult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCDETAIL: {
          if ("layout/activity_nfc_detail_0".equals(tag)) {
            return new ActivityNfcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCENTER: {
          if ("layout/activity_nfc_enter_0".equals(tag)) {
            return new ActivityNfcEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSE: {
          if ("layout/activity_use_0".equals(tag)) {
            return new ActivityUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSINGTUTORIALS: {
          if ("layout/activity_using_tutorials_0".equals(tag)) {
            return new ActivityUsingTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_using_tutorials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSINGTUTORIALSDETAIL: {
          if ("layout/activity_using_tutorials_detail_0".equals(tag)) {
            return new ActivityUsingTutorialsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_using_tutorials_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLIST: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNFCDELETE: {
          if ("layout/dialog_nfc_delete_0".equals(tag)) {
            return new DialogNfcDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nfc_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNFCSAVE: {
          if ("layout/dialog_nfc_save_0".equals(tag)) {
            return new DialogNfcSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nfc_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSETOPEN: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSICONFIRM: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        // The same tag rule applies whether the layout is an activity, dialog, fragment, include
        // or list item; nothing in this switch treats any kind differently.
        case  LAYOUT_FLOWITEMLAYOUT: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKCARD: {
          if ("layout/fragment_bank_card_0".equals(tag)) {
            return new FragmentBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDHISTORY: {
          if ("layout/fragment_card_history_0".equals(tag)) {
            return new FragmentCardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDKNOWLEDGE: {
          if ("layout/fragment_card_knowledge_0".equals(tag)) {
            return new FragmentCardKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDMANAGER: {
          if ("layout/fragment_card_manager_0".equals(tag)) {
            return new FragmentCardManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Include layouts are resolved like the others: their own root must carry their own "_0"
        // tag.
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKCARD: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        // Last case, number 38. The switch needs no default, because once localizedLayoutId is
        // above 0 it can only be one of the 38 constants.
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, meaning the id is not among the 38
    // layouts listed above.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. Example: "layout/fragment_home_0" yields
   * R.layout.fragment_home, which layoutIds then maps to 32. Null and unknown tags both give 0,
   * the same value layoutIds uses for an absent layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes LayoutTagMap. The Integer is checked before unboxing
    // because auto-unboxing a null would throw NullPointerException.
    Integer tmpVal = LayoutTagMap.tags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding that spans several root views. It returns null for a null or empty
   * array. For a layout listed in layoutIds it still requires a tag on views[0] and throws
   * RuntimeException if there is none. No case constructs a binding here, so every call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; only the first view's tag is inspected.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: the JVM initializes it on first access to strings, so this table is built only
   * when convertBrIdToString is first called. Capacity 1 matches its single entry.
   */
  private static class BrIdStringMap {
    static final SparseArray<String> strings = new SparseArray<String>(1);
    static {
      // Id 0 is the only binding variable id this mapper can name.
      strings.put(0, "_all");
    }
  }

  /**
   * Built on first access, like BrIdStringMap. Its 38 keys are the exact tag literals checked in
   * getDataBinder, and its values are the keys of layoutIds. So a tag passed through getLayoutId
   * and then into getDataBinder reaches the case that expects that same tag.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> tags = new HashMap<String, Integer>(38);
    static {
      // The fully qualified R names the same class imported at the top, so these values equal the
      // keys used in layoutIds.
      tags.put("layout/activity_about_0", com.hkfynfc.transit.R.layout.activity_about);
      tags.put("layout/activity_bank_card_0", com.hkfynfc.transit.R.layout.activity_bank_card);
      tags.put("layout/activity_card_knowledge_detail_0", com.hkfynfc.transit.R.layout.activity_card_knowledge_detail);
      tags.put("layout/activity_card_tips_detail_0", com.hkfynfc.transit.R.layout.activity_card_tips_detail);
      tags.put("layout/activity_feedback_0", com.hkfynfc.transit.R.layout.activity_feedback);
      tags.put("layout/activity_financial_card_enter_0", com.hkfynfc.transit.R.layout.activity_financial_card_enter);
      tags.put("layout/activity_history_0", com.hkfynfc.transit.R.layout.activity_history);
      tags.put("layout/activity_id_ic_0", com.hkfynfc.transit.R.layout.activity_id_ic);
      tags.put("layout/activity_id_ic_diffcult_0", com.hkfynfc.transit.R.layout.activity_id_ic_diffcult);
      tags.put("layout/activity_main_0", com.hkfynfc.transit.R.layout.activity_main);
      tags.put("layout/activity_nfc_detail_0", com.hkfynfc.transit.R.layout.activity_nfc_detail);
      tags.put("layout/activity_nfc_enter_0", com.hkfynfc.transit.R.layout.activity_nfc_enter);
      tags.put("layout/activity_splash_0", com.hkfynfc.transit.R.layout.activity_splash);
      tags.put("layout/activity_use_0", com.hkfynfc.transit.R.layout.activity_use);
      tags.put("layout/activity_using_tutorials_0", com.hkfynfc.transit.R.layout.activity_using_tutorials);
      tags.put("layout/activity_using_tutorials_detail_0", com.hkfynfc.transit.R.layout.activity_using_tutorials_detail);
      tags.put("layout/activity_webview_0", com.hkfynfc.transit.R.layout.activity_webview);
      tags.put("layout/dialog_agreement_strict_mode_0", com.hkfynfc.transit.R.layout.dialog_agreement_strict_mode);
      tags.put("layout/dialog_common_list_0", com.hkfynfc.transit.R.layout.dialog_common_list);
      tags.put("layout/dialog_guide_0", com.hkfynfc.transit.R.layout.dialog_guide);
      tags.put("layout/dialog_nfc_delete_0", com.hkfynfc.transit.R.layout.dialog_nfc_delete);
      tags.put("layout/dialog_nfc_save_0", com.hkfynfc.transit.R.layout.dialog_nfc_save);
      tags.put("layout/dialog_to_set_open_0", com.hkfynfc.transit.R.layout.dialog_to_set_open);
      tags.put("layout/dialog_unlock_0", com.hkfynfc.transit.R.layout.dialog_unlock);
      tags.put("layout/dialog_yinsi_confirm_0", com.hkfynfc.transit.R.layout.dialog_yinsi_confirm);
      tags.put("layout/dialog_yinsi_new_0", com.hkfynfc.transit.R.layout.dialog_yinsi_new);
      tags.put("layout/flow_item_layout_0", com.hkfynfc.transit.R.layout.flow_item_layout);
      tags.put("layout/fragment_bank_card_0", com.hkfynfc.transit.R.layout.fragment_bank_card);
      tags.put("layout/fragment_card_history_0", com.hkfynfc.transit.R.layout.fragment_card_history);
      tags.put("layout/fragment_card_knowledge_0", com.hkfynfc.transit.R.layout.fragment_card_knowledge);
      tags.put("layout/fragment_card_manager_0", com.hkfynfc.transit.R.layout.fragment_card_manager);
      tags.put("layout/fragment_home_0", com.hkfynfc.transit.R.layout.fragment_home);
      tags.put("layout/fragment_mine_0", com.hkfynfc.transit.R.layout.fragment_mine);
      tags.put("layout/include_splash_layout_loading_0", com.hkfynfc.transit.R.layout.include_splash_layout_loading);
      tags.put("layout/include_title_bar_0", com.hkfynfc.transit.R.layout.include_title_bar);
      tags.put("layout/item_agreement_0", com.hkfynfc.transit.R.layout.item_agreement);
      tags.put("layout/item_bank_card_0", com.hkfynfc.transit.R.layout.item_bank_card);
      // Last entry. A tag missing from this map makes getLayoutId return 0, even though
      // getDataBinder would accept that tag for its layout.
      tags.put("layout/layout_loading_dialog_0", com.hkfynfc.transit.R.layout.layout_loading_dialog);
    }
  }
}
