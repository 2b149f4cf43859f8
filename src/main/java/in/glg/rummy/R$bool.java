package in.glg.rummy;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034114;
    public static final int abc_allow_stacked_button_bar = 2131034115;
    public static final int abc_config_actionMenuItemAllCaps = 2131034116;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131034117;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034118;
    /**
     * This holds only the ID. Resources.getBoolean supplies the value, which may vary by device
     * configuration.
     */
    public static final int isTablet = 2131034125;
    public static final int mtrl_btn_textappearance_all_caps = 2131034126;

    private R$bool() {
    }
}
