package cat.blackcatapp.u2;

/**
 * Helper class that exposes all the Android bundle resources from a generated {@code R.class} file.
 * This class is used to get access to resources that are declared and identified within an android
 * project.
 */
public final class R {

  private R() {}

  /** Helper class that exposes all the resources identifiers. */
  public static final class anim {

    private anim() {}

    public static final int in_from_left = 2130771997;

    public static final int in_from_right = 2130771998;

    public static final int out_to_left = 2130772016;

    public static final int out_to_right = 2130772017;

    public static final int ppw_bottom_hidden_anim = 2130772018;

    public static final int ppw_bottom_show_anim = 2130772019;

    public static final int ppw_head_hidden_anim = 2130772020;

    public static final int ppw_head_show_anim = 2130772021;
  }

  /** Helper class that exposes all the resources identifiers. */
  public static final class array {

    private array() {}

    public static final int ic_rank = 2130903040;
  }

  /** Helper class that exposes all the resources identifiers. */
  public static final class color {

    private color() {}

    public static final int black = 2131099682;

    public static final int colorNovelPrimary = 2131099699;

    public static final int colorPrimary = 2131099700;

    public static final int colorTrainSelectOff = 2131099701;

    public static final int darkItemBackground = 2131099730;

    public static final int darkTextColor = 2131099731;

    public static final int dialog_white_bg = 2131099770;

    public static final int elevation = 2131099775;

    public static final int hashtag_auto_bg = 2131099780;

    public static final int hashtag_edit_hint_light = 2131099781;

    public static final int hashtag_edit_hint_night = 2131099782;

    public static final int itemBackground_Night = 2131099787;

    public static final int itemBannerText = 2131099788;

    public static final int itemTextColorLight = 2131099789;

    public static final int keywordBg = 2131099790;

    public static final int keywordTv = 2131099791;

    public static final int loginFacebook = 2131099792;

    public static final int loginGoogle = 2131099793;

    public static final int loginLine = 2131099794;

    public static final int main_category_textColor_light = 2131100207;

    public static final int main_category_textColor_night = 2131100208;

    public static final int nav_bottom_bg_light = 2131100420;

    public static final int nav_bottom_bg_night = 2131100421;

    public static final int nav_selector_menu_color = 2131100422;

    public static final int novelStrokeColor = 2131100426;

    public static final int novelTabSelectTv = 2131100427;

    public static final int novelTabUnSelectTv = 2131100428;

    public static final int novelTabUnselectedTv2 = 2131100429;

    public static final int orange = 2131100434;

    public static final int pink = 2131100435;

    public static final int ppwMainColor = 2131100436;

    public static final int readListItemSelectBg = 2131100446;

    public static final int readListItemSelectRb = 2131100447;

    public static final int readListItemSelectTv = 2131100448;

    public static final int readListItemUnSelectBg = 2131100449;

    public static final int readListItemUnSelectRb = 2131100450;

    public static final int readListItemUnSelectTv = 2131100451;

    public static final int read_night_background = 2131100452;

    public static final int read_night_text = 2131100453;

    public static final int read_sun_background = 2131100454;

    public static final int read_sun_text = 2131100455;

    public static final int red = 2131100456;

    public static final int select_nav_lab = 2131100463;

    public static final int white = 2131100487;

    public static final int yellow = 2131100488;
  }

  /** Helper class that exposes all the resources identifiers. */
  public static final class dimen {

    private dimen() {}

    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;

    public static final int big_title = 2131165268;

    public static final int dialog_msg = 2131165347;

    public static final int dialog_title = 2131165348;

    public static final int item_content = 2131165362;

    public static final int item_tip = 2131165363;

    public static final int item_title = 2131165364;

    public static final int read_bottom_tip = 2131165977;
  }

  /** Helper class that exposes all the resources identifiers. */
  public static final class drawable {

    private drawable() {}

    public static final int bg_launch_light_16_9 = 2131230844;

    public static final int bg_launch_night_16_9 = 2131230845;

    public static final int bg_launch_noon_16_9 = 2131230846;

    public static final int bookshelf = 2131230847;

    public static final int button_shape_login = 2131230862;

    public static final int cat_finger = 2131230863;

    public static final int category = 2131230864;

    public static final int divider = 2131230913;

    public static final int heart = 2131230918;

    public static final int home = 2131230919;

    public static final int ic_back = 2131230921;

    public static final int ic_check = 2131230922;

    public static final int ic_chevron_right_black = 2131230923;

    public static final int ic_circle_false = 2131230924;

    public static final int ic_circle_report_false = 2131230925;

    public static final int ic_circle_report_true = 2131230926;

    public static final int ic_circle_true = 2131230927;

    public static final int ic_close = 2131230930;

    public static final int ic_close_gray = 2131230931;

    public static final int ic_comment_empty = 2131230932;

    public static final int ic_comment_white = 2131230933;

    public static final int ic_cover_none = 2131230934;

    public static final int ic_detail_hashtag_00 = 2131230935;

    public static final int ic_detail_hashtag_01 = 2131230936;

    public static final int ic_detail_hashtag_02 = 2131230937;

    public static final int ic_detail_hashtag_03 = 2131230938;

    public static final int ic_detail_hashtag_04 = 2131230939;

    public static final int ic_detail_hashtag_05 = 2131230940;

    public static final int ic_facebook = 2131230941;

    public static final int ic_favorite_false = 2131230942;

    public static final int ic_favorite_true = 2131230943;

    public static final int ic_google = 2131230944;

    public static final int ic_home_line = 2131230945;

    public static final int ic_launch_light_sun = 2131230947;

    public static final int ic_launch_noon_sun = 2131230948;

    public static final int ic_like_false = 2131230949;

    public static final int ic_like_true = 2131230950;

    public static final int ic_line = 2131230951;

    public static final int ic_listen_close = 2131230952;

    public static final int ic_loading_light_01 = 2131230953;

    public static final int ic_loading_light_02 = 2131230954;

    public static final int ic_loading_light_03 = 2131230955;

    public static final int ic_loading_light_04 = 2131230956;

    public static final int ic_loading_light_05 = 2131230957;

    public static final int ic_loading_light_06 = 2131230958;

    public static final int ic_loading_light_07 = 2131230959;

    public static final int ic_loading_light_08 = 2131230960;

    public static final int ic_loading_night_01 = 2131230961;

    public static final int ic_loading_night_02 = 2131230962;

    public static final int ic_loading_night_03 = 2131230963;

    public static final int ic_loading_night_04 = 2131230964;

    public static final int ic_loading_night_05 = 2131230965;

    public static final int ic_loading_night_06 = 2131230966;

    public static final int ic_loading_night_07 = 2131230967;

    public static final int ic_loading_night_08 = 2131230968;

    public static final int ic_lotto_close = 2131230969;

    public static final int ic_lotto_loading_01 = 2131230970;

    public static final int ic_lotto_loading_02 = 2131230971;

    public static final int ic_lotto_loading_03 = 2131230972;

    public static final int ic_lotto_loading_04 = 2131230973;

    public static final int ic_lotto_loading_05 = 2131230974;

    public static final int ic_lotto_loading_06 = 2131230975;

    public static final int ic_lotto_loading_07 = 2131230976;

    public static final int ic_lotto_loading_08 = 2131230977;

    public static final int ic_lotto_loading_09 = 2131230978;

    public static final int ic_lotto_loading_10 = 2131230979;

