/*
 * Holds the app's static lookup tables: parallel arrays that map a game or sport index to labels,
 * codes, drawables and colors, plus fantasy-squad rules per sport mode. Nothing here computes
 * anything; callers index related arrays with the same number, so the entries at one index
 * describe one game or sport. Three index spaces appear: a 9-entry game-mode list, an 8-entry list
 * of game cards, and the sport-mode tables of 32 slots (gameIcons and gameIconsV2 run to 45).
 * Later fields give earlier arrays more names, so those names share one object. Interface fields
 * are public static final, but array elements stay writable, so a write through any name changes
 * what every caller reads.
 */
package com.calvitor.www.calvitor.utils;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ludo.LudoPotData;

import java.util.ArrayList;

/**
 * Classes that implement this interface can use every field unqualified; other code reaches them
 * as AppConstants.name.
 */
public interface AppConstants {
    /**
     * gameModeNames, gameCodes and profileIcons are parallel: one index gives a mode's label, its
     * code string and its icon, so all three must keep 9 entries in the same order. For example,
     * index 2 is Ludo with code "20" and the ludo profile icon, and index 7 is 2nd Innings with
     * code "0".
     */
    String[] gameModeNames = {"Quiz", "Snake & Ladder", "Ludo", "Chess", "Sheep Fight", "Carrom", "Housie Quiz", "2nd Innings", "2nd Half"};
    /**
     * Codes are strings while gridGameModes holds ints, so matching them needs a parse or
     * String.valueOf. Seven of the nine codes appear in gridGameModes; "0" and "8" do not.
     */
    String[] gameCodes = {"11", "12", "20", "18", "19", "25", "17", "0", "8"};
    /** The game modes (quiz and the board games) the home opens in its games grid, not as tabs. */
    int[] gridGameModes = {11, 12, 17, 18, 19, 20, 25};
    /**
     * Same order as gameModeNames; 2nd Innings (index 7) uses the cricket icon and 2nd Half (index
     * 8) the football one.
     */
    int[] profileIcons = {
            R.drawable.ic_profile_quiz,
            R.drawable.ic_snake_and_ladder_icon,
            R.drawable.ic_profile_ludo,
            R.drawable.ic_chess,
            R.drawable.ic_sheep_fight_icon,
            R.drawable.ic_carrom_icon,
            R.drawable.ic_housie_icon,
            R.drawable.ic_cricket_2,
            R.drawable.ic_football_final_v2
    };

    /**
     * Four elements, so any index above 3 throws ArrayIndexOutOfBoundsException.
     */
    String[] emptyStrings = new String[]{"", "", "", ""};
    /**
     * gameProfileIcons, gameTextColors, gameBackgrounds, gameSideDesigns, gameTaglines and the
     * first eight gameNames share one order of 8 game cards: 0 Quiz, 1 Snakes Ladders & Ludo, 2
     * Chess, 3 Sheep Fight, 4 Carrom, 5 Housie Quiz, 6 Ludo, 7 Rummy. Adding a card means
     * appending to every one of them at the same position.
     */
    int[] gameProfileIcons = new int[]{
            R.drawable.ic_quiz_icon,
            R.drawable.ic_snake_and_ladder_icon,
            R.drawable.ic_chess,
            R.drawable.ic_sheep_fight_icon,
            R.drawable.ic_carrom_icon,
            R.drawable.housie_logo,
            R.drawable.ic_profile_ludo,
            R.drawable.ic_rummy_icon
    };
    /**
     * These are color resource ids, not color values, so they must be resolved through the
     * resources (for example ContextCompat.getColor) before use. Quiz and the last three cards (5
     * to 7) share quiz_text_color.
     */
    int[] gameTextColors = new int[]{
            R.color.quiz_text_color,
            R.color.snake_text_color,
            R.color.colorCountryName,
            R.color.colorCreateSquad,
            R.color.carrom_text_color,
            R.color.quiz_text_color,
            R.color.quiz_text_color,
            R.color.quiz_text_color,
    };
    /**
     * Only Snakes Ladders & Ludo (1) and Sheep Fight (3) have their own backgrounds; the other six
     * cards use quiz_bg.
     */
    int[] gameBackgrounds = new int[]{
            R.drawable.quiz_bg,
            R.drawable.snake_bg,
            R.drawable.quiz_bg,
            R.drawable.ic_sheep_fight_bg,
            R.drawable.quiz_bg,
            R.drawable.quiz_bg,
            R.drawable.quiz_bg,
            R.drawable.quiz_bg,
    };
    /**
     * Chess (2) and Carrom (4) reuse the snake-and-ladder side design, and Housie Quiz, Ludo and
     * Rummy reuse the quiz one.
     */
    int[] gameSideDesigns = new int[]{
            R.drawable.ic_quiz_side_design,
            R.drawable.ic_snake_ladder_side_design,
            R.drawable.ic_snake_ladder_side_design,
            R.drawable.ic_sheep_fight_side_design,
            R.drawable.ic_snake_ladder_side_design,
            R.drawable.ic_quiz_side_design,
            R.drawable.ic_quiz_side_design,
            R.drawable.ic_quiz_side_design,
    };
    /**
     * Holds 17 names, more than the 8-entry card arrays. Indices 8 to 16 have no icon, color,
     * background, side design or tagline, so those arrays must not be read at those indices.
     */
    String[] gameNames = new String[]{
            "Quiz",
            "Snakes Ladders & Ludo",
            "Chess",
            "Sheep Fight",
            "Carrom",
            "Housie Quiz",
            "Ludo",
            "Rummy",
            "StickCricket",
            "Soccer",
            "Fruit Slice",
            "",
            "Chain Reaction",
            "Stacky Bird",
            "Ball Crush",
            "Dino Run",
            "Speed Ludo"
    };

