package cn.talrolor.dialer;

/**
 * The app's resource ids, one nested class per resource type; res/values/public.xml pins each
 * name the code uses to its value here.
 */
public final class R {
    /**
     * Holds one int id per drawable name, sorted by name, with values rising in the same order. Each
     * value uses the platform's id layout: the top byte is the package, the next byte is the type, and
     * the low 16 bits are the entry index. The first value, 2131165423, is 0x7F0700EF: package 0x7F,
     * type 0x07, entry 0x00EF (239). Every value here shares the upper half 0x7F07, so its entry index
     * is the value minus 2131165184. The top byte 0x7F keeps every value positive in a signed int.
     */
    public static final class drawable {
       /**
        * Entry index 239 is the lowest in this table; no name here maps to indices 0 through 238. Each
        * field is a static final int set to a literal, so it is a compile-time constant. Java copies
        * its value into every class that reads it, and it can be used as a switch case label. A class
        * compiled against an older value keeps that old number until it is recompiled, so a value
        * changed here does not reach such callers.
        */
       public static final int abc_ab_share_pack_mtrl_alpha = 2131165423;
       public static final int abc_action_bar_item_background_material = 2131165424;
       public static final int abc_btn_borderless_material = 2131165425;
       public static final int abc_btn_check_material = 2131165426;
       public static final int abc_btn_check_material_anim = 2131165427;
       /**
        * The 000 and 015 suffixes are fifteen apart, but the two values 2131165428 and 2131165429 are
        * only one apart. A numeric suffix in a name is not an offset into the values.
        */
       public static final int abc_btn_check_to_on_mtrl_000 = 2131165428;
       public static final int abc_btn_check_to_on_mtrl_015 = 2131165429;
       public static final int abc_btn_colored_material = 2131165430;
       public static final int abc_btn_default_mtrl_shape = 2131165431;
       public static final int abc_btn_radio_material = 2131165432;
       public static final int abc_btn_radio_material_anim = 2131165433;
       public static final int abc_btn_radio_to_on_mtrl_000 = 2131165434;
       public static final int abc_btn_radio_to_on_mtrl_015 = 2131165435;
       /**
        * The names end in 00001 and 00012, yet the values 2131165436 and 2131165437 are adjacent. No
        * ids sit between them for the skipped suffixes.
        */
       public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165436;
       public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165437;
       public static final int abc_cab_background_internal_bg = 2131165438;
       public static final int abc_cab_background_top_material = 2131165439;
       public static final int abc_cab_background_top_mtrl_alpha = 2131165440;
       public static final int abc_control_background_material = 2131165441;
       public static final int abc_dialog_material_background = 2131165442;
       public static final int abc_edit_text_material = 2131165443;
       public static final int abc_ic_ab_back_material = 2131165444;
       public static final int abc_ic_arrow_drop_right_black_24dp = 2131165445;
       public static final int abc_ic_clear_material = 2131165446;
       public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165447;
       public static final int abc_ic_go_search_api_material = 2131165448;
       public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165449;
       public static final int abc_ic_menu_cut_mtrl_alpha = 2131165450;
       public static final int abc_ic_menu_overflow_material = 2131165451;
       public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165452;
       public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165453;
       public static final int abc_ic_menu_share_mtrl_alpha = 2131165454;
       public static final int abc_ic_search_api_material = 2131165455;
       public static final int abc_ic_star_black_16dp = 2131165456;
       public static final int abc_ic_star_black_36dp = 2131165457;
       public static final int abc_ic_star_black_48dp = 2131165458;
       public static final int abc_ic_star_half_black_16dp = 2131165459;
       public static final int abc_ic_star_half_black_36dp = 2131165460;
       public static final int abc_ic_star_half_black_48dp = 2131165461;
       public static final int abc_ic_voice_search_api_material = 2131165462;
       public static final int abc_item_background_holo_dark = 2131165463;
       public static final int abc_item_background_holo_light = 2131165464;
       public static final int abc_list_divider_material = 2131165465;
       public static final int abc_list_divider_mtrl_alpha = 2131165466;
       public static final int abc_list_focused_holo = 2131165467;
       public static final int abc_list_longpressed_holo = 2131165468;
       public static final int abc_list_pressed_holo_dark = 2131165469;
       public static final int abc_list_pressed_holo_light = 2131165470;
       public static final int abc_list_selector_background_transition_holo_dark = 2131165471;
       public static final int abc_list_selector_background_transition_holo_light = 2131165472;
       public static final int abc_list_selector_disabled_holo_dark = 2131165473;
       public static final int abc_list_selector_disabled_holo_light = 2131165474;
       public static final int abc_list_selector_holo_dark = 2131165475;
       public static final int abc_list_selector_holo_light = 2131165476;
       public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165477;
       public static final int abc_popup_background_mtrl_mult = 2131165478;
       public static final int abc_ratingbar_indicator_material = 2131165479;
       public static final int abc_ratingbar_material = 2131165480;
       public static final int abc_ratingbar_small_material = 2131165481;
       public static final int abc_scrubber_control_off_mtrl_alpha = 2131165482;
       public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165483;
       public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165484;
       public static final int abc_scrubber_primary_mtrl_alpha = 2131165485;
       public static final int abc_scrubber_track_mtrl_alpha = 2131165486;
       public static final int abc_seekbar_thumb_material = 2131165487;
       public static final int abc_seekbar_tick_mark_material = 2131165488;
       public static final int abc_seekbar_track_material = 2131165489;
       public static final int abc_spinner_mtrl_am_alpha = 2131165490;
       public static final int abc_spinner_textfield_background_material = 2131165491;
       public static final int abc_switch_thumb_material = 2131165492;
       public static final int abc_switch_track_mtrl_alpha = 2131165493;
       public static final int abc_tab_indicator_material = 2131165494;
       public static final int abc_tab_indicator_mtrl_alpha = 2131165495;
       public static final int abc_text_cursor_material = 2131165496;
       public static final int abc_text_select_handle_left_mtrl_dark = 2131165497;
       public static final int abc_text_select_handle_left_mtrl_light = 2131165498;
       public static final int abc_text_select_handle_middle_mtrl_dark = 2131165499;
       public static final int abc_text_select_handle_middle_mtrl_light = 2131165500;
       public static final int abc_text_select_handle_right_mtrl_dark = 2131165501;
       public static final int abc_text_select_handle_right_mtrl_light = 2131165502;
       public static final int abc_textfield_activated_mtrl_alpha = 2131165503;
       public static final int abc_textfield_default_mtrl_alpha = 2131165504;
       public static final int abc_textfield_search_activated_mtrl_alpha = 2131165505;
       public static final int abc_textfield_search_default_mtrl_alpha = 2131165506;
       public static final int abc_textfield_search_material = 2131165507;
       public static final int abc_vector_test = 2131165508;
       public static final int accept_phone = 2131165509;
       public static final int aniu = 2131165510;
       public static final int anniu = 2131165511;
       public static final int anythink_browser_close_icon = 2131165512;
       public static final int anythink_browser_left_icon = 2131165513;
       public static final int anythink_browser_refresh_icon = 2131165514;
       public static final int anythink_browser_right_icon = 2131165515;
       public static final int anythink_browser_unleft_icon = 2131165516;
       public static final int anythink_browser_unright_icon = 2131165517;
       public static final int anythink_cm_backward_disabled = 2131165518;
       public static final int anythink_cm_backward_nor = 2131165519;
       public static final int anythink_cm_backward_selected = 2131165520;
       public static final int anythink_cm_end_animation = 2131165521;
       public static final int anythink_cm_exits_nor = 2131165522;
       public static final int anythink_cm_exits_selected = 2131165523;
       public static final int anythink_cm_forward_disabled = 2131165524;
       public static final int anythink_cm_forward_nor = 2131165525;
       public static final int anythink_cm_forward_selected = 2131165526;
       public static final int anythink_cm_head = 2131165527;
       public static final int anythink_cm_highlight = 2131165528;
       public static final int anythink_cm_progress = 2131165529;
       public static final int anythink_cm_refresh_nor = 2131165530;
       public static final int anythink_cm_refresh_selected = 2131165531;
       public static final int anythink_cm_tail = 2131165532;
       public static final int anythink_confirm_dialog_btn_cta = 2131165533;
       public static final int anythink_core_icon_close = 2131165534;
       public static final int anythink_core_loading = 2131165535;
       public static final int anythink_expressad_alertview_bg = 2131165536;
       public static final int anythink_expressad_alertview_cancel_bg = 2131165537;
       public static final int anythink_expressad_alertview_cancel_bg_nor = 2131165538;
       public static final int anythink_expressad_alertview_cancel_bg_pressed = 2131165539;
       public static final int anythink_expressad_alertview_confirm_bg = 2131165540;
       public static final int anythink_expressad_alertview_confirm_bg_nor = 2131165541;
       public static final int anythink_expressad_alertview_confirm_bg_pressed = 2131165542;
       public static final int anythink_expressad_backward = 2131165543;
       public static final int anythink_expressad_exits = 2131165544;
       public static final int anythink_expressad_forward = 2131165545;
       public static final int anythink_expressad_progress_drawable = 2131165546;
       public static final int anythink_expressad_refresh = 2131165547;
       public static final int anythink_myoffer_banner_close = 2131165548;
       public static final int anythink_myoffer_bg_banner = 2131165549;
       public static final int anythink_myoffer_bg_banner_ad_choice = 2131165550;
       public static final int anythink_myoffer_bg_bottom_banner = 2131165551;
       public static final int anythink_myoffer_bg_btn_cta = 2131165552;
       public static final int anythink_myoffer_bg_btn_cta_banner = 2131165553;
       public static final int anythink_myoffer_bg_feedback_button = 2131165554;
       public static final int anythink_myoffer_bg_feedback_button_normal = 2131165555;
       public static final int anythink_myoffer_bg_feedback_button_normal_half_screen = 2131165556;
       public static final int anythink_myoffer_bg_feedback_button_pressed = 2131165557;
       public static final int anythink_myoffer_bg_feedback_dialog = 2131165558;
       public static final int anythink_myoffer_bg_feedback_submit = 2131165559;
       public static final int anythink_myoffer_bg_feedback_submit_normal = 2131165560;
       public static final int anythink_myoffer_bg_feedback_submit_pressed = 2131165561;
       public static final int anythink_myoffer_bg_feedback_textview = 2131165562;
       public static final int anythink_myoffer_bg_feedback_textview_color = 2131165563;
       public static final int anythink_myoffer_bg_feedback_textview_normal = 2131165564;
       public static final int anythink_myoffer_bg_feedback_textview_pressed = 2131165565;
       public static final int anythink_myoffer_bg_native = 2131165566;
       public static final int anythink_myoffer_btn_close = 2131165567;
       public static final int anythink_myoffer_btn_close_pressed = 2131165568;
       public static final int anythink_myoffer_feedback_dialog_close = 2131165569;
       public static final int anythink_myoffer_full_screen_btn_video_mute = 2131165570;
       public static final int anythink_myoffer_half_screen_bg_feedback_button = 2131165571;
       public static final int anythink_myoffer_half_screen_bg_feedback_button_normal = 2131165572;
       public static final int anythink_myoffer_half_screen_bg_feedback_button_pressed = 2131165573;
       public static final int anythink_myoffer_half_screen_bg_feedback_normal = 2131165574;
       public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 2131165575;
       public static final int anythink_myoffer_half_screen_btn_video_mute = 2131165576;
       public static final int anythink_myoffer_half_screen_close = 2131165577;
       public static final int anythink_myoffer_half_screen_close_normal = 2131165578;
       public static final int anythink_myoffer_half_screen_close_pressed = 2131165579;
       public static final int anythink_myoffer_half_screen_video_mute = 2131165580;
       public static final int anythink_myoffer_half_screen_video_no_mute = 2131165581;
       public static final int anythink_myoffer_loading = 2131165582;
       public static final int anythink_myoffer_panel_textview_1 = 2131165583;
       public static final int anythink_myoffer_panel_textview_2 = 2131165584;
       public static final int anythink_myoffer_panel_textview_banner = 2131165585;
       public static final int anythink_myoffer_splash_ad_bg = 2131165586;
       public static final int anythink_myoffer_splash_ad_bg_single = 2131165587;
       public static final int anythink_myoffer_splash_bg_btn_cta_asseblem = 2131165588;
       public static final int anythink_myoffer_splash_bg_btn_cta_single = 2131165589;
       public static final int anythink_myoffer_splash_bg_skip_single = 2131165590;
       public static final int anythink_myoffer_splash_btn = 2131165591;
       public static final int anythink_myoffer_splash_land_bottom_bg = 2131165592;
       public static final int anythink_myoffer_splash_skip_bg = 2131165593;
       public static final int anythink_myoffer_splash_star = 2131165594;
       public static final int anythink_myoffer_splash_star_gray = 2131165595;
       public static final int anythink_myoffer_video_close = 2131165596;
       public static final int anythink_myoffer_video_mute = 2131165597;
       public static final int anythink_myoffer_video_no_mute = 2131165598;
       public static final int anythink_plugin_banner_ad_bg = 2131165599;
       public static final int anythink_plugin_banner_cta_bg = 2131165600;
       public static final int anythink_plugin_banner_icon_close = 2131165601;
       public static final int anythink_plugin_splash_ad_bg = 2131165602;
       public static final int anythink_plugin_splash_ad_logo = 2131165603;
       public static final int anythink_plugin_splash_btn = 2131165604;
       public static final int anythink_plugin_splash_btn_bg = 2131165605;
       public static final int anythink_plugin_splash_default_bg = 2131165606;
       public static final int anythink_plugin_splash_skip_bg = 2131165607;
       public static final int anythink_plugin_splash_star = 2131165608;
       public static final int anythink_plugin_splash_star_gray = 2131165609;
       public static final int anythink_reward_activity_ad_end_land_des_rl_hot = 2131165610;
       public static final int anythink_reward_close = 2131165611;
       public static final int anythink_reward_close_ec = 2131165612;
       public static final int anythink_reward_end_close_shape_oval = 2131165613;
       public static final int anythink_reward_end_land_shape = 2131165614;
       public static final int anythink_reward_end_pager_logo = 2131165615;
       public static final int anythink_reward_end_shape_oval = 2131165616;
       public static final int anythink_reward_flag_cn = 2131165617;
       public static final int anythink_reward_flag_en = 2131165618;
       public static final int anythink_reward_notice = 2131165619;
       public static final int anythink_reward_shape_end_pager = 2131165620;
       public static final int anythink_reward_shape_progress = 2131165621;
       public static final int anythink_reward_sound_close = 2131165622;
       public static final int anythink_reward_sound_open = 2131165623;
       public static final int anythink_reward_user = 2131165624;
       public static final int anythink_reward_vast_end_close = 2131165625;
       public static final int anythink_reward_vast_end_ok = 2131165626;
       public static final int anythink_video_common_full_star = 2131165627;
       public static final int anythink_video_common_full_while_star = 2131165628;
       public static final int anythink_video_common_half_star = 2131165629;
       public static final int auth_auto_loading = 2131165630;
       public static final int auth_good = 2131165631;
       public static final int auth_icon = 2131165632;
       public static final int auth_in_call = 2131165633;
       public static final int auth_lock = 2131165634;
       public static final int auth_pg = 2131165635;
       public static final int auth_ring = 2131165636;
       public static final int auth_set_btn = 2131165637;
       public static final int auth_start = 2131165638;
       public static final int avd_hide_password = 2131165639;
       public static final int avd_show_password = 2131165640;
       public static final int back = 2131165641;
       public static final int bd_bg_square_round_corner_blue = 2131165642;
       public static final int bd_progress_bar_horizontal_blue = 2131165643;
       public static final int bg_account_cash = 2131165644;
       public static final int bg_bottom_tab_view = 2131165645;
       public static final int bg_dialog_video_toast = 2131165646;
       public static final int bg_loading_container = 2131165647;
       public static final int bg_newcomer_reward_bottom = 2131165648;
       public static final int bg_permission_dialog = 2131165649;
       public static final int bg_permission_negative_button = 2131165650;
       public static final int bg_permission_positive_button = 2131165651;
       public static final int bg_privacy_agree_btn = 2131165652;
       public static final int bg_privacy_normal_btn = 2131165653;
       public static final int bg_qfq_user_account_header = 2131165654;
       public static final int bg_qfq_wallet_dialog_header = 2131165655;
       public static final int bg_qfq_wallet_dialog_tips = 2131165656;
       public static final int bg_red_radius_rectangle = 2131165657;
       /**
        * A name that is a prefix of another sorts first: text (2131165658) comes just before text2
        * (2131165659). A new name slots into the sequence by this order, not at the end.
        */
       public static final int bg_show_detail_guide_btn_text = 2131165658;
       public static final int bg_show_detail_guide_btn_text2 = 2131165659;
       public static final int bg_withdraw_tips_dialog = 2131165660;
       public static final int bg_withdraw_verify_code_input = 2131165661;
       public static final int btn_check_box = 2131165662;
       public static final int btn_checkbox_checked_mtrl = 2131165663;
       public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165664;
       public static final int btn_checkbox_unchecked_mtrl = 2131165665;
       public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165666;
       public static final int btn_left_corner = 2131165667;
       public static final int btn_more_gray = 2131165668;
       public static final int btn_more_white = 2131165669;
       public static final int btn_post_video_reward = 2131165670;
       public static final int btn_radio_off_mtrl = 2131165671;
       public static final int btn_radio_off_to_on_mtrl_animation = 2131165672;
       public static final int btn_radio_on_mtrl = 2131165673;
       public static final int btn_radio_on_to_off_mtrl_animation = 2131165674;
       public static final int btn_right_corner = 2131165675;
       public static final int btn_wallet_guide_ok = 2131165676;
       public static final int cl_shape_rectangle_full_radius_alpha_bg = 2131165677;
       public static final int cl_shape_rectangle_top_radius = 2131165678;
       public static final int clear_button = 2131165679;
       public static final int contact_alphabet_bg = 2131165680;
       public static final int contract_check_false_icon = 2131165681;
       public static final int contract_check_true_icon = 2131165682;
       public static final int contract_search_corner_bg = 2131165683;
       public static final int contract_search_icon = 2131165684;
       public static final int contract_setting_bg = 2131165685;
       public static final int design_bottom_navigation_item_background = 2131165686;
       public static final int design_fab_background = 2131165687;
       public static final int design_ic_visibility = 2131165688;
       public static final int design_ic_visibility_off = 2131165689;
       public static final int design_password_eye = 2131165690;
       public static final int design_snackbar_background = 2131165691;
       public static final int emotionstore_progresscancelbtn = 2131165692;
       public static final int ext_ring_icon = 2131165693;
       public static final int five_gray = 2131165694;
       public static final int five_red = 2131165695;
       public static final int gdt_ic_back = 2131165696;
       public static final int gdt_ic_browse = 2131165697;
       public static final int gdt_ic_download = 2131165698;
       public static final int gdt_ic_enter_fullscreen = 2131165699;
       public static final int gdt_ic_exit_fullscreen = 2131165700;
       public static final int gdt_ic_express_back_to_port = 2131165701;
       public static final int gdt_ic_express_close = 2131165702;
       public static final int gdt_ic_express_enter_fullscreen = 2131165703;
       public static final int gdt_ic_express_pause = 2131165704;
       public static final int gdt_ic_express_play = 2131165705;
       public static final int gdt_ic_express_volume_off = 2131165706;
       public static final int gdt_ic_express_volume_on = 2131165707;
       public static final int gdt_ic_gesture_arrow_down = 2131165708;
       public static final int gdt_ic_gesture_arrow_right = 2131165709;
       public static final int gdt_ic_gesture_hand = 2131165710;
       public static final int gdt_ic_native_back = 2131165711;
       public static final int gdt_ic_native_download = 2131165712;
       public static final int gdt_ic_native_volume_off = 2131165713;
       public static final int gdt_ic_native_volume_on = 2131165714;
       public static final int gdt_ic_pause = 2131165715;
       public static final int gdt_ic_play = 2131165716;
       public static final int gdt_ic_progress_thumb_normal = 2131165717;
       public static final int gdt_ic_replay = 2131165718;
       public static final int gdt_ic_seekbar_background = 2131165719;
       public static final int gdt_ic_seekbar_progress = 2131165720;
       public static final int gdt_ic_video_detail_close = 2131165721;
       public static final int gdt_ic_volume_off = 2131165722;
       public static final int gdt_ic_volume_on = 2131165723;
       public static final int guanbi = 2131165724;
       public static final int guanbi2 = 2131165725;
       public static final int guangxiao = 2131165726;
       public static final int head_default = 2131165727;
       public static final int head_phone = 2131165728;
       public static final int ic_mtrl_checked_circle = 2131165729;
       public static final int ic_mtrl_chip_checked_black = 2131165730;
       public static final int ic_mtrl_chip_checked_circle = 2131165731;
       public static final int ic_mtrl_chip_close_circle = 2131165732;
       public static final int ic_set_coin = 2131165733;
       public static final int ic_set_nocoin = 2131165734;
       public static final int ic_set_rotate = 2131165735;
       public static final int ic_set_video = 2131165736;
       public static final int ic_stat_bd_notif_download = 2131165737;
       public static final int icon_default_tab = 2131165738;
       public static final int incoming_setting_succes_bg = 2131165739;
       public static final int jinbi = 2131165740;
       public static final int jsonviewer_minus = 2131165741;
       /**
        * This is the last value of the first run. Entry index 558 is 2131165742 minus 2131165184.
        */
       public static final int jsonviewer_plus = 2131165742;
       /**
        * The values jump here from 2131165742 to 2131165976, a step of 234, so entry indices 559
        * through 791 (233 of them) belong to no name in this table. The table spans indices 239 to
        * 1349, which is 1111 slots. Those slots hold 878 names, and 1111 minus 878 is the same 233.
        * Apart from this one jump, neighbouring names are exactly one apart, so a search that walks
        * from a known value one step at a time must skip this range.
        */
       public static final int keep_phone_ring_bg = 2131165976;
       public static final int keep_video_ring_bg = 2131165977;
       public static final int ksad_ad_dislike_bottom = 2131165978;
       public static final int ksad_ad_dislike_gray = 2131165979;
       public static final int ksad_ad_dislike_white = 2131165980;
       public static final int ksad_app_score_gray = 2131165981;
       public static final int ksad_app_score_half = 2131165982;
       public static final int ksad_app_score_yellow = 2131165983;
       public static final int ksad_arrow_left = 2131165984;
       public static final int ksad_author_icon_bg = 2131165985;
       public static final int ksad_compliance_view_bg = 2131165986;
       public static final int ksad_content_logo_bg = 2131165987;
       public static final int ksad_default_app_icon = 2131165988;
       public static final int ksad_download_progress_mask_bg = 2131165989;
       public static final int ksad_draw_bottom_bg = 2131165990;
       public static final int ksad_draw_card_close = 2131165991;
       public static final int ksad_draw_card_white_bg = 2131165992;
       public static final int ksad_draw_concert_light_bg = 2131165993;
       public static final int ksad_draw_convert_light_press = 2131165994;
       public static final int ksad_draw_convert_light_unpress = 2131165995;
       public static final int ksad_draw_convert_normal_bg = 2131165996;
       public static final int ksad_draw_download_progress = 2131165997;
       public static final int ksad_draw_float_white_bg = 2131165998;
       public static final int ksad_draw_force_look_bg = 2131165999;
       public static final int ksad_ec_new_good_left_icon = 2131166000;
       public static final int ksad_ec_new_good_right_icon = 2131166001;
       public static final int ksad_entry_video_countdown_bg = 2131166002;
       public static final int ksad_feed_app_download_before_bg = 2131166003;
       public static final int ksad_feed_download_progress = 2131166004;
       public static final int ksad_feed_immerse_image_bg = 2131166005;
       public static final int ksad_ic_arrow_right = 2131166006;
       public static final int ksad_ic_fire = 2131166007;
       public static final int ksad_ic_reflux_recommend = 2131166008;
       public static final int ksad_icon_auto_close = 2131166009;
       public static final int ksad_install_tips_bg = 2131166010;
       public static final int ksad_install_tips_btn_install_bg = 2131166011;
       public static final int ksad_install_tips_ic_close = 2131166012;
       public static final int ksad_interstitial_actionbar_app_progress = 2131166013;
       public static final int ksad_interstitial_btn_bg = 2131166014;
       public static final int ksad_interstitial_btn_voice = 2131166015;
       public static final int ksad_interstitial_close = 2131166016;
       public static final int ksad_interstitial_mute = 2131166017;
       public static final int ksad_interstitial_playable_timer_bg = 2131166018;
       public static final int ksad_interstitial_toast_bg = 2131166019;
       public static final int ksad_interstitial_toast_logo = 2131166020;
       public static final int ksad_interstitial_unmute = 2131166021;
       public static final int ksad_interstitial_video_play = 2131166022;
       public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131166023;
       public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131166024;
       public static final int ksad_kwai_loading_view_gradient = 2131166025;
       public static final int ksad_kwai_loading_view_gray = 2131166026;
       public static final int ksad_kwai_loading_view_live = 2131166027;
       public static final int ksad_kwai_loading_view_white = 2131166028;
       public static final int ksad_live_current_introduce_goods_left_icon = 2131166029;
       public static final int ksad_live_goods_cover_bg = 2131166030;
       public static final int ksad_live_kwai_logo = 2131166031;
       public static final int ksad_live_new_goods_discount_bg = 2131166032;
       public static final int ksad_live_shop_yellow_car = 2131166033;
       public static final int ksad_live_top_back = 2131166034;
       public static final int ksad_loading_entry = 2131166035;
       public static final int ksad_logo_gray = 2131166036;
       public static final int ksad_logo_white = 2131166037;
       public static final int ksad_message_toast_2_bg = 2131166038;
       public static final int ksad_message_toast_bg = 2131166039;
       public static final int ksad_native_video_duration_bg = 2131166040;
       public static final int ksad_navi_back_selector = 2131166041;
       public static final int ksad_navi_close_selector = 2131166042;
       public static final int ksad_navigation_back = 2131166043;
       public static final int ksad_navigation_back_pressed = 2131166044;
       public static final int ksad_navigation_close = 2131166045;
       public static final int ksad_navigation_close_pressed = 2131166046;
       public static final int ksad_new_goods_up_buy__icon = 2131166047;
       public static final int ksad_notification_control_btn_bg_checked = 2131166048;
       public static final int ksad_notification_control_btn_bg_unchecked = 2131166049;
       public static final int ksad_notification_default_icon = 2131166050;
       public static final int ksad_notification_install_bg = 2131166051;
       public static final int ksad_notification_progress = 2131166052;
       public static final int ksad_notification_small_icon = 2131166053;
       public static final int ksad_page_close = 2131166054;
       public static final int ksad_photo_default_author_icon = 2131166055;
       public static final int ksad_realted_video_cover_bg = 2131166056;
       public static final int ksad_reflux_actionbar_bg = 2131166057;
       public static final int ksad_reflux_card_cover = 2131166058;
       public static final int ksad_reflux_card_divider = 2131166059;
       public static final int ksad_reflux_left_app_download_before_bg = 2131166060;
       public static final int ksad_reflux_left_download_progress = 2131166061;
       public static final int ksad_reflux_title_bg = 2131166062;
       public static final int ksad_reflux_top_app_download_before_bg = 2131166063;
       public static final int ksad_reflux_top_download_progress = 2131166064;
       /**
        * The 40 frames 000 to 039 run from 2131166065 to 2131166104 with no holes. Frame i is
        * therefore 2131166065 plus i in this table; for example, frame 039 is 2131166065 plus 39,
        * which is 2131166104. This holds only while no name sorting between ksad_refresh_gradient_000
        * and ksad_refresh_gradient_039 is added.
        */
       public static final int ksad_refresh_gradient_000 = 2131166065;
       public static final int ksad_refresh_gradient_001 = 2131166066;
       public static final int ksad_refresh_gradient_002 = 2131166067;
       public static final int ksad_refresh_gradient_003 = 2131166068;
       public static final int ksad_refresh_gradient_004 = 2131166069;
       public static final int ksad_refresh_gradient_005 = 2131166070;
       public static final int ksad_refresh_gradient_006 = 2131166071;
       public static final int ksad_refresh_gradient_007 = 2131166072;
       public static final int ksad_refresh_gradient_008 = 2131166073;
       public static final int ksad_refresh_gradient_009 = 2131166074;
       public static final int ksad_refresh_gradient_010 = 2131166075;
       public static final int ksad_refresh_gradient_011 = 2131166076;
       public static final int ksad_refresh_gradient_012 = 2131166077;
       public static final int ksad_refresh_gradient_013 = 2131166078;
       public static final int ksad_refresh_gradient_014 = 2131166079;
       public static final int ksad_refresh_gradient_015 = 2131166080;
       public static final int ksad_refresh_gradient_016 = 2131166081;
       public static final int ksad_refresh_gradient_017 = 2131166082;
       public static final int ksad_refresh_gradient_018 = 2131166083;
       public static final int ksad_refresh_gradient_019 = 2131166084;
       public static final int ksad_refresh_gradient_020 = 2131166085;
       public static final int ksad_refresh_gradient_021 = 2131166086;
       public static final int ksad_refresh_gradient_022 = 2131166087;
       public static final int ksad_refresh_gradient_023 = 2131166088;
       public static final int ksad_refresh_gradient_024 = 2131166089;
       public static final int ksad_refresh_gradient_025 = 2131166090;
       public static final int ksad_refresh_gradient_026 = 2131166091;
       public static final int ksad_refresh_gradient_027 = 2131166092;
       public static final int ksad_refresh_gradient_028 = 2131166093;
       public static final int ksad_refresh_gradient_029 = 2131166094;
       public static final int ksad_refresh_gradient_030 = 2131166095;
       public static final int ksad_refresh_gradient_031 = 2131166096;
       public static final int ksad_refresh_gradient_032 = 2131166097;
       public static final int ksad_refresh_gradient_033 = 2131166098;
       public static final int ksad_refresh_gradient_034 = 2131166099;
       public static final int ksad_refresh_gradient_035 = 2131166100;
       public static final int ksad_refresh_gradient_036 = 2131166101;
       public static final int ksad_refresh_gradient_037 = 2131166102;
       public static final int ksad_refresh_gradient_038 = 2131166103;
       public static final int ksad_refresh_gradient_039 = 2131166104;
       /**
        * Like the gradient run, the 40 grey frames are contiguous: frame i is 2131166105 plus i,
        * ending at 2131166144. The grey run starts one past the last gradient frame, so adding or
        * removing a gradient frame would move every grey value.
        */
       public static final int ksad_refresh_grey_000 = 2131166105;
       public static final int ksad_refresh_grey_001 = 2131166106;
       public static final int ksad_refresh_grey_002 = 2131166107;
       public static final int ksad_refresh_grey_003 = 2131166108;
       public static final int ksad_refresh_grey_004 = 2131166109;
       public static final int ksad_refresh_grey_005 = 2131166110;
       public static final int ksad_refresh_grey_006 = 2131166111;
       public static final int ksad_refresh_grey_007 = 2131166112;
       public static final int ksad_refresh_grey_008 = 2131166113;
       public static final int ksad_refresh_grey_009 = 2131166114;
       public static final int ksad_refresh_grey_010 = 2131166115;
       public static final int ksad_refresh_grey_011 = 2131166116;
       public static final int ksad_refresh_grey_012 = 2131166117;
       public static final int ksad_refresh_grey_013 = 2131166118;
       public static final int ksad_refresh_grey_014 = 2131166119;
       public static final int ksad_refresh_grey_015 = 2131166120;
       public static final int ksad_refresh_grey_016 = 2131166121;
       public static final int ksad_refresh_grey_017 = 2131166122;
       public static final int ksad_refresh_grey_018 = 2131166123;
       public static final int ksad_refresh_grey_019 = 2131166124;
       public static final int ksad_refresh_grey_020 = 2131166125;
       public static final int ksad_refresh_grey_021 = 2131166126;
       public static final int ksad_refresh_grey_022 = 2131166127;
       public static final int ksad_refresh_grey_023 = 2131166128;
       public static final int ksad_refresh_grey_024 = 2131166129;
       public static final int ksad_refresh_grey_025 = 2131166130;
       public static final int ksad_refresh_grey_026 = 2131166131;
       public static final int ksad_refresh_grey_027 = 2131166132;
       public static final int ksad_refresh_grey_028 = 2131166133;
       public static final int ksad_refresh_grey_029 = 2131166134;
       public static final int ksad_refresh_grey_030 = 2131166135;
       public static final int ksad_refresh_grey_031 = 2131166136;
       public static final int ksad_refresh_grey_032 = 2131166137;
       public static final int ksad_refresh_grey_033 = 2131166138;
       public static final int ksad_refresh_grey_034 = 2131166139;
       public static final int ksad_refresh_grey_035 = 2131166140;
       public static final int ksad_refresh_grey_036 = 2131166141;
       public static final int ksad_refresh_grey_037 = 2131166142;
       public static final int ksad_refresh_grey_038 = 2131166143;
       public static final int ksad_refresh_grey_039 = 2131166144;
       /**
        * The live frames are frame i equal to 2131166145 plus i, for i from 0 to 39, ending at
        * 2131166184.
        */
       public static final int ksad_refresh_live_000 = 2131166145;
       public static final int ksad_refresh_live_001 = 2131166146;
       public static final int ksad_refresh_live_002 = 2131166147;
       public static final int ksad_refresh_live_003 = 2131166148;
       public static final int ksad_refresh_live_004 = 2131166149;
       public static final int ksad_refresh_live_005 = 2131166150;
       public static final int ksad_refresh_live_006 = 2131166151;
       public static final int ksad_refresh_live_007 = 2131166152;
       public static final int ksad_refresh_live_008 = 2131166153;
       public static final int ksad_refresh_live_009 = 2131166154;
       public static final int ksad_refresh_live_010 = 2131166155;
       public static final int ksad_refresh_live_011 = 2131166156;
       public static final int ksad_refresh_live_012 = 2131166157;
       public static final int ksad_refresh_live_013 = 2131166158;
       public static final int ksad_refresh_live_014 = 2131166159;
       public static final int ksad_refresh_live_015 = 2131166160;
       public static final int ksad_refresh_live_016 = 2131166161;
       public static final int ksad_refresh_live_017 = 2131166162;
       public static final int ksad_refresh_live_018 = 2131166163;
       public static final int ksad_refresh_live_019 = 2131166164;
       public static final int ksad_refresh_live_020 = 2131166165;
       public static final int ksad_refresh_live_021 = 2131166166;
       public static final int ksad_refresh_live_022 = 2131166167;
       public static final int ksad_refresh_live_023 = 2131166168;
       public static final int ksad_refresh_live_024 = 2131166169;
       public static final int ksad_refresh_live_025 = 2131166170;
       public static final int ksad_refresh_live_026 = 2131166171;
       public static final int ksad_refresh_live_027 = 2131166172;
       public static final int ksad_refresh_live_028 = 2131166173;
       public static final int ksad_refresh_live_029 = 2131166174;
       public static final int ksad_refresh_live_030 = 2131166175;
       public static final int ksad_refresh_live_031 = 2131166176;
       public static final int ksad_refresh_live_032 = 2131166177;
       public static final int ksad_refresh_live_033 = 2131166178;
       public static final int ksad_refresh_live_034 = 2131166179;
       public static final int ksad_refresh_live_035 = 2131166180;
       public static final int ksad_refresh_live_036 = 2131166181;
       public static final int ksad_refresh_live_037 = 2131166182;
       public static final int ksad_refresh_live_038 = 2131166183;
       public static final int ksad_refresh_live_039 = 2131166184;
       /**
        * The white frames are frame i equal to 2131166185 plus i, for i from 0 to 39, ending at
        * 2131166224. This is the last of the four 40-frame runs, which occupy 160 consecutive values
        * in total.
        */
       public static final int ksad_refresh_white_000 = 2131166185;
       public static final int ksad_refresh_white_001 = 2131166186;
       public static final int ksad_refresh_white_002 = 2131166187;
       public static final int ksad_refresh_white_003 = 2131166188;
       public static final int ksad_refresh_white_004 = 2131166189;
       public static final int ksad_refresh_white_005 = 2131166190;
       public static final int ksad_refresh_white_006 = 2131166191;
       public static final int ksad_refresh_white_007 = 2131166192;
       public static final int ksad_refresh_white_008 = 2131166193;
       public static final int ksad_refresh_white_009 = 2131166194;
       public static final int ksad_refresh_white_010 = 2131166195;
       public static final int ksad_refresh_white_011 = 2131166196;
       public static final int ksad_refresh_white_012 = 2131166197;
       public static final int ksad_refresh_white_013 = 2131166198;
       public static final int ksad_refresh_white_014 = 2131166199;
       public static final int ksad_refresh_white_015 = 2131166200;
       public static final int ksad_refresh_white_016 = 2131166201;
       public static final int ksad_refresh_white_017 = 2131166202;
       public static final int ksad_refresh_white_018 = 2131166203;
       public static final int ksad_refresh_white_019 = 2131166204;
       public static final int ksad_refresh_white_020 = 2131166205;
       public static final int ksad_refresh_white_021 = 2131166206;
       public static final int ksad_refresh_white_022 = 2131166207;
       public static final int ksad_refresh_white_023 = 2131166208;
       public static final int ksad_refresh_white_024 = 2131166209;
       public static final int ksad_refresh_white_025 = 2131166210;
       public static final int ksad_refresh_white_026 = 2131166211;
       public static final int ksad_refresh_white_027 = 2131166212;
       public static final int ksad_refresh_white_028 = 2131166213;
       public static final int ksad_refresh_white_029 = 2131166214;
       public static final int ksad_refresh_white_030 = 2131166215;
       public static final int ksad_refresh_white_031 = 2131166216;
       public static final int ksad_refresh_white_032 = 2131166217;
       public static final int ksad_refresh_white_033 = 2131166218;
       public static final int ksad_refresh_white_034 = 2131166219;
       public static final int ksad_refresh_white_035 = 2131166220;
       public static final int ksad_refresh_white_036 = 2131166221;
       public static final int ksad_refresh_white_037 = 2131166222;
       public static final int ksad_refresh_white_038 = 2131166223;
       public static final int ksad_refresh_white_039 = 2131166224;
       public static final int ksad_reward_apk_rating_bar = 2131166225;
       public static final int ksad_reward_apk_stars_divider = 2131166226;
       public static final int ksad_reward_apk_tags_divider = 2131166227;
       public static final int ksad_reward_call_bg = 2131166228;
       public static final int ksad_reward_card_bg = 2131166229;
       public static final int ksad_reward_card_close = 2131166230;
       public static final int ksad_reward_card_coupon_bg = 2131166231;
       public static final int ksad_reward_card_coupon_bg_orange = 2131166232;
       public static final int ksad_reward_card_tag_bg = 2131166233;
       public static final int ksad_reward_end_replay = 2131166234;
       public static final int ksad_reward_follow_add = 2131166235;
       public static final int ksad_reward_follow_arrow_down = 2131166236;
       public static final int ksad_reward_follow_arrow_down_orange = 2131166237;
       public static final int ksad_reward_icon_detail = 2131166238;
       public static final int ksad_reward_icon_end = 2131166239;
       public static final int ksad_reward_install_btn_bg = 2131166240;
       public static final int ksad_reward_open_land_page_time_bg = 2131166241;
       public static final int ksad_reward_reflux_recommand = 2131166242;
       public static final int ksad_reward_reflux_title_close = 2131166243;
       public static final int ksad_reward_step_big_icon_forground = 2131166244;
       public static final int ksad_reward_step_icon_bg_unchecked = 2131166245;
       public static final int ksad_reward_step_icon_checked = 2131166246;
       public static final int ksad_reward_task_dialog_bg = 2131166247;
       public static final int ksad_sdk_logo = 2131166248;
       public static final int ksad_seekbar_btn_slider = 2131166249;
       public static final int ksad_seekbar_btn_slider_gray = 2131166250;
       public static final int ksad_skip_view_bg = 2131166251;
       public static final int ksad_splash_actionbar_bg = 2131166252;
       public static final int ksad_splash_logo = 2131166253;
       public static final int ksad_splash_logo_bg = 2131166254;
       public static final int ksad_splash_mute = 2131166255;
       public static final int ksad_splash_mute_pressed = 2131166256;
       public static final int ksad_splash_preload = 2131166257;
       public static final int ksad_splash_sound_selector = 2131166258;
       public static final int ksad_splash_unmute = 2131166259;
       public static final int ksad_splash_unmute_pressed = 2131166260;
       public static final int ksad_splash_vplus_close = 2131166261;
       public static final int ksad_star_checked = 2131166262;
       public static final int ksad_star_unchecked = 2131166263;
       public static final int ksad_toast_text = 2131166264;
       public static final int ksad_trend_panel_item_cover_bg = 2131166265;
       public static final int ksad_tube_episode_cover_bg = 2131166266;
       public static final int ksad_video_actionbar_app_progress = 2131166267;
       public static final int ksad_video_actionbar_cover_bg = 2131166268;
       public static final int ksad_video_actionbar_cover_normal = 2131166269;
       public static final int ksad_video_actionbar_cover_pressed = 2131166270;
       public static final int ksad_video_actionbar_h5_bg = 2131166271;
       public static final int ksad_video_app_12_bg = 2131166272;
       public static final int ksad_video_app_16_bg = 2131166273;
       public static final int ksad_video_app_20_bg = 2131166274;
       public static final int ksad_video_btn_bg = 2131166275;
       public static final int ksad_video_closedialog_bg = 2131166276;
       public static final int ksad_video_install_bg = 2131166277;
       public static final int ksad_video_play = 2131166278;
       public static final int ksad_video_player_back_btn = 2131166279;
       public static final int ksad_video_player_exit_fullscreen_btn = 2131166280;
       public static final int ksad_video_player_fullscreen_btn = 2131166281;
       public static final int ksad_video_player_pause_btn = 2131166282;
       public static final int ksad_video_player_pause_center = 2131166283;
       public static final int ksad_video_player_play_btn = 2131166284;
       public static final int ksad_video_player_play_center = 2131166285;
       public static final int ksad_video_progress = 2131166286;
       public static final int ksad_video_progress_normal = 2131166287;
       public static final int ksad_video_reward_icon = 2131166288;
       public static final int ksad_video_skip_icon = 2131166289;
       public static final int ksad_video_sound_close = 2131166290;
       public static final int ksad_video_sound_open = 2131166291;
       public static final int ksad_video_sound_selector = 2131166292;
       public static final int ksad_wallpaper_icon = 2131166293;
       public static final int ksad_web_exit_intercept_dialog_bg = 2131166294;
       public static final int ksad_web_exit_intercept_negative_btn_bg = 2131166295;
       public static final int ksad_web_exit_intercept_positive_btn_bg = 2131166296;
       public static final int ksad_web_tip_bar_close_button = 2131166297;
       public static final int line_diviver = 2131166298;
       public static final int loading_corner_dialog = 2131166299;
       public static final int love_detail_nor_icon = 2131166300;
       public static final int love_detail_sel_icon = 2131166301;
       public static final int love_nor_icon = 2131166302;
       public static final int love_sel_icon = 2131166303;
       public static final int main_home_nor_icon = 2131166304;
       public static final int main_home_sel_icon = 2131166305;
       public static final int main_mine_nor_icon = 2131166306;
       public static final int main_mine_sel_icon = 2131166307;
       public static final int main_qfq_nor_icon = 2131166308;
       public static final int main_qfq_sel_icon = 2131166309;
       public static final int main_ring_nor_icon = 2131166310;
       public static final int main_ring_sel_icon = 2131166311;
       public static final int main_video_nor_icon = 2131166312;
       public static final int main_video_sel_icon = 2131166313;
       public static final int material_ic_calendar_black_24dp = 2131166314;
       public static final int material_ic_clear_black_24dp = 2131166315;
       public static final int material_ic_edit_black_24dp = 2131166316;
       public static final int material_ic_keyboard_arrow_left_black_24dp = 2131166317;
       public static final int material_ic_keyboard_arrow_right_black_24dp = 2131166318;
       public static final int material_ic_menu_arrow_down_black_24dp = 2131166319;
       public static final int material_ic_menu_arrow_up_black_24dp = 2131166320;
       public static final int material_item_background = 2131166321;
       public static final int mouse_cursor = 2131166322;
       public static final int mtrl_dialog_background = 2131166323;
       public static final int mtrl_dropdown_arrow = 2131166324;
       public static final int mtrl_ic_arrow_drop_down = 2131166325;
       public static final int mtrl_ic_arrow_drop_up = 2131166326;
       public static final int mtrl_ic_cancel = 2131166327;
       public static final int mtrl_ic_error = 2131166328;
       public static final int mtrl_popupmenu_background = 2131166329;
       public static final int mtrl_popupmenu_background_dark = 2131166330;
       public static final int mtrl_tabs_default_indicator = 2131166331;
       public static final int navigation_empty_icon = 2131166332;
       public static final int normal_btn = 2131166333;
       public static final int notification_action_background = 2131166334;
       public static final int notification_bg = 2131166335;
       public static final int notification_bg_low = 2131166336;
       public static final int notification_bg_low_normal = 2131166337;
       public static final int notification_bg_low_pressed = 2131166338;
       public static final int notification_bg_normal = 2131166339;
       public static final int notification_bg_normal_pressed = 2131166340;
       public static final int notification_icon_background = 2131166341;
       public static final int notification_template_icon_bg = 2131166342;
       public static final int notification_template_icon_low_bg = 2131166343;
       public static final int notification_tile_bg = 2131166344;
       public static final int notify_panel_notification_icon_bg = 2131166345;
       public static final int orange_hor_progress = 2131166346;
       public static final int phone_state_alert_dialog = 2131166347;
       public static final int pop_more_close_icon = 2131166348;
       public static final int pop_more_open_icon = 2131166349;
       public static final int privacy_agree_icon = 2131166350;
       public static final int privacy_big_icon = 2131166351;
       public static final int privacy_corner_bg = 2131166352;
       public static final int putong = 2131166353;
       public static final int qfq_ad_arrow = 2131166354;
       public static final int qfq_ad_arrow_wh = 2131166355;
       public static final int qfq_btn_app_upgrade_close = 2131166356;
       public static final int qfq_btn_app_upgrade_dark = 2131166357;
       public static final int qfq_btn_app_upgrade_light = 2131166358;
       public static final int qfq_dl_reward_btn_shape = 2131166359;
       public static final int qfq_dw_reward_btn_shape = 2131166360;
       public static final int qfq_iv_app_upgrade_logo = 2131166361;
       public static final int qfq_loading = 2131166362;
       public static final int qfq_normal_battery = 2131166363;
       public static final int qfq_normal_bg = 2131166364;
       public static final int qfq_normal_exit = 2131166365;
       public static final int qfq_normal_menu_bg = 2131166366;
       public static final int qfq_normal_open = 2131166367;
       public static final int qfq_normal_phone = 2131166368;
       public static final int qfq_normal_pic = 2131166369;
       public static final int qfq_normal_set = 2131166370;
       public static final int qfq_normal_set_bg = 2131166371;
       public static final int qfq_normal_setting = 2131166372;
       public static final int qfq_normal_stop = 2131166373;
       public static final int qfq_noti_white = 2131166374;
       public static final int qfq_pack_video_icon = 2131166375;
       public static final int qfq_pack_video_white_icon = 2131166376;
       /**
        * The numbering starts at 01, not 00, so page n for n from 1 to 12 is 2131166376 plus n. Page
        * 01 is 2131166377 and page 12 is 2131166388. An index of 0 or 13 lands on a neighbouring name,
        * not on a page of this set.
        */
       public static final int qfq_page_ad_get_01 = 2131166377;
       public static final int qfq_page_ad_get_02 = 2131166378;
       public static final int qfq_page_ad_get_03 = 2131166379;
       public static final int qfq_page_ad_get_04 = 2131166380;
       public static final int qfq_page_ad_get_05 = 2131166381;
       public static final int qfq_page_ad_get_06 = 2131166382;
       public static final int qfq_page_ad_get_07 = 2131166383;
       public static final int qfq_page_ad_get_08 = 2131166384;
       public static final int qfq_page_ad_get_09 = 2131166385;
       public static final int qfq_page_ad_get_10 = 2131166386;
       public static final int qfq_page_ad_get_11 = 2131166387;
       public static final int qfq_page_ad_get_12 = 2131166388;
       /**
        * This sits at 2131166389, right after page 12, because "anim" sorts after "12". Counting past
        * the last numbered page therefore reaches this name rather than failing.
        */
       public static final int qfq_page_ad_get_anim = 2131166389;
       public static final int qfq_popwindow_btn_v2 = 2131166390;
       public static final int qfq_popwindow_reward_btn_shape = 2131166391;
       public static final int qfq_popwindow_timer_btn_shape = 2131166392;
       public static final int qfq_popwindow_topbg_btn_shape = 2131166393;
       public static final int qfq_red_pack_bg = 2131166394;
       public static final int qfq_red_pack_bg_2 = 2131166395;
       public static final int qfq_red_pack_click_bg = 2131166396;
       public static final int qfq_red_pack_close = 2131166397;
       public static final int qfq_red_pack_open = 2131166398;
       public static final int qfq_red_pack_unclick_bg = 2131166399;
       public static final int qfq_red_take_bg = 2131166400;
       public static final int qfq_red_take_tip_bg = 2131166401;
       public static final int qfq_reward_progress = 2131166402;
       public static final int qfq_ripple_bg = 2131166403;
       public static final int qfq_shape_dialog_white_bg = 2131166404;
       public static final int qfq_splash_progress = 2131166405;
       public static final int qfq_web_404 = 2131166406;
       public static final int qfq_web_error = 2131166407;
       public static final int qfq_web_one_back = 2131166408;
       public static final int qfq_web_one_close = 2131166409;
       public static final int qfq_web_one_refresh = 2131166410;
       public static final int qfq_web_refresh_btn_bg = 2131166411;
       public static final int qfq_web_three_back = 2131166412;
       public static final int qfq_web_three_close = 2131166413;
       public static final int qfq_web_three_refresh = 2131166414;
       public static final int qipao3 = 2131166415;
       public static final int reject_phone = 2131166416;
       public static final int round = 2131166417;
       public static final int sample_footer_loading = 2131166418;
       public static final int sample_footer_loading_progress = 2131166419;
       public static final int search = 2131166420;
       public static final int search_bar_edit_normal = 2131166421;
       public static final int search_bar_edit_pressed = 2131166422;
       public static final int search_bar_icon_normal = 2131166423;
       public static final int selector_checkbox_contact = 2131166424;
       public static final int selector_external_ad_optimize_bg = 2131166425;
       public static final int setted_corner_bg = 2131166426;
       public static final int setting_all_ring_bg = 2131166427;
       public static final int setting_close_ring_bg = 2131166428;
       public static final int setting_ta_ring_bg = 2131166429;
       public static final int shade_bg = 2131166430;
       public static final int shape_default_img_bg = 2131166431;
       public static final int shape_external_ad_battery2_bg = 2131166432;
       public static final int shape_external_ad_battery_bg = 2131166433;
       public static final int shape_external_ad_dialog_bg = 2131166434;
       public static final int shape_external_ad_gray_btn = 2131166435;
       public static final int shape_external_ad_home_bg = 2131166436;
       public static final int shape_external_ad_later_tv = 2131166437;
       public static final int shape_external_ad_optimize_normal_bg = 2131166438;
       public static final int shape_external_ad_optimize_select_bg = 2131166439;
       public static final int shape_external_ad_pink_btn = 2131166440;
       public static final int shape_external_ad_pink_gradient_btn = 2131166441;
       public static final int shape_external_ad_progress2_bg = 2131166442;
       public static final int shape_external_ad_progress_bg = 2131166443;
       public static final int shape_qfq_splash = 2131166444;
       public static final int shape_usercenter_btn_bg = 2131166445;
       public static final int shape_usercenter_money_bg = 2131166446;
       public static final int shape_usercenter_tab_bg = 2131166447;
       public static final int shape_withdraw_bg = 2131166448;
       public static final int show_defend_icon = 2131166449;
       public static final int show_detail_down_bg = 2131166450;
       public static final int show_detail_nosound = 2131166451;
       public static final int show_detail_phone_bg = 2131166452;
       public static final int show_detail_sound = 2131166453;
       public static final int show_detail_up_bg = 2131166454;
       public static final int show_detail_wechat_bg = 2131166455;
       public static final int show_head_toast_bg = 2131166456;
       public static final int show_setting_icon = 2131166457;
       public static final int sidebar_background = 2131166458;
       public static final int sign_bg = 2131166459;
       public static final int sign_more_btn = 2131166460;
       public static final int sign_qipao = 2131166461;
       public static final int sign_red_btn_bg = 2131166462;
       public static final int sign_reward_close = 2131166463;
       public static final int sign_reward_title = 2131166464;
       public static final int sign_reward_title1 = 2131166465;
       public static final int solid_divider_ccc = 2131166466;
       public static final int solid_divider_fff = 2131166467;
       public static final int ten_gray = 2131166468;
       public static final int ten_gray_big = 2131166469;
       public static final int ten_green_big = 2131166470;
       public static final int ten_red = 2131166471;
       public static final int ten_red_big = 2131166472;
       public static final int test_custom_background = 2131166473;
       public static final int text_field = 2131166474;
       /**
        * Each plain name is followed at once by its _get partner, so the two kinds alternate. tianN is
        * 2131166473 plus 2 times N, and tianN_get is one more than that. For N = 1 this gives
        * 2131166475 and 2131166476; for N = 7 it gives 2131166487 and 2131166488. Stepping by one from
        * tian1 alternates between the two kinds, so a stride of two is needed to stay on one kind.
        */
       public static final int tian1 = 2131166475;
       public static final int tian1_get = 2131166476;
       public static final int tian2 = 2131166477;
       public static final int tian2_get = 2131166478;
       public static final int tian3 = 2131166479;
       public static final int tian3_get = 2131166480;
       public static final int tian4 = 2131166481;
       public static final int tian4_get = 2131166482;
       public static final int tian5 = 2131166483;
       public static final int tian5_get = 2131166484;
       public static final int tian6 = 2131166485;
       public static final int tian6_get = 2131166486;
       public static final int tian7 = 2131166487;
       public static final int tian7_get = 2131166488;
       /**
        * tian_dark follows tian7_get because the underscore sorts after the digits. The ids for
        * numbered days therefore stop at 2131166488.
        */
       public static final int tian_dark = 2131166489;
       public static final int tian_gray_bottom = 2131166490;
       public static final int tian_green_bottom = 2131166491;
       public static final int tian_light = 2131166492;
       public static final int tian_orange_bottom = 2131166493;
       public static final int tmp_get_permission = 2131166494;
       public static final int tmp_no_permission = 2131166495;
       public static final int tongzhi = 2131166496;
       public static final int tooltip_frame_dark = 2131166497;
       public static final int tooltip_frame_light = 2131166498;
       public static final int tt_appdownloader_action_bg = 2131166499;
       public static final int tt_appdownloader_action_new_bg = 2131166500;
       public static final int tt_appdownloader_ad_detail_download_progress = 2131166501;
       public static final int tt_appdownloader_detail_download_success_bg = 2131166502;
       public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166503;
       public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166504;
       public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166505;
       public static final int ttdownloader_bg_appinfo_btn = 2131166506;
       public static final int ttdownloader_bg_appinfo_dialog = 2131166507;
       public static final int ttdownloader_bg_button_blue_corner = 2131166508;
       public static final int ttdownloader_bg_kllk_btn1 = 2131166509;
       public static final int ttdownloader_bg_kllk_btn2 = 2131166510;
       public static final int ttdownloader_bg_transparent = 2131166511;
       public static final int ttdownloader_bg_white_corner = 2131166512;
       public static final int ttdownloader_dash_line = 2131166513;
       public static final int ttdownloader_icon_back_arrow = 2131166514;
       public static final int ttdownloader_icon_download = 2131166515;
       public static final int ttdownloader_icon_yes = 2131166516;
       public static final int user_coin_agreement = 2131166517;
       public static final int user_coin_bean = 2131166518;
       public static final int user_coin_feedback = 2131166519;
       public static final int user_coin_icon = 2131166520;
       public static final int user_coin_netflow = 2131166521;
       public static final int user_coin_person = 2131166522;
       public static final int user_coin_privacy = 2131166523;
       public static final int user_coin_settings = 2131166524;
       public static final int user_coin_version = 2131166525;
       public static final int user_coin_withdraw = 2131166526;
       public static final int utils_toast_bg = 2131166527;
       public static final int video = 2131166528;
       public static final int view_red_dot = 2131166529;
       public static final int welcome_big_pic = 2131166530;
       public static final int welcome_small_pic = 2131166531;
       public static final int xjinbi = 2131166532;
       /**
        * This is the highest value in the table: 2131166533 minus 2131165184 gives entry index 1349,
        * far below the 65535 that the 16-bit entry field allows.
        */
       public static final int zuigao = 2131166533;