    public static final int ic_lotto_loading_11 = 2131230980;

    public static final int ic_lotto_loading_12 = 2131230981;

    public static final int ic_lotto_loading_13 = 2131230982;

    public static final int ic_lotto_loading_14 = 2131230983;

    public static final int ic_lotto_loading_15 = 2131230984;

    public static final int ic_lotto_loading_16 = 2131230985;

    public static final int ic_lotto_loading_17 = 2131230986;

    public static final int ic_lotto_loading_18 = 2131230987;

    public static final int ic_main = 2131230991;

    public static final int ic_main_head = 2131230992;

    public static final int ic_main_head_dec = 2131230993;

    public static final int ic_main_header_category = 2131230994;

    public static final int ic_main_header_category_night = 2131230995;

    public static final int ic_main_header_lottery = 2131230996;

    public static final int ic_main_header_lottery_night = 2131230997;

    public static final int ic_main_header_new = 2131230998;

    public static final int ic_main_header_new_night = 2131230999;

    public static final int ic_main_header_rank = 2131231000;

    public static final int ic_main_header_rank_night = 2131231001;

    public static final int ic_my_next = 2131231006;

    public static final int ic_newbook = 2131231007;

    public static final int ic_notifications_small = 2131231008;

    public static final int ic_plus = 2131231009;

    public static final int ic_ppw_settings = 2131231010;

    public static final int ic_random = 2131231011;

    public static final int ic_rank = 2131231012;

    public static final int ic_rank_01 = 2131231013;

    public static final int ic_rank_02 = 2131231014;

    public static final int ic_rank_03 = 2131231015;

    public static final int ic_rank_04 = 2131231016;

    public static final int ic_rank_05 = 2131231017;

    public static final int ic_rank_06 = 2131231018;

    public static final int ic_rank_07 = 2131231019;

    public static final int ic_rank_08 = 2131231020;

    public static final int ic_rank_09 = 2131231021;

    public static final int ic_rank_10 = 2131231022;

    public static final int ic_rank_11 = 2131231023;

    public static final int ic_rank_12 = 2131231024;

    public static final int ic_rank_13 = 2131231025;

    public static final int ic_rank_14 = 2131231026;

    public static final int ic_rank_15 = 2131231027;

    public static final int ic_rank_16 = 2131231028;

    public static final int ic_rank_17 = 2131231029;

    public static final int ic_rank_18 = 2131231030;

    public static final int ic_rank_19 = 2131231031;

    public static final int ic_rank_20 = 2131231032;

    public static final int ic_read_add = 2131231033;

    public static final int ic_read_bookmark = 2131231034;

    public static final int ic_read_bookmark_00 = 2131231035;

    public static final int ic_read_bookmark_01 = 2131231036;

    public static final int ic_read_bookmark_02 = 2131231037;

    public static final int ic_read_bookmark_03 = 2131231038;

    public static final int ic_read_bookmark_add = 2131231039;

    public static final int ic_read_comment = 2131231040;

    public static final int ic_read_episode = 2131231041;

    public static final int ic_read_item_bookmark = 2131231042;

    public static final int ic_read_light = 2131231043;

    public static final int ic_read_listen = 2131231044;

    public static final int ic_read_listen_00 = 2131231045;

    public static final int ic_read_listen_01 = 2131231046;

    public static final int ic_read_listen_02 = 2131231047;

    public static final int ic_read_listen_pause = 2131231048;

    public static final int ic_read_listen_play = 2131231049;

    public static final int ic_read_night = 2131231050;

    public static final int ic_read_report = 2131231051;

    public static final int ic_read_report_checked_false = 2131231052;

    public static final int ic_read_report_checked_true = 2131231053;

    public static final int ic_read_setting = 2131231054;

    public static final int ic_search_filter_down_false = 2131231056;

    public static final int ic_search_filter_down_true = 2131231057;

    public static final int ic_search_filter_up_false = 2131231058;

    public static final int ic_search_filter_up_true = 2131231059;

    public static final int ic_search_rank_close = 2131231060;

    public static final int ic_search_rank_fire = 2131231061;

    public static final int ic_search_rank_his = 2131231062;

    public static final int ic_search_result_light = 2131231063;

    public static final int ic_search_result_night = 2131231064;

    public static final int ic_select_all = 2131231065;

    public static final int ic_send_white = 2131231066;

    public static final int ic_share = 2131231067;

    public static final int ic_splash_main = 2131231068;

    public static final int ic_thumb_dislike = 2131231069;

    public static final int ic_thumb_like = 2131231070;

    public static final int ic_toggle_description_on = 2131231071;

    public static final int ic_toggle_off = 2131231072;

    public static final int ic_toggle_on = 2131231073;

    public static final int ic_unchecked = 2131231074;

    public static final int ic_user = 2131231075;

    public static final int luminosity = 2131231081;

    public static final int nav_selector_menu_color = 2131231149;

    public static final int novel_bg_shape_admob = 2131231163;

    public static final int novel_elevation = 2131231164;

    public static final int novel_frame_gray = 2131231165;

    public static final int novel_ic_add = 2131231166;

    public static final int novel_ic_brightness_plus = 2131231167;

    public static final int novel_ic_carby_logo = 2131231168;

    public static final int novel_ic_checked_false = 2131231169;

    public static final int novel_ic_checked_true = 2131231170;

    public static final int novel_ic_delete = 2131231171;

    public static final int novel_ic_drawer = 2131231172;

    public static final int novel_ic_example_click = 2131231173;

    public static final int novel_ic_example_left = 2131231174;

    public static final int novel_ic_example_right = 2131231175;

    public static final int novel_ic_main_head = 2131231176;

    public static final int novel_ic_nv_head_img = 2131231177;

    public static final int novel_ic_remove = 2131231178;

    public static final int novel_ic_search_item_clear = 2131231179;

    public static final int novel_ic_star_cancel = 2131231180;

    public static final int novel_ic_star_keep = 2131231181;

    public static final int novel_ic_toast_sad = 2131231182;

    public static final int novel_ppw_shape_normal = 2131231183;

    public static final int novel_ppw_shape_selected = 2131231184;

    public static final int novel_rb_readlist_sort_checked = 2131231185;

    public static final int novel_rb_readlist_sort_normal = 2131231186;

    public static final int novel_rb_readlist_sort_selector = 2131231187;

    public static final int novel_search_shape = 2131231188;

    public static final int novel_seekbar_bg = 2131231189;

    public static final int novel_selector_button_color = 2131231190;

    public static final int novel_tv_detail_continue_reading = 2131231191;

    public static final int novel_tv_exit_ok = 2131231192;

    public static final int progress_layer = 2131231193;

    public static final int progress_shape = 2131231194;

    public static final int ranking = 2131231195;

    public static final int ring_rotate = 2131231196;

    public static final int search = 2131231197;

    public static final int secondaryprogress_shape = 2131231198;

    public static final int setting = 2131231199;

    public static final int shape_author_false = 2131231200;

    public static final int shape_author_true = 2131231201;

    public static final int shape_banner_bg = 2131231202;

    public static final int shape_banner_bg2 = 2131231203;

    public static final int shape_banner_bg3 = 2131231204;

    public static final int shape_bookmark_tip_light = 2131231205;

    public static final int shape_bookmark_tip_night = 2131231206;

    public static final int shape_bookshelf_delete_bg = 2131231207;

    public static final int shape_bookshelf_notification_bg = 2131231208;

