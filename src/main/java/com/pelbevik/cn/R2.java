/*
 * Holds int constants that name the app's resources, one nested class per resource kind: styleable
 * attributes, styles, layouts, menus, plurals, strings, drawables, view ids, dimensions and
 * colors. Callers read a value as R2.<kind>.<name>; there are no methods, no mutable state and no
 * call order to respect. Each field is public static final int with a literal initializer, so it
 * is a compile-time constant: it can label a switch case, and its value is copied into every class
 * that reads it, so a changed value reaches those classes only after they are recompiled.
 */
package com.pelbevik.cn;

/**
 * The value ranges of the nested classes shown here do not overlap, and some meet end to end. The
 * string class ends at 9883 and the style class starts at 9884. The dimen class ends at 3346 and
 * the drawable class starts at 3347. A value therefore tells which class it came from. A new
 * constant must take a number outside every other class's range, or two resources of different
 * kinds would share an id.
 */
public final class R2 {
    /**
     * Constants run from 0x2DC0 (11712) to 12919. Each name is a group prefix, an underscore, then
     * an attribute name, as in Slider_thumbRadius. Within a group the values are mostly
     * consecutive, but the order of the lines often differs from numeric order. The same attribute
     * name under two groups, such as strokeColor under MaterialButton and ShapeableImageView,
     * gives two distinct constants with different values. Code must use the constant for its own
     * group.
     */
    public static final class styleable {
        /**
         * Worked conversion: 0x2DC0 = 2×4096 + 13×256 + 12×16 = 11712. The FloatingActionButton
         * run climbs by one to 0x2DC6 = 11718. Hex and decimal literals name the same int in Java,
         * so this group compares directly with the decimal groups further down.
         */
        public static final int FloatingActionButton_maxImageSize=0x00002DC0;
        public static final int FloatingActionButton_pressedTranslationZ=0x00002DC1;
        public static final int FloatingActionButton_rippleColor=0x00002DC2;
        public static final int FloatingActionButton_shapeAppearance=0x00002DC3;
        public static final int FloatingActionButton_shapeAppearanceOverlay=0x00002DC4;
        public static final int FloatingActionButton_showMotionSpec=0x00002DC5;
        public static final int FloatingActionButton_useCompatPadding=0x00002DC6;
        /**
         * 0x2DC8 is 11720. No constant in this class is set to 0x2DC7 (11719), so this value is
         * two above useCompatPadding, not one. Code that steps from one attribute to the next by
         * adding 1 would not land here.
         */
        public static final int FlowContentLayout_showDownArrow=0x00002DC8;
        public static final int FlowContentLayout_showUpArrow=0x00002DC9;
        /**
         * FlowLayout holds 0x2DCA = 11722 and 0x2DCB = 11723. The next group switches to decimal
         * at 11731, and the FontFamily group further down starts at 11724. Read together, the hex
         * and decimal parts form one unbroken run from 11720 to 11744.
         */
        public static final int FlowLayout_itemSpacing=0x00002DCA;
        public static final int FlowLayout_lineSpacing=0x00002DCB;
        /**
         * The FontFamilyFont lines are sorted by name, not by value. android_font is 11731,
         * android_fontWeight 11732, android_fontStyle 11733, android_ttcIndex 11734 and
         * android_fontVariationSettings 11735. Only the unprefixed five, 11736 to 11740, follow
         * the order of the lines. android_fontStyle (11733) and fontStyle (11737) are separate
         * constants with separate values and cannot stand in for each other.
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
         * FontFamily appears after FontFamilyFont but holds the lower numbers: 11724 to 11730,
         * seven consecutive values in line order. The run ends one below
         * FontFamilyFont_android_font at 11731.
         */
        public static final int FontFamily_fontProviderAuthority=11724;
        public static final int FontFamily_fontProviderCerts=11725;
        public static final int FontFamily_fontProviderFetchStrategy=11726;
        public static final int FontFamily_fontProviderFetchTimeout=11727;
        public static final int FontFamily_fontProviderPackage=11728;
        public static final int FontFamily_fontProviderQuery=11729;
        public static final int FontFamily_fontProviderSystemFontFamily=11730;
        /**
         * A group of one: FontStyle_classType is 11741, between the FontFamilyFont run ending at
         * 11740 and ForegroundLinearLayout starting at 11742.
         */
        public static final int FontStyle_classType=11741;
        /**
         * ForegroundLinearLayout takes 11742 to 11744 in line order. Its two android_-prefixed
         * names precede foregroundInsidePadding both by line and by number.
         */
        public static final int ForegroundLinearLayout_android_foreground=11742;
        public static final int ForegroundLinearLayout_android_foregroundGravity=11743;
        public static final int ForegroundLinearLayout_foregroundInsidePadding=11744;
        /**
         * In Fragment the second line holds the lowest value. android_name is 11745, android_id
         * 11746 and android_tag 11747. The lines are sorted by name (id, name, tag), but the
         * numbers put name first.
         */
        public static final int Fragment_android_id=11746;
        public static final int Fragment_android_name=11745;
        public static final int Fragment_android_tag=11747;
        /**
         * FragmentContainerView repeats the attribute names android_name and android_tag from
         * Fragment, with different values: 11748 and 11749 here against 11745 and 11747 above. A
         * lookup must use the constant that matches the group it reads.
         */
        public static final int FragmentContainerView_android_name=11748;
        public static final int FragmentContainerView_android_tag=11749;
        /**
         * FunGameHitBlockHeader holds two values, 11750 and 11751. They lie between
         * FragmentContainerView's 11749 and FunGameView's 11752, so the three groups form one
         * unbroken stretch.
         */
        public static final int FunGameHitBlockHeader_fghBallSpeed=11750;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum=11751;
        /**
         * FunGameView covers 11752 to 11765 in line order, fourteen entries. Because the run is
         * unbroken, a new fgh attribute placed between two of these names would shift the values
         * of every later line unless it took a number above 11765.
         */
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
         * GradientColorItem is listed before GradientColor but its values, 11778 and 11779, sit
         * just above GradientColor's run of 11766 to 11777. The two groups share the prefix
         * GradientColor, but the Item constants are separate and must not be used to read the
         * parent group's attributes.
         */
        public static final int GradientColorItem_android_color=11778;
        public static final int GradientColorItem_android_offset=11779;
        /**
         * The GradientColor lines are alphabetical, but the values follow another order.
         * startColor is 11766, endColor 11767, type 11768, centerX 11769, centerY 11770,
         * gradientRadius 11771, tileMode 11772, centerColor 11773, startX 11774, startY 11775,
         * endX 11776 and endY 11777. Any code that assumes neighbouring lines hold neighbouring
         * numbers will pick the wrong attribute here.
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
        /**
         * GradientTextView runs from 11780 to 11789 in line order. The six center colours are
         * 11782 to 11787 by suffix, with the unsuffixed one at 11782 and _6 at 11787. end_color
         * (11788) is lower than start_color (11789) because the lines, not the meanings, set the
         * order.
         */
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
        /**
         * HeartChartView holds eleven consecutive values, 11790 to 11800, matching the line order.
         * The four margin attributes (11790 to 11793) are group-local and distinct from any layout
         * margin constant in the Layout group.
         */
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
        /**
         * ImageFilterView spans 11801 to 11809, nine entries in line order, directly after
         * HeartChartView's last value 11800.
         */
        public static final int ImageFilterView_altSrc=11801;
        public static final int ImageFilterView_brightness=11802;
        public static final int ImageFilterView_contrast=11803;
        public static final int ImageFilterView_crossfade=11804;
        public static final int ImageFilterView_overlay=11805;
        public static final int ImageFilterView_round=11806;
        public static final int ImageFilterView_roundPercent=11807;
        public static final int ImageFilterView_saturation=11808;
        public static final int ImageFilterView_warmth=11809;
        /**
         * The four Insets attributes take 11810 to 11813 in line order: bottom, left, right, top.
         * That is alphabetical order, not the order of the edges.
         */
        public static final int Insets_paddingBottomSystemWindowInsets=11810;
        public static final int Insets_paddingLeftSystemWindowInsets=11811;
        public static final int Insets_paddingRightSystemWindowInsets=11812;
        public static final int Insets_paddingTopSystemWindowInsets=11813;
        /**
         * KeyAttribute mixes two orders. Its android_ entries are numbered alpha 11814,
         * transformPivotX/Y 11815–11816, translationX/Y 11817–11818, scaleX/Y 11819–11820,
         * rotation/X/Y 11821–11823, translationZ 11824 and elevation 11825. Only the six
         * unprefixed names, 11826 to 11831, follow the lines.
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
        /**
         * The unprefixed KeyAttribute entries run 11826 to 11831 in line order, ending one below
         * KeyCycle's first value, 11832.
         */
        public static final int KeyAttribute_curveFit=11826;
        public static final int KeyAttribute_framePosition=11827;
        public static final int KeyAttribute_motionProgress=11828;
        public static final int KeyAttribute_motionTarget=11829;
        public static final int KeyAttribute_transitionEasing=11830;
        public static final int KeyAttribute_transitionPathRotate=11831;
        /**
         * KeyCycle uses the same numbering as KeyAttribute without the pivot pair. Its values are
         * alpha 11832, translationX/Y 11833–11834, scaleX/Y 11835–11836, rotation/X/Y 11837–11839,
         * translationZ 11840 and elevation 11841. The twenty KeyCycle values end at 11851.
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
        /**
         * From curveFit at 11842 to waveVariesBy at 11851, the KeyCycle values follow the lines
         * one by one. waveVariesBy appears here but not in KeyTimeCycle.
         */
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
        /**
         * KeyPosition takes twelve values, 11852 to 11863, exactly in line order. None of its
         * names carries the android_ prefix, so none of the reordering seen in the neighbouring
         * Key groups applies.
         */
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
        /**
         * KeyTimeCycle uses the same android_ numbering pattern as KeyCycle. It runs alpha 11864,
         * translations 11865–11866, scales 11867–11868, rotations 11869–11871, translationZ 11872
         * and elevation 11873. It ends at waveShape 11883.
         */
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
        /**
         * waveDecay (11880) exists only in KeyTimeCycle, and KeyCycle's waveVariesBy has no
         * counterpart here. The two groups therefore differ by one attribute each, though both
         * hold twenty constants.
         */
        public static final int KeyTimeCycle_waveDecay=11880;
        public static final int KeyTimeCycle_waveOffset=11881;
        public static final int KeyTimeCycle_wavePeriod=11882;
        public static final int KeyTimeCycle_waveShape=11883;
        /**
         * KeyTrigger takes 11884 to 11893 in line order. The names motion_postLayoutCollision and
         * motion_triggerOnCollision sort between motionTarget and onCross, and their values
         * (11886, 11887) follow that sorted place.
         */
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
         * In Layout the android_ entries are numbered by another scheme: orientation 11894,
         * layout_width 11895, layout_height 11896, then marginLeft 11897, marginTop 11898,
         * marginRight 11899, marginBottom 11900, marginStart 11901 and marginEnd 11902. A
         * layout_width lookup uses 11895 even though it sits eighth among these lines.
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
        /**
         * From barrierAllowsGoneWidgets at 11903 to minWidth at 11961, fifty-nine Layout constants
         * follow the lines exactly. Inserting a name in the middle of this run without picking a
         * fresh number above 11961 would collide with an existing value.
         */
        public static final int Layout_barrierAllowsGoneWidgets=11903;
        public static final int Layout_barrierDirection=11904;
        public static final int Layout_barrierMargin=11905;
        public static final int Layout_chainUseRtl=11906;
        public static final int Layout_constraint_referenced_ids=11907;
        public static final int Layout_constraint_referenced_tags=11908;
        /**
         * layout_constrainedHeight (11909) precedes layout_constrainedWidth (11910), and the
         * constraint entries that follow keep strict line order through
         * layout_constraintWidth_percent at 11949.
         */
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
        /**
         * The two editor position attributes take 11950 and 11951. The goneMargin run after them
         * spans 11952 to 11957 in the order Bottom, End, Left, Right, Start, Top.
         */
        public static final int Layout_layout_editor_absoluteX=11950;
        public static final int Layout_layout_editor_absoluteY=11951;
        public static final int Layout_layout_goneMarginBottom=11952;
        public static final int Layout_layout_goneMarginEnd=11953;
        public static final int Layout_layout_goneMarginLeft=11954;
        public static final int Layout_layout_goneMarginRight=11955;
        public static final int Layout_layout_goneMarginStart=11956;
        public static final int Layout_layout_goneMarginTop=11957;
        /**
         * The Layout group closes with maxHeight 11958, maxWidth 11959, minHeight 11960 and
         * minWidth 11961. These are group-level names, distinct from similarly named constants in
         * TextInputLayout or Toolbar.
         */
        public static final int Layout_maxHeight=11958;
        public static final int Layout_maxWidth=11959;
        public static final int Layout_minHeight=11960;
        public static final int Layout_minWidth=11961;
        /**
         * LineChartView holds six lcv_ values, 11962 to 11967, in line order. Its run ends one
         * below LinearLayoutCompat_android_gravity at 11968.
         */
        public static final int LineChartView_lcv_axes_color=11962;
        public static final int LineChartView_lcv_axes_width=11963;
        public static final int LineChartView_lcv_background=11964;
        public static final int LineChartView_lcv_line_color=11965;
        public static final int LineChartView_lcv_text_color=11966;
        public static final int LineChartView_lcv_text_size=11967;
        /**
         * LinearLayoutCompat_Layout is listed first but numbered after its parent group: gravity
         * 11977, width 11978, height 11979 and weight 11980. So the child group's line position
         * does not reflect its numeric position after LinearLayoutCompat's 11968 to 11976.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=11977;
        public static final int LinearLayoutCompat_Layout_android_layout_height=11979;
        public static final int LinearLayoutCompat_Layout_android_layout_weight=11980;
        public static final int LinearLayoutCompat_Layout_android_layout_width=11978;
        /**
         * The LinearLayoutCompat android_ entries are numbered gravity 11968, orientation 11969,
         * baselineAligned 11970, baselineAlignedChildIndex 11971 and weightSum 11972. So the first
         * two lines, with 11970 and 11971, are not the lowest values.
         */
        public static final int LinearLayoutCompat_android_baselineAligned=11970;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=11971;
        public static final int LinearLayoutCompat_android_gravity=11968;
        public static final int LinearLayoutCompat_android_orientation=11969;
        public static final int LinearLayoutCompat_android_weightSum=11972;
        /**
         * The unprefixed LinearLayoutCompat names, divider to showDividers, take 11973 to 11976 in
         * line order. The Layout sub-group takes up at 11977.
         */
        public static final int LinearLayoutCompat_divider=11973;
        public static final int LinearLayoutCompat_dividerPadding=11974;
        public static final int LinearLayoutCompat_measureWithLargestChild=11975;
        public static final int LinearLayoutCompat_showDividers=11976;
        /**
         * LinearProgressIndicator (11981–11982) and ListPopupWindow (11983–11984) each hold two
         * consecutive values. Together they continue the run directly after
         * LinearLayoutCompat_Layout_android_layout_weight at 11980.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType=11981;
        public static final int LinearProgressIndicator_indicatorDirectionLinear=11982;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset=11983;
        public static final int ListPopupWindow_android_dropDownVerticalOffset=11984;
        /**
         * LoadingImageView holds 11985 to 11987 in line order. Its last value is one below the
         * first map attribute at 11988.
         */
        public static final int LoadingImageView_circleCrop=11985;
        public static final int LoadingImageView_imageAspectRatio=11986;
        public static final int LoadingImageView_imageAspectRatioAdjust=11987;
        /**
         * MapAttrs holds twenty-six consecutive values, 11988 to 12013, in line order. The
         * latitude/longitude bound names are four separate constants (11997 to 12000), and each
         * must be read through its own name.
         */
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
         * MaterialAlertDialogTheme is listed before MaterialAlertDialog but numbered after it:
         * 12018 to 12022 here, against 12014 to 12017 for the four background insets. The name
         * sorts first because of the longer prefix, not because of the numbers.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=12018;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=12019;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=12020;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=12021;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=12022;
        /**
         * The MaterialAlertDialog insets run Bottom 12014, End 12015, Start 12016 and Top 12017,
         * alphabetical by edge. The single MaterialAutoCompleteTextView entry follows at 12023.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom=12014;
        public static final int MaterialAlertDialog_backgroundInsetEnd=12015;
        public static final int MaterialAlertDialog_backgroundInsetStart=12016;
        public static final int MaterialAlertDialog_backgroundInsetTop=12017;
        public static final int MaterialAutoCompleteTextView_android_inputType=12023;
        /**
         * MaterialButtonToggleGroup holds 12045 to 12047 though it is listed above MaterialButton,
         * which occupies 12024 to 12044. A toggle-group attribute is therefore always numerically
         * larger than any MaterialButton attribute shown here.
         */
        public static final int MaterialButtonToggleGroup_checkedButton=12045;
        public static final int MaterialButtonToggleGroup_selectionRequired=12046;
        public static final int MaterialButtonToggleGroup_singleSelection=12047;
        /**
         * The MaterialButton android_ entries are numbered background 12024, insetLeft 12025,
         * insetRight 12026, insetTop 12027, insetBottom 12028 and checkable 12029. The unprefixed
         * names then run 12030 to 12044 in line order, twenty-one MaterialButton constants in all.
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
         * MaterialCalendarItem is listed before MaterialCalendar but numbered above it. Its insets
         * are Left 12058, Right 12059, Top 12060 and Bottom 12061, and its item attributes run
         * 12062 to 12067. The line order of the insets (Bottom first) is therefore the reverse of
         * their numeric order for the first and last.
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
        /**
         * MaterialCalendar holds ten values, 12048 to 12057, in line order. They fill the gap
         * between MaterialButtonToggleGroup's 12047 and MaterialCalendarItem's 12058.
         */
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
         * MaterialCardView starts at 12068, one past MaterialCalendarItem_itemTextColor at 12067.
         * The five entries run to 12072 in line order.
         */
        public static final int MaterialCardView_android_checkable=12068;
        public static final int MaterialCardView_cardForegroundColor=12069;
        public static final int MaterialCardView_checkedIcon=12070;
        public static final int MaterialCardView_checkedIconMargin=12071;
        public static final int MaterialCardView_checkedIconSize=12072;
    /**
     * Generated resource-id holder. The nested styleable class maps attribute names for views
     * such as segment tabs, shapes, sliders, refresh layouts, switches, tabs, text inputs and
     * toolbars to their integer identifiers.
     */
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 12439;
        /**
         * tl_indicator_height is 12440, one above tl_indicator_corner_radius at 12439. The
         * SegmentTabLayout run continues in line order to tl_textsize at 12452.
         */
        public static final int SegmentTabLayout_tl_indicator_height = 12440;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12441;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 12442;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 12443;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 12444;
        public static final int SegmentTabLayout_tl_tab_padding = 12445;
        public static final int SegmentTabLayout_tl_tab_space_equal = 12446;
        public static final int SegmentTabLayout_tl_tab_width = 12447;
        /**
         * The text attributes sit at 12448 to 12452. tl_textsize, with a lower-case s, comes after
         * tl_textUnselectColor by both line and number, because the names are ordered character by
         * character and lower case sorts after upper case. SlidingTabLayout repeats this
         * arrangement further down.
         */
        public static final int SegmentTabLayout_tl_textAllCaps = 12448;
        public static final int SegmentTabLayout_tl_textBold = 12449;
        public static final int SegmentTabLayout_tl_textSelectColor = 12450;
        public static final int SegmentTabLayout_tl_textUnselectColor = 12451;
        public static final int SegmentTabLayout_tl_textsize = 12452;
        /**
         * ShapeAppearance takes ten values, 12453 to 12462. cornerFamily and its four corner
         * variants come first (12453–12457), then cornerSize and its four variants (12458–12462).
         * The corner order is BottomLeft, BottomRight, TopLeft, TopRight, not a clockwise walk.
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
        /**
         * ShapeBlurView covers 12463 to 12473. The per-corner radii (12466–12469) are separate
         * constants from the overall blur_corner_radius at 12465.
         */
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
        /**
         * ShapeableImageView runs 12474 to 12484. Its shapeAppearance (12481) and strokeColor
         * (12483) reuse names from MaterialButton, whose constants are 12041 and 12043. Using the
         * wrong group's constant reads a different attribute.
         */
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
        /**
         * SignInButton holds three values, 12485 to 12487. Slider starts at 12488.
         */
        public static final int SignInButton_buttonSize = 12485;
        public static final int SignInButton_colorScheme = 12486;
        public static final int SignInButton_scopeUris = 12487;
        /**
         * Unlike the earlier groups, the Slider android_ entries follow their lines: enabled
         * 12488, value 12489, stepSize 12490, valueFrom 12491 and valueTo 12492. Here line order
         * equals numeric order even though the names are not alphabetical.
         */
        public static final int Slider_android_enabled = 12488;
        public static final int Slider_android_value = 12489;
        public static final int Slider_android_stepSize = 12490;
        public static final int Slider_android_valueFrom = 12491;
        public static final int Slider_android_valueTo = 12492;
        /**
         * The unprefixed Slider attributes run haloColor 12493 to trackHeight 12509, seventeen
         * consecutive values in line order. The whole group holds twenty-two constants.
         */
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
        /**
         * SlidingTabLayout takes twenty-five consecutive values, 12510 to 12534. Its tl_ names
         * repeat many SegmentTabLayout names with other numbers. For example tl_tab_padding is
         * 12524 here but 12445 there, so a reading must use the group that matches the view.
         */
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
        /**
         * tl_textsize again follows tl_textUnselectColor (12530 then 12531), for the same
         * case-ordering reason as in SegmentTabLayout. The three underline attributes close the
         * group at 12532 to 12534.
         */
        public static final int SlidingTabLayout_tl_textsize = 12531;
        public static final int SlidingTabLayout_tl_underline_color = 12532;
        public static final int SlidingTabLayout_tl_underline_gravity = 12533;
        public static final int SlidingTabLayout_tl_underline_height = 12534;
        /**
         * SmartRefreshLayout starts with its two android_ clip attributes at 12535 and 12536. Its
         * srl attributes then run 12537 to 12571 in line order.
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
         * The SmartRefreshLayout_Layout entries (12572, 12573) are listed after the parent group
         * and numbered after it. LinearLayoutCompat_Layout is numbered after its parent too, but
         * listed before it.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12572;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12573;
        /**
         * Snackbar holds 12574 to 12576. SnackbarLayout follows at 12577, with android_maxWidth
         * first, then its seven unprefixed names to 12584.
         */
        public static final int Snackbar_snackbarButtonStyle = 12574;
        public static final int Snackbar_snackbarStyle = 12575;
        public static final int Snackbar_snackbarTextViewStyle = 12576;
        public static final int SnackbarLayout_android_maxWidth = 12577;
        public static final int SnackbarLayout_actionTextColorAlpha = 12578;
        public static final int SnackbarLayout_animationMode = 12579;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 12580;
        public static final int SnackbarLayout_backgroundTint = 12581;
        public static final int SnackbarLayout_backgroundTintMode = 12582;
        public static final int SnackbarLayout_elevation = 12583;
        public static final int SnackbarLayout_maxActionInlineWidth = 12584;
        /**
         * The Spinner android_ entries are not alphabetical: entries 12585, popupBackground 12586,
         * prompt 12587 and dropDownWidth 12588. popupTheme follows at 12589. Spinner_popupTheme
         * and Toolbar_popupTheme (12779) are different constants.
         */
        public static final int Spinner_android_entries = 12585;
        public static final int Spinner_android_popupBackground = 12586;
        public static final int Spinner_android_prompt = 12587;
        public static final int Spinner_android_dropDownWidth = 12588;
        public static final int Spinner_popupTheme = 12589;
        /**
         * State holds 12590 and 12591. StateListDrawable follows at 12592 to 12597, its single
         * item attribute at 12598, and StateSet_defaultState at 12599.
         */
        public static final int State_android_id = 12590;
        public static final int State_constraints = 12591;
        public static final int StateListDrawable_android_dither = 12592;
        public static final int StateListDrawable_android_visible = 12593;
        public static final int StateListDrawable_android_variablePadding = 12594;
        public static final int StateListDrawable_android_constantSize = 12595;
        public static final int StateListDrawable_android_enterFadeDuration = 12596;
        public static final int StateListDrawable_android_exitFadeDuration = 12597;
        public static final int StateListDrawableItem_android_drawable = 12598;
        public static final int StateSet_defaultState = 12599;
        /**
         * StoreHouseHeader takes 12600 to 12603, one past StateSet_defaultState at 12599.
         */
        public static final int StoreHouseHeader_shhDropHeight = 12600;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 12601;
        public static final int StoreHouseHeader_shhLineWidth = 12602;
        public static final int StoreHouseHeader_shhText = 12603;
        /**
         * SwipeMenuLayout holds six values, 12604 to 12609, in line order. The id-valued
         * attributes (contentViewId, leftViewId, rightViewId) are attribute indexes here, not view
         * ids from the id class.
         */
        public static final int SwipeMenuLayout_contentViewId = 12604;
        public static final int SwipeMenuLayout_ios = 12605;
        public static final int SwipeMenuLayout_leftSwipe = 12606;
        public static final int SwipeMenuLayout_leftViewId = 12607;
        public static final int SwipeMenuLayout_rightViewId = 12608;
        public static final int SwipeMenuLayout_swipeEnable = 12609;
        /**
         * SwitchButton takes twenty-two consecutive values, 12610 to 12631, in line order. The ksw
         * prefix is part of each attribute name and is not shared with SwitchCompat or
         * SwitchMaterial.
         */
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
        /**
         * kswThumbMargin (12623) is a separate constant from the four per-side margins that follow
         * (12624 to 12627). Each side has its own value.
         */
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
         * SwitchCompat runs 12632 to 12645. Its android_ entries follow their lines (textOn 12632,
         * textOff 12633, thumb 12634), though the names are not alphabetical. SwitchMaterial's
         * single constant follows at 12646.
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
        /**
         * TabItem holds 12647 to 12649. TabLayout then takes twenty-six consecutive values, 12650
         * to 12675, in line order. TabLayout_tabPadding (12666) and the four side paddings
         * (12667–12670) are distinct constants.
         */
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
        /**
         * TaurusHeader_thPrimaryColor is a single entry at 12676, between TabLayout's 12675 and
         * TextAppearance's 12677.
         */
        public static final int TaurusHeader_thPrimaryColor = 12676;
        /**
         * TextAppearance runs 12677 to 12692 in line order. android_fontFamily (12687) and
         * fontFamily (12689) are two constants with two values, as are android_textColor and any
         * unprefixed colour name elsewhere.
         */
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
        /**
         * TextInputEditText holds one constant, 12693. TextInputLayout then begins with its five
         * android_ names at 12694 to 12698, in line order rather than alphabetical order.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 12693;
        public static final int TextInputLayout_android_enabled = 12694;
        public static final int TextInputLayout_android_textColorHint = 12695;
        public static final int TextInputLayout_android_maxWidth = 12696;
        public static final int TextInputLayout_android_minWidth = 12697;
        public static final int TextInputLayout_android_hint = 12698;
        /**
         * The box attributes take 12699 to 12709. The four corner radii run BottomEnd 12702,
         * BottomStart 12703, TopEnd 12704 and TopStart 12705.
         */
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
        /**
         * The six counter attributes hold 12710 to 12715, and the endIcon group follows at 12716
         * to 12721. TextInputLayout's sixty-five constants stay consecutive from 12694 through
         * 12758.
         */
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
        /**
         * The error attributes take 12722 to 12728. expandedHintEnabled sits at 12729, and the
         * helper and hint attributes follow at 12730 to 12737.
         */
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
        /**
         * The five passwordToggle attributes hold 12738 to 12742. The placeholder and prefix
         * triples follow at 12743 to 12748.
         */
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
        /**
         * shapeAppearance here (12749) is yet another constant with that attribute name, distinct
         * from the MaterialButton and ShapeableImageView ones. The startIcon and suffix attributes
         * close the group at 12751 to 12758.
         */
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
         * ThemeEnforcement holds 12759 to 12761. Toolbar starts at 12762 with its two android_
         * entries.
         */
        public static final int ThemeEnforcement_android_textAppearance = 12759;
        public static final int ThemeEnforcement_enforceMaterialTheme = 12760;
        public static final int ThemeEnforcement_enforceTextAppearance = 12761;
        /**
         * Toolbar holds thirty consecutive values, 12762 to 12791, in line order. Its popupTheme
         * (12779) and title attributes are separate from the same names in Spinner and in the
         * style class.
         */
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
        public static final int Toolbar_titleMargin = 12784;
          /**
           * The indentation and the spacing around the equals sign change here, but Java ignores
           * whitespace. These lines are still members of the styleable class, and the Toolbar run
           * simply continues at 12785.
           */
          public static final int Toolbar_titleMarginBottom=12785;
          public static final int Toolbar_titleMarginEnd=12786;
          public static final int Toolbar_titleMarginStart=12787;
          public static final int Toolbar_titleMarginTop=12788;
          public static final int Toolbar_titleMargins=12789;
          public static final int Toolbar_titleTextAppearance=12790;
          public static final int Toolbar_titleTextColor=12791;
          /**
           * The Tooltip lines are alphabetical but numbered in another order: textAppearance
           * 12792, padding 12793, layout_margin 12794, minWidth 12795, minHeight 12796, text 12797
           * and backgroundTint 12798. minHeight and minWidth are listed in the reverse of their
           * numeric order.
           */
          public static final int Tooltip_android_layout_margin=12794;
          public static final int Tooltip_android_minHeight=12796;
          public static final int Tooltip_android_minWidth=12795;
          public static final int Tooltip_android_padding=12793;
          public static final int Tooltip_android_text=12797;
          public static final int Tooltip_android_textAppearance=12792;
          public static final int Tooltip_backgroundTint=12798;
          /**
           * The Transform android_ entries use the same relative order as KeyAttribute after
           * alpha: pivotX 12799, pivotY 12800, translationX/Y 12801–12802, scaleX/Y 12803–12804,
           * rotation/X/Y 12805–12807, translationZ 12808 and elevation 12809. The line order,
           * being alphabetical, starts with elevation, the highest value.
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
          /**
           * Transition takes eleven values, 12810 to 12820, in line order. android_id is the
           * lowest. TwoLevelHeader follows at 12821 to 12826.
           */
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
          public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=12821;
          public static final int TwoLevelHeader_srlEnableTwoLevel=12822;
          public static final int TwoLevelHeader_srlFloorDuration=12823;
          public static final int TwoLevelHeader_srlFloorRage=12824;
          public static final int TwoLevelHeader_srlMaxRage=12825;
          public static final int TwoLevelHeader_srlRefreshRage=12826;
          /**
           * Variant holds 12827 to 12831. The four region bounds are distinct constants, each read
           * by its own name.
           */
          public static final int Variant_constraints=12827;
          public static final int Variant_region_heightLessThan=12828;
          public static final int Variant_region_heightMoreThan=12829;
          public static final int Variant_region_widthLessThan=12830;
          public static final int Variant_region_widthMoreThan=12831;
          /**
           * VerticalRangeSeekBar holds three rsb_ values, 12832 to 12834. The run ends one below
           * View_android_theme at 12835.
           */
          public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation=12832;
          public static final int VerticalRangeSeekBar_rsb_orientation=12833;
          public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation=12834;
          /**
           * android_focusable (12836) is listed before android_theme (12835) but numbered after
           * it. View_theme (12839) is a separate constant from View_android_theme, so the two
           * cannot replace each other.
           */
          public static final int View_android_focusable=12836;
          public static final int View_android_theme=12835;
          public static final int View_paddingEnd=12837;
          public static final int View_paddingStart=12838;
          public static final int View_theme=12839;
          /**
           * ViewBackgroundHelper takes 12840 to 12842. ViewPager2's single orientation constant
           * follows at 12843.
           */
          public static final int ViewBackgroundHelper_android_background=12840;
          public static final int ViewBackgroundHelper_backgroundTint=12841;
          public static final int ViewBackgroundHelper_backgroundTintMode=12842;
          public static final int ViewPager2_android_orientation=12843;
          /**
           * ViewStubCompat numbers its entries id 12844, layout 12845 and inflatedId 12846.
           * inflatedId is listed second but holds the highest value.
           */
          public static final int ViewStubCompat_android_id=12844;
          public static final int ViewStubCompat_android_inflatedId=12846;
          public static final int ViewStubCompat_android_layout=12845;
          /**
           * WaveSwipeHeader holds 12847 to 12850. ZzHorizontalProgressBar follows with twenty-four
           * consecutive zpb_ values, 12851 to 12874.
           */
          public static final int WaveSwipeHeader_wshAccentColor=12847;
          public static final int WaveSwipeHeader_wshPrimaryColor=12848;
          public static final int WaveSwipeHeader_wshShadowColor=12849;
          public static final int WaveSwipeHeader_wshShadowRadius=12850;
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
           * The three groups that begin with a lower-case prefix come after every upper-case
           * group, because lower case sorts after upper case. Here they hold six, four and two
           * values, 12875 to 12886, in line order.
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
          public static final int com_facebook_profile_picture_view_com_facebook_is_cropped=12885;
          public static final int com_facebook_profile_picture_view_com_facebook_preset_size=12886;
          /**
           * fmRulerView takes twenty consecutive values, 12887 to 12906. Its maxValue (12895) and
           * minValue (12896) are listed and numbered in that order, max first.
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
           * In the pickerview group the attribute names themselves begin with pickerview_, so the
           * prefix appears twice. The six values run 12907 to 12912.
           */
          public static final int pickerview_pickerview_dividerColor=12907;
          public static final int pickerview_pickerview_gravity=12908;
          public static final int pickerview_pickerview_lineSpacingMultiplier=12909;
          public static final int pickerview_pickerview_textColorCenter=12910;
          public static final int pickerview_pickerview_textColorOut=12911;
          public static final int pickerview_pickerview_textSize=12912;
          /**
           * wheelview reuses dividerColor, gravity, lineSpacingMultiplier and the two text colours
           * from pickerview, without the doubled prefix and with other values (12913 onward). Its
           * last constant, 12919, is the highest value in the styleable class.
           */
          public static final int wheelview_dividerColor=12913;
          public static final int wheelview_gravity=12914;
          public static final int wheelview_lineSpacingMultiplier=12915;
          public static final int wheelview_textColorCenter=12916;
          public static final int wheelview_textColorOut=12917;
          public static final int wheelview_wDividerWidth=12918;
          public static final int wheelview_wTextSize=12919;
    }

/**
 * Holds the constant tables for the styleable and style resources, which are
 * declared in nested classes.
 */
    public static final class style {
        /**
         * AVLoadingIndicatorView is 9884, one past the highest string value (9883). The three
         * AVLoadingIndicatorView styles run 9884 to 9886, and the style class continues from
         * there.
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
        /**
         * The Base_ styles start at 9898. Several sub-families are listed out of numeric order, so
         * the neighbouring lines do not always hold neighbouring numbers.
         */
        public static final int Base_AlertDialog_AppCompat=9898;
        public static final int Base_AlertDialog_AppCompat_Light=9899;
        public static final int Base_Animation_AppCompat_Dialog=9900;
        public static final int Base_Animation_AppCompat_DropDownUp=9901;
        public static final int Base_Animation_AppCompat_Tooltip=9902;
        public static final int Base_CardView=9903;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (9905) is listed before
         * Base_DialogWindowTitle_AppCompat (9904). Its name sorts first, but its value is one
         * higher.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=9905;
        public static final int Base_DialogWindowTitle_AppCompat=9904;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=9906;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=9907;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=9908;
        /**
         * The Base_TextAppearance run is fifty-two styles, 9909 to 9960, exactly in line order.
         * Base_ThemeOverlay and Base_Theme follow, both out of line order.
         */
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
         * Base_ThemeOverlay is listed before Base_Theme but numbered after it: 9994 to 10005 here,
         * while Base_Theme_AppCompat starts at 9961. A Base_ThemeOverlay constant is therefore
         * larger than every Base_Theme constant shown.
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
         * Base_Theme_AppCompat covers 9961 to 9974. Within it, DialogWhenLarge (9967) is listed
         * before the Dialog_Alert, FixedSize and MinWidth variants (9964 to 9966) but numbered
         * after them.
         */
        public static final int Base_Theme_AppCompat=9961;
        public static final int Base_Theme_AppCompat_CompactMenu=9962;
        public static final int Base_Theme_AppCompat_Dialog=9963;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=9967;
        public static final int Base_Theme_AppCompat_Dialog_Alert=9964;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=9965;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=9966;
        /**
         * The Light variants repeat the pattern: Light_Dialog 9970, then Alert 9971, FixedSize
         * 9972 and MinWidth 9973, and Light_DialogWhenLarge at 9974 though it is listed earlier.
         */
        public static final int Base_Theme_AppCompat_Light=9968;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=9969;
        public static final int Base_Theme_AppCompat_Light_Dialog=9970;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=9974;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=9971;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=9972;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=9973;
        /**
         * Base_Theme_MaterialComponents takes nineteen values, 9975 to 9993. Again DialogWhenLarge
         * (9983, and 9993 for Light) follows its Dialog variants numerically while preceding them
         * in the lines.
         */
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
         * Base_V14_ThemeOverlay (10015 to 10018) is listed before Base_V14_Theme (10006 to 10014)
         * but numbered after it, the same pattern as the unversioned Base families.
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
         * Base_V21 has ThemeOverlay at 10027 to 10028 and Theme at 10019 to 10026. The versioned
         * families that follow (V22 10029–10030, V23 10031–10032, V26 10033–10035, V28
         * 10036–10037) are in line order.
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
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 10042, above the four Base_V7_Theme styles at
         * 10038 to 10041 that follow it in the lines. The three Base_V7_Widget styles then take
         * 10043 to 10045.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=10042;
        public static final int Base_V7_Theme_AppCompat=10038;
        public static final int Base_V7_Theme_AppCompat_Dialog=10039;
        public static final int Base_V7_Theme_AppCompat_Light=10040;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=10041;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=10043;
        public static final int Base_V7_Widget_AppCompat_EditText=10044;
        public static final int Base_V7_Widget_AppCompat_Toolbar=10045;
        /**
         * Base_Widget_AppCompat runs 10046 to 10057 in line order. Base_Widget_AppCompat_ButtonBar
         * is 10063, so the step from the Button line to the ButtonBar line is six, not one.
         */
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
        /**
         * The literals switch to hex here. 0x28c3 = 2×4096 + 8×256 + 12×16 + 3 = 10435. These
         * seventeen ThemeOverlay styles run consecutively to 0x28d3 = 10451.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x28c3;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x28c4;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x28c5;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x28c6;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x28c7;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x28c8;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x28c9;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x28ca;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x28cb;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x28cc;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x28cd;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x28ce;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x28cf;
        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x28d0;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x28d1;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x28d2;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x28d3;
        /**
         * Theme_AppCompat is 0x2854 = 10324, below the ThemeOverlay values listed above it. The
         * Theme_ run covers eighty consecutive values, 10324 to 10403.
         */
        public static final int Theme_AppCompat=0x2854;
        public static final int Theme_AppCompat_CompactMenu=0x2855;
        public static final int Theme_AppCompat_DayNight=0x2856;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x2857;
        public static final int Theme_AppCompat_DayNight_Dialog=0x2858;
        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge is 0x285b, above Dialog_Alert (0x2859) and
         * Dialog_MinWidth (0x285a), which are listed after it. The same inversion recurs for every
         * DialogWhenLarge style in this class.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x285b;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x2859;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x285a;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x285c;
        public static final int Theme_AppCompat_Dialog=0x285d;
        /**
         * Theme_AppCompat_DialogWhenLarge is 0x2860 and the Alert and MinWidth variants below it
         * are 0x285e and 0x285f. The Light family repeats this with 0x2867 against 0x2865 and
         * 0x2866.
         */
        public static final int Theme_AppCompat_DialogWhenLarge=0x2860;
        public static final int Theme_AppCompat_Dialog_Alert=0x285e;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x285f;
        public static final int Theme_AppCompat_Empty=0x2861;
        public static final int Theme_AppCompat_Light=0x2862;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x2863;
        public static final int Theme_AppCompat_Light_Dialog=0x2864;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x2867;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x2865;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x2866;
        public static final int Theme_AppCompat_Light_NoActionBar=0x2868;
        public static final int Theme_AppCompat_NoActionBar=0x2869;
        /**
         * Theme_Default is 0x286a = 10346. The six Theme_Design styles follow consecutively at
         * 0x286b to 0x2870.
         */
        public static final int Theme_Default=0x286a;
        public static final int Theme_Design=0x286b;
        public static final int Theme_Design_BottomSheetDialog=0x286c;
        public static final int Theme_Design_Light=0x286d;
        public static final int Theme_Design_Light_BottomSheetDialog=0x286e;
        public static final int Theme_Design_Light_NoActionBar=0x286f;
        public static final int Theme_Design_NoActionBar=0x2870;
        /**
         * Theme_MaterialComponents starts at 0x2871 = 10353. Most entries come in pairs, a style
         * and its _Bridge form, on adjacent values.
         */
        public static final int Theme_MaterialComponents=0x2871;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x2872;
        public static final int Theme_MaterialComponents_Bridge=0x2873;
        public static final int Theme_MaterialComponents_CompactMenu=0x2874;
        public static final int Theme_MaterialComponents_DayNight=0x2875;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x2876;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x2877;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x2878;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x2879;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x287a;
        /**
         * DayNight_DialogWhenLarge is 0x2882, higher than the seven DayNight_Dialog variants
         * 0x287b to 0x2881 that are listed after it.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x2882;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x287b;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x287c;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x287d;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x287e;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x287f;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x2880;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x2881;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x2883;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x2884;
        public static final int Theme_MaterialComponents_Dialog=0x2885;
        /**
         * Theme_MaterialComponents_DialogWhenLarge (0x288d) again sits above the Dialog variants
         * listed after it (0x2886 to 0x288c).
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x288d;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x2886;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x2887;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x2888;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x2889;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x288a;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x288b;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x288c;
        public static final int Theme_MaterialComponents_Light=0x288e;
        public static final int Theme_MaterialComponents_Light_BarSize=0x288f;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x2890;
        public static final int Theme_MaterialComponents_Light_Bridge=0x2891;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x2892;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x2893;
        public static final int Theme_MaterialComponents_Light_Dialog=0x2894;
        /**
         * Light_DialogWhenLarge is 0x289c, after the seven Light_Dialog variants at 0x2895 to
         * 0x289b.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x289c;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x2895;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x2896;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x2897;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x2898;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x2899;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x289a;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x289b;
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x289d;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x289e;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x289f;
        public static final int Theme_MaterialComponents_NoActionBar=0x28a0;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x28a1;
        /**
         * These two app-specific themes hold 0x28a2 = 10402 and 0x28a3 = 10403. They close the
         * Theme_ run that began at 10324.
         */
        public static final int Theme_MoJueApp=0x28a2;
        public static final int Theme_UMDefault=0x28a3;
        /**
         * TopToBottomAnim is 0x28d5 = 10453, two above the last ThemeOverlay value (0x28d3).
         * Translucent and TvLightControlTitle take the next two values.
         */
        public static final int TopToBottomAnim=0x28d5;
        public static final int Translucent=0x28d6;
        public static final int TvLightControlTitle=0x28d7;
        /**
         * Widget_AppCompat spans seventy-three consecutive values, 0x28d8 = 10456 to 0x2920 =
         * 10528.
         */
        public static final int Widget_AppCompat_ActionBar=0x28d8;
        public static final int Widget_AppCompat_ActionBar_Solid=0x28d9;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x28da;
        public static final int Widget_AppCompat_ActionBar_TabText=0x28db;
        public static final int Widget_AppCompat_ActionBar_TabView=0x28dc;
        public static final int Widget_AppCompat_ActionButton=0x28dd;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x28de;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x28df;
        public static final int Widget_AppCompat_ActionMode=0x28e0;
        public static final int Widget_AppCompat_ActivityChooserView=0x28e1;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x28e2;
        public static final int Widget_AppCompat_Button=0x28e3;
        /**
         * Widget_AppCompat_ButtonBar (0x28e9) is listed before the five Button_ variants at 0x28e4
         * to 0x28e8 but numbered after them. ButtonBar_AlertDialog follows at 0x28ea.
         */
        public static final int Widget_AppCompat_ButtonBar=0x28e9;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x28ea;
        public static final int Widget_AppCompat_Button_Borderless=0x28e4;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x28e5;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x28e6;
        public static final int Widget_AppCompat_Button_Colored=0x28e7;
        public static final int Widget_AppCompat_Button_Small=0x28e8;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x28eb;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x28ec;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x28ed;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x28ee;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x28ef;
        public static final int Widget_AppCompat_EditText=0x28f0;
        public static final int Widget_AppCompat_ImageButton=0x28f1;
        /**
         * The Widget_AppCompat_Light styles occupy 0x28f2 to 0x2907 within the larger
         * Widget_AppCompat run. Each Light style is a separate constant from its non-Light
         * counterpart.
         */
        public static final int Widget_AppCompat_Light_ActionBar=0x28f2;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x28f3;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x28f4;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x28f5;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x28f6;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x28f7;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x28f8;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x28f9;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x28fa;
        public static final int Widget_AppCompat_Light_ActionButton=0x28fb;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x28fc;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x28fd;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x28fe;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x28ff;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x2900;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x2901;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x2902;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x2903;
        public static final int Widget_AppCompat_Light_PopupMenu=0x2904;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x2905;
        public static final int Widget_AppCompat_Light_SearchView=0x2906;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x2907;
        public static final int Widget_AppCompat_ListMenuView=0x2908;
        public static final int Widget_AppCompat_ListPopupWindow=0x2909;
        public static final int Widget_AppCompat_ListView=0x290a;
        public static final int Widget_AppCompat_ListView_DropDown=0x290b;
        public static final int Widget_AppCompat_ListView_Menu=0x290c;
        public static final int Widget_AppCompat_PopupMenu=0x290d;
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x290e;
        public static final int Widget_AppCompat_PopupWindow=0x290f;
        public static final int Widget_AppCompat_ProgressBar=0x2910;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x2911;
        public static final int Widget_AppCompat_RatingBar=0x2912;
        public static final int Widget_AppCompat_RatingBar_Indicator=0x2913;
        public static final int Widget_AppCompat_RatingBar_Small=0x2914;
        public static final int Widget_AppCompat_SearchView=0x2915;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x2916;
        public static final int Widget_AppCompat_SeekBar=0x2917;
        public static final int Widget_AppCompat_SeekBar_Discrete=0x2918;
        public static final int Widget_AppCompat_Spinner=0x2919;
        public static final int Widget_AppCompat_Spinner_DropDown=0x291a;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x291b;
        public static final int Widget_AppCompat_Spinner_Underlined=0x291c;
        public static final int Widget_AppCompat_TextView=0x291d;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x291e;
        public static final int Widget_AppCompat_Toolbar=0x291f;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x2920;
        /**
         * The two Widget_Compat styles hold 0x2921 and 0x2922. The eleven Widget_Design styles
         * follow at 0x2923 to 0x292d.
         */
        public static final int Widget_Compat_NotificationActionContainer=0x2921;
        public static final int Widget_Compat_NotificationActionText=0x2922;
        public static final int Widget_Design_AppBarLayout=0x2923;
        public static final int Widget_Design_BottomNavigationView=0x2924;
        public static final int Widget_Design_BottomSheet_Modal=0x2925;
        public static final int Widget_Design_CollapsingToolbar=0x2926;
        public static final int Widget_Design_FloatingActionButton=0x2927;
        public static final int Widget_Design_NavigationView=0x2928;
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x2929;
        public static final int Widget_Design_Snackbar=0x292a;
        public static final int Widget_Design_TabLayout=0x292b;
        public static final int Widget_Design_TextInputEditText=0x292c;
        public static final int Widget_Design_TextInputLayout=0x292d;
        /**
         * Widget_MaterialComponents takes one hundred consecutive values, 0x292e = 10542 to 0x2991
         * = 10641.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x292e;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x292f;
        public static final int Widget_MaterialComponents_ActionBar_Solid=0x2930;
        public static final int Widget_MaterialComponents_ActionBar_Surface=0x2931;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x2932;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x2933;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x2934;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x2935;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x2936;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x2937;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x2938;
        public static final int Widget_MaterialComponents_Badge=0x2939;
        public static final int Widget_MaterialComponents_BottomAppBar=0x293a;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x293b;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x293c;
        public static final int Widget_MaterialComponents_BottomNavigationView=0x293d;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x293e;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x293f;
        public static final int Widget_MaterialComponents_BottomSheet=0x2940;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x2941;
        public static final int Widget_MaterialComponents_Button=0x2942;
        public static final int Widget_MaterialComponents_Button_Icon=0x2943;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x2944;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x2945;
        public static final int Widget_MaterialComponents_Button_TextButton=0x2946;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x2947;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x2948;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x2949;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x294a;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x294b;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x294c;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x294d;
        public static final int Widget_MaterialComponents_CardView=0x294e;
        public static final int Widget_MaterialComponents_CheckedTextView=0x294f;
        /**
         * Widget_MaterialComponents_ChipGroup is 0x2954, above the four Chip_ styles at 0x2950 to
         * 0x2953 that are listed after it.
         */
        public static final int Widget_MaterialComponents_ChipGroup=0x2954;
        public static final int Widget_MaterialComponents_Chip_Action=0x2950;
        public static final int Widget_MaterialComponents_Chip_Choice=0x2951;
        public static final int Widget_MaterialComponents_Chip_Entry=0x2952;
        public static final int Widget_MaterialComponents_Chip_Filter=0x2953;
        public static final int Widget_MaterialComponents_CircularProgressIndicator=0x2955;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x2956;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x2957;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x2958;
        public static final int Widget_MaterialComponents_CollapsingToolbar=0x2959;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x295a;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x295b;
        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x295c;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x295d;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x295e;
        public static final int Widget_MaterialComponents_FloatingActionButton=0x295f;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x2960;
        public static final int Widget_MaterialComponents_LinearProgressIndicator=0x2961;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x2962;
        public static final int Widget_MaterialComponents_MaterialCalendar=0x2963;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x2964;
        /**
         * DayTextView is 0x2968, after Day_Invalid, Day_Selected and Day_Today (0x2965 to 0x2967),
         * which are listed after it. The same inversion appears below for YearNavigationButton
         * (0x2978) against Year_Selected and Year_Today (0x2976, 0x2977).
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x2968;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x2965;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x2966;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x2967;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x2969;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x296a;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x296b;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x296c;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x296d;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x296e;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x296f;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x2970;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x2971;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x2972;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x2973;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x2974;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x2975;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x2978;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x2976;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x2977;
        public static final int Widget_MaterialComponents_NavigationRailView=0x2979;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x297a;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=0x297b;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact=0x297c;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=0x297d;
        public static final int Widget_MaterialComponents_NavigationView=0x297e;
        public static final int Widget_MaterialComponents_PopupMenu=0x297f;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x2980;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x2981;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x2982;
        public static final int Widget_MaterialComponents_ProgressIndicator=0x2983;
        public static final int Widget_MaterialComponents_ShapeableImageView=0x2984;
        public static final int Widget_MaterialComponents_Slider=0x2985;
        public static final int Widget_MaterialComponents_Snackbar=0x2986;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x2987;
        public static final int Widget_MaterialComponents_Snackbar_TextView=0x2988;
        public static final int Widget_MaterialComponents_TabLayout=0x2989;
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x298a;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x298b;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x298c;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x298d;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x298e;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x298f;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x2990;
        /**
         * 0x2991 = 2×4096 + 9×256 + 9×16 + 1 = 10641. It is the highest style value shown.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x2991;
    }

/**
 * Resource identifier constants, grouped into nested classes for string, plurals, menu and
 * layout resources.
 */

