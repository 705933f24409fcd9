/*
 * Names each drawable image with the int resource ID that Android calls taking a drawable ID, such
 * as Resources.getDrawable or ImageView.setImageResource, accept in order to find that image among
 * the app's packaged resources. The class holds nothing but public static final int constants, so
 * it has no state, no methods to call and no call order. Across all 214 fields the upper half of
 * each value is 0x7f08. The lower half climbs by exactly one, from 0x0006 to 0x00db, as the field
 * names run in alphabetical order.
 */
package com.welnemex.fureervpn;

/**
 * Code reaches these values only through static fields, and final forbids subclassing without
 * adding behaviour. Each field is a compile-time constant, so the Java compiler copies the number
 * into every class that names it. Changing a value here without recompiling those readers leaves
 * them holding the old number. Because the fields are constants they can also serve as switch case
 * labels, which works because no two fields here share a value.
 */
public final class R$drawable {
    /**
     * Under Android's resource ID layout each ID splits into three parts. The top byte is the
     * package, and 0x7f is the value for an app's own resources. The next byte is the resource
     * type, 0x08 for every field in this class. The low 16 bits are the entry index. For this
     * first field, 0x7f080006 gives package 0x7f, type 0x08 and entry 6.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    /**
     * Names ending in zero-padded digits sort by their digit text, so abc_btn_check_to_on_mtrl_000
     * takes entry 0x0a and abc_btn_check_to_on_mtrl_015 takes the next, 0x0b. The same padding
     * keeps the 00001 and 00012 switch names below in numeric order as well.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    /**
     * Ordering is character by character, so the three abc_ic_star_black sizes, 16dp, 36dp and
     * 48dp at 0x25 to 0x27, all come before the abc_ic_star_half_black sizes at 0x28 to 0x2a,
     * because b sorts before h.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_material = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    public static final int abc_vector_test = 0x7f080059;
    /**
     * The abc-prefixed block ends with abc_vector_test at 0x59, and ad_bottom_back follows it at
     * 0x5a because, comparing ad with abc, d sorts after b at the second character.
     */
    public static final int ad_bottom_back = 0x7f08005a;
    public static final int ad_button_back = 0x7f08005b;
    public static final int app_list_back = 0x7f08005c;
    public static final int avd_hide_password = 0x7f08005d;
    public static final int avd_show_password = 0x7f08005e;
    public static final int background_test_button = 0x7f08005f;
    /**
     * design_bottom_navigation_item_background at 0x60 starts the design_-prefixed run that ends
     * with design_snackbar_background at 0x65, and donate follows at 0x66 because o sorts after e.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080060;
    public static final int design_fab_background = 0x7f080061;
    public static final int design_ic_visibility = 0x7f080062;
    public static final int design_ic_visibility_off = 0x7f080063;
    public static final int design_password_eye = 0x7f080064;
    public static final int design_snackbar_background = 0x7f080065;
    public static final int donate = 0x7f080066;
    public static final int ic_action_done = 0x7f080067;
    public static final int ic_add_white_24dp = 0x7f080068;
    public static final int ic_arrow_down_24dp = 0x7f080069;
    public static final int ic_attach_money_black_24dp = 0x7f08006a;
    public static final int ic_attach_money_white_24dp = 0x7f08006b;
    public static final int ic_close_grey_800_24dp = 0x7f08006c;
    public static final int ic_copy_white = 0x7f08006d;
    public static final int ic_delete_black_24dp = 0x7f08006e;
    public static final int ic_delete_white_24dp = 0x7f08006f;
    public static final int ic_description_black_24dp = 0x7f080070;
    public static final int ic_description_white_24dp = 0x7f080071;
    public static final int ic_done = 0x7f080072;
    public static final int ic_edit_black_24dp = 0x7f080073;
    public static final int ic_fab_check = 0x7f080074;
    public static final int ic_fab_uncheck = 0x7f080075;
    public static final int ic_feedback_white_24dp = 0x7f080076;
    /**
     * The ic_flag_ group runs from 0x77 to 0xa0, 42 names in alphabetical order, so ic_flag_auto
     * sits between ic_flag_austria and ic_flag_belgium rather than at either end. Since each
     * number in this table tracks a name's position in that order, code should refer to the field,
     * for example ic_flag_america, and never to the literal 0x7f080077.
     */
    public static final int ic_flag_america = 0x7f080077;
    public static final int ic_flag_andorra = 0x7f080078;
    public static final int ic_flag_armenia = 0x7f080079;
    public static final int ic_flag_australia = 0x7f08007a;
    public static final int ic_flag_austria = 0x7f08007b;
    public static final int ic_flag_auto = 0x7f08007c;
    public static final int ic_flag_belgium = 0x7f08007d;
    public static final int ic_flag_brazil = 0x7f08007e;
    public static final int ic_flag_bulgaria = 0x7f08007f;
    public static final int ic_flag_canada = 0x7f080080;
    public static final int ic_flag_cn = 0x7f080081;
    public static final int ic_flag_denmark = 0x7f080082;
    public static final int ic_flag_esonia = 0x7f080083;
    public static final int ic_flag_finland = 0x7f080084;
    public static final int ic_flag_france = 0x7f080085;
    public static final int ic_flag_germany = 0x7f080086;
    public static final int ic_flag_hongkong = 0x7f080087;
    public static final int ic_flag_hungary = 0x7f080088;
    public static final int ic_flag_iceland = 0x7f080089;
    public static final int ic_flag_india = 0x7f08008a;
    public static final int ic_flag_ireland = 0x7f08008b;
    public static final int ic_flag_israel = 0x7f08008c;
    public static final int ic_flag_italy = 0x7f08008d;
    public static final int ic_flag_japan = 0x7f08008e;
    public static final int ic_flag_lithuania = 0x7f08008f;
    public static final int ic_flag_luxembourg = 0x7f080090;
    public static final int ic_flag_netherlands = 0x7f080091;
    public static final int ic_flag_norway = 0x7f080092;
    public static final int ic_flag_poland = 0x7f080093;
    public static final int ic_flag_portugal = 0x7f080094;
    public static final int ic_flag_russia = 0x7f080095;
    public static final int ic_flag_singapore = 0x7f080096;
    public static final int ic_flag_southkorea = 0x7f080097;
    public static final int ic_flag_spain = 0x7f080098;
    public static final int ic_flag_sweden = 0x7f080099;
    public static final int ic_flag_switzerland = 0x7f08009a;
    public static final int ic_flag_taiwan = 0x7f08009b;
    public static final int ic_flag_test = 0x7f08009c;
    public static final int ic_flag_thailand = 0x7f08009d;
    public static final int ic_flag_turkey = 0x7f08009e;
    /**
     * Short names still follow plain character order: ic_flag_uk at 0x9f comes before
     * ic_flag_ukraine at 0xa0 because a name that is a prefix of another sorts first.
     */
    public static final int ic_flag_uk = 0x7f08009f;
    public static final int ic_flag_ukraine = 0x7f0800a0;
    public static final int ic_image_photo = 0x7f0800a1;
    public static final int ic_info_black_24dp = 0x7f0800a2;
    public static final int ic_launcher = 0x7f0800a3;
    public static final int ic_logcat_white_24dp = 0x7f0800a4;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800a5;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800a6;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800a7;
    public static final int ic_qu_scan_black_24dp = 0x7f0800a8;
    public static final int ic_qu_settings_black_24dp = 0x7f0800a9;
    public static final int ic_qu_switch_black_24dp = 0x7f0800aa;
    public static final int ic_rounded_corner_grey = 0x7f0800ab;
    public static final int ic_rounded_corner_theme = 0x7f0800ac;
    public static final int ic_save_white_24dp = 0x7f0800ad;
    public static final int ic_scan_black_24dp = 0x7f0800ae;
    public static final int ic_select_all_white_24dp = 0x7f0800af;
    public static final int ic_settings_white_24dp = 0x7f0800b0;
    public static final int ic_share_black_24dp = 0x7f0800b1;
    public static final int ic_share_white_24dp = 0x7f0800b2;
    public static final int ic_shortcut_background = 0x7f0800b3;
    public static final int ic_start_busy = 0x7f0800b4;
    /**
     * The same prefix rule puts ic_start_connected at 0xb5 right before ic_start_connected_black
     * at 0xb6, and ic_start_idle comes only after both.
     */
    public static final int ic_start_connected = 0x7f0800b5;
    public static final int ic_start_connected_black = 0x7f0800b6;
    public static final int ic_start_idle = 0x7f0800b7;
    public static final int ic_stat_direct = 0x7f0800b8;
    public static final int ic_stat_proxy = 0x7f0800b9;
    public static final int ic_subscriptions_black_24dp = 0x7f0800ba;
    public static final int ic_subscriptions_white_24dp = 0x7f0800bb;
    /**
     * ic_v is the shortest name of its group, so it takes 0xbc, ahead of ic_v_connected_black at
     * 0xbd and ic_v_idle at 0xbe.
     */
    public static final int ic_v = 0x7f0800bc;
    public static final int ic_v_connected_black = 0x7f0800bd;
    public static final int ic_v_idle = 0x7f0800be;
    public static final int ic_whatshot_black_24dp = 0x7f0800bf;
    public static final int ic_whatshot_white_24dp = 0x7f0800c0;
    public static final int ip_list_item_back = 0x7f0800c1;
    public static final int ip_select_drawable = 0x7f0800c2;
    /**
     * mtrl_snackbar_background at 0xc3 and mtrl_tabs_default_indicator at 0xc4 sit after
     * ip_select_drawable and before nav_header_bg purely by their leading letter m. They are not
     * grouped with the design_ names at 0x60 to 0x65.
     */
    public static final int mtrl_snackbar_background = 0x7f0800c3;
    public static final int mtrl_tabs_default_indicator = 0x7f0800c4;
    public static final int nav_header_bg = 0x7f0800c5;
    public static final int navigation_empty_icon = 0x7f0800c6;
    /**
     * Underscore-separated words are compared as plain text, so notification_action_background at
     * 0xc7 precedes notification_bg at 0xc8. The notification_bg_low variants at 0xc9 to 0xcb also
     * precede notification_bg_normal at 0xcc because l sorts before n.
     */
    public static final int notification_action_background = 0x7f0800c7;
    public static final int notification_bg = 0x7f0800c8;
    public static final int notification_bg_low = 0x7f0800c9;
    public static final int notification_bg_low_normal = 0x7f0800ca;
    public static final int notification_bg_low_pressed = 0x7f0800cb;
    public static final int notification_bg_normal = 0x7f0800cc;
    public static final int notification_bg_normal_pressed = 0x7f0800cd;
    public static final int notification_icon_background = 0x7f0800ce;
    public static final int notification_template_icon_bg = 0x7f0800cf;
    public static final int notification_template_icon_low_bg = 0x7f0800d0;
    public static final int notification_tile_bg = 0x7f0800d1;
    public static final int notify_panel_notification_icon_bg = 0x7f0800d2;
    public static final int oval_complete = 0x7f0800d3;
    public static final int preference_list_divider_material = 0x7f0800d4;
    public static final int search_back = 0x7f0800d5;
    public static final int side_nav_bar = 0x7f0800d6;
    /**
     * spinner at 0xd7 is a prefix of both spinner_press and spinner_selector, so it comes first;
     * between the two longer names, p sorts before s.
     */
    public static final int spinner = 0x7f0800d7;
    public static final int spinner_press = 0x7f0800d8;
    public static final int spinner_selector = 0x7f0800d9;
    public static final int tooltip_frame_dark = 0x7f0800da;
    /**
     * This last field holds the highest value, 0x7f0800db, which is entry 219. Subtracting the
     * first entry, 6, and adding one gives the 214 fields the class declares.
     */
    public static final int tooltip_frame_light = 0x7f0800db;
}