    public static final int shape_catalog_bg_false = 2131231209;

    public static final int shape_catalog_bg_true = 2131231210;

    public static final int shape_category_tip = 2131231211;

    public static final int shape_circle_black = 2131231212;

    public static final int shape_circle_pink = 2131231213;

    public static final int shape_circle_yellow = 2131231214;

    public static final int shape_comment_action_bg = 2131231215;

    public static final int shape_comment_edittext = 2131231216;

    public static final int shape_comment_edt_bg = 2131231217;

    public static final int shape_comment_send_bg = 2131231218;

    public static final int shape_comment_send_round = 2131231219;

    public static final int shape_continue = 2131231220;

    public static final int shape_dialog_retry = 2131231221;

    public static final int shape_hashtag_add_bg = 2131231222;

    public static final int shape_hashtag_add_bg_night = 2131231223;

    public static final int shape_hashtag_bg = 2131231224;

    public static final int shape_hashtag_bg_night = 2131231225;

    public static final int shape_hashtag_edit_bg = 2131231226;

    public static final int shape_isfinish_false = 2131231227;

    public static final int shape_item_announce_icon_bg = 2131231228;

    public static final int shape_item_comment_tip = 2131231229;

    public static final int shape_item_hashtag_multi_bg = 2131231230;

    public static final int shape_item_main_title_tip = 2131231231;

    public static final int shape_item_my_bg = 2131231232;

    public static final int shape_item_notification_background_false = 2131231233;

    public static final int shape_item_notification_background_true = 2131231234;

    public static final int shape_loading_light = 2131231235;

    public static final int shape_loading_night = 2131231236;

    public static final int shape_login_facebook_bg = 2131231237;

    public static final int shape_login_google_bg = 2131231238;

    public static final int shape_login_line_bg = 2131231239;

    public static final int shape_lottery_bg = 2131231240;

    public static final int shape_lotto_bg = 2131231241;

    public static final int shape_lotto_button_bg = 2131231242;

    public static final int shape_lotto_loading = 2131231243;

    public static final int shape_lotto_read_bg = 2131231244;

    public static final int shape_network_service = 2131231245;

    public static final int shape_notification_read = 2131231246;

    public static final int shape_policy_btn_bg = 2131231247;

    public static final int shape_ppw_recommend = 2131231248;

    public static final int shape_progress_background = 2131231249;

    public static final int shape_progressbar_circle = 2131231250;

    public static final int shape_read_action_rv_false = 2131231251;

    public static final int shape_read_action_rv_true = 2131231252;

    public static final int shape_replymsg = 2131231253;

    public static final int shape_search_history_style = 2131231254;

    public static final int shape_search_hot_bg_night = 2131231255;

    public static final int shape_seekbar_circle = 2131231256;

    public static final int shape_setting_login_top_bg = 2131231257;

    public static final int shape_unread = 2131231258;

    public static final int splash_screen = 2131231259;

    public static final int switch_custom_thumb_off = 2131231260;

    public static final int switch_custom_thumb_on = 2131231261;

    public static final int switch_custom_thumb_selector = 2131231262;

    public static final int switch_custom_track_off = 2131231263;

    public static final int switch_custom_track_on = 2131231264;

    public static final int switch_custom_track_selector = 2131231265;

    public static final int switch_false_thumb_episode = 2131231266;

    public static final int switch_false_track_episode = 2131231267;

    public static final int switch_thumb_episode = 2131231268;

    public static final int switch_track_episode = 2131231269;

    public static final int switch_true_thumb_episode = 2131231270;

    public static final int switch_true_track_episode = 2131231271;
  }

  public static final class id {

    private id() {}

    public static final int aaa = 2131296275;

    public static final int abLayout = 2131296276;

    public static final int abc = 2131296277;

    public static final int ablDetail = 2131296278;

    public static final int action_category_to_detail = 2131296324;

    public static final int action_global_authorFragment = 2131296328;

    public static final int action_global_categoryFragment = 2131296329;

    public static final int action_global_detailFragment = 2131296330;

    public static final int action_global_loginFragment = 2131296331;

    public static final int action_global_readFragment = 2131296332;

    public static final int action_homeFragment_to_newBookFragment = 2131296333;

    public static final int action_homeFragment_to_rankFragment = 2131296334;

    public static final int action_home_to_category = 2131296335;

    public static final int action_home_to_detail = 2131296336;

    public static final int action_home_to_newBookFragment = 2131296337;

    public static final int action_home_to_rankFragment = 2131296338;

    public static final int action_myFragment_to_notificationFragment = 2131296345;

    public static final int action_myFragment_to_userFragment = 2131296346;

    public static final int action_my_to_notificationFragment = 2131296347;

    public static final int action_my_to_userFragment = 2131296348;

    public static final int action_newBookFragment_to_detail = 2131296349;

    public static final int action_rankFragment_to_detail = 2131296350;

    public static final int action_readFragment_to_readCommentFragment = 2131296351;

    public static final int action_searchFragment_to_searchResultFragment = 2131296352;

    public static final int action_searchResultFragment_to_detail = 2131296353;

    public static final int action_search_to_detail = 2131296354;

    public static final int action_search_to_searchResultFragment = 2131296355;

    public static final int action_splashFragment_to_home = 2131296356;

    public static final int adBanner = 2131296360;

    public static final int appCompatImageView = 2131296375;

    public static final int asda = 2131296379;

    public static final int authorFragment = 2131296381;

    public static final int bbb = 2131296389;

    public static final int bookShelfHisFragment = 2131296394;

    public static final int bookshelf = 2131296395;

    public static final int bookshelfFragment = 2131296396;

    public static final int bottom_nav = 2131296398;

    public static final int btnFbLogin = 2131296409;

    public static final int btnGoogleLogin = 2131296410;

    public static final int btnLineLogin = 2131296411;

    public static final int cardview = 2131296419;

    public static final int category = 2131296421;

    public static final int categoryFragment = 2131296422;

    public static final int ccc = 2131296427;

    public static final int cdView = 2131296428;

    public static final int cde = 2131296429;

    public static final int clBanner = 2131296443;

    public static final int clBg = 2131296444;

    public static final int clBookshelf = 2131296445;

    public static final int clBottom = 2131296446;

    public static final int clCategory = 2131296447;

    public static final int clCenter = 2131296448;

    public static final int clContent = 2131296449;

    public static final int clDelete = 2131296450;

    public static final int clExplain = 2131296451;

    public static final int clExplainCenter = 2131296452;

    public static final int clHeader = 2131296453;

    public static final int clHomeTwo = 2131296454;

    public static final int clLaunchBg = 2131296455;

    public static final int clLayout = 2131296456;

    public static final int clListen = 2131296457;

    public static final int clLoading = 2131296458;

    public static final int clNewBook = 2131296459;

    public static final int clNotification = 2131296460;

    public static final int clRank = 2131296461;

    public static final int clReadBg = 2131296462;

    public static final int clResult = 2131296463;

    public static final int clSearchRank = 2131296464;

    public static final int clSetting = 2131296465;

    public static final int clTTT = 2131296466;

    public static final int cvBanner = 2131296505;

    public static final int cvBookshelf = 2131296506;

    public static final int cvCategory = 2131296507;

    public static final int cvHomeTwo = 2131296508;

    public static final int cvNewBook = 2131296509;

    public static final int cvRank = 2131296510;

    public static final int cvSearchRank = 2131296511;

    public static final int cvView = 2131296512;

