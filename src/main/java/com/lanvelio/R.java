package com.lanvelio;

public final class R {
    private R() {}

    public static final class attr {
        public static final int countUnit = 2130968897;

        private attr() {}
    }

    public static final class color {
        public static final int btnDisableColor = 2131099716;
        public static final int colorAccent = 2131099897;
        public static final int colorPrimary = 2131099900;
        public static final int colorPrimaryDark = 2131099901;

        private color() {}
    }

    public static final class dimen {
        public static final int eq_add_ex_height = 2131165778;
        public static final int eq_add_ex_width = 2131165779;
        public static final int eq_btn_text_size = 2131165780;
        public static final int eq_column_1_width = 2131165781;
        public static final int eq_column_3_width = 2131165782;
        public static final int eq_column_6_width = 2131165783;
        public static final int eq_edit_box_ex_padding = 2131165784;
        public static final int eq_edit_box_text_size = 2131165785;
        public static final int eq_sub_ex_height = 2131165786;
        public static final int eq_sub_ex_width = 2131165787;
        public static final int eq_tip_text_size = 2131165788;

        private dimen() {}
    }

    public static final class drawable {
        public static final int add_bg = 2131230808;
        public static final int btn_bg = 2131230880;
        public static final int btn_disable = 2131230885;
        public static final int btn_n = 2131230888;
        public static final int btn_y = 2131230893;
        public static final int delete_bg = 2131230951;
        public static final int next_bg = 2131231693;
        public static final int pause_bg = 2131231706;
        public static final int play_bg = 2131231707;
        public static final int prev_bg = 2131231708;
        public static final int progress_bar = 2131231709;
        public static final int rnd_rect_border_bg = 2131231713;
        public static final int rnd_rect_border_n = 2131231714;
        public static final int rnd_rect_border_y = 2131231715;
        public static final int rnd_rect_white_bg = 2131231716;
        public static final int sub_bg = 2131231845;
        public static final int switch_ios_thumb = 2131231846;
        public static final int switch_ios_track_off = 2131231847;
        public static final int switch_ios_track_on = 2131231848;
        public static final int switch_ios_track_selector = 2131231849;
        public static final int wnd_bg = 2131231894;

        private drawable() {}
    }

