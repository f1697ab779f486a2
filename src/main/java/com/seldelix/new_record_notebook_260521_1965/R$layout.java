/*
 * Maps each layout resource name to the int ID that Android calls such as
 * Activity.setContentView(int) and LayoutInflater.inflate(int, ViewGroup) accept, so callers name
 * a layout instead of writing a raw number. The class holds only constants, keeps no state and
 * needs no call order; it is read statically and never instantiated. Every value shares the same
 * upper half, 0x7f0b, and only the low 16 bits change, rising by one per entry in the order the
 * names appear. The names run in character-code order, so a new entry's position, and the numbers
 * after it, follow from its spelling.
 */
package com.seldelix.new_record_notebook_260521_1965;

/**
 * Final with a private constructor, so the type works only as a namespace: it cannot be subclassed
 * or created, and members are read as R$layout.name. Each value must stay distinct within this
 * table, because a lookup by a shared number could not tell two layouts apart.
 */
public final class R$layout {
  /**
   * First entry, low half 0x0000. In decimal the full value is 0x7f * 2^24 + 0x0b * 2^16 =
   * 2130706432 + 720896 = 2131427328. The top byte 0x7f is below 0x80, so every value here is a
   * positive int. The seventeen _xpopup_ entries take indices 0x00 to 0x10. The leading underscore
   * (0x5f) sorts before any lowercase letter, which is why this group comes first.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;
  
  public static final int _xpopup_adapter_text_match = 0x7f0b0001;
  
  /**
   * Name order is by character code. _xpopup_attach_impl_list takes 0x02, ahead of
   * _xpopup_attach_popup_view at 0x03, because 'i' sorts before 'p'.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0b0002;
  
  /**
   * Android resolves these numbers against the app's packaged resource table. An int that has no
   * entry there makes Resources lookups throw Resources.NotFoundException, so a value must not be
   * edited by hand away from the layout it names.
   */
  public static final int _xpopup_attach_popup_view = 0x7f0b0003;
  
  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;
  
  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;
  
  /**
   * Each field is a static final int set from a constant expression, so Java copies the number
   * into every class that reads it. Changing a value here does not reach those classes until they
   * are rebuilt, and a stale copy would then load a different layout.
   */
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;
  
  public static final int _xpopup_center_impl_confirm = 0x7f0b0007;
  
  public static final int _xpopup_center_impl_list = 0x7f0b0008;
  
  public static final int _xpopup_center_impl_loading = 0x7f0b0009;
  
  public static final int _xpopup_center_popup_view = 0x7f0b000a;
  
  public static final int _xpopup_divider = 0x7f0b000b;
  
  public static final int _xpopup_drawer_popup_view = 0x7f0b000c;
  
  public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;
  
  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;
  
  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;
  
  /**
   * Last _xpopup_ entry, at 0x10 = 16. The next group continues at 17 with no gap.
   */
  public static final int _xpopup_position_popup_view = 0x7f0b0010;
  
  /**
   * The twenty-eight abc_ entries take indices 0x11 to 0x2c (17 to 44), directly after the
   * _xpopup_ group.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0011;
  
  public static final int abc_action_bar_up_container = 0x7f0b0012;
  
  public static final int abc_action_menu_item_layout = 0x7f0b0013;
  
  public static final int abc_action_menu_layout = 0x7f0b0014;
  
  public static final int abc_action_mode_bar = 0x7f0b0015;
  
  public static final int abc_action_mode_close_item_material = 0x7f0b0016;
  
  public static final int abc_activity_chooser_view = 0x7f0b0017;
  
  public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;
  
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;
  
  public static final int abc_alert_dialog_material = 0x7f0b001a;
  
  public static final int abc_alert_dialog_title_material = 0x7f0b001b;
  
  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;
  
  public static final int abc_dialog_title_material = 0x7f0b001d;
  
  public static final int abc_expanded_menu_layout = 0x7f0b001e;
  
  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;
  
  public static final int abc_list_menu_item_icon = 0x7f0b0020;
  
  public static final int abc_list_menu_item_layout = 0x7f0b0021;
  
  public static final int abc_list_menu_item_radio = 0x7f0b0022;
  
  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;
  
  public static final int abc_popup_menu_item_layout = 0x7f0b0024;
  
  public static final int abc_screen_content_include = 0x7f0b0025;
  
  public static final int abc_screen_simple = 0x7f0b0026;
  
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;
  
  public static final int abc_screen_toolbar = 0x7f0b0028;
  
  /**
   * abc_search_dropdown_item_icons_2line (0x29) comes before abc_search_view (0x2a) because 'd'
   * sorts before 'v'. The digit inside the name plays no part in that comparison.
   */
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;
  