    public static final int def = 2131296519;

    public static final int detail = 2131296532;

    public static final int detailFragment = 2131296533;

    public static final int edtBookmark = 2131296560;

    public static final int edtComment = 2131296561;

    public static final int edtHashTag = 2131296562;

    public static final int edtMsg = 2131296563;

    public static final int edtNickname = 2131296564;

    public static final int edtSearch = 2131296565;

    public static final int flExplainBookmark = 2131296588;

    public static final int flExplainLeft = 2131296589;

    public static final int flExplainRight = 2131296590;

    public static final int fsBar = 2131296598;

    public static final int fsScroller = 2131296599;

    public static final int guid_20 = 2131296610;

    public static final int guid_25 = 2131296611;

    public static final int guid_50 = 2131296612;

    public static final int guid_75 = 2131296613;

    public static final int guid_80 = 2131296614;

    public static final int guid_hor15 = 2131296615;

    public static final int guid_hor95 = 2131296616;

    public static final int guid_ver_45 = 2131296617;

    public static final int guideline = 2131296618;

    public static final int guideline2 = 2131296619;

    public static final int guideline3 = 2131296620;

    public static final int guideline4 = 2131296621;

    public static final int guideline5 = 2131296622;

    public static final int guideline6 = 2131296623;

    public static final int guideline7 = 2131296624;

    public static final int guideline8 = 2131296625;

    public static final int guideline9 = 2131296626;

    public static final int home = 2131296631;

    public static final int homeFragment = 2131296633;

    public static final int imgBtn = 2131296646;

    public static final int imgClose = 2131296647;

    public static final int imgComment = 2131296648;

    public static final int imgDelete = 2131296649;

    public static final int imgHot = 2131296650;

    public static final int imgIcon = 2131296651;

    public static final int imgLine = 2131296652;

    public static final int imgLoading = 2131296653;

    public static final int imgSearch = 2131296654;

    public static final int imgTip = 2131296655;

    public static final int img_Icon = 2131296656;

    public static final int img_icon = 2131296657;

    public static final int inner_recyclerview = 2131296663;

    public static final int ivAnnouncementImg = 2131296670;

    public static final int ivBack = 2131296671;

    public static final int ivBookmark = 2131296672;

    public static final int ivCancel = 2131296673;

    public static final int ivCheckbox = 2131296674;

    public static final int ivChoose = 2131296675;

    public static final int ivClick = 2131296676;

    public static final int ivClose = 2131296677;

    public static final int ivCollect = 2131296678;

    public static final int ivColor = 2131296679;

    public static final int ivComeback = 2131296680;

    public static final int ivEmpty = 2131296681;

    public static final int ivErrorImg = 2131296682;

    public static final int ivExplain = 2131296683;

    public static final int ivFilter = 2131296684;

    public static final int ivFire = 2131296685;

    public static final int ivFull = 2131296686;

    public static final int ivHead = 2131296687;

    public static final int ivIcon = 2131296688;

    public static final int ivImage = 2131296689;

    public static final int ivImageBg = 2131296690;

    public static final int ivImageBlackBg = 2131296691;

    public static final int ivLike = 2131296692;

    public static final int ivLoading = 2131296693;

    public static final int ivLogoByLogin = 2131296694;

    public static final int ivNext = 2131296695;

    public static final int ivPitchMinus = 2131296696;

    public static final int ivPitchPlus = 2131296697;

    public static final int ivPlay = 2131296698;

    public static final int ivRank = 2131296699;

    public static final int ivRemove = 2131296700;

    public static final int ivReport = 2131296701;

    public static final int ivSearch = 2131296702;

    public static final int ivShare = 2131296703;

    public static final int ivSpeechRateMinus = 2131296704;

    public static final int ivSpeechRatePlus = 2131296705;

    public static final int ivSun = 2131296706;

    public static final int ivThumbnail = 2131296707;

    public static final int ivTip = 2131296708;

    public static final int ivToggle = 2131296709;

    public static final int ivUser = 2131296710;

    public static final int linearLayout = 2131296723;

    public static final int llLaunch = 2131296727;

    public static final int llLayout = 2131296728;

    public static final int llModel = 2131296729;

    public static final int llNight = 2131296730;

    public static final int llPushMessage = 2131296731;

    public static final int llSort = 2131296732;

    public static final int llSubscribeReceive = 2131296733;

    public static final int llSubscribed = 2131296734;

    public static final int load_more_load_complete_view = 2131296735;

    public static final int load_more_load_end_view = 2131296736;

    public static final int load_more_load_fail_view = 2131296737;

    public static final int load_more_loading_view = 2131296738;

    public static final int loading_progress = 2131296739;

    public static final int loading_text = 2131296740;

    public static final int login = 2131296742;

    public static final int loginFragment = 2131296743;

    public static final int main_navigation = 2131296746;

    public static final int mmm = 2131296779;

    public static final int mmmm = 2131296780;

    public static final int my = 2131296812;

    public static final int myFragment = 2131296813;

    public static final int nav_graph = 2131296818;

    public static final int nested_main_navigation_host = 2131296827;

    public static final int newBookFragment = 2131296832;

    public static final int notificationFragment = 2131296838;

    public static final int pbInit = 2131296862;

    public static final int rankFragment = 2131296875;

    public static final int read = 2131296877;

    public static final int readCommentFragment = 2131296878;

    public static final int readFragment = 2131296879;

    public static final int read_drawer = 2131296880;

    public static final int read_rvSection = 2131296881;

    public static final int read_side = 2131296882;

    public static final int rvAuthor = 2131296896;

    public static final int rvAuto = 2131296897;

    public static final int rvBookmark = 2131296898;

    public static final int rvBookshelf = 2131296899;

    public static final int rvCategory = 2131296900;

    public static final int rvComment = 2131296901;

    public static final int rvEpisode = 2131296902;

    public static final int rvFavorite = 2131296903;

    public static final int rvFilter = 2131296904;

    public static final int rvFilterSub = 2131296905;

    public static final int rvHashTag = 2131296906;

    public static final int rvHashTagMulti = 2131296907;

    public static final int rvHorizontal = 2131296908;

    public static final int rvInterest = 2131296909;

    public static final int rvMain = 2131296910;

    public static final int rvMy = 2131296911;

    public static final int rvNewBook = 2131296912;

    public static final int rvNotification = 2131296913;

    public static final int rvRank = 2131296914;

    public static final int rvRead = 2131296915;

    public static final int rvReadBg = 2131296916;

    public static final int rvRelative = 2131296917;

    public static final int rvReport = 2131296918;

    public static final int rvSearchRank = 2131296919;

    public static final int rvSearchResult = 2131296920;

    public static final int rvSuggest = 2131296921;

    public static final int rvSummary = 2131296922;

    public static final int sbFontSize = 2131296926;

    public static final int sbPage = 2131296927;

    public static final int sbPitch = 2131296928;

    public static final int sbSpeechRate = 2131296929;

    public static final int search = 2131296937;

    public static final int searchFragment = 2131296938;

    public static final int searchResultFragment = 2131296941;

    public static final int splashFragment = 2131296995;

    public static final int stSort = 2131297005;

    public static final int switchToggle = 2131297019;

    public static final int tbBookshelf = 2131297035;

    public static final int tbDetail = 2131297036;

    public static final int tbFirst = 2131297037;

    public static final int tbSecond = 2131297038;

    public static final int tlCategory = 2131297062;