    public static final class layout {
		
		/**
		 * The layout constants run from 6920 to 7349, 430 values in line order with none skipped.
		 * The blank lines between fields carry no meaning to Java.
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
		
		/**
		 * The act_ layouts hold 6948 to 6958. The activity_ layouts follow without a gap at 6959.
		 */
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
		
		/**
		 * The activity_ layouts take one hundred forty consecutive values, 6959 to 7098. A digit
		 * in a name, as in activity_test2 at 7090, is part of the identifier and bears no relation
		 * to its value.
		 */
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
		
		/**
		 * The three adapter_ layouts hold 7099 to 7101, directly after
		 * activity_voice_prompt_frequency at 7098.
		 */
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
		
		/**
		 * The dialog_ layouts take fifty-seven consecutive values, 7138 to 7194. They are separate
		 * from the dialog-related styles in the style class, whose values are far higher.
		 */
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
		
		/**
		 * The fragment_ layouts run 7197 to 7265, sixty-nine values in line order. The paired _new
		 * layouts, such as fragment_goal_distance and fragment_goal_distance_new, are separate
		 * resources one value apart.
		 */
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
		
		/**
		 * The item_ layouts take eighty-three values, 7267 to 7349, ending the class.
		 * item_product_double and item_product_double1 are two layouts with two values (7340,
		 * 7341).
		 */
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
		
