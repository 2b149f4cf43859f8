package in.glg.rummy;

/**
 * Holds the drawable resource IDs as constants. Every field is static final int with a literal
 * value, so each is a compile-time constant that javac copies into every class using it. If a
 * value here changes, any class compiled against the old value keeps the old number until it is
 * rebuilt.
 */
public final class R$drawable {
    /**
     * Values rise in the same order as the field names sort, not in any order of meaning. Don't
     * compute one ID from another. Reference each drawable by its own field name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230934;
    public static final int abc_action_bar_item_background_material = 2131230935;
    public static final int abc_btn_borderless_material = 2131230936;
    public static final int abc_btn_check_material = 2131230937;
    public static final int abc_btn_check_material_anim = 2131230938;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230939;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230940;
    public static final int abc_btn_colored_material = 2131230941;
    public static final int abc_btn_default_mtrl_shape = 2131230942;
    public static final int abc_btn_radio_material = 2131230943;
    public static final int abc_btn_radio_material_anim = 2131230944;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230945;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230946;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230947;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230948;
    public static final int abc_cab_background_internal_bg = 2131230949;
    public static final int abc_cab_background_top_material = 2131230950;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230951;
    public static final int abc_control_background_material = 2131230952;
    public static final int abc_dialog_material_background = 2131230953;
    public static final int abc_edit_text_material = 2131230954;
    public static final int abc_ic_ab_back_material = 2131230955;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230956;
    public static final int abc_ic_clear_material = 2131230957;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230958;
    public static final int abc_ic_go_search_api_material = 2131230959;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230960;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230961;
    public static final int abc_ic_menu_overflow_material = 2131230962;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230963;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230964;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230965;
    public static final int abc_ic_search_api_material = 2131230966;
    public static final int abc_ic_voice_search_api_material = 2131230967;
    public static final int abc_item_background_holo_dark = 2131230968;
    public static final int abc_item_background_holo_light = 2131230969;
    public static final int abc_list_divider_material = 2131230970;
    public static final int abc_list_divider_mtrl_alpha = 2131230971;
    public static final int abc_list_focused_holo = 2131230972;
    public static final int abc_list_longpressed_holo = 2131230973;
    public static final int abc_list_pressed_holo_dark = 2131230974;
    public static final int abc_list_pressed_holo_light = 2131230975;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230976;
    public static final int abc_list_selector_background_transition_holo_light = 2131230977;
    public static final int abc_list_selector_disabled_holo_dark = 2131230978;
    public static final int abc_list_selector_disabled_holo_light = 2131230979;
    public static final int abc_list_selector_holo_dark = 2131230980;
    public static final int abc_list_selector_holo_light = 2131230981;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230982;
    public static final int abc_popup_background_mtrl_mult = 2131230983;
    public static final int abc_ratingbar_indicator_material = 2131230984;
    public static final int abc_ratingbar_material = 2131230985;
    public static final int abc_ratingbar_small_material = 2131230986;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230987;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230988;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230989;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230990;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230991;
    public static final int abc_seekbar_thumb_material = 2131230992;
    public static final int abc_seekbar_tick_mark_material = 2131230993;
    public static final int abc_seekbar_track_material = 2131230994;
    public static final int abc_spinner_mtrl_am_alpha = 2131230995;
    public static final int abc_spinner_textfield_background_material = 2131230996;
    public static final int abc_star_black_48dp = 2131230997;
    public static final int abc_star_half_black_48dp = 2131230998;
    public static final int abc_switch_thumb_material = 2131230999;
    public static final int abc_switch_track_mtrl_alpha = 2131231000;
    public static final int abc_tab_indicator_material = 2131231001;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231002;
    public static final int abc_text_cursor_material = 2131231003;
    public static final int abc_text_select_handle_left_mtrl = 2131231004;
    public static final int abc_text_select_handle_middle_mtrl = 2131231005;
    public static final int abc_text_select_handle_right_mtrl = 2131231006;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231007;
    public static final int abc_textfield_default_mtrl_alpha = 2131231008;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231009;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231010;
    public static final int abc_textfield_search_material = 2131231011;
    /**
     * The values are not contiguous across the class. After abc_vector_test at 2131231012, the
     * next field, arrow_right_white, is 2131231025, a gap of 13. "Next field plus one" therefore
     * does not hold in general.
     */
    public static final int abc_vector_test = 2131231012;
    public static final int arrow_right_white = 2131231025;
    public static final int avd_hide_password = 2131231029;
    public static final int avd_show_password = 2131231030;
    public static final int black_top_left_round_6dp_212121_bg = 2131231372;
    public static final int black_top_right_round_6dp_212121_bg = 2131231373;
    public static final int btn_checkbox_checked_mtrl = 2131231401;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231402;
    public static final int btn_checkbox_unchecked_mtrl = 2131231403;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231404;
    public static final int btn_join_lobby_item_bg = 2131231406;
    public static final int btn_radio_off_mtrl = 2131231407;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231408;
    public static final int btn_radio_on_mtrl = 2131231409;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231410;
    /**
     * This series of 13 fields sorts by name as text, so 10 to 13 come between 1 and 2. The values
     * follow that text order. For example, c1 + 1 is 2131231448, which is c10, not c2.
     */
    public static final int c1 = 2131231447;
    /**
     * Because of the text ordering, c10 through c13 sit at c1 + 1 through c1 + 4 (2131231448 to
     * 2131231451). A lookup from a number 1..13 needs an explicit table or switch, not an offset
     * from c1.
     */
    public static final int c10 = 2131231448;
    public static final int c11 = 2131231449;
    public static final int c12 = 2131231450;
    public static final int c13 = 2131231451;
    /**
     * c2 is c1 + 5 (2131231452), since c10 to c13 take the four values before it. For 2..9 the
     * offset from c1 is the number plus 3. For example, c9 is 2131231447 + 12 = 2131231459.
     */
    public static final int c2 = 2131231452;
    public static final int c3 = 2131231453;
    public static final int c4 = 2131231454;
    public static final int c5 = 2131231455;
    public static final int c6 = 2131231456;
    public static final int c7 = 2131231457;
    public static final int c8 = 2131231458;
    /**
     * c9 ends this series at 2131231459, the largest value in it, even though 13 is the largest
     * number in the names.
     */
    public static final int c9 = 2131231459;
    public static final int circular_progress = 2131231510;
    public static final int curve_edges_hollow_bg_round_bc0000 = 2131231576;
    public static final int curve_edges_hollow_black_round_bc0000 = 2131231577;
    public static final int curve_edges_hollow_green_round_bc0000 = 2131231578;
    public static final int curve_edges_hollow_meld_timeout_grey_round_bc0000 = 2131231579;
    public static final int curve_edges_hollow_red_round_bc0000 = 2131231580;
    public static final int curve_edges_hollow_transparent_round_bc0000 = 2131231581;
    /**
     * Same text ordering as the c series: d1, then d10 to d13, then d2 to d9, over 13 consecutive
     * values from 2131231589 to 2131231601. The series is not adjacent to the c series; d1 - c1 is
     * 142.
     */
    public static final int d1 = 2131231589;
    public static final int d10 = 2131231590;
    public static final int d11 = 2131231591;
    public static final int d12 = 2131231592;
    public static final int d13 = 2131231593;
    public static final int d2 = 2131231594;
    public static final int d3 = 2131231595;
    public static final int d4 = 2131231596;
    public static final int d5 = 2131231597;
    public static final int d6 = 2131231598;
    public static final int d7 = 2131231599;
    public static final int d8 = 2131231600;
    public static final int d9 = 2131231601;
    public static final int dangal_games_logo_blue = 2131231602;
    public static final int design_bottom_navigation_item_background = 2131231607;
    public static final int design_fab_background = 2131231608;
    public static final int design_ic_visibility = 2131231609;
    public static final int design_ic_visibility_off = 2131231610;
    public static final int design_password_eye = 2131231611;
    public static final int design_snackbar_background = 2131231612;
    public static final int dmax_spots_spot = 2131231617;
    /**
     * Same text ordering again, over 2131231816 to 2131231828. h1 + 1 is h10 (2131231817), not h2.
     */
    public static final int h1 = 2131231816;
    public static final int h10 = 2131231817;
    public static final int h11 = 2131231818;
    public static final int h12 = 2131231819;
    public static final int h13 = 2131231820;
    public static final int h2 = 2131231821;
    public static final int h3 = 2131231822;
    public static final int h4 = 2131231823;
    public static final int h5 = 2131231824;
    public static final int h6 = 2131231825;
    public static final int h7 = 2131231826;
    public static final int h8 = 2131231827;
    public static final int h9 = 2131231828;
    public static final int ic_clock_black_24dp = 2131232137;
    public static final int ic_freegames_icon_white = 2131232208;
    public static final int ic_keyboard_black_24dp = 2131232255;
    public static final int ic_mtrl_checked_circle = 2131232287;
    public static final int ic_mtrl_chip_checked_black = 2131232288;
    public static final int ic_mtrl_chip_checked_circle = 2131232289;
    public static final int ic_mtrl_chip_close_circle = 2131232290;
    public static final int ic_question_mark = 2131232383;
    public static final int ic_rummy_ic_plus_blue = 2131232406;
    public static final int ic_rummy_ic_video_blue = 2131232407;
    public static final int isb_indicator_rounded_corners = 2131232575;
    public static final int isb_indicator_square_corners = 2131232576;
    /**
     * jo0 is 2131232577, one below jocker_c1. An index that counts back from jocker_c1 reaches
     * this field, not a member of the jocker_c series.
     */
    public static final int jo0 = 2131232577;
    /**
     * The jocker_c1 to jocker_c13 fields use the same text ordering as the c series: jocker_c10 is
     * jocker_c1 + 1 and jocker_c2 is jocker_c1 + 5.
     */
    public static final int jocker_c1 = 2131232578;
    public static final int jocker_c10 = 2131232579;
    public static final int jocker_c11 = 2131232580;
    public static final int jocker_c12 = 2131232581;
    public static final int jocker_c13 = 2131232582;
    public static final int jocker_c2 = 2131232583;
    public static final int jocker_c3 = 2131232584;
    public static final int jocker_c4 = 2131232585;
    public static final int jocker_c5 = 2131232586;
    public static final int jocker_c6 = 2131232587;
    public static final int jocker_c7 = 2131232588;
    public static final int jocker_c8 = 2131232589;
    public static final int jocker_c9 = 2131232590;
    /**
     * jocker_card_img sorts between jocker_c13 and jocker_d1 and takes a value between them. So
     * jocker_d1 - jocker_c1 is 14 (2131232592 - 2131232578), not 13. Offsets that assume 13 per
     * series land one field short.
     */
    public static final int jocker_card_img = 2131232591;
    /**
     * The jocker_d series runs from 2131232592 to 2131232604 in text order, with jocker_d10 at
     * jocker_d1 + 1.
     */
    public static final int jocker_d1 = 2131232592;
    public static final int jocker_d10 = 2131232593;
    public static final int jocker_d11 = 2131232594;
    public static final int jocker_d12 = 2131232595;
    public static final int jocker_d13 = 2131232596;
    public static final int jocker_d2 = 2131232597;
    public static final int jocker_d3 = 2131232598;
    public static final int jocker_d4 = 2131232599;
    public static final int jocker_d5 = 2131232600;
    public static final int jocker_d6 = 2131232601;
    public static final int jocker_d7 = 2131232602;
    public static final int jocker_d8 = 2131232603;
    public static final int jocker_d9 = 2131232604;
    /**
     * The jocker_h series starts right after jocker_d9 (2131232604 + 1 = 2131232605). It keeps the
     * same text ordering of the numbers 1 to 13.
     */
    public static final int jocker_h1 = 2131232605;
    public static final int jocker_h10 = 2131232606;
    public static final int jocker_h11 = 2131232607;
    public static final int jocker_h12 = 2131232608;
    public static final int jocker_h13 = 2131232609;
    public static final int jocker_h2 = 2131232610;
    public static final int jocker_h3 = 2131232611;
    public static final int jocker_h4 = 2131232612;
    public static final int jocker_h5 = 2131232613;
    public static final int jocker_h6 = 2131232614;
    public static final int jocker_h7 = 2131232615;
    public static final int jocker_h8 = 2131232616;
    public static final int jocker_h9 = 2131232617;
    /**
     * The jocker_s series runs from 2131232618 to 2131232630. The next field,
     * join_confirm_dialog_player_selected_bg, is 2131232631, so reading past jocker_s9 leaves the
     * series.
     */
    public static final int jocker_s1 = 2131232618;
    public static final int jocker_s10 = 2131232619;
    public static final int jocker_s11 = 2131232620;
    public static final int jocker_s12 = 2131232621;
    public static final int jocker_s13 = 2131232622;
    public static final int jocker_s2 = 2131232623;
    public static final int jocker_s3 = 2131232624;
    public static final int jocker_s4 = 2131232625;
    public static final int jocker_s5 = 2131232626;
    public static final int jocker_s6 = 2131232627;
    public static final int jocker_s7 = 2131232628;
    public static final int jocker_s8 = 2131232629;
    public static final int jocker_s9 = 2131232630;
    public static final int join_confirm_dialog_player_selected_bg = 2131232631;
    public static final int join_confirm_dialog_player_unselected_bg = 2131232632;
    public static final int lobby_item_bg = 2131232704;
    public static final int material_cursor_drawable = 2131232735;
    public static final int material_ic_calendar_black_24dp = 2131232736;
    public static final int material_ic_clear_black_24dp = 2131232737;
    public static final int material_ic_edit_black_24dp = 2131232738;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232739;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232740;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232741;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232742;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232743;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232744;
    public static final int mtrl_dialog_background = 2131232758;
    public static final int mtrl_dropdown_arrow = 2131232759;
    public static final int mtrl_ic_arrow_drop_down = 2131232760;
    public static final int mtrl_ic_arrow_drop_up = 2131232761;
    public static final int mtrl_ic_cancel = 2131232762;
    public static final int mtrl_ic_error = 2131232763;
    public static final int mtrl_popupmenu_background = 2131232764;
    public static final int mtrl_popupmenu_background_dark = 2131232765;
    public static final int mtrl_tabs_default_indicator = 2131232766;
    public static final int navigation_empty_icon = 2131232769;
    public static final int notification_action_background = 2131232784;
    public static final int notification_bg = 2131232786;
    public static final int notification_bg_low = 2131232787;
    public static final int notification_bg_low_normal = 2131232788;
    public static final int notification_bg_low_pressed = 2131232789;
    public static final int notification_bg_normal = 2131232790;
    public static final int notification_bg_normal_pressed = 2131232791;
    public static final int notification_icon_background = 2131232792;
    public static final int notification_template_icon_bg = 2131232794;
    public static final int notification_template_icon_low_bg = 2131232795;
    public static final int notification_tile_bg = 2131232796;
    public static final int notify_panel_notification_icon_bg = 2131232797;
    public static final int player_rounded_box_secure = 2131232832;
    public static final int player_rounded_box_secure_flat = 2131232833;
    public static final int rummy_add_game_buy_in_thumb = 2131232906;
    public static final int rummy_add_game_icon = 2131232907;
    public static final int rummy_add_game_seekbar_progress_bg = 2131232908;
    public static final int rummy_add_game_seekbar_style_bg = 2131232909;
    public static final int rummy_addcash_btn_bg = 2131232910;
    public static final int rummy_addcash_new = 2131232911;
    public static final int rummy_ai = 2131232912;
    public static final int rummy_ai_game_result = 2131232913;
    public static final int rummy_ai_icon = 2131232914;
    public static final int rummy_arrow = 2131232915;
    public static final int rummy_arrow_down = 2131232916;
    public static final int rummy_arrow_down_theme_color = 2131232917;
    public static final int rummy_arrow_down_white = 2131232918;
    public static final int rummy_arrow_right_black = 2131232919;
    public static final int rummy_arrow_up = 2131232920;
    public static final int rummy_auto_drop = 2131232921;
    public static final int rummy_auto_drop_active = 2131232922;
    public static final int rummy_auto_drop_active_icon = 2131232923;
    public static final int rummy_auto_drop_active_pressed = 2131232924;
    public static final int rummy_auto_drop_checkbox_selector = 2131232925;
    public static final int rummy_auto_drop_inactive_icon = 2131232926;
    public static final int rummy_auto_drop_pressed = 2131232927;
    public static final int rummy_auto_extra_timer_bg = 2131232928;
    public static final int rummy_auto_play_bg = 2131232929;
    public static final int rummy_auto_timer_green_border = 2131232930;
    public static final int rummy_autoplay_bg_left = 2131232931;
    public static final int rummy_autoplay_bg_right = 2131232932;
    public static final int rummy_autoplay_icon = 2131232933;
    /**
     * rummy_avtar_1 to rummy_avtar_6 hold consecutive values from 2131232934 to 2131232939, so
     * number n maps to rummy_avtar_1 + n - 1 only for n from 1 to 6. Rummy_avtar_1 + 6 is
     * 2131232940, which is rummy_avtar_female.
     */
    public static final int rummy_avtar_1 = 2131232934;
    public static final int rummy_avtar_2 = 2131232935;
    public static final int rummy_avtar_3 = 2131232936;
    public static final int rummy_avtar_4 = 2131232937;
    public static final int rummy_avtar_5 = 2131232938;
    public static final int rummy_avtar_6 = 2131232939;
    /**
     * rummy_avtar_female directly follows rummy_avtar_6 (2131232939 + 1). A count that overruns
     * the numbered fields lands here without any error.
     */
    public static final int rummy_avtar_female = 2131232940;
    public static final int rummy_background_show = 2131232941;
    public static final int rummy_bottom_navigation_bg = 2131232942;
    public static final int rummy_bottom_popup_bg = 2131232943;
    public static final int rummy_bottom_pupup_filter_tab_selected_bg = 2131232944;
    public static final int rummy_bottom_pupup_filter_tab_unselected_bg = 2131232945;
    public static final int rummy_btn_bg_gr_grey = 2131232946;
    public static final int rummy_btn_blue_square_less_corner_selector_bg = 2131232947;
    public static final int rummy_btn_blue_squre_selector_bg = 2131232948;
    public static final int rummy_btn_drop_checkbox = 2131232949;
    public static final int rummy_btn_drop_checkbox_checked = 2131232950;
    public static final int rummy_btn_drop_checkbox_unchecked = 2131232951;
    public static final int rummy_btn_filter_apply_bg = 2131232952;
    public static final int rummy_btn_free_game_lobby_join = 2131232953;
    public static final int rummy_btn_gameroom_yes_bg = 2131232954;
    public static final int rummy_btn_gray_round_bg = 2131232955;
    public static final int rummy_btn_green_round_lobby_join = 2131232956;
    public static final int rummy_btn_running_tourney = 2131232957;
    public static final int rummy_btn_upcoming_tourney = 2131232958;
    public static final int rummy_btn_whitegray_round_lobby = 2131232959;
    public static final int rummy_btn_yellow_selector = 2131232960;
    public static final int rummy_btn_yellow_square_bg = 2131232961;
    public static final int rummy_buy_in_popup_header_bg = 2131232962;
    public static final int rummy_buy_in_thumb = 2131232963;
    public static final int rummy_buyin = 2131232964;
    public static final int rummy_buyin_amount_bg = 2131232965;
    public static final int rummy_buyin_bar = 2131232966;
    public static final int rummy_cash_free_btn_selected_bg = 2131232967;
    public static final int rummy_cash_free_btn_unselected_bg = 2131232968;
    public static final int rummy_cash_free_switch_btn_bg = 2131232969;
    public static final int rummy_cash_free_switch_btn_thumb = 2131232970;
    public static final int rummy_cash_game_selected_icon = 2131232971;
    public static final int rummy_cash_games_icon = 2131232972;
    public static final int rummy_cash_icon_tourney_result = 2131232973;
    public static final int rummy_check_mark_green = 2131232974;
    public static final int rummy_checkbox_gray_bg = 2131232975;
    public static final int rummy_checkbox_green_bg = 2131232976;
    public static final int rummy_chekbox_last_game_selector = 2131232977;
    public static final int rummy_close = 2131232978;
    public static final int rummy_close_inner_gr = 2131232979;
    public static final int rummy_close_white = 2131232980;
    public static final int rummy_closedcard = 2131232981;
    public static final int rummy_closedcards = 2131232982;
    public static final int rummy_curve_edges_black = 2131232983;
    public static final int rummy_curve_edges_blue = 2131232984;
    public static final int rummy_curve_edges_filled_app_blue_dark_flat_bottom_less_round = 2131232985;
    public static final int rummy_curve_edges_filled_app_blue_light = 2131232986;
    public static final int rummy_curve_edges_filled_app_blue_light_left_flat = 2131232987;
    public static final int rummy_curve_edges_filled_app_blue_light_less_round = 2131232988;
    public static final int rummy_curve_edges_filled_app_blue_light_right_flat = 2131232989;
    public static final int rummy_curve_edges_filled_btn_green = 2131232990;
    public static final int rummy_curve_edges_filled_et_grey_flat_bottom_less_round = 2131232991;
    public static final int rummy_curve_edges_filled_green = 2131232992;
    public static final int rummy_curve_edges_filled_grey = 2131232993;
    public static final int rummy_curve_edges_filled_grey_flat_bottom = 2131232994;
    public static final int rummy_curve_edges_filled_orange_less_round = 2131232995;
    public static final int rummy_curve_edges_filled_white = 2131232996;
    public static final int rummy_curve_edges_filled_white_left_flat = 2131232997;
    public static final int rummy_curve_edges_filled_white_more_round = 2131232998;
    public static final int rummy_curve_edges_filled_white_right_flat = 2131232999;
    public static final int rummy_curve_edges_filled_white_top_flat = 2131233000;
    public static final int rummy_curve_edges_gray = 2131233001;
    public static final int rummy_curve_edges_grey_hollow = 2131233002;
    public static final int rummy_curve_edges_hollow_custom_grey_less_round = 2131233003;
    public static final int rummy_curve_edges_hollow_custom_grey_less_round_without_stroke = 2131233004;
    public static final int rummy_curve_edges_hollow_green = 2131233005;
    public static final int rummy_curve_edges_hollow_grey_less_round_no_padding = 2131233006;
    public static final int rummy_curve_edges_light_grey_bg_with_grey_border = 2131233007;
    public static final int rummy_curve_edges_no_button = 2131233008;
    public static final int rummy_curve_edges_ok_button = 2131233009;
    public static final int rummy_curve_edges_red_less_corner = 2131233010;
    public static final int rummy_curve_edges_top_filled_whitebg = 2131233011;
    public static final int rummy_curve_edges_white = 2131233012;
    public static final int rummy_curve_edges_white_6 = 2131233013;
    public static final int rummy_curve_edges_yes_button = 2131233014;
    public static final int rummy_curve_white_edges_app_button = 2131233015;
    public static final int rummy_curved_edges_hollow_blue = 2131233016;
    public static final int rummy_d_icon = 2131233017;
    public static final int rummy_declare = 2131233018;
    public static final int rummy_desktop_icon = 2131233019;
    public static final int rummy_details_i = 2131233020;
    public static final int rummy_discard = 2131233021;
    public static final int rummy_dotted_border_layout_green = 2131233022;
    public static final int rummy_dotted_border_layout_red = 2131233023;
    public static final int rummy_drop = 2131233024;
    public static final int rummy_drop_active = 2131233025;
    public static final int rummy_drop_card = 2131233026;
    public static final int rummy_drop_card_small = 2131233027;
    public static final int rummy_drop_inactive = 2131233028;
    public static final int rummy_edittext_bg = 2131233029;
    public static final int rummy_extra_timer_bg = 2131233030;
    public static final int rummy_extratime = 2131233031;
    public static final int rummy_favourite_icon = 2131233032;
    public static final int rummy_favourite_icon_selected = 2131233033;
    public static final int rummy_filter_down_arrow = 2131233034;
    public static final int rummy_free_chips = 2131233035;
    public static final int rummy_free_game_icon = 2131233036;
    public static final int rummy_free_game_icon_gr = 2131233037;
    public static final int rummy_free_game_selected_icon = 2131233038;
    public static final int rummy_free_icon_tourney_result = 2131233039;
    public static final int rummy_game_info = 2131233040;
    public static final int rummy_game_info_black = 2131233041;
    public static final int rummy_game_room_table_indicator_bg = 2131233042;
    public static final int rummy_game_screen_top_bar_img = 2131233043;
    public static final int rummy_game_table_border = 2131233044;
    public static final int rummy_game_type_selected_add_game_bg = 2131233045;
    public static final int rummy_game_type_selected_bg = 2131233046;
    public static final int rummy_game_type_unselected_bg = 2131233047;
    public static final int rummy_game_type_unselected_bg_add_game = 2131233048;
    public static final int rummy_gameroom_table_indicator = 2131233049;
    public static final int rummy_gamesettings = 2131233050;
    public static final int rummy_gamesettings_black = 2131233051;
    public static final int rummy_gr_inner_menu = 2131233052;
    public static final int rummy_green_circle = 2131233053;
    public static final int rummy_green_plus_icon = 2131233054;
    public static final int rummy_grey_circle = 2131233055;
    public static final int rummy_group = 2131233056;
    public static final int rummy_header_bg = 2131233057;
    public static final int rummy_how_to_play_other_header_bg = 2131233058;
    public static final int rummy_how_to_play_video_header_bg = 2131233059;
    public static final int rummy_ic_arrow_down_gray = 2131233060;
    public static final int rummy_ic_back_icon_white = 2131233061;
    public static final int rummy_ic_bottombar_funchips = 2131233062;
    public static final int rummy_ic_check_box_white = 2131233063;
    public static final int rummy_ic_close_black = 2131233064;
    public static final int rummy_ic_close_circle = 2131233065;
    public static final int rummy_ic_contract = 2131233066;
    public static final int rummy_ic_deals_pools_winner = 2131233067;
    public static final int rummy_ic_decrease_latest = 2131233068;
    public static final int rummy_ic_expand = 2131233069;
    public static final int rummy_ic_expand_more_white = 2131233070;
    public static final int rummy_ic_failure_alert = 2131233071;
    public static final int rummy_ic_fifth_position = 2131233072;
    public static final int rummy_ic_filter = 2131233073;
    public static final int rummy_ic_fourth_position = 2131233074;
    public static final int rummy_ic_heading_funchips = 2131233075;
    public static final int rummy_ic_increase_latest = 2131233076;
    public static final int rummy_ic_left_arrow = 2131233077;
    public static final int rummy_ic_lobby_filter_selected = 2131233078;
    public static final int rummy_ic_lobby_filter_unselected = 2131233079;
    public static final int rummy_ic_lobby_players_red = 2131233080;
    public static final int rummy_ic_lobby_sort_acending = 2131233081;
    public static final int rummy_ic_lobby_sort_decending = 2131233082;
    public static final int rummy_ic_logo_game_room = 2131233083;
    public static final int rummy_ic_members = 2131233084;
    public static final int rummy_ic_menu_tournament = 2131233085;
    public static final int rummy_ic_player_lock = 2131233086;
    public static final int rummy_ic_popup = 2131233087;
    public static final int rummy_ic_right = 2131233088;
    public static final int rummy_ic_rupee_new = 2131233089;
    public static final int rummy_ic_second_position = 2131233090;
    public static final int rummy_ic_secuirty_player = 2131233091;
    public static final int rummy_ic_sixth_position = 2131233092;
    public static final int rummy_ic_success_red_tick = 2131233093;
    public static final int rummy_ic_third_position = 2131233094;
    public static final int rummy_ic_tick_mark = 2131233095;
    public static final int rummy_ic_tournament_cup = 2131233096;
    public static final int rummy_ic_tournament_timer = 2131233097;
    public static final int rummy_ic_tournament_trophy = 2131233098;
    public static final int rummy_ic_winner_new = 2131233099;
    public static final int rummy_impure_cross = 2131233100;
    public static final int rummy_ipad_icon = 2131233101;
    public static final int rummy_last_game_bg = 2131233102;
    public static final int rummy_lasthand = 2131233103;
    public static final int rummy_lasthand_black = 2131233104;
    public static final int rummy_lobby_buy_in_thumb = 2131233105;
    public static final int rummy_lobby_divider = 2131233106;
    public static final int rummy_lobby_filter_bg = 2131233107;
    public static final int rummy_lobby_gradient_top_bar_flat = 2131233108;
    public static final int rummy_lobby_gradient_top_bar_flat_top = 2131233109;
    public static final int rummy_lobby_item_bg = 2131233110;
    public static final int rummy_lobby_item_players_blue = 2131233111;
    public static final int rummy_lobby_player_icon = 2131233112;
    public static final int rummy_lobby_player_off = 2131233113;
    public static final int rummy_lobby_player_on = 2131233114;
    public static final int rummy_lobby_seekbar_bg = 2131233115;
    public static final int rummy_lobby_seekbar_progress_bg = 2131233116;
    public static final int rummy_lobby_seekbar_style_bg = 2131233117;
    public static final int rummy_max_player_bg = 2131233118;
    public static final int rummy_meld_red_arrow = 2131233119;
    public static final int rummy_meld_submited_icon = 2131233120;
    public static final int rummy_meld_suggested_green = 2131233121;
    public static final int rummy_menu_allgames_icon = 2131233122;
    public static final int rummy_menu_home_icon = 2131233123;
    public static final int rummy_menu_home_selected_icon = 2131233124;
    public static final int rummy_menu_lobby_icon = 2131233125;
    public static final int rummy_menu_lobby_selected_icon = 2131233126;
    public static final int rummy_menu_support_icon = 2131233127;
    public static final int rummy_menu_support_selected_icon = 2131233128;
    public static final int rummy_menu_table_icon = 2131233129;
    public static final int rummy_mobile = 2131233130;
    public static final int rummy_normal_check_box = 2131233131;
    public static final int rummy_open_cards = 2131233132;
    public static final int rummy_opponent_cards = 2131233133;
    public static final int rummy_oppplayer = 2131233134;
    public static final int rummy_oppplayer_1 = 2131233135;
    public static final int rummy_play_screen_leave_table_btn = 2131233136;
    public static final int rummy_play_screen_setting_btn = 2131233137;
    public static final int rummy_player = 2131233138;
    public static final int rummy_player_bg = 2131233139;
    public static final int rummy_player_box_bg = 2131233140;
    public static final int rummy_player_box_bg_new = 2131233141;
    public static final int rummy_player_box_left_side_bg = 2131233142;
    public static final int rummy_player_box_middle_bg = 2131233143;
    public static final int rummy_player_box_right_side_bg = 2131233144;
    public static final int rummy_player_drop = 2131233145;
    public static final int rummy_player_name_box = 2131233146;
    public static final int rummy_player_on = 2131233147;
    public static final int rummy_player_on_bg = 2131233148;
    public static final int rummy_player_on_off_bg = 2131233149;
    public static final int rummy_player_rounded_box = 2131233150;
    public static final int rummy_player_rounded_box_score = 2131233151;
    public static final int rummy_player_rounded_box_small = 2131233152;
    public static final int rummy_player_square_box_rank = 2131233153;
    public static final int rummy_players_count_bg = 2131233154;
    public static final int rummy_prelobby_bg_new = 2131233155;
    public static final int rummy_prelobby_deals_card = 2131233156;
    public static final int rummy_prelobby_favroute = 2131233157;
    public static final int rummy_prelobby_game_type_bg = 2131233158;
    public static final int rummy_prelobby_points_card = 2131233159;
    public static final int rummy_prelobby_pools_card = 2131233160;
    public static final int rummy_prize = 2131233161;
    public static final int rummy_prize_blue_filled = 2131233162;
    public static final int rummy_prize_gray_icon = 2131233163;
    public static final int rummy_prize_icon_tourney_result = 2131233164;
    public static final int rummy_prize_white_filled = 2131233165;
    public static final int rummy_prizeinfo = 2131233166;
    public static final int rummy_prizeinfo_on = 2131233167;
    public static final int rummy_profile_dp = 2131233168;
    public static final int rummy_profile_icon = 2131233169;
    public static final int rummy_progress_bar_drawable_red = 2131233170;
    public static final int rummy_progress_bar_new = 2131233171;
    public static final int rummy_progress_bar_splash = 2131233172;
    public static final int rummy_pure_tick = 2131233173;
    public static final int rummy_reload_new = 2131233174;
    public static final int rummy_report = 2131233175;
    public static final int rummy_report_black = 2131233176;
    public static final int rummy_report_problem_cb_bg = 2131233177;
    public static final int rummy_report_problem_checkbox_checked = 2131233178;
    public static final int rummy_report_problem_checkbox_unchecked = 2131233179;
    public static final int rummy_result_close_icon = 2131233180;
    public static final int rummy_resume_game_background_curve_edge_bg = 2131233181;
    public static final int rummy_room_dialog_bg = 2131233182;
    public static final int rummy_room_dialog_close = 2131233183;
    public static final int rummy_round_border_check_box = 2131233184;
    public static final int rummy_round_rect_green = 2131233185;
    public static final int rummy_rounded_corner_promotion_item = 2131233186;
    public static final int rummy_rounded_oval_border = 2131233187;
    public static final int rummy_rounded_oval_border_blue_light = 2131233188;
    public static final int rummy_rounded_oval_border_dark_grey = 2131233189;
    public static final int rummy_rounded_rect_border = 2131233190;
    public static final int rummy_rounded_rect_orange = 2131233191;
    public static final int rummy_rounded_rect_red = 2131233192;
    public static final int rummy_rounded_rect_white_bg = 2131233193;
    public static final int rummy_sc_meld = 2131233194;
    public static final int rummy_score_board_border = 2131233195;
    public static final int rummy_scoreboard = 2131233196;
    public static final int rummy_scoreboard_black = 2131233197;
    public static final int rummy_seekbar_bg = 2131233198;
    public static final int rummy_seekbar_progress_bg = 2131233199;
    public static final int rummy_seekbar_root_layout_bg = 2131233200;
    public static final int rummy_seekbar_style_add_game_bg = 2131233201;
    public static final int rummy_seekbar_style_bg = 2131233202;
    public static final int rummy_selected_card = 2131233203;
    public static final int rummy_selected_check_box = 2131233204;
    public static final int rummy_selected_dot = 2131233205;
    /**
     * These seven fields sort by the spelled-out word, giving five, four, no, one, six, three,
     * two. Values do not follow the count. Rummy_six_player_no_live + 2 is 2131233210, which is
     * rummy_six_player_six_live, and rummy_six_player_two_live is the last, at 2131233212.
     */
    public static final int rummy_six_player_five_live = 2131233206;
    /**
     * rummy_six_player_four_live (2131233207) comes after five_live (2131233206), so a counter
     * stepping down from five by subtracting one goes the wrong way.
     */
    public static final int rummy_six_player_four_live = 2131233207;
    public static final int rummy_six_player_no_live = 2131233208;
    /**
     * rummy_six_player_one_live is rummy_six_player_no_live + 1 (2131233209) only because "no" and
     * "one" happen to sort next to each other. The wider series does not keep that pattern.
     */
    public static final int rummy_six_player_one_live = 2131233209;
    public static final int rummy_six_player_six_live = 2131233210;
    public static final int rummy_six_player_three_live = 2131233211;
    public static final int rummy_six_player_two_live = 2131233212;
    public static final int rummy_sort_btn_background = 2131233213;
    public static final int rummy_sort_btn_bg = 2131233214;
    public static final int rummy_sort_normal_img = 2131233215;
    public static final int rummy_sort_pressed_img = 2131233216;
    public static final int rummy_splash_bg = 2131233217;
    public static final int rummy_splash_logo = 2131233218;
    public static final int rummy_splash_progress_bg = 2131233219;
    public static final int rummy_star = 2131233220;
    public static final int rummy_stateblock = 2131233221;
    public static final int rummy_t_details_bg = 2131233222;
    public static final int rummy_t_details_bg_2 = 2131233223;
    public static final int rummy_t_details_rect_white = 2131233224;
    public static final int rummy_table = 2131233225;
    public static final int rummy_table_bg = 2131233226;
    public static final int rummy_table_details_header_bg = 2131233227;
    public static final int rummy_table_details_rect_white_bg = 2131233228;
    public static final int rummy_table_grey_circle = 2131233229;
    public static final int rummy_table_on = 2131233230;
    public static final int rummy_table_orange_circle = 2131233231;
    public static final int rummy_table_shift_off = 2131233232;
    public static final int rummy_table_shift_on = 2131233233;
    public static final int rummy_tables_off = 2131233234;
    public static final int rummy_tables_on = 2131233235;
    public static final int rummy_tables_on_alert = 2131233236;
    public static final int rummy_timer_border_green = 2131233237;
    public static final int rummy_timer_border_red = 2131233238;
    public static final int rummy_timer_border_yellow = 2131233239;
    public static final int rummy_timer_off = 2131233240;
    public static final int rummy_timer_on = 2131233241;
    public static final int rummy_top_bar_play_screen_bg = 2131233242;
    public static final int rummy_tournament_cmpt_icon = 2131233243;
    public static final int rummy_tournament_cup_gray = 2131233244;
    public static final int rummy_tournament_cup_red = 2131233245;
    public static final int rummy_tournament_icon = 2131233246;
    public static final int rummy_tournament_options_bg = 2131233247;
    public static final int rummy_tournament_timer = 2131233248;
    public static final int rummy_tournament_trophy_golden = 2131233249;
    public static final int rummy_tourney = 2131233250;
    public static final int rummy_tourney_bottom_menu_bg = 2131233251;
    public static final int rummy_tourney_completed_bg = 2131233252;
    public static final int rummy_tourney_detail_btn_bg = 2131233253;
    public static final int rummy_tourney_detail_schedule_bg = 2131233254;
    public static final int rummy_tourney_gradient_top_bar = 2131233255;
    public static final int rummy_tourney_header_bg = 2131233256;
    public static final int rummy_tourney_header_devider = 2131233257;
    public static final int rummy_tourney_item_completed_btn_bg = 2131233258;
    public static final int rummy_tourney_item_other_tourney_btn_bg = 2131233259;
    public static final int rummy_tourney_item_registered_btn_bg = 2131233260;
    public static final int rummy_tourney_middle_part_bg = 2131233261;
    public static final int rummy_tourney_selected = 2131233262;
    public static final int rummy_tourney_top_bar_bg = 2131233263;
    public static final int rummy_transparent_circle = 2131233264;
    /**
     * In this three-field series, text order matches the count: no_live, one_live, two_live at
     * 2131233265, 2131233266 and 2131233267. That match comes from the spelling of the words and
     * does not hold for the six-player series.
     */
    public static final int rummy_two_player_no_live = 2131233265;
    public static final int rummy_two_player_one_live = 2131233266;
    public static final int rummy_two_player_two_live = 2131233267;
    public static final int rummy_unselected_dot = 2131233268;
    public static final int rummy_variant_off_bg = 2131233269;
    public static final int rummy_variant_on_bg = 2131233270;
    public static final int rummy_ver_succuess = 2131233271;
    public static final int rummy_wallet_header = 2131233272;
    public static final int rummy_winner_badge = 2131233273;
    public static final int rummy_winner_badge_bg_full = 2131233274;
    public static final int rummy_winner_badge_strip = 2131233275;
    public static final int rummy_winner_icon_new = 2131233276;
    /**
     * The same text ordering as the c series applies over 2131233288 to 2131233300, with s1 + 1
     * being s10 and s2 being s1 + 5.
     */
    public static final int s1 = 2131233288;
    public static final int s10 = 2131233289;
    public static final int s11 = 2131233290;
    public static final int s12 = 2131233291;
    public static final int s13 = 2131233292;
    public static final int s2 = 2131233293;
    public static final int s3 = 2131233294;
    public static final int s4 = 2131233295;
    public static final int s5 = 2131233296;
    public static final int s6 = 2131233297;
    public static final int s7 = 2131233298;
    public static final int s8 = 2131233299;
    /**
     * s9 ends this series at 2131233300, the highest value of the 13.
     */
    public static final int s9 = 2131233300;
    public static final int square_round_edge_trans_bg = 2131233368;
    public static final int test_custom_background = 2131233383;
    public static final int tooltip_frame_dark = 2131233403;
    public static final int tooltip_frame_light = 2131233404;
    public static final int transparent_circle_with_gray_border = 2131233406;
    /**
     * wallet holds 2131233460, the largest value in the class. The fields run from 2131230934 in
     * abc_ab_share_pack_mtrl_alpha up to here, all positive and in ascending name order.
     */
    public static final int wallet = 2131233460;

    /**
     * A private constructor in a final class means no instance or subclass can be created. The
     * fields are only read as static constants.
     */
    private R$drawable() {
    }
}