    public static final class id {
        public static final int ack_switch = 2131361866;
        public static final int ack_title = 2131361867;
        public static final int address = 2131361889;
        public static final int ble_ota = 2131361952;
        public static final int cancel = 2131361996;
        public static final int cancel_dual_pick = 2131362000;
        public static final int clear = 2131362063;
        public static final int clear_user_data = 2131362065;
        public static final int clear_user_data_no = 2131362066;
        public static final int clear_user_data_yes = 2131362067;
        public static final int configs = 2131362085;
        public static final int connect_device_ota = 2131362088;
        public static final int container = 2131362090;
        public static final int crash_content_details = 2131362100;
        public static final int crash_log = 2131362101;
        public static final int crash_log_address = 2131362102;
        public static final int crash_log_name = 2131362103;
        public static final int crash_log_ota_info = 2131362104;
        public static final int crash_log_pick_device = 2131362105;
        public static final int crash_log_read_fw_version = 2131362106;
        public static final int current_ota_file_title = 2131362107;
        public static final int current_version_details = 2131362108;
        public static final int delete = 2131362136;
        public static final int devices = 2131362146;
        public static final int disable = 2131362179;
        public static final int dual_pick_file_left_title = 2131362194;
        public static final int dual_pick_file_right_title = 2131362195;
        public static final int dump_log = 2131362196;
        public static final int dump_log_address = 2131362197;
        public static final int dump_log_name = 2131362198;
        public static final int dump_log_ota_info = 2131362199;
        public static final int dump_log_pick_device = 2131362200;
        public static final int dump_log_read_fw_version = 2131362201;
        public static final int enable = 2131362209;
        public static final int eq = 2131362215;
        public static final int fast_mod = 2131362244;
        public static final int flash_content_details = 2131362293;
        public static final int fw_version_info = 2131362312;
        public static final int fw_version_title = 2131362313;
        public static final int iir_add_1 = 2131362398;
        public static final int iir_add_2 = 2131362399;
        public static final int iir_add_3 = 2131362400;
        public static final int iir_add_4 = 2131362401;
        public static final int iir_add_5 = 2131362402;
        public static final int iir_chk_1 = 2131362403;
        public static final int iir_chk_2 = 2131362404;
        public static final int iir_chk_3 = 2131362405;
        public static final int iir_chk_4 = 2131362406;
        public static final int iir_chk_5 = 2131362407;
        public static final int iir_freq_1 = 2131362408;
        public static final int iir_freq_2 = 2131362409;
        public static final int iir_freq_3 = 2131362410;
        public static final int iir_freq_4 = 2131362411;
        public static final int iir_freq_5 = 2131362412;
        public static final int iir_gain_1 = 2131362413;
        public static final int iir_gain_2 = 2131362414;
        public static final int iir_gain_3 = 2131362415;
        public static final int iir_gain_4 = 2131362416;
        public static final int iir_gain_5 = 2131362417;
        public static final int iir_left_gain = 2131362418;
        public static final int iir_q_1 = 2131362419;
        public static final int iir_q_2 = 2131362420;
        public static final int iir_q_3 = 2131362421;
        public static final int iir_q_4 = 2131362422;
        public static final int iir_q_5 = 2131362423;
        public static final int iir_right_gain = 2131362424;
        public static final int iir_sub_1 = 2131362425;
        public static final int iir_sub_2 = 2131362426;
        public static final int iir_sub_3 = 2131362427;
        public static final int iir_sub_4 = 2131362428;
        public static final int iir_sub_5 = 2131362429;
        public static final int info = 2131362530;
        public static final int load = 2131362881;
        public static final int message = 2131362930;
        public static final int music_list = 2131362979;
        public static final int name = 2131362982;
        public static final int next = 2131362996;
        public static final int no = 2131362997;
        public static final int ok = 2131363010;
        public static final int ok_dual_pick = 2131363011;
        public static final int ota_file = 2131363023;
        public static final int ota_file_left = 2131363024;
        public static final int ota_file_right = 2131363025;
        public static final int ota_info = 2131363026;
        public static final int ota_info_list = 2131363027;
        public static final int ota_progress = 2131363028;
        public static final int ota_status = 2131363029;
        public static final int pause = 2131363050;
        public static final int pick_device = 2131363058;
        public static final int pick_ota_file = 2131363059;
        public static final int pick_ota_file_left = 2131363060;
        public static final int pick_ota_file_right = 2131363061;
        public static final int play = 2131363066;
        public static final int player = 2131363067;
        public static final int previous = 2131363076;
        public static final int rssi_icon = 2131363163;
        public static final int rssi_value = 2131363164;
        public static final int save = 2131363212;
        public static final int slow_mod = 2131363271;
        public static final int spp_ota = 2131363289;
        public static final int start_ota = 2131363333;
        public static final int state = 2131363334;
        public static final int stress_ble_ota = 2131363343;
        public static final int stress_spp_ota = 2131363344;
        public static final int stress_test = 2131363345;
        public static final int swipe_refresh = 2131363358;
        public static final int textView = 2131363394;
        public static final int update_ble_addr = 2131364056;
        public static final int update_ble_addr_input = 2131364057;
        public static final int update_ble_addr_no = 2131364058;
        public static final int update_ble_addr_yes = 2131364059;
        public static final int update_ble_name = 2131364060;
        public static final int update_ble_name_input = 2131364061;
        public static final int update_ble_name_no = 2131364062;
        public static final int update_ble_name_yes = 2131364063;
        public static final int update_bt_addr = 2131364064;
        public static final int update_bt_addr_input = 2131364065;
        public static final int update_bt_addr_no = 2131364066;
        public static final int update_bt_addr_yes = 2131364067;
        public static final int update_bt_name = 2131364068;
        public static final int update_bt_name_input = 2131364069;
        public static final int update_bt_name_no = 2131364070;
        public static final int update_bt_name_yes = 2131364071;
        public static final int update_static = 2131364072;
        public static final int upgradechoose = 2131364073;
        public static final int usb_auto_ota_switch = 2131364074;
        public static final int usb_connect_btn = 2131364075;
        public static final int usb_device_boot_type = 2131364076;
        public static final int usb_device_fw_version = 2131364077;
        public static final int usb_device_info = 2131364078;
        public static final int usb_device_is_need_update = 2131364079;
        public static final int usb_device_serial_number = 2131364080;
        public static final int usb_ota_by_human_btn = 2131364081;
        public static final int usb_ota_demo_test = 2131364082;
        public static final int usb_ota_file = 2131364083;
        public static final int usb_ota_info = 2131364084;
        public static final int usb_ota_progress = 2131364085;
        public static final int usb_ota_result = 2131364086;
        public static final int usb_ota_tools_test = 2131364087;
        public static final int usb_pick_ota_file = 2131364088;
        public static final int version = 2131364094;
        public static final int volume_bar = 2131364132;
        public static final int volume_value = 2131364133;
        public static final int yes = 2131364161;

