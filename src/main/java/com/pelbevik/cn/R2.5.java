package com.pelbevik.cn;

/**
 * Resource identifier constants, grouped into nested classes for string, plurals, menu and
 * layout resources.
 */
public final class R2 {

    /**
     * Every field in this class is a static final int with a literal initializer, so it is a
     * compile-time constant. Java copies its value into each class that reads it, so a changed
     * value only reaches callers after they are recompiled too. Because they are constant
     * expressions, these fields can also serve as annotation arguments and switch case labels.
     */
    public static final class layout {
		
		/**
		 * Values in this class run without gaps from 6920 up to 7349, one per field in declaration
		 * order: 430 entries. For example, abc_action_mode_bar, the fifth entry, is 6920 + 4 =
		 * 6924. The numbers are written as literals and are not computed from position, so
		 * inserting or removing a line shifts nothing. A new entry needs a value that no other
		 * field in R2 already holds.
		 */
		public static final int abc_action_bar_title_item = 6920;
		
		public static final int abc_action_bar_up_container = 6921;
		
		public static final int abc_action_menu_item_layout = 6922;
		
		public static final int abc_action_menu_layout = 6923;
		
		public static final int abc_action_mode_bar = 6924;
		
		public static final int abc_action_mode_close_item_material = 6925;
		
		public static final int abc_activity_chooser_view = 6926;
		
		public static final int abc_activity_chooser_view_list_item = 6927;
		
		public static final int abc_alert_dialog_button_bar_material = 6928;
		
		public static final int abc_alert_dialog_material = 6929;
		
		public static final int abc_alert_dialog_title_material = 6930;
		
		public static final int abc_cascading_menu_item_layout = 6931;
		
		public static final int abc_dialog_title_material = 6932;
		
		public static final int abc_expanded_menu_layout = 6933;
		
		public static final int abc_list_menu_item_checkbox = 6934;
		
		public static final int abc_list_menu_item_icon = 6935;
		
		public static final int abc_list_menu_item_layout = 6936;
		
		public static final int abc_list_menu_item_radio = 6937;
		
		public static final int abc_popup_menu_header_item_layout = 6938;
		
		public static final int abc_popup_menu_item_layout = 6939;
		
		public static final int abc_screen_content_include = 6940;
		
		public static final int abc_screen_simple = 6941;
		
		public static final int abc_screen_simple_overlay_action_mode = 6942;
		
		public static final int abc_screen_toolbar = 6943;
		
		public static final int abc_search_dropdown_item_icons_2line = 6944;
		
		public static final int abc_search_view = 6945;
		
		public static final int abc_select_dialog_material = 6946;
		
		public static final int abc_tooltip = 6947;
		
		public static final int act_crashlog = 6948;
		
		public static final int act_dumplog = 6949;
		
		public static final int act_eq = 6950;
		
		public static final int act_history_config = 6951;
		
		public static final int act_home = 6952;
		
		public static final int act_ota = 6953;
		
		public static final int act_player = 6954;
		
		public static final int act_scan = 6955;
		
		public static final int act_stress_home = 6956;
		
		public static final int act_usb_ota = 6957;
		
		public static final int act_usb_ota_demo = 6958;
		
		public static final int activity_about_app = 6959;
		
		public static final int activity_abroad_login_register = 6960;
		
		public static final int activity_account_security = 6961;
		
		public static final int activity_add_equipments = 6962;
		
		public static final int activity_ai_train_plan = 6963;
		
		public static final int activity_base = 6964;
		
		public static final int activity_bepraised_list = 6965;
		
		public static final int activity_bind_phone = 6966;
		
		public static final int activity_blacklist = 6967;
		
		public static final int activity_ble_info = 6968;
		
		public static final int activity_bleinfo_home = 6969;
		
		public static final int activity_button_switch = 6970;
		
		public static final int activity_change_nickname = 6971;
		
		public static final int activity_class_appeal_detail = 6972;
		
		public static final int activity_class_appeal_submit = 6973;
		
		public static final int activity_clip_image = 6974;
		
		public static final int activity_common = 6975;
		