		public static final int item_region_collect_manage = 7349;
	}

    /**
     * The menu constants hold 7558 to 7562, well above the last layout value, 7349. The single
     * plurals constant continues at 7563.
     */
    public static final class menu {
		
		public static final int main_bottom_nav_menu = 7558;
		
		public static final int menu_history_config = 7559;
		
		public static final int menu_home = 7560;
		
		public static final int nav_menu = 7561;
		
		public static final int toolbar_menu = 7562;
	}

    /**
     * The plurals class holds one value, 7563, one past the highest menu value, 7562.
     */
    public static final class plurals {
		
		public static final int mtrl_badge_content_description = 7563;
	}

    /**
     * The string constants shown run 9851 to 9883 in line order. The last value sits directly
     * below the first style value, 9884. The names are used exactly as written.
     */
    public static final class string {
		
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
		
		public static final int zuorenwu_lingjifen = 9883;
	}

    /**
     * The drawable constants form two runs. The decimal run covers 3347 to 3655, 309 values in
     * line order; it starts one past the highest dimen value, 3346. The hex run covers 0x100b =
     * 4107 to 0x11a2 = 4514, 408 values in line order.
     */
    public static final class drawable {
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
        public static final int btn_y = 3513;
        public static final int color_alarm_repeat_selector = 3514;
        public static final int color_device_music_tab = 3515;
        public static final int color_file_nav_title_selector = 3516;
        public static final int color_light_flash_selector = 3517;
        public static final int color_local_music_name_selected = 3518;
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
        /**
         * 0x100b = 4096 + 11 = 4107. From here to the end of the class the hex values rise by one
         * per line.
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
         * icon_rank_10 (0x101d) comes before icon_rank_2 (0x101e) because the names are ordered as
         * text, so "10" sorts before "2". The number in a name does not give the order of the
         * values.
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
        /**
         * The shape_ names contain digit-and-letter groups that are part of the identifiers. They
         * take 0x1101 to 0x1170 in line order and are read only by name.
         */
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
         * 0x11a2 = 4096 + 1×256 + 10×16 + 2 = 4514, the highest drawable value shown.
         */
        public static final int wnd_bg = 0x000011a2;
    }

