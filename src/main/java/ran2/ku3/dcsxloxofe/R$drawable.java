/*
 * Holds integer handles for drawable resources, one public constant per drawable name, each with a
 * fixed 32-bit value. Callers pass these ints to resource-loading calls instead of names. Every
 * value shares the high bytes 0x7f07, and the low 16 bits rise together with the alphabetical
 * order of the field names. Because every field is a static final int with a constant initializer,
 * it is a compile-time constant that javac copies into each class using it. A changed value here
 * therefore reaches callers only when they are recompiled.
 */
package ran2.ku3.dcsxloxofe;

/**
 * Declared final and given only a private constructor, so the class is never subclassed or
 * instantiated from outside and serves purely as a namespace for its constants.
 */
public final class R$drawable {
    /**
     * The value splits into bytes under the Android resource ID layout 0xPPTTEEEE: 0x7f0700ef
     * gives package 0x7f, type 0x07 and entry 0x00ef, which is 239. All later fields keep 0x7f and
     * 0x07, so only the entry part tells them apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0700ef;
    public static final int abc_action_bar_item_background_material = 0x7f0700f0;
    public static final int abc_btn_borderless_material = 0x7f0700f1;
    public static final int abc_btn_check_material = 0x7f0700f2;
    public static final int abc_btn_check_material_anim = 0x7f0700f3;
    /**
     * The IDs from this line up to the last abc_ entry are consecutive, one step apart. From
     * 0x7f0700ef through 0x7f070144 is 0x55 steps, which gives 86 values for the 86 fields in that
     * run.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700f4;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700f5;
    public static final int abc_btn_colored_material = 0x7f0700f6;
    public static final int abc_btn_default_mtrl_shape = 0x7f0700f7;
    public static final int abc_btn_radio_material = 0x7f0700f8;
    public static final int abc_btn_radio_material_anim = 0x7f0700f9;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700fa;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700fb;
    /**
     * The suffixes 00001 and 00012 are only part of the names; the IDs still differ by exactly one
     * (0xfc to 0xfd), so suffix digits say nothing about the numeric distance between entries.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700fc;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700fd;
    public static final int abc_cab_background_internal_bg = 0x7f0700fe;
    public static final int abc_cab_background_top_material = 0x7f0700ff;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070100;
    public static final int abc_control_background_material = 0x7f070101;
    public static final int abc_dialog_material_background = 0x7f070102;
    public static final int abc_edit_text_material = 0x7f070103;
    public static final int abc_ic_ab_back_material = 0x7f070104;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070105;
    public static final int abc_ic_clear_material = 0x7f070106;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070107;
    public static final int abc_ic_go_search_api_material = 0x7f070108;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070109;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07010a;
    public static final int abc_ic_menu_overflow_material = 0x7f07010b;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07010c;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07010d;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07010e;
    public static final int abc_ic_search_api_material = 0x7f07010f;
    public static final int abc_ic_star_black_16dp = 0x7f070110;
    public static final int abc_ic_star_black_36dp = 0x7f070111;
    public static final int abc_ic_star_black_48dp = 0x7f070112;
    public static final int abc_ic_star_half_black_16dp = 0x7f070113;
    public static final int abc_ic_star_half_black_36dp = 0x7f070114;
    public static final int abc_ic_star_half_black_48dp = 0x7f070115;
    public static final int abc_ic_voice_search_api_material = 0x7f070116;
    public static final int abc_item_background_holo_dark = 0x7f070117;
    public static final int abc_item_background_holo_light = 0x7f070118;
    public static final int abc_list_divider_material = 0x7f070119;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07011a;
    public static final int abc_list_focused_holo = 0x7f07011b;
    public static final int abc_list_longpressed_holo = 0x7f07011c;
    public static final int abc_list_pressed_holo_dark = 0x7f07011d;
    public static final int abc_list_pressed_holo_light = 0x7f07011e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07011f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070120;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070121;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070122;
    public static final int abc_list_selector_holo_dark = 0x7f070123;
    public static final int abc_list_selector_holo_light = 0x7f070124;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070125;
    public static final int abc_popup_background_mtrl_mult = 0x7f070126;
    public static final int abc_ratingbar_indicator_material = 0x7f070127;
    public static final int abc_ratingbar_material = 0x7f070128;
    public static final int abc_ratingbar_small_material = 0x7f070129;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07012a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07012b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07012c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07012d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07012e;
    public static final int abc_seekbar_thumb_material = 0x7f07012f;
    public static final int abc_seekbar_tick_mark_material = 0x7f070130;
    public static final int abc_seekbar_track_material = 0x7f070131;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070132;
    public static final int abc_spinner_textfield_background_material = 0x7f070133;
    public static final int abc_switch_thumb_material = 0x7f070134;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070135;
    public static final int abc_tab_indicator_material = 0x7f070136;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070137;
    public static final int abc_text_cursor_material = 0x7f070138;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070139;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07013a;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07013b;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07013c;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07013d;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f07013e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07013f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070140;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070141;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070142;
    public static final int abc_textfield_search_material = 0x7f070143;
    /**
     * This is the last entry of the consecutive run; the next field jumps from entry 0x144 to
     * 0x1c7, a gap of 0x83 (131) entry indices with no field in this class.
     */
    public static final int abc_vector_test = 0x7f070144;
    /**
     * A new consecutive pair starts here at 0x1c7 and 0x1c8. Because of gaps like the one just
     * before it, code must not derive one ID by adding an offset to another; each must be read
     * from its own field.
     */
    public static final int avd_hide_password = 0x7f0701c7;
    public static final int avd_show_password = 0x7f0701c8;
    /**
     * Entries 0x1df through 0x1e2 run consecutively over these four fields, then the next value
     * skips to 0x1e7, leaving four unused entry indices between them.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0701df;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0701e0;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0701e1;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0701e2;
    public static final int btn_radio_off_mtrl = 0x7f0701e7;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701e8;
    public static final int btn_radio_on_mtrl = 0x7f0701e9;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0701ea;
    /**
     * These two share a prefix and sit at 0x1ed and 0x1ee. Adding a drawable with a name that
     * sorts between existing ones would shift the entry numbers, which is why callers compiled
     * against old values need rebuilding.
     */
    public static final int cl_shape_rectangle_full_radius_alpha_bg = 0x7f0701ed;
    public static final int cl_shape_rectangle_top_radius = 0x7f0701ee;
    public static final int design_bottom_navigation_item_background = 0x7f0701f6;
    public static final int design_fab_background = 0x7f0701f7;
    public static final int design_ic_visibility = 0x7f0701f8;
    public static final int design_ic_visibility_off = 0x7f0701f9;
    public static final int design_password_eye = 0x7f0701fa;
    public static final int design_snackbar_background = 0x7f0701fb;
    /**
     * This run of four starts at 0x221, well after 0x1fb on the line before, so alphabetical
     * neighbours in this class can be far apart numerically.
     */
    public static final int ic_mtrl_checked_circle = 0x7f070221;
    public static final int ic_mtrl_chip_checked_black = 0x7f070222;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070223;
    public static final int ic_mtrl_chip_close_circle = 0x7f070224;
    /**
     * The entry index jumps from 0x224 to 0x46a (1130), the largest gap in the class; the seven
     * fields from here are consecutive up to 0x470.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f07046a;
    public static final int material_ic_clear_black_24dp = 0x7f07046b;
    public static final int material_ic_edit_black_24dp = 0x7f07046c;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07046d;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07046e;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07046f;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070470;
    /**
     * The consecutive block from here ends at 0x47c, then one index (0x47d) is skipped before the
     * entries starting at 0x47e.
     */
    public static final int mtrl_dialog_background = 0x7f070473;
    public static final int mtrl_dropdown_arrow = 0x7f070474;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070475;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070476;
    public static final int mtrl_ic_cancel = 0x7f070477;
    public static final int mtrl_ic_error = 0x7f070478;
    public static final int mtrl_popupmenu_background = 0x7f070479;
    public static final int mtrl_popupmenu_background_dark = 0x7f07047a;
    public static final int mtrl_tabs_default_indicator = 0x7f07047b;
    public static final int navigation_empty_icon = 0x7f07047c;
    /**
     * Twelve fields run consecutively from 0x47e to 0x489, each one step from the last.
     */
    public static final int notification_action_background = 0x7f07047e;
    public static final int notification_bg = 0x7f07047f;
    public static final int notification_bg_low = 0x7f070480;
    public static final int notification_bg_low_normal = 0x7f070481;
    public static final int notification_bg_low_pressed = 0x7f070482;
    public static final int notification_bg_normal = 0x7f070483;
    public static final int notification_bg_normal_pressed = 0x7f070484;
    public static final int notification_icon_background = 0x7f070485;
    public static final int notification_template_icon_bg = 0x7f070486;
    public static final int notification_template_icon_low_bg = 0x7f070487;
    public static final int notification_tile_bg = 0x7f070488;
    public static final int notify_panel_notification_icon_bg = 0x7f070489;
    /**
     * This field at 0x4d9 stands alone; the next value is 0x4e0. The shape entries after it then
     * run consecutively from 0x4e0 through 0x4eb.
     */
    public static final int selector_external_ad_optimize_bg = 0x7f0704d9;
    public static final int shape_external_ad_battery2_bg = 0x7f0704e0;
    public static final int shape_external_ad_battery_bg = 0x7f0704e1;
    public static final int shape_external_ad_dialog_bg = 0x7f0704e2;
    public static final int shape_external_ad_gray_btn = 0x7f0704e3;
    public static final int shape_external_ad_home_bg = 0x7f0704e4;
    public static final int shape_external_ad_later_tv = 0x7f0704e5;
    public static final int shape_external_ad_optimize_normal_bg = 0x7f0704e6;
    public static final int shape_external_ad_optimize_select_bg = 0x7f0704e7;
    public static final int shape_external_ad_pink_btn = 0x7f0704e8;
    public static final int shape_external_ad_pink_gradient_btn = 0x7f0704e9;
    public static final int shape_external_ad_progress2_bg = 0x7f0704ea;
    public static final int shape_external_ad_progress_bg = 0x7f0704eb;
    /**
     * The remaining fields are spread out: 0x509, then 0x521 and 0x522, then 0x53f. The order
     * still follows the names even though the steps are uneven.
     */
    public static final int test_custom_background = 0x7f070509;
    public static final int tooltip_frame_dark = 0x7f070521;
    public static final int tooltip_frame_light = 0x7f070522;
    /**
     * This is the largest value in the class; its entry part 0x53f equals 1343. No field here
     * exceeds the 16-bit entry range, so the package and type bytes stay 0x7f and 0x07 for every
     * constant.
     */
    public static final int utils_toast_bg = 0x7f07053f;

    /**
     * Being private, the constructor can only be called from inside this class, and nothing here
     * calls it. Since the fields are static, no instance is needed to read them.
     */
    private R$drawable() {}
}
