package com.pelbevik.cn;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Its value is copied into every class that reads it when that class is compiled. After
 * changing a number, recompile every user, or the old number stays in their bytecode. Because the
 * fields are constant expressions, they can also serve as switch case labels and annotation
 * arguments, which ordinary static fields cannot.
 */
public final class R2 {
    /**
     * Entries run from 1807 to 2224 with no gaps and no repeats, which makes 418 values in name
     * order. A new entry cannot go between two neighbours without renumbering everything after it,
     * and through inlining that renumbering reaches every compiled caller.
     */
    public static final class color {
        /**
         * The lowest color index is 1807. Code that checks whether an int falls in the color range
         * must use this bound together with 2224.
         */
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
         * A hex-looking suffix such as 0088ED is only part of the name. The stored value is a
         * plain index, here 1878, not a colour value. Code that needs the actual colour must
         * resolve it through whatever mapping takes these indices, not parse the name.
         */
        public static final int c_0088ED = 1878;
        public static final int c_026DCF = 1879;
        public static final int c_02D6C9 = 1880;
        /**
         * Each _n variant has its own value, one above its base name when the two sit next to each
         * other. Here c_02D6C9 is 1880 and this one is 1881. Mixing up the two names selects the
         * neighbouring entry.
         */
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
        /**
         * The extra segment in this name makes it a separate entry (1948) from any name without
         * it. It is not a variant that resolves to the same index.
         */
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
        /**
         * This entry (2165) and c_E5E5E5 (1998) share a hex suffix but are separate indices.
         * Swapping one for the other points callers at a different entry.
         */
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
        /**
         * This entry (2184) and green_text_1BC017 (2186) share a suffix but have different values.
         * Code comparing ids must not treat them as the same entry.
         */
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
         * The highest color index is 2224. The next used number in this class is 3299 in dimen, so
         * values from 2225 through 3298 belong to no entry here.
         */
        public static final int material_on_surface_stroke = 2224;
    }
    /**
     * Entries run from 3299 to 3346 with no gaps, 48 values in name order. This range does not
     * overlap the color range, so each number in this class belongs to exactly one entry in
     * exactly one nested class.
     */
    public static final class dimen {
        /**
         * The lowest dimen index is 3299, the first number after the gap that follows the color
         * range.
         */
        public static final int test_navigation_bar_item_max_width = 3299;
        public static final int test_navigation_bar_item_min_width = 3300;
        public static final int test_navigation_bar_label_padding = 3301;
        public static final int test_navigation_bar_shadow_height = 3302;
        public static final int test_navigation_bar_text_size = 3303;
        /**
         * The number inside a name like 10sp is not the stored value. This field holds 3304, an
         * index, so arithmetic on it does not give a text size.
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
        /**
         * The highest dimen index is 3346, so this range ends here.
         */
        public static final int view_line_height = 3346;
    }
}