    /**
     * The id constants shown run 6767 to 6889, 123 values in line order. webView (6871) and
     * webview (6872) differ only in case; Java names are case-sensitive, so they are two ids.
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
        /**
         * Each update_ group comes as a base id and _input, _no and _yes forms on four consecutive
         * values. For example update_ble_addr is 6779 and update_ble_addr_yes is 6782.
         */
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
        public static final int vp_content = 6862;
        public static final int vp_content_1 = 6863;
        public static final int vp_home = 6864;
        public static final int vp_image = 6865;
        public static final int vp_month = 6866;
        public static final int vp_preview = 6867;
        public static final int vp_week = 6868;
        public static final int vsb_eq = 6869;
        public static final int vw_line = 6870;
        public static final int webView = 6871;
        public static final int webview = 6872;
        public static final int wh_parent = 6873;
        public static final int wide = 6874;
        public static final int width = 6875;
        public static final int window = 6876;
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
         * zh_progressBar through zh_progressBar3 hold 6886 to 6889. The suffix digits follow the
         * values here, but only because the names happen to sort that way.
         */
        public static final int zh_progressBar = 6886;
        public static final int zh_progressBar1 = 6887;
        public static final int zh_progressBar2 = 6888;
        public static final int zh_progressBar3 = 6889;
    }

