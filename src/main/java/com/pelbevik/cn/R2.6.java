package com.pelbevik.cn;

/**
 * Holds two groups of int constants. Each field is a constant variable (a static final primitive
 * set from a literal), so javac copies the number into every class that reads it. Reading one
 * never loads R2 at run time. Changing a value here without recompiling those readers leaves them
 * holding the old number. Because they are constants, these fields can also serve as switch case
 * labels and annotation element values, which a non-final field could not.
 */
public final class R2 {
    /**
     * Values run without gaps from 3347 to 3655, one per field, which gives 309 entries (3655 −
     * 3347 + 1). Each number appears once in this group. Inserting a name in the middle and
     * renumbering to keep the run unbroken would shift every later value, so every class using
     * them would have to be rebuilt at the same time.
     */
    public static final class drawable {
        /**
         * This field takes the lowest value in the group. Names that follow are in case-sensitive
         * character-code order, and each gets the next number. For example,
         * abc_ab_share_pack_mtrl_alpha (3348) sorts before abc_action_bar_item_background_material
         * (3349) because '_' has a lower code than 'c'.
         */
        public static final int a = 3347;
        public static final int abc_ab_share_pack_mtrl_alpha = 3348;
        public static final int abc_action_bar_item_background_material = 3349;
        public static final int abc_btn_borderless_material = 3350;
        public static final int abc_btn_check_material = 3351;
        public static final int abc_btn_check_material_anim = 3352;
        public static final int abc_btn_check_to_on_mtrl_000 = 3353;
        public static final int abc_btn_check_to_on_mtrl_015 = 3354;
        public static final int abc_btn_colored_material = 3355;
        public static final int abc_btn_default_mtrl_shape = 3356;
        public static final int abc_btn_radio_material = 3357;
        public static final int abc_btn_radio_material_anim = 3358;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3359;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3360;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3361;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3362;
        public static final int abc_cab_background_internal_bg = 3363;
        public static final int abc_cab_background_top_material = 3364;
        public static final int abc_cab_background_top_mtrl_alpha = 3365;
        public static final int abc_control_background_material = 3366;
        public static final int abc_dialog_material_background = 3367;
        public static final int abc_edit_text_material = 3368;
        public static final int abc_ic_ab_back_material = 3369;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3370;
        public static final int abc_ic_clear_material = 3371;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3372;
        public static final int abc_ic_go_search_api_material = 3373;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3374;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3375;
        public static final int abc_ic_menu_overflow_material = 3376;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3377;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3378;
        public static final int abc_ic_menu_share_mtrl_alpha = 3379;
        public static final int abc_ic_search_api_material = 3380;
        public static final int abc_ic_voice_search_api_material = 3381;
        public static final int abc_item_background_holo_dark = 3382;
        public static final int abc_item_background_holo_light = 3383;
        public static final int abc_list_divider_material = 3384;
        public static final int abc_list_divider_mtrl_alpha = 3385;
        public static final int abc_list_focused_holo = 3386;
        public static final int abc_list_longpressed_holo = 3387;
        public static final int abc_list_pressed_holo_dark = 3388;
        public static final int abc_list_pressed_holo_light = 3389;
        public static final int abc_list_selector_background_transition_holo_dark = 3390;
        public static final int abc_list_selector_background_transition_holo_light = 3391;
        public static final int abc_list_selector_disabled_holo_dark = 3392;
        public static final int abc_list_selector_disabled_holo_light = 3393;
        public static final int abc_list_selector_holo_dark = 3394;
        public static final int abc_list_selector_holo_light = 3395;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3396;
        public static final int abc_popup_background_mtrl_mult = 3397;
        public static final int abc_ratingbar_indicator_material = 3398;
        public static final int abc_ratingbar_material = 3399;
        public static final int abc_ratingbar_small_material = 3400;
        public static final int abc_scrubber_control_off_mtrl_alpha = 3401;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3402;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3403;
        public static final int abc_scrubber_primary_mtrl_alpha = 3404;
        public static final int abc_scrubber_track_mtrl_alpha = 3405;
        public static final int abc_seekbar_thumb_material = 3406;
        public static final int abc_seekbar_tick_mark_material = 3407;
        public static final int abc_seekbar_track_material = 3408;
        public static final int abc_spinner_mtrl_am_alpha = 3409;
        public static final int abc_spinner_textfield_background_material = 3410;
        public static final int abc_star_black_48dp = 3411;
        public static final int abc_star_half_black_48dp = 3412;
        public static final int abc_switch_thumb_material = 3413;
        public static final int abc_switch_track_mtrl_alpha = 3414;
        public static final int abc_tab_indicator_material = 3415;
        public static final int abc_tab_indicator_mtrl_alpha = 3416;
        /**
         * abc_text_cursor_material (3417) comes before abc_textfield_activated_mtrl_alpha (3421)
         * because '_' sorts before 'f'. The same rule places abc_tab_indicator_* ahead of
         * abc_text_*.
         */
        public static final int abc_text_cursor_material = 3417;
        public static final int abc_text_select_handle_left_mtrl = 3418;
        public static final int abc_text_select_handle_middle_mtrl = 3419;
        public static final int abc_text_select_handle_right_mtrl = 3420;
        public static final int abc_textfield_activated_mtrl_alpha = 3421;
        public static final int abc_textfield_default_mtrl_alpha = 3422;
        public static final int abc_textfield_search_activated_mtrl_alpha = 3423;
        public static final int abc_textfield_search_default_mtrl_alpha = 3424;
        public static final int abc_textfield_search_material = 3425;
        public static final int abc_vector_test = 3426;
        public static final int about_logo = 3427;
        public static final int add_bg = 3428;
        public static final int amu_bubble_mask = 3429;
        public static final int amu_bubble_shadow = 3430;
        public static final int anim_song_playing = 3431;
        public static final int authsdk_bg_loading_dialog = 3432;
        public static final int authsdk_checkbox_checked_bg = 3433;
        public static final int authsdk_checkbox_uncheck_bg = 3434;
        public static final int authsdk_dialog_login_btn_bg = 3435;
        public static final int authsdk_dialog_shape_corner = 3436;
        public static final int authsdk_load_dot_white = 3437;
        public static final int authsdk_privacy_btn = 3438;
        public static final int authsdk_privacy_btn_normal = 3439;
        public static final int authsdk_privacy_btn_press = 3440;
        public static final int authsdk_privacyclose_bg = 3441;
        public static final int authsdk_return_bg = 3442;
        public static final int authsdk_waiting_icon = 3443;
        public static final int avd_hide_password = 3444;
        public static final int avd_show_password = 3445;
        public static final int bg_alarm_repeat_selector = 3446;
        public static final int bg_alarm_switch_btn_selector = 3447;
        public static final int bg_btn_alarm_delete_selector = 3448;
        public static final int bg_btn_alarm_sync_selector = 3449;
        public static final int bg_btn_eq_selector = 3450;
        public static final int bg_btn_purple_gray_border_selector = 3451;
        public static final int bg_btn_purple_gray_selector = 3452;
        public static final int bg_btn_purple_selector = 3453;
        public static final int bg_btn_purple_white_selector = 3454;
        public static final int bg_btn_red_gray_selector = 3455;
        public static final int bg_btn_sound_card_atmosphere_selector = 3456;
        public static final int bg_card_white_12_shape = 3457;
        public static final int bg_clickable = 3458;
        public static final int bg_common_seekbar_drawable = 3459;
        public static final int bg_device_connect_info_selected = 3460;
        public static final int bg_device_connect_info_unselect = 3461;
        public static final int bg_device_status = 3462;
        public static final int bg_edr_dialog_shape = 3463;
        public static final int bg_eq_mode_dialog_shape = 3464;
        public static final int bg_eq_shape = 3465;
        public static final int bg_gray_20_end_shape = 3466;
        public static final int bg_gray_20_shape = 3467;
        public static final int bg_gray_20_start_shape = 3468;
        public static final int bg_history_device_white_shape = 3469;
        public static final int bg_home_top = 3470;
        public static final int bg_light_flash_selector = 3471;
        public static final int bg_light_mode_shape = 3472;
        public static final int bg_loading_white_shape = 3473;
        public static final int bg_music_seekbar_drawable = 3474;
        public static final int bg_music_seekbar_thumb = 3475;
        public static final int bg_net_radio_selector = 3476;
        public static final int bg_play_sound_dialog_shape = 3477;
        public static final int bg_round_blue_shape = 3478;
        public static final int bg_round_gray_shape = 3479;
        public static final int bg_scan_device_shape = 3480;
        public static final int bg_scene_shadow = 3481;
        public static final int bg_search_device_btn_shape = 3482;
        public static final int bg_search_device_gray_shape = 3483;
        public static final int bg_search_device_location_selector = 3484;
        public static final int bg_search_device_play_selector = 3485;
        public static final int bg_search_device_stop_selector = 3486;
        public static final int bg_seek_bar_drawable = 3487;
        public static final int bg_sound_card_dafault_title_icon = 3488;
        public static final int bg_sound_card_seekbar_thumb = 3489;
        public static final int bg_tab_device_selector = 3490;
        public static final int bg_tab_eq_selector = 3491;
        public static final int bg_tab_multimedia_selector = 3492;
        public static final int bg_top_shape = 3493;
        public static final int bg_user_service_shape = 3494;
        public static final int bg_view_top_shape = 3495;
        public static final int bitmap_home_top_bg = 3496;
        public static final int brvah_sample_footer_loading = 3497;
        public static final int brvah_sample_footer_loading_progress = 3498;
        public static final int btn_back_selector = 3499;
        public static final int btn_bg = 3500;
        public static final int btn_checkbox_checked_mtrl = 3501;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3502;
        public static final int btn_checkbox_unchecked_mtrl = 3503;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3504;
        public static final int btn_disable = 3505;
        public static final int btn_foreground_selector = 3506;
        public static final int btn_green_shape = 3507;
        public static final int btn_n = 3508;
        public static final int btn_radio_off_mtrl = 3509;
        public static final int btn_radio_off_to_on_mtrl_animation = 3510;
        public static final int btn_radio_on_mtrl = 3511;
        public static final int btn_radio_on_to_off_mtrl_animation = 3512;
        /**
         * btn_y (3513) comes after btn_radio_* because 'y' sorts after 'r'. btn_n (3508) sits
         * between btn_green_shape and btn_radio_off_mtrl for the same reason.
         */
        public static final int btn_y = 3513;
        public static final int color_alarm_repeat_selector = 3514;
        public static final int color_device_music_tab = 3515;
        public static final int color_file_nav_title_selector = 3516;
        public static final int color_light_flash_selector = 3517;
        public static final int color_local_music_name_selected = 3518;
        /**
         * The com_facebook_* names (3519–3541) sort before common_* because '_' comes before 'm'
         * at the fourth character.
         */
        public static final int com_facebook_auth_dialog_background = 3519;
        public static final int com_facebook_auth_dialog_cancel_background = 3520;
        public static final int com_facebook_auth_dialog_header_background = 3521;
        public static final int com_facebook_button_background = 3522;
        public static final int com_facebook_button_icon = 3523;
        public static final int com_facebook_button_like_background = 3524;
        public static final int com_facebook_button_like_icon_selected = 3525;
        public static final int com_facebook_button_send_background = 3526;
        public static final int com_facebook_button_send_icon_blue = 3527;
        public static final int com_facebook_button_send_icon_white = 3528;
        public static final int com_facebook_close = 3529;
        public static final int com_facebook_favicon_blue = 3530;
        public static final int com_facebook_profile_picture_blank_portrait = 3531;
        public static final int com_facebook_profile_picture_blank_square = 3532;
        public static final int com_facebook_send_button_icon = 3533;
        public static final int com_facebook_tooltip_black_background = 3534;
        public static final int com_facebook_tooltip_black_bottomnub = 3535;
        public static final int com_facebook_tooltip_black_topnub = 3536;
        public static final int com_facebook_tooltip_black_xout = 3537;
        public static final int com_facebook_tooltip_blue_background = 3538;
        public static final int com_facebook_tooltip_blue_bottomnub = 3539;
        public static final int com_facebook_tooltip_blue_topnub = 3540;
        public static final int com_facebook_tooltip_blue_xout = 3541;
        public static final int common_full_open_on_phone = 3542;
        public static final int common_google_signin_btn_icon_dark = 3543;
        public static final int common_google_signin_btn_icon_dark_focused = 3544;
        public static final int common_google_signin_btn_icon_dark_normal = 3545;
        public static final int common_google_signin_btn_icon_dark_normal_background = 3546;
        public static final int common_google_signin_btn_icon_disabled = 3547;
        public static final int common_google_signin_btn_icon_light = 3548;
        public static final int common_google_signin_btn_icon_light_focused = 3549;
        public static final int common_google_signin_btn_icon_light_normal = 3550;
        public static final int common_google_signin_btn_icon_light_normal_background = 3551;
        public static final int common_google_signin_btn_text_dark = 3552;
        public static final int common_google_signin_btn_text_dark_focused = 3553;
        public static final int common_google_signin_btn_text_dark_normal = 3554;
        public static final int common_google_signin_btn_text_dark_normal_background = 3555;
        public static final int common_google_signin_btn_text_disabled = 3556;
        public static final int common_google_signin_btn_text_light = 3557;
        public static final int common_google_signin_btn_text_light_focused = 3558;
        public static final int common_google_signin_btn_text_light_normal = 3559;
        public static final int common_google_signin_btn_text_light_normal_background = 3560;
        /**
         * cv_bg_material follows the common_google_signin_* entries because 'v' sorts after 'o'.
         * dbg_* starts at 3562 right after it.
         */
        public static final int cv_bg_material = 3561;
        public static final int dbg_bottom_fillet_shape = 3562;
        public static final int dbg_bottom_white_fillet_shape = 3563;
        public static final int dbg_button_common = 3564;
        public static final int dbg_button_fm_shape = 3565;
        public static final int dbg_button_line_white = 3566;
        public static final int dbg_connect_state_text_shape = 3567;
        public static final int dbg_dialog_shape = 3568;
        public static final int dbg_edit_line_shape = 3569;
        public static final int dbg_top_fillet_shape = 3570;
        public static final int delete_bg = 3571;
        public static final int design_fab_background = 3572;
        public static final int design_ic_visibility = 3573;
        public static final int design_ic_visibility_off = 3574;
        public static final int design_password_eye = 3575;
        public static final int design_snackbar_background = 3576;
        public static final int dialog_loading_img = 3577;
        public static final int dialog_newapp = 3578;
        public static final int dialog_newapp_btn_close = 3579;
        public static final int dialog_newapp_footer = 3580;
        public static final int divier_sound_card_group = 3581;
        public static final int eq_reset_btn_selector = 3582;
        public static final int folder_bg = 3583;
        public static final int googleg_disabled_color_18 = 3584;
        public static final int googleg_standard_color_18 = 3585;
        public static final int gradual = 3586;
        public static final int ic_add_device = 3587;
        public static final int ic_alarm_bell = 3588;
        public static final int ic_alarm_bell_interval_thumb = 3589;
        public static final int ic_alarm_clock_time_nol = 3590;
        public static final int ic_alarm_green = 3591;
        public static final int ic_alarm_interval_nol = 3592;
        public static final int ic_alarm_name = 3593;
        public static final int ic_alarm_save = 3594;
        public static final int ic_apk_box = 3595;
        public static final int ic_back_black = 3596;
        public static final int ic_back_white = 3597;
        public static final int ic_background = 3598;
        public static final int ic_black_add = 3599;
        public static final int ic_certificate_box = 3600;
        public static final int ic_charging = 3601;
        public static final int ic_charging_bin = 3602;
        public static final int ic_check_gray = 3603;
        public static final int ic_check_purple = 3604;
        public static final int ic_chose_selector = 3605;
        public static final int ic_clock_black_24dp = 3606;
        public static final int ic_close = 3607;
        public static final int ic_close_red = 3608;
        public static final int ic_common_seekbar_thumb = 3609;
        public static final int ic_default_double_headset = 3610;
        public static final int ic_default_product_design = 3611;
        public static final int ic_default_soundcard_logo = 3612;
        public static final int ic_denoise_gray = 3613;
        public static final int ic_denoise_white = 3614;
        public static final int ic_dev_name = 3615;
        public static final int ic_device_file_file = 3616;
        public static final int ic_device_file_floder = 3617;
        public static final int ic_device_file_return = 3618;
        public static final int ic_device_info = 3619;
        public static final int ic_device_list_location = 3620;
        public static final int ic_document_box = 3621;
        public static final int ic_dot_blue_shape = 3622;
        public static final int ic_dot_gray_shape = 3623;
        public static final int ic_dot_green_shape = 3624;
        public static final int ic_dot_red_shape = 3625;
        public static final int ic_down_arrows_black = 3626;
        public static final int ic_down_arrows_white = 3627;
        public static final int ic_drawing_box = 3628;
        public static final int ic_edit_gray = 3629;
        public static final int ic_empty_box_gray = 3630;
        public static final int ic_empty_box_purple = 3631;
        public static final int ic_eq_btn_slider_nor = 3632;
        public static final int ic_eq_btn_slider_sel = 3633;
        public static final int ic_eq_icon_up = 3634;
        public static final int ic_eq_icon_up_disable = 3635;
        public static final int ic_eq_mode_select_nor = 3636;
        public static final int ic_eq_mode_select_sel = 3637;
        public static final int ic_eq_mode_selector = 3638;
        public static final int ic_eq_nol = 3639;
        public static final int ic_eq_sb_labal_bg = 3640;
        public static final int ic_excel_box = 3641;
        public static final int ic_file_gray_116dp = 3642;
        public static final int ic_file_nav = 3643;
        public static final int ic_file_purple = 3644;
        public static final int ic_fm_collect_freq_added = 3645;
        public static final int ic_fm_collect_freq_delete = 3646;
        public static final int ic_fm_collect_freq_existed = 3647;
        public static final int ic_fm_collect_freq_success = 3648;
        public static final int ic_fm_next_channel = 3649;
        public static final int ic_fm_pick_up = 3650;
        public static final int ic_fm_play_or_pause_selector = 3651;
        public static final int ic_fm_prev_channel = 3652;
        public static final int ic_fm_pull_open = 3653;
        public static final int ic_fm_ruler_hight_light = 3654;
        public static final int ic_fm_search = 3655;
    }

