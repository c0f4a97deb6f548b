package com.pelbevik.cn;

/**
 * Every member is a public static final int set from a literal, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it. If a value is changed
 * here, every class that uses it must be recompiled, or it keeps the old number. Because they are
 * constants, the values can also serve as switch case labels and annotation arguments. Reading one
 * does not trigger initialization of the nested class that declares it.
 */
public final class R2 {

    /**
     * The drawable entries are listed in ascending name order, and each value is exactly one more
     * than the value above it. Names and values therefore stay in step, and no two names share a
     * value. A name added out of order, or a value skipped or repeated, breaks that pairing. Any
     * switch over these constants fails to compile once two cases share a number.
     */
    public static final class drawable {
        /**
         * The block starts at 0x0000100b, which is 4107 in decimal. The run ends at 0x000011a2
         * (4514), so it holds 4514 - 4107 + 1 = 408 consecutive values.
         */
        public static final int icon_other_page_gx_qm = 0x0000100b;
        public static final int icon_ouyu_dialog_bottom = 0x0000100c;
        public static final int icon_paiming_1 = 0x0000100d;
        public static final int icon_paiming_2 = 0x0000100e;
        public static final int icon_paiming_3 = 0x0000100f;
        public static final int icon_paobu_kaishi = 0x00001010;
        public static final int icon_paobu_new = 0x00001011;
        public static final int icon_paobu_shedingmubiao = 0x00001012;
        public static final int icon_paobu_youxinmoshi = 0x00001013;
        public static final int icon_password_outline = 0x00001014;
        public static final int icon_password_outline_s = 0x00001015;
        public static final int icon_pattern_check_no = 0x00001016;
        public static final int icon_pattern_check_yes = 0x00001017;
        public static final int icon_placeholder = 0x00001018;
        public static final int icon_publish_label = 0x00001019;
        public static final int icon_purple = 0x0000101a;
        public static final int icon_qiche_yundong = 0x0000101b;
        public static final int icon_qiehuan_paobu = 0x0000101c;
        /**
         * The sort is by character code, not by numeric meaning. "icon_rank_10" sorts before
         * "icon_rank_2" because '1' < '2'. So rank 10 gets 0x101d and rank 2 gets 0x101e, one
         * above it. Code that derives a rank's value by adding an offset to icon_rank_2 cannot
         * reach icon_rank_10 that way.
         */
        public static final int icon_rank_10 = 0x0000101d;
        public static final int icon_rank_2 = 0x0000101e;
        public static final int icon_rank_3 = 0x0000101f;
        public static final int icon_rank_4 = 0x00001020;
        public static final int icon_rank_5 = 0x00001021;
        public static final int icon_rank_6 = 0x00001022;
        public static final int icon_rank_7 = 0x00001023;
        public static final int icon_rank_8 = 0x00001024;
        public static final int icon_rank_9 = 0x00001025;
        public static final int icon_recommend_flg_left = 0x00001026;
        public static final int icon_recond_bottom_line = 0x00001027;
        public static final int icon_red = 0x00001028;
        public static final int icon_rensheng_moshi = 0x00001029;
        public static final int icon_rensheng_moshi_s = 0x0000102a;
        public static final int icon_report_success_dialog = 0x0000102b;
        public static final int icon_right_black = 0x0000102c;
        public static final int icon_right_white = 0x0000102d;
        public static final int icon_rili_item_green = 0x0000102e;
        public static final int icon_rili_item_no = 0x0000102f;
        public static final int icon_rili_item_red = 0x00001030;
        public static final int icon_rili_item_select = 0x00001031;
        public static final int icon_rili_item_white = 0x00001032;
        public static final int icon_rili_left = 0x00001033;
        public static final int icon_rili_right = 0x00001034;
        public static final int icon_rili_today_bg = 0x00001035;
        public static final int icon_run_end_ouyu_1 = 0x00001036;
        public static final int icon_run_end_ouyu_2 = 0x00001037;
        public static final int icon_run_plan_bg = 0x00001038;
        public static final int icon_run_plan_coach_bg = 0x00001039;
        public static final int icon_run_sport_train_ai_bg = 0x0000103a;
        public static final int icon_run_sport_train_bottom_bg = 0x0000103b;
        public static final int icon_share_fabu = 0x0000103c;
        public static final int icon_share_pelbevik = 0x0000103d;
        public static final int icon_share_pengyouquan = 0x0000103e;
        public static final int icon_share_qq = 0x0000103f;
        public static final int icon_share_right = 0x00001040;
        public static final int icon_share_save = 0x00001041;
        public static final int icon_share_weixin = 0x00001042;
        public static final int icon_share_xinlang = 0x00001043;
        public static final int icon_shezhi_yinyue = 0x00001044;
        public static final int icon_sport_aicard = 0x00001045;
        public static final int icon_sport_aicard_finish = 0x00001046;
        public static final int icon_sport_aicard_ing = 0x00001047;
        public static final int icon_sport_bottom_haptfit = 0x00001048;
        public static final int icon_sport_calendar_all = 0x00001049;
        public static final int icon_sport_calendar_no = 0x0000104a;
        public static final int icon_sport_calendar_no_fl = 0x0000104b;
        public static final int icon_sport_calendar_run = 0x0000104c;
        public static final int icon_sport_calendar_swim = 0x0000104d;
        public static final int icon_sport_calendar_today = 0x0000104e;
        public static final int icon_sport_go = 0x0000104f;
        public static final int icon_sport_map = 0x00001050;
        public static final int icon_sport_offlinerun_bg = 0x00001051;
        public static final int icon_sport_shareimg_big_bg = 0x00001052;
        public static final int icon_starclip_dark = 0x00001053;
        public static final int icon_starclip_purple = 0x00001054;
        public static final int icon_starclip_red = 0x00001055;
        public static final int icon_starclip_white = 0x00001056;
        public static final int icon_swim_bg = 0x00001057;
        public static final int icon_swim_juli_bg = 0x00001058;
        public static final int icon_swim_kaluli_bg = 0x00001059;
        public static final int icon_swim_one_1 = 0x0000105a;
        public static final int icon_swim_one_2 = 0x0000105b;
        public static final int icon_swim_share_pelbevik = 0x0000105c;
        public static final int icon_swim_shichang_bg = 0x0000105d;
        public static final int icon_swim_tangshu_bg = 0x0000105e;
        public static final int icon_swim_xinlv_bg = 0x0000105f;
        public static final int icon_swim_yongchichangdu_bg = 0x00001060;
        public static final int icon_swim_yongchichangdu_yuanjiao_bg = 0x00001061;
        public static final int icon_task_btr_dz = 0x00001062;
        public static final int icon_task_fb_dt = 0x00001063;
        public static final int icon_task_fx_dt = 0x00001064;
        public static final int icon_task_fx_yd = 0x00001065;
        public static final int icon_task_pj_tr = 0x00001066;
        public static final int icon_tiaosheng_bg = 0x00001067;
        public static final int icon_title_right_setting = 0x00001068;
        public static final int icon_train_bg = 0x00001069;
        public static final int icon_train_chart_o2 = 0x0000106a;
        public static final int icon_train_data_uparrow = 0x0000106b;
        public static final int icon_train_day_finished = 0x0000106c;
        public static final int icon_train_day_unfinished = 0x0000106d;
        public static final int icon_ty_ai_big = 0x0000106e;
        public static final int icon_up = 0x0000106f;
        public static final int icon_user_edit_topbg = 0x00001070;
        public static final int icon_vector_max = 0x00001071;
        public static final int icon_vector_min = 0x00001072;
        public static final int icon_weixin_login = 0x00001073;
        public static final int icon_wo_chengji_filter = 0x00001074;
        public static final int icon_xiazai_baocun = 0x00001075;
        public static final int icon_xinlv = 0x00001076;
        public static final int icon_xlxq_bs = 0x00001077;
        public static final int icon_xlxq_nl = 0x00001078;
        public static final int icon_xlxq_pjbf = 0x00001079;
        public static final int icon_xlxq_pjbp = 0x0000107a;
        public static final int icon_xlxq_pjps = 0x0000107b;
        public static final int icon_xlxq_sc = 0x0000107c;
        public static final int icon_xlxq_xl = 0x0000107d;
        public static final int icon_xlxq_zgps = 0x0000107e;
        public static final int icon_xq_bs = 0x0000107f;
        public static final int icon_xq_pjbf = 0x00001080;
        public static final int icon_xq_pjbp = 0x00001081;
        public static final int icon_xq_pjps = 0x00001082;
        public static final int icon_xq_ts = 0x00001083;
        public static final int icon_xq_xl = 0x00001084;
        public static final int icon_xq_ydnl = 0x00001085;
        public static final int icon_xq_ydsj = 0x00001086;
        public static final int icon_xq_zdps = 0x00001087;
        public static final int icon_yellow = 0x00001088;
        public static final int icon_yijian_login = 0x00001089;
        public static final int icon_yindao_zhidao = 0x0000108a;
        public static final int icon_yindao_zhidao_s = 0x0000108b;
        public static final int icon_yinliang = 0x0000108c;
        public static final int icon_yinyue_ing = 0x0000108d;
        public static final int icon_yixia_yundongjishou = 0x0000108e;
        public static final int icon_yongshi = 0x0000108f;
        public static final int icon_yongshi_grade = 0x00001090;
        public static final int icon_youdong_youxi_paobu_bg = 0x00001091;
        public static final int icon_youxi_moshi = 0x00001092;
        public static final int icon_youxi_moshi_s = 0x00001093;
        public static final int icon_youyong_index_yuan = 0x00001094;
        public static final int icon_youyong_jiesuo = 0x00001095;
        public static final int icon_youyong_moshi = 0x00001096;
        public static final int icon_youyong_moshi_s = 0x00001097;
        public static final int icon_youyong_new = 0x00001098;
        public static final int icon_youyong_wenhao = 0x00001099;
        public static final int icon_youyong_yuyin = 0x0000109a;
        public static final int icon_yundong_erji = 0x0000109b;
        public static final int icon_yundong_fuzhu = 0x0000109c;
        public static final int icon_yundong_home_run_bg = 0x0000109d;
        public static final int icon_yundong_home_swim_bg = 0x0000109e;
        public static final int icon_yundong_homg_bg = 0x0000109f;
        public static final int icon_yundong_moshi = 0x000010a0;
        public static final int icon_yundong_moshi_s = 0x000010a1;
        public static final int icon_yundong_paiming_1 = 0x000010a2;
        public static final int icon_yundong_right = 0x000010a3;
        public static final int icon_yundong_shezhi = 0x000010a4;
        public static final int icon_yundong_youxi = 0x000010a5;
        public static final int icon_zhishiqi = 0x000010a6;
        public static final int icon_zhishiqi_s = 0x000010a7;
        /**
         * '_' (0x5F) sorts before 'l' (0x6C). That puts every "icon_" name ahead of
         * "iconlauncher_logo", which therefore follows icon_zhishiqi_s at 0x10a7 with 0x10a8.
         */
        public static final int iconlauncher_logo = 0x000010a8;
        public static final int img_color_01 = 0x000010a9;
        public static final int img_color_02 = 0x000010aa;
        public static final int img_color_03 = 0x000010ab;
        public static final int img_color_04 = 0x000010ac;
        public static final int img_color_05 = 0x000010ad;
        public static final int img_sound_card_default = 0x000010ae;
        public static final int index_terrase_title = 0x000010af;
        public static final int indicator_sound_card_atmosphere = 0x000010b0;
        public static final int indicator_sound_card_page_dot = 0x000010b1;
        public static final int ksw_md_thumb = 0x000010b2;
        public static final int light_ico_tips = 0x000010b3;
        public static final int loading_bg = 0x000010b4;
        public static final int loading_dialog = 0x000010b5;
        public static final int login_code = 0x000010b6;
        public static final int login_down = 0x000010b7;
        public static final int login_down_white = 0x000010b8;
        public static final int main_bottom_btn_selected_color = 0x000010b9;
        public static final int material_cursor_drawable = 0x000010ba;
        public static final int material_ic_calendar_black_24dp = 0x000010bb;
        public static final int material_ic_clear_black_24dp = 0x000010bc;
        public static final int material_ic_edit_black_24dp = 0x000010bd;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x000010be;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x000010bf;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x000010c0;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x000010c1;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x000010c2;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x000010c3;
        public static final int me_terrase_title = 0x000010c4;
        public static final int messenger_bubble_large_blue = 0x000010c5;
        public static final int messenger_bubble_large_white = 0x000010c6;
        public static final int messenger_bubble_small_blue = 0x000010c7;
        public static final int messenger_bubble_small_white = 0x000010c8;
        public static final int messenger_button_blue_bg_round = 0x000010c9;
        public static final int messenger_button_blue_bg_selector = 0x000010ca;
        public static final int messenger_button_send_round_shadow = 0x000010cb;
        public static final int messenger_button_white_bg_round = 0x000010cc;
        public static final int messenger_button_white_bg_selector = 0x000010cd;
        public static final int mtrl_dialog_background = 0x000010ce;
        public static final int mtrl_dropdown_arrow = 0x000010cf;
        public static final int mtrl_ic_arrow_drop_down = 0x000010d0;
        public static final int mtrl_ic_arrow_drop_up = 0x000010d1;
        public static final int mtrl_ic_cancel = 0x000010d2;
        public static final int mtrl_ic_error = 0x000010d3;
        public static final int mtrl_navigation_bar_item_background = 0x000010d4;
        public static final int mtrl_popupmenu_background = 0x000010d5;
        public static final int mtrl_popupmenu_background_dark = 0x000010d6;
        public static final int mtrl_tabs_default_indicator = 0x000010d7;
        public static final int navigation_empty_icon = 0x000010d8;
        public static final int next_bg = 0x000010d9;
        public static final int notification_action_background = 0x000010da;
        public static final int notification_bg = 0x000010db;
        public static final int notification_bg_low = 0x000010dc;
        public static final int notification_bg_low_normal = 0x000010dd;
        public static final int notification_bg_low_pressed = 0x000010de;
        public static final int notification_bg_normal = 0x000010df;
        public static final int notification_bg_normal_pressed = 0x000010e0;
        public static final int notification_icon_background = 0x000010e1;
        public static final int notification_template_icon_bg = 0x000010e2;
        public static final int notification_template_icon_low_bg = 0x000010e3;
        public static final int notification_tile_bg = 0x000010e4;
        public static final int notify_panel_notification_icon_bg = 0x000010e5;
        public static final int pause_bg = 0x000010e6;
        public static final int play_bg = 0x000010e7;
        public static final int prev_bg = 0x000010e8;
        public static final int progress_bar = 0x000010e9;
        public static final int retry_btn_default = 0x000010ea;
        public static final int retry_btn_press = 0x000010eb;
        public static final int retry_btn_selector = 0x000010ec;
        public static final int rnd_rect_border_bg = 0x000010ed;
        public static final int rnd_rect_border_n = 0x000010ee;
        public static final int rnd_rect_border_y = 0x000010ef;
        public static final int rnd_rect_white_bg = 0x000010f0;
        public static final int rounded_background_star = 0x000010f1;
        public static final int rounded_button = 0x000010f2;
        public static final int rounds_black28_12 = 0x000010f3;
        public static final int rounds_black2d30_16 = 0x000010f4;
        public static final int rsb_default_thumb = 0x000010f5;
        public static final int selector_erji_check_bg = 0x000010f6;
        public static final int selector_login_check_bg = 0x000010f7;
        public static final int selector_map_setting_check_bg = 0x000010f8;
        public static final int selector_pattern_check_bg = 0x000010f9;
        public static final int selector_pickerview_btn = 0x000010fa;
        public static final int selector_tab_bottom_find_check = 0x000010fb;
        public static final int selector_tab_bottom_home_check = 0x000010fc;
        public static final int selector_tab_bottom_my_check = 0x000010fd;
        public static final int selector_tab_bottom_yundong_check = 0x000010fe;
        public static final int service_ico_connected = 0x000010ff;
        public static final int service_ico_unconnect = 0x00001100;
        public static final int shape_0088ed_2 = 0x00001101;
        public static final int shape_02d6c9_4 = 0x00001102;
        public static final int shape_02d6c9_411111 = 0x00001103;
        public static final int shape_0_12 = 0x00001104;
        public static final int shape_0_18 = 0x00001105;
        public static final int shape_0_50 = 0x00001106;
        public static final int shape_0_50_left = 0x00001107;
        public static final int shape_18_16 = 0x00001108;
        public static final int shape_1a_20 = 0x00001109;
        public static final int shape_1a_3ccdd2_30 = 0x0000110a;
        public static final int shape_1a_3ccdd2_4 = 0x0000110b;
        public static final int shape_1b1b1d_left_right_24 = 0x0000110c;
        public static final int shape_232732_10 = 0x0000110d;
        public static final int shape_28_8 = 0x0000110e;
        public static final int shape_2a2d3b_2 = 0x0000110f;
        public static final int shape_2d2d30_12 = 0x00001110;
        public static final int shape_2d2d30_8 = 0x00001111;
        public static final int shape_2e2e30_4 = 0x00001112;
        public static final int shape_39383c_12 = 0x00001113;
        public static final int shape_39383c_18 = 0x00001114;
        public static final int shape_39383c_20 = 0x00001115;
        public static final int shape_39383c_27 = 0x00001116;
        public static final int shape_39383c_30 = 0x00001117;
        public static final int shape_39383c_4 = 0x00001118;
        public static final int shape_39383c_8 = 0x00001119;
        public static final int shape_39383c_lefttop_leftbottom_12 = 0x0000111a;
        public static final int shape_39383c_top_20 = 0x0000111b;
        public static final int shape_3ccdd2_triangle = 0x0000111c;
        public static final int shape_404248_6 = 0x0000111d;
        public static final int shape_45a94a_left_10 = 0x0000111e;
        /**
         * '5' (0x35) sorts before '_' (0x5F), so "shape_45a94a_left_10" (0x111e) comes before
         * "shape_4_12" (0x111f). The same rule puts "shape_9_9" (0x1127) ahead of "shape_9c_2"
         * (0x1128), because '_' is below 'c'.
         */
        public static final int shape_4_12 = 0x0000111f;
        public static final int shape_50596b_4 = 0x00001120;
        public static final int shape_69decf_2 = 0x00001121;
        public static final int shape_6c8ef1_4 = 0x00001122;
        public static final int shape_73788c_10 = 0x00001123;
        public static final int shape_80_1a_8 = 0x00001124;
        public static final int shape_898d96_10 = 0x00001125;
        public static final int shape_898d96_6 = 0x00001126;
        public static final int shape_9_9 = 0x00001127;
        public static final int shape_9c_2 = 0x00001128;
        public static final int shape_ble_info_bg = 0x00001129;
        public static final int shape_bleinfo_gradual_bg = 0x0000112a;
        public static final int shape_c141825_17 = 0x0000112b;
        public static final int shape_c2_11 = 0x0000112c;
        public static final int shape_c2_3ccdd2_11 = 0x0000112d;
        public static final int shape_c3_25 = 0x0000112e;
        public static final int shape_c3_42 = 0x0000112f;
        public static final int shape_c3ccdd2_10 = 0x00001130;
        public static final int shape_c3ccdd2_4 = 0x00001131;
        public static final int shape_c3ccdd2_42 = 0x00001132;
        public static final int shape_c3ccdd2_45 = 0x00001133;
        public static final int shape_c3ccdd2_6 = 0x00001134;
        public static final int shape_c3ccdd2_stoke_10 = 0x00001135;
        public static final int shape_c3ccdd2_stoke_31 = 0x00001136;
        public static final int shape_c4c4f59_42 = 0x00001137;
        public static final int shape_c9cbd1_2 = 0x00001138;
        public static final int shape_cbcdd1_stoke_13 = 0x00001139;
        public static final int shape_cf0f2f7_25 = 0x0000113a;
        public static final int shape_cf4f6f9_10 = 0x0000113b;
        public static final int shape_changebackground_34 = 0x0000113c;
        public static final int shape_choice_label_18 = 0x0000113d;
        public static final int shape_custom_toast = 0x0000113e;
        public static final int shape_da_bian_40 = 0x0000113f;
        public static final int shape_ddb586_8 = 0x00001140;
        public static final int shape_dialog_bg = 0x00001141;
        public static final int shape_dialog_surecancel = 0x00001142;
        public static final int shape_e2e8f0_stoke_6 = 0x00001143;
        public static final int shape_e5e7f2_10 = 0x00001144;
        public static final int shape_e8ebf1_10 = 0x00001145;
        public static final int shape_eb5c4e_left_10 = 0x00001146;
        public static final int shape_ec6a68_18 = 0x00001147;
        public static final int shape_ec6a68_34 = 0x00001148;
        public static final int shape_ec6a68_4 = 0x00001149;
        public static final int shape_eff0f6_8 = 0x0000114a;
        public static final int shape_f4_10 = 0x0000114b;
        public static final int shape_f4_40 = 0x0000114c;
        public static final int shape_f5f5f5_28 = 0x0000114d;
        public static final int shape_f5f6f6_8 = 0x0000114e;
        public static final int shape_f5f6f9_28 = 0x0000114f;
        public static final int shape_f5f6fa_10 = 0x00001150;
        public static final int shape_f6_25 = 0x00001151;
        public static final int shape_f6_4 = 0x00001152;
        public static final int shape_f6_6 = 0x00001153;
        public static final int shape_f6f6f9_8 = 0x00001154;
        public static final int shape_f6f6f9_top_16 = 0x00001155;
        public static final int shape_f8f8fb_17 = 0x00001156;
        public static final int shape_f8f8fb_4 = 0x00001157;
        public static final int shape_f9faff_topleft_bottomright_6 = 0x00001158;
        /**
         * Digits sort below '_', and '_' sorts below lowercase letters. That orders
         * "shape_f9faff..." (0x1158), then "shape_f_12" (0x1159), "shape_f_8" (0x115a),
         * "shape_f_bottom_24" (0x115b) and "shape_ffffff_10" (0x115c). Within the "shape_f_"
         * names, "12" precedes "8" for the same character-code reason.
         */
        public static final int shape_f_12 = 0x00001159;
        public static final int shape_f_8 = 0x0000115a;
        public static final int shape_f_bottom_24 = 0x0000115b;
        public static final int shape_ffffff_10 = 0x0000115c;
        public static final int shape_ffffff_17 = 0x0000115d;
        public static final int shape_ffffff_18 = 0x0000115e;
        public static final int shape_ffffff_4 = 0x0000115f;
        public static final int shape_ffffff_42 = 0x00001160;
        public static final int shape_ffffff_4d_22 = 0x00001161;
        public static final int shape_ffffff_6 = 0x00001162;
        public static final int shape_ffffff_8 = 0x00001163;
        public static final int shape_ffffff_left_right_16 = 0x00001164;
        public static final int shape_ffffff_left_right_20 = 0x00001165;
        public static final int shape_ffffff_triangle_left = 0x00001166;
        public static final int shape_gujian_gengxin_bg = 0x00001167;
        public static final int shape_input_verifiation_code = 0x00001168;
        public static final int shape_login_btn = 0x00001169;
        public static final int shape_login_btn_s = 0x0000116a;
        public static final int shape_login_btn_s_30 = 0x0000116b;
        public static final int shape_login_btn_s_8 = 0x0000116c;
        public static final int shape_main_bottom_line = 0x0000116d;
        public static final int shape_ota_update_progressbar_bg = 0x0000116e;
        public static final int shape_paobu_biaoshi_bg = 0x0000116f;
        public static final int shape_white_left_right_20 = 0x00001170;
        public static final int sub_bg = 0x00001171;
        public static final int switch_ios_thumb = 0x00001172;
        public static final int switch_ios_track_off = 0x00001173;
        public static final int switch_ios_track_on = 0x00001174;
        public static final int switch_ios_track_selector = 0x00001175;
        public static final int tab_device_gray = 0x00001176;
        public static final int tab_device_purple = 0x00001177;
        public static final int tab_eq_gray = 0x00001178;
        public static final int tab_eq_purple = 0x00001179;
        public static final int tab_indicator_alarm_bell = 0x0000117a;
        public static final int tab_indicator_device_music = 0x0000117b;
        public static final int tab_indicator_device_music_none = 0x0000117c;
        public static final int tab_multimedia_gray = 0x0000117d;
        public static final int tab_multimedia_purple = 0x0000117e;
        public static final int test_custom_background = 0x0000117f;
        public static final int text_indicator = 0x00001180;
        public static final int tips_content = 0x00001181;
        public static final int tooltip_frame_dark = 0x00001182;
        public static final int tooltip_frame_light = 0x00001183;
        public static final int tw__btn_composer_tweet = 0x00001184;
        public static final int tw__composer_close = 0x00001185;
        public static final int tw__composer_logo_blue = 0x00001186;
        public static final int tw__composer_logo_white = 0x00001187;
        public static final int tw__ic_logo_default = 0x00001188;
        public static final int tw__login_btn = 0x00001189;
        public static final int tw__login_btn_default = 0x0000118a;
        public static final int tw__login_btn_disabled = 0x0000118b;
        public static final int tw__login_btn_pressed = 0x0000118c;
        public static final int umeng_socialize_back_icon = 0x0000118d;
        public static final int umeng_socialize_btn_bg = 0x0000118e;
        public static final int umeng_socialize_copy = 0x0000118f;
        public static final int umeng_socialize_copyurl = 0x00001190;
        public static final int umeng_socialize_delete = 0x00001191;
        public static final int umeng_socialize_ding = 0x00001192;
        public static final int umeng_socialize_edit_bg = 0x00001193;
        public static final int umeng_socialize_fav = 0x00001194;
        public static final int umeng_socialize_menu_default = 0x00001195;
        public static final int umeng_socialize_more = 0x00001196;
        public static final int umeng_socialize_qq = 0x00001197;
        public static final int umeng_socialize_qzone = 0x00001198;
        public static final int umeng_socialize_share_music = 0x00001199;
        public static final int umeng_socialize_share_video = 0x0000119a;
        public static final int umeng_socialize_share_web = 0x0000119b;
        public static final int umeng_socialize_sina = 0x0000119c;
        public static final int umeng_socialize_wechat = 0x0000119d;
        public static final int umeng_socialize_wxcircle = 0x0000119e;
        public static final int utils_toast_bg = 0x0000119f;
        public static final int weibosdk_common_shadow_top = 0x000011a0;
        public static final int weibosdk_empty_failed = 0x000011a1;
        /**
         * This is the last drawable value, 0x000011a2. A name that sorts after "wnd_bg" would take
         * 0x000011a3 to keep the run unbroken.
         */
        public static final int wnd_bg = 0x000011a2;
    }

