package ez.andm.dal;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 0x7f0300d6;
        public static final int fontProviderAuthority = 0x7f0300d8;
        public static final int fontProviderCerts = 0x7f0300d9;
        public static final int fontProviderFetchStrategy = 0x7f0300da;
        public static final int fontProviderFetchTimeout = 0x7f0300db;
        public static final int fontProviderPackage = 0x7f0300dc;
        public static final int fontProviderQuery = 0x7f0300dd;
        public static final int fontStyle = 0x7f0300de;
        public static final int fontWeight = 0x7f0300e0;
        public static final int mcv_arrowColor = 0x7f030132;
        public static final int mcv_dateTextAppearance = 0x7f030133;
        public static final int mcv_firstDayOfWeek = 0x7f030134;
        public static final int mcv_headerTextAppearance = 0x7f030135;
        public static final int mcv_leftArrowMask = 0x7f030136;
        public static final int mcv_monthLabels = 0x7f030137;
        public static final int mcv_rightArrowMask = 0x7f030138;
        public static final int mcv_selectionColor = 0x7f030139;
        public static final int mcv_showOtherDates = 0x7f03013a;
        public static final int mcv_tileSize = 0x7f03013b;
        public static final int mcv_weekDayLabels = 0x7f03013c;
        public static final int mcv_weekDayTextAppearance = 0x7f03013d;
        public static final int ms_arrow_tint = 0x7f030140;
        public static final int ms_background_color = 0x7f030141;
        public static final int ms_background_selector = 0x7f030142;
        public static final int ms_dropdown_height = 0x7f030143;
        public static final int ms_dropdown_max_height = 0x7f030144;
        public static final int ms_dropdown_padding_left_text = 0x7f030145;
        public static final int ms_hide_arrow = 0x7f030146;
        public static final int ms_hint = 0x7f030147;
        public static final int ms_hint_color = 0x7f030148;
        public static final int ms_text_color = 0x7f030149;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;

        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0500a7;
        public static final int notification_icon_bg_color = 0x7f0500a8;
        public static final int notification_material_background_media_default_color = 0x7f0500a9;
        public static final int primary_text_default_material_dark = 0x7f0500b5;
        public static final int ripple_material_light = 0x7f0500bb;
        public static final int secondary_text_default_material_dark = 0x7f0500bc;
        public static final int secondary_text_default_material_light = 0x7f0500bd;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f060072;
        public static final int compat_button_inset_vertical_material = 0x7f060073;
        public static final int compat_button_padding_horizontal_material = 0x7f060074;
        public static final int compat_button_padding_vertical_material = 0x7f060075;
        public static final int compat_control_corner_material = 0x7f060076;
        public static final int ms__item_height = 0x7f0600e0;
        public static final int ms__padding_left = 0x7f0600e1;
        public static final int ms__padding_top = 0x7f0600e2;
        public static final int ms__popup_padding_left = 0x7f0600e3;
        public static final int ms__popup_padding_top = 0x7f0600e4;
        public static final int notification_action_icon_size = 0x7f060119;
        public static final int notification_action_text_size = 0x7f06011a;
        public static final int notification_big_circle_margin = 0x7f06011b;
        public static final int notification_content_margin_start = 0x7f06011c;
        public static final int notification_large_icon_height = 0x7f06011d;
        public static final int notification_large_icon_width = 0x7f06011e;
        public static final int notification_main_column_padding_top = 0x7f06011f;
        public static final int notification_media_narrow_margin = 0x7f060120;
        public static final int notification_right_icon_size = 0x7f060121;
        public static final int notification_right_side_padding_top = 0x7f060122;
        public static final int notification_small_icon_background_padding = 0x7f060123;
        public static final int notification_small_icon_size_as_large = 0x7f060124;
        public static final int notification_subtext_size = 0x7f060125;
        public static final int notification_top_pad = 0x7f060126;
        public static final int notification_top_pad_large_text = 0x7f060127;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_next = 0x7f0700c6;
        public static final int ic_previous = 0x7f0700cb;
        public static final int mcv_action_next = 0x7f07010d;
        public static final int mcv_action_previous = 0x7f07010e;
        public static final int mcv_text_date_dark = 0x7f07010f;
        public static final int mcv_text_date_light = 0x7f070110;
        public static final int ms__arrow = 0x7f070111;
        public static final int ms__drawable = 0x7f070112;
        public static final int ms__drop_down_shadow = 0x7f070113;
        public static final int ms__menu_down = 0x7f070114;
        public static final int ms__selector = 0x7f070115;
        public static final int notification_action_background = 0x7f070119;
        public static final int notification_bg = 0x7f07011a;
        public static final int notification_bg_low = 0x7f07011b;
        public static final int notification_bg_low_normal = 0x7f07011c;
        public static final int notification_bg_low_pressed = 0x7f07011d;
        public static final int notification_bg_normal = 0x7f07011e;
        public static final int notification_bg_normal_pressed = 0x7f07011f;
        public static final int notification_icon_background = 0x7f070120;
        public static final int notification_template_icon_bg = 0x7f070121;
        public static final int notification_template_icon_low_bg = 0x7f070122;
        public static final int notification_tile_bg = 0x7f070123;
        public static final int notify_panel_notification_icon_bg = 0x7f070124;

        private drawable() {}
    }

    public static final class id {
        public static final int action0 = 0x7f080006;
        public static final int action_container = 0x7f08000e;
        public static final int action_divider = 0x7f080010;
        public static final int action_image = 0x7f080011;
        public static final int action_text = 0x7f080017;
        public static final int actions = 0x7f080018;
        public static final int async = 0x7f080022;
        public static final int blocking = 0x7f080032;
        public static final int cancel_action = 0x7f08006b;
        public static final int chronometer = 0x7f080079;
        public static final int end_padder = 0x7f0800c1;
        public static final int fill_parent = 0x7f0800c9;
        public static final int forever = 0x7f0800cf;
        public static final int friday = 0x7f0800d1;
        public static final int icon = 0x7f0800d7;
        public static final int icon_group = 0x7f0800d8;
        public static final int info = 0x7f08011b;
        public static final int italic = 0x7f08011e;
        public static final int line1 = 0x7f08018e;
        public static final int line3 = 0x7f08018f;
        public static final int match_parent = 0x7f0801a7;
        public static final int mcv_pager = 0x7f0801a8;
        public static final int media_actions = 0x7f0801a9;
        public static final int monday = 0x7f0801ba;
        public static final int normal = 0x7f0801c7;
        public static final int notification_background = 0x7f0801c8;
        public static final int notification_main_column = 0x7f0801c9;
        public static final int notification_main_column_container = 0x7f0801ca;
        public static final int right_icon = 0x7f0801fd;
        public static final int right_side = 0x7f0801fe;
        public static final int saturday = 0x7f080200;
        public static final int status_bar_latest_event_content = 0x7f080233;
        public static final int sunday = 0x7f080237;
        public static final int tag_transition_group = 0x7f08023d;
        public static final int text = 0x7f080240;
        public static final int text2 = 0x7f080241;
        public static final int thursday = 0x7f080287;
        public static final int time = 0x7f080288;
        public static final int title = 0x7f080289;
        public static final int tuesday = 0x7f08029d;
        public static final int tv_tinted_spinner = 0x7f0802f8;
        public static final int wednesday = 0x7f080309;
        public static final int wrap_content = 0x7f08030d;

        private id() {}
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f090005;
        public static final int status_bar_notification_info_maxnum = 0x7f090012;

        private integer() {}
    }

    public static final class layout {
        public static final int ms__list_item = 0x7f0b0096;
        public static final int notification_action = 0x7f0b009b;
        public static final int notification_action_tombstone = 0x7f0b009c;
        public static final int notification_media_action = 0x7f0b009d;
        public static final int notification_media_cancel_action = 0x7f0b009e;
        public static final int notification_template_big_media = 0x7f0b009f;
        public static final int notification_template_big_media_custom = 0x7f0b00a0;
        public static final int notification_template_big_media_narrow = 0x7f0b00a1;
        public static final int notification_template_big_media_narrow_custom = 0x7f0b00a2;
        public static final int notification_template_custom_big = 0x7f0b00a3;
        public static final int notification_template_icon_group = 0x7f0b00a4;
        public static final int notification_template_lines_media = 0x7f0b00a5;
        public static final int notification_template_media = 0x7f0b00a6;
        public static final int notification_template_media_custom = 0x7f0b00a7;
        public static final int notification_template_part_chronometer = 0x7f0b00a8;
        public static final int notification_template_part_time = 0x7f0b00a9;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f0054;
        public static final int status_bar_notification_info_overflow = 0x7f0f0283;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f10015d;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f10015e;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f10015f;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100160;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f100161;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f100162;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f100163;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f100164;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f100165;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f100166;
        public static final int TextAppearance_MaterialCalendarWidget_Date = 0x7f10016f;
        public static final int TextAppearance_MaterialCalendarWidget_Header = 0x7f100170;
        public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 0x7f100171;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f10023f;
        public static final int Widget_Compat_NotificationActionText = 0x7f100240;

        private style() {}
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
        public static final int[] FontFamily = {
            0x7f0300d8, 0x7f0300d9, 0x7f0300da, 0x7f0300db,
            0x7f0300dc, 0x7f0300dd
        };
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f0300d6, 0x7f0300de, 0x7f0300df,
            0x7f0300e0, 0x7f0301ee
        };
        public static final int[] MaterialCalendarView = {
            0x7f030132, 0x7f030133, 0x7f030134, 0x7f030135,
            0x7f030136, 0x7f030137, 0x7f030138, 0x7f030139,
            0x7f03013a, 0x7f03013b, 0x7f03013c, 0x7f03013d
        };
        public static final int[] MaterialSpinner = {
            0x7f030140, 0x7f030141, 0x7f030142, 0x7f030143,
            0x7f030144, 0x7f030145, 0x7f030146, 0x7f030147,
            0x7f030148, 0x7f030149
        };

        private styleable() {}
    }
}