		public static final int activity_common_web = 6976;
		
		public static final int activity_communique = 6977;
		
		public static final int activity_connecting_device = 6978;
		
		public static final int activity_content = 6979;
		
		public static final int activity_custom_distance = 6980;
		
		public static final int activity_custom_duration = 6981;
		
		public static final int activity_custom_heat = 6982;
		
		public static final int activity_custom_speed = 6983;
		
		public static final int activity_disconnect_device_hint = 6984;
		
		public static final int activity_dynamic_details = 6985;
		
		public static final int activity_dynamic_permission = 6986;
		
		public static final int activity_dynamic_publish = 6987;
		
		public static final int activity_edit_profile = 6988;
		
		public static final int activity_equipment_manag = 6989;
		
		public static final int activity_exercise_suggestion = 6990;
		
		public static final int activity_exercise_suggestion_detail = 6991;
		
		public static final int activity_feedback = 6992;
		
		public static final int activity_feedback_record = 6993;
		
		public static final int activity_feedback_submit = 6994;
		
		public static final int activity_file_picker = 6995;
		
		public static final int activity_foreign_login_register = 6996;
		
		public static final int activity_haptifit_terra = 6997;
		
		public static final int activity_heart_rate_data = 6998;
		
		public static final int activity_heart_rate_detection = 6999;
		
		/**
		 * The sequence simply crosses 7000 here. Nothing marks a boundary, and the step from the
		 * previous field is still exactly one.
		 */
		public static final int activity_heart_rate_detector = 7000;
		
		public static final int activity_heart_rate_detector_ing = 7001;
		
		public static final int activity_help_connection = 7002;
		
		public static final int activity_home = 7003;
		
		public static final int activity_hot_topic = 7004;
		
		public static final int activity_image_browse = 7005;
		
		public static final int activity_image_select = 7006;
		
		public static final int activity_input_basicsports_information = 7007;
		
		public static final int activity_input_verification_code = 7008;
		
		public static final int activity_jl_firmware_upgrade = 7009;
		
		public static final int activity_jl_ota = 7010;
		
		public static final int activity_launcher = 7011;
		
		public static final int activity_location_map = 7012;
		
		public static final int activity_login = 7013;
		
		public static final int activity_main = 7014;
		
		public static final int activity_manually_fill_heartrate = 7015;
		
		public static final int activity_map_nearby_position = 7016;
		
		public static final int activity_meditation_breathing = 7017;
		
		public static final int activity_meditation_detail = 7018;
		
		public static final int activity_meditation_end = 7019;
		
		public static final int activity_meditation_over_setting = 7020;
		
		public static final int activity_meditation_start = 7021;
		
		public static final int activity_meditationing = 7022;
		
		public static final int activity_member_task_center = 7023;
		
		public static final int activity_message = 7024;
		
		public static final int activity_mj_language_selection = 7025;
		
		public static final int activity_motor_play = 7026;
		
		public static final int activity_my_grade = 7027;
		
		public static final int activity_myfans = 7028;
		
		public static final int activity_new_run_one = 7029;
		
		public static final int activity_new_run_setting = 7030;
		
		public static final int activity_new_runend_share = 7031;
		
		public static final int activity_new_sport_data = 7032;
		
		public static final int activity_new_swim_end = 7033;
		
		public static final int activity_new_swim_one = 7034;
		
		public static final int activity_new_swim_setting = 7035;
		
		public static final int activity_new_swimend_share = 7036;
		
		public static final int activity_notlogin_scan = 7037;
		
		public static final int activity_onekey_login = 7038;
		
		public static final int activity_order_rank = 7039;
		
		public static final int activity_ota_hx_new = 7040;
		
		public static final int activity_ota_upgrade = 7041;
		
		public static final int activity_others_page = 7042;
		
		public static final int activity_ouyu = 7043;
		
		public static final int activity_password_login = 7044;
		
		public static final int activity_pdf = 7045;
		
		public static final int activity_personalinfo_register = 7046;
		
		public static final int activity_personality_label = 7047;
		
		public static final int activity_preview = 7048;
		
