/*
 * Models one pot sent by the server and derives its effective entry fee and bonus from the raw
 * fields. getBaseamount swaps the stored fee for the discount_json entry indexed by how many teams
 * the user already has in the pot, but only when isDiscountApplicable allows it. That check in
 * turn depends on isQuotaFilled and on a timer compared with the server time that Common supplies.
 * getBonusCalculatedEntry picks a bonus from bonus_array using the same team count. Numeric values
 * such as no_of_joinees are held as strings and parsed with Integer.parseInt.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.common.Common;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PotData implements Serializable {
    /**
     * Defaults to "0" rather than null when the server omits it.
     */
    String pot_id = "0";
    boolean allow_join_pot;
    String bonus_percentage;
    boolean is_offer_active;

    /**
     * The "" defaults on scheme_type, special_type and the other strings let isQuotaFilled and
     * getBonusCalculatedEntry call equals on them without a NullPointerException on an instance
     * whose values were never set.
     */
    String schemename = "";
    String scheme_type = "";
    /**
     * Returned unchanged only by getBaseamountWithoutDiscount, and by getBaseamount when no
     * discount entry applies.
     */
    String baseamount = "0";
    String winamount = "0";
    /**
     * Must hold an integer string, because isQuotaFilled and getBonusCalculatedEntry pass it to
     * Integer.parseInt, which throws NumberFormatException on "" or other non-digits. The "0"
     * default keeps a fresh instance parseable.
     */
    String no_of_joinees = "0";

    String first_winner_prize;
    String no_of_winners = "";

    String no_of_users = "";
    String percentage_winners;
    String scheme_text;
    String exact_winners;
    String is_multiple_winner = "";

    String series_id  = "";
    String match_id = "";
    int position = 0;
    /**
     * Used as the index into discount_json and bonus_array. With the default 0, the first entry of
     * each array is chosen.
     */
    int total_no_of_teams_in_joined_id = 0;
    /**
     * Read by isQuotaFilled: a value above 0 with fewer than 10 joinees keeps the quota open, and
     * exactly 0 closes it.
     */
    int remainingh2hCount = 0;
    int findNoOfTimeSquadJoinedByUserInh2h = 0;
    int totalh2hCount = 0;
    /**
     * Holds one bonus value per team count and is indexed by getBonusCalculatedEntry. When it is
     * null or empty, bonus_percentage is used instead.
     */
    ArrayList<String> bonus_array;
    /**
     * Has no default, so it stays null unless sent or set. isDiscountApplicable treats a null
     * array as no discount in force.
     */
    int[] discount_json;
    boolean all_join_discount = false;
    int league_status;
    String joined_id = "";
    String pot_type = "";
    String win_amount = "";
    String special_type = "";
    /**
     * When true, isDiscountApplicable returns false regardless of the offer or the timer.
     */
    boolean isBanner = false;
    String joined_id_invite = "";

    String joined_id_leaderboard;

    String pot_description = "";

    boolean is_special;
    /**
     * discount_timer is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
     * discount_timer_type chooses the comparison: "1" means from that moment on, "2" and "3" mean
     * up to that moment, and any other value means no discount.
     */
    String discount_timer =  "";
    String discount_timer_type =  "";
    String pot_heading =  "";
    String referral_code =  "";
    boolean is_referral;
    String scheme_label =  "";

    String private_pot_creator =  "";

    boolean is_youtuber = false;

    String fake_no_of_users = "";

    String total_cash_won_by_user = "";
    String is_winning_distribution = "";
    int main_rank = 0;
    String winning_distribution = "";

    /**
     * potCodeData and potJoinBifurcation start null and stay null unless the JSON carries them or
     * a setter runs, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("potCodeData")
    private List<PotCodeData> potCodeData = null;

    @Expose
    @SerializedName("pot_join_bifurcation")
    private List<Integer> potJoinBifurcation = null;

    @SerializedName("all_join_discount")
    public boolean isAll_join_discount() {
        return all_join_discount;
    }

    public void setAll_join_discount(boolean all_join_discount) {
        this.all_join_discount = all_join_discount;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    @SerializedName("allow_join_pot")
    public Boolean getAllow_join_pot() {
        return allow_join_pot;
    }

    @SerializedName("bonus_array")
    public ArrayList<String> getBonus_array() {
        return bonus_array;
    }

    public void setBonus_array(ArrayList<String> bonus_array) {
        this.bonus_array = bonus_array;
    }

    @SerializedName("bonus_percentage")
    public String getBonus_percentage() {
        return bonus_percentage;
    }

    public void setBonus_percentage(String bonus_percentage) {
        this.bonus_percentage = bonus_percentage;
    }


    @SerializedName("is_offer_active")
    public boolean isIs_offer_active() {
        return is_offer_active;
    }

    @SerializedName("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    public void setJoined_id(String joined_id) {
        this.joined_id = joined_id;
    }


    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    @SerializedName("remainingh2hCount")
    public int getRemainingh2hCount() {
        return remainingh2hCount;
    }


    @SerializedName("total_no_of_teams_in_joined_id")
    public int getTotal_no_of_teams_in_joined_id() {
        return total_no_of_teams_in_joined_id;
    }



    @SerializedName("scheme_type")
    public String getScheme_type() {
        return scheme_type;
    }

    public void setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
    }

    @SerializedName("winamount")
    public String getWinamount() {
        return winamount;
    }

    public void setWinamount(String winamount) {
        this.winamount = winamount;
    }
    @SerializedName("schemename")


    public String getSchemename() {
        return schemename;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    @SerializedName("league_status")
    public int getLeague_status() {
        return league_status;
    }

    @SerializedName("first_winner_prize")
    public String getFirst_winner_prize() {
        return first_winner_prize;
    }

    @SerializedName("exact_winners")
    public String getExact_winners() {
        return exact_winners;
    }

    @SerializedName("percentage_winners")
    public String getPercentage_winners() {
        return percentage_winners;
    }

    public void setPercentage_winners(String percentage_winners) {
        this.percentage_winners = percentage_winners;
    }
    @SerializedName("getNo_of_users")
    public String getNo_of_users() { return no_of_users; }

    public void setNo_of_users(String no_of_users) {
        this.no_of_users = no_of_users;
    }
    @SerializedName("no_of_winners")
    public String getNo_of_winners() {
        return no_of_winners;
    }

    public void setNo_of_winners(String no_of_winners) {
        this.no_of_winners = no_of_winners;
    }
    /**
     * Returns the discount_json entry at the user's team count when getDiscount_json is non-empty
     * and that count is below 12, and otherwise returns baseamount. getDiscount_json is empty
     * unless isDiscountApplicable passes, and that already requires the count to be below the
     * array length, which keeps the index in range. Example: with discount_json {50, 40, 30} and a
     * live offer, count 1 gives "40", while count 3 fails the length check and gives baseamount.
     */
    @SerializedName("baseamount")
    public String getBaseamount() {

        if(getDiscount_json().length > 0 && getTotal_no_of_teams_in_joined_id() < 12) {

           return Integer.toString(getDiscount_json()[getTotal_no_of_teams_in_joined_id()]);
        } else {
            return baseamount;
        }
    }

    /**
     * Returns the stored fee even while a discount is live, for places that need the undiscounted
     * figure.
     */
    public String getBaseamountWithoutDiscount(){
        return baseamount;
    }

    public void setBaseamount(String baseamount) {
        this.baseamount = baseamount;
    }
    @SerializedName("no_of_joinees")
    public String getNo_of_joinees() {
        return no_of_joinees;
    }

    public void setNo_of_joinees(String no_of_joinees) {
        this.no_of_joinees = no_of_joinees;
    }


    public void setTotal_no_of_teams_in_joined_id(int total_no_of_teams_in_joined_id) {
        this.total_no_of_teams_in_joined_id = total_no_of_teams_in_joined_id;
    }

    @SerializedName("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    public void setPot_id(String pot_id) {
        this.pot_id = pot_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPot_type() {
        return pot_type;
    }

    public void setPot_type(String pot_type) {
        this.pot_type = pot_type;
    }

    public String getWin_amount() {
        return win_amount;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }

    @SerializedName("special_type")
    public String getSpecial_type() {
        return special_type;
    }

    public void setSpecial_type(String special_type) {
        this.special_type = special_type;
    }



    public boolean isBanner() {
        return isBanner;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    @SerializedName("joined_id_invite")
    public String getJoined_id_invite() {
        return joined_id_invite;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    /**
     * Reads "seriesAmount" through Common's shared-preference helper on every call and parses it
     * with Integer.parseInt, so a stored value that is not an integer string throws
     * NumberFormatException.
     */
    public int getSeriesAmount() {
        return Integer.parseInt(Common.get().getSharedPrefData("seriesAmount"));
    }

    /**
     * Returns the raw array only while isDiscountApplicable is true, and a new empty array
     * otherwise, so callers can test length instead of null. getDiscount_jsonWithoutCheck and
     * getDiscount_json_actual return the field with no check.
     */
    @SerializedName("discount_json")
    public int[] getDiscount_json() {
        if(isDiscountApplicable()){
            return discount_json;
        } else {
            return new int[0];
        }
    }

    public int[] getDiscount_jsonWithoutCheck() {
        return discount_json;
    }

    /**
     * Gives bonus_percentage for pots with fewer than 10 joinees, unless scheme_type is "3".
     * Otherwise it gives the bonus_array entry for the user's team count, clamped to the last
     * entry. Example: with bonus_array {"10", "5", "0"}, count 1 gives "5" and count 4 gives "0".
     */
    public String getBonusCalculatedEntry(){
        // This parseInt sits outside the try, so a non-numeric no_of_joinees throws here instead
        // of yielding "0".
        if(Integer.parseInt(no_of_joinees) < 10 && !scheme_type.equals("3")){
            return bonus_percentage;
        } else {
            try {
                if (bonus_array != null && bonus_array.size() > 0) {

                    if (total_no_of_teams_in_joined_id < bonus_array.size()) {
                        return bonus_array.get(total_no_of_teams_in_joined_id);
                    } else {
                        return bonus_array.get(bonus_array.size() - 1);
                    }
                } else {
                    return bonus_percentage;
                }
            }catch (Exception e){
                return "0";
            }

        }
    }

    public void setJoined_id_invite(String joined_id_invite) {
        this.joined_id_invite = joined_id_invite;
    }

    public void setIs_offer_active(boolean is_offer_active) {
        this.is_offer_active = is_offer_active;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    @SerializedName("pot_description")
    public String getPot_description() {
        return pot_description;
    }
    @SerializedName("is_special")
    public boolean isIs_special() {
        return is_special;
    }

    @SerializedName("discount_timer")
    public String getDiscount_timer() {
        return discount_timer;
    }

    @SerializedName( "discount_timer_type")
    public String getDiscount_timer_type() {
        return discount_timer_type;
    }

    public String getPot_heading() {
        return pot_heading;
    }

    public void setPot_heading(String pot_heading) {
        this.pot_heading = pot_heading;
    }
    @SerializedName("is_referral")
    public boolean isIs_referral() {
        return is_referral;
    }

    public String getReferral_code() {
        return referral_code;
    }

    @SerializedName("scheme_label")
    public String getScheme_label() {
        return scheme_label;
    }

    public void setScheme_label(String scheme_label) {
        this.scheme_label = scheme_label;
    }

    public void setIs_special(boolean is_special) {
        this.is_special = is_special;
    }

    public void setDiscount_timer(String discount_timer) {
        this.discount_timer = discount_timer;
    }

    public void setDiscount_timer_type(String discount_timer_type) {
        this.discount_timer_type = discount_timer_type;
    }

    public void setIs_referral(boolean is_referral) {
        this.is_referral = is_referral;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    @SerializedName("is_youtuber")
    public boolean isIs_youtuber() {
        return is_youtuber;
    }

    public void setIs_youtuber(boolean is_youtuber) {
        this.is_youtuber = is_youtuber;
    }

    @SerializedName("fake_no_of_users")
    public String getFake_no_of_users() {
        return fake_no_of_users;
    }

    /**
     * Every gate must pass, checked in order: the offer is active, discount_json is present and
     * longer than the team count, the pot is not a banner, and isQuotaFilled is false. Only then
     * is the timer compared with the server time. A failure at any gate returns false.
     */
    public boolean isDiscountApplicable(){
        if(isIs_offer_active() && discount_json != null && (getTotal_no_of_teams_in_joined_id() < discount_json.length)) {
            if(!isBanner() && !isQuotaFilled()){
                String discount_timer_type = getDiscount_timer_type();
                long serverTime = Common.get().getServerDateTime();
                String paymentDatetime = getDiscount_timer();
                long paymentTime = 0;

                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date paymentDate = formatter.parse(paymentDatetime);
                    Calendar paymentCalender = Calendar.getInstance();

                    paymentCalender.setTime(paymentDate);
                    paymentTime = paymentCalender.getTimeInMillis();
                } catch (Exception e) {
                    // an unparseable timer leaves paymentTime at 0
                }

                // Comparisons are inclusive, so a server time exactly equal to the timer passes
                // every type. With paymentTime left at 0, type "1" passes for any non-negative
                // server time, while types "2" and "3" pass only for a non-positive one.
                switch (discount_timer_type) {
                    case "1":
                        if(serverTime >= paymentTime){
                            return true;
                        } else {
                            return false;
                        }
                    case "2":
                        if(serverTime <= paymentTime){
                            return true;
                        } else {
                            return false;
                        }
                    case "3":
                        if(serverTime <= paymentTime){
                            return true;
                        } else {
                            return false;
                        }
                    default:
                        return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The branches are tested in order and the first match wins, so reordering them changes
     * results. Example: scheme "1" with 5 joinees and 2 head-to-head slots left returns false at
     * the second branch, while the same pot with 0 slots left returns true at the third.
     */
    public boolean isQuotaFilled(){
        int total_teams_joined_in_match = Integer.parseInt(no_of_joinees);

        // For scheme "2" with special_type "0", the quota counts as filled as soon as the user has
        // any team in the pot.
        if(scheme_type.equals("2") && special_type.equals("0") && total_no_of_teams_in_joined_id > 0) {
            return true;
        } else if (!scheme_type.equals("3") && total_teams_joined_in_match < 10 && remainingh2hCount > 0){
            return false;
        } else if(total_teams_joined_in_match > 0 && total_teams_joined_in_match < 10 && remainingh2hCount == 0) {
            return true;
        } else if ((Common.get().checkJoinPotConditionsEqualTo(total_teams_joined_in_match, total_no_of_teams_in_joined_id, false) && total_teams_joined_in_match > 0) || (total_teams_joined_in_match == 0 && total_no_of_teams_in_joined_id == 12)) {
            return true;
        } else {
            return false;
        }
    }

    @SerializedName("findNoOfTimeSquadJoinedByUserInh2h")
    public int getFindNoOfTimeSquadJoinedByUserInh2h() {
        return findNoOfTimeSquadJoinedByUserInh2h;
    }

    public void setFindNoOfTimeSquadJoinedByUserInh2h(int findNoOfTimeSquadJoinedByUserInh2h) {
        this.findNoOfTimeSquadJoinedByUserInh2h = findNoOfTimeSquadJoinedByUserInh2h;
    }


    @SerializedName("private_pot_creator")
    public String getPrivate_pot_creator() {
        return private_pot_creator;
    }

    public void setPrivate_pot_creator(String private_pot_creator) {
        this.private_pot_creator = private_pot_creator;
    }

    @SerializedName("totalh2hCount")
    public int getTotalh2hCount() {
        return totalh2hCount;
    }

    public void setTotalh2hCount(int totalh2hCount) {
        this.totalh2hCount = totalh2hCount;
    }

    @SerializedName("joined_id_leaderboard")
    public String getJoined_id_leaderboard() {
        return joined_id_leaderboard;
    }

    public void setJoined_id_leaderboard(String joined_id_leaderboard) {
        this.joined_id_leaderboard = joined_id_leaderboard;
    }

    /**
     * Returns the same raw array as getDiscount_jsonWithoutCheck, with no offer or timer check.
     */
    public int[] getDiscount_json_actual() {
        return discount_json;
    }

    public void setDiscount_json(int[] discount_json) {
        this.discount_json = discount_json;
    }

    public void setLeague_status(int league_status) {
        this.league_status = league_status;
    }

    @SerializedName("scheme_text")

    public String getScheme_text() {
        return scheme_text;
    }

    public void setScheme_text(String scheme_text) {
        this.scheme_text = scheme_text;
    }

    @SerializedName("is_multiple_winner")
    public String getIs_multiple_winner() {
        return is_multiple_winner;
    }

    /**
     * Returns the list itself, which is null when it was never sent or set.
     */
    public List<PotCodeData> getPotCodeData() {
        return potCodeData;
    }

    public void setFirst_winner_prize(String first_winner_prize) {
        this.first_winner_prize = first_winner_prize;
    }

    public void setIs_multiple_winner(String is_multiple_winner) {
        this.is_multiple_winner = is_multiple_winner;
    }

    @SerializedName("total_cash_won_by_user")
    public String getTotal_cash_won_by_user() {
        return total_cash_won_by_user;
    }

    public void setTotal_cash_won_by_user(String total_cash_won_by_user) {
        this.total_cash_won_by_user = total_cash_won_by_user;
    }

    /**
     * This int overload writes main_rank, which getMain_rank returns, and leaves
     * total_cash_won_by_user unchanged.
     */
    public void setTotal_cash_won_by_user(int main_rank) {
        this.main_rank = main_rank;
    }


    @SerializedName("main_rank")
    public int getMain_rank() {
        return main_rank;
    }

    public String getIs_winning_distribution() {
        return is_winning_distribution;
    }

    public void setIs_winning_distribution(String is_winning_distribution) {
        this.is_winning_distribution = is_winning_distribution;
    }

    @SerializedName("winning_distribution")
    public String getWinning_distribution() {
        return winning_distribution;
    }

    @SerializedName("isPotCodeDiscountApplicable")
    public boolean isPotCodeDiscountApplicable() {
        return isPotCodeDiscountApplicable;
    }

    public void setPotCodeDiscountApplicable(boolean potCodeDiscountApplicable) {
        isPotCodeDiscountApplicable = potCodeDiscountApplicable;
    }

    public void setPotCodeData(List<PotCodeData> potCodeData) {
        this.potCodeData = potCodeData;
    }

    public List<Integer> getPotJoinBifurcation() {
        return potJoinBifurcation;
    }

    /**
     * These three fields default to false and 0, and nothing in this class reads them except their
     * own accessors.
     */
    boolean isPotCodeDiscountApplicable;
    int isDiscountJsonReplace;
    int isDiscountJsonReplaceCounponId;

    public int getIsDiscountJsonReplace() {
        return isDiscountJsonReplace;
    }

    public void setIsDiscountJsonReplace(int isDiscountJsonReplace) {
        this.isDiscountJsonReplace = isDiscountJsonReplace;
    }

    public void setPotJoinBifurcation(List<Integer> potJoinBifurcation) {
        this.potJoinBifurcation = potJoinBifurcation;
    }

    public int getIsDiscountJsonReplaceCounponId() {
        return isDiscountJsonReplaceCounponId;
    }

    public void setIsDiscountJsonReplaceCounponId(int isDiscountJsonReplaceCounponId) {
        this.isDiscountJsonReplaceCounponId = isDiscountJsonReplaceCounponId;
    }


}