       /**
        * The private constructor and the final class leave the fields as the only use of this type: it
        * cannot be created or extended from outside.
        */
       private drawable() {
       }
    }

    /**
     * Holds only int constants, one per view id name, with no state or behaviour. The class is final
     * and its only constructor is private, so it can be neither subclassed nor instantiated from
     * outside. The constants are meant to be read statically.
     */
    public static final class id {
      /**
       * Every field in this class is static final int with a literal initializer, which makes each one
       * a compile-time constant in Java. When code that reads such a field is compiled, the number is
       * copied into that code's own class file. Changing a value here therefore has no effect on
       * callers that are not recompiled, and they keep the old number. A hand edit to one value can
       * leave this class and its callers disagreeing.
       */
      public static final int BOTTOM_END = 2131230721;

      public static final int BOTTOM_START = 2131230722;

      public static final int BaseQuickAdapter_databinding_support = 2131230723;

      public static final int BaseQuickAdapter_dragging_support = 2131230724;

      public static final int BaseQuickAdapter_swiping_support = 2131230725;

      public static final int BaseQuickAdapter_viewholder_support = 2131230726;

      /**
       * Values rise strictly from top to bottom but are not contiguous.
       * BaseQuickAdapter_viewholder_support above is 2131230726 and FixedBehind here is 2131230729, so
       * 2131230727 and 2131230728 belong to no constant in this class. Across the whole class, the
       * first value is 2131230721 and the last is 2131232293, a span of 1573 numbers. Only 1519
       * constants are declared, which leaves 54 numbers in that span unused. Any added constant must
       * not reuse a value already held by another field here.
       */
      public static final int FixedBehind = 2131230729;