        private id() {}
    }

    public static final class layout {
        public static final int act_crashlog = 2131558428;
        public static final int act_dumplog = 2131558429;
        public static final int act_eq = 2131558430;
        public static final int act_history_config = 2131558431;
        public static final int act_home = 2131558432;
        public static final int act_ota = 2131558433;
        public static final int act_player = 2131558434;
        public static final int act_scan = 2131558435;
        public static final int act_stress_home = 2131558436;
        public static final int act_usb_ota = 2131558437;
        public static final int act_usb_ota_demo = 2131558438;
        public static final int config_item = 2131558596;
        public static final int confirm_dilaog = 2131558597;
        public static final int device_item = 2131558617;
        public static final int music_item = 2131558968;
        public static final int ota_config = 2131558985;
        public static final int ota_daul_pick_file = 2131558986;
        public static final int wnd_info = 2131559037;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_history_config = 2131623937;
        public static final int menu_home = 2131623938;

        private menu() {}
    }

    public static final class mipmap {
        public static final int add_n = 2131689472;
        public static final int add_y = 2131689473;
        public static final int delete_n = 2131689475;
        public static final int delete_y = 2131689476;
        public static final int ic_launcher = 2131689478;
        public static final int more_ver = 2131689482;
        public static final int next_n = 2131689483;
        public static final int next_y = 2131689484;
        public static final int pause_n = 2131689485;
        public static final int pause_y = 2131689486;
        public static final int play_n = 2131689487;
        public static final int play_y = 2131689488;
        public static final int prev_n = 2131689489;
        public static final int prev_y = 2131689490;
        public static final int signal_level0 = 2131689491;
        public static final int signal_level1 = 2131689492;
        public static final int signal_level2 = 2131689493;
        public static final int signal_level3 = 2131689494;
        public static final int signal_level4 = 2131689495;
        public static final int signal_level5 = 2131689496;
        public static final int sub_n = 2131689498;
        public static final int sub_y = 2131689499;

        private mipmap() {}
    }

