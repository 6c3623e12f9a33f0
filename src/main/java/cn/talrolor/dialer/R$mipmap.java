package cn.talrolor.dialer;

/**
 * Holds one int ID per mipmap resource, packed as 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Each value must match the compiled resource table. An ID changed by hand
 * resolves to a different image or throws a not-found error at lookup.
 */
public final class R$mipmap {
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
    private R$mipmap() {
    }
}
