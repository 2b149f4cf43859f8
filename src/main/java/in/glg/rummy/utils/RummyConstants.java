package in.glg.rummy.utils;

/**
 * The entry-fee bands of the lobby filter: points tables by their point value, pools and deals by
 * their entry fee. Ultra low is below the first bound, high above the last; low and medium are
 * inclusive ranges.
 */
public class RummyConstants {
    public static final double bet_ultra_low_points = 1;
    public static final double bet_low_min_points = 1;
    public static final double bet_low_max_points = 5;
    public static final double bet_medium_min_points = 5;
    public static final double bet_medium_max_points = 20;
    public static final double bet_high_points = 20;

    public static final double bet_ultra_low_other = 50;
    public static final double bet_low_min_other = 50;
    public static final double bet_low_max_other = 500;
    public static final double bet_medium_min_other = 500;
    public static final double bet_medium_max_other = 2000;
    public static final double bet_high_other = 2000;
}