      public static final int FixedFront = 2131230730;

      public static final int MatchLayout = 2131230732;

      public static final int NO_DEBUG = 2131230733;

      public static final int SHOW_ALL = 2131230735;

      public static final int SHOW_PATH = 2131230736;

      public static final int SHOW_PROGRESS = 2131230737;

      public static final int Scale = 2131230739;

      public static final int TOP_END = 2131230740;

      public static final int TOP_START = 2131230741;

      public static final int Translate = 2131230742;

      /**
       * Every name starting with an upper-case letter sits above every lower-case one, because
       * upper-case letters sort before lower-case ones in character order. That is why Translate comes
       * just before absolute, and why the values keep rising across that boundary.
       */
      public static final int absolute = 2131230743;

      public static final int accelerate = 2131230744;

      public static final int accessibility_action_clickable_span = 2131230745;

      /**
       * Names are listed in plain character order, not by the numeric value of their suffix. So
       * accessibility_custom_action_1 is followed by _10 through _19, then _2, _20 to _29, _3, _30,
       * _31, _4 and onward. Values rise by one along this listed order, not along the suffix. For
       * example, _0 is 2131230746 and _2 is 2131230758, twelve higher rather than two.
       */
      public static final int accessibility_custom_action_0 = 2131230746;

      public static final int accessibility_custom_action_1 = 2131230747;

