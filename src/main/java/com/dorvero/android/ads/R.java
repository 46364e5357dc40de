package com.dorvero.android.ads;

public final class R {
    public static final class styleable {
        public static final int VmaxAdView_vmax_UX_type = 1;
        public static final int VmaxAdView_vmax_adspot_id = 0;
        public static final int[] VmaxAdView = new int[] {
            R.attr.vmax_adspot_id, R.attr.vmax_UX_type
        };
    }

    public static final class style {
        public static final int style_vmax_button = 2131231082;
        public static final int style_vmax_button_480 = 2131231083;
        public static final int style_vmax_button_infeed = 2131231084;
        public static final int vmax_iconPopup = 2131231085;
    }

    public static final class string {
        public static final int vmax_advertisment_text = 2131099718;
    }

    public static final class layout {
        public static final int vmax_activity_web_view_fullscreen = 2130968634;
        public static final int vmax_billboard_layout = 2130968635;
        public static final int vmax_incontent_dialog_fragment = 2130968636;
        public static final int vmax_native_mediaview_layout = 2130968638;
        public static final int vmax_vast_bilboard_layout = 2130968639;
        public static final int vmax_vast_inline_layout = 2130968640;
    }

    public static final class id {
        public static final int fl_video_container = 2131427543;
        public static final int fullscreenLayout = 2131427550;
        public static final int fullscreen_content = 2131427520;
        public static final int incontentDialogFragmentVideo = 2131427531;
        public static final int iv_backward = 2131427523;
        public static final int iv_cancel_button = 2131427527;
        public static final int iv_close_button = 2131427529;
        public static final int iv_close_button_bg = 2131427538;
        public static final int iv_close_button_bg1 = 2131427536;
        public static final int iv_forward = 2131427524;
        public static final int iv_orientation = 2131427526;
        public static final int iv_reload = 2131427525;
        public static final int iv_replay_video = 2131427548;
        public static final int iv_skipcircle_button = 2131427552;
        public static final int iv_sound_button = 2131427553;
        public static final int iv_vmax_fullscreen = 2131427551;
        public static final int iv_vmax_smallscreen = 2131427532;
        public static final int iv_web_close_button = 2131427522;
        public static final int mVideoContainer = 2131427530;
        public static final int mediacontroller_progress = 2131427539;
        public static final int pb_billBoard_progress = 2131427528;
        public static final int pb_loading = 2131427519;
        public static final int pb_video_loading = 2131427544;
        public static final int progressCount = 2131427533;
        public static final int progressLayout = 2131427546;
        public static final int replayLayout = 2131427547;
        public static final int skipLayout = 2131427535;
        public static final int skipdelayLayout = 2131427537;
        public static final int smallscreenLayout = 2131427549;
        public static final int tv_skip_text = 2131427540;
        public static final int video_errortext = 2131427545;
        public static final int vmaxAdPlayer = 2131427554;
        public static final int vv_vast_video = 2131427534;
        public static final int wv_secondary_view = 2131427521;
    }

    public static final class drawable {
        public static final int vmax_adchoices = 2130837647;
        public static final int vmax_browser_bkgrnd = 2130837648;
        public static final int vmax_browser_leftarrow = 2130837649;
        public static final int vmax_browser_leftarrow_disabled = 2130837650;
        public static final int vmax_browser_refresh = 2130837651;
        public static final int vmax_browser_rightarrow = 2130837652;
        public static final int vmax_browser_rightarrow_disabled = 2130837653;
        public static final int vmax_browser_unrightarrow = 2130837654;
        public static final int vmax_btn_enabled = 2130837655;
        public static final int vmax_button = 2130837656;
        public static final int vmax_cancel_button = 2130837657;
        public static final int vmax_close_advertisement = 2130837658;
        public static final int vmax_close_advertisement_video = 2130837659;
        public static final int vmax_fullscreen_icon = 2130837660;
        public static final int vmax_inline_bg = 2130837666;
        public static final int vmax_inline_skip = 2130837667;
        public static final int vmax_minimize_icon = 2130837669;
        public static final int vmax_mute = 2130837670;
        public static final int vmax_progress = 2130837673;
        public static final int vmax_replay = 2130837674;
        public static final int vmax_rotate_to_landscape = 2130837675;
        public static final int vmax_rotate_to_portrait = 2130837676;
        public static final int vmax_skip = 2130837677;
        public static final int vmax_skipbg = 2130837678;
        public static final int vmax_unmute = 2130837679;
        public static final int vmax_video_progress_drawable = 2130837680;
        public static final int vmax_wv_btn_selector = 2130837681;
        public static final int vmax_wv_left_arrow_selector = 2130837682;
        public static final int vmax_wv_right_arrow_selector = 2130837683;
    }

    public static final class color {
        public static final int vmax_black = 2131361870;
        public static final int vmax_cta_not_selected = 2131361871;
        public static final int vmax_cta_selected = 2131361872;
        public static final int vmax_dark_gray = 2131361873;
        public static final int vmax_white = 2131361874;
    }

    public static final class attr {
        public static final int vmax_UX_type = 2130772223;
        public static final int vmax_adspot_id = 2130772222;
    }
}
