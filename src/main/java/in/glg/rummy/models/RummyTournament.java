/*
 * Read-only tournament data with getters only. Every value is a String, with entry and cashPrize
 * defaulting to "0" and players to "0/0".
 */
package in.glg.rummy.models;

/** A tournament of the lobby; times are epoch seconds, players "joined/total". */
public class RummyTournament {
    private String tourneyId;
    private String tournamentName;
    private String entry = "0";
    private String tourneyCost;
    private String cashPrize = "0";
    /**
     * RummyUtils.convertTimeStampInMillies turns these seconds into milliseconds, so "60" gives
     * 60000, and it returns 0 for a null or non-numeric value.
     */
    private String startDate;
    private String prizes_count;
    private String time_to_close_registrations;
    /**
     * The "0/0" default keeps the joined/total shape, so splitting on "/" yields two parts even
     * before any data arrives.
     */
    private String players = "0/0";
    private String status;
    private String reg_status;

    public String getTourneyId() {
        return tourneyId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getEntry() {
        return entry;
    }

    public String getTourneyCost() {
        return tourneyCost;
    }

    public String getCashPrize() {
        return cashPrize;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getPrizes_count() {
        return prizes_count;
    }

    public String getTime_to_close_registrations() {
        return time_to_close_registrations;
    }

    public String getPlayers() {
        return players;
    }

    public String getStatus() {
        return status;
    }

    public String getReg_status() {
        return reg_status;
    }
}
