package com.renlevik.secureproxyvpn;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int speedAllowableOffsets = 2130969668;
        public static int speedBlockAngle = 2130969669;
        public static int speedDuration = 2130969670;
        public static int speedEnabledDrag = 2130969671;
        public static int speedEnabledSingle = 2130969672;
        public static int speedLabelPaddingBottom = 2130969673;
        public static int speedLabelPaddingLeft = 2130969674;
        public static int speedLabelPaddingRight = 2130969675;
        public static int speedLabelPaddingTop = 2130969676;
        public static int speedLabelText = 2130969677;
        public static int speedLabelTextColor = 2130969678;
        public static int speedLabelTextSize = 2130969679;
        public static int speedMax = 2130969680;
        public static int speedNormalColor = 2130969681;
        public static int speedProgress = 2130969682;
        public static int speedProgressColor = 2130969683;
        public static int speedShowLabel = 2130969684;
        public static int speedShowThumb = 2130969685;
        public static int speedShowTick = 2130969686;
        public static int speedStartAngle = 2130969687;
        public static int speedStrokeCap = 2130969688;
        public static int speedStrokeWidth = 2130969689;
        public static int speedSweepAngle = 2130969690;
        public static int speedThumbColor = 2130969691;
        public static int speedThumbRadius = 2130969692;
        public static int speedThumbRadiusEnlarges = 2130969693;
        public static int speedThumbStrokeWidth = 2130969694;
        public static int speedTickOffsetAngle = 2130969695;
        public static int speedTickPadding = 2130969696;
        public static int speedTickSplitAngle = 2130969697;
        public static int speedTickStrokeWidth = 2130969698;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099683;
        public static int color_00A68B = 2131099702;
        public static int color_00AD88 = 2131099703;
        public static int color_00B61E = 2131099704;
        public static int color_00BF9F = 2131099705;
        public static int color_00C87D = 2131099706;
        public static int color_00DB76 = 2131099707;
        public static int color_00FF93 = 2131099708;
        public static int color_024226 = 2131099709;
        public static int color_02B95A = 2131099710;
        public static int color_1B1D27 = 2131099711;
        public static int color_25_000 = 2131099712;
        public static int color_303030 = 2131099713;
        public static int color_32E58F = 2131099714;
        public static int color_33353D = 2131099715;
        public static int color_393B47 = 2131099716;
        public static int color_444 = 2131099717;
        public static int color_44454A = 2131099718;
        public static int color_53_000 = 2131099719;
        public static int color_6CF8E0 = 2131099720;
        public static int color_6c6c6c = 2131099721;
        public static int color_73BE00 = 2131099722;
        public static int color_BEBEBE = 2131099723;
        public static int color_C4C6CE = 2131099724;
        public static int color_C9C7C7 = 2131099725;
        public static int color_C9C9C9 = 2131099726;
        public static int color_D9F9E7 = 2131099727;
        public static int color_DEDEDE = 2131099728;
        public static int color_E7E8EA = 2131099729;
        public static int color_E9E9E9 = 2131099730;
        public static int color_EBEBEB = 2131099731;
        public static int color_F8C624 = 2131099732;
        public static int color_FAFAFA = 2131099733;
        public static int color_FF1B1B = 2131099734;
        public static int color_FF9D00 = 2131099735;
        public static int color_eee = 2131099736;
        public static int color_trans = 2131099737;
        public static int white = 2131100500;

        private color() {
        }
    }

    public static final class drawable {
        public static int shape_00b61e_14 = 2131231047;
        public static int shape_00bf9f_14 = 2131231048;
        public static int shape_00c87d_5 = 2131231049;
        public static int shape_00db76_2_00a68b_9 = 2131231050;
        public static int shape_02b95a_14 = 2131231051;
        public static int shape_1b1d27_10 = 2131231052;
        public static int shape_1b1d27_13 = 2131231053;
        public static int shape_1b1d27_15 = 2131231054;
        public static int shape_393b47_15 = 2131231055;
        public static int shape_53_black_12 = 2131231056;
        public static int shape_73be00_14 = 2131231057;
        public static int shape_ad_bg = 2131231058;
        public static int shape_ad_txt_bg = 2131231059;
        public static int shape_fff_15 = 2131231060;
        public static int shape_score_pop_top = 2131231061;
        public static int shape_storke_44454a_10 = 2131231062;

        private drawable() {
        }
    }

    public static final class font {
        public static int version = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static int BUTT = 2131361795;
        public static int ROUND = 2131361800;
        public static int SQUARE = 2131361805;
        public static int ad_advertiser = 2131361866;
        public static int ad_app_icon = 2131361867;
        public static int ad_body = 2131361868;
        public static int ad_call_to_action = 2131361869;
        public static int ad_headline = 2131361870;
        public static int ad_media = 2131361871;
        public static int ad_price = 2131361872;
        public static int ad_stars = 2131361873;
        public static int ad_store = 2131361874;
        public static int cl_ctx = 2131361935;
        public static int cl_down = 2131361936;
        public static int cl_guide = 2131361937;
        public static int cl_serverlist = 2131361938;
        public static int cl_up = 2131361939;
        public static int cl_video = 2131361940;
        public static int fl_nav = 2131362035;
        public static int ic_country = 2131362057;
        public static int iv_1 = 2131362079;
        public static int iv_2 = 2131362080;
        public static int iv_3 = 2131362081;
        public static int iv_4 = 2131362082;
        public static int iv_bg = 2131362083;
        public static int iv_close = 2131362084;
        public static int iv_connect_btn = 2131362085;
        public static int iv_connected_status = 2131362086;
        public static int iv_connecting_loading = 2131362087;
        public static int iv_down_icon = 2131362088;
        public static int iv_down_line = 2131362089;
        public static int iv_finger = 2131362090;
        public static int iv_guide_cicle = 2131362091;
        public static int iv_guide_connect_btn = 2131362092;
        public static int iv_icon = 2131362093;
        public static int iv_loc1 = 2131362094;
        public static int iv_loc2 = 2131362095;
        public static int iv_loc3 = 2131362096;
        public static int iv_loc4 = 2131362097;
        public static int iv_loc5 = 2131362098;
        public static int iv_loc6 = 2131362099;
        public static int iv_loc7 = 2131362100;
        public static int iv_loc8 = 2131362101;
        public static int iv_page_back = 2131362102;
        public static int iv_re_txt = 2131362103;
        public static int iv_re_txt_bg = 2131362104;
        public static int iv_server_country = 2131362105;
        public static int iv_server_single = 2131362106;
        public static int iv_server_txt = 2131362107;
        public static int iv_server_txt_bg = 2131362108;
        public static int iv_setting = 2131362109;
        public static int iv_speed = 2131362110;
        public static int iv_speed_point = 2131362111;
        public static int iv_star1 = 2131362112;
        public static int iv_star2 = 2131362113;
        public static int iv_star3 = 2131362114;
        public static int iv_star4 = 2131362115;
        public static int iv_star5 = 2131362116;
        public static int iv_status = 2131362117;
        public static int iv_top = 2131362118;
        public static int iv_txt = 2131362119;
        public static int iv_txt_bg = 2131362120;
        public static int iv_up_icon = 2131362121;
        public static int iv_up_line = 2131362122;
        public static int ll_bottom = 2131362137;
        public static int ll_connected = 2131362138;
        public static int ll_connected_server = 2131362139;
        public static int ll_disconnect = 2131362140;
        public static int ll_fs = 2131362141;
        public static int ll_loading = 2131362142;
        public static int ll_privary = 2131362143;
        public static int ll_score = 2131362144;
        public static int ll_share = 2131362145;
        public static int ll_star = 2131362146;
        public static int recycler_server = 2131362282;
        public static int speedseekbar = 2131362340;
        public static int title = 2131362397;
        public static int tv_0 = 2131362412;
        public static int tv_1 = 2131362413;
        public static int tv_100 = 2131362414;
        public static int tv_2 = 2131362415;
        public static int tv_3 = 2131362416;
        public static int tv_4 = 2131362417;
        public static int tv_5 = 2131362418;
        public static int tv_50 = 2131362419;
        public static int tv_6 = 2131362420;
        public static int tv_add = 2131362421;
        public static int tv_city = 2131362422;
        public static int tv_confirm = 2131362423;
        public static int tv_connect_status = 2131362424;
        public static int tv_connect_time = 2131362425;
        public static int tv_country_name = 2131362426;
        public static int tv_county = 2131362427;
        public static int tv_desc = 2131362428;
        public static int tv_down = 2131362429;
        public static int tv_down_speed = 2131362430;
        public static int tv_fail = 2131362431;
        public static int tv_finger_desc = 2131362432;
        public static int tv_g_gerat = 2131362433;
        public static int tv_g_good = 2131362434;
        public static int tv_g_poor = 2131362435;
        public static int tv_game_desc = 2131362436;
        public static int tv_game_title = 2131362437;
        public static int tv_general = 2131362438;
        public static int tv_gerat = 2131362439;
        public static int tv_good = 2131362440;
        public static int tv_ip = 2131362441;
        public static int tv_lat = 2131362442;
        public static int tv_load_point = 2131362443;
        public static int tv_loc = 2131362444;
        public static int tv_lon = 2131362445;
        public static int tv_net_add = 2131362446;
        public static int tv_net_speed = 2131362447;
        public static int tv_net_type = 2131362448;
        public static int tv_page_title = 2131362449;
        public static int tv_poor = 2131362450;
        public static int tv_reconnect = 2131362451;
        public static int tv_server_desc = 2131362452;
        public static int tv_server_list = 2131362453;
        public static int tv_server_title = 2131362454;
        public static int tv_skip = 2131362455;
        public static int tv_speed = 2131362456;
        public static int tv_speed_1 = 2131362457;
        public static int tv_start = 2131362458;
        public static int tv_title = 2131362459;
        public static int tv_up = 2131362460;
        public static int tv_up_speed = 2131362461;
        public static int tv_version = 2131362462;
        public static int tv_video_desc = 2131362463;
        public static int tv_video_server_desc = 2131362464;
        public static int tv_video_title = 2131362465;
        public static int webview = 2131362487;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_connect_result = 2131558428;
        public static int activity_loc = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_net_speed_report = 2131558431;
        public static int activity_privacy = 2131558432;
        public static int activity_server_list = 2131558433;
        public static int activity_set = 2131558434;
        public static int activity_speed = 2131558435;
        public static int activity_splash = 2131558436;
        public static int ad_unified = 2131558437;
        public static int adapter_server_item = 2131558438;
        public static int layout_page_title = 2131558470;
        public static int pop_score = 2131558543;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_arrow = 2131689473;
        public static int ic_back = 2131689474;
        public static int ic_breakconnect = 2131689475;
        public static int ic_breakconnect_status = 2131689476;
        public static int ic_connected = 2131689477;
        public static int ic_connected_status = 2131689478;
        public static int ic_connecting = 2131689479;
        public static int ic_connecting_1 = 2131689480;
        public static int ic_connecting_loading = 2131689481;
        public static int ic_connecting_status = 2131689482;
        public static int ic_connecting_status_1 = 2131689483;
        public static int ic_country_au = 2131689484;
        public static int ic_country_ca = 2131689485;
        public static int ic_country_cz = 2131689486;
        public static int ic_country_de = 2131689487;
        public static int ic_country_fr = 2131689488;
        public static int ic_country_jp = 2131689489;
        public static int ic_country_kr = 2131689490;
        public static int ic_country_sg = 2131689491;
        public static int ic_country_sw = 2131689492;
        public static int ic_country_uk = 2131689493;
        public static int ic_country_us = 2131689494;
        public static int ic_disconnect = 2131689495;
        public static int ic_disconnect_status = 2131689496;
        public static int ic_download = 2131689497;
        public static int ic_download_line = 2131689498;
        public static int ic_email = 2131689499;
        public static int ic_finger = 2131689500;
        public static int ic_game_icon = 2131689501;
        public static int ic_game_server = 2131689502;
        public static int ic_guide_txt_bg = 2131689503;
        public static int ic_launcher = 2131689504;
        public static int ic_line_circle = 2131689505;
        public static int ic_loc_city = 2131689506;
        public static int ic_loc_country = 2131689507;
        public static int ic_loc_ip = 2131689508;
        public static int ic_loc_latlon = 2131689509;
        public static int ic_location = 2131689510;
        public static int ic_location_bg = 2131689511;
        public static int ic_location_def = 2131689512;
        public static int ic_location_light = 2131689513;
        public static int ic_main_bg = 2131689514;
        public static int ic_main_tips = 2131689515;
        public static int ic_net_single_1 = 2131689516;
        public static int ic_net_single_2 = 2131689517;
        public static int ic_net_single_3 = 2131689518;
        public static int ic_net_single_4 = 2131689519;
        public static int ic_next_arrow = 2131689520;
        public static int ic_pop_close = 2131689521;
        public static int ic_pop_top = 2131689522;
        public static int ic_privary = 2131689523;
        public static int ic_privary_bg = 2131689524;
        public static int ic_privary_top = 2131689525;
        public static int ic_r_s_bg = 2131689526;
        public static int ic_r_s_txt = 2131689527;
        public static int ic_r_s_txt_bg = 2131689528;
        public static int ic_report_score = 2131689529;
        public static int ic_report_star = 2131689530;
        public static int ic_report_star_bg = 2131689531;
        public static int ic_result_breakconnect = 2131689532;
        public static int ic_result_change_server_bg = 2131689533;
        public static int ic_result_connected = 2131689534;
        public static int ic_result_disconnect = 2131689535;
        public static int ic_result_reconnect_bg = 2131689536;
        public static int ic_result_speed_bg = 2131689537;
        public static int ic_score = 2131689538;
        public static int ic_secret_bg = 2131689539;
        public static int ic_secret_icon = 2131689540;
        public static int ic_server_check = 2131689541;
        public static int ic_server_s_icon = 2131689542;
        public static int ic_server_uncheck = 2131689543;
        public static int ic_set_bg = 2131689544;
        public static int ic_set_icon = 2131689545;
        public static int ic_setting = 2131689546;
        public static int ic_share = 2131689547;
        public static int ic_small_icon = 2131689548;
        public static int ic_speed = 2131689549;
        public static int ic_speed_bg = 2131689550;
        public static int ic_speed_def_bg = 2131689551;
        public static int ic_speed_point = 2131689552;
        public static int ic_splash_top = 2131689553;
        public static int ic_star_bg = 2131689554;
        public static int ic_star_normal = 2131689555;
        public static int ic_upload = 2131689560;
        public static int ic_upload_line = 2131689561;
        public static int ic_video_bg = 2131689562;
        public static int ic_video_icon = 2131689563;
        public static int ic_video_server = 2131689564;
        public static int ic_video_server_desc = 2131689565;
        public static int iv_close = 2131689566;

        private mipmap() {
        }
    }

    public static final class string {
        public static int ad_attribution = 2131886128;
        public static int app_name = 2131886145;
        public static int breakconnectstatus = 2131886186;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886233;
        public static int connect_result_title = 2131886282;
        public static int connectedstatus = 2131886284;
        public static int connectingstatus = 2131886285;
        public static int disconnectstatus = 2131886335;
        public static int download = 2131886343;
        public static int email = 2131886350;
        public static int fb_id = 2131886408;
        public static int fb_token = 2131886409;
        public static int finger_desc = 2131886416;
        public static int free_servers = 2131886420;
        public static int game_server = 2131886422;
        public static int gcm_defaultSenderId = 2131886424;
        public static int gms_ad_id = 2131886429;
        public static int google_api_key = 2131886430;
        public static int google_app_id = 2131886431;
        public static int google_crash_reporting_api_key = 2131886432;
        public static int google_storage_bucket = 2131886433;
        public static int ip_info = 2131886467;
        public static int privacy_url = 2131886702;
        public static int project_id = 2131886706;
        public static int score_desc = 2131886765;
        public static int set_fs = 2131886788;
        public static int set_privary = 2131886789;
        public static int set_score = 2131886790;
        public static int set_share = 2131886791;
        public static int speed_report_page_title = 2131886805;
        public static int str_general = 2131886836;
        public static int str_gerat = 2131886837;
        public static int str_good = 2131886838;
        public static int str_poor = 2131886839;
        public static int up_down_speed = 2131886871;
        public static int upload = 2131886872;
        public static int video_servers = 2131886889;
        public static int video_servers_desc = 2131886890;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_V112 = 2131951737;
        public static int Theme_V112 = 2131952295;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] SpeedSeekBar = {2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
                2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681,
                2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689,
                2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697,
                2130969698};
        public static int SpeedSeekBar_speedAllowableOffsets = 0;
        public static int SpeedSeekBar_speedBlockAngle = 1;
        public static int SpeedSeekBar_speedDuration = 2;
        public static int SpeedSeekBar_speedEnabledDrag = 3;
        public static int SpeedSeekBar_speedEnabledSingle = 4;
        public static int SpeedSeekBar_speedLabelPaddingBottom = 5;
        public static int SpeedSeekBar_speedLabelPaddingLeft = 6;
        public static int SpeedSeekBar_speedLabelPaddingRight = 7;
        public static int SpeedSeekBar_speedLabelPaddingTop = 8;
        public static int SpeedSeekBar_speedLabelText = 9;
        public static int SpeedSeekBar_speedLabelTextColor = 10;
        public static int SpeedSeekBar_speedLabelTextSize = 11;
        public static int SpeedSeekBar_speedMax = 12;
        public static int SpeedSeekBar_speedNormalColor = 13;
        public static int SpeedSeekBar_speedProgress = 14;
        public static int SpeedSeekBar_speedProgressColor = 15;
        public static int SpeedSeekBar_speedShowLabel = 16;
        public static int SpeedSeekBar_speedShowThumb = 17;
        public static int SpeedSeekBar_speedShowTick = 18;
        public static int SpeedSeekBar_speedStartAngle = 19;
        public static int SpeedSeekBar_speedStrokeCap = 20;
        public static int SpeedSeekBar_speedStrokeWidth = 21;
        public static int SpeedSeekBar_speedSweepAngle = 22;
        public static int SpeedSeekBar_speedThumbColor = 23;
        public static int SpeedSeekBar_speedThumbRadius = 24;
        public static int SpeedSeekBar_speedThumbRadiusEnlarges = 25;
        public static int SpeedSeekBar_speedThumbStrokeWidth = 26;
        public static int SpeedSeekBar_speedTickOffsetAngle = 27;
        public static int SpeedSeekBar_speedTickPadding = 28;
        public static int SpeedSeekBar_speedTickSplitAngle = 29;
        public static int SpeedSeekBar_speedTickStrokeWidth = 30;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;

        private xml() {
        }
    }
}