      public static final int accessibility_custom_action_10 = 2131230748;

      public static final int accessibility_custom_action_11 = 2131230749;

      public static final int accessibility_custom_action_12 = 2131230750;

      public static final int accessibility_custom_action_13 = 2131230751;

      public static final int accessibility_custom_action_14 = 2131230752;

      public static final int accessibility_custom_action_15 = 2131230753;

      public static final int accessibility_custom_action_16 = 2131230754;

      public static final int accessibility_custom_action_17 = 2131230755;

      public static final int accessibility_custom_action_18 = 2131230756;

      public static final int accessibility_custom_action_19 = 2131230757;

      public static final int accessibility_custom_action_2 = 2131230758;

      public static final int accessibility_custom_action_20 = 2131230759;

      public static final int accessibility_custom_action_21 = 2131230760;

      public static final int accessibility_custom_action_22 = 2131230761;

      public static final int accessibility_custom_action_23 = 2131230762;

      public static final int accessibility_custom_action_24 = 2131230763;

      public static final int accessibility_custom_action_25 = 2131230764;

      public static final int accessibility_custom_action_26 = 2131230765;

      public static final int accessibility_custom_action_27 = 2131230766;

      public static final int accessibility_custom_action_28 = 2131230767;

      public static final int accessibility_custom_action_29 = 2131230768;

      public static final int accessibility_custom_action_3 = 2131230769;

      public static final int accessibility_custom_action_30 = 2131230770;

      public static final int accessibility_custom_action_31 = 2131230771;

      public static final int accessibility_custom_action_4 = 2131230772;

      public static final int accessibility_custom_action_5 = 2131230773;

      public static final int accessibility_custom_action_6 = 2131230774;

      public static final int accessibility_custom_action_7 = 2131230775;

      public static final int accessibility_custom_action_8 = 2131230776;

      public static final int accessibility_custom_action_9 = 2131230777;

      public static final int action0 = 2131230778;

      public static final int action_bar = 2131230779;

      public static final int action_bar_activity_content = 2131230780;

      public static final int action_bar_container = 2131230781;

      public static final int action_bar_root = 2131230782;

      public static final int action_bar_spinner = 2131230783;

      public static final int action_bar_subtitle = 2131230784;

      public static final int action_bar_title = 2131230785;

      public static final int action_container = 2131230786;

      public static final int action_context_bar = 2131230787;

      public static final int action_divider = 2131230788;

      public static final int action_image = 2131230789;

      public static final int action_menu_divider = 2131230790;

      public static final int action_menu_presenter = 2131230791;

      public static final int action_mode_bar = 2131230792;

      public static final int action_mode_bar_stub = 2131230793;

      public static final int action_mode_close_button = 2131230794;

      public static final int action_text = 2131230795;

      public static final int actions = 2131230796;

      public static final int activity_chooser_view_content = 2131230797;

      public static final int adContent = 2131230798;

      public static final int adContentLl = 2131230799;

      public static final int adDefaultIcon = 2131230800;

      public static final int adDefaultIv = 2131230801;

      public static final int adDownTv = 2131230802;

      public static final int adGet = 2131230803;

      public static final int adIv = 2131230804;

      public static final int adIvLayout = 2131230805;

      public static final int ad_container = 2131230806;

      public static final int ad_info_container = 2131230807;

      public static final int add = 2131230808;

      public static final int advertIv = 2131230809;

      public static final int alertTitle = 2131230810;

      public static final int aligned = 2131230811;

      public static final int anim = 2131230814;

      public static final int anim_heart = 2131230815;

      public static final int animateToEnd = 2131230816;

      public static final int animateToStart = 2131230817;

      public static final int animationTv = 2131230818;

      public static final int animationView = 2131230819;

      public static final int anythink_bt_container = 2131230820;

      public static final int anythink_bt_container_root = 2131230821;

      public static final int anythink_center_view = 2131230822;

      public static final int anythink_confirm_dialog_center_line = 2131230823;

      public static final int anythink_confirm_dialog_container = 2131230824;

      public static final int anythink_confirm_dialog_download_now = 2131230825;

      public static final int anythink_confirm_dialog_give_up = 2131230826;

      public static final int anythink_confirm_dialog_icon = 2131230827;

      public static final int anythink_confirm_dialog_permission_manage = 2131230828;

      public static final int anythink_confirm_dialog_privacy_agreement = 2131230829;

      public static final int anythink_confirm_dialog_publisher_name = 2131230830;

      public static final int anythink_confirm_dialog_title = 2131230831;

      public static final int anythink_confirm_dialog_version_name = 2131230832;

      public static final int anythink_cta_layout = 2131230833;

      public static final int anythink_gdpr_btn_area = 2131230834;

      public static final int anythink_iv_adbanner = 2131230835;

      public static final int anythink_iv_adbanner_bg = 2131230836;

      public static final int anythink_iv_appicon = 2131230837;

      public static final int anythink_iv_close = 2131230838;

      public static final int anythink_iv_flag = 2131230839;

      public static final int anythink_iv_icon = 2131230840;

      public static final int anythink_iv_iconbg = 2131230841;

      public static final int anythink_iv_link = 2131230842;

      public static final int anythink_iv_logo = 2131230843;

      public static final int anythink_iv_vastclose = 2131230844;

      public static final int anythink_iv_vastok = 2131230845;

      public static final int anythink_myoffer_banner_ad_desc = 2131230846;

      public static final int anythink_myoffer_banner_ad_install_btn = 2131230847;

      public static final int anythink_myoffer_banner_ad_title = 2131230848;

      public static final int anythink_myoffer_banner_center_line = 2131230849;

      public static final int anythink_myoffer_banner_close = 2131230850;

      public static final int anythink_myoffer_banner_container = 2131230851;

      public static final int anythink_myoffer_banner_desc = 2131230852;

      public static final int anythink_myoffer_banner_icon = 2131230853;

      public static final int anythink_myoffer_banner_main_image = 2131230854;

      public static final int anythink_myoffer_banner_permission_manage = 2131230855;

      public static final int anythink_myoffer_banner_privacy_agreement = 2131230856;

      public static final int anythink_myoffer_banner_publisher_name = 2131230857;

      public static final int anythink_myoffer_banner_root = 2131230858;

      public static final int anythink_myoffer_banner_self_ad_logo = 2131230859;

      public static final int anythink_myoffer_banner_spread_layout = 2131230860;

      public static final int anythink_myoffer_banner_version_name = 2131230861;

      public static final int anythink_myoffer_banner_view_id = 2131230862;

      public static final int anythink_myoffer_btn_banner_cta = 2131230863;

      public static final int anythink_myoffer_btn_close_id = 2131230864;

      public static final int anythink_myoffer_btn_mute_id = 2131230865;

      public static final int anythink_myoffer_confirm_continue = 2131230866;

      public static final int anythink_myoffer_confirm_give_up = 2131230867;

      public static final int anythink_myoffer_confirm_line_1 = 2131230868;

      public static final int anythink_myoffer_confirm_line_2 = 2131230869;

      public static final int anythink_myoffer_confirm_msg = 2131230870;

      public static final int anythink_myoffer_count_down_view_id = 2131230871;

      public static final int anythink_myoffer_end_card_id = 2131230872;

      public static final int anythink_myoffer_endcard_rating = 2131230873;

      public static final int anythink_myoffer_feedback_et = 2131230874;

      public static final int anythink_myoffer_feedback_iv_close = 2131230875;

      public static final int anythink_myoffer_feedback_ll_abnormal = 2131230876;

      public static final int anythink_myoffer_feedback_ll_report_ad_1 = 2131230877;

      public static final int anythink_myoffer_feedback_ll_report_ad_2 = 2131230878;

      public static final int anythink_myoffer_feedback_tv_1 = 2131230879;

      public static final int anythink_myoffer_feedback_tv_2 = 2131230880;

      public static final int anythink_myoffer_feedback_tv_3 = 2131230881;

      public static final int anythink_myoffer_feedback_tv_4 = 2131230882;

      public static final int anythink_myoffer_feedback_tv_5 = 2131230883;

      public static final int anythink_myoffer_feedback_tv_6 = 2131230884;

      public static final int anythink_myoffer_feedback_tv_7 = 2131230885;

      public static final int anythink_myoffer_feedback_tv_8 = 2131230886;

      public static final int anythink_myoffer_feedback_tv_9 = 2131230887;

      public static final int anythink_myoffer_feedback_tv_abnormal = 2131230888;

      public static final int anythink_myoffer_feedback_tv_commit = 2131230889;

      public static final int anythink_myoffer_feedback_tv_other_suggestion = 2131230890;

      public static final int anythink_myoffer_feedback_tv_report_ad = 2131230891;

      public static final int anythink_myoffer_feedback_view_id = 2131230892;

      public static final int anythink_myoffer_full_screen_view_id = 2131230893;

      public static final int anythink_myoffer_half_screen_view_id = 2131230894;

      public static final int anythink_myoffer_iv_banner_icon = 2131230895;

      public static final int anythink_myoffer_iv_logo = 2131230896;

      public static final int anythink_myoffer_loading_id = 2131230897;

      public static final int anythink_myoffer_media_ad_bg_blur = 2131230898;

      public static final int anythink_myoffer_media_ad_close = 2131230899;

      public static final int anythink_myoffer_media_ad_container = 2131230900;

      public static final int anythink_myoffer_media_ad_cta = 2131230901;

      public static final int anythink_myoffer_media_ad_icon = 2131230902;

      public static final int anythink_myoffer_media_ad_logo = 2131230903;

      public static final int anythink_myoffer_media_ad_main_image = 2131230904;

      public static final int anythink_myoffer_media_ad_spread_layout = 2131230905;

      public static final int anythink_myoffer_panel_center_line = 2131230906;

      public static final int anythink_myoffer_panel_container = 2131230907;

      public static final int anythink_myoffer_panel_endcard_container = 2131230908;

      public static final int anythink_myoffer_panel_permission_manage = 2131230909;

      public static final int anythink_myoffer_panel_privacy_agreement = 2131230910;

      public static final int anythink_myoffer_panel_publisher_name = 2131230911;

      public static final int anythink_myoffer_panel_version_name = 2131230912;

      public static final int anythink_myoffer_panel_view_blank = 2131230913;

      public static final int anythink_myoffer_player_view_id = 2131230914;

      public static final int anythink_myoffer_rating_view = 2131230915;

      public static final int anythink_myoffer_rl_container = 2131230916;

      public static final int anythink_myoffer_rl_root = 2131230917;

      public static final int anythink_myoffer_splash_ad_content_image_area = 2131230918;

      public static final int anythink_myoffer_splash_ad_install_btn = 2131230919;

      public static final int anythink_myoffer_splash_ad_logo = 2131230920;

      public static final int anythink_myoffer_splash_ad_title = 2131230921;

      public static final int anythink_myoffer_splash_bg = 2131230922;

      public static final int anythink_myoffer_splash_bottom_area = 2131230923;

      public static final int anythink_myoffer_splash_center_line = 2131230924;

      public static final int anythink_myoffer_splash_container = 2131230925;

      public static final int anythink_myoffer_splash_desc = 2131230926;

      public static final int anythink_myoffer_splash_icon = 2131230927;

      public static final int anythink_myoffer_splash_permission_manage = 2131230928;

      public static final int anythink_myoffer_splash_privacy_agreement = 2131230929;

      public static final int anythink_myoffer_splash_publisher_name = 2131230930;

      public static final int anythink_myoffer_splash_root = 2131230931;

      public static final int anythink_myoffer_splash_skip = 2131230932;

      public static final int anythink_myoffer_splash_skip_area = 2131230933;

      public static final int anythink_myoffer_splash_version_name = 2131230934;

      public static final int anythink_myoffer_spread_layout = 2131230935;

      public static final int anythink_myoffer_title_container = 2131230936;

      public static final int anythink_myoffer_tv_banner_desc = 2131230937;

      public static final int anythink_myoffer_tv_banner_title = 2131230938;

      public static final int anythink_native_ec_controller = 2131230939;

      public static final int anythink_native_ec_layout = 2131230940;

      public static final int anythink_playercommon_ll_loading = 2131230941;

      public static final int anythink_playercommon_ll_sur_container = 2131230942;

      public static final int anythink_playercommon_rl_root = 2131230943;

      public static final int anythink_plugin_320_banner_adchoice_icon = 2131230944;

      public static final int anythink_plugin_320_banner_adfrom_view = 2131230945;

      public static final int anythink_plugin_320_banner_cta = 2131230946;

      public static final int anythink_plugin_320_banner_desc = 2131230947;

      public static final int anythink_plugin_320_banner_icon = 2131230948;

      public static final int anythink_plugin_320_banner_title = 2131230949;

      public static final int anythink_plugin_640_banner_adchoice_icon = 2131230950;

      public static final int anythink_plugin_640_banner_adfrom_view = 2131230951;

      public static final int anythink_plugin_640_banner_cta = 2131230952;

      public static final int anythink_plugin_640_banner_desc = 2131230953;

      public static final int anythink_plugin_640_banner_from = 2131230954;

      public static final int anythink_plugin_640_banner_title = 2131230955;

      public static final int anythink_plugin_640_image_area = 2131230956;

      public static final int anythink_plugin_auto_banner_adchoice_icon = 2131230957;

      public static final int anythink_plugin_auto_banner_adfrom_view = 2131230958;

      public static final int anythink_plugin_auto_banner_cta = 2131230959;

      public static final int anythink_plugin_auto_banner_desc = 2131230960;

      public static final int anythink_plugin_auto_banner_icon = 2131230961;

      public static final int anythink_plugin_auto_banner_title = 2131230962;

      public static final int anythink_plugin_rating_view = 2131230963;

      public static final int anythink_plugin_splash_ad_content_image_area = 2131230964;

      public static final int anythink_plugin_splash_ad_express_area = 2131230965;

      public static final int anythink_plugin_splash_ad_install_btn = 2131230966;

      public static final int anythink_plugin_splash_ad_logo = 2131230967;

      public static final int anythink_plugin_splash_ad_title = 2131230968;

      public static final int anythink_plugin_splash_bg = 2131230969;

      public static final int anythink_plugin_splash_desc = 2131230970;

      public static final int anythink_plugin_splash_native = 2131230971;

      public static final int anythink_plugin_splash_right_area = 2131230972;

      public static final int anythink_plugin_splash_skip = 2131230973;

      public static final int anythink_plugin_splash_skip_area = 2131230974;

      public static final int anythink_policy_agree_view = 2131230975;

      public static final int anythink_policy_content_view = 2131230976;

      public static final int anythink_policy_loading_view = 2131230977;

      public static final int anythink_policy_reject_view = 2131230978;

      public static final int anythink_policy_webview_area = 2131230979;

      public static final int anythink_rl_content = 2131230980;

      public static final int anythink_rl_playing_close = 2131230981;

      public static final int anythink_sound_switch = 2131230982;

      public static final int anythink_sv_starlevel = 2131230983;

      public static final int anythink_temp_container = 2131230984;

      public static final int anythink_tips = 2131230985;

      public static final int anythink_tips_area = 2131230986;

      public static final int anythink_title_layout = 2131230987;

      public static final int anythink_top_control = 2131230988;

      public static final int anythink_tv_appdesc = 2131230989;

      public static final int anythink_tv_apptitle = 2131230990;

      public static final int anythink_tv_count = 2131230991;

      public static final int anythink_tv_cta = 2131230992;

      public static final int anythink_tv_desc = 2131230993;

      public static final int anythink_tv_install = 2131230994;

      public static final int anythink_tv_nuater = 2131230995;

      public static final int anythink_tv_nuater_layout = 2131230996;

      public static final int anythink_tv_vasttag = 2131230997;

      public static final int anythink_tv_vasttitle = 2131230998;

      public static final int anythink_vfpv = 2131230999;

      public static final int anythink_video_common_alertview_cancel_button = 2131231000;

      public static final int anythink_video_common_alertview_confirm_button = 2131231001;