		public static final int activity_privacy = 7049;
		
		public static final int activity_product_info = 7050;
		
		public static final int activity_register = 7051;
		
		public static final int activity_report = 7052;
		
		public static final int activity_rope_skipping = 7053;
		
		public static final int activity_rope_skipping_details = 7054;
		
		public static final int activity_rope_skipping_end = 7055;
		
		public static final int activity_rope_skipping_start = 7056;
		
		public static final int activity_run_end_share = 7057;
		
		public static final int activity_run_improvement_plan = 7058;
		
		public static final int activity_run_improvement_plan_finish = 7059;
		
		public static final int activity_run_record_new = 7060;
		
		public static final int activity_runend_speed_more = 7061;
		
		public static final int activity_running = 7062;
		
		public static final int activity_running_end_map = 7063;
		
		public static final int activity_running_end_map_new = 7064;
		
		public static final int activity_running_map_setting = 7065;
		
		public static final int activity_running_start = 7066;
		
		public static final int activity_running_start_map = 7067;
		
		public static final int activity_running_start_map_new = 7068;
		
		public static final int activity_runplus_dialog = 7069;
		
		public static final int activity_search_find = 7070;
		
		public static final int activity_select_exercise = 7071;
		
		public static final int activity_select_state = 7072;
		
		public static final int activity_set_game = 7073;
		
		public static final int activity_set_goal = 7074;
		
		public static final int activity_setting = 7075;
		
		public static final int activity_skipping_over_setting = 7076;
		
		public static final int activity_sport_record = 7077;
		
		public static final int activity_sports_ranking_list = 7078;
		
		public static final int activity_swim_detail = 7079;
		
		public static final int activity_swim_end = 7080;
		
		public static final int activity_swim_length_set = 7081;
		
		public static final int activity_swim_motor_aid = 7082;
		
		public static final int activity_swim_unlock = 7083;
		
		public static final int activity_system_pattern = 7084;
		
		public static final int activity_system_setting = 7085;
		
		public static final int activity_target = 7086;
		
		public static final int activity_target_edit = 7087;
		
		public static final int activity_temp = 7088;
		
		public static final int activity_test = 7089;
		
		public static final int activity_test2 = 7090;
		
		public static final int activity_test_boolth = 7091;
		
		public static final int activity_test_configuration = 7092;
		
		public static final int activity_topic_home = 7093;
		
		public static final int activity_training_details = 7094;
		
		public static final int activity_training_setup = 7095;
		
		public static final int activity_unsubscribe = 7096;
		
		public static final int activity_user_basic_info = 7097;
		
		public static final int activity_voice_prompt_frequency = 7098;
		
		public static final int adapter_camera = 7099;
		
		public static final int adapter_folder = 7100;
		
		public static final int adapter_images_item = 7101;
		
		public static final int amu_info_window = 7102;
		
		public static final int amu_text_bubble = 7103;
		
		public static final int amu_webview = 7104;
		
		public static final int authsdk_dialog_layout = 7105;
		
		public static final int authsdk_loading_dialog_layout = 7106;
		
		public static final int bottom_navigation_bar_container = 7107;
		
		public static final int browser_actions_context_menu_page = 7108;
		
		public static final int browser_actions_context_menu_row = 7109;
		
		public static final int brvah_quick_view_load_more = 7110;
		
		public static final int com_facebook_activity_layout = 7111;
		
		public static final int com_facebook_device_auth_dialog_fragment = 7112;
		
		public static final int com_facebook_login_fragment = 7113;
		
		public static final int com_facebook_smart_device_dialog_fragment = 7114;
		
		public static final int com_facebook_tooltip_bubble = 7115;
		
		public static final int config_item = 7116;
		
		public static final int confirm_dilaog = 7117;
		
		public static final int custom_dialog = 7118;
		
		public static final int custom_onekey_login_verify = 7119;
		
		public static final int cv_layout_calendar_view = 7120;
		
		public static final int cv_week_bar = 7121;
		
		public static final int design_bottom_navigation_item = 7122;
		
		public static final int design_bottom_sheet_dialog = 7123;
		
