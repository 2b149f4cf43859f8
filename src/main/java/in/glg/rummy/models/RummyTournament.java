package in.glg.rummy.models;

/** A tournament of the lobby; times are epoch seconds, players "joined/total". */
public class RummyTournament {
    private String tourneyId;
    private String tournamentName;
    private String entry = "0";
    private String tourneyCost;
    private String cashPrize = "0";
    private String startDate;
    private String prizes_count;
    private String time_to_close_registrations;
    private String players = "0/0";
    private String status;
    private String reg_status;

    public String getTourneyId() {
        return tourneyId;
    }

    public void setTourneyId(String tourneyId) {
        this.tourneyId = tourneyId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getTourneyCost() {
        return tourneyCost;
    }

    public void setTourneyCost(String tourneyCost) {
        this.tourneyCost = tourneyCost;
    }

    public String getCashPrize() {
        return cashPrize;
    }

    public void setCashPrize(String cashPrize) {
        this.cashPrize = cashPrize;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPrizes_count() {
        return prizes_count;
    }

    public void setPrizes_count(String prizes_count) {
        this.prizes_count = prizes_count;
    }

    public String getTime_to_close_registrations() {
        return time_to_close_registrations;
    }

    public void setTime_to_close_registrations(String time_to_close_registrations) {
        this.time_to_close_registrations = time_to_close_registrations;
    }

    public String getPlayers() {
        return players;
    }

    public void setPlayers(String players) {
        this.players = players;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReg_status() {
        return reg_status;
    }

    public void setReg_status(String reg_status) {
        this.reg_status = reg_status;
    }
}
