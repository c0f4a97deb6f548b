package com.pelbevik.cn;

/**
 * Holds the constant tables for the styleable and style resources, which are
 * declared in nested classes.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. It can serve as a switch case label or an annotation argument, and javac copies
     * the value into every class that uses it. After renumbering, every such class must be
     * recompiled or it keeps the old number.
     */
    public static final class style {
        /**
         * Fields are listed in plain character order by name, but their values follow a different
         * order. The position of a line in this file says nothing about its value relative to its
         * neighbours.
         */
        public static final int AVLoadingIndicatorView=9884;
        public static final int AVLoadingIndicatorView_Large=9885;
        public static final int AVLoadingIndicatorView_Small=9886;
        public static final int ActivityTranslucent=9887;
        public static final int AlertDialog_AppCompat=9888;
        public static final int AlertDialog_AppCompat_Light=9889;
        public static final int AndroidThemeColorAccentYellow=9890;
        public static final int Animation_AppCompat_Dialog=9891;
        public static final int Animation_AppCompat_DropDownUp=9892;
        public static final int Animation_AppCompat_Tooltip=9893;
        public static final int Animation_Design_BottomSheetDialog=9894;
        public static final int Animation_MaterialComponents_BottomSheetDialog=9895;
        public static final int AppTheme=9896;
        public static final int BadgeText=9897;
        public static final int Base_AlertDialog_AppCompat=9898;
        public static final int Base_AlertDialog_AppCompat_Light=9899;
        public static final int Base_Animation_AppCompat_Dialog=9900;
        public static final int Base_Animation_AppCompat_DropDownUp=9901;
        public static final int Base_Animation_AppCompat_Tooltip=9902;
        public static final int Base_CardView=9903;
        /**
         * This field holds 9905 but is listed above the 9904 entry. In the listing, "Title"
         * followed by a letter sorts before "Title_". In the numbering, the "_" form comes first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=9905;
        public static final int Base_DialogWindowTitle_AppCompat=9904;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=9906;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=9907;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=9908;
        public static final int Base_TextAppearance_AppCompat=9909;
        public static final int Base_TextAppearance_AppCompat_Body1=9910;
        public static final int Base_TextAppearance_AppCompat_Body2=9911;
        public static final int Base_TextAppearance_AppCompat_Button=9912;
        public static final int Base_TextAppearance_AppCompat_Caption=9913;
        public static final int Base_TextAppearance_AppCompat_Display1=9914;
        public static final int Base_TextAppearance_AppCompat_Display2=9915;
        public static final int Base_TextAppearance_AppCompat_Display3=9916;
        public static final int Base_TextAppearance_AppCompat_Display4=9917;
        public static final int Base_TextAppearance_AppCompat_Headline=9918;
        public static final int Base_TextAppearance_AppCompat_Inverse=9919;
        public static final int Base_TextAppearance_AppCompat_Large=9920;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=9921;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=9922;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=9923;
        public static final int Base_TextAppearance_AppCompat_Medium=9924;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=9925;
        public static final int Base_TextAppearance_AppCompat_Menu=9926;
        public static final int Base_TextAppearance_AppCompat_SearchResult=9927;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=9928;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=9929;
        public static final int Base_TextAppearance_AppCompat_Small=9930;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=9931;
        public static final int Base_TextAppearance_AppCompat_Subhead=9932;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=9933;
        public static final int Base_TextAppearance_AppCompat_Title=9934;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=9935;
        public static final int Base_TextAppearance_AppCompat_Tooltip=9936;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=9937;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=9938;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=9939;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=9940;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=9941;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=9942;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=9943;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=9944;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=9945;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=9946;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=9947;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=9948;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=9949;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=9950;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=9951;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=9952;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=9953;
        public static final int Base_TextAppearance_MaterialComponents_Badge=9954;
        public static final int Base_TextAppearance_MaterialComponents_Button=9955;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=9956;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=9957;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=9958;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=9959;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=9960;
        /**
         * The ThemeOverlay group is listed before the Theme group but numbered after it.
         * Base_Theme_* takes 9961 to 9993, which is 33 values, so this group starts at 9994.
         */
        public static final int Base_ThemeOverlay_AppCompat=9994;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=9995;
        public static final int Base_ThemeOverlay_AppCompat_Dark=9996;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=9997;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=9998;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=9999;
        public static final int Base_ThemeOverlay_AppCompat_Light=10000;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=10001;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=10002;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=10003;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=10004;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=10005;
        /**
         * Numbering resumes here at 9961, one past the last TextAppearance value of 9960 above.
         * The ThemeOverlay lines in between belong later in the numeric order.
         */
        public static final int Base_Theme_AppCompat=9961;
        public static final int Base_Theme_AppCompat_CompactMenu=9962;
        public static final int Base_Theme_AppCompat_Dialog=9963;
        /**
         * DialogWhenLarge is listed before the Dialog_* children but numbered after them. Dialog
         * is 9963, Alert, FixedSize and MinWidth take 9964 to 9966, and this one is 9967.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge=9967;
        public static final int Base_Theme_AppCompat_Dialog_Alert=9964;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=9965;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=9966;
        public static final int Base_Theme_AppCompat_Light=9968;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=9969;
        public static final int Base_Theme_AppCompat_Light_Dialog=9970;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=9974;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=9971;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=9972;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=9973;
        public static final int Base_Theme_MaterialComponents=9975;
        public static final int Base_Theme_MaterialComponents_Bridge=9976;
        public static final int Base_Theme_MaterialComponents_CompactMenu=9977;
        public static final int Base_Theme_MaterialComponents_Dialog=9978;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=9983;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=9979;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=9980;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=9981;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=9982;
        public static final int Base_Theme_MaterialComponents_Light=9984;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=9985;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=9986;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=9987;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=9988;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=9993;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=9989;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=9990;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=9991;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=9992;
        /**
         * The same split as for the unversioned groups applies here. Base_V14_Theme_* takes 10006
         * to 10014, nine values, so the V14 ThemeOverlay entries start at 10015.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog=10015;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=10016;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=10017;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=10018;
        public static final int Base_V14_Theme_MaterialComponents=10006;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=10007;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=10008;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=10009;
        public static final int Base_V14_Theme_MaterialComponents_Light=10010;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=10011;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=10012;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=10013;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=10014;
        /**
         * Base_V21_Theme_* takes 10019 to 10026, so the two V21 ThemeOverlay entries get 10027 and
         * 10028 even though they are listed first.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=10027;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=10028;
        public static final int Base_V21_Theme_AppCompat=10019;
        public static final int Base_V21_Theme_AppCompat_Dialog=10020;
        public static final int Base_V21_Theme_AppCompat_Light=10021;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=10022;
        public static final int Base_V21_Theme_MaterialComponents=10023;
        public static final int Base_V21_Theme_MaterialComponents_Dialog=10024;
        public static final int Base_V21_Theme_MaterialComponents_Light=10025;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=10026;
        public static final int Base_V22_Theme_AppCompat=10029;
        public static final int Base_V22_Theme_AppCompat_Light=10030;
        public static final int Base_V23_Theme_AppCompat=10031;
        public static final int Base_V23_Theme_AppCompat_Light=10032;
        public static final int Base_V26_Theme_AppCompat=10033;
        public static final int Base_V26_Theme_AppCompat_Light=10034;
        public static final int Base_V26_Widget_AppCompat_Toolbar=10035;
        public static final int Base_V28_Theme_AppCompat=10036;
        public static final int Base_V28_Theme_AppCompat_Light=10037;
        /**
         * Base_V7_Theme_* takes 10038 to 10041, which puts the single V7 ThemeOverlay entry at
         * 10042.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=10042;
        public static final int Base_V7_Theme_AppCompat=10038;
        public static final int Base_V7_Theme_AppCompat_Dialog=10039;
        public static final int Base_V7_Theme_AppCompat_Light=10040;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=10041;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=10043;
        public static final int Base_V7_Widget_AppCompat_EditText=10044;
        public static final int Base_V7_Widget_AppCompat_Toolbar=10045;
        public static final int Base_Widget_AppCompat_ActionBar=10046;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=10047;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=10048;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=10049;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=10050;
        public static final int Base_Widget_AppCompat_ActionButton=10051;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=10052;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=10053;
        public static final int Base_Widget_AppCompat_ActionMode=10054;
        public static final int Base_Widget_AppCompat_ActivityChooserView=10055;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=10056;
        public static final int Base_Widget_AppCompat_Button=10057;
        public static final int Base_Widget_AppCompat_ButtonBar=10063;
    }

    /**
     * Within each prefix group the values form one unbroken run, and the groups follow one another
     * without reuse. For example, Tooltip is 12792 to 12798, Transform is 12799 to 12809 and
     * Transition is 12810 to 12820. No two fields shown in either table share a value, so any of
     * them can sit together as case labels in one switch. A duplicate would stop such a switch
     * from compiling.
     */
    public static final class styleable {
          public static final int Toolbar_titleMarginBottom=12785;
          public static final int Toolbar_titleMarginEnd=12786;
          public static final int Toolbar_titleMarginStart=12787;
          public static final int Toolbar_titleMarginTop=12788;
          public static final int Toolbar_titleMargins=12789;
          public static final int Toolbar_titleTextAppearance=12790;
          public static final int Toolbar_titleTextColor=12791;
          /**
           * Inside a group the numbering differs from the listing. The android_-prefixed
           * attributes come first, in the order textAppearance 12792, padding 12793, layout_margin
           * 12794, minWidth 12795, minHeight 12796 and text 12797. Only then comes backgroundTint
           * at 12798.
           */
          public static final int Tooltip_android_layout_margin=12794;
          public static final int Tooltip_android_minHeight=12796;
          public static final int Tooltip_android_minWidth=12795;
          public static final int Tooltip_android_padding=12793;
          public static final int Tooltip_android_text=12797;
          public static final int Tooltip_android_textAppearance=12792;
          public static final int Tooltip_backgroundTint=12798;
          /**
           * Transform holds eleven values, 12799 to 12809. The pivot pair comes first, then
           * translation X and Y, scale, rotation, translationZ and elevation last. None of that
           * matches the alphabetical listing.
           */
          public static final int Transform_android_elevation=12809;
          public static final int Transform_android_rotation=12805;
          public static final int Transform_android_rotationX=12806;
          public static final int Transform_android_rotationY=12807;
          public static final int Transform_android_scaleX=12803;
          public static final int Transform_android_scaleY=12804;
          public static final int Transform_android_transformPivotX=12799;
          public static final int Transform_android_transformPivotY=12800;
          public static final int Transform_android_translationX=12801;
          public static final int Transform_android_translationY=12802;
          public static final int Transform_android_translationZ=12808;
          public static final int Transition_android_id=12810;
          public static final int Transition_autoTransition=12811;
          public static final int Transition_constraintSetEnd=12812;
          public static final int Transition_constraintSetStart=12813;
          public static final int Transition_duration=12814;
          public static final int Transition_layoutDuringTransition=12815;
          public static final int Transition_motionInterpolator=12816;
          public static final int Transition_pathMotionArc=12817;
          public static final int Transition_staggered=12818;
          public static final int Transition_transitionDisable=12819;
          public static final int Transition_transitionFlags=12820;
          /**
           * The TwoLevelHeader names are used as they stand. The group covers the six values 12821
           * to 12826.
           */
          public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=12821;
          public static final int TwoLevelHeader_srlEnableTwoLevel=12822;
          public static final int TwoLevelHeader_srlFloorDuration=12823;
          public static final int TwoLevelHeader_srlFloorRage=12824;
          public static final int TwoLevelHeader_srlMaxRage=12825;
          public static final int TwoLevelHeader_srlRefreshRage=12826;
          public static final int Variant_constraints=12827;
          public static final int Variant_region_heightLessThan=12828;
          public static final int Variant_region_heightMoreThan=12829;
          public static final int Variant_region_widthLessThan=12830;
          public static final int Variant_region_widthMoreThan=12831;
          public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation=12832;
          public static final int VerticalRangeSeekBar_rsb_orientation=12833;
          public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation=12834;
          /**
           * As with Tooltip, the android_ attributes of View come first, with theme at 12835 and
           * focusable at 12836. The three unprefixed ones follow at 12837 to 12839, which is why
           * theme is numbered below focusable even though it is listed after it.
           */
          public static final int View_android_focusable=12836;
          public static final int View_android_theme=12835;
          public static final int View_paddingEnd=12837;
          public static final int View_paddingStart=12838;
          public static final int View_theme=12839;
          /**
           * View is numbered and listed before ViewBackgroundHelper, because the shorter prefix
           * sorts first in both orders. Here the file position and the value order agree.
           */
          public static final int ViewBackgroundHelper_android_background=12840;
          public static final int ViewBackgroundHelper_backgroundTint=12841;
          public static final int ViewBackgroundHelper_backgroundTintMode=12842;
          public static final int ViewPager2_android_orientation=12843;
          /**
           * In ViewStubCompat, id is 12844, layout is 12845 and inflatedId is 12846. So the
           * inflatedId line, listed second, holds the largest value of the three.
           */
          public static final int ViewStubCompat_android_id=12844;
          public static final int ViewStubCompat_android_inflatedId=12846;
          public static final int ViewStubCompat_android_layout=12845;
          public static final int WaveSwipeHeader_wshAccentColor=12847;
          public static final int WaveSwipeHeader_wshPrimaryColor=12848;
          public static final int WaveSwipeHeader_wshShadowColor=12849;
          public static final int WaveSwipeHeader_wshShadowRadius=12850;
          /**
           * ZzHorizontalProgressBar is the last group whose name begins with an upper-case letter.
           * It spans 24 values, 12851 to 12874, in the same order as its listing.
           */
          public static final int ZzHorizontalProgressBar_zpb_bg_color=12851;
          public static final int ZzHorizontalProgressBar_zpb_border_color=12852;
          public static final int ZzHorizontalProgressBar_zpb_border_width=12853;
          public static final int ZzHorizontalProgressBar_zpb_draw_border=12854;
          public static final int ZzHorizontalProgressBar_zpb_end_color=12855;
          public static final int ZzHorizontalProgressBar_zpb_gradient_from=12856;
          public static final int ZzHorizontalProgressBar_zpb_gradient_to=12857;
          public static final int ZzHorizontalProgressBar_zpb_max=12858;
          public static final int ZzHorizontalProgressBar_zpb_open_gradient=12859;
          public static final int ZzHorizontalProgressBar_zpb_open_second_gradient=12860;
          public static final int ZzHorizontalProgressBar_zpb_padding=12861;
          public static final int ZzHorizontalProgressBar_zpb_pb_color=12862;
          public static final int ZzHorizontalProgressBar_zpb_progress=12863;
          public static final int ZzHorizontalProgressBar_zpb_round_rect_radius=12864;
          public static final int ZzHorizontalProgressBar_zpb_second_gradient_from=12865;
          public static final int ZzHorizontalProgressBar_zpb_second_gradient_to=12866;
          public static final int ZzHorizontalProgressBar_zpb_second_pb_color=12867;
          public static final int ZzHorizontalProgressBar_zpb_second_progress=12868;
          public static final int ZzHorizontalProgressBar_zpb_show_mode=12869;
          public static final int ZzHorizontalProgressBar_zpb_show_second_point_shape=12870;
          public static final int ZzHorizontalProgressBar_zpb_show_second_progress=12871;
          public static final int ZzHorizontalProgressBar_zpb_show_zero_point=12872;
          public static final int ZzHorizontalProgressBar_zpb_start_color=12873;
          public static final int ZzHorizontalProgressBar_zpb_text=12874;
          /**
           * Groups whose names begin with a lower-case letter come after every upper-case group,
           * as in character-code order. The first of them starts at 12875, right after the Zz run
           * ends at 12874.
           */
          public static final int com_facebook_like_view_com_facebook_auxiliary_view_position=12875;
          public static final int com_facebook_like_view_com_facebook_foreground_color=12876;
          public static final int com_facebook_like_view_com_facebook_horizontal_alignment=12877;
          public static final int com_facebook_like_view_com_facebook_object_id=12878;
          public static final int com_facebook_like_view_com_facebook_object_type=12879;
          public static final int com_facebook_like_view_com_facebook_style=12880;
          public static final int com_facebook_login_view_com_facebook_confirm_logout=12881;
          public static final int com_facebook_login_view_com_facebook_login_text=12882;
          public static final int com_facebook_login_view_com_facebook_logout_text=12883;
          public static final int com_facebook_login_view_com_facebook_tooltip_mode=12884;
          /**
           * This group holds only two values, 12885 and 12886. The next group starts at 12887, so
           * adding an attribute here would push every later value up by one.
           */
          public static final int com_facebook_profile_picture_view_com_facebook_is_cropped=12885;
          public static final int com_facebook_profile_picture_view_com_facebook_preset_size=12886;
          /**
           * fmRulerView spans twenty values, 12887 to 12906. In this group the numbering matches
           * the listing line for line.
           */
          public static final int fmRulerView_allScaleHeight=12887;
          public static final int fmRulerView_bigScaleColor=12888;
          public static final int fmRulerView_bigScaleHeight=12889;
          public static final int fmRulerView_bigScaleLineWidth=12890;
          public static final int fmRulerView_bigScaleMarginTop=12891;
          public static final int fmRulerView_existColor=12892;
          public static final int fmRulerView_intervalDistance=12893;
          public static final int fmRulerView_intervalValue=12894;
          public static final int fmRulerView_maxValue=12895;
          public static final int fmRulerView_minValue=12896;
          public static final int fmRulerView_retainLength=12897;
          public static final int fmRulerView_rulerViewWidth=12898;
          public static final int fmRulerView_selectedSrcImages=12899;
          public static final int fmRulerView_smallScaleColor=12900;
          public static final int fmRulerView_smallScaleHeight=12901;
          public static final int fmRulerView_smallScaleLineWidth=12902;
          public static final int fmRulerView_smallScaleMarginTop=12903;
          public static final int fmRulerView_textAndScaleMargin=12904;
          public static final int fmRulerView_textColor=12905;
          public static final int fmRulerView_textSize=12906;
          /**
           * pickerview and wheelview are separate groups with separate values, even where the
           * attribute suffixes match. For example, pickerview_pickerview_gravity is 12908 and
           * wheelview_gravity is 12914.
           */
          public static final int pickerview_pickerview_dividerColor=12907;
          public static final int pickerview_pickerview_gravity=12908;
          public static final int pickerview_pickerview_lineSpacingMultiplier=12909;
          public static final int pickerview_pickerview_textColorCenter=12910;
          public static final int pickerview_pickerview_textColorOut=12911;
          public static final int pickerview_pickerview_textSize=12912;
          /**
           * wheelview closes the table with seven values, 12913 to 12919. Its two w-prefixed names
           * sort after the others in both orders.
           */
          public static final int wheelview_dividerColor=12913;
          public static final int wheelview_gravity=12914;
          public static final int wheelview_lineSpacingMultiplier=12915;
          public static final int wheelview_textColorCenter=12916;
          public static final int wheelview_textColorOut=12917;
          public static final int wheelview_wDividerWidth=12918;
          public static final int wheelview_wTextSize=12919;
    }
}