      public static final int anythink_video_common_alertview_contentview = 2131231002;

      public static final int anythink_video_common_alertview_titleview = 2131231003;

      public static final int anythink_video_templete_container = 2131231004;

      public static final int anythink_video_templete_progressbar = 2131231005;

      public static final int anythink_video_templete_videoview = 2131231006;

      public static final int anythink_video_templete_webview_parent = 2131231007;

      public static final int anythink_viewgroup_ctaroot = 2131231008;

      public static final int anythink_windwv_close = 2131231009;

      public static final int anythink_windwv_content_rl = 2131231010;

      public static final int appNameTv = 2131231011;

      public static final int app_info_rl = 2131231012;

      public static final int app_iv = 2131231013;

      public static final int app_name_tv = 2131231014;

      public static final int asConfigured = 2131231015;

      public static final int async = 2131231016;

      public static final int auth_main_loading_pb = 2131231017;

      public static final int auto = 2131231018;

      public static final int autoComplete = 2131231019;

      public static final int autoCompleteToEnd = 2131231020;

      public static final int autoCompleteToStart = 2131231021;

      public static final int auto_auth_btn = 2131231022;

      public static final int auto_center = 2131231023;

      public static final int auto_ing_rate_tv = 2131231024;

      public static final int auto_ing_summary_tv = 2131231025;

      public static final int auto_ing_title_tv = 2131231026;

      public static final int automatic = 2131231027;

      public static final int backIb = 2131231028;

      public static final int back_iv = 2131231029;

      public static final int base_popup_content_root = 2131231031;

      public static final int baseline = 2131231032;

      public static final int batteryTv = 2131231033;

      public static final int battery_btn = 2131231034;

      public static final int battery_btn2 = 2131231035;

      public static final int battery_tip = 2131231036;

      public static final int battery_tip2 = 2131231037;

      public static final int bg_dialog = 2131231040;

      public static final int blocking = 2131231041;

      public static final int bold = 2131231042;

      public static final int bottom = 2131231043;

      public static final int bottomTab = 2131231044;

      public static final int bottomTabFl = 2131231045;

      public static final int bottom_tab_view = 2131231046;

      public static final int bounce = 2131231047;

      public static final int broastLl = 2131231048;

      public static final int broastTv = 2131231049;

      public static final int btn01 = 2131231050;

      public static final int btn02 = 2131231051;

      public static final int btn_action = 2131231052;

      public static final int btn_close = 2131231053;

      public static final int btn_copy = 2131231054;

      public static final int btn_normal = 2131231055;

      public static final int btn_ok = 2131231056;

      public static final int btn_red_packet = 2131231057;

      public static final int btn_view_all = 2131231058;

      public static final int btn_wx_login = 2131231059;

      public static final int button = 2131231060;

      public static final int button2 = 2131231061;

      public static final int button3 = 2131231062;

      public static final int buttonPanel = 2131231063;

      public static final int button_first = 2131231064;

      public static final int button_second = 2131231065;

      public static final int call_show_check_tv = 2131231067;

      public static final int call_show_info_tv = 2131231068;

      public static final int call_show_pb = 2131231069;

      public static final int cancel_action = 2131231070;

      public static final int cancel_button = 2131231071;

      public static final int cancel_tv = 2131231072;

      public static final int cashTv = 2131231073;

      public static final int catalog = 2131231074;

      public static final int categoryPopRl = 2131231075;

      public static final int cbChecked = 2131231076;

      public static final int cb_switch = 2131231077;

      public static final int center = 2131231078;

      public static final int center_line = 2131231080;

      public static final int chain = 2131231082;

      public static final int checkbox = 2131231084;

      public static final int checked = 2131231085;

      public static final int chip = 2131231086;

      public static final int chip1 = 2131231087;

      public static final int chip2 = 2131231088;

      public static final int chip3 = 2131231089;

      public static final int chip_group = 2131231090;

      public static final int chronometer = 2131231091;

      public static final int clean_btn = 2131231092;

      public static final int clear_text = 2131231093;

      public static final int close = 2131231096;

      public static final int closeBtn = 2131231097;

      public static final int closeBtnRl = 2131231098;

      public static final int close_iv = 2131231099;

      public static final int coinImgLl = 2131231100;

      public static final int coinTextIv = 2131231101;

      public static final int coinTextTv = 2131231102;

      public static final int coin_iv = 2131231103;

      public static final int coin_tv = 2131231104;

      public static final int column = 2131231106;

      public static final int column_reverse = 2131231107;

      public static final int confirm_button = 2131231108;

      public static final int confirm_tv = 2131231109;

      public static final int container = 2131231110;

      public static final int content = 2131231111;

      public static final int contentPanel = 2131231112;

      public static final int contentPnl = 2131231113;

      public static final int content_layout = 2131231114;

      public static final int content_status = 2131231115;

      public static final int content_text = 2131231116;

      public static final int coordinator = 2131231117;

      public static final int cos = 2131231118;

      public static final int countDownTv = 2131231119;

      public static final int countdownIv = 2131231120;

      public static final int custom = 2131231121;

      public static final int customPanel = 2131231122;

      public static final int cut = 2131231123;

      public static final int dailyBeanTv = 2131231124;

      public static final int dash_line = 2131231125;

      public static final int dateTv = 2131231126;

      public static final int date_picker_actions = 2131231127;

      public static final int day1Iv = 2131231128;

      public static final int day2Iv = 2131231129;

      public static final int day3Iv = 2131231130;

      public static final int day4Iv = 2131231131;

      public static final int day5Iv = 2131231132;

      public static final int day6Iv = 2131231133;

      public static final int day7Iv = 2131231134;

      public static final int decelerate = 2131231135;

      public static final int decelerateAndComplete = 2131231136;

      public static final int decor_content_parent = 2131231137;

      public static final int default_activity_button = 2131231138;

      public static final int deltaRelative = 2131231139;

      public static final int descTv = 2131231141;

      public static final int design_bottom_sheet = 2131231142;

      public static final int design_menu_item_action_area = 2131231143;

      public static final int design_menu_item_action_area_stub = 2131231144;

      public static final int design_menu_item_text = 2131231145;

      public static final int design_navigation_view = 2131231146;

      public static final int detail_recyclerview = 2131231147;

      public static final int detail_refresh_layout = 2131231148;

      public static final int dialog = 2131231149;

      public static final int dialog_button = 2131231150;

      public static final int dialog_container = 2131231151;

      public static final int download_notice_namme_tv = 2131231157;

      public static final int download_notice_speed_tv = 2131231158;

      public static final int dragDown = 2131231159;

      public static final int dragEnd = 2131231160;

      public static final int dragLeft = 2131231161;

      public static final int dragRight = 2131231162;

      public static final int dragStart = 2131231163;

      public static final int dragUp = 2131231164;

      public static final int dropdown_menu = 2131231165;

      public static final int dwonTime_tips = 2131231166;

      public static final int easeIn = 2131231167;

      public static final int easeInOut = 2131231168;

      public static final int easeOut = 2131231169;

      public static final int edit_query = 2131231170;

      public static final int end = 2131231171;

      public static final int end_call = 2131231172;

      public static final int end_padder = 2131231173;

      public static final int et_search = 2131231176;

      public static final int et_verify_code = 2131231177;

      public static final int ex_normal3_top_rl = 2131231178;

      public static final int ex_normal_ad_container = 2131231179;

      public static final int ex_normal_top_rl = 2131231180;

      public static final int ex_wifi_state_tv = 2131231181;

      public static final int expand_activities_button = 2131231183;

      public static final int expanded_menu = 2131231184;

      public static final int extRingLl = 2131231185;

      public static final int fade = 2131231186;

      public static final int feed_view = 2131231187;

      public static final int fill = 2131231188;

      public static final int filled = 2131231191;

      public static final int fixed = 2131231193;

      public static final int flex = 2131231194;

      public static final int flex_end = 2131231195;

      public static final int flex_start = 2131231196;

      public static final int flip = 2131231197;

      public static final int float_view = 2131231198;

      public static final int floating = 2131231199;

      public static final int forever = 2131231200;

      public static final int forward = 2131231201;

      public static final int fragment_container = 2131231202;

      public static final int fragment_container_view_tag = 2131231203;

      public static final int frameLayout = 2131231204;

      public static final int frameLl = 2131231205;

      public static final int gdt_media_view = 2131231206;

      public static final int getCoinBtn = 2131231207;

      public static final int getCoinLl = 2131231208;

      public static final int get_call = 2131231209;

      public static final int ghost_view = 2131231210;

      public static final int ghost_view_holder = 2131231211;

      public static final int glide_custom_view_target_tag = 2131231212;

      public static final int go_open = 2131231213;

      public static final int gone = 2131231214;

      public static final int gridview = 2131231217;

      public static final int group_divider = 2131231218;

      public static final int hardware = 2131231221;

      public static final int head_icon = 2131231222;

      public static final int header = 2131231223;

      public static final int hidden = 2131231224;

      public static final int highRewardTv = 2131231226;

      public static final int holder = 2131231227;

      public static final int home = 2131231228;

      public static final int honorRequest = 2131231230;

      public static final int horizontal = 2131231231;

      public static final int icon = 2131231232;

      public static final int iconIv = 2131231233;

      public static final int icon_group = 2131231234;

      public static final int ignore = 2131231236;

      public static final int ignoreRequest = 2131231237;

      public static final int image = 2131231238;

      public static final int imageIv = 2131231239;

      public static final int image_iv = 2131231240;

      public static final int img_1 = 2131231241;

      public static final int img_2 = 2131231242;

      public static final int img_3 = 2131231243;

      public static final int img_poster = 2131231244;

      public static final int info = 2131231245;

      public static final int infoTv = 2131231246;

      public static final int inherit = 2131231247;

      public static final int invisible = 2131231248;

      public static final int italic = 2131231249;

      public static final int item_touch_helper_previous_elevation = 2131231250;

      public static final int ivClearText = 2131231251;

      public static final int iv_action = 2131231252;

      public static final int iv_anim_bg = 2131231253;

      public static final int iv_app_icon = 2131231254;

      public static final int iv_back = 2131231255;

      public static final int iv_bg = 2131231256;

      public static final int iv_card = 2131231257;

      public static final int iv_close = 2131231258;

      public static final int iv_coin = 2131231259;

      public static final int iv_day1_bg = 2131231260;

      public static final int iv_day2_bg = 2131231261;

      public static final int iv_day3_bg = 2131231262;

      public static final int iv_day4_bg = 2131231263;

      public static final int iv_day5_bg = 2131231264;

      public static final int iv_day6_bg = 2131231265;

      public static final int iv_day7_bg = 2131231266;

      public static final int iv_detail = 2131231267;

      public static final int iv_detail_back = 2131231268;

      public static final int iv_finger = 2131231269;

      public static final int iv_get_reward = 2131231270;

      public static final int iv_header = 2131231271;

      public static final int iv_help = 2131231272;

      public static final int iv_icon = 2131231273;

      public static final int iv_listitem_image = 2131231274;

      public static final int iv_listitem_image1 = 2131231275;

      public static final int iv_listitem_image2 = 2131231276;

      public static final int iv_listitem_image3 = 2131231277;

      public static final int iv_listitem_video = 2131231278;

      public static final int iv_logo = 2131231279;

      public static final int iv_open = 2131231280;

      public static final int iv_packet = 2131231281;

      public static final int iv_privacy_back = 2131231282;

      public static final int iv_splash_top = 2131231283;

      public static final int iv_supplement = 2131231284;

      public static final int iv_title = 2131231285;

      public static final int iv_verify_code = 2131231286;

      public static final int iv_withdraw = 2131231287;

      public static final int jumpToEnd = 2131231288;

      public static final int jumpToStart = 2131231289;

      public static final int keep_show_check_tv = 2131231290;

      public static final int keep_show_info_tv = 2131231291;

      public static final int keep_show_pb = 2131231292;

      public static final int ksad_actionbar_black_style_h5 = 2131231293;

      public static final int ksad_actionbar_landscape_vertical = 2131231294;

      public static final int ksad_actionbar_logo = 2131231295;

      public static final int ksad_actionbar_portrait_horizontal = 2131231296;

      public static final int ksad_activity_apk_info_area = 2131231297;

      public static final int ksad_activity_apk_info_area_native = 2131231298;

      public static final int ksad_activity_apk_info_webview = 2131231299;

      public static final int ksad_activity_apk_info_webview_container = 2131231300;

      public static final int ksad_ad_cover = 2131231301;

      public static final int ksad_ad_desc = 2131231302;

      public static final int ksad_ad_dislike = 2131231303;

      public static final int ksad_ad_dislike_logo = 2131231304;

      public static final int ksad_ad_download_container = 2131231305;

      public static final int ksad_ad_h5_container = 2131231306;

      public static final int ksad_ad_image = 2131231307;

      public static final int ksad_ad_image_left = 2131231308;

      public static final int ksad_ad_image_mid = 2131231309;

      public static final int ksad_ad_image_right = 2131231310;

      public static final int ksad_ad_info = 2131231311;

      public static final int ksad_ad_interstitial_logo = 2131231312;

      public static final int ksad_ad_label_play_bar = 2131231313;

      public static final int ksad_ad_land_page_native = 2131231314;

      public static final int ksad_ad_light_convert_btn = 2131231315;

      public static final int ksad_ad_normal_container = 2131231316;

      public static final int ksad_ad_normal_convert_btn = 2131231317;

      public static final int ksad_ad_normal_des = 2131231318;

      public static final int ksad_ad_normal_logo = 2131231319;

      public static final int ksad_ad_normal_title = 2131231320;

      public static final int ksad_ad_title = 2131231321;

      public static final int ksad_aggregate_web_ad_icon = 2131231322;

      public static final int ksad_aggregate_web_navi_back = 2131231323;

      public static final int ksad_aggregate_web_root = 2131231324;

      public static final int ksad_aggregate_web_title = 2131231325;

      public static final int ksad_aggregate_web_titlebar = 2131231326;

      public static final int ksad_aggregate_webview = 2131231327;

      public static final int ksad_app_ad_desc = 2131231328;

      public static final int ksad_app_container = 2131231329;

      public static final int ksad_app_desc = 2131231330;

      public static final int ksad_app_download = 2131231331;

      public static final int ksad_app_download_btn = 2131231332;

      public static final int ksad_app_download_btn_cover = 2131231333;

      public static final int ksad_app_download_count = 2131231334;

      public static final int ksad_app_icon = 2131231335;

      public static final int ksad_app_introduce = 2131231336;

      public static final int ksad_app_name = 2131231337;

      public static final int ksad_app_score = 2131231338;

      public static final int ksad_app_title = 2131231339;

      public static final int ksad_author_animator = 2131231340;

      public static final int ksad_author_animator2 = 2131231341;

      public static final int ksad_author_arrow_down = 2131231342;

      public static final int ksad_author_btn_follow = 2131231343;

      public static final int ksad_author_icon = 2131231344;

      public static final int ksad_author_icon_frame = 2131231345;

      public static final int ksad_author_icon_outer = 2131231346;

      public static final int ksad_auto_close_btn = 2131231347;

      public static final int ksad_auto_close_text = 2131231348;

      public static final int ksad_back_icon = 2131231349;

      public static final int ksad_blur_end_cover = 2131231350;

      public static final int ksad_blur_video_cover = 2131231351;

      public static final int ksad_bottom_container = 2131231352;

      public static final int ksad_card_ad_desc = 2131231353;

      public static final int ksad_card_app_close = 2131231354;

      public static final int ksad_card_app_container = 2131231355;

      public static final int ksad_card_app_desc = 2131231356;

      public static final int ksad_card_app_download_btn = 2131231357;

      public static final int ksad_card_app_download_count = 2131231358;

      public static final int ksad_card_app_icon = 2131231359;

      public static final int ksad_card_app_name = 2131231360;

      public static final int ksad_card_app_score = 2131231361;

      public static final int ksad_card_app_score_container = 2131231362;

      public static final int ksad_card_close = 2131231363;

      public static final int ksad_card_h5_container = 2131231364;

      public static final int ksad_card_h5_open_btn = 2131231365;

      public static final int ksad_card_logo = 2131231366;

      public static final int ksad_click_mask = 2131231367;

      public static final int ksad_close_btn = 2131231368;

      public static final int ksad_compliance_view = 2131231369;

      public static final int ksad_container = 2131231370;

      public static final int ksad_continue_btn = 2131231371;

      public static final int ksad_data_flow_container = 2131231372;

      public static final int ksad_data_flow_play_btn = 2131231373;

      public static final int ksad_data_flow_play_tip = 2131231374;

      public static final int ksad_detail_call_btn = 2131231375;

      public static final int ksad_detail_close_btn = 2131231376;

      public static final int ksad_detail_reward_icon = 2131231377;

      public static final int ksad_detail_reward_icon_new = 2131231378;

      public static final int ksad_detail_reward_tip_new = 2131231379;

      public static final int ksad_download_bar = 2131231380;

      public static final int ksad_download_bar_cover = 2131231381;

      public static final int ksad_download_bar_space = 2131231382;

      public static final int ksad_download_container = 2131231383;

      public static final int ksad_download_control_bg_image = 2131231384;

      public static final int ksad_download_control_btn = 2131231385;

      public static final int ksad_download_control_view = 2131231386;

      public static final int ksad_download_icon = 2131231387;

      public static final int ksad_download_install = 2131231388;

      public static final int ksad_download_name = 2131231389;

      public static final int ksad_download_percent_num = 2131231390;

      public static final int ksad_download_progress = 2131231391;

      public static final int ksad_download_progress_cover = 2131231392;

      public static final int ksad_download_size = 2131231393;

      public static final int ksad_download_status = 2131231394;

      public static final int ksad_download_tips_web_card_webView = 2131231395;

      public static final int ksad_download_title_view = 2131231396;

      public static final int ksad_draw_h5_logo = 2131231397;

      public static final int ksad_draw_tailframe_logo = 2131231398;

      public static final int ksad_end_close_btn = 2131231399;

      public static final int ksad_end_left_call_btn = 2131231400;

      public static final int ksad_end_reward_icon = 2131231401;

      public static final int ksad_end_reward_icon_layout = 2131231402;

      public static final int ksad_end_reward_icon_new_left = 2131231403;

      public static final int ksad_end_reward_icon_new_right = 2131231404;

      public static final int ksad_end_right_call_btn = 2131231405;

      public static final int ksad_exit_intercept_content_layout = 2131231406;

      public static final int ksad_exit_intercept_dialog_layout = 2131231407;

      public static final int ksad_fans_count = 2131231408;

      public static final int ksad_feed_ad_label = 2131231409;

      public static final int ksad_feed_logo = 2131231410;

      public static final int ksad_feed_video_container = 2131231411;

      public static final int ksad_foreground_cover = 2131231412;

      public static final int ksad_h5_ad_desc = 2131231413;

      public static final int ksad_h5_container = 2131231414;

      public static final int ksad_h5_desc = 2131231415;

      public static final int ksad_h5_open = 2131231416;

      public static final int ksad_h5_open_btn = 2131231417;

      public static final int ksad_h5_open_cover = 2131231418;