  public static final int abc_search_view = 0x7f0b002a;
  
  public static final int abc_select_dialog_material = 0x7f0b002b;
  
  public static final int abc_tooltip = 0x7f0b002c;
  
  /**
   * The thirty activity_ entries take indices 0x2d to 0x4a (45 to 74).
   */
  public static final int activity_about = 0x7f0b002d;
  
  public static final int activity_base_audio_list = 0x7f0b002e;
  
  public static final int activity_countdown_item_edit = 0x7f0b002f;
  
  public static final int activity_countdown_save_card = 0x7f0b0030;
  
  public static final int activity_countdown_time_bg_adjust = 0x7f0b0031;
  
  public static final int activity_countdown_time_color = 0x7f0b0032;
  
  public static final int activity_countdown_time_icon = 0x7f0b0033;
  
  public static final int activity_countdown_time_show = 0x7f0b0034;
  
  public static final int activity_feedback = 0x7f0b0035;
  
  public static final int activity_file_compress = 0x7f0b0036;
  
  public static final int activity_file_unzip = 0x7f0b0037;
  
  public static final int activity_launcher = 0x7f0b0038;
  
  /**
   * activity_main has low half 0x39 = 57, the 58th entry counting from zero. Its full decimal
   * value is 2131427328 + 57 = 2131427385. Passing it to Activity.setContentView(int) inflates the
   * layout registered under that number.
   */
  public static final int activity_main = 0x7f0b0039;
  
  public static final int activity_memo_category = 0x7f0b003a;
  
  public static final int activity_memo_note_list = 0x7f0b003b;
  
  public static final int activity_mood_diary = 0x7f0b003c;
  
  public static final int activity_mood_diary_edit = 0x7f0b003d;
  
  public static final int activity_note_edit = 0x7f0b003e;
  
  public static final int activity_ocr_camera = 0x7f0b003f;
  
  public static final int activity_ocr_result = 0x7f0b0040;
  
  public static final int activity_select_image = 0x7f0b0041;
  
  public static final int activity_study_category = 0x7f0b0042;
  
  public static final int activity_study_note_list = 0x7f0b0043;
  
  public static final int activity_study_search = 0x7f0b0044;
  
  public static final int activity_todo_category = 0x7f0b0045;
  
  public static final int activity_todo_list = 0x7f0b0046;
  
  public static final int activity_user_personal_information_detail = 0x7f0b0047;
  
  public static final int activity_user_personal_information_list = 0x7f0b0048;
  
  /**
   * activity_user_personal_information_list_share (0x49) follows the plain _list entry (0x48). A
   * name that is a prefix of another sorts first, so the shorter one keeps the lower number.
   */
  public static final int activity_user_personal_information_list_share = 0x7f0b0049;
  
  public static final int activity_user_pravicy_or_agreement = 0x7f0b004a;
  
  /**
   * basecore_dialog_confirm, ctd_item_time, ctd_item_time2 and custom_dialog each take one slot,
   * 0x4b to 0x4e (75 to 78), between the activity_ and design_ groups.
   */
  public static final int basecore_dialog_confirm = 0x7f0b004b;
  
  public static final int ctd_item_time = 0x7f0b004c;
  
  /**
   * ctd_item_time2 gets 0x4d, one above ctd_item_time at 0x4c. This follows the same prefix-first
   * rule that orders the _list and _list_share pair.
   */
  public static final int ctd_item_time2 = 0x7f0b004d;
  
  public static final int custom_dialog = 0x7f0b004e;
  
  /**
   * The fifteen design_ entries take indices 0x4f to 0x5d (79 to 93).
   */
  public static final int design_bottom_navigation_item = 0x7f0b004f;
  
  public static final int design_bottom_sheet_dialog = 0x7f0b0050;
  
  public static final int design_layout_snackbar = 0x7f0b0051;
  
  public static final int design_layout_snackbar_include = 0x7f0b0052;
  
  public static final int design_layout_tab_icon = 0x7f0b0053;
  
  public static final int design_layout_tab_text = 0x7f0b0054;
  
  public static final int design_menu_item_action_area = 0x7f0b0055;
  
  public static final int design_navigation_item = 0x7f0b0056;
  
  public static final int design_navigation_item_header = 0x7f0b0057;
  