		public static final int design_layout_snackbar = 7124;
		
		public static final int design_layout_snackbar_include = 7125;
		
		public static final int design_layout_tab_icon = 7126;
		
		public static final int design_layout_tab_text = 7127;
		
		public static final int design_menu_item_action_area = 7128;
		
		public static final int design_navigation_item = 7129;
		
		public static final int design_navigation_item_header = 7130;
		
		public static final int design_navigation_item_separator = 7131;
		
		public static final int design_navigation_item_subheader = 7132;
		
		public static final int design_navigation_menu = 7133;
		
		public static final int design_navigation_menu_item = 7134;
		
		public static final int design_text_input_end_icon = 7135;
		
		public static final int design_text_input_start_icon = 7136;
		
		public static final int device_item = 7137;
		
		public static final int dialog_aiplan_end = 7138;
		
		public static final int dialog_aiplan_run_improvement = 7139;
		
		public static final int dialog_alarm_bell_interval_chose = 7140;
		
		public static final int dialog_alarm_bell_time_chose = 7141;
		
		public static final int dialog_bottom_choice_date = 7142;
		
		public static final int dialog_bottom_choice_sex = 7143;
		
		public static final int dialog_bottom_edit_name = 7144;
		
		public static final int dialog_bottom_edit_target = 7145;
		
		public static final int dialog_bottom_edit_weight = 7146;
		
		public static final int dialog_bottom_listview = 7147;
		
		public static final int dialog_bottom_meditation_player = 7148;
		
		public static final int dialog_bottom_mixedswim = 7149;
		
		public static final int dialog_bottom_month_date = 7150;
		
		public static final int dialog_bottom_newswimend_share = 7151;
		
		public static final int dialog_bottom_privacy = 7152;
		
		public static final int dialog_bottom_privacy_next = 7153;
		
		public static final int dialog_bottom_running_data = 7154;
		
		public static final int dialog_bottom_setpoollength = 7155;
		
		public static final int dialog_bottom_step_frequency = 7156;
		
		public static final int dialog_bottom_withdrawal_time = 7157;
		
		public static final int dialog_bottom_year_date = 7158;
		
		public static final int dialog_bottom_yundong = 7159;
		
		public static final int dialog_container = 7160;
		
		public static final int dialog_device_pop_content_view = 7161;
		
		public static final int dialog_eq_mode_dialog = 7162;
		
		public static final int dialog_fast_connect_edr = 7163;
		
		public static final int dialog_firmware_update = 7164;
		
		public static final int dialog_fm_search = 7165;
		
		public static final int dialog_input_text = 7166;
		
		public static final int dialog_level_up = 7167;
		
		public static final int dialog_light_mode_dialog = 7168;
		
		public static final int dialog_load_app_progress = 7169;
		
		public static final int dialog_loading = 7170;
		
		public static final int dialog_login_check_privacy = 7171;
		
		public static final int dialog_my_device = 7172;
		
		public static final int dialog_mygrade_filter = 7173;
		
		public static final int dialog_net_radio_region = 7174;
		
		public static final int dialog_newapp_update = 7175;
		
		public static final int dialog_notify = 7176;
		
		public static final int dialog_notify_two_option = 7177;
		
		public static final int dialog_ouyu_list = 7178;
		
		public static final int dialog_play_sound_ctrl = 7179;
		
		public static final int dialog_report = 7180;
		
		public static final int dialog_run_end_share = 7181;
		
		public static final int dialog_run_goal_setting = 7182;
		
		public static final int dialog_scan_device = 7183;
		
		public static final int dialog_share = 7184;
		
		public static final int dialog_sound_card_eq = 7185;
		
		public static final int dialog_sound_card_group = 7186;
		
		public static final int dialog_sure = 7187;
		
		public static final int dialog_sure_cancel = 7188;
		
		public static final int dialog_tip_state = 7189;
		
		public static final int dialog_unlock = 7190;
		
		public static final int dialog_update_app = 7191;
		
		public static final int dialog_upgrade_progress = 7192;
		
		public static final int dialog_user_service = 7193;
		
		public static final int dialog_voice_mode_list = 7194;
		