      public static final int ksad_image_container = 2131231419;

      public static final int ksad_info_container = 2131231420;

      public static final int ksad_install_tips_close = 2131231421;

      public static final int ksad_install_tips_content = 2131231422;

      public static final int ksad_install_tips_icon = 2131231423;

      public static final int ksad_install_tips_install = 2131231424;

      public static final int ksad_interactive_landing_page_container = 2131231425;

      public static final int ksad_interstitial_auto_close = 2131231426;

      public static final int ksad_interstitial_close = 2131231427;

      public static final int ksad_interstitial_close_outer = 2131231428;

      public static final int ksad_interstitial_count_down = 2131231429;

      public static final int ksad_interstitial_desc = 2131231430;

      public static final int ksad_interstitial_download_btn = 2131231431;

      public static final int ksad_interstitial_full_bg = 2131231432;

      public static final int ksad_interstitial_logo = 2131231433;

      public static final int ksad_interstitial_mute = 2131231434;

      public static final int ksad_interstitial_name = 2131231435;

      public static final int ksad_interstitial_native = 2131231436;

      public static final int ksad_interstitial_native_video_container = 2131231437;

      public static final int ksad_interstitial_play_end = 2131231438;

      public static final int ksad_interstitial_playable_timer = 2131231439;

      public static final int ksad_interstitial_playing = 2131231440;

      public static final int ksad_interstitial_toast_container = 2131231441;

      public static final int ksad_interstitial_video_blur = 2131231442;

      /**
       * Like item_touch_helper_previous_elevation earlier (2131231250), this is its own constant with
       * its own value (2131231443). The shared name suffix does not make them interchangeable.
       */
      public static final int ksad_item_touch_helper_previous_elevation = 2131231443;

      public static final int ksad_js_bottom = 2131231444;

      public static final int ksad_js_slide_black = 2131231445;

      public static final int ksad_js_top = 2131231446;

      public static final int ksad_kwad_titlebar = 2131231447;

      public static final int ksad_kwad_titlebar_title = 2131231448;

      public static final int ksad_kwad_web_navi_back = 2131231449;

      public static final int ksad_kwad_web_navi_close = 2131231450;

      public static final int ksad_kwad_web_title_bar = 2131231451;

      public static final int ksad_kwad_web_titlebar = 2131231452;

      public static final int ksad_land_page_logo = 2131231453;

      public static final int ksad_landing_page_container = 2131231454;

      public static final int ksad_landing_page_root = 2131231455;

      public static final int ksad_landing_page_webview = 2131231456;

      public static final int ksad_logo_container = 2131231457;

      public static final int ksad_logo_icon = 2131231458;

      public static final int ksad_logo_text = 2131231459;

      public static final int ksad_message_toast_txt = 2131231460;

      public static final int ksad_middle_end_card = 2131231461;

      public static final int ksad_middle_end_card_native = 2131231462;

      public static final int ksad_middle_end_card_webview_container = 2131231463;

      public static final int ksad_mini_web_card_container = 2131231464;

      public static final int ksad_mini_web_card_webView = 2131231465;

      public static final int ksad_no_title_common_content_layout = 2131231466;

      public static final int ksad_no_title_common_content_text = 2131231467;

      public static final int ksad_no_title_common_dialog_layout = 2131231468;

      public static final int ksad_no_title_common_negative_btn = 2131231469;

      public static final int ksad_no_title_common_positive_btn = 2131231470;

      public static final int ksad_normal_text = 2131231471;

      public static final int ksad_play_detail_top_toolbar = 2131231472;

      public static final int ksad_play_end_top_toolbar = 2131231473;

      public static final int ksad_play_end_web_card_container = 2131231474;

      public static final int ksad_play_web_card_webView = 2131231475;

      public static final int ksad_playable_activity_root = 2131231476;

      public static final int ksad_playable_webview = 2131231477;

      public static final int ksad_preload_container = 2131231478;

      public static final int ksad_product_name = 2131231479;

      public static final int ksad_progress_bar = 2131231480;

      public static final int ksad_progress_bg = 2131231481;

      public static final int ksad_recycler_container = 2131231482;

      public static final int ksad_recycler_view = 2131231483;

      public static final int ksad_reflux_app_desc = 2131231484;

      public static final int ksad_reflux_app_download_btn = 2131231485;

      public static final int ksad_reflux_app_icon = 2131231486;

      public static final int ksad_reflux_app_name = 2131231487;

      public static final int ksad_reflux_back = 2131231488;

      public static final int ksad_reflux_card_blur = 2131231489;

      public static final int ksad_reflux_card_divider = 2131231490;

      public static final int ksad_reflux_card_img = 2131231491;

      public static final int ksad_reflux_card_logo = 2131231492;

      public static final int ksad_reflux_card_title = 2131231493;

      public static final int ksad_reflux_card_title_compliance = 2131231494;

      public static final int ksad_reflux_close = 2131231495;

      public static final int ksad_reflux_content = 2131231496;

      public static final int ksad_reflux_native = 2131231497;

      public static final int ksad_reflux_native_list = 2131231498;

      public static final int ksad_reflux_recommend = 2131231499;

      public static final int ksad_reflux_title = 2131231500;

      public static final int ksad_reflux_title_bar = 2131231501;

      public static final int ksad_reflux_webview = 2131231502;

      public static final int ksad_reward_apk_info_card_h5 = 2131231503;

      public static final int ksad_reward_apk_info_card_native_container = 2131231504;

      public static final int ksad_reward_apk_info_card_root = 2131231505;

      public static final int ksad_reward_apk_info_desc = 2131231506;

      public static final int ksad_reward_apk_info_desc_2 = 2131231507;

      public static final int ksad_reward_apk_info_icon = 2131231508;

      public static final int ksad_reward_apk_info_install_action = 2131231509;

      public static final int ksad_reward_apk_info_install_container = 2131231510;

      public static final int ksad_reward_apk_info_install_start = 2131231511;

      public static final int ksad_reward_apk_info_name = 2131231512;

      public static final int ksad_reward_apk_info_score = 2131231513;

      public static final int ksad_reward_apk_info_stub = 2131231514;

      public static final int ksad_reward_apk_info_tags = 2131231515;

      public static final int ksad_reward_author_view = 2131231516;

      public static final int ksad_reward_container_new = 2131231517;

      public static final int ksad_reward_follow_btn_follow = 2131231518;

      public static final int ksad_reward_follow_card = 2131231519;

      public static final int ksad_reward_follow_desc = 2131231520;

      public static final int ksad_reward_follow_dialog_btn_close = 2131231521;

      public static final int ksad_reward_follow_dialog_btn_deny = 2131231522;

      public static final int ksad_reward_follow_dialog_btn_follow = 2131231523;

      public static final int ksad_reward_follow_dialog_icon = 2131231524;

      public static final int ksad_reward_follow_dialog_title = 2131231525;

      public static final int ksad_reward_follow_end_btn_close = 2131231526;

      public static final int ksad_reward_follow_end_btn_follow = 2131231527;

      public static final int ksad_reward_follow_end_desc = 2131231528;

      public static final int ksad_reward_follow_end_fans = 2131231529;

      public static final int ksad_reward_follow_end_icon = 2131231530;

      public static final int ksad_reward_follow_end_replay = 2131231531;

      public static final int ksad_reward_follow_end_root = 2131231532;

      public static final int ksad_reward_follow_end_title = 2131231533;

      public static final int ksad_reward_follow_icon = 2131231534;

      public static final int ksad_reward_follow_kwai_logo = 2131231535;

      public static final int ksad_reward_follow_name = 2131231536;

      public static final int ksad_reward_follow_root = 2131231537;

      public static final int ksad_reward_followed_btn_follow = 2131231538;

      public static final int ksad_reward_followed_card = 2131231539;

      public static final int ksad_reward_followed_icon = 2131231540;

      public static final int ksad_reward_followed_kwai_logo = 2131231541;

      public static final int ksad_reward_followed_root = 2131231542;

      public static final int ksad_reward_land_page_open_colon = 2131231543;

      public static final int ksad_reward_land_page_open_desc = 2131231544;

      public static final int ksad_reward_land_page_open_minute = 2131231545;

      public static final int ksad_reward_land_page_open_second = 2131231546;

      public static final int ksad_reward_land_page_open_tip = 2131231547;

      public static final int ksad_reward_mini_card_close = 2131231548;

      public static final int ksad_reward_order_btn_buy = 2131231549;

      public static final int ksad_reward_order_card = 2131231550;

      public static final int ksad_reward_order_coupon = 2131231551;

      public static final int ksad_reward_order_dialog_btn_close = 2131231552;

      public static final int ksad_reward_order_dialog_btn_deny = 2131231553;

      public static final int ksad_reward_order_dialog_btn_view_detail = 2131231554;

      public static final int ksad_reward_order_dialog_desc = 2131231555;

      public static final int ksad_reward_order_dialog_icon = 2131231556;

      public static final int ksad_reward_order_end_btn_buy = 2131231557;

      public static final int ksad_reward_order_end_btn_close = 2131231558;

      public static final int ksad_reward_order_end_card = 2131231559;

      public static final int ksad_reward_order_end_card_root = 2131231560;

      public static final int ksad_reward_order_end_desc = 2131231561;

      public static final int ksad_reward_order_end_icon = 2131231562;

      public static final int ksad_reward_order_end_price = 2131231563;

      public static final int ksad_reward_order_end_replay = 2131231564;

      public static final int ksad_reward_order_end_title = 2131231565;

      public static final int ksad_reward_order_icon = 2131231566;

      public static final int ksad_reward_order_kwai_logo = 2131231567;

      public static final int ksad_reward_order_price = 2131231568;

      public static final int ksad_reward_order_root = 2131231569;

      public static final int ksad_reward_order_text_area = 2131231570;

      public static final int ksad_reward_order_title = 2131231571;

      public static final int ksad_reward_preview_skip_time = 2131231572;

      public static final int ksad_reward_reflux = 2131231573;

      public static final int ksad_reward_task_dialog_abandon = 2131231574;

      public static final int ksad_reward_task_dialog_continue = 2131231575;

      public static final int ksad_reward_task_dialog_icon = 2131231576;

      public static final int ksad_reward_task_dialog_steps = 2131231577;

      public static final int ksad_reward_task_dialog_title = 2131231578;

      public static final int ksad_reward_task_step_item_icon = 2131231579;

      public static final int ksad_reward_task_step_item_icon_text = 2131231580;

      public static final int ksad_reward_task_step_item_text = 2131231581;

      public static final int ksad_reward_text_aera = 2131231582;

      public static final int ksad_right_close = 2131231583;

      public static final int ksad_root_container = 2131231584;

      public static final int ksad_score_fifth = 2131231585;

      public static final int ksad_score_fourth = 2131231586;

      public static final int ksad_skip_icon = 2131231587;

      public static final int ksad_skip_view_area = 2131231588;

      public static final int ksad_skip_view_divider = 2131231589;

      public static final int ksad_skip_view_skip = 2131231590;

      public static final int ksad_skip_view_timer = 2131231591;

      public static final int ksad_splash_actionbar_full_screen = 2131231592;

      public static final int ksad_splash_actionbar_native = 2131231593;

      public static final int ksad_splash_actionbar_native_stub = 2131231594;

      public static final int ksad_splash_actionbar_text = 2131231595;

      public static final int ksad_splash_background = 2131231596;

      public static final int ksad_splash_close_btn = 2131231597;

      public static final int ksad_splash_foreground = 2131231598;

      public static final int ksad_splash_frame = 2131231599;

      public static final int ksad_splash_logo_container = 2131231600;

      public static final int ksad_splash_preload_tips = 2131231601;

      public static final int ksad_splash_root_container = 2131231602;

      public static final int ksad_splash_skip_view = 2131231603;

      public static final int ksad_splash_sound = 2131231604;

      public static final int ksad_splash_texture = 2131231605;

      public static final int ksad_splash_v_plus = 2131231606;

      public static final int ksad_splash_video_player = 2131231607;

      public static final int ksad_splash_web_card_webView = 2131231608;

      public static final int ksad_status_tv = 2131231609;

      public static final int ksad_tachikoma_layout = 2131231610;

      public static final int ksad_tf_h5_ad_desc = 2131231611;

      public static final int ksad_tf_h5_open_btn = 2131231612;

      public static final int ksad_title = 2131231613;

      public static final int ksad_toast_view = 2131231614;

      public static final int ksad_top_container = 2131231615;

      public static final int ksad_top_container_product = 2131231616;

      public static final int ksad_top_outer = 2131231617;

      public static final int ksad_top_toolbar_close_tip = 2131231618;

      public static final int ksad_total_count_down_text = 2131231619;

      public static final int ksad_video_app_tail_frame = 2131231620;

      public static final int ksad_video_blur_bg = 2131231621;

      public static final int ksad_video_complete_app_container = 2131231622;

      public static final int ksad_video_complete_app_icon = 2131231623;

      public static final int ksad_video_complete_h5_container = 2131231624;

      public static final int ksad_video_container = 2131231625;

      public static final int ksad_video_control_container = 2131231626;

      public static final int ksad_video_control_fullscreen = 2131231627;

      public static final int ksad_video_control_fullscreen_container = 2131231628;

      public static final int ksad_video_control_fullscreen_title = 2131231629;

      public static final int ksad_video_control_play_button = 2131231630;

      public static final int ksad_video_control_play_duration = 2131231631;

      public static final int ksad_video_control_play_status = 2131231632;

      public static final int ksad_video_control_play_total = 2131231633;

      public static final int ksad_video_count_down = 2131231634;

      public static final int ksad_video_count_down_new = 2131231635;

      public static final int ksad_video_cover = 2131231636;

      public static final int ksad_video_cover_image = 2131231637;

      public static final int ksad_video_error_container = 2131231638;

      public static final int ksad_video_fail_tip = 2131231639;

      public static final int ksad_video_first_frame = 2131231640;

      public static final int ksad_video_first_frame_container = 2131231641;

      public static final int ksad_video_h5_tail_frame = 2131231642;

      public static final int ksad_video_landscape_horizontal = 2131231643;

      public static final int ksad_video_landscape_vertical = 2131231644;

      public static final int ksad_video_network_unavailable = 2131231645;

      public static final int ksad_video_place_holder = 2131231646;

      public static final int ksad_video_play_bar_app_landscape = 2131231647;

      public static final int ksad_video_play_bar_app_portrait = 2131231648;

      public static final int ksad_video_play_bar_h5 = 2131231649;

      public static final int ksad_video_player = 2131231650;

      public static final int ksad_video_portrait_horizontal = 2131231651;

      public static final int ksad_video_portrait_vertical = 2131231652;

      public static final int ksad_video_progress = 2131231653;

      public static final int ksad_video_root_container = 2131231654;

      public static final int ksad_video_sound_switch = 2131231655;

      public static final int ksad_video_tail_frame = 2131231656;

      public static final int ksad_video_tail_frame_container = 2131231657;

      public static final int ksad_video_text_below = 2131231658;

      public static final int ksad_video_tf_logo = 2131231659;

      public static final int ksad_video_thumb_container = 2131231660;

      public static final int ksad_video_thumb_image = 2131231661;

      public static final int ksad_video_thumb_img = 2131231662;

      public static final int ksad_video_thumb_left = 2131231663;

      public static final int ksad_video_thumb_mid = 2131231664;

      public static final int ksad_video_thumb_right = 2131231665;

      public static final int ksad_video_webView = 2131231666;

      /**
       * ksad_video_webview and ksad_video_webView just above differ only in the case of one letter.
       * They hold separate values, 2131231667 and 2131231666, so choosing the wrong spelling compiles
       * without error but selects a different id.
       */
      public static final int ksad_video_webview = 2131231667;

      public static final int ksad_web_card_container = 2131231668;

      public static final int ksad_web_card_frame = 2131231669;

      public static final int ksad_web_card_webView = 2131231670;

      public static final int ksad_web_close_btn = 2131231671;

      public static final int ksad_web_download_container = 2131231672;

      public static final int ksad_web_download_progress = 2131231673;

      public static final int ksad_web_exit_intercept_negative_btn = 2131231674;

      public static final int ksad_web_exit_intercept_positive_btn = 2131231675;

      public static final int ksad_web_tip_bar = 2131231676;

      public static final int ksad_web_tip_bar_textview = 2131231677;

      public static final int ksad_web_tip_close_btn = 2131231678;

      public static final int ksad_web_video_seek_bar = 2131231679;

      public static final int ksad_widget_price_current = 2131231680;

      public static final int ksad_widget_price_origin = 2131231681;

      public static final int ksad_widget_price_text = 2131231682;

      public static final int kwai_default_loading_text_view = 2131231683;

      public static final int kwai_default_loading_view = 2131231684;

      public static final int lShowBgIv = 2131231685;

      public static final int lShowLikeIv = 2131231686;

      public static final int lShowLikeLl = 2131231687;

      public static final int lShowLikeTv = 2131231688;

      public static final int lShowTitleTv = 2131231689;

      public static final int label = 2131231690;

      public static final int labeled = 2131231691;

      public static final int largeLabel = 2131231692;

      public static final int later_tv = 2131231693;

      public static final int layout = 2131231694;

      public static final int layoutContainer = 2131231695;

      public static final int layout_image_group = 2131231696;

      public static final int left = 2131231697;

      public static final int left_icon = 2131231698;

      public static final int likeNumTv = 2131231699;

      public static final int line = 2131231700;

      public static final int line1 = 2131231701;

      public static final int line3 = 2131231702;

      public static final int linear = 2131231703;

      public static final int listMode = 2131231704;

      public static final int list_item = 2131231705;

      public static final int ll_action = 2131231706;

      public static final int ll_btn_pnl = 2131231707;

      public static final int ll_coin_container = 2131231708;

      public static final int ll_container = 2131231709;

      public static final int ll_content = 2131231710;

      public static final int ll_content_1 = 2131231711;

      public static final int ll_content_2 = 2131231712;

      public static final int ll_download = 2131231713;

      public static final int ll_progress_container = 2131231714;

      public static final int ll_reward_content = 2131231715;

      public static final int ll_toolbar = 2131231716;

      public static final int load_more_load_end_view = 2131231717;

      public static final int load_more_load_fail_view = 2131231718;

      public static final int load_more_loading_view = 2131231719;

      public static final int loadingIv = 2131231720;

      public static final int loading_progress = 2131231721;

      public static final int loading_text = 2131231722;

      public static final int loading_view = 2131231723;

      public static final int lock_pnl = 2131231724;

      public static final int lock_show_check_tv = 2131231725;

      public static final int lock_show_info_tv = 2131231726;

      public static final int lock_show_pb = 2131231727;

      public static final int lottie_layer_name = 2131231728;

      public static final int ltr = 2131231729;

      public static final int lv_contacts = 2131231730;

      public static final int lv_day1 = 2131231731;

      public static final int lv_day2 = 2131231732;

      public static final int lv_day3 = 2131231733;

      public static final int lv_day4 = 2131231734;

      public static final int lv_day5 = 2131231735;

      public static final int lv_day6 = 2131231736;

      public static final int lv_day7 = 2131231737;

