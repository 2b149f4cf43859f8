package in.glg.rummy;

/**
 * Animation resource IDs for calls such as AnimationUtils.loadAnimation. Each value uses the
 * Android 0xPPTTEEEE layout: 2130771968 is 0x7F010000, meaning package 0x7F, type 0x01 and entry
 * 0. A value must match the resource table packaged with the app, so an edited number loads a
 * different animation or none.
 */
public final class R$anim {
    /**
     * These are compile-time constants, so javac copies them into every class that reads them.
     * Changing one without rebuilding those classes leaves the old IDs in use.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    public static final int design_bottom_sheet_slide_in = 2130771997;
    public static final int design_bottom_sheet_slide_out = 2130771998;
    public static final int design_snackbar_in = 2130771999;
    public static final int design_snackbar_out = 2130772000;
    public static final int fragment_fast_out_extra_slow_in = 2130772004;
    public static final int mtrl_bottom_sheet_slide_in = 2130772024;
    public static final int mtrl_bottom_sheet_slide_out = 2130772025;
    public static final int mtrl_card_lowers_interpolator = 2130772026;
    /**
     * The rummy_ entries are resources of their own, with IDs distinct from the abc_ and design_
     * entries of similar name. Swapping one name for the other changes which animation file loads.
     */
    public static final int rummy_abc_fade_in = 2130772028;
    public static final int rummy_abc_fade_out = 2130772029;
    public static final int rummy_abc_grow_fade_in_from_bottom = 2130772030;
    public static final int rummy_abc_popup_enter = 2130772031;
    public static final int rummy_abc_popup_exit = 2130772032;
    public static final int rummy_abc_shrink_fade_out_from_bottom = 2130772033;
    public static final int rummy_abc_slide_in_bottom = 2130772034;
    public static final int rummy_abc_slide_in_top = 2130772035;
    public static final int rummy_abc_slide_out_bottom = 2130772036;
    public static final int rummy_abc_slide_out_top = 2130772037;
    public static final int rummy_bottom_to_top = 2130772038;
    public static final int rummy_design_bottom_sheet_slide_in = 2130772039;
    public static final int rummy_design_bottom_sheet_slide_out = 2130772040;
    public static final int rummy_design_snackbar_in = 2130772041;
    public static final int rummy_design_snackbar_out = 2130772042;
    public static final int rummy_disappear = 2130772043;
    public static final int rummy_grow_from_bottom = 2130772044;
    public static final int rummy_grow_from_bottomleft_to_topright = 2130772045;
    public static final int rummy_grow_from_bottomright_to_topleft = 2130772046;
    public static final int rummy_grow_from_top = 2130772047;
    public static final int rummy_grow_from_topleft_to_bottomright = 2130772048;
    public static final int rummy_grow_from_topright_to_bottomleft = 2130772049;
    public static final int rummy_move_up = 2130772050;
    public static final int rummy_popup_hide = 2130772051;
    public static final int rummy_popup_show = 2130772052;
    public static final int rummy_pump_bottom = 2130772053;
    public static final int rummy_pump_top = 2130772054;
    public static final int rummy_shrink_from_bottom = 2130772055;
    public static final int rummy_shrink_from_bottomleft_to_topright = 2130772056;
    public static final int rummy_shrink_from_bottomright_to_topleft = 2130772057;
    public static final int rummy_shrink_from_top = 2130772058;
    public static final int rummy_shrink_from_topleft_to_bottomright = 2130772059;
    public static final int rummy_shrink_from_topright_to_bottomleft = 2130772060;
    public static final int rummy_slide_center = 2130772061;
    public static final int rummy_slide_left = 2130772062;
    public static final int rummy_slide_right = 2130772063;
    public static final int rummy_top_to_bottom = 2130772064;

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private R$anim() {
    }
}