    public static final int tlDetail = 2131297063;

    public static final int tlDrawer = 2131297064;

    public static final int toolbarDetail = 2131297067;

    public static final int toolbarSearch = 2131297068;

    public static final int toolbarSetting = 2131297069;

    public static final int toolbar_author = 2131297070;

    public static final int toolbar_back = 2131297071;

    public static final int toolbar_book = 2131297072;

    public static final int toolbar_bookshelf = 2131297073;

    public static final int toolbar_category = 2131297074;

    public static final int toolbar_comment = 2131297075;

    public static final int toolbar_detail = 2131297076;

    public static final int toolbar_main = 2131297077;

    public static final int toolbar_my = 2131297078;

    public static final int ttt = 2131297090;

    public static final int tvAdd = 2131297091;

    public static final int tvAddCount = 2131297092;

    public static final int tvAllRead = 2131297093;

    public static final int tvAnnounce = 2131297094;

    public static final int tvAnnounceTitle = 2131297095;

    public static final int tvAuthor = 2131297096;

    public static final int tvBack = 2131297097;

    public static final int tvBattery = 2131297098;

    public static final int tvBlock = 2131297099;

    public static final int tvBody = 2131297100;

    public static final int tvBookTitle = 2131297101;

    public static final int tvBookmark = 2131297102;

    public static final int tvBookmarkAdd = 2131297103;

    public static final int tvBottomLeft = 2131297104;

    public static final int tvBottomMiddle = 2131297105;

    public static final int tvCancel = 2131297106;

    public static final int tvCategory = 2131297107;

    public static final int tvChapter = 2131297108;

    public static final int tvChapterName = 2131297109;

    public static final int tvCollect = 2131297110;

    public static final int tvCollection = 2131297111;

    public static final int tvComment = 2131297112;

    public static final int tvContactCustomerService = 2131297113;

    public static final int tvContactCustomerServiceTip = 2131297114;

    public static final int tvContent = 2131297115;

    public static final int tvContinueRead = 2131297116;

    public static final int tvCount = 2131297117;

    public static final int tvCurChapterName = 2131297118;

    public static final int tvCurrent = 2131297119;

    public static final int tvDate = 2131297120;

    public static final int tvDelete = 2131297121;

    public static final int tvDescription = 2131297122;

    public static final int tvDiscord = 2131297123;

    public static final int tvEdit = 2131297124;

    public static final int tvEmail = 2131297125;

    public static final int tvEmpty = 2131297126;

    public static final int tvEpisode = 2131297127;

    public static final int tvFavorite = 2131297128;

    public static final int tvFinish = 2131297129;

    public static final int tvFinished = 2131297130;

    public static final int tvFontDefault = 2131297131;

    public static final int tvGo = 2131297132;

    public static final int tvHashTag = 2131297133;

    public static final int tvHashTagTip = 2131297134;

    public static final int tvHorizontal = 2131297135;

    public static final int tvHostSearchName = 2131297136;

    public static final int tvKey = 2131297137;

    public static final int tvLikeCount = 2131297138;

    public static final int tvListen = 2131297139;

    public static final int tvLoadingTop = 2131297140;

    public static final int tvLogin = 2131297141;

    public static final int tvLoginContent = 2131297142;

    public static final int tvLoginTitle = 2131297143;

    public static final int tvLogout = 2131297144;

    public static final int tvLottery = 2131297145;

    public static final int tvMessage = 2131297146;

    public static final int tvMore = 2131297147;

    public static final int tvMsg = 2131297148;

    public static final int tvMsg2 = 2131297149;

    public static final int tvName = 2131297150;

    public static final int tvNew = 2131297151;

    public static final int tvNewsChapter = 2131297152;

    public static final int tvNext = 2131297153;

    public static final int tvNextChapter = 2131297154;

    public static final int tvNickName = 2131297155;

    public static final int tvNote = 2131297156;

    public static final int tvNotification = 2131297157;

    public static final int tvNotificationTitle = 2131297158;

    public static final int tvNotifictionTip = 2131297159;

    public static final int tvOk = 2131297160;

    public static final int tvPagePosition = 2131297161;

    public static final int tvPageView = 2131297162;

    public static final int tvParagraph = 2131297163;

    public static final int tvPersonAccount = 2131297164;

    public static final int tvPitch = 2131297165;

    public static final int tvPolicyNovel = 2131297166;

    public static final int tvPolicyThird = 2131297167;

    public static final int tvPolicyUser = 2131297168;

    public static final int tvPositive = 2131297169;

    public static final int tvPreChapter = 2131297170;

    public static final int tvPrivacy = 2131297171;

    public static final int tvQA = 2131297172;

    public static final int tvRank = 2131297173;

    public static final int tvRead = 2131297174;

    public static final int tvReadMode = 2131297175;

    public static final int tvReply = 2131297176;

    public static final int tvReplyMsg = 2131297177;

    public static final int tvReplyTip = 2131297178;

    public static final int tvReport = 2131297179;

    public static final int tvReportCancel = 2131297180;

    public static final int tvReportOk = 2131297181;

    public static final int tvReportTitle = 2131297182;

    public static final int tvRetry = 2131297183;

    public static final int tvReverse = 2131297184;

    public static final int tvSearch = 2131297185;

    public static final int tvSend = 2131297186;

    public static final int tvService = 2131297187;

    public static final int tvSetting = 2131297188;

    public static final int tvSex = 2131297189;

    public static final int tvSex_boy = 2131297190;

    public static final int tvSex_girl = 2131297191;

    public static final int tvShareApp = 2131297192;

    public static final int tvShowPg = 2131297193;

    public static final int tvSpeechRate = 2131297194;

    public static final int tvSubscribeNovel = 2131297195;

    public static final int tvSubscribeTip = 2131297196;

    public static final int tvTime = 2131297197;

    public static final int tvTip = 2131297198;

    public static final int tvTip2 = 2131297199;

    public static final int tvTip3 = 2131297200;

    public static final int tvTitle = 2131297201;

    public static final int tvTitleListen = 2131297202;

    public static final int tvTitlePolicy = 2131297203;

    public static final int tvTitleTip = 2131297204;

    public static final int tvToolbarTitle = 2131297205;

    public static final int tvTotalChapter = 2131297206;

    public static final int tvUnRead = 2131297207;

    public static final int tvUpdate = 2131297208;

    public static final int tvUser = 2131297209;

    public static final int tvVersion = 2131297210;

    public static final int tvVersionName = 2131297211;

    public static final int tvVertical = 2131297212;

    public static final int tvView = 2131297213;

    public static final int tvViewPage = 2131297214;

    public static final int tv_prompt = 2131297215;

    public static final int userFragment = 2131297222;

    public static final int view = 2131297224;

    public static final int view2 = 2131297225;

    public static final int view_bottom_line = 2131297227;

    public static final int view_comment_action = 2131297228;

    public static final int view_comment_edit = 2131297229;

    public static final int view_loading = 2131297230;

    public static final int view_login = 2131297231;

    public static final int view_read_action = 2131297233;

    public static final int vpBookshelf = 2131297241;

    public static final int vpDetail = 2131297242;

    public static final int vpLogoMain = 2131297243;

    public static final int vpPage = 2131297244;

    public static final int vvv = 2131297245;

    public static final int wbRecommend = 2131297246;

    public static final int xxx = 2131297259;

    public static final int yyy = 2131297260;

    public static final int zxc = 2131297261;

    public static final int zzz = 2131297262;

