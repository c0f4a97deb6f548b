package com.jieli.jl_dialog;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int dialog_content_container = 2131362148;
        public static final int divider_id = 2131362186;
        public static final int line_id = 2131362700;
        public static final int tv_content = 2131363502;
        public static final int tv_title = 2131363891;
        public static final int dialog_notify_ll = 2131362167;
        public static final int content_parent = 2131362094;
        public static final int ll_dialog_container = 2131362730;
        public static final int tv_left = 2131363677;
        public static final int tv_right = 2131363809;
        public static final int progressBar = 2131363089;

        private id() {
        }
    }

    public static final class color {
        public static final int text_transparent = 2131100188;
        public static final int left_text = 2131100041;
        public static final int right_text = 2131100163;
        public static final int title_text = 2131100189;
        public static final int content_text = 2131099945;
        public static final int bg_jl_dialog_color = 2131099682;
        public static final int line_color = 2131100042;

        private color() {
        }
    }

    public static final class dimen {

        public static final int title_text_size = 2131166130;
        public static final int content_text_size = 2131165306;
        public static final int btn_text_size = 2131165278;
        public static final int line_height = 2131165830;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int dialog_container = 2131558640;

        private layout() {
        }
    }
}