      public static final int mainLL = 2131231738;

      public static final int mask_layer = 2131231739;

      public static final int masked = 2131231740;

      public static final int media_actions = 2131231741;

      public static final int memory_tip_tv = 2131231742;

      public static final int message = 2131231743;

      public static final int messageTv = 2131231744;

      public static final int message_tv = 2131231745;

      public static final int messages = 2131231746;

      public static final int middle = 2131231747;

      public static final int middle_av = 2131231748;

      public static final int middle_close_btn = 2131231749;

      public static final int mini = 2131231750;

      public static final int moneyInfoPnl = 2131231751;

      public static final int moneyTv = 2131231752;

      public static final int monospace = 2131231753;

      public static final int month_grid = 2131231754;

      public static final int month_navigation_bar = 2131231755;

      public static final int month_navigation_fragment_toggle = 2131231756;

      public static final int month_navigation_next = 2131231757;

      public static final int month_navigation_previous = 2131231758;

      public static final int month_title = 2131231759;

      public static final int moreIv = 2131231760;

      public static final int moreTv = 2131231761;

      public static final int more_tv = 2131231762;

      public static final int motion_base = 2131231763;

      public static final int msg = 2131231764;

      public static final int mtrl_calendar_day_selector_frame = 2131231765;

      public static final int mtrl_calendar_days_of_week = 2131231766;

      public static final int mtrl_calendar_frame = 2131231767;

      public static final int mtrl_calendar_main_pane = 2131231768;

      public static final int mtrl_calendar_months = 2131231769;

      public static final int mtrl_calendar_selection_frame = 2131231770;

      public static final int mtrl_calendar_text_input_frame = 2131231771;

      public static final int mtrl_calendar_year_selector_frame = 2131231772;

      public static final int mtrl_card_checked_layer_id = 2131231773;

      public static final int mtrl_child_content_container = 2131231774;

      public static final int mtrl_internal_children_alpha_tag = 2131231775;

      public static final int mtrl_motion_snapshot_view = 2131231776;

      public static final int mtrl_picker_fullscreen = 2131231777;

      public static final int mtrl_picker_header = 2131231778;

      public static final int mtrl_picker_header_selection_text = 2131231779;

      public static final int mtrl_picker_header_title_and_selection = 2131231780;

      public static final int mtrl_picker_header_toggle = 2131231781;

      public static final int mtrl_picker_text_input_date = 2131231782;

      public static final int mtrl_picker_text_input_range_end = 2131231783;

      public static final int mtrl_picker_text_input_range_start = 2131231784;

      public static final int mtrl_picker_title_text = 2131231785;

      public static final int multiply = 2131231786;

      public static final int n3_lv = 2131231787;

      public static final int name_tv = 2131231788;

      public static final int native_3img_ad_container = 2131231789;

      public static final int native_3img_desc = 2131231790;

      public static final int native_3img_title = 2131231791;

      public static final int native_ad_container = 2131231792;

      public static final int native_ad_content_image_area = 2131231793;

      public static final int native_ad_desc = 2131231794;

      public static final int native_ad_from = 2131231795;

      public static final int native_ad_image = 2131231796;

      public static final int native_ad_install_btn = 2131231797;

      public static final int native_ad_logo = 2131231798;

      public static final int native_ad_title = 2131231799;

      public static final int native_ad_version = 2131231800;

      public static final int native_ad_version_area = 2131231801;

      public static final int native_self_adlogo = 2131231802;

      public static final int navigation_header_container = 2131231803;

      public static final int negativeButton = 2131231804;

      public static final int netErrorView = 2131231805;

      public static final int nickNameTv = 2131231807;

      public static final int no_wrap = 2131231809;

      public static final int none = 2131231810;

      public static final int normal = 2131231811;

      public static final int normal2_ad_container = 2131231812;

      public static final int normal2_battery_tv = 2131231813;

      public static final int normal2_close_btn = 2131231814;

      public static final int normal2_fl = 2131231815;

      public static final int normal3_ad_container = 2131231816;

      public static final int normal3_close_btn = 2131231817;

      public static final int normal_ad_container = 2131231818;

      public static final int normal_battery_tv = 2131231819;

      public static final int normal_root_rl = 2131231820;

      public static final int normal_slide_tv = 2131231821;

      public static final int notification_background = 2131231822;

      public static final int notification_container = 2131231823;

      public static final int notification_large_icon1 = 2131231824;

      public static final int notification_main_column = 2131231825;

      public static final int notification_main_column_container = 2131231826;

      public static final int notification_pnl = 2131231827;

      public static final int notification_text = 2131231828;

      public static final int notification_title = 2131231829;

      public static final int number = 2131231830;

      public static final int number_tv = 2131231831;

      public static final int off = 2131231832;

      public static final int on = 2131231833;

      public static final int one_key_tv = 2131231834;

      public static final int optimize_close_iv = 2131231835;

      public static final int outline = 2131231836;

      public static final int oval = 2131231837;

      public static final int packRewardAdContainer = 2131231838;

      public static final int packRewardCloseIv = 2131231839;

      public static final int packRewardOpenFl = 2131231840;

      public static final int packRewardOpenIv = 2131231841;

      public static final int packRewardText1Tv = 2131231842;

      public static final int packRewardText2Tv = 2131231843;

      public static final int packRewardText3Tv = 2131231844;

      public static final int packRewardTv = 2131231845;

      public static final int packTip1Tv = 2131231846;

      public static final int packTip2Btn = 2131231847;

      public static final int packTip3Tv = 2131231848;

      public static final int packed = 2131231849;

      public static final int parallax = 2131231850;

      public static final int parent = 2131231851;

      public static final int parentPanel = 2131231852;

      public static final int parentRelative = 2131231853;

      public static final int parent_matrix = 2131231854;

      public static final int password_toggle = 2131231855;

      public static final int path = 2131231856;

      public static final int pathRelative = 2131231857;

      public static final int pb_splash = 2131231858;

      public static final int percent = 2131231860;

      public static final int permission_list = 2131231861;

      public static final int phoneIv = 2131231862;

      public static final int phoneNumTv = 2131231863;

      public static final int phoneSetCoinTv = 2131231864;

      public static final int phoneSetTipTv = 2131231865;

      public static final int phoneTimeTv = 2131231866;

      public static final int phone_pnl = 2131231867;

      public static final int pictureIv = 2131231868;

      public static final int pin = 2131231869;

      public static final int pnl = 2131231870;

      public static final int popCloseBtn = 2131231871;

      public static final int popItemtLl = 2131231872;

      public static final int popItemtTv = 2131231873;

      public static final int popLl = 2131231874;

      public static final int popLl2 = 2131231875;

      public static final int position = 2131231876;

      public static final int positiveButton = 2131231877;

      public static final int postLayout = 2131231878;

      public static final int privacyAgreeBtn = 2131231879;

      public static final int privacyContentLl = 2131231880;

      public static final int privacyContentTv = 2131231881;

      public static final int privacyDisagreeBtn = 2131231882;

      public static final int privacyIcon = 2131231883;

      public static final int privacyTitle = 2131231884;

      public static final int privacy_webview = 2131231885;

      public static final int progress = 2131231886;

      public static final int progressBar = 2131231887;

      public static final int progress_bar = 2131231888;

      public static final int progress_circular = 2131231889;

      public static final int progress_horizontal = 2131231890;

      public static final int pull_to_refresh_loading = 2131231891;

      public static final int qfq_ad_root_rl = 2131231892;

      public static final int qfq_gdt_root = 2131231893;

      public static final int qfq_mask_bg = 2131231894;

      public static final int qfq_net_error_img = 2131231895;

      public static final int qfq_net_error_title = 2131231896;

      public static final int qfq_normal_ad_container = 2131231897;

      public static final int qfq_normal_bg = 2131231898;

      public static final int qfq_normal_cmd_rl = 2131231899;

      public static final int qfq_normal_del_v = 2131231900;

      public static final int qfq_normal_exit_ll = 2131231901;

      public static final int qfq_normal_open_v = 2131231902;

      public static final int qfq_normal_root_rl = 2131231903;

      public static final int qfq_normal_set_ll = 2131231904;

      public static final int qfq_normal_set_tv = 2131231905;

      public static final int qfq_normal_slide_rl = 2131231906;

      public static final int qfq_normal_slide_tv = 2131231907;

      public static final int qfq_normal_switch_iv = 2131231908;

      public static final int qfq_pop_ad_close_iv = 2131231909;

      public static final int qfq_pop_ad_close_rl = 2131231910;

      public static final int qfq_pop_ad_container = 2131231911;

      public static final int qfq_pop_ad_count_tv = 2131231912;

      public static final int qfq_pop_ad_root_rl = 2131231913;

      public static final int qfq_popwindow_ad_container = 2131231914;

      public static final int qfq_popwindow_bottom_btn = 2131231915;

      public static final int qfq_popwindow_close_iv = 2131231916;

      public static final int qfq_popwindow_close_rl = 2131231917;

      public static final int qfq_popwindow_count_tv = 2131231918;

      public static final int qfq_popwindow_desc_tv = 2131231919;

      public static final int qfq_popwindow_extra_tv = 2131231920;

      public static final int qfq_popwindow_light_iv = 2131231921;

      public static final int qfq_popwindow_mult_tv = 2131231922;

      public static final int qfq_popwindow_reward_tv = 2131231923;

      public static final int qfq_popwindow_title_tv = 2131231924;

      public static final int qfq_popwindow_top_close_iv = 2131231925;

      public static final int qfq_popwindow_top_content_rl = 2131231926;

      public static final int qfq_popwindow_top_icon_iv = 2131231927;

      public static final int qfq_popwindow_top_rl = 2131231928;

      public static final int qfq_popwindow_top_tv = 2131231929;

      public static final int qfq_popwindow_top_video_iv = 2131231930;

      public static final int qfq_pull_dialog_circle_iv = 2131231931;

      public static final int qfq_pull_dialog_coin_Iv = 2131231932;

      public static final int qfq_pull_dialog_coin_tv = 2131231933;

      public static final int qfq_pull_dialog_fl = 2131231934;

      public static final int qfq_pull_dialog_gift_Iv = 2131231935;

      public static final int qfq_pull_dialog_tip_tv = 2131231936;

      public static final int qfq_pull_dialog_title_tv = 2131231937;

      public static final int qfq_pull_dialog_total_coin_tv = 2131231938;

      public static final int qfq_pull_dialog_video_tip_tv = 2131231939;

      public static final int qfq_self_close_Rl = 2131231940;

      public static final int qfq_self_feed_ad_webView = 2131231941;

      public static final int qfq_self_splash_skipView = 2131231942;

      public static final int qfq_self_splash_webView = 2131231943;

      public static final int qfq_self_video_skip_iv = 2131231944;

      public static final int qfq_self_video_skip_tv = 2131231945;

      public static final int qfq_self_video_webView = 2131231946;

      public static final int qfq_statusbarutil_fake_status_bar_view = 2131231947;

      public static final int qfq_statusbarutil_translucent_view = 2131231948;

      public static final int rShowBgIv = 2131231949;

      public static final int rShowLikeIv = 2131231950;

      public static final int rShowLikeLl = 2131231951;

      public static final int rShowLikeTv = 2131231952;

      public static final int rShowTitleTv = 2131231953;

      public static final int radio = 2131231954;

      public static final int read_call_check_tv = 2131231956;

      public static final int read_call_info_tv = 2131231957;

      public static final int read_call_pb = 2131231958;

      public static final int rectangles = 2131231959;

      public static final int recyclerView = 2131231960;

      public static final int recyleView = 2131231961;

      public static final int redpackRl = 2131231962;

      public static final int refreshLayout = 2131231963;

      public static final int refresh_iv = 2131231964;

      public static final int refresh_placeholder = 2131231965;

      public static final int relative = 2131231966;

      public static final int reloadPageBtn = 2131231967;

      public static final int restart = 2131231968;

      public static final int reverse = 2131231969;

      public static final int reverseSawtooth = 2131231970;

      public static final int rewardLikeTx = 2131231971;

      public static final int right = 2131231972;

      public static final int right_icon = 2131231973;

      public static final int right_side = 2131231974;

      public static final int ringDefaultBtn = 2131231975;

      public static final int ringForTaBtn = 2131231976;

      public static final int ringtone_apply_tv = 2131231977;

      public static final int rl_coin = 2131231978;

      public static final int rl_content = 2131231979;

      public static final int rl_loading = 2131231980;

      public static final int root = 2131231981;

      public static final int rootFl = 2131231982;

      public static final int root_ll = 2131231983;

      public static final int roundLl = 2131231984;

      public static final int rounded = 2131231985;

      public static final int row = 2131231986;

      public static final int row_index_key = 2131231987;

      public static final int row_reverse = 2131231988;

      public static final int rtl = 2131231989;

      public static final int rv_ad_info = 2131231990;

      public static final int rv_list = 2131231991;

      public static final int rv_template_info = 2131231992;

      public static final int sans = 2131231993;

      public static final int save_non_transition_alpha = 2131231994;

      public static final int save_overlay_view = 2131231995;

      public static final int sawtooth = 2131231996;

      /**
       * Java names are case-sensitive, so scale here and Scale near the top are two separate
       * constants: 2131231997 and 2131230739. Writing one where the other is meant still compiles but
       * refers to a different id.
       */
      public static final int scale = 2131231997;

      public static final int screen = 2131231998;

      public static final int scroll = 2131231999;

      public static final int scrollIndicatorDown = 2131232000;

      public static final int scrollIndicatorUp = 2131232001;

      public static final int scrollView = 2131232002;

      public static final int scrollable = 2131232003;

      public static final int sdcard_pnl = 2131232004;

      public static final int search_badge = 2131232005;

      public static final int search_bar = 2131232006;

      public static final int search_button = 2131232007;

      public static final int search_close_btn = 2131232008;

      public static final int search_edit_frame = 2131232009;

      public static final int search_go_btn = 2131232010;

      public static final int search_mag_icon = 2131232011;

      public static final int search_plate = 2131232012;

      public static final int search_src_text = 2131232013;

      public static final int search_voice_btn = 2131232014;

      public static final int select_dialog_listview = 2131232015;

      public static final int selected = 2131232016;

      public static final int sensors_analytics_debug_mode_cancel = 2131232017;

      public static final int sensors_analytics_debug_mode_message = 2131232018;

      public static final int sensors_analytics_debug_mode_only = 2131232019;

      public static final int sensors_analytics_debug_mode_title = 2131232020;

      public static final int sensors_analytics_debug_mode_track = 2131232021;

      public static final int sensors_analytics_loading = 2131232022;

      public static final int sensors_analytics_pairing_code = 2131232023;

      public static final int sensors_analytics_rotate_layout = 2131232024;

      public static final int sensors_analytics_tag_view_activity = 2131232025;

      public static final int sensors_analytics_tag_view_fragment_name = 2131232026;

      public static final int sensors_analytics_tag_view_fragment_name2 = 2131232027;

      public static final int sensors_analytics_tag_view_id = 2131232028;

      public static final int sensors_analytics_tag_view_ignored = 2131232029;

      public static final int sensors_analytics_tag_view_onclick_timestamp = 2131232030;

      public static final int sensors_analytics_tag_view_properties = 2131232031;

      public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131232032;

      public static final int sensors_analytics_tag_view_value = 2131232033;

      public static final int sensors_analytics_tag_view_webview = 2131232034;

      public static final int sensors_analytics_tag_view_webview_visual = 2131232035;

      public static final int sensors_analytics_verification_code_title = 2131232036;

      public static final int sensorsdata_analytics_loading_image1 = 2131232037;

      public static final int sensorsdata_analytics_loading_image2 = 2131232038;

      public static final int sensorsdata_analytics_loading_image3 = 2131232039;

      public static final int sensorsdata_analytics_loading_image4 = 2131232040;

      public static final int serif = 2131232041;

      public static final int setPRingBtn = 2131232042;

      public static final int setRotate2Iv = 2131232043;

      public static final int setRotateIv = 2131232044;

      public static final int settedRl = 2131232045;

      public static final int settingIcon = 2131232046;

      public static final int settingIv = 2131232047;

      public static final int settingRingLl = 2131232048;

      public static final int settingUserLl = 2131232049;

      public static final int shoot_refresh_view = 2131232050;

      public static final int shortcut = 2131232051;

      public static final int sidrbar = 2131232055;

      public static final int sign1Tv = 2131232056;

      public static final int sign2Tv = 2131232057;

      public static final int sign3Tv = 2131232058;

      public static final int sign4Tv = 2131232059;

      public static final int sign5Tv = 2131232060;

      public static final int sign6Tv = 2131232061;

      public static final int sign7Tv = 2131232062;

      public static final int signContentLl01 = 2131232063;

      public static final int signContentLl02 = 2131232064;

      public static final int signContentRl = 2131232065;

      public static final int signLl = 2131232066;

      public static final int sin = 2131232067;

      public static final int slide = 2131232069;

      public static final int smallLabel = 2131232070;

      public static final int smart = 2131232071;

      public static final int snackbar_action = 2131232072;

      public static final int snackbar_text = 2131232073;

      public static final int software = 2131232076;

      public static final int songTitleTv = 2131232077;

      public static final int soundIb = 2131232078;

      public static final int space_around = 2131232079;

      public static final int space_between = 2131232080;

      public static final int spacer = 2131232081;

      public static final int splash_container = 2131232082;

      public static final int splash_root = 2131232083;

      public static final int spline = 2131232084;

      public static final int split_action_bar = 2131232085;

      public static final int spread = 2131232086;

      public static final int spread_inside = 2131232087;

      public static final int square = 2131232088;

      public static final int src_atop = 2131232089;

      public static final int src_in = 2131232090;

      public static final int src_over = 2131232091;

      public static final int srl_classics_arrow = 2131232092;

      public static final int srl_classics_center = 2131232093;

      public static final int srl_classics_progress = 2131232094;

      public static final int srl_classics_title = 2131232095;

      public static final int srl_classics_update = 2131232096;

      public static final int srl_tag = 2131232097;

      public static final int standard = 2131232098;

      public static final int start = 2131232099;

      public static final int startHorizontal = 2131232100;

      public static final int startVertical = 2131232101;

      public static final int staticLayout = 2131232102;

      public static final int staticPostLayout = 2131232103;

      public static final int status_bar_latest_event_content = 2131232104;

      public static final int step_1 = 2131232105;

      public static final int step_2 = 2131232106;

      public static final int stop = 2131232107;

      public static final int stretch = 2131232108;

      public static final int submenuarrow = 2131232109;

      public static final int submit_area = 2131232110;

      public static final int swiperefreshlayout = 2131232111;

      public static final int tabMode = 2131232112;

      public static final int tabStrPopLl = 2131232113;

      public static final int tag_accessibility_actions = 2131232114;

      public static final int tag_accessibility_clickable_spans = 2131232115;

      public static final int tag_accessibility_heading = 2131232116;

      public static final int tag_accessibility_pane_title = 2131232117;

      public static final int tag_screen_reader_focusable = 2131232118;

      public static final int tag_transition_group = 2131232119;

