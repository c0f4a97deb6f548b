package com.pelbevik.cn;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into every class that reads it. A changed value only reaches
 * those classes when they are recompiled, and they keep the old number until then.
 */
public final class R2 {
    /**
     * Being constant expressions, these fields can serve as switch case labels and annotation
     * arguments. Every value shown is distinct, so any set of them can share one switch without a
     * duplicate-label error. Fields are sorted by name, not by value, so code should refer to them
     * by name and never rely on neighbours differing by one.
     */
    public static final class styleable {
        /**
         * These first twelve are written in hex. 0x00002DC0 is 11712 and 0x00002DCB is 11723, so
         * they sit just below the decimal values that begin at 11724.
         */
        public static final int FloatingActionButton_maxImageSize=0x00002DC0;
        public static final int FloatingActionButton_pressedTranslationZ=0x00002DC1;
        public static final int FloatingActionButton_rippleColor=0x00002DC2;
        public static final int FloatingActionButton_shapeAppearance=0x00002DC3;
        public static final int FloatingActionButton_shapeAppearanceOverlay=0x00002DC4;
        public static final int FloatingActionButton_showMotionSpec=0x00002DC5;
        public static final int FloatingActionButton_useCompatPadding=0x00002DC6;
        public static final int FlowContentLayout_showDownArrow=0x00002DC8;
        public static final int FlowContentLayout_showUpArrow=0x00002DC9;
        public static final int FlowLayout_itemSpacing=0x00002DCA;
        public static final int FlowLayout_lineSpacing=0x00002DCB;
        /**
         * Name order and value order differ here. The group is declared as 11731, 11733, 11735,
         * 11732, 11734, so a field's position says nothing about its number.
         */
        public static final int FontFamilyFont_android_font=11731;
        public static final int FontFamilyFont_android_fontStyle=11733;
        public static final int FontFamilyFont_android_fontVariationSettings=11735;
        public static final int FontFamilyFont_android_fontWeight=11732;
        public static final int FontFamilyFont_android_ttcIndex=11734;
        public static final int FontFamilyFont_font=11736;
        public static final int FontFamilyFont_fontStyle=11737;
        public static final int FontFamilyFont_fontVariationSettings=11738;
        public static final int FontFamilyFont_fontWeight=11739;
        public static final int FontFamilyFont_ttcIndex=11740;
        /**
         * FontFamily_ sorts after FontFamilyFont_ by name, yet its values, 11724 to 11730, are
         * lower than all of that group's values.
         */
        public static final int FontFamily_fontProviderAuthority=11724;
        public static final int FontFamily_fontProviderCerts=11725;
        public static final int FontFamily_fontProviderFetchStrategy=11726;
        public static final int FontFamily_fontProviderFetchTimeout=11727;
        public static final int FontFamily_fontProviderPackage=11728;
        public static final int FontFamily_fontProviderQuery=11729;
        public static final int FontFamily_fontProviderSystemFontFamily=11730;
        public static final int FontStyle_classType=11741;
        public static final int ForegroundLinearLayout_android_foreground=11742;
        public static final int ForegroundLinearLayout_android_foregroundGravity=11743;
        public static final int ForegroundLinearLayout_foregroundInsidePadding=11744;
        /**
         * android_id (11746) is listed before android_name (11745), which holds the lower value.
         */
        public static final int Fragment_android_id=11746;
        public static final int Fragment_android_name=11745;
        public static final int Fragment_android_tag=11747;
        public static final int FragmentContainerView_android_name=11748;
        public static final int FragmentContainerView_android_tag=11749;
        public static final int FunGameHitBlockHeader_fghBallSpeed=11750;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum=11751;
        public static final int FunGameView_fghBackColor=11752;
        public static final int FunGameView_fghLeftColor=11753;
        public static final int FunGameView_fghMaskTextBottom=11754;
        public static final int FunGameView_fghMaskTextSizeBottom=11755;
        public static final int FunGameView_fghMaskTextSizeTop=11756;
        public static final int FunGameView_fghMaskTextTop=11757;
        public static final int FunGameView_fghMaskTextTopPull=11758;
        public static final int FunGameView_fghMaskTextTopRelease=11759;
        public static final int FunGameView_fghMiddleColor=11760;
        public static final int FunGameView_fghRightColor=11761;
        public static final int FunGameView_fghTextGameOver=11762;
        public static final int FunGameView_fghTextLoading=11763;
        public static final int FunGameView_fghTextLoadingFailed=11764;
        public static final int FunGameView_fghTextLoadingFinished=11765;
        /**
         * GradientColorItem_ sorts before GradientColor_ by name because 'I' comes before '_'. Its
         * values, 11778 and 11779, are still higher than the GradientColor_ run of 11766 to 11777.
         */
        public static final int GradientColorItem_android_color=11778;
        public static final int GradientColorItem_android_offset=11779;
        /**
         * Within this group the values are scattered by name. startColor is 11766, endColor is
         * 11767 and type is 11768, but they appear far apart in the listing.
         */
        public static final int GradientColor_android_centerColor=11773;
        public static final int GradientColor_android_centerX=11769;
        public static final int GradientColor_android_centerY=11770;
        public static final int GradientColor_android_endColor=11767;
        public static final int GradientColor_android_endX=11776;
        public static final int GradientColor_android_endY=11777;
        public static final int GradientColor_android_gradientRadius=11771;
        public static final int GradientColor_android_startColor=11766;
        public static final int GradientColor_android_startX=11774;
        public static final int GradientColor_android_startY=11775;
        public static final int GradientColor_android_tileMode=11772;
        public static final int GradientColor_android_type=11768;
        public static final int GradientTextView_color_size=11780;
        public static final int GradientTextView_gradient_bold=11781;
        public static final int GradientTextView_gradient_center_color=11782;
        public static final int GradientTextView_gradient_center_color_2=11783;
        public static final int GradientTextView_gradient_center_color_3=11784;
        public static final int GradientTextView_gradient_center_color_4=11785;
        public static final int GradientTextView_gradient_center_color_5=11786;
        public static final int GradientTextView_gradient_center_color_6=11787;
        public static final int GradientTextView_gradient_end_color=11788;
        public static final int GradientTextView_gradient_start_color=11789;
        public static final int HeartChartView_marginBottom=11790;
        public static final int HeartChartView_marginLeft=11791;
        public static final int HeartChartView_marginRight=11792;
        public static final int HeartChartView_marginTop=11793;
        public static final int HeartChartView_maxHeartRateNum=11794;
        public static final int HeartChartView_maxValueHeart=11795;
        public static final int HeartChartView_minValueHeart=11796;
        public static final int HeartChartView_strokeColor=11797;
        public static final int HeartChartView_strokeShadowColor=11798;
        public static final int HeartChartView_strokeShadowWidth=11799;
        public static final int HeartChartView_strokeWidth=11800;
        public static final int ImageFilterView_altSrc=11801;
        public static final int ImageFilterView_brightness=11802;
        public static final int ImageFilterView_contrast=11803;
        public static final int ImageFilterView_crossfade=11804;
        public static final int ImageFilterView_overlay=11805;
        public static final int ImageFilterView_round=11806;
        public static final int ImageFilterView_roundPercent=11807;
        public static final int ImageFilterView_saturation=11808;
        public static final int ImageFilterView_warmth=11809;
        public static final int Insets_paddingBottomSystemWindowInsets=11810;
        public static final int Insets_paddingLeftSystemWindowInsets=11811;
        public static final int Insets_paddingRightSystemWindowInsets=11812;
        public static final int Insets_paddingTopSystemWindowInsets=11813;
        /**
         * The android_ fields of KeyAttribute_ follow name order, so their values jump around
         * between 11814 and 11825. The non-android_ fields after them run in order from 11826.
         */
        public static final int KeyAttribute_android_alpha=11814;
        public static final int KeyAttribute_android_elevation=11825;
        public static final int KeyAttribute_android_rotation=11821;
        public static final int KeyAttribute_android_rotationX=11822;
        public static final int KeyAttribute_android_rotationY=11823;
        public static final int KeyAttribute_android_scaleX=11819;
        public static final int KeyAttribute_android_scaleY=11820;
        public static final int KeyAttribute_android_transformPivotX=11815;
        public static final int KeyAttribute_android_transformPivotY=11816;
        public static final int KeyAttribute_android_translationX=11817;
        public static final int KeyAttribute_android_translationY=11818;
        public static final int KeyAttribute_android_translationZ=11824;
        public static final int KeyAttribute_curveFit=11826;
        public static final int KeyAttribute_framePosition=11827;
        public static final int KeyAttribute_motionProgress=11828;
        public static final int KeyAttribute_motionTarget=11829;
        public static final int KeyAttribute_transitionEasing=11830;
        public static final int KeyAttribute_transitionPathRotate=11831;
        /**
         * KeyCycle_ and KeyTimeCycle_ below share the same android_ names, but the two groups'
         * values never overlap. Each field is only meaningful under its own prefix.
         */
        public static final int KeyCycle_android_alpha=11832;
        public static final int KeyCycle_android_elevation=11841;
        public static final int KeyCycle_android_rotation=11837;
        public static final int KeyCycle_android_rotationX=11838;
        public static final int KeyCycle_android_rotationY=11839;
        public static final int KeyCycle_android_scaleX=11835;
        public static final int KeyCycle_android_scaleY=11836;
        public static final int KeyCycle_android_translationX=11833;
        public static final int KeyCycle_android_translationY=11834;
        public static final int KeyCycle_android_translationZ=11840;
        public static final int KeyCycle_curveFit=11842;
        public static final int KeyCycle_framePosition=11843;
        public static final int KeyCycle_motionProgress=11844;
        public static final int KeyCycle_motionTarget=11845;
        public static final int KeyCycle_transitionEasing=11846;
        public static final int KeyCycle_transitionPathRotate=11847;
        public static final int KeyCycle_waveOffset=11848;
        public static final int KeyCycle_wavePeriod=11849;
        public static final int KeyCycle_waveShape=11850;
        public static final int KeyCycle_waveVariesBy=11851;
        public static final int KeyPosition_curveFit=11852;
        public static final int KeyPosition_drawPath=11853;
        public static final int KeyPosition_framePosition=11854;
        public static final int KeyPosition_keyPositionType=11855;
        public static final int KeyPosition_motionTarget=11856;
        public static final int KeyPosition_pathMotionArc=11857;
        public static final int KeyPosition_percentHeight=11858;
        public static final int KeyPosition_percentWidth=11859;
        public static final int KeyPosition_percentX=11860;
        public static final int KeyPosition_percentY=11861;
        public static final int KeyPosition_sizePercent=11862;
        public static final int KeyPosition_transitionEasing=11863;
        public static final int KeyTimeCycle_android_alpha=11864;
        public static final int KeyTimeCycle_android_elevation=11873;
        public static final int KeyTimeCycle_android_rotation=11869;
        public static final int KeyTimeCycle_android_rotationX=11870;
        public static final int KeyTimeCycle_android_rotationY=11871;
        public static final int KeyTimeCycle_android_scaleX=11867;
        public static final int KeyTimeCycle_android_scaleY=11868;
        public static final int KeyTimeCycle_android_translationX=11865;
        public static final int KeyTimeCycle_android_translationY=11866;
        public static final int KeyTimeCycle_android_translationZ=11872;
        public static final int KeyTimeCycle_curveFit=11874;
        public static final int KeyTimeCycle_framePosition=11875;
        public static final int KeyTimeCycle_motionProgress=11876;
        public static final int KeyTimeCycle_motionTarget=11877;
        public static final int KeyTimeCycle_transitionEasing=11878;
        public static final int KeyTimeCycle_transitionPathRotate=11879;
        public static final int KeyTimeCycle_waveDecay=11880;
        public static final int KeyTimeCycle_waveOffset=11881;
        public static final int KeyTimeCycle_wavePeriod=11882;
        public static final int KeyTimeCycle_waveShape=11883;
        public static final int KeyTrigger_framePosition=11884;
        public static final int KeyTrigger_motionTarget=11885;
        public static final int KeyTrigger_motion_postLayoutCollision=11886;
        public static final int KeyTrigger_motion_triggerOnCollision=11887;
        public static final int KeyTrigger_onCross=11888;
        public static final int KeyTrigger_onNegativeCross=11889;
        public static final int KeyTrigger_onPositiveCross=11890;
        public static final int KeyTrigger_triggerId=11891;
        public static final int KeyTrigger_triggerReceiver=11892;
        public static final int KeyTrigger_triggerSlack=11893;
        /**
         * Layout_android_orientation is the lowest value of its group at 11894, even though it is
         * the last android_ field listed.
         */
        public static final int Layout_android_layout_height=11896;
        public static final int Layout_android_layout_marginBottom=11900;
        public static final int Layout_android_layout_marginEnd=11902;
        public static final int Layout_android_layout_marginLeft=11897;
        public static final int Layout_android_layout_marginRight=11899;
        public static final int Layout_android_layout_marginStart=11901;
        public static final int Layout_android_layout_marginTop=11898;
        public static final int Layout_android_layout_width=11895;
        public static final int Layout_android_orientation=11894;
        public static final int Layout_barrierAllowsGoneWidgets=11903;
        public static final int Layout_barrierDirection=11904;
        public static final int Layout_barrierMargin=11905;
        public static final int Layout_chainUseRtl=11906;
        public static final int Layout_constraint_referenced_ids=11907;
        public static final int Layout_constraint_referenced_tags=11908;
        public static final int Layout_layout_constrainedHeight=11909;
        public static final int Layout_layout_constrainedWidth=11910;
        public static final int Layout_layout_constraintBaseline_creator=11911;
        public static final int Layout_layout_constraintBaseline_toBaselineOf=11912;
        public static final int Layout_layout_constraintBottom_creator=11913;
        public static final int Layout_layout_constraintBottom_toBottomOf=11914;
        public static final int Layout_layout_constraintBottom_toTopOf=11915;
        public static final int Layout_layout_constraintCircle=11916;
        public static final int Layout_layout_constraintCircleAngle=11917;
        public static final int Layout_layout_constraintCircleRadius=11918;
        public static final int Layout_layout_constraintDimensionRatio=11919;
        public static final int Layout_layout_constraintEnd_toEndOf=11920;
        public static final int Layout_layout_constraintEnd_toStartOf=11921;
        public static final int Layout_layout_constraintGuide_begin=11922;
        public static final int Layout_layout_constraintGuide_end=11923;
        public static final int Layout_layout_constraintGuide_percent=11924;
        public static final int Layout_layout_constraintHeight_default=11925;
        public static final int Layout_layout_constraintHeight_max=11926;
        public static final int Layout_layout_constraintHeight_min=11927;
        public static final int Layout_layout_constraintHeight_percent=11928;
        public static final int Layout_layout_constraintHorizontal_bias=11929;
        public static final int Layout_layout_constraintHorizontal_chainStyle=11930;
        public static final int Layout_layout_constraintHorizontal_weight=11931;
        public static final int Layout_layout_constraintLeft_creator=11932;
        public static final int Layout_layout_constraintLeft_toLeftOf=11933;
        public static final int Layout_layout_constraintLeft_toRightOf=11934;
        public static final int Layout_layout_constraintRight_creator=11935;
        public static final int Layout_layout_constraintRight_toLeftOf=11936;
        public static final int Layout_layout_constraintRight_toRightOf=11937;
        public static final int Layout_layout_constraintStart_toEndOf=11938;
        public static final int Layout_layout_constraintStart_toStartOf=11939;
        public static final int Layout_layout_constraintTop_creator=11940;
        public static final int Layout_layout_constraintTop_toBottomOf=11941;
        public static final int Layout_layout_constraintTop_toTopOf=11942;
        public static final int Layout_layout_constraintVertical_bias=11943;
        public static final int Layout_layout_constraintVertical_chainStyle=11944;
        public static final int Layout_layout_constraintVertical_weight=11945;
        public static final int Layout_layout_constraintWidth_default=11946;
        public static final int Layout_layout_constraintWidth_max=11947;
        public static final int Layout_layout_constraintWidth_min=11948;
        public static final int Layout_layout_constraintWidth_percent=11949;
        public static final int Layout_layout_editor_absoluteX=11950;
        public static final int Layout_layout_editor_absoluteY=11951;
        public static final int Layout_layout_goneMarginBottom=11952;
        public static final int Layout_layout_goneMarginEnd=11953;
        public static final int Layout_layout_goneMarginLeft=11954;
        public static final int Layout_layout_goneMarginRight=11955;
        public static final int Layout_layout_goneMarginStart=11956;
        public static final int Layout_layout_goneMarginTop=11957;
        public static final int Layout_maxHeight=11958;
        public static final int Layout_maxWidth=11959;
        public static final int Layout_minHeight=11960;
        public static final int Layout_minWidth=11961;
        public static final int LineChartView_lcv_axes_color=11962;
        public static final int LineChartView_lcv_axes_width=11963;
        public static final int LineChartView_lcv_background=11964;
        public static final int LineChartView_lcv_line_color=11965;
        public static final int LineChartView_lcv_text_color=11966;
        public static final int LineChartView_lcv_text_size=11967;
        /**
         * LinearLayoutCompat_Layout_ sorts ahead of LinearLayoutCompat_android_ because uppercase
         * 'L' (76) precedes lowercase 'a' (97). Its values, 11977 to 11980, are still higher than
         * the 11968 to 11976 of the fields that follow.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=11977;
        public static final int LinearLayoutCompat_Layout_android_layout_height=11979;
        public static final int LinearLayoutCompat_Layout_android_layout_weight=11980;
        public static final int LinearLayoutCompat_Layout_android_layout_width=11978;
        public static final int LinearLayoutCompat_android_baselineAligned=11970;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=11971;
        public static final int LinearLayoutCompat_android_gravity=11968;
        public static final int LinearLayoutCompat_android_orientation=11969;
        public static final int LinearLayoutCompat_android_weightSum=11972;
        public static final int LinearLayoutCompat_divider=11973;
        public static final int LinearLayoutCompat_dividerPadding=11974;
        public static final int LinearLayoutCompat_measureWithLargestChild=11975;
        public static final int LinearLayoutCompat_showDividers=11976;
        public static final int LinearProgressIndicator_indeterminateAnimationType=11981;
        public static final int LinearProgressIndicator_indicatorDirectionLinear=11982;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset=11983;
        public static final int ListPopupWindow_android_dropDownVerticalOffset=11984;
        public static final int LoadingImageView_circleCrop=11985;
        public static final int LoadingImageView_imageAspectRatio=11986;
        public static final int LoadingImageView_imageAspectRatioAdjust=11987;
        public static final int MapAttrs_ambientEnabled=11988;
        public static final int MapAttrs_backgroundColor=11989;
        public static final int MapAttrs_cameraBearing=11990;
        public static final int MapAttrs_cameraMaxZoomPreference=11991;
        public static final int MapAttrs_cameraMinZoomPreference=11992;
        public static final int MapAttrs_cameraTargetLat=11993;
        public static final int MapAttrs_cameraTargetLng=11994;
        public static final int MapAttrs_cameraTilt=11995;
        public static final int MapAttrs_cameraZoom=11996;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude=11997;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude=11998;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude=11999;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude=12000;
        public static final int MapAttrs_liteMode=12001;
        public static final int MapAttrs_mapId=12002;
        public static final int MapAttrs_mapType=12003;
        public static final int MapAttrs_uiCompass=12004;
        public static final int MapAttrs_uiMapToolbar=12005;
        public static final int MapAttrs_uiRotateGestures=12006;
        public static final int MapAttrs_uiScrollGestures=12007;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom=12008;
        public static final int MapAttrs_uiTiltGestures=12009;
        public static final int MapAttrs_uiZoomControls=12010;
        public static final int MapAttrs_uiZoomGestures=12011;
        public static final int MapAttrs_useViewLifecycle=12012;
        public static final int MapAttrs_zOrderOnTop=12013;
        /**
         * MaterialAlertDialogTheme_ is listed before MaterialAlertDialog_ because 'T' (84) sorts
         * before '_' (95). Its values, 12018 to 12022, come after that group's 12014 to 12017.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=12018;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=12019;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=12020;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=12021;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=12022;
        public static final int MaterialAlertDialog_backgroundInsetBottom=12014;
        public static final int MaterialAlertDialog_backgroundInsetEnd=12015;
        public static final int MaterialAlertDialog_backgroundInsetStart=12016;
        public static final int MaterialAlertDialog_backgroundInsetTop=12017;
        public static final int MaterialAutoCompleteTextView_android_inputType=12023;
        /**
         * The same ordering rule puts MaterialButtonToggleGroup_ (12045 to 12047) above
         * MaterialButton_ (12024 to 12044).
         */
        public static final int MaterialButtonToggleGroup_checkedButton=12045;
        public static final int MaterialButtonToggleGroup_selectionRequired=12046;
        public static final int MaterialButtonToggleGroup_singleSelection=12047;
        /**
         * The android_ inset fields are listed Bottom, Left, Right, Top but valued 12028, 12025,
         * 12026, 12027.
         */
        public static final int MaterialButton_android_background=12024;
        public static final int MaterialButton_android_checkable=12029;
        public static final int MaterialButton_android_insetBottom=12028;
        public static final int MaterialButton_android_insetLeft=12025;
        public static final int MaterialButton_android_insetRight=12026;
        public static final int MaterialButton_android_insetTop=12027;
        public static final int MaterialButton_backgroundTint=12030;
        public static final int MaterialButton_backgroundTintMode=12031;
        public static final int MaterialButton_cornerRadius=12032;
        public static final int MaterialButton_elevation=12033;
        public static final int MaterialButton_icon=12034;
        public static final int MaterialButton_iconGravity=12035;
        public static final int MaterialButton_iconPadding=12036;
        public static final int MaterialButton_iconSize=12037;
        public static final int MaterialButton_iconTint=12038;
        public static final int MaterialButton_iconTintMode=12039;
        public static final int MaterialButton_rippleColor=12040;
        public static final int MaterialButton_shapeAppearance=12041;
        public static final int MaterialButton_shapeAppearanceOverlay=12042;
        public static final int MaterialButton_strokeColor=12043;
        public static final int MaterialButton_strokeWidth=12044;
        /**
         * MaterialCalendarItem_ (12058 to 12067) precedes MaterialCalendar_ (12048 to 12057) by
         * the same 'I' before '_' ordering, so the higher values again appear first.
         */
        public static final int MaterialCalendarItem_android_insetBottom=12061;
        public static final int MaterialCalendarItem_android_insetLeft=12058;
        public static final int MaterialCalendarItem_android_insetRight=12059;
        public static final int MaterialCalendarItem_android_insetTop=12060;
        public static final int MaterialCalendarItem_itemFillColor=12062;
        public static final int MaterialCalendarItem_itemShapeAppearance=12063;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=12064;
        public static final int MaterialCalendarItem_itemStrokeColor=12065;
        public static final int MaterialCalendarItem_itemStrokeWidth=12066;
        public static final int MaterialCalendarItem_itemTextColor=12067;
        public static final int MaterialCalendar_android_windowFullscreen=12048;
        public static final int MaterialCalendar_dayInvalidStyle=12049;
        public static final int MaterialCalendar_daySelectedStyle=12050;
        public static final int MaterialCalendar_dayStyle=12051;
        public static final int MaterialCalendar_dayTodayStyle=12052;
        public static final int MaterialCalendar_nestedScrollable=12053;
        public static final int MaterialCalendar_rangeFillColor=12054;
        public static final int MaterialCalendar_yearSelectedStyle=12055;
        public static final int MaterialCalendar_yearStyle=12056;
        public static final int MaterialCalendar_yearTodayStyle=12057;
        /**
         * MaterialCardView_ resumes at 12068, directly after the highest MaterialCalendarItem_
         * value, 12067.
         */
        public static final int MaterialCardView_android_checkable=12068;
        public static final int MaterialCardView_cardForegroundColor=12069;
        public static final int MaterialCardView_checkedIcon=12070;
        public static final int MaterialCardView_checkedIconMargin=12071;
        public static final int MaterialCardView_checkedIconSize=12072;
    }
}
