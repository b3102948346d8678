package com.tellafen.platovpn;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int accent = 2131099673;
        public static final int black = 2131099715;
        public static final int circleBorder = 2131099733;
        public static final int circleMiddle = 2131099734;
        public static final int green = 2131099798;
        public static final int mTextPrimary = 2131100117;
        public static final int mTextSecondary = 2131100118;
        public static final int primary = 2131100273;
        public static final int primary_dark = 2131100274;
        public static final int purple_200 = 2131100283;
        public static final int purple_500 = 2131100284;
        public static final int purple_700 = 2131100285;
        public static final int teal_200 = 2131100304;
        public static final int teal_700 = 2131100305;
        public static final int white = 2131100311;

        private color() {
        }
    }

    public static final class dimen {
        public static final int banner_height = 2131165315;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_server = 2131230951;
        public static final int backround_blur = 2131230952;
        public static final int browser = 2131230953;
        public static final int feed = 2131230986;
        public static final int flag = 2131230987;
        public static final int home = 2131230990;
        public static final int ic_download = 2131231012;
        public static final int ic_free = 2131231014;
        public static final int ic_launcher_background = 2131231018;
        public static final int ic_menu = 2131231024;
        public static final int ic_off = 2131231044;
        public static final int ic_on = 2131231045;
        public static final int ic_upload = 2131231054;
        public static final int ic_web_close = 2131231055;
        public static final int ic_web_home = 2131231056;
        public static final int ic_world_flag = 2131231057;
        public static final int icon = 2131231058;
        public static final int more = 2131231077;
        public static final int pp = 2131231101;
        public static final int privacy = 2131231103;
        public static final int rate = 2131231104;
        public static final int server = 2131231105;
        public static final int share = 2131231106;
        public static final int web_search_background = 2131231111;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bold = 2131296256;
        public static final int medium = 2131296257;
        public static final int medium_italic = 2131296258;
        public static final int regular = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_view_container = 2131361866;
        public static final int backgroundLayout = 2131361952;
        public static final int btnHome = 2131361974;
        public static final int buttonBrowser = 2131361975;
        public static final int buttonServer = 2131361977;
        public static final int cardView = 2131361981;
        public static final int dialogButtonNegative = 2131362036;
        public static final int dialogButtonPositive = 2131362037;
        public static final int dialogDescription = 2131362038;
        public static final int dialogTitle = 2131362039;
        public static final int disvpn = 2131362049;
        public static final int email = 2131362065;
        public static final int flag = 2131362091;
        public static final int imageView = 2131362121;
        public static final int imageView2 = 2131362122;
        public static final int imageView4 = 2131362123;
        public static final int imageView5 = 2131362124;
        public static final int menuMore = 2131362181;
        public static final int name = 2131362220;
        public static final int nonVideoLayout = 2131362236;
        public static final int openvpn = 2131362247;
        public static final int pp = 2131362271;
        public static final int rate = 2131362278;
        public static final int recyclerViewFree = 2131362281;
        public static final int share = 2131362323;
        public static final int swipeRefresh = 2131362371;
        public static final int task_layout = 2131362387;
        public static final int textView = 2131362399;
        public static final int textView2 = 2131362400;
        public static final int toolbar = 2131362417;
        public static final int videoLayout = 2131362437;
        public static final int webView = 2131362447;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_base = 2131558468;
        public static final int dialog_progress = 2131558469;
        public static final int item_server = 2131558473;
        public static final int main = 2131558478;
        public static final int server = 2131558565;
        public static final int splash = 2131558566;
        public static final int web = 2131558584;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 2131886134;
        public static final int admob_banner_id = 2131886135;
        public static final int admob_interstitial = 2131886136;
        public static final int app_description = 2131886201;
        public static final int app_name = 2131886202;
        public static final int browser = 2131886275;
        public static final int connect = 2131886337;
        public static final int connecting = 2131886339;
        public static final int developer = 2131886388;
        public static final int developer_email = 2131886389;
        public static final int dialog_disconnect_button1 = 2131886391;
        public static final int dialog_disconnect_button2 = 2131886392;
        public static final int dialog_disconnect_desc = 2131886393;
        public static final int dialog_disconnect_title = 2131886394;
        public static final int disconnect = 2131886396;
        public static final int gcm_defaultSenderId = 2131886477;
        public static final int google_api_key = 2131886482;
        public static final int google_app_id = 2131886483;
        public static final int google_crash_reporting_api_key = 2131886484;
        public static final int google_storage_bucket = 2131886485;
        public static final int help_to_improve_us_body = 2131886487;
        public static final int help_to_improve_us_email_subject = 2131886488;
        public static final int location_settings_confirm = 2131886562;
        public static final int location_settings_snackbar = 2131886563;
        public static final int max_banner = 2131886617;
        public static final int max_interstitial = 2131886618;
        public static final int menu_email = 2131886621;
        public static final int menu_home = 2131886622;
        public static final int menu_more = 2131886625;
        public static final int menu_privacy = 2131886626;
        public static final int menu_rate = 2131886627;
        public static final int menu_share = 2131886628;
        public static final int privacy_policy = 2131886751;
        public static final int project_id = 2131886755;
        public static final int sdk_key_applovin = 2131886816;
        public static final int server = 2131886827;
        public static final int server_free = 2131886828;
        public static final int server_premium = 2131886830;
        public static final int server_title = 2131886831;
        public static final int share_text = 2131886839;
        public static final int you_are_connected = 2131886956;
        public static final int you_are_disconnected = 2131886957;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialog = 2131951616;
        public static final int Theme_AndretyVpn = 2131952156;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }
}