    /**
     * Values run without gaps from 6767 to 6889, giving 123 entries (6889 − 6767 + 1). This range
     * does not overlap the drawable range of 3347–3655, so any int from this file belongs to
     * exactly one of the two groups.
     */
    public static final class id {
        public static final int umeng_socialize_share_edittext = 6767;
        public static final int umeng_socialize_share_titlebar = 6768;
        public static final int umeng_socialize_share_word_num = 6769;
        public static final int umeng_socialize_titlebar = 6770;
        public static final int umeng_title = 6771;
        public static final int umeng_web_title = 6772;
        public static final int unchecked = 6773;
        public static final int underline = 6774;
        public static final int uniform = 6775;
        public static final int unknown = 6776;
        public static final int unlabeled = 6777;
        public static final int up = 6778;
        public static final int update_ble_addr = 6779;
        public static final int update_ble_addr_input = 6780;
        public static final int update_ble_addr_no = 6781;
        public static final int update_ble_addr_yes = 6782;
        public static final int update_ble_name = 6783;
        public static final int update_ble_name_input = 6784;
        public static final int update_ble_name_no = 6785;
        public static final int update_ble_name_yes = 6786;
        public static final int update_bt_addr = 6787;
        public static final int update_bt_addr_input = 6788;
        public static final int update_bt_addr_no = 6789;
        public static final int update_bt_addr_yes = 6790;
        public static final int update_bt_name = 6791;
        public static final int update_bt_name_input = 6792;
        public static final int update_bt_name_no = 6793;
        public static final int update_bt_name_yes = 6794;
        public static final int update_static = 6795;
        public static final int upgradechoose = 6796;
        public static final int usb_auto_ota_switch = 6797;
        public static final int usb_connect_btn = 6798;
        public static final int usb_device_boot_type = 6799;
        public static final int usb_device_fw_version = 6800;
        public static final int usb_device_info = 6801;
        public static final int usb_device_is_need_update = 6802;
        public static final int usb_device_serial_number = 6803;
        public static final int usb_ota_by_human_btn = 6804;
        public static final int usb_ota_demo_test = 6805;
        public static final int usb_ota_file = 6806;
        public static final int usb_ota_info = 6807;
        public static final int usb_ota_progress = 6808;
        public static final int usb_ota_result = 6809;
        public static final int usb_ota_tools_test = 6810;
        public static final int usb_pick_ota_file = 6811;
        /**
         * useLogo follows usb_pick_ota_file because 'b' sorts before 'e'. The mixed-case utv*
         * names then follow because 't' comes after 's'.
         */
        public static final int useLogo = 6812;
        public static final int utvBottomIconView = 6813;
        public static final int utvLeftIconView = 6814;
        public static final int utvRightIconView = 6815;
        public static final int utvTopIconView = 6816;
        public static final int version = 6817;
        public static final int vertical = 6818;
        public static final int view_bell_line = 6819;
        public static final int view_dengxiao = 6820;
        public static final int view_device_instruction_no_data = 6821;
        public static final int view_device_instruction_no_network = 6822;
        public static final int view_dialog = 6823;
        public static final int view_feedback_line = 6824;
        public static final int view_firmware_upgrade_line = 6825;
        public static final int view_func_settings_line = 6826;
        public static final int view_hart = 6827;
        public static final int view_home_top_bg = 6828;
        public static final int view_item_settings_line = 6829;
        public static final int view_item_settings_one_divider = 6830;
        public static final int view_item_settings_two_divider = 6831;
        public static final int view_line = 6832;
        public static final int view_mic_eq_bottom_line = 6833;
        public static final int view_mic_eq_title_line = 6834;
        public static final int view_mic_group_line = 6835;
        public static final int view_my_device_shape = 6836;
        public static final int view_noise_mode_bg = 6837;
        public static final int view_norecord = 6838;
        public static final int view_offset_helper = 6839;
        public static final int view_pager = 6840;
        public static final int view_phone_emty = 6841;
        public static final int view_scan_device_line = 6842;
        public static final int view_share = 6843;
        public static final int view_test_configuration_top_bar = 6844;
        public static final int view_tree_lifecycle_owner = 6845;
        public static final int view_tree_saved_state_registry_owner = 6846;
        public static final int view_tree_view_model_store_owner = 6847;
        public static final int view_voice_mode_line = 6848;
        public static final int view_voice_mode_list_line = 6849;
        public static final int view_xian_one = 6850;
        public static final int view_xian_two = 6851;
        /**
         * viewpager2 sorts after every view_* entry, even view_xian_two (6851), because '_' (95)
         * has a lower code than 'p' (112).
         */
        public static final int viewpager2 = 6852;
        public static final int visible = 6853;
        public static final int visible_removing_fragment_view_tag = 6854;
        public static final int volume_bar = 6855;
        public static final int volume_value = 6856;
        public static final int vp = 6857;
        public static final int vp2_device = 6858;
        public static final int vp2_home = 6859;
        public static final int vp2_light = 6860;
        public static final int vp2_net_radio = 6861;
        /**
         * vp_content (6862) and vp_content_1 (6863) are separate fields. A shorter name that is a
         * prefix of a longer one sorts first, so the suffixed name always takes the next value.
         */
        public static final int vp_content = 6862;
        public static final int vp_content_1 = 6863;
        public static final int vp_home = 6864;
        public static final int vp_image = 6865;
        public static final int vp_month = 6866;
        public static final int vp_preview = 6867;
        public static final int vp_week = 6868;
        public static final int vsb_eq = 6869;
        public static final int vw_line = 6870;
        /**
         * webView and webview are two separate fields with different values, because Java names
         * are case-sensitive. Using one where the other was meant still compiles but yields a
         * different number (6871 vs 6872). In code-point order 'V' (86) comes before 'v' (118),
         * which is why webView takes the lower value.
         */
        public static final int webView = 6871;
        /**
         * Here 'v' is lowercase; see webView just above for the uppercase form, which has the
         * lower value.
         */
        public static final int webview = 6872;
        public static final int wh_parent = 6873;
        public static final int wide = 6874;
        public static final int width = 6875;
        public static final int window = 6876;
        /**
         * withText (6877) comes before withinBounds (6878) because uppercase 'T' has a lower code
         * than lowercase 'i'. The ordering is by character code, not by case-insensitive alphabet.
         */
        public static final int withText = 6877;
        public static final int withinBounds = 6878;
        public static final int wrap = 6879;
        public static final int wrap_content = 6880;
        public static final int wrap_reverse = 6881;
        public static final int wv_freq = 6882;
        public static final int year = 6883;
        public static final int yes = 6884;
        public static final int zero_corner_chip = 6885;
        /**
         * The zh_progressBar* names hold the top of the id range, ending at 6889 with
         * zh_progressBar3. Any name sorting after them would fall past the current end of the
         * range.
         */
        public static final int zh_progressBar = 6886;
        public static final int zh_progressBar1 = 6887;
        public static final int zh_progressBar2 = 6888;
        public static final int zh_progressBar3 = 6889;
    }
}
