package com.zaltabex.lib_paysdk;

public final class R {

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493290;
        public static final int umeng_socialize_oauth_dialog = 2131493313;
        public static final int umeng_socialize_share = 2131493314;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886111;
        public static final int umeng_socialize_sharetodouban = 2131886672;
        public static final int umeng_socialize_sharetolinkin = 2131886673;
        public static final int umeng_socialize_sharetorenren = 2131886674;
        public static final int umeng_socialize_sharetosina = 2131886675;
        public static final int umeng_socialize_sharetotencent = 2131886676;
        public static final int umeng_socialize_sharetotwitter = 2131886677;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131952119;
        public static final int umeng_socialize_popup_dialog = 2131952377;

        private style() {
        }
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231912;
        public static final int umeng_socialize_btn_bg = 2131231913;
        public static final int umeng_socialize_copy = 2131231914;
        public static final int umeng_socialize_copyurl = 2131231915;
        public static final int umeng_socialize_delete = 2131231916;
        public static final int umeng_socialize_edit_bg = 2131231917;
        public static final int umeng_socialize_fav = 2131231918;
        public static final int umeng_socialize_menu_default = 2131231919;
        public static final int umeng_socialize_more = 2131231920;
        public static final int umeng_socialize_share_music = 2131231921;
        public static final int umeng_socialize_share_video = 2131231922;
        public static final int umeng_socialize_share_web = 2131231923;
        public static final int umeng_socialize_wechat = 2131231924;
        public static final int umeng_socialize_wxcircle = 2131231925;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297259;
        public static final int root = 2131297284;
        public static final int socialize_image_view = 2131297347;
        public static final int socialize_text_view = 2131297348;
        public static final int umeng_back = 2131297568;
        public static final int umeng_del = 2131297569;
        public static final int umeng_image_edge = 2131297570;
        public static final int umeng_share_btn = 2131297571;
        public static final int umeng_share_icon = 2131297572;
        public static final int umeng_socialize_follow = 2131297573;
        public static final int umeng_socialize_follow_check = 2131297574;
        public static final int umeng_socialize_share_bottom_area = 2131297575;
        public static final int umeng_socialize_share_edittext = 2131297576;
        public static final int umeng_socialize_share_titlebar = 2131297577;
        public static final int umeng_socialize_share_word_num = 2131297578;
        public static final int umeng_socialize_titlebar = 2131297579;
        public static final int umeng_title = 2131297580;
        public static final int umeng_web_title = 2131297581;
        public static final int webView = 2131297620;

        private id() {
        }
    }

    private R() {
    }
}
