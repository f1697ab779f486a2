/*
 * Turns Android layout resource ids and root-view tags into the matching binding objects for this
 * module's 37 layouts, and turns binding variable ids into their names. A layout resource id first
 * passes through a sparse table that gives a small local number from 1 to 37. getDataBinder
 * switches on that number, checks the root view's tag string and builds the binding class for that
 * layout. getLayoutId goes the other way, from a tag string to a layout resource id, using a hash
 * map in a nested holder class. Ids this module does not know give null or 0, and
 * collectDependencies lists three other mappers.
 */
package com.seldelix.new_record_notebook_260521_1965;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownItemEditBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownSaveCardBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownTimeBgAdjustBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownTimeColorBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownTimeIconBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownTimeShowBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityFileCompressBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityFileUnzipBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMainBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMemoCategoryBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMemoNoteListBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMoodDiaryBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMoodDiaryEditBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityNoteEditBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityOcrCameraBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityOcrResultBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivitySelectImageBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityStudyCategoryBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityStudyNoteListBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityStudySearchBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityTodoCategoryBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityTodoListBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.CtdItemTime2BindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.CtdItemTimeBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.FraMain01BindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.FraMain02BindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.FraMain03BindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.FraMainMyBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.ItemNoteAudioClipBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.RecItemCountdownColorBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.RecItemCountdownIconBindingImpl;
import com.seldelix.new_record_notebook_260521_1965.databinding.RecItemLocalImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts, called through the androidx DataBinderMapper contract. It
 * keeps no instance state: every table is static and is filled once when its class is first
 * initialized, so instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 37 with no gaps, one per layout. None is 0, because 0 is
   * what the sparse lookup returns for an unknown layout, and getDataBinder treats any value above
   * 0 as a layout it handles.
   */
  private static final int LAYOUT_ACTIVITYCOUNTDOWNITEMEDIT = 1;

  private static final int LAYOUT_ACTIVITYCOUNTDOWNSAVECARD = 2;

  private static final int LAYOUT_ACTIVITYCOUNTDOWNTIMEBGADJUST = 3;

  private static final int LAYOUT_ACTIVITYCOUNTDOWNTIMECOLOR = 4;

  private static final int LAYOUT_ACTIVITYCOUNTDOWNTIMEICON = 5;

  private static final int LAYOUT_ACTIVITYCOUNTDOWNTIMESHOW = 6;

  private static final int LAYOUT_ACTIVITYFILECOMPRESS = 7;

  private static final int LAYOUT_ACTIVITYFILEUNZIP = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMEMOCATEGORY = 11;

  private static final int LAYOUT_ACTIVITYMEMONOTELIST = 12;

  private static final int LAYOUT_ACTIVITYMOODDIARY = 13;

  private static final int LAYOUT_ACTIVITYMOODDIARYEDIT = 14;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 15;

  private static final int LAYOUT_ACTIVITYOCRCAMERA = 16;

  private static final int LAYOUT_ACTIVITYOCRRESULT = 17;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 18;

  private static final int LAYOUT_ACTIVITYSTUDYCATEGORY = 19;

  private static final int LAYOUT_ACTIVITYSTUDYNOTELIST = 20;

  private static final int LAYOUT_ACTIVITYSTUDYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYTODOCATEGORY = 22;

  private static final int LAYOUT_ACTIVITYTODOLIST = 23;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 24;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 25;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 26;

  private static final int LAYOUT_CTDITEMTIME = 27;

  private static final int LAYOUT_CTDITEMTIME2 = 28;

  private static final int LAYOUT_FRAMAIN01 = 29;

  private static final int LAYOUT_FRAMAIN02 = 30;

  private static final int LAYOUT_FRAMAIN03 = 31;

  private static final int LAYOUT_FRAMAINMY = 32;

  private static final int LAYOUT_ITEMNOTEAUDIOCLIP = 33;

  private static final int LAYOUT_LAYOUTTITLE = 34;

  private static final int LAYOUT_RECITEMCOUNTDOWNCOLOR = 35;

  private static final int LAYOUT_RECITEMCOUNTDOWNICON = 36;

  private static final int LAYOUT_RECITEMLOCALIMAGE = 37;

  /**
   * Maps each R.layout resource id to its local number. SparseIntArray.get returns 0 for a missing
   * key, so a layout from another module gives 0 and takes the null path of getDataBinder. The
   * initial capacity of 37 equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each of the 37 layouts needs an entry here, a case in the switch of getDataBinder and a tag
    // key in InnerLayoutIdLookup. A layout with only some of these is either not found here or not
    // found by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countdown_item_edit, LAYOUT_ACTIVITYCOUNTDOWNITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countdown_save_card, LAYOUT_ACTIVITYCOUNTDOWNSAVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countdown_time_bg_adjust, LAYOUT_ACTIVITYCOUNTDOWNTIMEBGADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countdown_time_color, LAYOUT_ACTIVITYCOUNTDOWNTIMECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countdown_time_icon, LAYOUT_ACTIVITYCOUNTDOWNTIMEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countdown_time_show, LAYOUT_ACTIVITYCOUNTDOWNTIMESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_compress, LAYOUT_ACTIVITYFILECOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_unzip, LAYOUT_ACTIVITYFILEUNZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memo_category, LAYOUT_ACTIVITYMEMOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memo_note_list, LAYOUT_ACTIVITYMEMONOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood_diary, LAYOUT_ACTIVITYMOODDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood_diary_edit, LAYOUT_ACTIVITYMOODDIARYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_camera, LAYOUT_ACTIVITYOCRCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_result, LAYOUT_ACTIVITYOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_category, LAYOUT_ACTIVITYSTUDYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_note_list, LAYOUT_ACTIVITYSTUDYNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_search, LAYOUT_ACTIVITYSTUDYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_category, LAYOUT_ACTIVITYTODOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_list, LAYOUT_ACTIVITYTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ctd_item_time, LAYOUT_CTDITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ctd_item_time2, LAYOUT_CTDITEMTIME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_audio_clip, LAYOUT_ITEMNOTEAUDIOCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_countdown_color, LAYOUT_RECITEMCOUNTDOWNCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_countdown_icon, LAYOUT_RECITEMCOUNTDOWNICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_local_image, LAYOUT_RECITEMLOCALIMAGE);
  }

  /**
   * Returns the mappers of other modules so that the androidx data binding library can also ask
   * them about layouts and ids this class does not handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with three entries is built on every call. The capacity of 3 matches the three
    // add calls, and their order is the order in which the list gives them back.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper of the androidx base adapters library comes first, then the mappers of two other
    // app modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A 0 here means the layout belongs to no entry in this class, so the method skips the tag
    // check and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens only for known layouts. A null tag throws a RuntimeException before
      // the switch, so no binding is built for an untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to the single string its layout accepts, which ends in "_0". A
      // match builds that layout's binding from the component and the view. Any other tag throws
      // an IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUNTDOWNITEMEDIT: {
          // The constant string is the receiver of equals, so a tag that is not a String fails the
          // match and goes to the exception instead of throwing a ClassCastException.
          if ("layout/activity_countdown_item_edit_0".equals(tag)) {
            return new ActivityCountdownItemEditBindingImpl(component, view);
          }
          // The message repeats the received tag, for example "The tag for
          // activity_countdown_item_edit is invalid. Received: other", so the mismatch can be read
          // directly from the error.
          throw new IllegalArgumentException("The tag for activity_countdown_item_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWNSAVECARD: {
          if ("layout/activity_countdown_save_card_0".equals(tag)) {
            return new ActivityCountdownSaveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countdown_save_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWNTIMEBGADJUST: {
          if ("layout/activity_countdown_time_bg_adjust_0".equals(tag)) {
            return new ActivityCountdownTimeBgAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countdown_time_bg_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWNTIMECOLOR: {
          if ("layout/activity_countdown_time_color_0".equals(tag)) {
            return new ActivityCountdownTimeColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countdown_time_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWNTIMEICON: {
          if ("layout/activity_countdown_time_icon_0".equals(tag)) {
            return new ActivityCountdownTimeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countdown_time_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWNTIMESHOW: {
          if ("layout/activity_countdown_time_show_0".equals(tag)) {
            return new ActivityCountdownTimeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countdown_time_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILECOMPRESS: {
          if ("layout/activity_file_compress_0".equals(tag)) {
            return new ActivityFileCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEUNZIP: {
          if ("layout/activity_file_unzip_0".equals(tag)) {
            return new ActivityFileUnzipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_unzip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // Layout number 10. Its tag string is also the key that getLayoutId resolves back to
        // R.layout.activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMOCATEGORY: {
          if ("layout/activity_memo_category_0".equals(tag)) {
            return new ActivityMemoCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memo_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMONOTELIST: {
          if ("layout/activity_memo_note_list_0".equals(tag)) {
            return new ActivityMemoNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memo_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOODDIARY: {
          if ("layout/activity_mood_diary_0".equals(tag)) {
            return new ActivityMoodDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOODDIARYEDIT: {
          if ("layout/activity_mood_diary_edit_0".equals(tag)) {
            return new ActivityMoodDiaryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood_diary_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDIT: {
          if ("layout/activity_note_edit_0".equals(tag)) {
            return new ActivityNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRCAMERA: {
          if ("layout/activity_ocr_camera_0".equals(tag)) {
            return new ActivityOcrCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRRESULT: {
          if ("layout/activity_ocr_result_0".equals(tag)) {
            return new ActivityOcrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGE: {
          if ("layout/activity_select_image_0".equals(tag)) {
            return new ActivitySelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYCATEGORY: {
          if ("layout/activity_study_category_0".equals(tag)) {
            return new ActivityStudyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYNOTELIST: {
          if ("layout/activity_study_note_list_0".equals(tag)) {
            return new ActivityStudyNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYSEARCH: {
          if ("layout/activity_study_search_0".equals(tag)) {
            return new ActivityStudySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOCATEGORY: {
          if ("layout/activity_todo_category_0".equals(tag)) {
            return new ActivityTodoCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOLIST: {
          if ("layout/activity_todo_list_0".equals(tag)) {
            return new ActivityTodoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        // The two countdown time layouts are separate entries: ctd_item_time is local number 27
        // with tag "layout/ctd_item_time_0", and ctd_item_time2 is 28 with tag
        // "layout/ctd_item_time2_0". Because the tags are compared exactly, one layout's binding
        // is never built from the other's view.
        case  LAYOUT_CTDITEMTIME: {
          if ("layout/ctd_item_time_0".equals(tag)) {
            return new CtdItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ctd_item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CTDITEMTIME2: {
          if ("layout/ctd_item_time2_0".equals(tag)) {
            return new CtdItemTime2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ctd_item_time2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTEAUDIOCLIP: {
          if ("layout/item_note_audio_clip_0".equals(tag)) {
            return new ItemNoteAudioClipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_audio_clip is invalid. Received: " + tag);
        }
        // The title layout has its own entry. Its binding is created the same way as the screen
        // layouts, from the tagged root of its own inflated view.
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMCOUNTDOWNCOLOR: {
          if ("layout/rec_item_countdown_color_0".equals(tag)) {
            return new RecItemCountdownColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_countdown_color is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMCOUNTDOWNICON: {
          if ("layout/rec_item_countdown_icon_0".equals(tag)) {
            return new RecItemCountdownIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_countdown_icon is invalid. Received: " + tag);
        }
        // Last case, local number 37. If a layout is added, its constant, its lookup entry, a case
        // like this one and its tag key must all be added together.
        case  LAYOUT_RECITEMLOCALIMAGE: {
          if ("layout/rec_item_local_image_0".equals(tag)) {
            return new RecItemLocalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_local_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id mapped to 0, which hands the request back to the caller without a
    // binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here starts its static initializer, so its map is filled
    // only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. For example, "layout/activity_main_0" gives
    // R.layout.activity_main, while "layout/unknown_0" or a tag without the "_0" suffix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag throws for a known layout, just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every layout, known or not, comes back as
      // null from this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested holder for the tag-to-layout map. Java initializes a nested class on first use, so this
   * map is built on the first getLayoutId call and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 37 covers one key for each layout put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the same "layout/<name>_0" string that getDataBinder accepts for that layout.
      // If a key and its case differ, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_countdown_item_edit_0", R.layout.activity_countdown_item_edit);
      sKeys.put("layout/activity_countdown_save_card_0", R.layout.activity_countdown_save_card);
      sKeys.put("layout/activity_countdown_time_bg_adjust_0", R.layout.activity_countdown_time_bg_adjust);
      sKeys.put("layout/activity_countdown_time_color_0", R.layout.activity_countdown_time_color);
      sKeys.put("layout/activity_countdown_time_icon_0", R.layout.activity_countdown_time_icon);
      sKeys.put("layout/activity_countdown_time_show_0", R.layout.activity_countdown_time_show);
      sKeys.put("layout/activity_file_compress_0", R.layout.activity_file_compress);
      sKeys.put("layout/activity_file_unzip_0", R.layout.activity_file_unzip);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_memo_category_0", R.layout.activity_memo_category);
      sKeys.put("layout/activity_memo_note_list_0", R.layout.activity_memo_note_list);
      sKeys.put("layout/activity_mood_diary_0", R.layout.activity_mood_diary);
      sKeys.put("layout/activity_mood_diary_edit_0", R.layout.activity_mood_diary_edit);
      sKeys.put("layout/activity_note_edit_0", R.layout.activity_note_edit);
      sKeys.put("layout/activity_ocr_camera_0", R.layout.activity_ocr_camera);
      sKeys.put("layout/activity_ocr_result_0", R.layout.activity_ocr_result);
      sKeys.put("layout/activity_select_image_0", R.layout.activity_select_image);
      sKeys.put("layout/activity_study_category_0", R.layout.activity_study_category);
      sKeys.put("layout/activity_study_note_list_0", R.layout.activity_study_note_list);
      sKeys.put("layout/activity_study_search_0", R.layout.activity_study_search);
      sKeys.put("layout/activity_todo_category_0", R.layout.activity_todo_category);
      sKeys.put("layout/activity_todo_list_0", R.layout.activity_todo_list);
      sKeys.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/ctd_item_time_0", R.layout.ctd_item_time);
      sKeys.put("layout/ctd_item_time2_0", R.layout.ctd_item_time2);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/item_note_audio_clip_0", R.layout.item_note_audio_clip);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/rec_item_countdown_color_0", R.layout.rec_item_countdown_color);
      sKeys.put("layout/rec_item_countdown_icon_0", R.layout.rec_item_countdown_icon);
      sKeys.put("layout/rec_item_local_image_0", R.layout.rec_item_local_image);
    }
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. It is also a nested holder,
   * so it is filled on first use.
   */
  private static class BrIdLookup {
    /**
     * The capacity of 5 matches the five ids put below, from 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". The other four ids, from 1 to 4, are the names of the variables the
      // layouts bind, such as "item" and "titleStr".
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleRight");
      sKeys.put(4, "titleStr");
    }
  }
}