  public static final int design_navigation_item_separator = 0x7f0b0058;
  
  public static final int design_navigation_item_subheader = 0x7f0b0059;
  
  public static final int design_navigation_menu = 0x7f0b005a;
  
  public static final int design_navigation_menu_item = 0x7f0b005b;
  
  public static final int design_text_input_end_icon = 0x7f0b005c;
  
  public static final int design_text_input_start_icon = 0x7f0b005d;
  
  /**
   * The five dialog_ entries take 0x5e to 0x62 (94 to 98). dialog_base_confirm (0x5e) and
   * basecore_dialog_confirm (0x4b) are separate numbers, so using one name in place of the other
   * inflates a different layout.
   */
  public static final int dialog_base_confirm = 0x7f0b005e;
  
  public static final int dialog_countdown_repeat = 0x7f0b005f;
  
  public static final int dialog_image_vtb = 0x7f0b0060;
  
  public static final int dialog_permissions = 0x7f0b0061;
  
  public static final int dialog_report_input = 0x7f0b0062;
  
  /**
   * The four fra_main_ entries take 0x63 to 0x66 (99 to 102). fra_main_my comes after fra_main_03
   * because digits sort before letters.
   */
  public static final int fra_main_01 = 0x7f0b0063;
  
  public static final int fra_main_02 = 0x7f0b0064;
  
  public static final int fra_main_03 = 0x7f0b0065;
  
  public static final int fra_main_my = 0x7f0b0066;
  
  /**
   * The nineteen item_ entries take 0x67 to 0x79 (103 to 121).
   */
  public static final int item_base_audio = 0x7f0b0067;
  
  /**
   * item_base_personal_information_ex (0x68) precedes the _list variant (0x69) because 'e' sorts
   * before 'l'.
   */
  public static final int item_base_personal_information_ex = 0x7f0b0068;
  
  public static final int item_base_personal_information_list = 0x7f0b0069;
  
  public static final int item_compress_file = 0x7f0b006a;
  
  public static final int item_compress_media = 0x7f0b006b;
  
  public static final int item_compress_page = 0x7f0b006c;
  
  public static final int item_countdown_item = 0x7f0b006d;
  
  public static final int item_countdown_repeat_type = 0x7f0b006e;
  
  public static final int item_memo_category = 0x7f0b006f;
  
  public static final int item_mood_diary = 0x7f0b0070;
  
  public static final int item_note_audio_clip = 0x7f0b0071;
  
  public static final int item_note_category = 0x7f0b0072;
  
  public static final int item_show_text = 0x7f0b0073;
  
  public static final int item_single_selected = 0x7f0b0074;
  
  public static final int item_study_note = 0x7f0b0075;
  
  public static final int item_todo = 0x7f0b0076;
  
  public static final int item_todo_category = 0x7f0b0077;
  
  public static final int item_unzip_file = 0x7f0b0078;
  
  public static final int item_wheel_text = 0x7f0b0079;
  
  /**
   * The ksad_ group is the largest. It holds 176 entries, 0x7a to 0x129 (122 to 297), a little
   * under half of all 398.
   */
  public static final int ksad_activity_ad_land_page = 0x7f0b007a;
  
  public static final int ksad_activity_ad_video_webview = 0x7f0b007b;
  
  public static final int ksad_activity_ad_webview = 0x7f0b007c;
  
  public static final int ksad_activity_apk_info_landscape = 0x7f0b007d;
  
  public static final int ksad_activity_feed_download = 0x7f0b007e;
  
  public static final int ksad_activity_fullscreen_native = 0x7f0b007f;
  
  public static final int ksad_activity_fullscreen_tk = 0x7f0b0080;
  
  public static final int ksad_activity_fullscreen_video_legacy = 0x7f0b0081;
  
  public static final int ksad_activity_land_page_horizontal = 0x7f0b0082;
  
  public static final int ksad_activity_landpage = 0x7f0b0083;
  
  public static final int ksad_activity_playable = 0x7f0b0084;
  
  public static final int ksad_activity_preview_topbar = 0x7f0b0085;
  
  public static final int ksad_activity_reward_neo = 0x7f0b0086;
  
  public static final int ksad_activity_reward_neo_native = 0x7f0b0087;
  
  public static final int ksad_activity_reward_preview = 0x7f0b0088;
  
  public static final int ksad_activity_reward_video_legacy = 0x7f0b0089;
  
  public static final int ksad_activity_simple_ad_webview = 0x7f0b008a;
  
