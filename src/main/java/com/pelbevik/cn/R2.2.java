package com.pelbevik.cn;

/**
 * Generated resource-id holder. The nested styleable class maps attribute names for views
 * such as segment tabs, shapes, sliders, refresh layouts, switches, tabs, text inputs and
 * toolbars to their integer identifiers.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so Java treats each one as a
     * compile-time constant. Code that reads one has the number copied into its own class file
     * when it is compiled. If a value changes here, every class that uses it must be recompiled
     * too, or it will keep using the old number. Being constants, these fields can also be used as
     * switch case labels and as annotation arguments.
     */
    public static final class styleable {
        /**
         * The values run in one unbroken sequence, each one greater than the one before it. The
         * first is 12439 and the last is 12784 on Toolbar_titleMargin, so 12784 - 12439 + 1 = 346
         * fields. Because of this no two fields share a value. An id on its own therefore
         * identifies exactly one owner-and-attribute pair. If a field is inserted or removed in
         * the middle, every value after it moves by one.
         */
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 12439;
        public static final int SegmentTabLayout_tl_indicator_height = 12440;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12441;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 12442;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 12443;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 12444;
        public static final int SegmentTabLayout_tl_tab_padding = 12445;
        public static final int SegmentTabLayout_tl_tab_space_equal = 12446;
        public static final int SegmentTabLayout_tl_tab_width = 12447;
        public static final int SegmentTabLayout_tl_textAllCaps = 12448;
        public static final int SegmentTabLayout_tl_textBold = 12449;
        public static final int SegmentTabLayout_tl_textSelectColor = 12450;
        public static final int SegmentTabLayout_tl_textUnselectColor = 12451;
        public static final int SegmentTabLayout_tl_textsize = 12452;
        /**
         * Fields are grouped by the prefix before the first underscore, and the groups appear in
         * alphabetical order of that prefix. ShapeAppearance therefore follows SegmentTabLayout,
         * and ShapeBlurView comes before ShapeableImageView because of case-sensitive ordering. A
         * hand-inserted field must follow this order to keep the sequence consistent.
         */
        public static final int ShapeAppearance_cornerFamily = 12453;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 12454;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 12455;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 12456;
        public static final int ShapeAppearance_cornerFamilyTopRight = 12457;
        public static final int ShapeAppearance_cornerSize = 12458;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 12459;
        public static final int ShapeAppearance_cornerSizeBottomRight = 12460;
        public static final int ShapeAppearance_cornerSizeTopLeft = 12461;
        public static final int ShapeAppearance_cornerSizeTopRight = 12462;
        public static final int ShapeBlurView_blur_border_color = 12463;
        public static final int ShapeBlurView_blur_border_width = 12464;
        public static final int ShapeBlurView_blur_corner_radius = 12465;
        public static final int ShapeBlurView_blur_corner_radius_bottom_left = 12466;
        public static final int ShapeBlurView_blur_corner_radius_bottom_right = 12467;
        public static final int ShapeBlurView_blur_corner_radius_top_left = 12468;
        public static final int ShapeBlurView_blur_corner_radius_top_right = 12469;
        public static final int ShapeBlurView_blur_down_sample = 12470;
        public static final int ShapeBlurView_blur_mode = 12471;
        public static final int ShapeBlurView_blur_overlay_color = 12472;
        public static final int ShapeBlurView_blur_radius = 12473;
        public static final int ShapeableImageView_contentPadding = 12474;
        public static final int ShapeableImageView_contentPaddingBottom = 12475;
        public static final int ShapeableImageView_contentPaddingEnd = 12476;
        public static final int ShapeableImageView_contentPaddingLeft = 12477;
        public static final int ShapeableImageView_contentPaddingRight = 12478;
        public static final int ShapeableImageView_contentPaddingStart = 12479;
        public static final int ShapeableImageView_contentPaddingTop = 12480;
        public static final int ShapeableImageView_shapeAppearance = 12481;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 12482;
        public static final int ShapeableImageView_strokeColor = 12483;
        public static final int ShapeableImageView_strokeWidth = 12484;
        public static final int SignInButton_buttonSize = 12485;
        public static final int SignInButton_colorScheme = 12486;
        public static final int SignInButton_scopeUris = 12487;
        /**
         * Within a group, android_-prefixed attributes come before the group's own attributes.
         * Among themselves they are not in alphabetical order: enabled, value, stepSize,
         * valueFrom, valueTo. Do not re-sort this group alphabetically, because that would change
         * which number each name holds.
         */
        public static final int Slider_android_enabled = 12488;
        public static final int Slider_android_value = 12489;
        public static final int Slider_android_stepSize = 12490;
        public static final int Slider_android_valueFrom = 12491;
        public static final int Slider_android_valueTo = 12492;
        public static final int Slider_haloColor = 12493;
        public static final int Slider_haloRadius = 12494;
        public static final int Slider_labelBehavior = 12495;
        public static final int Slider_labelStyle = 12496;
        public static final int Slider_thumbColor = 12497;
        public static final int Slider_thumbElevation = 12498;
        public static final int Slider_thumbRadius = 12499;
        public static final int Slider_thumbStrokeColor = 12500;
        public static final int Slider_thumbStrokeWidth = 12501;
        public static final int Slider_tickColor = 12502;
        public static final int Slider_tickColorActive = 12503;
        public static final int Slider_tickColorInactive = 12504;
        public static final int Slider_tickVisible = 12505;
        public static final int Slider_trackColor = 12506;
        public static final int Slider_trackColorActive = 12507;
        public static final int Slider_trackColorInactive = 12508;
        public static final int Slider_trackHeight = 12509;
        public static final int SlidingTabLayout_tl_divider_color = 12510;
        public static final int SlidingTabLayout_tl_divider_padding = 12511;
        public static final int SlidingTabLayout_tl_divider_width = 12512;
        public static final int SlidingTabLayout_tl_indicator_color = 12513;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 12514;
        public static final int SlidingTabLayout_tl_indicator_gravity = 12515;
        public static final int SlidingTabLayout_tl_indicator_height = 12516;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 12517;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 12518;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 12519;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 12520;
        public static final int SlidingTabLayout_tl_indicator_style = 12521;
        public static final int SlidingTabLayout_tl_indicator_width = 12522;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 12523;
        public static final int SlidingTabLayout_tl_tab_padding = 12524;
        public static final int SlidingTabLayout_tl_tab_space_equal = 12525;
        public static final int SlidingTabLayout_tl_tab_width = 12526;
        public static final int SlidingTabLayout_tl_textAllCaps = 12527;
        public static final int SlidingTabLayout_tl_textBold = 12528;
        public static final int SlidingTabLayout_tl_textSelectColor = 12529;
        public static final int SlidingTabLayout_tl_textUnselectColor = 12530;
        public static final int SlidingTabLayout_tl_textsize = 12531;
        public static final int SlidingTabLayout_tl_underline_color = 12532;
        public static final int SlidingTabLayout_tl_underline_gravity = 12533;
        public static final int SlidingTabLayout_tl_underline_height = 12534;
        /**
         * The two android_ entries again lead this group. The srl-prefixed attributes that follow
         * are in alphabetical order, from srlAccentColor at 12537 up to srlReboundDuration at
         * 12571.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 12535;
        public static final int SmartRefreshLayout_android_clipToPadding = 12536;
        public static final int SmartRefreshLayout_srlAccentColor = 12537;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 12538;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 12539;
        public static final int SmartRefreshLayout_srlDragRate = 12540;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 12541;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 12542;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 12543;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 12544;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 12545;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 12546;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12547;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 12548;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 12549;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 12550;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 12551;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 12552;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 12553;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 12554;
        public static final int SmartRefreshLayout_srlEnableRefresh = 12555;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 12556;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 12557;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 12558;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 12559;
        public static final int SmartRefreshLayout_srlFooterHeight = 12560;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 12561;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 12562;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 12563;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 12564;
        public static final int SmartRefreshLayout_srlHeaderHeight = 12565;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 12566;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 12567;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 12568;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 12569;
        public static final int SmartRefreshLayout_srlPrimaryColor = 12570;
        public static final int SmartRefreshLayout_srlReboundDuration = 12571;
        /**
         * SmartRefreshLayout_Layout is a separate group from SmartRefreshLayout, even though the
         * name begins the same way. Its two fields follow straight after the parent group's last
         * value.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12572;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12573;
        public static final int Snackbar_snackbarButtonStyle = 12574;
        public static final int Snackbar_snackbarStyle = 12575;
        public static final int Snackbar_snackbarTextViewStyle = 12576;
        /**
         * SnackbarLayout_android_maxWidth (12577) and TextInputLayout_android_maxWidth (12696)
         * name the same attribute but hold different values. The group prefix, not the attribute
         * name, decides which id is meant, so they cannot be swapped for each other.
         */
        public static final int SnackbarLayout_android_maxWidth = 12577;
        public static final int SnackbarLayout_actionTextColorAlpha = 12578;
        public static final int SnackbarLayout_animationMode = 12579;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 12580;
        public static final int SnackbarLayout_backgroundTint = 12581;
        public static final int SnackbarLayout_backgroundTintMode = 12582;
        public static final int SnackbarLayout_elevation = 12583;
        public static final int SnackbarLayout_maxActionInlineWidth = 12584;
        public static final int Spinner_android_entries = 12585;
        public static final int Spinner_android_popupBackground = 12586;
        public static final int Spinner_android_prompt = 12587;
        public static final int Spinner_android_dropDownWidth = 12588;
        public static final int Spinner_popupTheme = 12589;
        /**
         * State, StateListDrawable, StateListDrawableItem and StateSet are four separate groups.
         * The shorter prefix sorts first. Fields in one group must not be moved into a
         * neighbouring group with a similar name.
         */
        public static final int State_android_id = 12590;
        public static final int State_constraints = 12591;
        /**
         * The android_ attributes in this group follow the same leading, non-alphabetical order
         * described for Slider.
         */
        public static final int StateListDrawable_android_dither = 12592;
        public static final int StateListDrawable_android_visible = 12593;
        public static final int StateListDrawable_android_variablePadding = 12594;
        public static final int StateListDrawable_android_constantSize = 12595;
        public static final int StateListDrawable_android_enterFadeDuration = 12596;
        public static final int StateListDrawable_android_exitFadeDuration = 12597;
        public static final int StateListDrawableItem_android_drawable = 12598;
        public static final int StateSet_defaultState = 12599;
        public static final int StoreHouseHeader_shhDropHeight = 12600;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 12601;
        public static final int StoreHouseHeader_shhLineWidth = 12602;
        public static final int StoreHouseHeader_shhText = 12603;
        public static final int SwipeMenuLayout_contentViewId = 12604;
        public static final int SwipeMenuLayout_ios = 12605;
        public static final int SwipeMenuLayout_leftSwipe = 12606;
        public static final int SwipeMenuLayout_leftViewId = 12607;
        public static final int SwipeMenuLayout_rightViewId = 12608;
        public static final int SwipeMenuLayout_swipeEnable = 12609;
        public static final int SwitchButton_kswAnimationDuration = 12610;
        public static final int SwitchButton_kswBackColor = 12611;
        public static final int SwitchButton_kswBackDrawable = 12612;
        public static final int SwitchButton_kswBackRadius = 12613;
        public static final int SwitchButton_kswFadeBack = 12614;
        public static final int SwitchButton_kswTextAdjust = 12615;
        public static final int SwitchButton_kswTextExtra = 12616;
        public static final int SwitchButton_kswTextOff = 12617;
        public static final int SwitchButton_kswTextOn = 12618;
        public static final int SwitchButton_kswTextThumbInset = 12619;
        public static final int SwitchButton_kswThumbColor = 12620;
        public static final int SwitchButton_kswThumbDrawable = 12621;
        public static final int SwitchButton_kswThumbHeight = 12622;
        public static final int SwitchButton_kswThumbMargin = 12623;
        public static final int SwitchButton_kswThumbMarginBottom = 12624;
        public static final int SwitchButton_kswThumbMarginLeft = 12625;
        public static final int SwitchButton_kswThumbMarginRight = 12626;
        public static final int SwitchButton_kswThumbMarginTop = 12627;
        public static final int SwitchButton_kswThumbRadius = 12628;
        public static final int SwitchButton_kswThumbRangeRatio = 12629;
        public static final int SwitchButton_kswThumbWidth = 12630;
        public static final int SwitchButton_kswTintColor = 12631;
        /**
         * The first three fields here are android_ attributes ahead of the group's own attributes.
         * SwitchMaterial, which follows, is a separate one-field group at 12646.
         */
        public static final int SwitchCompat_android_textOn = 12632;
        public static final int SwitchCompat_android_textOff = 12633;
        public static final int SwitchCompat_android_thumb = 12634;
        public static final int SwitchCompat_showText = 12635;
        public static final int SwitchCompat_splitTrack = 12636;
        public static final int SwitchCompat_switchMinWidth = 12637;
        public static final int SwitchCompat_switchPadding = 12638;
        public static final int SwitchCompat_switchTextAppearance = 12639;
        public static final int SwitchCompat_thumbTextPadding = 12640;
        public static final int SwitchCompat_thumbTint = 12641;
        public static final int SwitchCompat_thumbTintMode = 12642;
        public static final int SwitchCompat_track = 12643;
        public static final int SwitchCompat_trackTint = 12644;
        public static final int SwitchCompat_trackTintMode = 12645;
        public static final int SwitchMaterial_useMaterialThemeColors = 12646;
        public static final int TabItem_android_icon = 12647;
        public static final int TabItem_android_layout = 12648;
        public static final int TabItem_android_text = 12649;
        public static final int TabLayout_tabBackground = 12650;
        public static final int TabLayout_tabContentStart = 12651;
        public static final int TabLayout_tabGravity = 12652;
        public static final int TabLayout_tabIconTint = 12653;
        public static final int TabLayout_tabIconTintMode = 12654;
        public static final int TabLayout_tabIndicator = 12655;
        public static final int TabLayout_tabIndicatorAnimationDuration = 12656;
        public static final int TabLayout_tabIndicatorAnimationMode = 12657;
        public static final int TabLayout_tabIndicatorColor = 12658;
        public static final int TabLayout_tabIndicatorFullWidth = 12659;
        public static final int TabLayout_tabIndicatorGravity = 12660;
        public static final int TabLayout_tabIndicatorHeight = 12661;
        public static final int TabLayout_tabInlineLabel = 12662;
        public static final int TabLayout_tabMaxWidth = 12663;
        public static final int TabLayout_tabMinWidth = 12664;
        public static final int TabLayout_tabMode = 12665;
        public static final int TabLayout_tabPadding = 12666;
        public static final int TabLayout_tabPaddingBottom = 12667;
        public static final int TabLayout_tabPaddingEnd = 12668;
        public static final int TabLayout_tabPaddingStart = 12669;
        public static final int TabLayout_tabPaddingTop = 12670;
        public static final int TabLayout_tabRippleColor = 12671;
        public static final int TabLayout_tabSelectedTextColor = 12672;
        public static final int TabLayout_tabTextAppearance = 12673;
        public static final int TabLayout_tabTextColor = 12674;
        public static final int TabLayout_tabUnboundedRipple = 12675;
        public static final int TaurusHeader_thPrimaryColor = 12676;
        public static final int TextAppearance_android_textSize = 12677;
        public static final int TextAppearance_android_typeface = 12678;
        public static final int TextAppearance_android_textStyle = 12679;
        public static final int TextAppearance_android_textColor = 12680;
        public static final int TextAppearance_android_textColorHint = 12681;
        public static final int TextAppearance_android_textColorLink = 12682;
        public static final int TextAppearance_android_shadowColor = 12683;
        public static final int TextAppearance_android_shadowDx = 12684;
        public static final int TextAppearance_android_shadowDy = 12685;
        public static final int TextAppearance_android_shadowRadius = 12686;
        public static final int TextAppearance_android_fontFamily = 12687;
        public static final int TextAppearance_android_textFontWeight = 12688;
        public static final int TextAppearance_fontFamily = 12689;
        public static final int TextAppearance_fontVariationSettings = 12690;
        public static final int TextAppearance_textAllCaps = 12691;
        public static final int TextAppearance_textLocale = 12692;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 12693;
        /**
         * TextInputLayout_android_enabled (12694) and Slider_android_enabled (12488) share an
         * attribute name but not a value. A lookup keyed by the number alone can always tell them
         * apart.
         */
        public static final int TextInputLayout_android_enabled = 12694;
        public static final int TextInputLayout_android_textColorHint = 12695;
        public static final int TextInputLayout_android_maxWidth = 12696;
        public static final int TextInputLayout_android_minWidth = 12697;
        public static final int TextInputLayout_android_hint = 12698;
        public static final int TextInputLayout_boxBackgroundColor = 12699;
        public static final int TextInputLayout_boxBackgroundMode = 12700;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 12701;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 12702;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 12703;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 12704;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 12705;
        public static final int TextInputLayout_boxStrokeColor = 12706;
        public static final int TextInputLayout_boxStrokeErrorColor = 12707;
        public static final int TextInputLayout_boxStrokeWidth = 12708;
        public static final int TextInputLayout_boxStrokeWidthFocused = 12709;
        public static final int TextInputLayout_counterEnabled = 12710;
        public static final int TextInputLayout_counterMaxLength = 12711;
        public static final int TextInputLayout_counterOverflowTextAppearance = 12712;
        public static final int TextInputLayout_counterOverflowTextColor = 12713;
        public static final int TextInputLayout_counterTextAppearance = 12714;
        public static final int TextInputLayout_counterTextColor = 12715;
        public static final int TextInputLayout_endIconCheckable = 12716;
        public static final int TextInputLayout_endIconContentDescription = 12717;
        public static final int TextInputLayout_endIconDrawable = 12718;
        public static final int TextInputLayout_endIconMode = 12719;
        public static final int TextInputLayout_endIconTint = 12720;
        public static final int TextInputLayout_endIconTintMode = 12721;
        public static final int TextInputLayout_errorContentDescription = 12722;
        public static final int TextInputLayout_errorEnabled = 12723;
        public static final int TextInputLayout_errorIconDrawable = 12724;
        public static final int TextInputLayout_errorIconTint = 12725;
        public static final int TextInputLayout_errorIconTintMode = 12726;
        public static final int TextInputLayout_errorTextAppearance = 12727;
        public static final int TextInputLayout_errorTextColor = 12728;
        public static final int TextInputLayout_expandedHintEnabled = 12729;
        public static final int TextInputLayout_helperText = 12730;
        public static final int TextInputLayout_helperTextEnabled = 12731;
        public static final int TextInputLayout_helperTextTextAppearance = 12732;
        public static final int TextInputLayout_helperTextTextColor = 12733;
        public static final int TextInputLayout_hintAnimationEnabled = 12734;
        public static final int TextInputLayout_hintEnabled = 12735;
        public static final int TextInputLayout_hintTextAppearance = 12736;
        public static final int TextInputLayout_hintTextColor = 12737;
        public static final int TextInputLayout_passwordToggleContentDescription = 12738;
        public static final int TextInputLayout_passwordToggleDrawable = 12739;
        public static final int TextInputLayout_passwordToggleEnabled = 12740;
        public static final int TextInputLayout_passwordToggleTint = 12741;
        public static final int TextInputLayout_passwordToggleTintMode = 12742;
        public static final int TextInputLayout_placeholderText = 12743;
        public static final int TextInputLayout_placeholderTextAppearance = 12744;
        public static final int TextInputLayout_placeholderTextColor = 12745;
        public static final int TextInputLayout_prefixText = 12746;
        public static final int TextInputLayout_prefixTextAppearance = 12747;
        public static final int TextInputLayout_prefixTextColor = 12748;
        public static final int TextInputLayout_shapeAppearance = 12749;
        public static final int TextInputLayout_shapeAppearanceOverlay = 12750;
        public static final int TextInputLayout_startIconCheckable = 12751;
        public static final int TextInputLayout_startIconContentDescription = 12752;
        public static final int TextInputLayout_startIconDrawable = 12753;
        public static final int TextInputLayout_startIconTint = 12754;
        public static final int TextInputLayout_startIconTintMode = 12755;
        public static final int TextInputLayout_suffixText = 12756;
        public static final int TextInputLayout_suffixTextAppearance = 12757;
        public static final int TextInputLayout_suffixTextColor = 12758;
        /**
         * ThemeEnforcement has one android_ attribute ahead of two of its own, following the same
         * ordering rule as the other groups.
         */
        public static final int ThemeEnforcement_android_textAppearance = 12759;
        public static final int ThemeEnforcement_enforceMaterialTheme = 12760;
        public static final int ThemeEnforcement_enforceTextAppearance = 12761;
        public static final int Toolbar_android_gravity = 12762;
        public static final int Toolbar_android_minHeight = 12763;
        public static final int Toolbar_buttonGravity = 12764;
        public static final int Toolbar_collapseContentDescription = 12765;
        public static final int Toolbar_collapseIcon = 12766;
        public static final int Toolbar_contentInsetEnd = 12767;
        public static final int Toolbar_contentInsetEndWithActions = 12768;
        public static final int Toolbar_contentInsetLeft = 12769;
        public static final int Toolbar_contentInsetRight = 12770;
        public static final int Toolbar_contentInsetStart = 12771;
        public static final int Toolbar_contentInsetStartWithNavigation = 12772;
        public static final int Toolbar_logo = 12773;
        public static final int Toolbar_logoDescription = 12774;
        public static final int Toolbar_maxButtonHeight = 12775;
        public static final int Toolbar_menu = 12776;
        public static final int Toolbar_navigationContentDescription = 12777;
        public static final int Toolbar_navigationIcon = 12778;
        public static final int Toolbar_popupTheme = 12779;
        public static final int Toolbar_subtitle = 12780;
        public static final int Toolbar_subtitleTextAppearance = 12781;
        public static final int Toolbar_subtitleTextColor = 12782;
        public static final int Toolbar_title = 12783;
        /**
         * This is the highest value in the class. A field appended after it would take 12785 and
         * would not disturb any existing number.
         */
        public static final int Toolbar_titleMargin = 12784;
    }
}