		public static final int download_notif = 7195;
		
		public static final int fixed_bottom_navigation_item = 7196;
		
		public static final int fragment_alarm_bell_container = 7197;
		
		public static final int fragment_alarm_list = 7198;
		
		public static final int fragment_alarm_setting = 7199;
		
		public static final int fragment_app_about = 7200;
		
		public static final int fragment_app_settings = 7201;
		
		public static final int fragment_blank_control = 7202;
		
		public static final int fragment_blank_music_control = 7203;
		
		public static final int fragment_ble_info_home_star = 7204;
		
		public static final int fragment_ble_info_new = 7205;
		
		public static final int fragment_ble_info_new_runplus = 7206;
		
		public static final int fragment_ble_info_new_runse = 7207;
		
		public static final int fragment_commin_image = 7208;
		
		public static final int fragment_container = 7209;
		
		public static final int fragment_default_ring = 7210;
		
		public static final int fragment_dev_settings_details = 7211;
		
		public static final int fragment_device = 7212;
		
		public static final int fragment_device_instruction = 7213;
		
		public static final int fragment_device_list = 7214;
		
		public static final int fragment_device_settings2 = 7215;
		
		public static final int fragment_directory = 7216;
		
		public static final int fragment_eq = 7217;
		
		public static final int fragment_eq_advanced_set = 7218;
		
		public static final int fragment_exercise = 7219;
		
		public static final int fragment_exercise_new = 7220;
		
		public static final int fragment_feedback = 7221;
		
		public static final int fragment_files = 7222;
		
		public static final int fragment_find = 7223;
		
		public static final int fragment_firmware_ota = 7224;
		
		public static final int fragment_fm_control = 7225;
		
		public static final int fragment_fmtx_control = 7226;
		
		public static final int fragment_goal_distance = 7227;
		
		public static final int fragment_goal_distance_new = 7228;
		
		public static final int fragment_goal_duration = 7229;
		
		public static final int fragment_goal_duration_new = 7230;
		
		public static final int fragment_goal_heat = 7231;
		
		public static final int fragment_goal_heat_new = 7232;
		
		public static final int fragment_health = 7233;
		
		public static final int fragment_home_page = 7234;
		
		public static final int fragment_home_page_new = 7235;
		
		public static final int fragment_home_run_data_new = 7236;
		
		public static final int fragment_id3_control = 7237;
		
		public static final int fragment_led_setings = 7238;
		
		public static final int fragment_light_color_temperature = 7239;
		
		public static final int fragment_light_container = 7240;
		
		public static final int fragment_light_control = 7241;
		
		public static final int fragment_light_scene = 7242;
		
		public static final int fragment_linein_control = 7243;
		
		public static final int fragment_local_music = 7244;
		
		public static final int fragment_modify_voice_config = 7245;
		
		public static final int fragment_motor_play_run = 7246;
		
		public static final int fragment_multimedia = 7247;
		
		public static final int fragment_music_control = 7248;
		
		public static final int fragment_my_page = 7249;
		
		public static final int fragment_my_page_new = 7250;
		
		public static final int fragment_net_radio = 7251;
		
		public static final int fragment_net_radio_control = 7252;
		
		public static final int fragment_net_radio_details = 7253;
		
		public static final int fragment_recommend = 7254;
		
		public static final int fragment_run_startmap_distance = 7255;
		
		public static final int fragment_run_startmap_distance_new = 7256;
		
		public static final int fragment_run_startmap_duration = 7257;
		
		public static final int fragment_run_startmap_duration_new = 7258;
		
		public static final int fragment_run_startmap_heat = 7259;
		
		public static final int fragment_run_startmap_heat_new = 7260;
		
		public static final int fragment_run_startmap_speed = 7261;
		
		public static final int fragment_search_device = 7262;
		
		public static final int fragment_search_device_list = 7263;
		
		public static final int fragment_target_run = 7264;
		
		public static final int fragment_training_run = 7265;
		
		public static final int include_pickerview_topbar = 7266;
		
		public static final int item_add_equipment = 7267;
		