    public static final int zzzz = 2131297263;
  }

  public static final class layout {

    private layout() {}

    public static final int activity_detail = 2131492893;

    public static final int activity_launch = 2131492894;

    public static final int activity_main = 2131492895;

    public static final int dialog_announce_fullimg = 2131492922;

    public static final int dialog_announce_img_update = 2131492923;

    public static final int dialog_announce_maintain = 2131492924;

    public static final int dialog_announce_update = 2131492925;

    public static final int dialog_bookmark = 2131492926;

    public static final int dialog_bookmark_add = 2131492927;

    public static final int dialog_bookmark_delete = 2131492928;

    public static final int dialog_bookmark_max = 2131492929;

    public static final int dialog_comment_nickname = 2131492930;

    public static final int dialog_comment_report = 2131492931;

    public static final int dialog_delete = 2131492932;

    public static final int dialog_hashtag = 2131492933;

    public static final int dialog_image_update = 2131492934;

    public static final int dialog_login = 2131492935;

    public static final int dialog_lotto = 2131492936;

    public static final int dialog_network_error = 2131492937;

    public static final int dialog_nickname = 2131492938;

    public static final int dialog_notification = 2131492939;

    public static final int dialog_policy = 2131492940;

    public static final int dialog_read_recommend = 2131492941;

    public static final int dialog_read_report = 2131492942;

    public static final int dialog_report = 2131492943;

    public static final int dialog_service_error = 2131492945;

    public static final int fragment_author = 2131492946;

    public static final int fragment_bookmark = 2131492947;

    public static final int fragment_bookshelf = 2131492948;

    public static final int fragment_bookshelf_favorite = 2131492949;

    public static final int fragment_bookshelf_history = 2131492950;

    public static final int fragment_bookshelf_notification = 2131492951;

    public static final int fragment_category = 2131492952;

    public static final int fragment_category_sub = 2131492953;

    public static final int fragment_comment = 2131492954;

    public static final int fragment_description = 2131492955;

    public static final int fragment_detail = 2131492956;

    public static final int fragment_detail_comment = 2131492957;

    public static final int fragment_detail_episode = 2131492958;

    public static final int fragment_detail_summary = 2131492959;

    public static final int fragment_episode = 2131492960;

    public static final int fragment_home = 2131492961;

    public static final int fragment_login = 2131492962;

    public static final int fragment_my = 2131492963;

    public static final int fragment_new_book = 2131492964;

    public static final int fragment_notification = 2131492965;

    public static final int fragment_rank = 2131492966;

    public static final int fragment_read = 2131492967;

    public static final int fragment_read_bookmark = 2131492968;

    public static final int fragment_read_catalog = 2131492969;

    public static final int fragment_read_comment = 2131492970;

    public static final int fragment_search = 2131492971;

    public static final int fragment_search_rank = 2131492972;

    public static final int fragment_search_result = 2131492973;

    public static final int fragment_setting = 2131492974;

    public static final int fragment_user = 2131492975;

    public static final int item_activity_notification = 2131492976;

    public static final int item_announce = 2131492977;

    public static final int item_author = 2131492978;

    public static final int item_background_color = 2131492979;

    public static final int item_banner = 2131492980;

    public static final int item_bookmark = 2131492981;

    public static final int item_bookshelf = 2131492982;

    public static final int item_bookshelf_notification = 2131492983;

    public static final int item_category = 2131492984;

    public static final int item_category_rank_list2 = 2131492985;

    public static final int item_chapterwidget = 2131492986;

    public static final int item_comment = 2131492987;

    public static final int item_comment_empty = 2131492988;

    public static final int item_comment_header = 2131492989;

    public static final int item_data_empty = 2131492990;

    public static final int item_detail_hashtag = 2131492991;

    public static final int item_detail_summary_head = 2131492992;

    public static final int item_episode = 2131492993;

    public static final int item_episode_content = 2131492994;

    public static final int item_episode_title = 2131492995;

    public static final int item_hashtag = 2131492996;

    public static final int item_hashtag_add = 2131492997;

    public static final int item_hashtag_auto = 2131492998;

    public static final int item_hashtag_multi_content = 2131492999;

    public static final int item_hashtag_title = 2131493000;

    public static final int item_horizontal_inner = 2131493001;

    public static final int item_interest_title = 2131493002;

    public static final int item_main_horizontal = 2131493003;

    public static final int item_main_vertical = 2131493004;

    public static final int item_my_next = 2131493005;

    public static final int item_my_none = 2131493006;

    public static final int item_my_space = 2131493007;

    public static final int item_my_toggle = 2131493008;

    public static final int item_my_version = 2131493009;

    public static final int item_new_book = 2131493010;

    public static final int item_notification = 2131493011;

    public static final int item_rank = 2131493012;

    public static final int item_read_admob = 2131493013;

    public static final int item_read_content = 2131493014;

    public static final int item_read_report = 2131493015;

    public static final int item_relative_inner_item = 2131493016;

    public static final int item_relative_recyclerview = 2131493017;

    public static final int item_relative_title = 2131493018;

    public static final int item_report = 2131493019;

    public static final int item_search_auto = 2131493020;

    public static final int item_search_filter = 2131493021;

    public static final int item_search_filter_sub = 2131493022;

    public static final int item_search_history = 2131493023;

    public static final int item_search_hotsearch = 2131493024;

    public static final int item_search_interest_recyclerview = 2131493025;

    public static final int item_search_interset = 2131493026;

    public static final int item_search_rank_his = 2131493027;

    public static final int item_search_rank_hot = 2131493028;

    public static final int item_search_rank_suggest = 2131493029;

    public static final int item_search_rank_title = 2131493030;

    public static final int item_search_result = 2131493031;

    public static final int item_search_title = 2131493032;

    public static final int item_subscribe = 2131493033;

    public static final int item_vertical_inner = 2131493034;

    public static final int novel_fragment_read_explain = 2131493110;

    public static final int toolbar_author = 2131493118;

    public static final int toolbar_back = 2131493119;

    public static final int toolbar_bookshelf = 2131493120;

    public static final int toolbar_category = 2131493121;

    public static final int toolbar_comment = 2131493122;

    public static final int toolbar_detail = 2131493123;

    public static final int toolbar_main = 2131493124;

    public static final int toolbar_my = 2131493125;

    public static final int toolbar_new_book = 2131493126;

    public static final int toolbar_notification = 2131493127;

    public static final int toolbar_rank = 2131493128;

    public static final int toolbar_search = 2131493129;

    public static final int view_comment_action = 2131493130;

    public static final int view_comment_edit = 2131493131;

    public static final int view_loading = 2131493132;

    public static final int view_loadmore_search = 2131493133;

    public static final int view_login = 2131493134;

    public static final int view_main_header = 2131493135;

    public static final int view_read_action = 2131493136;
  }

  public static final class menu {

    private menu() {}

    public static final int menu_bottom_nav = 2131623936;
  }

  public static final class mipmap {

    private mipmap() {}

    public static final int ic_main = 2131689472;
  }

  public static final class navigation {

    private navigation() {}

    public static final int bookshelf = 2131755008;

    public static final int category = 2131755009;

    public static final int detail = 2131755010;

    public static final int home = 2131755011;

    public static final int login = 2131755012;

    public static final int main_navigation = 2131755013;

    public static final int my = 2131755014;

    public static final int nav_graph = 2131755015;

    public static final int read = 2131755016;