  public static final int ksad_activity_title_bar = 0x7f0b008b;
  
  public static final int ksad_ad_land_page_native = 0x7f0b008c;
  
  public static final int ksad_ad_landingpage_layout = 0x7f0b008d;
  
  public static final int ksad_ad_web_card_layout = 0x7f0b008e;
  
  public static final int ksad_app_score = 0x7f0b008f;
  
  public static final int ksad_author_icon = 0x7f0b0090;
  
  public static final int ksad_auto_close = 0x7f0b0091;
  
  public static final int ksad_banner_base = 0x7f0b0092;
  
  public static final int ksad_banner_item = 0x7f0b0093;
  
  public static final int ksad_banner_item_land = 0x7f0b0094;
  
  public static final int ksad_card_tips = 0x7f0b0095;
  
  public static final int ksad_common_app_card = 0x7f0b0096;
  
  public static final int ksad_common_app_card_land = 0x7f0b0097;
  
  public static final int ksad_content_alliance_toast = 0x7f0b0098;
  
  public static final int ksad_content_alliance_toast_2 = 0x7f0b0099;
  
  public static final int ksad_content_alliance_toast_light = 0x7f0b009a;
  
  public static final int ksad_datail_webview_container = 0x7f0b009b;
  
  /**
   * ksad_datail_webview_container (0x9b) precedes ksad_detail_webview (0x9c) because 'a' sorts
   * before 'e' in the second letter after the prefix.
   */
  public static final int ksad_detail_webview = 0x7f0b009c;
  
  public static final int ksad_download_dialog_layout = 0x7f0b009d;
  
  public static final int ksad_download_progress_bar = 0x7f0b009e;
  
  public static final int ksad_download_progress_biserial_layout = 0x7f0b009f;
  
  public static final int ksad_download_progress_layout = 0x7f0b00a0;
  
  public static final int ksad_download_progress_novel_layout = 0x7f0b00a1;
  
  public static final int ksad_draw_actionbar_live_base = 0x7f0b00a2;
  
  public static final int ksad_draw_actionbar_live_shop = 0x7f0b00a3;
  
  public static final int ksad_draw_ad_live_layout = 0x7f0b00a4;
  
  public static final int ksad_draw_author_end_icon = 0x7f0b00a5;
  
  public static final int ksad_draw_author_icon = 0x7f0b00a6;
  
  public static final int ksad_draw_card_app = 0x7f0b00a7;
  
  public static final int ksad_draw_card_h5 = 0x7f0b00a8;
  
  public static final int ksad_draw_download_bar = 0x7f0b00a9;
  
  public static final int ksad_draw_layout = 0x7f0b00aa;
  
  public static final int ksad_draw_live_end_card = 0x7f0b00ab;
  
  public static final int ksad_draw_tk_layout = 0x7f0b00ac;
  
  public static final int ksad_draw_video_tailframe = 0x7f0b00ad;
  
  public static final int ksad_endcard_close_view = 0x7f0b00ae;
  
  public static final int ksad_feed_app_download = 0x7f0b00af;
  
  public static final int ksad_feed_app_download_novel = 0x7f0b00b0;
  
  public static final int ksad_feed_biserial_image = 0x7f0b00b1;
  
  public static final int ksad_feed_biserial_video = 0x7f0b00b2;
  
  public static final int ksad_feed_label_dislike = 0x7f0b00b3;
  
  public static final int ksad_feed_novel_regular_image = 0x7f0b00b4;
  
  public static final int ksad_feed_novel_regular_video = 0x7f0b00b5;
  
  public static final int ksad_feed_open_biserial_h5 = 0x7f0b00b6;
  
  public static final int ksad_feed_open_h5 = 0x7f0b00b7;
  
  public static final int ksad_feed_shake = 0x7f0b00b8;
  
  public static final int ksad_feed_text_above_group_image = 0x7f0b00b9;
  
  public static final int ksad_feed_text_above_image = 0x7f0b00ba;
  
  public static final int ksad_feed_text_above_video = 0x7f0b00bb;
  
  public static final int ksad_feed_text_below_image = 0x7f0b00bc;
  
  public static final int ksad_feed_text_below_video = 0x7f0b00bd;
  
  public static final int ksad_feed_text_immerse_image = 0x7f0b00be;
  
  public static final int ksad_feed_text_left_image = 0x7f0b00bf;
  
  public static final int ksad_feed_text_right_image = 0x7f0b00c0;
  