		public static final int item_alarm = 7268;
		
		public static final int item_alarm_bell = 7269;
		
		public static final int item_alarm_bell_interval = 7270;
		
		public static final int item_alarm_bell_time = 7271;
		
		public static final int item_alarm_repeat = 7272;
		
		public static final int item_app_settings = 7273;
		
		public static final int item_battery_info = 7274;
		
		public static final int item_black_recyclerview = 7275;
		
		public static final int item_ble_devices = 7276;
		
		public static final int item_bleinfo_bottom_grid = 7277;
		
		public static final int item_bottom_lv_item = 7278;
		
		public static final int item_bottom_player_mp3 = 7279;
		
		public static final int item_bottom_yundong = 7280;
		
		public static final int item_classappeal_record_recyclerview = 7281;
		
		public static final int item_common_list = 7282;
		
		public static final int item_common_list2 = 7283;
		
		public static final int item_communique = 7284;
		
		public static final int item_connecting_device = 7285;
		
		public static final int item_current_region = 7286;
		
		public static final int item_cycle_selection_grid = 7287;
		
		public static final int item_device_conect_info = 7288;
		
		public static final int item_device_file = 7289;
		
		public static final int item_device_list = 7290;
		
		public static final int item_device_list_modify = 7291;
		
		public static final int item_disconnect_device_hint = 7292;
		
		public static final int item_dynamic_details_comment = 7293;
		
		public static final int item_dynamic_details_comment_sub = 7294;
		
		public static final int item_dynamic_notification = 7295;
		
		public static final int item_eq_mode = 7296;
		
		public static final int item_eq_seekbar = 7297;
		
		public static final int item_exercis_suggestion = 7298;
		
		public static final int item_exercise_top_grid = 7299;
		
		public static final int item_fat_file_list = 7300;
		
		public static final int item_feedback_img_grid = 7301;
		
		public static final int item_feedback_record_recyclerview = 7302;
		
		public static final int item_feedback_recyclerview = 7303;
		
		public static final int item_file = 7304;
		
		public static final int item_file_router = 7305;
		
		public static final int item_find_grid = 7306;
		
		public static final int item_firmware_upgrade = 7307;
		
		public static final int item_freq_collect = 7308;
		
		public static final int item_func_settings = 7309;
		
		public static final int item_function_list = 7310;
		
		public static final int item_goal_distance_grid = 7311;
		
		public static final int item_goal_distance_grid_new = 7312;
		
		public static final int item_goal_duration_grid = 7313;
		
		public static final int item_goal_heart_grid_new = 7314;
		
		public static final int item_history_device_1 = 7315;
		
		public static final int item_hot_topic_leftlv = 7316;
		
		public static final int item_hot_topic_recyclerview = 7317;
		
		public static final int item_hot_topic_right_rv = 7318;
		
		public static final int item_image_browse_vp = 7319;
		
		public static final int item_key_settings_one = 7320;
		
		public static final int item_key_settings_two = 7321;
		
		public static final int item_language = 7322;
		
		public static final int item_light_color_collect = 7323;
		
		public static final int item_light_mode = 7324;
		
		public static final int item_light_scene = 7325;
		
		public static final int item_map_nearby_position = 7326;
		
		public static final int item_member_task_center_rv = 7327;
		
		public static final int item_message_recyclerview = 7328;
		
		public static final int item_my_grade_rv = 7329;
		
		public static final int item_my_grade_rv_new = 7330;
		
		public static final int item_myattention_recyclerview = 7331;
		
		public static final int item_myfans_recyclerview = 7332;
		
		public static final int item_net_radio = 7333;
		
		public static final int item_net_radio_region = 7334;
		
		public static final int item_order_rank_all_grid = 7335;
		
		public static final int item_order_rank_grid = 7336;
		
		public static final int item_ouyu_dialog = 7337;
		
		public static final int item_ouyu_recyclerview = 7338;
		
		public static final int item_perasonality_label_hr_grid = 7339;
		
		public static final int item_product_double = 7340;
		
		public static final int item_product_double1 = 7341;
		
		public static final int item_product_single = 7342;
		