    public static final int search = 2131755017;
  }

  public static final class raw {

    private raw() {}

    public static final int cat = 2131886080;

    public static final int cat2 = 2131886081;

    public static final int cat3 = 2131886082;
  }

  public static final class string {

    private string() {}

    public static final int Infringe_on_my_rights = 2131951616;

    public static final int account_email = 2131951644;

    public static final int account_image = 2131951645;

    public static final int account_logout = 2131951646;

    public static final int account_name = 2131951647;

    public static final int account_nickname = 2131951648;

    public static final int addFavorite = 2131951649;

    public static final int addSubscribe = 2131951650;

    public static final int app_name = 2131951652;

    public static final int application_id = 2131951654;

    public static final int banner_ad_unit_id = 2131951655;

    public static final int black_cat = 2131951656;

    public static final int bookmark_sort_chapter = 2131951657;

    public static final int bookmark_sort_time = 2131951658;

    public static final int bookshelf_cover = 2131951659;

    public static final int bookshelf_cover_false = 2131951660;

    public static final int bookshelf_favorite = 2131951661;

    public static final int bookshelf_history = 2131951662;

    public static final int bookshelf_notifitcation = 2131951663;

    public static final int bookshelf_title = 2131951664;

    public static final int bookshelf_toolbar_edit = 2131951665;

    public static final int brightness_minus = 2131951672;

    public static final int brightness_plus = 2131951673;

    public static final int chapter = 2131951679;

    public static final int chapter_content_does_not_match = 2131951680;

    public static final int chapter_content_empty = 2131951681;

    public static final int clear_all = 2131951685;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951690;

    public static final int come_back = 2131951714;

    public static final int countFavorite = 2131951737;

    public static final int dailog_hashtag_hint = 2131951738;

    public static final int default_notification_channel_id = 2131951740;

    public static final int default_value = 2131951742;

    public static final int default_web_client_id = 2131951743;

    public static final int detail_description_empty = 2131951744;

    public static final int dialog_announce_know = 2131951746;

    public static final int dialog_announce_msg = 2131951747;

    public static final int dialog_announce_title = 2131951748;

    public static final int dialog_block_msg = 2131951749;

    public static final int dialog_bookmark_count_max = 2131951750;

    public static final int dialog_bookmark_delete_msg = 2131951751;

    public static final int dialog_bookmark_delete_title = 2131951752;

    public static final int dialog_bookmark_hint = 2131951753;

    public static final int dialog_bookmark_length_max = 2131951754;

    public static final int dialog_bookmark_title = 2131951755;

    public static final int dialog_btn_know = 2131951756;

    public static final int dialog_btn_update = 2131951757;

    public static final int dialog_cancel = 2131951758;

    public static final int dialog_current = 2131951759;

    public static final int dialog_delete_msg = 2131951760;

    public static final int dialog_delete_title = 2131951761;

    public static final int dialog_error_msg = 2131951762;

    public static final int dialog_hashtag_add = 2131951763;

    public static final int dialog_hashtag_title = 2131951764;

    public static final int dialog_hashtag_title2 = 2131951765;

    public static final int dialog_login_btn_cancel = 2131951766;

    public static final int dialog_login_btn_go = 2131951767;

    public static final int dialog_login_msg = 2131951768;

    public static final int dialog_login_title = 2131951769;

    public static final int dialog_login_type_title = 2131951770;

    public static final int dialog_lotto_next = 2131951771;

    public static final int dialog_lotto_read = 2131951772;

    public static final int dialog_msg_internet = 2131951773;

    public static final int dialog_network_error_msg = 2131951774;

    public static final int dialog_network_msg = 2131951775;

    public static final int dialog_network_service = 2131951776;

    public static final int dialog_network_title = 2131951777;

    public static final int dialog_nickname_empty = 2131951778;

    public static final int dialog_nickname_hint = 2131951779;

    public static final int dialog_nickname_length = 2131951780;

    public static final int dialog_nickname_title = 2131951781;

    public static final int dialog_notification_title = 2131951782;

    public static final int dialog_permission_record_msg = 2131951783;

    public static final int dialog_permission_record_title = 2131951784;

    public static final int dialog_policy_cancel = 2131951785;

    public static final int dialog_policy_current = 2131951786;

    public static final int dialog_policy_msg = 2131951787;

    public static final int dialog_policy_msg2 = 2131951788;

    public static final int dialog_policy_novel = 2131951789;

    public static final int dialog_policy_third = 2131951790;

    public static final int dialog_policy_title = 2131951791;

    public static final int dialog_policy_user = 2131951792;

    public static final int dialog_recommend_cancel = 2131951793;

    public static final int dialog_recommend_support = 2131951794;

    public static final int dialog_recommend_title = 2131951795;

    public static final int dialog_report = 2131951796;

    public static final int dialog_report_ps = 2131951797;

    public static final int dialog_report_tip = 2131951798;

    public static final int dialog_retry = 2131951799;

    public static final int dialog_send_email = 2131951800;

    public static final int dialog_service_btn_retry = 2131951801;

    public static final int dialog_title_internet = 2131951802;

    public static final int dialog_unblock_msg = 2131951803;

    public static final int dialog_update_strong_msg = 2131951804;

    public static final int dialog_update_title = 2131951805;

    public static final int dialog_update_weak_msg = 2131951806;

    public static final int error_load = 2131951810;

    public static final int error_message = 2131951811;

    public static final int evaluation_edit_text_hint = 2131951812;

    public static final int evaluation_message = 2131951813;

    public static final int example_left = 2131951814;

    public static final int example_middle = 2131951815;

    public static final int example_right = 2131951816;

    public static final int exit = 2131951817;

    public static final int facebook_app_id = 2131951822;

    public static final int facebook_client_token = 2131951823;

    public static final int fb_login_protocol_scheme = 2131951827;

    public static final int feedback = 2131951829;

    public static final int firebase_database_url = 2131951830;

    public static final int flashback = 2131951831;

    public static final int font_minus = 2131951832;

    public static final int font_plus = 2131951833;

    public static final int fragment_description_update = 2131951834;

    public static final int gcm_defaultSenderId = 2131951835;

    public static final int google_api_key = 2131951836;

    public static final int google_app_id = 2131951837;

    public static final int google_crash_reporting_api_key = 2131951838;

    public static final int google_storage_bucket = 2131951839;

    public static final int hasFavorite = 2131951840;

    public static final int hashtag_other_empty = 2131951841;

    public static final int hashtag_title = 2131951842;

    public static final int hashtag_title_other = 2131951843;

    public static final int hashtag_title_user = 2131951844;

    public static final int hashtah_user_empty = 2131951845;

    public static final int history_search = 2131951847;

    public static final int horizontal = 2131951848;

    public static final int incomplete_chapter_content = 2131951851;

    public static final int item_bookshelf_last_read = 2131951853;

    public static final int item_bookshelf_new_chapter = 2131951854;

    public static final int item_bookshelf_read_false = 2131951855;

    public static final int item_comment_delete = 2131951856;

    public static final int item_comment_empty = 2131951857;

    public static final int item_comment_header = 2131951858;

    public static final int item_comment_tip = 2131951859;

    public static final int item_home_more = 2131951860;

    public static final int item_my_account = 2131951861;

    public static final int item_my_announce = 2131951862;

    public static final int item_my_announce_list = 2131951863;

    public static final int item_my_discord = 2131951864;

    public static final int item_my_notification_list = 2131951865;