  public static final int ksad_feed_tkview = 0x7f0b00c1;
  
  public static final int ksad_feed_video = 0x7f0b00c2;
  
  public static final int ksad_feed_video_palyer_controller = 0x7f0b00c3;
  
  public static final int ksad_feed_webview = 0x7f0b00c4;
  
  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0b00c5;
  
  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0b00c6;
  
  public static final int ksad_hand_slide = 0x7f0b00c7;
  
  public static final int ksad_image_player_sweep = 0x7f0b00c8;
  
  public static final int ksad_install_dialog = 0x7f0b00c9;
  
  public static final int ksad_install_tips = 0x7f0b00ca;
  
  public static final int ksad_install_tips_bottom = 0x7f0b00cb;
  
  public static final int ksad_interstitial = 0x7f0b00cc;
  
  public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0b00cd;
  
  public static final int ksad_interstitial_download = 0x7f0b00ce;
  
  public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0b00cf;
  
  public static final int ksad_interstitial_left_slide_to_next = 0x7f0b00d0;
  
  public static final int ksad_interstitial_multi_ad = 0x7f0b00d1;
  
  public static final int ksad_interstitial_native = 0x7f0b00d2;
  
  public static final int ksad_interstitial_native_above = 0x7f0b00d3;
  
  public static final int ksad_interstitial_native_element = 0x7f0b00d4;
  
  public static final int ksad_interstitial_right_slide_to_return = 0x7f0b00d5;
  
  public static final int ksad_interstitial_toast_layout = 0x7f0b00d6;
  
  public static final int ksad_layout_splash_slideview = 0x7f0b00d7;
  
  public static final int ksad_live_origin_dialog = 0x7f0b00d8;
  
  public static final int ksad_live_subscribe_card = 0x7f0b00d9;
  
  public static final int ksad_live_subscribe_dialog = 0x7f0b00da;
  
  public static final int ksad_live_subscribe_end_dialog = 0x7f0b00db;
  
  public static final int ksad_logo_layout = 0x7f0b00dc;
  
  public static final int ksad_native_live_layout = 0x7f0b00dd;
  
  public static final int ksad_native_rotate_layout = 0x7f0b00de;
  
  public static final int ksad_native_video_layout = 0x7f0b00df;
  
  public static final int ksad_no_title_common_dialog_content_layout = 0x7f0b00e0;
  
  public static final int ksad_notification_download_completed = 0x7f0b00e1;
  
  public static final int ksad_notification_download_progress_with_control = 0x7f0b00e2;
  
  public static final int ksad_notification_download_progress_without_control = 0x7f0b00e3;
  
  public static final int ksad_play_card_default_info = 0x7f0b00e4;
  
  public static final int ksad_playable_end_info = 0x7f0b00e5;
  
  public static final int ksad_playable_pre_tips = 0x7f0b00e6;
  
  public static final int ksad_promote_ad_click = 0x7f0b00e7;
  
  public static final int ksad_push_ad_container = 0x7f0b00e8;
  
  public static final int ksad_reward_actionbar_live_shop = 0x7f0b00e9;
  
  public static final int ksad_reward_actionbar_origin_live_base = 0x7f0b00ea;
  
  public static final int ksad_reward_apk_info_card = 0x7f0b00eb;
  
  public static final int ksad_reward_apk_info_card_native = 0x7f0b00ec;
  
  public static final int ksad_reward_apk_info_card_tag_item = 0x7f0b00ed;
  
  public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0b00ee;
  
  public static final int ksad_reward_coupon_dialog = 0x7f0b00ef;
  
  public static final int ksad_reward_detail_top_toolbar = 0x7f0b00f0;
  
  public static final int ksad_reward_end_top_toolbar = 0x7f0b00f1;
  
  public static final int ksad_reward_jinniu_dialog = 0x7f0b00f2;
  
  public static final int ksad_reward_jinniu_end = 0x7f0b00f3;
  
  public static final int ksad_reward_live_end_page = 0x7f0b00f4;
  
  public static final int ksad_reward_live_end_page_landscape = 0x7f0b00f5;
  
  public static final int ksad_reward_order_card = 0x7f0b00f6;
  
  public static final int ksad_reward_order_card_coupon = 0x7f0b00f7;
  
  public static final int ksad_reward_order_dialog = 0x7f0b00f8;
  
  public static final int ksad_reward_order_end_dialog = 0x7f0b00f9;
  
  public static final int ksad_reward_order_jinniu = 0x7f0b00fa;
  