    /**
     * Eight taglines, one per card in the order of gameProfileIcons.
     */
    String[] gameTaglines = new String[]{
            "",
            "Play Snakes & Ladders with a unique blend of Ludo.",
            "Every move must have a purpose",
            "Smaller the sheep,higher the damage",
            "Keep calm and play carrom",
            "Success is a numbers game",
            "It's time to toss the dice",
            "Play rummy",
    };

    /**
     * Indexed by sport mode, with 32 entries (0 to 31) like SPORT_TYPES, categoryCount and the
     * ground arrays. Index 0 holds "-1", so code 1 (Cricket) sits at index 1. Index 23 is Live
     * Fantasy, whose rule rows repeat cricket's.
     */
    String[] sportNames = new String[]{
            "-1",
            "Cricket",
            "Kabaddi",
            "Football",
            "Hockey",
            "Basketball",
            "",
            "",
            "Baseball",
            "Volleyball",
            "Handball",
            "Games",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "Live Fantasy",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    /**
     * Zero-length arrays: any index throws ArrayIndexOutOfBoundsException, and a loop over them
     * runs no times.
     */
    int[] emptySportIconIds = {};
    int[] emptySportColorIds = {};
    int[] emptySportDrawableIds = {};


    /**
     * Icons by code, 45 entries (0 to 44), so they cover codes past the 32 sport-mode slots. A 0
     * marks a code with no icon and index 0 holds -1; neither is a drawable id, so a caller has to
     * test the value before loading it. Codes 6, 7 and 11 get the quiz icon, 12 snake and ladder,
     * and 18 chess.
     */
    int[] gameIcons = new int[]{
            -1,
            R.drawable.ic_cricket_2,
            R.drawable.ic_kabaddi_final,
            R.drawable.ic_football_final,
            R.drawable.ic_hockey_stick,
            R.drawable.ic_basketball,
            R.drawable.ic_quiz_icon,
            R.drawable.ic_quiz_icon,
            R.drawable.ic_baseball,
            R.drawable.ic_volleyball,
            R.drawable.ic_handball,
            R.drawable.ic_quiz_icon,
            R.drawable.ic_snake_and_ladder_icon,
            0,
            0,
            0,
            0,
            0,
            R.drawable.ic_chess,
            R.drawable.ic_sheep_fight_icon,
            R.drawable.ic_carrom_icon,
            R.drawable.ic_housie_icon,
            R.drawable.ic_carrom_icon,
            R.drawable.ic_live_fantasy_icon,
            R.drawable.ic_profile_ludo,
            0,
            0,
            0,
            0,
            R.drawable.ic_profile_soccer,
            0,
            R.drawable.ic_nfl_icon,
            R.drawable.ic_profile_fruitslice,
            R.drawable.ic_profile_ant,
            R.drawable.ic_profile_chainreaction,
            R.drawable.ic_profile_stackybird,
            0,
            R.drawable.ic_profile_ballcrush,
            0,
            R.drawable.ic_profile_daino,
            0,
            0,
            0,
            0,
            R.drawable.ic_profile_speedludo


    };

    /**
     * Also zero-length, like the empty sport arrays above.
     */
    int[] emptyIconIds = {};
    int[] emptyResourceIds = {};
    int[][] emptyResourceGrid = {};

    /**
     * Same 45 slots as gameIcons with other artwork. Here codes 6 and 7 are 0 and code 11 gets the
     * game-controller icon, so switching between the two arrays changes which codes show an icon.
     */
    int[] gameIconsV2 = new int[]{
            -1,
            R.drawable.ic_cricket_v2,
            R.drawable.ic_kabaddi_final_v2,
            R.drawable.ic_football_final_v2,
            R.drawable.ic_hockey_stick_v2,
            R.drawable.ic_basketball_v2,
            0,
            0,
            R.drawable.ic_baseball_v2,
            R.drawable.ic_volleyball,
            R.drawable.ic_handball_v2,
            R.drawable.ic_game_control_v2,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            R.drawable.ic_cricket_live_fantasy,
            R.drawable.ic_profile_ludo,
            0,
            0,
            0,
            0,
            R.drawable.ic_profile_soccer,
            0,
            R.drawable.ic_nfl_icon,
            R.drawable.ic_profile_fruitslice,
            R.drawable.ic_profile_ant,
            R.drawable.ic_profile_chainreaction,
            R.drawable.ic_profile_stackybird,
            0,
            R.drawable.ic_profile_ballcrush,
            0,
            R.drawable.ic_profile_daino,
            0,
            0,
            0,
            0,
            R.drawable.ic_profile_speedludo

    };


    /**
     * Full ground images in the 32-slot sport-mode layout. Non-zero slots are only the field
     * sports (1 to 5 and 8 to 10), Live Fantasy (23, reusing cricket's ground) and 31.
     */
    int[] groundViews = new int[]{
            -1,
            R.drawable.cricket_ground_view,
            R.drawable.kabaddi_ground_view,
            R.drawable.football_ground_view,
            R.drawable.hockey_ground_view,
            R.drawable.basketball_ground_view,
            0,
            0,
            R.drawable.baseball_ground,
            R.drawable.ic_background_volleyball,
            R.drawable.ic_background_handball,
            0,
            0,
            0, 0, 0, 0,
            0,
            0,
            0, 0, 0, 0,
            R.drawable.cricket_ground_view,
            0, 0, 0, 0,
            0,
            0,
            0,
            R.drawable.nfl_ground_new
    };

    /**
     * Color resource ids that match groundViews slot for slot, with zeros in the same places.
     */
    int[] groundBackgroundColors = new int[]{
            -1,
            R.color.color_bg_cricket,
            R.color.color_bg_kabaddi,
            R.color.color_bg_football,
            R.color.color_bg_hockey,
            R.color.color_bg_basketball,
            0,
            0,
            R.color.color_bg_baseball,
            R.color.color_bg_volleyball,
            R.color.color_bg_handball,
            0,
            0,
            0, 0, 0, 0,
            0,
            0,
            0, 0, 0, 0,
            R.color.color_bg_cricket,
            0, 0, 0, 0,
            0,
            0,
            0,
            R.color.color_bg_nfl
    };

    /**
     * Half-height backgrounds in the same slots as groundViews; mode 31 reuses the cricket half.
     */
    int[] halfBackgrounds = new int[]{
            -1,
            R.drawable.background_cricket_half,
            R.drawable.background_kabaddi_half,
            R.drawable.background_football_half,
            R.drawable.background_hockey_half,
            R.drawable.background_basketball_half,
            0,
            0,
            R.drawable.baseball_ground_half,
            R.drawable.ic_background_volleyball_half,
            R.drawable.ic_background_handball_half,
            0,
            0,
            0, 0, 0, 0,
            0,
            0,
            0, 0, 0, 0,
            R.drawable.background_cricket_half,
            0, 0, 0, 0,
            0,
            0,
            0,
            R.drawable.background_cricket_half
    };

    /**
     * Curved backgrounds in the same slots; cricket, football, Live Fantasy and mode 31 share the
     * green one.
     */
    int[] curvedBackgrounds = new int[]{
            -1,
            R.drawable.background_curved_green,
            R.drawable.background_curved_violet,
            R.drawable.background_curved_green,
            R.drawable.background_curved_hockey,
            R.drawable.background_curved_basketball,
            0,
            0,
            R.drawable.background_curved_baseball,
            R.drawable.background_curved_volleyball,
            R.drawable.background_curved_handball,
            0,
            0,
            0, 0, 0, 0,
            0,
            0,
            0, 0, 0, 0,
            R.drawable.background_curved_green,
            0, 0, 0, 0,
            0,
            0,
            0,
            R.drawable.background_curved_green
    };

    /**
     * Two share kinds; their ordinal order is squadShare, then sharePot.
     */
    enum ShareTypes {
        squadShare,
        sharePot
    }


    /**
     * Twelve squad avatars, indices 0 to 11; index 12 or above throws.
     */
    int[] squadIcons = new int[]{
            R.drawable.ic_squad_1,
            R.drawable.ic_squad_2,
            R.drawable.ic_squad_3,
            R.drawable.ic_squad_4,
            R.drawable.ic_squad_5,
            R.drawable.ic_squad_6,
            R.drawable.ic_squad_7,
            R.drawable.ic_squad_8,
            R.drawable.ic_squad_9,
            R.drawable.ic_squad_10,
            R.drawable.ic_squad_11,
            R.drawable.ic_squad_12,
    };
    /**
     * Background color ids in the 32-slot sport-mode layout. gameModeBackgrounds names this same
     * array, so a change here also changes shared-squad cards.
     */
    int[] sportBackgroundColors = new int[]{
            -1,
            R.color.colorBackgroundCricket,
            R.color.colorBackgroundKabaddi,
            R.color.colorBackgroundFootball,
            R.color.colorBackgroundHockey,
            R.color.colorBackgroundBasketball,
            0,
            0,
            R.color.colorBackgroundBaseball,
            R.color.colorBackgroundVolleyball,
            R.color.colorBackgroundHandball,
            0,
            0,
            0, 0, 0, 0,
            0,
            0,
            0, 0, 0, 0,
            R.color.colorBackgroundCricket,
            0, 0, 0, 0,
            0,
            0,
            0,
            R.color.colorBackgroundCricket
    };

    /**
     * Pairs each quiz kind with the number returned by getValue, 1 and 2. This differs from
     * ordinal(), which gives 0 and 1, so code that sends or compares the number must use getValue.
     */
    enum QuizTypes {
        HISTORICAL_QUIZ(1),
        ONLINE_QUIZ(2);

        /**
         * Set once by the constructor and never changed, so each constant always reports the
         * number it was declared with.
         */
        private final int _value;

        QuizTypes(int i) {
            _value = i;
        }

        public int getValue() {
            return _value;
        }

    }


    /**
     * Icons per category, with rows in sport-mode order and entries in positionNames' category
     * order, so positionIcons[s][c] and positionNames[s][c] describe one category. Hockey (row 4)
     * runs from forwards to goalkeepers, matching its names, while football (row 3) runs the other
     * way. Rows 6 and 7, and every row between handball (10) and the last, are empty.
     */
    int[][] positionIcons = new int[][]{
            {-1},
            {
                    R.drawable.ic_wicketkeeper,
                    R.drawable.ic_cricket_helmet,
                    R.drawable.ic_all_rounder,
                    R.drawable.ic_ball
            },
            {
                    R.drawable.ic_raider,
                    R.drawable.ic_all_rounder_kabaddi,
                    R.drawable.ic_defender_kabaddi
            },
            {
                    R.drawable.ic_gk,
                    R.drawable.ic_def,
                    R.drawable.ic_mid,
                    R.drawable.ic_fwd
            },
            {
                    R.drawable.ic_fwd,
                    R.drawable.ic_mid,
                    R.drawable.ic_def,
                    R.drawable.ic_gk
            },

            {
                    R.drawable.ic_fwd,
                    R.drawable.ic_mid,
                    R.drawable.ic_def,
                    R.drawable.ic_gk,
                    R.drawable.ic_gk
            },

            new int[0],
            new int[0],
            {
                    R.drawable.ic_fwd,
                    R.drawable.ic_mid,
                    R.drawable.ic_def,
                    R.drawable.ic_gk
            },
            {
                    R.drawable.ic_fwd,
                    R.drawable.ic_mid,
                    R.drawable.ic_def,
                    R.drawable.ic_gk,
                    R.drawable.ic_gk
            },
            {
                    R.drawable.ic_fwd,
                    R.drawable.ic_mid,
                    R.drawable.ic_def
            },

            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],

            {
                    R.drawable.ic_fwd,
                    R.drawable.ic_mid,
                    R.drawable.ic_def,
                    R.drawable.ic_gk,
                    R.drawable.ic_gk
            }
    };