    public static final int item_my_notification_mode = 2131951866;

    public static final int item_my_policy = 2131951867;

    public static final int item_my_qa = 2131951868;

    public static final int item_my_read_mode = 2131951869;

    public static final int item_my_service = 2131951870;

    public static final int item_my_share = 2131951871;

    public static final int item_my_theme_mode = 2131951872;

    public static final int item_my_version = 2131951873;

    public static final int item_read_admob_tip = 2131951874;

    public static final int item_search_interest_title = 2131951875;

    public static final int launch_welcome = 2131951877;

    public static final int login_btn_facebook = 2131951878;

    public static final int login_btn_google = 2131951879;

    public static final int login_btn_line = 2131951880;

    public static final int login_cancel = 2131951881;

    public static final int login_content = 2131951882;

    public static final int login_fail = 2131951883;

    public static final int login_loading = 2131951884;

    public static final int login_ok = 2131951885;

    public static final int login_success = 2131951886;

    public static final int login_title = 2131951887;

    public static final int login_title_policy = 2131951888;

    public static final int logout_fail = 2131951889;

    public static final int logout_success = 2131951890;

    public static final int main_header_category = 2131951906;

    public static final int main_header_lottery = 2131951907;

    public static final int main_header_new = 2131951908;

    public static final int main_header_rank = 2131951909;

    public static final int menu_bottom_title_bookshelf = 2131951932;

    public static final int menu_bottom_title_category = 2131951933;

    public static final int menu_bottom_title_home = 2131951934;

    public static final int menu_bottom_title_my = 2131951935;

    public static final int menu_bottom_title_search = 2131951936;

    public static final int next_chapter = 2131952006;

    public static final int not_more_data = 2131952007;

    public static final int notification_announce_read = 2131952009;

    public static final int notification_list_tip = 2131952010;

    public static final int notification_toggle_tip = 2131952011;

    public static final int on_loading = 2131952024;

    public static final int please_give_evaluation = 2131952044;

    public static final int pop_delete_delete = 2131952045;

    public static final int pop_delete_select_all = 2131952046;

    public static final int pop_delete_select_all_false = 2131952047;

    public static final int pornography = 2131952048;

    public static final int positive = 2131952049;

    public static final int pre_chapter = 2131952050;

    public static final int privacy_policy = 2131952051;

    public static final int project_id = 2131952052;

    public static final int read_mode = 2131952055;

    public static final int read_setting_background_title = 2131952056;

    public static final int read_setting_bookmark = 2131952057;

    public static final int read_setting_catalog = 2131952058;

    public static final int read_setting_listen = 2131952059;

    public static final int read_setting_listen_pitch = 2131952060;

    public static final int read_setting_listen_speech = 2131952061;

    public static final int read_setting_listen_title = 2131952062;

    public static final int read_setting_mode_false = 2131952063;

    public static final int read_setting_mode_true = 2131952064;

    public static final int read_setting_report = 2131952065;

    public static final int read_setting_sex = 2131952066;

    public static final int read_setting_sex_female = 2131952067;

    public static final int read_setting_sex_man = 2131952068;

    public static final int read_setting_tool = 2131952069;

    public static final int reciprocation = 2131952070;

    public static final int refuse = 2131952071;

    public static final int removeSubscribe = 2131952072;

    public static final int report = 2131952073;

    public static final int report_novel = 2131952074;

    public static final int report_ppw = 2131952075;

    public static final int retry = 2131952076;

    public static final int search_edit_empty = 2131952084;

    public static final int search_filter_category = 2131952085;

    public static final int search_filter_date = 2131952086;

    public static final int search_filter_sort = 2131952087;

    public static final int search_filter_status = 2131952088;

    public static final int search_not_data = 2131952093;

    public static final int search_rank_history = 2131952094;

    public static final int search_rank_recommend = 2131952095;

    public static final int search_rank_titel_hot = 2131952096;

    public static final int search_toolbar_edt_empty = 2131952097;

    public static final int send_out = 2131952106;

    public static final int setting_announce = 2131952107;

    public static final int setting_discord = 2131952108;

    public static final int setting_info = 2131952109;

    public static final int setting_night_mode = 2131952110;

    public static final int setting_notification_announce = 2131952111;

    public static final int setting_notification_novel = 2131952112;

    public static final int setting_novel_list = 2131952113;

    public static final int setting_qa = 2131952114;

    public static final int setting_read_mode = 2131952115;

    public static final int setting_service = 2131952116;

    public static final int setting_share = 2131952117;

    public static final int setting_share_body = 2131952118;

    public static final int setting_share_content = 2131952119;

    public static final int setting_share_subject = 2131952120;

    public static final int setting_test_off = 2131952121;

    public static final int setting_test_on = 2131952122;

    public static final int setting_version_current = 2131952123;

    public static final int setting_version_now = 2131952124;

    public static final int setting_version_toast_cur = 2131952125;

    public static final int share = 2131952126;

    public static final int subscribe_toolbar = 2131952176;

    public static final int system_settings = 2131952178;

    public static final int time_days_ago = 2131952181;

    public static final int time_hours_ago = 2131952182;

    public static final int time_just_recently = 2131952183;

    public static final int time_minutes_ago = 2131952184;

    public static final int time_months_ago = 2131952185;

    public static final int time_years_ago = 2131952186;

    public static final int title_dashboard = 2131952187;

    public static final int title_home = 2131952188;

    public static final int title_notifications = 2131952189;

    public static final int title_notifications2 = 2131952190;

    public static final int title_notifications3 = 2131952191;

    public static final int toast_login_error = 2131952192;

    public static final int toast_login_success = 2131952193;

    public static final int toast_logout_error = 2131952194;

    public static final int toast_logout_success = 2131952195;

    public static final int toast_nickname_fail = 2131952196;

    public static final int toolbar_author = 2131952197;

    public static final int toolbar_bookshelf = 2131952198;

    public static final int toolbar_home_read = 2131952199;

    public static final int toolbar_login = 2131952200;

    public static final int toolbar_new_book = 2131952201;

    public static final int toolbar_rank = 2131952202;

    public static final int toolbar_search = 2131952203;

    public static final int toolbar_user = 2131952204;

    public static final int total = 2131952205;

    public static final int translation_issue = 2131952206;

    public static final int upper_and_lower_chapters_are_linked_incorrectly = 2131952207;

    public static final int vertical = 2131952208;

    public static final int view_comment_action_block = 2131952209;

    public static final int view_comment_action_delete = 2131952210;

    public static final int view_comment_action_reply = 2131952211;

    public static final int view_comment_action_report = 2131952212;

    public static final int view_comment_hint = 2131952213;

    public static final int view_comment_send = 2131952214;

    public static final int viewpage = 2131952215;

    public static final int violent_or_disgusting_content = 2131952216;

    public static final int what_search = 2131952218;

    public static final int zh_cn = 2131952219;

    public static final int zh_tw = 2131952220;
  }

  public static final class style {

    private style() {}

    public static final int ActivityAnimation = 2132017152;

    public static final int AlertDialogRead = 2132017155;

    public static final int CustomAlertDialog = 2132017443;

    public static final int FullAlertDialog = 2132017448;

    public static final int LotteryDialog = 2132017451;

    public static final int Theme_NewNovel = 2132017805;
  }

  public static final class xml {

    private xml() {}

    public static final int network_security_config = 2132148226;

    public static final int remote_config_defaults = 2132148227;
  }
}
