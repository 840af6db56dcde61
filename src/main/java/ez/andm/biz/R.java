package ez.andm.biz;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903254;
        public static final int fontProviderAuthority = 2130903256;
        public static final int fontProviderCerts = 2130903257;
        public static final int fontProviderFetchStrategy = 2130903258;
        public static final int fontProviderFetchTimeout = 2130903259;
        public static final int fontProviderPackage = 2130903260;
        public static final int fontProviderQuery = 2130903261;
        public static final int fontStyle = 2130903262;
        public static final int fontWeight = 2130903264;
        public static final int mcv_arrowColor = 2130903346;
        public static final int mcv_dateTextAppearance = 2130903347;
        public static final int mcv_firstDayOfWeek = 2130903348;
        public static final int mcv_headerTextAppearance = 2130903349;
        public static final int mcv_leftArrowMask = 2130903350;
        public static final int mcv_monthLabels = 2130903351;
        public static final int mcv_rightArrowMask = 2130903352;
        public static final int mcv_selectionColor = 2130903353;
        public static final int mcv_showOtherDates = 2130903354;
        public static final int mcv_tileSize = 2130903355;
        public static final int mcv_weekDayLabels = 2130903356;
        public static final int mcv_weekDayTextAppearance = 2130903357;
        public static final int ms_arrow_tint = 2130903360;
        public static final int ms_background_color = 2130903361;
        public static final int ms_background_selector = 2130903362;
        public static final int ms_dropdown_height = 2130903363;
        public static final int ms_dropdown_max_height = 2130903364;
        public static final int ms_dropdown_padding_left_text = 2130903365;
        public static final int ms_hide_arrow = 2130903366;
        public static final int ms_hint = 2130903367;
        public static final int ms_hint_color = 2130903368;
        public static final int ms_text_color = 2130903369;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034279;
        public static final int notification_icon_bg_color = 2131034280;
        public static final int notification_material_background_media_default_color = 2131034281;
        public static final int primary_text_default_material_dark = 2131034293;
        public static final int ripple_material_light = 2131034299;
        public static final int secondary_text_default_material_dark = 2131034300;
        public static final int secondary_text_default_material_light = 2131034301;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099762;
        public static final int compat_button_inset_vertical_material = 2131099763;
        public static final int compat_button_padding_horizontal_material = 2131099764;
        public static final int compat_button_padding_vertical_material = 2131099765;
        public static final int compat_control_corner_material = 2131099766;
        public static final int ms__item_height = 2131099872;
        public static final int ms__padding_left = 2131099873;
        public static final int ms__padding_top = 2131099874;
        public static final int ms__popup_padding_left = 2131099875;
        public static final int ms__popup_padding_top = 2131099876;
        public static final int notification_action_icon_size = 2131099929;
        public static final int notification_action_text_size = 2131099930;
        public static final int notification_big_circle_margin = 2131099931;
        public static final int notification_content_margin_start = 2131099932;
        public static final int notification_large_icon_height = 2131099933;
        public static final int notification_large_icon_width = 2131099934;
        public static final int notification_main_column_padding_top = 2131099935;
        public static final int notification_media_narrow_margin = 2131099936;
        public static final int notification_right_icon_size = 2131099937;
        public static final int notification_right_side_padding_top = 2131099938;
        public static final int notification_small_icon_background_padding = 2131099939;
        public static final int notification_small_icon_size_as_large = 2131099940;
        public static final int notification_subtext_size = 2131099941;
        public static final int notification_top_pad = 2131099942;
        public static final int notification_top_pad_large_text = 2131099943;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_next = 2131165382;
        public static final int ic_previous = 2131165387;
        public static final int mcv_action_next = 2131165453;
        public static final int mcv_action_previous = 2131165454;
        public static final int mcv_text_date_dark = 2131165455;
        public static final int mcv_text_date_light = 2131165456;
        public static final int ms__arrow = 2131165457;
        public static final int ms__drawable = 2131165458;
        public static final int ms__drop_down_shadow = 2131165459;
        public static final int ms__menu_down = 2131165460;
        public static final int ms__selector = 2131165461;
        public static final int notification_action_background = 2131165465;
        public static final int notification_bg = 2131165466;
        public static final int notification_bg_low = 2131165467;
        public static final int notification_bg_low_normal = 2131165468;
        public static final int notification_bg_low_pressed = 2131165469;
        public static final int notification_bg_normal = 2131165470;
        public static final int notification_bg_normal_pressed = 2131165471;
        public static final int notification_icon_background = 2131165472;
        public static final int notification_template_icon_bg = 2131165473;
        public static final int notification_template_icon_low_bg = 2131165474;
        public static final int notification_tile_bg = 2131165475;
        public static final int notify_panel_notification_icon_bg = 2131165476;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131230726;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230754;
        public static final int blocking = 2131230770;
        public static final int cancel_action = 2131230827;
        public static final int chronometer = 2131230841;
        public static final int end_padder = 2131230913;
        public static final int fill_parent = 2131230921;
        public static final int forever = 2131230927;
        public static final int friday = 2131230929;
        public static final int icon = 2131230935;
        public static final int icon_group = 2131230936;
        public static final int info = 2131231003;
        public static final int italic = 2131231006;
        public static final int line1 = 2131231118;
        public static final int line3 = 2131231119;
        public static final int match_parent = 2131231143;
        public static final int mcv_pager = 2131231144;
        public static final int media_actions = 2131231145;
        public static final int monday = 2131231162;
        public static final int normal = 2131231175;
        public static final int notification_background = 2131231176;
        public static final int notification_main_column = 2131231177;
        public static final int notification_main_column_container = 2131231178;
        public static final int right_icon = 2131231229;
        public static final int right_side = 2131231230;
        public static final int saturday = 2131231232;
        public static final int status_bar_latest_event_content = 2131231283;
        public static final int sunday = 2131231287;
        public static final int tag_transition_group = 2131231293;
        public static final int text = 2131231296;
        public static final int text2 = 2131231297;
        public static final int thursday = 2131231367;
        public static final int time = 2131231368;
        public static final int title = 2131231369;
        public static final int tuesday = 2131231389;
        public static final int tv_tinted_spinner = 2131231480;
        public static final int wednesday = 2131231497;
        public static final int wrap_content = 2131231501;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296261;
        public static final int status_bar_notification_info_maxnum = 2131296274;

        private integer() {
        }
    }

    public static final class layout {
        public static final int ms__list_item = 2131427478;
        public static final int notification_action = 2131427483;
        public static final int notification_action_tombstone = 2131427484;
        public static final int notification_media_action = 2131427485;
        public static final int notification_media_cancel_action = 2131427486;
        public static final int notification_template_big_media = 2131427487;
        public static final int notification_template_big_media_custom = 2131427488;
        public static final int notification_template_big_media_narrow = 2131427489;
        public static final int notification_template_big_media_narrow_custom = 2131427490;
        public static final int notification_template_custom_big = 2131427491;
        public static final int notification_template_icon_group = 2131427492;
        public static final int notification_template_lines_media = 2131427493;
        public static final int notification_template_media = 2131427494;
        public static final int notification_template_media_custom = 2131427495;
        public static final int notification_template_part_chronometer = 2131427496;
        public static final int notification_template_part_time = 2131427497;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689556;
        public static final int status_bar_notification_info_overflow = 2131690115;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755357;
        public static final int TextAppearance_Compat_Notification_Info = 2131755358;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755359;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755360;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755361;
        public static final int TextAppearance_Compat_Notification_Media = 2131755362;
        public static final int TextAppearance_Compat_Notification_Time = 2131755363;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755364;
        public static final int TextAppearance_Compat_Notification_Title = 2131755365;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755366;
        public static final int TextAppearance_MaterialCalendarWidget_Date = 2131755375;
        public static final int TextAppearance_MaterialCalendarWidget_Header = 2131755376;
        public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 2131755377;
        public static final int Widget_Compat_NotificationActionContainer = 2131755583;
        public static final int Widget_Compat_NotificationActionText = 2131755584;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int MaterialCalendarView_mcv_arrowColor = 0;
        public static final int MaterialCalendarView_mcv_dateTextAppearance = 1;
        public static final int MaterialCalendarView_mcv_firstDayOfWeek = 2;
        public static final int MaterialCalendarView_mcv_headerTextAppearance = 3;
        public static final int MaterialCalendarView_mcv_leftArrowMask = 4;
        public static final int MaterialCalendarView_mcv_monthLabels = 5;
        public static final int MaterialCalendarView_mcv_rightArrowMask = 6;
        public static final int MaterialCalendarView_mcv_selectionColor = 7;
        public static final int MaterialCalendarView_mcv_showOtherDates = 8;
        public static final int MaterialCalendarView_mcv_tileSize = 9;
        public static final int MaterialCalendarView_mcv_weekDayLabels = 10;
        public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 11;
        public static final int MaterialSpinner_ms_arrow_tint = 0;
        public static final int MaterialSpinner_ms_background_color = 1;
        public static final int MaterialSpinner_ms_background_selector = 2;
        public static final int MaterialSpinner_ms_dropdown_height = 3;
        public static final int MaterialSpinner_ms_dropdown_max_height = 4;
        public static final int MaterialSpinner_ms_dropdown_padding_left_text = 5;
        public static final int MaterialSpinner_ms_hide_arrow = 6;
        public static final int MaterialSpinner_ms_hint = 7;
        public static final int MaterialSpinner_ms_hint_color = 8;
        public static final int MaterialSpinner_ms_text_color = 9;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130903263, R.attr.fontWeight, 2130903534};
        public static final int[] MaterialCalendarView = {R.attr.mcv_arrowColor, R.attr.mcv_dateTextAppearance, R.attr.mcv_firstDayOfWeek, R.attr.mcv_headerTextAppearance, R.attr.mcv_leftArrowMask, R.attr.mcv_monthLabels, R.attr.mcv_rightArrowMask, R.attr.mcv_selectionColor, R.attr.mcv_showOtherDates, R.attr.mcv_tileSize, R.attr.mcv_weekDayLabels, R.attr.mcv_weekDayTextAppearance};
        public static final int[] MaterialSpinner = {R.attr.ms_arrow_tint, R.attr.ms_background_color, R.attr.ms_background_selector, R.attr.ms_dropdown_height, R.attr.ms_dropdown_max_height, R.attr.ms_dropdown_padding_left_text, R.attr.ms_hide_arrow, R.attr.ms_hint, R.attr.ms_hint_color, R.attr.ms_text_color};

        private styleable() {
        }
    }
}