    /**
     * One flag per sport mode in the 32-slot layout; only index 2 (Kabaddi) is true.
     */
    boolean[] featuredFlags = new boolean[]{
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false
    };

    /**
     * Short category labels by sport mode, with row lengths equal to categoryCount. Only cricket
     * (WK, BAT, AR, BOWL) and kabaddi (RAI, AR, DEF) have text; the other filled rows have the
     * right length without labels. categoryTypes names this same array.
     */
    String[][] positionSlotCounts = new String[][]{
            {"-1"},
            {"WK", "BAT", "AR", "BOWL"},
            {"RAI", "AR", "DEF"},
            {"", "", "", ""},

            {"", "", "", ""},

            {"", "", "", "", ""},

            new String[0],
            new String[0],

            {"", "", "", ""},
            {"", "", "", "", ""},
            {"", "", ""},

            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],

            {"", "", "", ""},
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],

            {"", "", "", "", ""},

    };

    /**
     * Display names of each sport's categories. Category id k from categoryIds sits at index k -
     * 1, so for cricket id 1 is Wicket Keepers and id 4 is Bowlers.
     */
    String[][] positionNames = new String[][]{
            {"-1"},
            {
                    "Wicket Keepers",
                    "Batsmen",
                    "All Rounders",
                    "Bowlers"
            },
            {
                    "Raiders",
                    "All Rounders",
                    "Defenders"
            },
            {
                    "Goal Keepers",
                    "Defenders",
                    "Midfielders",
                    "Forwards"
            },

            {
                    "Forwards",
                    "Midfielders",
                    "Defenders",
                    "Goal Keepers"
            },

            {
                    "Point Guards",
                    "Shooting Guards",
                    "Small Forwards",
                    "Power Forwards",
                    "Centers",
            },

            new String[0],
            new String[0],
            {
                    "Outfielders",
                    "Infielders",
                    "Pitchers",
                    "Catchers"
            },
            {
                    "Liberos",
                    "Setters",
                    "Blockers",
                    "Attackers",
                    "Universals"
            },
            {
                    "Goal Keepers",
                    "Defenders",
                    "Forwards"
            },

            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            {
                    "Wicket Keepers",
                    "Batsmen",
                    "All Rounders",
                    "Bowlers"
            },
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],


            {
                    "Quarterback",
                    "Running Back",
                    "Wide Receiver",
                    "Tight End",
                    "Defense"
            },


    };

    /**
     * Zero-length, so any row access throws.
     */
    int[][] emptyPositionMinimums = {};
    int[][] emptyPositionMaximums = {};

    /**
     * In every filled row the mins add up to no more than squadSize and the maxes to at least it.
     * Cricket needs 1+3+1+3 = 8 and allows 4+6+4+6 = 20 for 11 players, volleyball 5 and 8 for 6,
     * and mode 31 needs 6 and allows 9 for 9. A change to a bound or to squadSize must keep this,
     * or no squad can be completed.
     */
    int[][][] pointRangesMin = new int[][][]{
            {{-1}},
            {{1, 4}, {3, 6}, {1, 4}, {3, 6}},
            {{1, 3}, {1, 2}, {2, 4}},
            {{1, 1}, {3, 5}, {3, 5}, {1, 3}},
            {{2, 5}, {2, 5}, {2, 5}, {1, 1}},
            {{1, 4}, {1, 4}, {1, 4}, {1, 4}, {1, 4}},

            new int[0][],
            new int[0][],
            {{2, 5}, {2, 5}, {1, 1}, {1, 1}},
            {{1, 1}, {1, 1}, {1, 2}, {1, 2}, {1, 2}},
            {{1, 1}, {2, 4}, {2, 4}},
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            {{1, 4}, {3, 6}, {1, 4}, {3, 6}},
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            {{1, 1}, {1, 2}, {2, 3}, {1, 2}, {1, 1}},

    };

    /**
     * Only kabaddi (row 2) and handball (row 10) hold pairs; the other rows are empty, so reading
     * a pair from them throws. Kabaddi's pairs differ from pointRangesMin's (raiders {2, 3} here
     * against {1, 3}), while handball's are equal. No alias in this interface refers to this
     * array.
     */
    int[][][] pointRangesMax = new int[][][]{
            {{-1}},
            {},
            {{2, 3}, {2, 3}, {3, 5}},
            {},
            {},
            {},

            new int[0][],
            new int[0][],
            {},
            {},
            {{1, 1}, {2, 4}, {2, 4}},
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            {},
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            {},

    };

    /**
     * Scoring section titles by sport mode. Row lengths need not match scoringCategoryCodes:
     * cricket has 3 titles and 4 codes, and kabaddi 4 titles and 3 codes, so each array has to be
     * read by its own row length.
     */
    String[][] scoringCategories = new String[][]{
            {"-1"},
            {"Batting", "Bowling", "Fielding"},
            {"Raiding", "Defence", "Other Points", "Card & Team Points"},

            {
                    "Attack",
                    "Defence",
                    "Bonus",
                    "Deductions"
            },


            {
                    "Attack",
                    "Defence",
                    "Bonus"
            },


            {
                    "Actions",
                    "Bonus"
            },

            new String[0],
            new String[0],

            {
                    "Batting",
                    "Pitching",
                    "Bonus"
            },

            {
                    "Attacking",
                    "Defending",
                    "Other Points",
                    "Bonus"
            },

            {
                    "Attack",
                    "Defence",
                    "Penalties",
                    "Bonus"
            },

            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            {"Batting", "Bowling", "Fielding"},
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],


            {"Offense", "Defence", "Bonus"},


    };
    /**
     * Section codes in the 32-slot layout; the rows for cricket (1) and Live Fantasy (23) are
     * identical.
     */
    String[][] scoringCategoryCodes = new String[][]{
            {"-1"},
            {"", "Bowl", "Field", "Bonus"},
            {"Raid", "Defence", "Bonus"},

            {
                    "Attack",
                    "Defence",
                    "Bonus"
            },


            {
                    "Attack",
                    "Defence",
                    "Bonus"
            },


            {
                    "Actions",
                    "Bonus"
            },

            new String[0],
            new String[0],

            {
                    "",
                    "Pitch",
                    "Bonus",
            },

            {
                    "Attacking",
                    "Defending",
                    "Other Points",
                    "Bonus"
            },

            {
                    "Attack",
                    "Defence",
                    "Penalties",
                    "Bonus"
            },

            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            {"", "Bowl", "Field", "Bonus"},
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],
            new String[0],


            {
                    "Offense",
                    "Defence",
                    "Bonus"
            },


    };

    // Fantasy squad rules per sport mode (index as in sportNames): categories of a squad (ids 1..n,
    // named in positionNames, limits {min, max} in pointRangesMin), squad size and the most
    // players taken from one team.
    int[] categoryCount = {1, 4, 3, 4, 4, 5, 0, 0, 4, 5, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 5};
    /**
     * Row s lists the category ids 1 to categoryCount[s] for sport mode s; for example, basketball
     * (5) has {1, 2, 3, 4, 5}. Row 0 holds {-1}, whose length of 1 matches categoryCount[0].
     * sportCategoryIds, categoryIdsForSave and playerCategoryIds name this same array.
     */
    int[][] categoryIds = {{-1}, {1, 2, 3, 4}, {1, 2, 3}, {1, 2, 3, 4}, {1, 2, 3, 4}, {1, 2, 3, 4, 5}, {}, {},
            {1, 2, 3, 4}, {1, 2, 3, 4, 5}, {1, 2, 3}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
            {1, 2, 3, 4}, {}, {}, {}, {}, {}, {}, {}, {1, 2, 3, 4, 5}};
    /**
     * Players per squad by sport mode, with 0 for modes that have no fantasy rules.
     * maxSelectablePlayers, squadPlayerLimits and rulesSubTextCounts all name this array.
     */
    int[] squadSize = {0, 11, 7, 11, 11, 8, 0, 0, 9, 6, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 11, 0, 0, 0, 0, 0, 0, 0, 9};
    /**
     * Limits include cricket 7 of 11, kabaddi 5 of 7 and volleyball 4 of 6. Each non-zero limit is
     * below its squadSize, so a full squad needs players from more than one team.
     * maxPlayersPerTeam names this same array.
     */
    int[] maxTeamCounts = {0, 7, 5, 7, 7, 5, 0, 0, 6, 4, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0, 6};
    /**
     * Each of these names is another reference to the array on its right, not a copy, so every
     * name reads the same elements and a write through one shows through all.
     */
    int[][][] categoryLimits = pointRangesMin;
    String[][] categoryTypes = positionSlotCounts;
    /**
     * categoryCounts, categorySpanCounts and sportCategoryCounts are three more names for
     * categoryCount.
     */
    int[] categoryCounts = categoryCount, categorySpanCounts = categoryCount, sportCategoryCounts = categoryCount;
    int[][] sportCategoryIds = categoryIds, categoryIdsForSave = categoryIds;
    int[] maxSelectablePlayers = squadSize, squadPlayerLimits = squadSize, rulesSubTextCounts = squadSize;
    int[] maxPlayersPerTeam = maxTeamCounts;
    // Profile stats: the sport types folded into one QUIZ entry (first row) and each sport type's icon.
    int[][] quizSportTypes = {{6, 7}};
    /**
     * Same object as gameIcons. Codes 6 and 7 from quizSportTypes both map to the quiz icon, so
     * the folded QUIZ entry shows one icon whichever code it came from.
     */
    int[] statIcons = gameIcons;
    // A shared squad in the social feed: the sport mode's icon, background and category names.
    int[] gameModeIcons = gameIcons, gameModeBackgrounds = sportBackgroundColors;
    /**
     * Same array as positionNames; the category with id k is shown from index k - 1.
     */
    String[][] gameModeTeamNames = positionNames;
    /**
     * Another name for categoryIds.
     */
    int[][] playerCategoryIds = categoryIds;
    // The sport code of each mode, as the servers send it.
    String[] SPORT_TYPES = {"-1", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};

    /**
     * One list shared by every user of this interface. It starts empty when the interface
     * initializes, and since the reference is final only its contents can change, so entries added
     * anywhere stay visible everywhere until removed.
     */
    ArrayList<LudoPotData.InfoUrl> infoUrls = new ArrayList<>();

    /**
     * Java strings compare case-sensitively, and the same code appears here in both lower- and
     * upper-case spellings. String.equals counts those as different entries, while
     * equalsIgnoreCase would treat them as one.
     */
    String[] promoCodes = new String[]{
            "FCOUNTER",
            "cinebaba",
            "free1000",
            "free5000",
            "abcd1234",
            "tomo7897",
            "vikram07",
            "manoj106",
            "realsfe9",
            "ravi2233",
            "vigundts",
            "Nilay123",
            "grtech21",
            "brianrox",
            "churu111",
            "MOHIT279",
            "PRAVEEN1",
            "FREE7000",
            "GURU5000",
            "MUNITEAM",
            "",
            "SUNNY111",
            "INFORMER",
            "FREE1000",
            "FREE5000",
            "BONUS123",
            "KAPOOR11",
            "NITESH11",
            "ADDAGURU",
            "BUZZ1000",
            "",
            "REDDY418",
            "MANOJ106",
            "SADDA208",
            "CRICGEEK",
            "ENJOY111",
            "",
            "",
            "harjeets",
            "cricstar",
            ""
    };


}