		public static final int item_product_single1 = 7343;
		
		public static final int item_product_single_two = 7344;
		
		public static final int item_recommend = 7345;
		
		public static final int item_recommend_top = 7346;
		
		public static final int item_recommend_top_item = 7347;
		
		public static final int item_recommend_top_itemson = 7348;
		
		/**
		 * This is the last layout value, 7349. The next value used anywhere in R2 is 7558 in menu,
		 * so the numbers from 7350 to 7557 belong to no field shown in this class.
		 */
		public static final int item_region_collect_manage = 7349;
	}

    /**
     * Menu values continue the single numbering used across R2 rather than starting over. Two
     * fields in different nested classes could therefore share a value only if one were written
     * that way by hand. If that happened, a switch that mixes constants from several groups would
     * stop compiling because of a duplicate case label.
     */
    public static final class menu {
		
		/**
		 * Menu values run from 7558 to 7562, five entries with a step of one in declaration order.
		 */
		public static final int main_bottom_nav_menu = 7558;
		
		public static final int menu_history_config = 7559;
		
		public static final int menu_home = 7560;
		
		public static final int nav_menu = 7561;
		
		public static final int toolbar_menu = 7562;
	}

    /**
     * This group holds a single value, and it sits directly after the last menu constant: 7562 + 1
     * = 7563.
     */
    public static final class plurals {
		
		/**
		 * Only this value is shown between 7563 and the first string value, 9851.
		 */
		public static final int mtrl_badge_content_description = 7563;
	}

    /**
     * The name of this nested class is lowercase string, so it is a different type from
     * java.lang.String. Outside R2 it is reached as R2.string. Inside R2 the bare name string
     * resolves to this class, not to the standard library type.
     */
    public static final class string {
		
		/**
		 * String values run from 9851 to 9883 without gaps, one per field in declaration order: 33
		 * entries. For example, ziyoupao, the ninth entry, is 9851 + 8 = 9859. As with the other
		 * groups, each number is a literal, so reordering the lines leaves every value unchanged.
		 */
		public static final int zidingyi_manpao = 9851;
		
		public static final int zidingyi_manqi = 9852;
		
		public static final int zidingyi_mantiao = 9853;
		
		public static final int zidingyi_manyou = 9854;
		
		public static final int zidingyi_peisu = 9855;
		
		public static final int zidingyi_reliang = 9856;
		
		public static final int zidingyi_shichang = 9857;
		
		public static final int zidingyi_tangshu = 9858;
		
		public static final int ziyoupao = 9859;
		
		public static final int ziyouyong = 9860;
		
		public static final int zong = 9861;
		
		public static final int zongjishu = 9862;
		
		public static final int zonglicheng = 9863;
		
		public static final int zongtangshu = 9864;
		
		public static final int zongyundong_qingkuan = 9865;
		
		public static final int zuida_bufu = 9866;
		
		public static final int zuida_bupin = 9867;
		
		public static final int zuida_cuizhi_zhenfu = 9868;
		
		public static final int zuida_peisu = 9869;
		
		public static final int zuida_sheyangliang = 9870;
		
		public static final int zuida_xinlv = 9871;
		
		public static final int zuigao_dengji = 9872;
		
		public static final int zuigao_peisu = 9873;
		
		public static final int zuigao_peisu_fenzhonggongli = 9874;
		
		public static final int zuigao_pinglv = 9875;
		
		public static final int zuigao_pinglv_gefenzhong = 9876;
		
		public static final int zuigao_shudu_fentang = 9877;
		
		public static final int zuijin_yici_paobujilu = 9878;
		
		public static final int zuikuai = 9879;
		
		public static final int zuiman = 9880;
		
		public static final int zuixiao_xinlv = 9881;
		
		public static final int zuixin_jianyi = 9882;
		
		/**
		 * This is the highest value in R2, 9883. Across all four groups no two fields share a
		 * number: layout covers 6920 to 7349, menu 7558 to 7562, plurals 7563, and string 9851 to
		 * 9883.
		 */
		public static final int zuorenwu_lingjifen = 9883;
	}
}