  public static final int ksad_reward_playend_native = 0x7f0b00fb;
  
  public static final int ksad_reward_task_dialog_dash = 0x7f0b00fc;
  
  public static final int ksad_reward_task_launch_app_dialog = 0x7f0b00fd;
  
  public static final int ksad_reward_task_step_item_checked = 0x7f0b00fe;
  
  /**
   * The low half reaches 0xff = 255 here, and the next entry moves to 0x100 = 256. The low half is
   * 16 bits wide, so the count carries on past one byte without touching the 0x0b in the upper
   * half.
   */
  public static final int ksad_reward_task_step_item_unchecked = 0x7f0b00ff;
  
  public static final int ksad_reward_time_close_dialog = 0x7f0b0100;
  
  public static final int ksad_reward_video_area = 0x7f0b0101;
  
  public static final int ksad_seconed_confirm_dialog_layout = 0x7f0b0102;
  
  public static final int ksad_shake_center = 0x7f0b0103;
  
  public static final int ksad_shake_tips_title = 0x7f0b0104;
  
  public static final int ksad_skip_view = 0x7f0b0105;
  
  public static final int ksad_splash_action_native = 0x7f0b0106;
  
  public static final int ksad_splash_bottom_view = 0x7f0b0107;
  
  public static final int ksad_splash_end_card_area = 0x7f0b0108;
  
  public static final int ksad_splash_end_card_area_land = 0x7f0b0109;
  
  public static final int ksad_splash_end_card_native = 0x7f0b010a;
  
  public static final int ksad_splash_rotate_combo_layout = 0x7f0b010b;
  
  public static final int ksad_splash_rotate_layout = 0x7f0b010c;
  
  public static final int ksad_splash_screen_layout = 0x7f0b010d;
  
  public static final int ksad_splash_shake_combo_layout = 0x7f0b010e;
  
  public static final int ksad_splash_shake_layout = 0x7f0b010f;
  
  /**
   * ksad_splash_slide_combo_layout (0x110) comes before ksad_splash_slidelayout (0x111) because
   * '_' (0x5f) sorts before 'l' (0x6c). For the same reason ksad_video_action_bar_landscape_layout
   * comes before ksad_video_actionbar_app_landscape.
   */
  public static final int ksad_splash_slide_combo_layout = 0x7f0b0110;
  
  public static final int ksad_splash_slidelayout = 0x7f0b0111;
  
  public static final int ksad_split_land_page = 0x7f0b0112;
  
  public static final int ksad_split_mini_video = 0x7f0b0113;
  
  public static final int ksad_tk_page = 0x7f0b0114;
  
  public static final int ksad_toast_corner = 0x7f0b0115;
  
  public static final int ksad_video_action_bar_landscape_layout = 0x7f0b0116;
  
  public static final int ksad_video_action_bar_portrait_layout = 0x7f0b0117;
  
  public static final int ksad_video_actionbar_app_landscape = 0x7f0b0118;
  
  public static final int ksad_video_actionbar_app_portrait = 0x7f0b0119;
  
  public static final int ksad_video_actionbar_h5 = 0x7f0b011a;
  
  public static final int ksad_video_close_dialog = 0x7f0b011b;
  
  public static final int ksad_video_close_extend_dialog = 0x7f0b011c;
  
  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0b011d;
  
  public static final int ksad_video_tf_bar_app_landscape = 0x7f0b011e;
  
  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0b011f;
  
  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0b0120;
  
  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0b0121;
  
  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0b0122;
  
  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0b0123;
  
  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0b0124;
  
  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0b0125;
  
  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0b0126;
  
  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0b0127;
  
  public static final int ksad_video_tk_dialog_layout = 0x7f0b0128;
  
  /**
   * Last ksad_ entry, at 0x129 = 297. In decimal that is 2131427328 + 297 = 2131427625.
   */
  public static final int ksad_web_exit_intercept_content_layout = 0x7f0b0129;
  
  /**
   * layout_title, listview_base_footer, live_init_progress_dialog and loading_dialog_view each
   * take one slot, 0x12a to 0x12d (298 to 301).
   */
  public static final int layout_title = 0x7f0b012a;
  
  public static final int listview_base_footer = 0x7f0b012b;
  
  public static final int live_init_progress_dialog = 0x7f0b012c;
  
  public static final int loading_dialog_view = 0x7f0b012d;
  
