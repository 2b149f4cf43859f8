package in.glg.rummy;

/**
 * Array resource IDs, read with calls such as Resources.getStringArray. 2130903041 is 0x7F030001:
 * type 0x03, entry 1.
 */
public final class R$array {
    public static final int bet_items = 2130903041;
    public static final int chips_items = 2130903042;
    public static final int deals_game_types = 2130903043;
    public static final int faq_answer_items = 2130903045;
    public static final int faq_items = 2130903046;
    public static final int game_type_items = 2130903047;
    public static final int players_items = 2130903050;
    public static final int points_rummy_items = 2130903051;
    public static final int pool_rummy_items = 2130903052;
    public static final int pr_game_types = 2130903053;
    public static final int report_problem_items = 2130903054;
    public static final int settings_items = 2130903055;
    public static final int variant_items = 2130903056;

    private R$array() {
    }
}