    /**
     * The dimen constants form two runs. The hex one is 0x941 = 9×256 + 4×16 + 1 = 2369 up to
     * 0x95a = 2394, twenty-six values. The decimal one is 3299 to 3346.
     */
    public static final class dimen {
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
        public static final int abc_config_prefDialogWidth = 0x00000958;
        public static final int abc_control_corner_material = 0x00000959;
        public static final int abc_control_inset_material = 0x0000095a;
        /**
         * The decimal dimen run starts at 3299. It continues by one per line to view_line_height
         * at 3346, directly below the first drawable value, 3347.
         */
        public static final int test_navigation_bar_item_max_width = 3299;
        public static final int test_navigation_bar_item_min_width = 3300;
        public static final int test_navigation_bar_label_padding = 3301;
        public static final int test_navigation_bar_shadow_height = 3302;
        public static final int test_navigation_bar_text_size = 3303;
        /**
         * A size in a name such as text_14sp is part of the identifier only. The constant is a
         * resource id (3307), not a pixel or sp amount.
         */
        public static final int text_10sp = 3304;
        public static final int text_12sp = 3305;
        public static final int text_13sp = 3306;
        public static final int text_14sp = 3307;
        public static final int text_15sp = 3308;
        public static final int text_16sp = 3309;
        public static final int text_18sp = 3310;
        public static final int text_20sp = 3311;
        public static final int text_22sp = 3312;
        public static final int text_24sp = 3313;
        public static final int text_26sp = 3314;
        public static final int title_text_size = 3315;
        public static final int tooltip_corner_radius = 3316;
        public static final int tooltip_horizontal_padding = 3317;
        public static final int tooltip_margin = 3318;
        public static final int tooltip_precise_anchor_extra_offset = 3319;
        public static final int tooltip_precise_anchor_threshold = 3320;
        public static final int tooltip_vertical_padding = 3321;
        public static final int tooltip_y_offset_non_touch = 3322;
        public static final int tooltip_y_offset_touch = 3323;
        public static final int top_view_height = 3324;
        public static final int top_view_margin = 3325;
        public static final int top_view_padding = 3326;
        public static final int tw__composer_avatar_size = 3327;
        public static final int tw__composer_char_count_height = 3328;
        public static final int tw__composer_close_size = 3329;
        public static final int tw__composer_divider_height = 3330;
        public static final int tw__composer_font_size_small = 3331;
        public static final int tw__composer_logo_height = 3332;
        public static final int tw__composer_logo_width = 3333;
        public static final int tw__composer_spacing_large = 3334;
        public static final int tw__composer_spacing_medium = 3335;
        public static final int tw__composer_spacing_small = 3336;
        public static final int tw__composer_tweet_btn_height = 3337;
        public static final int tw__composer_tweet_btn_radius = 3338;
        public static final int tw__login_btn_drawable_padding = 3339;
        public static final int tw__login_btn_height = 3340;
        public static final int tw__login_btn_left_padding = 3341;
        public static final int tw__login_btn_radius = 3342;
        public static final int tw__login_btn_right_padding = 3343;
        public static final int tw__login_btn_text_size = 3344;
        public static final int unconnected_device_padding = 3345;
        public static final int view_line_height = 3346;
    }

