package com.umeng.socialize.core;

public final class R {
    private R() {}
    
	public static final class drawable {
        private drawable() {}

	    public static final int umeng_socialize_back_icon=0x7f0804a8;
	    public static final int umeng_socialize_btn_bg=0x7f0804a9;
	    public static final int umeng_socialize_copy=0x7f0804aa;
	    public static final int umeng_socialize_copyurl=0x7f0804ab;
	    public static final int umeng_socialize_delete=0x7f0804ac;
	    public static final int umeng_socialize_edit_bg=0x7f0804ad;
	    public static final int umeng_socialize_menu_default=0x7f0804af;
	    public static final int umeng_socialize_more=0x7f0804b0;
	    public static final int umeng_socialize_share_music=0x7f0804b1;
	    public static final int umeng_socialize_share_video=0x7f0804b2;
	    public static final int umeng_socialize_share_web=0x7f0804b3;
	}

  	public static final class layout {
        private layout() {}

	    public static final int socialize_share_menu_item=0x7f0c01aa;
	    public static final int umeng_socialize_oauth_dialog=0x7f0c01c1;
	    public static final int umeng_socialize_share=0x7f0c01c2;
	}
  
	public static final class style {
        private style() {}

	    public static final int Theme_UMDefault=0x7f1301f7;
	    public static final int umeng_socialize_popup_dialog=0x7f1302f9;
	}
	
	public static final class id {
        private id() {}

	    public static final int progress_bar_parent=0x7f0903eb;
	    public static final int root=0x7f090404;
	    public static final int socialize_image_view=0x7f090443;
	    public static final int socialize_text_view=0x7f090444;
	    public static final int umeng_back=0x7f090520;
	    public static final int umeng_del=0x7f090521;
	    public static final int umeng_image_edge=0x7f090522;
	    public static final int umeng_share_btn=0x7f090523;
	    public static final int umeng_share_icon=0x7f090524;
	    public static final int umeng_socialize_follow=0x7f090525;
	    public static final int umeng_socialize_follow_check=0x7f090526;
	    public static final int umeng_socialize_share_bottom_area=0x7f090527;
	    public static final int umeng_socialize_share_edittext=0x7f090528;
	    public static final int umeng_socialize_share_titlebar=0x7f090529;
	    public static final int umeng_socialize_share_word_num=0x7f09052a;
	    public static final int umeng_socialize_titlebar=0x7f09052b;
	    public static final int umeng_title=0x7f09052c;
	    public static final int umeng_web_title=0x7f09052d;
	    public static final int webView=0x7f090554;
	}
	
	public static final class string {
        private string() {}

	    public static final int app_name=0x7f12001f;
	    public static final int umeng_socialize_sharetodouban=0x7f120250;
	    public static final int umeng_socialize_sharetolinkin=0x7f120251;
	    public static final int umeng_socialize_sharetorenren=0x7f120252;
	    public static final int umeng_socialize_sharetosina=0x7f120253;
	    public static final int umeng_socialize_sharetotencent=0x7f120254;
	    public static final int umeng_socialize_sharetotwitter=0x7f120255;
	}

	
}