    public static final class string {
        public static final int activity_ble_ota = 2131886156;
        public static final int activity_bluetooth_scan = 2131886157;
        public static final int activity_classics_devices_scan = 2131886166;
        public static final int activity_crash_log = 2131886167;
        public static final int activity_dump_log = 2131886168;
        public static final int activity_eq_setting = 2131886169;
        public static final int activity_main = 2131886170;
        public static final int activity_spp_ota = 2131886171;
        public static final int activity_stress_ble_ota = 2131886174;
        public static final int activity_stress_home = 2131886175;
        public static final int activity_stress_spp_ota = 2131886176;
        public static final int activity_usb_ota_demo = 2131886182;
        public static final int activity_usb_ota_tools = 2131886183;
        public static final int app_name = 2131886266;
        public static final int ble_gps_enable_tip = 2131886320;
        public static final int ble_location_permission_tip = 2131886321;
        public static final int bond_none = 2131886325;
        public static final int both_earbuds_in_one_bin = 2131886327;
        public static final int both_earbuds_in_two_bins = 2131886328;
        public static final int breakpoint_error = 2131886331;
        public static final int burn_data_not_start = 2131886347;
        public static final int burn_data_start = 2131886348;
        public static final int burn_data_title = 2131886349;
        public static final int cancel = 2131886357;
        public static final int change_data = 2131886372;
        public static final int change_device = 2131886373;
        public static final int check = 2131886389;
        public static final int choose_new_file_tips = 2131886396;
        public static final int clear = 2131886405;
        public static final int config_exist_already = 2131886453;
        public static final int config_mtu_failed = 2131886454;
        public static final int config_mtu_successfully = 2131886455;
        public static final int config_to_save = 2131886456;
        public static final int configing_mtu = 2131886457;
        public static final int confirm = 2131886458;
        public static final int connect_device = 2131886461;
        public static final int connect_failed = 2131886464;
        public static final int connect_reconnect_try = 2131886469;
        public static final int connected = 2131886475;
        public static final int connecting_device = 2131886477;
        public static final int current_data_title = 2131886483;
        public static final int current_device = 2131886484;
        public static final int current_device_title = 2131886485;
        public static final int current_ota_file = 2131886486;
        public static final int current_ota_progress = 2131886487;
        public static final int current_version = 2131886488;
        public static final int data_ack = 2131886499;
        public static final int daul_earbuds_ota_apply = 2131886501;
        public static final int delete_config_tips = 2131886507;
        public static final int delete_failed = 2131886509;
        public static final int delete_music_tips = 2131886510;
        public static final int delete_time_out = 2131886511;
        public static final int disconnected = 2131886561;
        public static final int discover_services_error = 2131886562;
        public static final int dummy_file = 2131886574;
        public static final int empty_value = 2131886601;
        public static final int eq_disable = 2131886610;
        public static final int eq_enable = 2131886611;
        public static final int eq_left_gain_tip = 2131886626;
        public static final int eq_load = 2131886627;
        public static final int eq_right_gain_tip = 2131886632;
        public static final int eq_save = 2131886634;
        public static final int error_ble_not_supported = 2131886644;
        public static final int error_bt_not_enabled = 2131886645;
        public static final int error_bt_not_supported = 2131886646;
        public static final int error_connect_failed = 2131886647;
        public static final int error_dialog_title = 2131886648;
        public static final int error_unknown = 2131886650;
        public static final int freq = 2131886738;
        public static final int freq_unit = 2131886744;
        public static final int gain = 2131886748;
        public static final int gain_unit = 2131886749;
        public static final int get_music_count_and_volume_time_out = 2131886782;
        public static final int get_music_name_time_out = 2131886783;
        public static final int hex_prefix = 2131886824;
        public static final int history_config = 2131886826;
        public static final int image_size_error = 2131886865;
        public static final int invalid_ble_address = 2131886884;
        public static final int invalid_ble_name = 2131886885;
        public static final int invalid_bt_address = 2131886886;
        public static final int invalid_bt_name = 2131886887;
        public static final int left_earbud_image = 2131886960;
        public static final int left_earbud_only = 2131886961;
        public static final int load_file_failed = 2131887032;
        public static final int load_file_successfully = 2131887033;
        public static final int load_ota_config_failed = 2131887034;
        public static final int load_ota_config_successfully = 2131887035;
        public static final int max_gain = 2131887114;
        public static final int menu_scan_start = 2131887129;
        public static final int menu_scan_stop = 2131887130;
        public static final int min_gain = 2131887138;
        public static final int next_failed = 2131887253;
        public static final int next_time_out = 2131887255;
        public static final int no = 2131887266;
        public static final int no_connected_device = 2131887267;
        public static final int no_data_file = 2131887269;
        public static final int no_device_mention_tips = 2131887270;
        public static final int ok = 2131887297;
        public static final int old_ota_profile = 2131887298;
        public static final int old_ota_ways_version_tips = 2131887299;
        public static final int ota = 2131887305;
        public static final int ota_config_clear_user_data_tip = 2131887306;
        public static final int ota_config_failed = 2131887307;
        public static final int ota_config_no = 2131887308;
        public static final int ota_config_time_out = 2131887309;
        public static final int ota_config_update_ble_addr_tip = 2131887310;
        public static final int ota_config_update_ble_name_tip = 2131887311;
        public static final int ota_config_update_bt_addr_tip = 2131887312;
        public static final int ota_config_update_bt_name_tip = 2131887313;
        public static final int ota_config_yes = 2131887314;
        public static final int ota_error_service_uuid = 2131887348;
        public static final int ota_exit_tips = 2131887349;
        public static final int ota_failed = 2131887350;
        public static final int ota_file_on_going_is = 2131887351;
        public static final int ota_ing = 2131887352;
        public static final int ota_resume = 2131887353;
        public static final int ota_successfully = 2131887354;
        public static final int ota_time_out = 2131887355;
        public static final int ota_version_integrity_verification = 2131887357;
        public static final int ota_version_verification_ok = 2131887358;
        public static final int pause_failed = 2131887387;
        public static final int pause_time_out = 2131887388;
        public static final int pick_File_tips = 2131887413;
        public static final int pick_device_tips = 2131887414;
        public static final int pick_ota_file = 2131887415;
        public static final int pick_ota_file_daul = 2131887416;
        public static final int pick_ota_file_left = 2131887417;
        public static final int pick_ota_file_right = 2131887418;
        public static final int play_failed = 2131887445;
        public static final int play_time_out = 2131887447;
        public static final int player = 2131887451;
        public static final int pls_choose_the_way_to_upgrade = 2131887454;
        public static final int previous_failed = 2131887455;
        public static final int previous_time_out = 2131887457;
        public static final int received_size_error = 2131887541;
        public static final int replay_failed = 2131887561;
        public static final int replay_time_out = 2131887562;
        public static final int resume_error = 2131887578;
        public static final int resume_request_verify = 2131887579;
        public static final int resume_start = 2131887580;
        public static final int right_earbud_image = 2131887584;
        public static final int right_earbud_only = 2131887585;
        public static final int segment_verify_error = 2131887711;
        public static final int set_upgrade_mod = 2131887725;
        public static final int set_volume_failed = 2131887726;
        public static final int set_volume_time_out = 2131887727;
        public static final int start_ota = 2131887853;
        public static final int start_read_flash = 2131887855;
        public static final int state_burn_connect_failed = 2131887858;
        public static final int state_burn_connected = 2131887859;
        public static final int state_burn_connecting = 2131887860;
        public static final int state_burn_data_loading = 2131887861;
        public static final int state_burn_data_loading_error = 2131887862;
        public static final int state_burn_data_send_ok = 2131887863;
        public static final int state_burn_data_sending = 2131887864;
        public static final int state_burn_data_sending_error = 2131887865;
        public static final int state_burn_ota_service_found = 2131887866;
        public static final int state_burn_ota_service_not_found = 2131887867;
        public static final int state_burn_ota_service_searching = 2131887868;
        public static final int state_burn_start = 2131887869;
        public static final int usb_connect_btn = 2131888101;
        public static final int usb_current_device_title = 2131888102;
        public static final int usb_current_no_device = 2131888103;
        public static final int usb_diconnect_btn = 2131888104;
        public static final int usb_info = 2131888105;
        public static final int usb_no_connect = 2131888106;
        public static final int usb_no_ota_file = 2131888107;
        public static final int usb_ota_boot_type = 2131888108;
        public static final int usb_ota_btn = 2131888109;
        public static final int usb_ota_by_human_title = 2131888110;
        public static final int usb_ota_fw_version = 2131888111;
        public static final int usb_ota_human_disable_note = 2131888112;
        public static final int usb_ota_human_mode_message = 2131888113;
        public static final int usb_ota_is_need_update = 2131888114;
        public static final int usb_ota_serial_number = 2131888115;
        public static final int usb_ota_tips = 2131888116;
        public static final int version_number_error = 2131888128;
        public static final int write_flash_offset_error = 2131888170;
        public static final int yes = 2131888234;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131951628;
        public static final int eq_add_ex = 2131952417;
        public static final int eq_btn_ex = 2131952418;
        public static final int eq_column_1 = 2131952419;
        public static final int eq_column_2 = 2131952420;
        public static final int eq_column_3 = 2131952421;
        public static final int eq_column_4 = 2131952422;
        public static final int eq_column_5 = 2131952423;
        public static final int eq_column_6 = 2131952424;
        public static final int eq_edit_box_ex = 2131952425;
        public static final int eq_freq_edit_box = 2131952426;
        public static final int eq_gain_edit_box = 2131952427;
        public static final int eq_q_edit_box = 2131952428;
        public static final int eq_section_ex = 2131952429;
        public static final int eq_sub_ex = 2131952430;

        private style() {}
    }

    public static final class styleable {
        public static final int Counter_countUnit = 0;
        public static final int[] Counter = {2130968897};

        private styleable() {}
    }
}
