package com.pelbevik.cn;

/**
 * Holds int constants grouped by nested class; only the style group appears here. Every field is
 * public static final with a constant initializer, so javac copies the value into each class that
 * reads it instead of reading this class at run time. A changed value reaches a caller only after
 * that caller is recompiled as well. The same property lets these fields serve as switch case
 * labels and annotation arguments, which a non-constant field could not.
 */
public final class R2 {

    /**
     * The nested class name is lowercase, so callers write R2.style.Name. Fields are listed by
     * name in plain character order, where capital letters sort before '_'. The values follow a
     * different order, so a field's position says nothing about its number. Place a new entry by
     * name, but check its value against every field in the class. The compiler accepts two fields
     * with the same int, and code comparing these values would then treat the two as one.
     */
    public static final class style {
        /**
         * ThemeOverlay entries are listed first because 'O' sorts before '_'. Their values, 0x28c3
         * through 0x28d3, are still higher than every Theme_ entry below, which run from 0x2854 to
         * 0x28a3.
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
         * Theme_ entries take 0x2854 to 0x28a3 and rise by one per step in value order. Listing
         * order differs wherever a name has a sibling that adds a word with no '_' before it, as
         * in Dialog and DialogWhenLarge below.
         */
        public static final int Theme_AppCompat=0x2854;
        public static final int Theme_AppCompat_CompactMenu=0x2855;
        public static final int Theme_AppCompat_DayNight=0x2856;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x2857;
        public static final int Theme_AppCompat_DayNight_Dialog=0x2858;
        /**
         * DialogWhenLarge is listed before Dialog_Alert and Dialog_MinWidth, but its value 0x285b
         * comes after theirs, 0x2859 and 0x285a. The values treat '_' as sorting ahead of letters,
         * while the listing puts letters first.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x285b;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x2859;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x285a;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x285c;
        public static final int Theme_AppCompat_Dialog=0x285d;
        /**
         * Same pattern as the DayNight group: Dialog is 0x285d, Dialog_Alert 0x285e,
         * Dialog_MinWidth 0x285f, then DialogWhenLarge 0x2860, although DialogWhenLarge is listed
         * second.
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
        public static final int Theme_Default=0x286a;
        public static final int Theme_Design=0x286b;
        public static final int Theme_Design_BottomSheetDialog=0x286c;
        public static final int Theme_Design_Light=0x286d;
        public static final int Theme_Design_Light_BottomSheetDialog=0x286e;
        public static final int Theme_Design_Light_NoActionBar=0x286f;
        public static final int Theme_Design_NoActionBar=0x2870;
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
         * The gap here is wider. DialogWhenLarge is 0x2882, eight above Dialog at 0x287a, because
         * the seven Dialog_ variants take 0x287b through 0x2881 first.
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
         * Dialog is 0x2885, its six Dialog_ variants take 0x2886 through 0x288c, and
         * DialogWhenLarge follows at 0x288d.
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
         * Dialog is 0x2894, the Dialog_ variants take 0x2895 through 0x289b, and DialogWhenLarge
         * follows at 0x289c.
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
         * Theme_MoJueApp and Theme_UMDefault are numbered in the same run as the library themes
         * above, at 0x28a2 and 0x28a3. These are the highest Theme_ values in this class.
         */
        public static final int Theme_MoJueApp=0x28a2;
        public static final int Theme_UMDefault=0x28a3;
        /**
         * TopToBottomAnim, Translucent and TvLightControlTitle take 0x28d5 to 0x28d7, above the
         * ThemeOverlay values. From here to the end, values rise by one per line except where a
         * shorter name is listed ahead of its '_' variants.
         */
        public static final int TopToBottomAnim=0x28d5;
        public static final int Translucent=0x28d6;
        public static final int TvLightControlTitle=0x28d7;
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
         * ButtonBar is listed before Button_Borderless, yet its value 0x28e9 comes after all five
         * Button_ variants, 0x28e4 through 0x28e8. ButtonBar_AlertDialog follows at 0x28ea.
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
         * ChipGroup is listed first but holds 0x2954, after the four Chip_ variants at 0x2950
         * through 0x2953.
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
         * DayTextView holds 0x2968, after Day_Invalid, Day_Selected and Day_Today at 0x2965
         * through 0x2967, although it is listed ahead of them.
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
        /**
         * YearNavigationButton holds 0x2978, after Year_Selected at 0x2976 and Year_Today at
         * 0x2977, although it is listed ahead of them.
         */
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
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x2991;
    }
}
