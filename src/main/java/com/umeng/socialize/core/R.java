package com.umeng.socialize.core;

public final class R {

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 0x7f080481;
        public static final int umeng_socialize_btn_bg = 0x7f080482;
        public static final int umeng_socialize_copy = 0x7f080483;
        public static final int umeng_socialize_copyurl = 0x7f080484;
        public static final int umeng_socialize_delete = 0x7f080485;
        public static final int umeng_socialize_edit_bg = 0x7f080487;
        public static final int umeng_socialize_menu_default = 0x7f080489;
        public static final int umeng_socialize_more = 0x7f08048a;
        public static final int umeng_socialize_share_music = 0x7f08048d;
        public static final int umeng_socialize_share_video = 0x7f08048e;

        public static final int umeng_socialize_share_web = 0x7f08048f;

        private drawable() {
        }
    }

    public static final class id {
        public static final int umeng_share_btn = 0x7f0a08c7;
        public static final int umeng_share_icon = 0x7f0a08c8;
        public static final int umeng_title = 0x7f0a08d0;
        public static final int umeng_del = 0x7f0a08c5;
        public static final int umeng_back = 0x7f0a08c4;
        public static final int umeng_web_title = 0x7f0a08d1;
        public static final int umeng_image_edge = 0x7f0a08c6;
        public static final int umeng_socialize_share_edittext = 0x7f0a08cc;
        public static final int umeng_socialize_follow = 0x7f0a08c9;
        public static final int umeng_socialize_follow_check = 0x7f0a08ca;
        public static final int umeng_socialize_share_word_num = 0x7f0a08ce;
        public static final int umeng_socialize_share_bottom_area = 0x7f0a08cb;
        public static final int umeng_socialize_titlebar = 0x7f0a08cf;
        public static final int umeng_socialize_share_titlebar = 0x7f0a08cd;
        public static final int socialize_image_view = 0x7f0a05cf;
        public static final int socialize_text_view = 0x7f0a05d0;
        public static final int progress_bar_parent = 0x7f0a0513;
        public static final int webView = 0x7f0a0934;
        public static final int root = 0x7f0a054c;

        private id() {
        }
    }

    public static final class layout {
        public static final int umeng_socialize_oauth_dialog = 0x7f0d026c;
        public static final int umeng_socialize_share = 0x7f0d026d;
        public static final int socialize_share_menu_item = 0x7f0d0251;

        private layout() {
        }
    }

    public static final class string {
        public static final int umeng_socialize_sharetotencent = 0x7f1207c9;
        public static final int umeng_socialize_sharetodouban = 0x7f1207c5;
        public static final int umeng_socialize_sharetolinkin = 0x7f1207c6;
        public static final int umeng_socialize_sharetosina = 0x7f1207c8;
        public static final int umeng_socialize_sharetotwitter = 0x7f1207ca;
        public static final int umeng_socialize_sharetorenren = 0x7f1207c7;

        private string() {
        }
    }

    public static final class style {
        public static final int umeng_socialize_popup_dialog = 0x7f13033c;

        public static final int Theme_UMDefault = 0x7f130207;

        private style() {
        }
    }

    private R() {
    }
}