      public static final int tag_unhandled_key_event_manager = 2131232120;

      public static final int tag_unhandled_key_listeners = 2131232121;

      public static final int taskPnl = 2131232122;

      public static final int tbsProgress = 2131232123;

      public static final int tbsWebview = 2131232124;

      public static final int test_checkbox_android_button_tint = 2131232125;

      public static final int test_checkbox_app_button_tint = 2131232126;

      public static final int test_radiobutton_android_button_tint = 2131232127;

      public static final int test_radiobutton_app_button_tint = 2131232128;

      public static final int text = 2131232129;

      public static final int text2 = 2131232130;

      public static final int textSpacerNoButtons = 2131232132;

      public static final int textSpacerNoTitle = 2131232133;

      public static final int textView = 2131232135;

      public static final int text_desc = 2131232136;

      public static final int text_input_end_icon = 2131232137;

      public static final int text_input_start_icon = 2131232138;

      public static final int textinput_counter = 2131232139;

      public static final int textinput_error = 2131232140;

      public static final int textinput_helper_text = 2131232141;

      public static final int textinput_placeholder = 2131232142;

      public static final int textinput_prefix_text = 2131232143;

      public static final int textinput_suffix_text = 2131232144;

      public static final int textview_first = 2131232145;

      public static final int textview_second = 2131232146;

      public static final int time = 2131232147;

      public static final int timeTv = 2131232148;

      public static final int tip = 2131232149;

      public static final int tip_title_tv = 2131232150;

      public static final int title = 2131232151;

      public static final int title1_tv = 2131232152;

      public static final int title2_tv = 2131232153;

      public static final int titleDividerNoCustom = 2131232154;

      public static final int titleTv = 2131232155;

      public static final int title_bar = 2131232156;

      public static final int title_template = 2131232157;

      public static final int title_tv = 2131232158;

      public static final int tk_animation = 2131232159;

      public static final int tk_node = 2131232160;

      public static final int toolbar = 2131232162;

      public static final int toolbar_rl = 2131232163;

      public static final int toolbar_title = 2131232164;

      public static final int top = 2131232165;

      public static final int topLl = 2131232166;

      public static final int topPanel = 2131232167;

      public static final int totalBeanTv = 2131232168;

      public static final int touch_outside = 2131232169;

      public static final int transition_current_scene = 2131232172;

      public static final int transition_layout_save = 2131232173;

      public static final int transition_position = 2131232174;

      public static final int transition_scene_layoutid_cache = 2131232175;

      public static final int transition_transform = 2131232176;

      public static final int triangle = 2131232177;

      public static final int tt_appdownloader_action = 2131232178;

      public static final int tt_appdownloader_desc = 2131232179;

      public static final int tt_appdownloader_download_progress = 2131232180;

      public static final int tt_appdownloader_download_progress_new = 2131232181;

      public static final int tt_appdownloader_download_size = 2131232182;

      public static final int tt_appdownloader_download_status = 2131232183;

      public static final int tt_appdownloader_download_success = 2131232184;

      public static final int tt_appdownloader_download_success_size = 2131232185;

      public static final int tt_appdownloader_download_success_status = 2131232186;

      public static final int tt_appdownloader_download_text = 2131232187;

      public static final int tt_appdownloader_icon = 2131232188;

      public static final int tt_appdownloader_root = 2131232189;

      public static final int tt_mediation_admob_developer_view_root_tag_key = 2131232190;

      public static final int tt_mediation_admob_developer_view_tag_key = 2131232191;

      public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131232192;

      public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131232193;

      public static final int tt_mediation_gdt_developer_view_tag_key = 2131232194;

      public static final int tt_mediation_mtg_ad_choice = 2131232195;

      public static final int tv01 = 2131232196;

      public static final int tv02 = 2131232197;

      public static final int tv_action = 2131232198;

      public static final int tv_ad_info = 2131232199;

      public static final int tv_app_detail = 2131232200;

      public static final int tv_app_developer = 2131232201;

      public static final int tv_app_info = 2131232202;

      public static final int tv_app_name = 2131232203;

      public static final int tv_app_privacy = 2131232204;

      public static final int tv_app_version = 2131232205;

      public static final int tv_cancel = 2131232206;

      public static final int tv_cash = 2131232207;

      public static final int tv_check_in_info = 2131232208;

      public static final int tv_coin = 2131232209;

      public static final int tv_coin_tips = 2131232210;

      public static final int tv_content = 2131232211;

      public static final int tv_content_2 = 2131232212;

      public static final int tv_day1_coin = 2131232213;

      public static final int tv_day1_state = 2131232214;

      public static final int tv_day2_coin = 2131232215;

      public static final int tv_day2_state = 2131232216;

      public static final int tv_day3_state = 2131232217;

      public static final int tv_day4_coin = 2131232218;

      public static final int tv_day4_state = 2131232219;

      public static final int tv_day5_coin = 2131232220;

      public static final int tv_day5_state = 2131232221;

      public static final int tv_day6_coin = 2131232222;

      public static final int tv_day6_state = 2131232223;

      public static final int tv_day7_state = 2131232224;

      public static final int tv_empty = 2131232225;

      public static final int tv_exit_app = 2131232226;

      public static final int tv_get_reward = 2131232227;

      public static final int tv_give_up = 2131232228;

      public static final int tv_guide_text = 2131232229;

      public static final int tv_left = 2131232230;

      public static final int tv_listitem_ad_desc = 2131232231;

      public static final int tv_listitem_ad_title = 2131232232;

      public static final int tv_message = 2131232233;

      public static final int tv_money = 2131232234;

      public static final int tv_money_bottom = 2131232235;

      public static final int tv_money_center = 2131232236;

      public static final int tv_money_top = 2131232237;

      public static final int tv_name = 2131232238;

      public static final int tv_negative = 2131232239;

      public static final int tv_normal = 2131232240;

      public static final int tv_ok = 2131232241;

      public static final int tv_percent = 2131232242;

      public static final int tv_permission_description = 2131232243;

      public static final int tv_permission_title = 2131232244;

      public static final int tv_placeholder1 = 2131232245;

      public static final int tv_placeholder2 = 2131232246;

      public static final int tv_positive = 2131232247;

      public static final int tv_prompt = 2131232248;

      public static final int tv_red_packet = 2131232249;

      public static final int tv_remain_count = 2131232250;

      public static final int tv_retry = 2131232251;

      public static final int tv_reward = 2131232252;

      public static final int tv_right = 2131232253;

      public static final int tv_skip = 2131232254;

      public static final int tv_status = 2131232255;

      public static final int tv_template_info = 2131232256;

      public static final int tv_time = 2131232258;

      public static final int tv_tips = 2131232259;

      public static final int tv_title = 2131232260;

      public static final int tv_today_coin = 2131232261;

      public static final int tv_version = 2131232262;

      public static final int unchecked = 2131232263;

      public static final int uniform = 2131232264;

      public static final int unlabeled = 2131232265;

      public static final int up = 2131232266;

      public static final int upush_notification1 = 2131232267;

      public static final int useDefaultAsRing = 2131232268;

      public static final int useVideoAsRing = 2131232270;

      public static final int utvBottomIconView = 2131232271;

      public static final int utvLeftIconView = 2131232272;

      public static final int utvRightIconView = 2131232273;

      public static final int utvTopIconView = 2131232274;

      public static final int vertical = 2131232275;

      public static final int videoCoverIv = 2131232276;

      public static final int videoView = 2131232277;

      public static final int video_cover = 2131232278;

      public static final int video_view = 2131232279;

      public static final int view_offset_helper = 2131232280;

      public static final int viewpager = 2131232281;

      public static final int viewpagerTab = 2131232282;

      public static final int visible = 2131232283;

      public static final int visible_removing_fragment_view_tag = 2131232284;

      public static final int webview = 2131232285;

      public static final int welfareTitleTv = 2131232286;

      public static final int wifi_circle_fl = 2131232287;

      public static final int withdrawBtn = 2131232289;

      public static final int withinBounds = 2131232290;

      public static final int wrap = 2131232291;

      public static final int wrap_content = 2131232292;

      /**
       * This is the last and largest value in the class. It is 16251354 below Integer.MAX_VALUE
       * (2147483647), so every constant here is a positive int. Comparing them as signed ints keeps
       * the same order as the listing.
       */
      public static final int zero_corner_chip = 2131232293;

      /**
       * This is the only constructor, and it is private with an empty body. As a result, an instance
       * can be created only from inside this class, and nothing in this class does so.
       */
      private id() {}
    }

    /**
     * Holds one int ID per mipmap resource, packed as 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. Each value must match the compiled resource table. An ID changed by hand
     * resolves to a different image or throws a not-found error at lookup.
     */
    public static final class mipmap {
        /**
         * 2131492864 is 0x7F0C0000: package 0x7F, type 0x0C, entry 0. Each later name adds one, so
         * qfq_splash_top at 2131492959 is entry 95, giving 96 entries with no gaps.
         */
        public static final int battery_close = 2131492864;
        /**
         * Names run in sorted order with consecutive IDs. Adding or removing a resource can shift
         * every later ID, so a stored number is only good for the build it came from.
         */
        public static final int battery_success = 2131492865;
        public static final int bg_account_card = 2131492866;
        public static final int bg_check_in_dialog = 2131492867;
        public static final int bg_check_in_reward_v2 = 2131492868;
        public static final int bg_float_package = 2131492869;
        public static final int bg_guide_text = 2131492870;
        public static final int bg_newcomer_reward_header = 2131492871;
        public static final int bg_newcomer_reward_v2 = 2131492872;
        public static final int bg_packet_withdraw = 2131492873;
        public static final int bg_packet_withdraw_disabled = 2131492874;
        public static final int bg_qfq_wallet_dialog = 2131492875;
        public static final int bg_reward_v2 = 2131492876;
        public static final int bg_sms_content = 2131492877;
        public static final int bg_video_reward_coin = 2131492878;
        public static final int bg_wallpaper = 2131492879;
        public static final int bg_wallpaper_vivo = 2131492880;
        public static final int bg_wallpaper_xiaomi = 2131492881;
        public static final int btn_back_dark = 2131492882;
        public static final int btn_check_in_packet = 2131492883;
        public static final int btn_check_in_packet_v2 = 2131492884;
        public static final int btn_float_package_open = 2131492885;
        public static final int btn_login_wx = 2131492886;
        public static final int btn_reward_v2 = 2131492887;
        public static final int btn_withdraw_in_account = 2131492888;
        public static final int btn_withdraw_tips = 2131492889;
        public static final int cl_btn_more_gray = 2131492890;
        public static final int cl_open_permission = 2131492891;
        public static final int dialog_header = 2131492892;
        public static final int ex_battery_circle_bg = 2131492893;
        public static final int ex_battery_close = 2131492894;
        public static final int ex_normal_battery = 2131492895;
        public static final int ex_normal_bg = 2131492896;
        public static final int ex_normal_exit = 2131492897;
        public static final int ex_normal_menu_bg = 2131492898;
        public static final int ex_normal_open = 2131492899;
        public static final int ex_normal_phone = 2131492900;
        public static final int ex_normal_pic = 2131492901;
        public static final int ex_normal_set = 2131492902;
        public static final int ex_normal_setting = 2131492903;
        public static final int ex_normal_stop = 2131492904;
        public static final int ex_optimize_complete = 2131492905;
        public static final int ic_broom = 2131492906;
        public static final int ic_btn_withdraw = 2131492907;
        public static final int ic_btn_withdraw_disabled = 2131492908;
        public static final int ic_check_in_font = 2131492909;
        public static final int ic_check_in_packet_title = 2131492910;
        public static final int ic_dialog_video_toast_tip = 2131492911;
        public static final int ic_float_packet = 2131492912;
        public static final int ic_float_packet_left = 2131492913;
        public static final int ic_float_packet_right = 2131492914;
        public static final int ic_get_coin = 2131492915;
        public static final int ic_guide_finger = 2131492916;
        /**
         * Unlike the others, the launcher icon is also named from the manifest, which refers to it by
         * name rather than by this number.
         */
        public static final int ic_launcher = 2131492917;
        public static final int ic_low_battery = 2131492918;
        public static final int ic_newcomer_font = 2131492919;
        public static final int ic_qfq_settings_checked = 2131492920;
        public static final int ic_qfq_settings_icon1 = 2131492921;
        public static final int ic_qfq_settings_unchecked = 2131492922;
        public static final int ic_qfq_wallet_detail = 2131492923;
        public static final int ic_qfq_wallet_package = 2131492924;
        public static final int ic_qfq_wallet_supplement = 2131492925;
        public static final int ic_qfq_wallet_supplement_disabled = 2131492926;
        public static final int ic_qfq_withdraw_detail_packet = 2131492927;
        public static final int ic_set_failure = 2131492928;
        public static final int ic_show_detail_guide_step1_scroll = 2131492929;
        public static final int ic_show_detail_guide_step2_line = 2131492930;
        public static final int ic_telephone = 2131492931;
        public static final int ic_treasure_chest = 2131492932;
        public static final int ic_video = 2131492933;
        public static final int ic_video_reward_coin = 2131492934;
        public static final int ic_withdraw_help = 2131492935;
        public static final int ic_withdraw_tips_header = 2131492936;
        public static final int iv_verify_code_load_failed = 2131492937;
        public static final int nor_middle_close = 2131492938;
        public static final int noti_icon = 2131492939;
        public static final int qfq_back_icon = 2131492940;
        public static final int qfq_black_circle_icon = 2131492941;
        public static final int qfq_close_icon = 2131492942;
        public static final int qfq_luckpan_dialog_dl_tv = 2131492943;
        public static final int qfq_page_ad_get_arrow = 2131492944;
        public static final int qfq_page_ad_get_redpack = 2131492945;
        public static final int qfq_pop_bcoin = 2131492946;
        public static final int qfq_pop_light = 2131492947;
        public static final int qfq_pop_scoin = 2131492948;
        public static final int qfq_popwindow_bg = 2131492949;
        public static final int qfq_pull_video_dialog_circle = 2131492950;
        public static final int qfq_pull_video_dialog_coin = 2131492951;
        public static final int qfq_pull_video_dialog_gift = 2131492952;
        public static final int qfq_pull_video_dialog_star = 2131492953;
        public static final int qfq_pull_video_dialog_text_bg = 2131492954;
        public static final int qfq_reward_countdown_black_close = 2131492955;
        public static final int qfq_reward_countdown_close = 2131492956;
        public static final int qfq_splash_bottom = 2131492957;
        public static final int qfq_splash_logo = 2131492958;
        public static final int qfq_splash_top = 2131492959;

        /**
         * Constants only; the private constructor keeps anyone from creating an instance.
         */
        private mipmap() {
        }
    }

    /**
     * Type byte 0x0D follows mipmap's 0x0C; this is entry 0.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131558400;

        private plurals() {
        }
    }

    /**
     * IDs start at 0x7F0E0000; openRawResource opens each as a stream.
     */
    public static final class raw {
        public static final int ksad_detail_loading_amin_new = 2131623936;
        public static final int movie = 2131623937;
        public static final int noti_top_icon = 2131623938;
        public static final int seting_phone_show = 2131623939;

        private raw() {
        }
    }

    public static final class anim {
        public static final int anim_alpha_in = 0x7f020000;
        public static final int anim_alpha_out = 0x7f020001;
        public static final int anim_auth_rotate = 0x7f020002;
        public static final int normal_in = 0x7f020003;
        public static final int normal_out = 0x7f020004;

        private anim() {
        }
    }

    public static final class color {
        public static final int ex_men_green = 0x7f050000;
        public static final int ex_men_red = 0x7f050001;
        public static final int main_tab_nor_text = 0x7f050002;
        public static final int main_tab_sel_text = 0x7f050003;

        private color() {
        }
    }

    public static final class layout {
        public static final int activity_hometrigger_notify = 0x7f0b0000;
        public static final int activity_low_battery_notify = 0x7f0b0001;
        public static final int activity_middle_tip = 0x7f0b0002;
        public static final int activity_qfq_privacy = 0x7f0b0003;
        public static final int activity_show_detail_guide = 0x7f0b0004;
        public static final int dialog_video_toast = 0x7f0b0005;
        public static final int ex_activity_nor_middle = 0x7f0b0006;
        public static final int ex_activity_normal = 0x7f0b0007;
        public static final int ex_activity_normal_splash = 0x7f0b0008;
        public static final int ex_normal_pop_set_view = 0x7f0b0009;
        public static final int ex_normal_pop_view = 0x7f0b000a;
        public static final int item_category_pop = 0x7f0b000b;
        public static final int item_show_detail = 0x7f0b000c;
        public static final int item_show_sub = 0x7f0b000d;
        public static final int layout_battery_tip = 0x7f0b000e;
        public static final int layout_ext_ring_pop = 0x7f0b000f;
        public static final int layout_goble_loading_view = 0x7f0b0010;
        public static final int layout_main_activity = 0x7f0b0011;
        public static final int layout_mask_view = 0x7f0b0012;
        public static final int layout_noti_pop = 0x7f0b0013;
        public static final int layout_phone_set_activity = 0x7f0b0014;
        public static final int layout_privacy_activity = 0x7f0b0015;
        public static final int layout_ring_setting_pop = 0x7f0b0016;
        public static final int layout_set_ring_result_pop = 0x7f0b0017;
        public static final int layout_setted_show_pop = 0x7f0b0018;
        public static final int layout_setting_show_pop = 0x7f0b0019;
        public static final int layout_show_detail_activity = 0x7f0b001a;
        public static final int layout_show_fragment = 0x7f0b001b;
        public static final int layout_show_scroll_detail_activity = 0x7f0b001c;
        public static final int layout_show_sub_fragment = 0x7f0b001d;
        public static final int layout_splash_activity = 0x7f0b001e;
        public static final int layout_tab_pop = 0x7f0b001f;
        public static final int layout_welcome_activity = 0x7f0b0020;
        public static final int normal1_layout = 0x7f0b0021;
        public static final int normal2_layout = 0x7f0b0022;
        public static final int normal3_layout = 0x7f0b0023;
        public static final int qfq_listitem_ad_group_pic = 0x7f0b0024;
        public static final int qfq_listitem_ad_large_pic = 0x7f0b0025;
        public static final int qfq_listitem_ad_large_video = 0x7f0b0026;
        public static final int tmp_activity_permission = 0x7f0b0027;
        public static final int tmp_floating_view = 0x7f0b0028;

        private layout() {
        }
    }

    public static final class string {
        public static final int auth_manual_set = 0x7f0f0000;
        public static final int auth_set_success = 0x7f0f0001;
        public static final int battery_tip_string = 0x7f0f0002;
        public static final int policy = 0x7f0f0003;
        public static final int pop_close = 0x7f0f0004;
        public static final int pop_good = 0x7f0f0005;
        public static final int pop_reward = 0x7f0f0006;
        public static final int privacy_disagree_tip = 0x7f0f0007;
        public static final int protocol = 0x7f0f0008;
        public static final int reward_get = 0x7f0f0009;
        public static final int rule = 0x7f0f000a;

        private string() {
        }
    }
    private R() {
    }
}