  /**
   * The four m3_ entries take 0x12e to 0x131 (302 to 305). The digit 3 sorts before the 'a' of
   * material_, which is why they come first.
   */
  public static final int m3_alert_dialog = 0x7f0b012e;
  
  public static final int m3_alert_dialog_actions = 0x7f0b012f;
  
  public static final int m3_alert_dialog_title = 0x7f0b0130;
  
  public static final int m3_auto_complete_simple_item = 0x7f0b0131;
  
  /**
   * The fourteen material_ entries take 0x132 to 0x13f (306 to 319).
   */
  public static final int material_chip_input_combo = 0x7f0b0132;
  
  public static final int material_clock_display = 0x7f0b0133;
  
  public static final int material_clock_display_divider = 0x7f0b0134;
  
  public static final int material_clock_period_toggle = 0x7f0b0135;
  
  public static final int material_clock_period_toggle_land = 0x7f0b0136;
  
  public static final int material_clockface_textview = 0x7f0b0137;
  
  public static final int material_clockface_view = 0x7f0b0138;
  
  public static final int material_radial_view_group = 0x7f0b0139;
  
  public static final int material_textinput_timepicker = 0x7f0b013a;
  
  public static final int material_time_chip = 0x7f0b013b;
  
  public static final int material_time_input = 0x7f0b013c;
  
  public static final int material_timepicker = 0x7f0b013d;
  
  public static final int material_timepicker_dialog = 0x7f0b013e;
  
  public static final int material_timepicker_textinput_display = 0x7f0b013f;
  
  /**
   * The thirty mtrl_ entries take 0x140 to 0x15d (320 to 349). m3_alert_dialog (0x12e) and
   * mtrl_alert_dialog (0x140) are different numbers, so swapping one name for the other picks a
   * different layout.
   */
  public static final int mtrl_alert_dialog = 0x7f0b0140;
  
  public static final int mtrl_alert_dialog_actions = 0x7f0b0141;
  
  public static final int mtrl_alert_dialog_title = 0x7f0b0142;
  
  public static final int mtrl_alert_select_dialog_item = 0x7f0b0143;
  
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b0144;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b0145;
  
  public static final int mtrl_auto_complete_simple_item = 0x7f0b0146;
  
  public static final int mtrl_calendar_day = 0x7f0b0147;
  
  public static final int mtrl_calendar_day_of_week = 0x7f0b0148;
  
  public static final int mtrl_calendar_days_of_week = 0x7f0b0149;
  
  public static final int mtrl_calendar_horizontal = 0x7f0b014a;
  
  public static final int mtrl_calendar_month = 0x7f0b014b;
  
  public static final int mtrl_calendar_month_labeled = 0x7f0b014c;
  
  public static final int mtrl_calendar_month_navigation = 0x7f0b014d;
  
  public static final int mtrl_calendar_months = 0x7f0b014e;
  
  public static final int mtrl_calendar_vertical = 0x7f0b014f;
  
  public static final int mtrl_calendar_year = 0x7f0b0150;
  
  public static final int mtrl_layout_snackbar = 0x7f0b0151;
  
  public static final int mtrl_layout_snackbar_include = 0x7f0b0152;
  
  public static final int mtrl_navigation_rail_item = 0x7f0b0153;
  
  public static final int mtrl_picker_actions = 0x7f0b0154;
  
  public static final int mtrl_picker_dialog = 0x7f0b0155;
  
  public static final int mtrl_picker_fullscreen = 0x7f0b0156;
  
  public static final int mtrl_picker_header_dialog = 0x7f0b0157;
  
  public static final int mtrl_picker_header_fullscreen = 0x7f0b0158;
  
  public static final int mtrl_picker_header_selection_text = 0x7f0b0159;
  
  public static final int mtrl_picker_header_title_text = 0x7f0b015a;
  
  public static final int mtrl_picker_header_toggle = 0x7f0b015b;
  
  public static final int mtrl_picker_text_input_date = 0x7f0b015c;
  
  public static final int mtrl_picker_text_input_date_range = 0x7f0b015d;
  
  /**
   * The six notification_ entries take 0x15e to 0x163 (350 to 355).
   */
  public static final int notification_action = 0x7f0b015e;
  
  public static final int notification_action_tombstone = 0x7f0b015f;
  
  public static final int notification_template_custom_big = 0x7f0b0160;
  
  public static final int notification_template_icon_group = 0x7f0b0161;
  
  public static final int notification_template_part_chronometer = 0x7f0b0162;
  
  public static final int notification_template_part_time = 0x7f0b0163;
  