    /**
     * The dimen values use their own range, 0x00000941 to 0x0000095a, which does not overlap the
     * drawable range. Declaration order across the nested classes does not follow value order:
     * dimen is declared second but holds lower numbers. Only the order inside each nested class
     * follows the names.
     */
    public static final class dimen {
        /**
         * The block starts at 0x00000941, which is 2369 in decimal. It ends at 0x0000095a (2394),
         * giving 2394 - 2369 + 1 = 26 consecutive values, one per name.
         */
        public static final int abc_action_bar_content_inset_material = 0x00000941;
        public static final int abc_action_bar_content_inset_with_nav = 0x00000942;
        public static final int abc_action_bar_default_height_material = 0x00000943;
        public static final int abc_action_bar_default_padding_end_material = 0x00000944;
        public static final int abc_action_bar_default_padding_start_material = 0x00000945;
        public static final int abc_action_bar_elevation_material = 0x00000946;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x00000947;
        public static final int abc_action_bar_overflow_padding_end_material = 0x00000948;
        public static final int abc_action_bar_overflow_padding_start_material = 0x00000949;
        public static final int abc_action_bar_stacked_max_height = 0x0000094a;
        public static final int abc_action_bar_stacked_tab_max_width = 0x0000094b;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x0000094c;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x0000094d;
        public static final int abc_action_button_min_height_material = 0x0000094e;
        public static final int abc_action_button_min_width_material = 0x0000094f;
        public static final int abc_action_button_min_width_overflow_material = 0x00000950;
        public static final int abc_alert_dialog_button_bar_height = 0x00000951;
        public static final int abc_alert_dialog_button_dimen = 0x00000952;
        public static final int abc_button_inset_horizontal_material = 0x00000953;
        public static final int abc_button_inset_vertical_material = 0x00000954;
        public static final int abc_button_padding_horizontal_material = 0x00000955;
        public static final int abc_button_padding_vertical_material = 0x00000956;
        public static final int abc_cascading_menus_min_smallest_width = 0x00000957;
        /**
         * Uppercase letters sort below lowercase ones, but here the name is decided earlier.
         * "abc_config_" and "abc_control_" first differ at 'f' versus 't', so this entry (0x958)
         * precedes abc_control_corner_material (0x959).
         */
        public static final int abc_config_prefDialogWidth = 0x00000958;
        public static final int abc_control_corner_material = 0x00000959;
        /**
         * This is the last dimen value, 0x0000095a. The next unused number in this run is
         * 0x0000095b, well below the drawable range that starts at 0x0000100b.
         */
        public static final int abc_control_inset_material = 0x0000095a;
    }
}