    /**
     * The color constants run 1807 to 2224, 418 values in line order. Names that look like codes
     * are kept as written: colorPrimary (2059) and color_primary (2069), or black (1842) and
     * black_000000 (1845), are different constants with different values.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1807;
        public static final int abc_background_cache_hint_selector_material_light = 1808;
        public static final int abc_btn_colored_borderless_text_material = 1809;
        public static final int abc_btn_colored_text_material = 1810;
        public static final int abc_color_highlight_material = 1811;
        public static final int abc_decor_view_status_guard = 1812;
        public static final int abc_decor_view_status_guard_light = 1813;
        public static final int abc_hint_foreground_material_dark = 1814;
        public static final int abc_hint_foreground_material_light = 1815;
        public static final int abc_primary_text_disable_only_material_dark = 1816;
        public static final int abc_primary_text_disable_only_material_light = 1817;
        public static final int abc_primary_text_material_dark = 1818;
        public static final int abc_primary_text_material_light = 1819;
        public static final int abc_search_url_text = 1820;
        public static final int abc_search_url_text_normal = 1821;
        public static final int abc_search_url_text_pressed = 1822;
        public static final int abc_search_url_text_selected = 1823;
        public static final int abc_secondary_text_material_dark = 1824;
        public static final int abc_secondary_text_material_light = 1825;
        public static final int abc_tint_btn_checkable = 1826;
        public static final int abc_tint_default = 1827;
        public static final int abc_tint_edittext = 1828;
        public static final int abc_tint_seek_thumb = 1829;
        public static final int abc_tint_spinner = 1830;
        public static final int abc_tint_switch_track = 1831;
        public static final int accent_material_dark = 1832;
        public static final int accent_material_light = 1833;
        public static final int androidx_core_ripple_material_light = 1834;
        public static final int androidx_core_secondary_text_default_material_light = 1835;
        public static final int background_floating_material_dark = 1836;
        public static final int background_floating_material_light = 1837;
        public static final int background_material_dark = 1838;
        public static final int background_material_light = 1839;
        public static final int bg_fast_connect_dialog = 1840;
        public static final int bg_jl_dialog_color = 1841;
        public static final int black = 1842;
        public static final int black14 = 1843;
        public static final int black2d_30 = 1844;
        public static final int black_000000 = 1845;
        public static final int black_242424 = 1846;
        public static final int black_3C3B3B = 1847;
        public static final int black_464646 = 1848;
        public static final int black_646464 = 1849;
        public static final int black_n = 1850;
        public static final int black_nn = 1851;
        public static final int black_text_151515 = 1852;
        public static final int blue_406ac0_half = 1853;
        public static final int blue_448eff = 1854;
        public static final int blue_49A7FF = 1855;
        public static final int blue_4A68CC = 1856;
        public static final int blue_4FB5FF = 1857;
        public static final int blue_D3DCED_half = 1858;
        public static final int blue_D4D3DA = 1859;
        public static final int blue_deep_5232E3 = 1860;
        public static final int blue_deep_5538E3 = 1861;
        public static final int blue_light_F4F7FF = 1862;
        public static final int blue_text_color = 1863;
        public static final int bottom_bar_selector = 1864;
        public static final int bright_foreground_disabled_material_dark = 1865;
        public static final int bright_foreground_disabled_material_light = 1866;
        public static final int bright_foreground_inverse_material_dark = 1867;
        public static final int bright_foreground_inverse_material_light = 1868;
        public static final int bright_foreground_material_dark = 1869;
        public static final int bright_foreground_material_light = 1870;
        public static final int browser_actions_bg_grey = 1871;
        public static final int browser_actions_divider_color = 1872;
        public static final int browser_actions_text_color = 1873;
        public static final int browser_actions_title_color = 1874;
        public static final int btnDisableColor = 1875;
        public static final int button_material_dark = 1876;
        public static final int button_material_light = 1877;
        /**
         * Many c_ names differ only by a suffix. c_F86060 (2034) and c_F86060_5000 (2035), or c_3
         * (1907) and c_3_n (1913), are distinct resources and cannot be used in place of each
         * other.
         */
        public static final int c_0088ED = 1878;
        public static final int c_026DCF = 1879;
        public static final int c_02D6C9 = 1880;
        public static final int c_02D6C9_n = 1881;
        public static final int c_07C369 = 1882;
        public static final int c_0C151C = 1883;
        public static final int c_0D0E10 = 1884;
        public static final int c_11142D = 1885;
        public static final int c_1194E6 = 1886;
        public static final int c_141825 = 1887;
        public static final int c_18 = 1888;
        public static final int c_181A37 = 1889;
        public static final int c_1A1A1A = 1890;
        public static final int c_1A75D0 = 1891;
        public static final int c_1B1B1D = 1892;
        public static final int c_1D1E25 = 1893;
        public static final int c_1a_3CCDD2 = 1894;
        public static final int c_2 = 1895;
        public static final int c_212122 = 1896;
        public static final int c_222222_3CCDD2 = 1897;
        public static final int c_232732 = 1898;
        public static final int c_232732_n = 1899;
        public static final int c_241C1C = 1900;
        public static final int c_252F47 = 1901;
        public static final int c_282828 = 1902;
        public static final int c_2A2D3B = 1903;
        public static final int c_2D2D30 = 1904;
        public static final int c_2E2E30 = 1905;
        public static final int c_2F3035 = 1906;
        public static final int c_3 = 1907;
        public static final int c_39383C = 1908;
        public static final int c_393939 = 1909;
        public static final int c_3CCDD2 = 1910;
        public static final int c_3DCED3 = 1911;
        public static final int c_3E424B = 1912;
        public static final int c_3_n = 1913;
        public static final int c_4 = 1914;
        public static final int c_404248 = 1915;
        public static final int c_45A94A = 1916;
        public static final int c_46549B_1000 = 1917;
        public static final int c_4C4F59 = 1918;
        public static final int c_50596B = 1919;
        public static final int c_53A6FF = 1920;
        public static final int c_575759 = 1921;
        public static final int c_575B66 = 1922;
        public static final int c_576073 = 1923;
        public static final int c_5DD8D0 = 1924;
        public static final int c_5E5D5D = 1925;
        public static final int c_5E5D5D_n = 1926;
        public static final int c_5FC391 = 1927;
        public static final int c_60D39C = 1928;
        public static final int c_62656D = 1929;
        public static final int c_678BF8 = 1930;
        public static final int c_69DECF = 1931;
        public static final int c_6B6F7D = 1932;
        public static final int c_6B6F7D_w = 1933;
        public static final int c_6C6AF2 = 1934;
        public static final int c_6C8EF1 = 1935;
        public static final int c_6F737F = 1936;
        public static final int c_707281 = 1937;
        public static final int c_7142F2 = 1938;
        public static final int c_72777A = 1939;
        public static final int c_73788C = 1940;
        public static final int c_75818F = 1941;
        public static final int c_76B2D6_10000 = 1942;
        public static final int c_76B2D6_10001 = 1943;
        public static final int c_7BDEC2 = 1944;
        public static final int c_7C828B = 1945;
        public static final int c_7EE8BF = 1946;
        public static final int c_808290 = 1947;
        public static final int c_80_000000 = 1948;
        public static final int c_80_1A1A1A = 1949;
        public static final int c_898D96 = 1950;
        public static final int c_89B641 = 1951;
        public static final int c_89B641_500 = 1952;
        public static final int c_8A8B8F = 1953;
        public static final int c_8C8D8F = 1954;
        public static final int c_8C9198 = 1955;
        public static final int c_8D909A = 1956;
        public static final int c_8F8E8E = 1957;
        public static final int c_9 = 1958;
        public static final int c_9A99A2 = 1959;
        public static final int c_9C9C9C = 1960;
        public static final int c_9CF5DC = 1961;
        public static final int c_9E9E9E = 1962;
        public static final int c_A = 1963;
        public static final int c_A4A8AE = 1964;
        public static final int c_AEB2C0 = 1965;
        public static final int c_B061F5_2000 = 1966;
        public static final int c_B6B8BB = 1967;
        public static final int c_B7B9BD = 1968;
        public static final int c_B9BFC7 = 1969;
        public static final int c_BFC1C6 = 1970;
        public static final int c_C55121 = 1971;
        public static final int c_C55151 = 1972;
        public static final int c_C59A51 = 1973;
        public static final int c_C69954 = 1974;
        public static final int c_C8CBD7 = 1975;
        public static final int c_C9 = 1976;
        public static final int c_C94437 = 1977;
        public static final int c_C9CBD1 = 1978;
        public static final int c_CBCDD1 = 1979;
        public static final int c_CC1F1F27 = 1980;
        public static final int c_CE = 1981;
        public static final int c_CF5651 = 1982;
        public static final int c_D = 1983;
        public static final int c_D1F59C = 1984;
        public static final int c_D4D4D4 = 1985;
        public static final int c_D4D4D4_0 = 1986;
        public static final int c_D6DAE2 = 1987;
        public static final int c_D7D7DE = 1988;
        public static final int c_D7DDEC = 1989;
        public static final int c_D8D8D8 = 1990;
        public static final int c_D9B950 = 1991;
        public static final int c_DADADA = 1992;
        public static final int c_DDB586 = 1993;
        public static final int c_DDFEFF = 1994;
        public static final int c_E = 1995;
        public static final int c_E2E8F0 = 1996;
        public static final int c_E3E4EA = 1997;
        public static final int c_E5E5E5 = 1998;
        public static final int c_E5E7F2 = 1999;
        public static final int c_E6E6E6 = 2000;
        public static final int c_E7E7E8 = 2001;
        public static final int c_E7E8EA = 2002;
        public static final int c_E8897E = 2003;
        public static final int c_E8EBF1 = 2004;
        public static final int c_E9ECF2 = 2005;
        public static final int c_EA4459 = 2006;
        public static final int c_EAEBF1 = 2007;
        public static final int c_EB5C4E = 2008;
        public static final int c_EC670E = 2009;
        public static final int c_EC6A68 = 2010;
        public static final int c_EEF1F3 = 2011;
        public static final int c_EFF0F6 = 2012;
        public static final int c_F0F2F7 = 2013;
        public static final int c_F2F2F2 = 2014;
        public static final int c_F4F4F4 = 2015;
        public static final int c_F4F4F7 = 2016;
        public static final int c_F4F5F6 = 2017;
        public static final int c_F4F6F9 = 2018;
        public static final int c_F5A58F = 2019;
        public static final int c_F5A58F_50 = 2020;
        public static final int c_F5CD24_200 = 2021;
        public static final int c_F5DA9C = 2022;
        public static final int c_F5F5F5 = 2023;
        public static final int c_F5F6F6 = 2024;
        public static final int c_F5F6F8 = 2025;
        public static final int c_F5F6F9 = 2026;
        public static final int c_F5F6FA = 2027;
        public static final int c_F5F6FA_n = 2028;
        public static final int c_F6F6F6 = 2029;
        public static final int c_F6F6F6_n = 2030;
        public static final int c_F6F6F9 = 2031;
        public static final int c_F6F6F9_n = 2032;
        public static final int c_F7F7FB = 2033;
        public static final int c_F86060 = 2034;
        public static final int c_F86060_5000 = 2035;
        public static final int c_F8D029 = 2036;
        public static final int c_F8F8FB = 2037;
        public static final int c_F8F8FB_n = 2038;
        public static final int c_F8F9FC = 2039;
        public static final int c_F9 = 2040;
        public static final int c_F9FAFF = 2041;
        public static final int c_FBD6DA = 2042;
        public static final int c_FD3420 = 2043;
        public static final int c_FF6455 = 2044;
        public static final int c_FF6670 = 2045;
        public static final int c_c = 2046;
        public static final int c_cc_515765 = 2047;
        public static final int c_choice_lable = 2048;
        public static final int c_f = 2049;
        public static final int c_jiesuo_bg = 2050;
        public static final int cardview_dark_background = 2051;
        public static final int cardview_light_background = 2052;
        public static final int cardview_shadow_end_color = 2053;
        public static final int cardview_shadow_start_color = 2054;
        public static final int checkbox_themeable_attribute_color = 2055;
        public static final int colorAccent = 2056;
        public static final int colorAccent1 = 2057;
        public static final int colorOnPrimary = 2058;
        public static final int colorPrimary = 2059;
        public static final int colorPrimaryDark = 2060;
        public static final int colorPrimaryVariant = 2061;
        public static final int color_eq_wave_end = 2062;
        public static final int color_eq_wave_start = 2063;
        public static final int color_eq_wave_top = 2064;
        public static final int color_gradients_bg1_end = 2065;
        public static final int color_gradients_bg1_start = 2066;
        public static final int color_main = 2067;
        public static final int color_main_color_black242424_selector = 2068;
        public static final int color_primary = 2069;
        public static final int color_primary_dark = 2070;
        public static final int color_rotating_view_end = 2071;
        public static final int color_rotating_view_start = 2072;
        public static final int color_white_black242424_selector = 2073;
        public static final int com_facebook_blue = 2074;
        public static final int com_facebook_button_background_color = 2075;
        public static final int com_facebook_button_background_color_disabled = 2076;
        public static final int com_facebook_button_background_color_pressed = 2077;
        public static final int com_facebook_button_send_background_color = 2078;
        public static final int com_facebook_button_send_background_color_pressed = 2079;
        public static final int com_facebook_button_text_color = 2080;
        public static final int com_facebook_device_auth_text = 2081;
        public static final int com_facebook_likeboxcountview_border_color = 2082;
        public static final int com_facebook_likeboxcountview_text_color = 2083;
        public static final int com_facebook_likeview_text_color = 2084;
        public static final int com_facebook_messenger_blue = 2085;
        public static final int com_facebook_primary_button_disabled_text_color = 2086;
        public static final int com_facebook_primary_button_pressed_text_color = 2087;
        public static final int com_facebook_primary_button_text_color = 2088;
        public static final int com_facebook_send_button_text_color = 2089;
        public static final int com_smart_login_code = 2090;
        public static final int common_google_signin_btn_text_dark = 2091;
        public static final int common_google_signin_btn_text_dark_default = 2092;
        public static final int common_google_signin_btn_text_dark_disabled = 2093;
        public static final int common_google_signin_btn_text_dark_focused = 2094;
        public static final int common_google_signin_btn_text_dark_pressed = 2095;
        public static final int common_google_signin_btn_text_light = 2096;
        public static final int common_google_signin_btn_text_light_default = 2097;
        public static final int common_google_signin_btn_text_light_disabled = 2098;
        public static final int common_google_signin_btn_text_light_focused = 2099;
        public static final int common_google_signin_btn_text_light_pressed = 2100;
        public static final int common_google_signin_btn_tint = 2101;
        public static final int compatibility_focus_color = 2102;
        public static final int compatibility_pressed_color = 2103;
        public static final int content_text = 2104;
        public static final int design_bottom_navigation_shadow_color = 2105;
        public static final int design_box_stroke_color = 2106;
        public static final int design_dark_default_color_background = 2107;
        public static final int design_dark_default_color_error = 2108;
        public static final int design_dark_default_color_on_background = 2109;
        public static final int design_dark_default_color_on_error = 2110;
        public static final int design_dark_default_color_on_primary = 2111;
        public static final int design_dark_default_color_on_secondary = 2112;
        public static final int design_dark_default_color_on_surface = 2113;
        public static final int design_dark_default_color_primary = 2114;
        public static final int design_dark_default_color_primary_dark = 2115;
        public static final int design_dark_default_color_primary_variant = 2116;
        public static final int design_dark_default_color_secondary = 2117;
        public static final int design_dark_default_color_secondary_variant = 2118;
        public static final int design_dark_default_color_surface = 2119;
        public static final int design_default_color_background = 2120;
        public static final int design_default_color_error = 2121;
        public static final int design_default_color_on_background = 2122;
        public static final int design_default_color_on_error = 2123;
        public static final int design_default_color_on_primary = 2124;
        public static final int design_default_color_on_secondary = 2125;
        public static final int design_default_color_on_surface = 2126;
        public static final int design_default_color_primary = 2127;
        public static final int design_default_color_primary_dark = 2128;
        public static final int design_default_color_primary_variant = 2129;
        public static final int design_default_color_secondary = 2130;
        public static final int design_default_color_secondary_variant = 2131;
        public static final int design_default_color_surface = 2132;
        public static final int design_error = 2133;
        public static final int design_fab_shadow_end_color = 2134;
        public static final int design_fab_shadow_mid_color = 2135;
        public static final int design_fab_shadow_start_color = 2136;
        public static final int design_fab_stroke_end_inner_color = 2137;
        public static final int design_fab_stroke_end_outer_color = 2138;
        public static final int design_fab_stroke_top_inner_color = 2139;
        public static final int design_fab_stroke_top_outer_color = 2140;
        public static final int design_icon_tint = 2141;
        public static final int design_snackbar_background_color = 2142;
        public static final int dim_foreground_disabled_material_dark = 2143;
        public static final int dim_foreground_disabled_material_light = 2144;
        public static final int dim_foreground_material_dark = 2145;
        public static final int dim_foreground_material_light = 2146;
        public static final int empty_directory_hint = 2147;
        public static final int error_color_material_dark = 2148;
        public static final int error_color_material_light = 2149;
        public static final int foreground_material_dark = 2150;
        public static final int foreground_material_light = 2151;
        public static final int gray_575757 = 2152;
        public static final int gray_5F5F5F = 2153;
        public static final int gray_6E6E6E = 2154;
        public static final int gray_6f6f6f = 2155;
        public static final int gray_8B8B8B = 2156;
        public static final int gray_8D8D8D = 2157;
        public static final int gray_959595 = 2158;
        public static final int gray_969696 = 2159;
        public static final int gray_9A9A9A = 2160;
        public static final int gray_A3A3A3 = 2161;
        public static final int gray_AAAAAA = 2162;
        public static final int gray_CECECE = 2163;
        public static final int gray_DEDEDE = 2164;
        public static final int gray_E5E5E5 = 2165;
        public static final int gray_E5E8EA = 2166;
        public static final int gray_EBEDEF = 2167;
        public static final int gray_ECECEC = 2168;
        public static final int gray_F8FAFC = 2169;
        public static final int gray_a5a5a5 = 2170;
        public static final int gray_bbbbbb = 2171;
        public static final int gray_d4d4d4 = 2172;
        public static final int gray_deep_8C8C96 = 2173;
        public static final int gray_eeeeee = 2174;
        public static final int gray_light_F7FAFC = 2175;
        public static final int gray_text_444444 = 2176;
        public static final int gray_text_5A5A5A = 2177;
        public static final int gray_text_767676 = 2178;
        public static final int gray_text_989898 = 2179;
        public static final int gray_text_A7A7A7 = 2180;
        public static final int gray_translate_1d002644 = 2181;
        public static final int gray_translate_33cde6fb = 2182;
        public static final int gray_translate_7f5e41eb = 2183;
        public static final int green_1BC017 = 2184;
        public static final int green_6FCE7C = 2185;
        public static final int green_text_1BC017 = 2186;
        public static final int half_transparent = 2187;
        public static final int half_transparent_1 = 2188;
        public static final int highlighted_text_material_dark = 2189;
        public static final int highlighted_text_material_light = 2190;
        public static final int item_file_title_color = 2191;
        public static final int ksw_md_back_color = 2192;
        public static final int ksw_md_ripple_checked = 2193;
        public static final int ksw_md_ripple_normal = 2194;
        public static final int ksw_md_solid_checked = 2195;
        public static final int ksw_md_solid_checked_disable = 2196;
        public static final int ksw_md_solid_disable = 2197;
        public static final int ksw_md_solid_normal = 2198;
        public static final int ksw_md_solid_shadow = 2199;
        public static final int left_text = 2200;
        public static final int line_color = 2201;
        public static final int material_blue_grey_800 = 2202;
        public static final int material_blue_grey_900 = 2203;
        public static final int material_blue_grey_950 = 2204;
        public static final int material_cursor_color = 2205;
        public static final int material_deep_teal_200 = 2206;
        public static final int material_deep_teal_500 = 2207;
        public static final int material_grey_100 = 2208;
        public static final int material_grey_300 = 2209;
        public static final int material_grey_50 = 2210;
        public static final int material_grey_600 = 2211;
        public static final int material_grey_800 = 2212;
        public static final int material_grey_850 = 2213;
        public static final int material_grey_900 = 2214;
        public static final int material_on_background_disabled = 2215;
        public static final int material_on_background_emphasis_high_type = 2216;
        public static final int material_on_background_emphasis_medium = 2217;
        public static final int material_on_primary_disabled = 2218;
        public static final int material_on_primary_emphasis_high_type = 2219;
        public static final int material_on_primary_emphasis_medium = 2220;
        public static final int material_on_surface_disabled = 2221;
        public static final int material_on_surface_emphasis_high_type = 2222;
        public static final int material_on_surface_emphasis_medium = 2223;
        /**
         * material_on_surface_stroke is 2224, the highest color value shown. The color range 1807
         * to 2224 lies below the dimen range that starts at 2369.
         */
        public static final int material_on_surface_stroke = 2224;
    }
}