  /**
   * The three pop_ entries (0x164 to 0x166) come before the nine popup_ entries (0x167 to 0x16f),
   * since '_' sorts before 'u'. pop_single_selected (0x165) is a separate number from
   * item_single_selected (0x74).
   */
  public static final int pop_select_photo_type = 0x7f0b0164;
  
  public static final int pop_single_selected = 0x7f0b0165;
  
  public static final int pop_skin_bg = 0x7f0b0166;
  
  public static final int popup_add_category = 0x7f0b0167;
  
  public static final int popup_add_countdown_small = 0x7f0b0168;
  
  public static final int popup_add_memo_category = 0x7f0b0169;
  
  public static final int popup_add_todo = 0x7f0b016a;
  
  public static final int popup_countdown_repeat = 0x7f0b016b;
  
  public static final int popup_item_wheel = 0x7f0b016c;
  
  public static final int popup_quick_add = 0x7f0b016d;
  
  public static final int popup_select_date = 0x7f0b016e;
  
  public static final int popup_todo_category_select = 0x7f0b016f;
  
  /**
   * The four rec_item_ entries take 0x170 to 0x173 (368 to 371). They are followed by the three
   * select_dialog_ entries at 0x174 to 0x176.
   */
  public static final int rec_item_countdown_color = 0x7f0b0170;
  
  public static final int rec_item_countdown_icon = 0x7f0b0171;
  
  public static final int rec_item_local_image = 0x7f0b0172;
  
  public static final int rec_item_skin_bg = 0x7f0b0173;
  
  public static final int select_dialog_item_material = 0x7f0b0174;
  
  public static final int select_dialog_multichoice_material = 0x7f0b0175;
  
  public static final int select_dialog_singlechoice_material = 0x7f0b0176;
  
  /**
   * shape_base_toast takes 0x177 (375) and support_simple_spinner_dropdown_item takes 0x178 (376).
   */
  public static final int shape_base_toast = 0x7f0b0177;
  
  public static final int support_simple_spinner_dropdown_item = 0x7f0b0178;
  
  /**
   * The eleven test_ entries take 0x179 to 0x183 (377 to 387). test_toolbar comes before its
   * longer variants because a prefix sorts first.
   */
  public static final int test_action_chip = 0x7f0b0179;
  
  public static final int test_chip_zero_corner_radius = 0x7f0b017a;
  
  public static final int test_design_checkbox = 0x7f0b017b;
  
  public static final int test_design_radiobutton = 0x7f0b017c;
  
  public static final int test_exposed_dropdown_menu = 0x7f0b017d;
  
  public static final int test_navigation_bar_item_layout = 0x7f0b017e;
  
  public static final int test_reflow_chipgroup = 0x7f0b017f;
  
  public static final int test_toolbar = 0x7f0b0180;
  
  public static final int test_toolbar_custom_background = 0x7f0b0181;
  
  public static final int test_toolbar_elevation = 0x7f0b0182;
  
  public static final int test_toolbar_surface = 0x7f0b0183;
  
  /**
   * The five text_view_ entries take 0x184 to 0x188 (388 to 392). Every text_view_with_ name
   * precedes text_view_without_line_height because '_' sorts before 'o'.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0b0184;
  
  public static final int text_view_with_line_height_from_layout = 0x7f0b0185;
  
  public static final int text_view_with_line_height_from_style = 0x7f0b0186;
  
  public static final int text_view_with_theme_line_height = 0x7f0b0187;
  
  public static final int text_view_without_line_height = 0x7f0b0188;
  
  /**
   * The two tt_ entries take 0x189 and 0x18a (393 and 394). They are followed by utils_toast_view
   * at 0x18b and view_toolbar at 0x18c.
   */
  public static final int tt_adl_notification_layout = 0x7f0b0189;
  
  public static final int tt_install_notification_layout = 0x7f0b018a;
  
  public static final int utils_toast_view = 0x7f0b018b;
  
  public static final int view_toolbar = 0x7f0b018c;
  
  /**
   * Last entry, at 0x18d = 397, so the table holds 398 values. The full decimal value is
   * 2131427328 + 397 = 2131427725. R$menu starts at 0x7f0c0000, one step higher in the third byte,
   * so no menu ID can equal a layout ID.
   */
  public static final int vtb_permission_description_popup = 0x7f0b018d;
  
  /**
   * Private and empty, so nothing outside the class can create an instance. Every member is
   * static, so an instance would hold nothing.
   */
  private R$layout() {}
}
