/*
 * Stand-in server, fantasy part (see GameServer): players, squads, pots and joins, private pots,
 * standings, pot leaderboards, live scores and scorecards, and the cricket matches (matchList, for
 * the home's match list), answered from a small
 * data set kept in World: two teams of twelve players (roles 1 keeper, 2 batter, 3 all-rounder,
 * 4 bowler, with gem prices), one upcoming and one live match, three public pots per match.
 * Entry fees are taken from the user's wallet (CoreState).
 */
package com.calvitor.stub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FantasyPart implements GameServer.Part {
    static final String V = "/v5.10";
    static final int SQUAD_SIZE = 11, MAX_FROM_ONE_TEAM = 7, GEMS = 1000;
    static final int[][] ROLE_LIMITS = {{1, 4}, {3, 6}, {1, 4}, {3, 6}};

    static final class Player {
        String id, name, team;
        int role, gems, points;
    }

    static final class Match {
        String id, seriesId = "1", team1, team2, status;
        long start;
    }

    static final class Squad {
        String id, user, matchId, captain, viceCaptain;
        List<String> players;
    }

    static final class Pot {
        String id, matchId, scheme = "1", code = "", creator = "", name = "";
        int fee, win, spots, winners;
        final List<String[]> joins = new ArrayList<>(); // {user, squad id, joined id}
    }

    /** The fantasy world of the stand-in. */
    public static final class World {
        final Map<String, String[]> teams = new LinkedHashMap<>(); // id -> {name, short name}
        final Map<String, Player> players = new LinkedHashMap<>();
        final Map<String, Match> matches = new LinkedHashMap<>();
        final List<Squad> squads = new ArrayList<>();
        final List<Pot> pots = new ArrayList<>();
        int nextId = 5001;

        World() {
            teams.put("11", new String[]{"India", "IND"});
            teams.put("12", new String[]{"Australia", "AUS"});
            String[] roleNames = {"Keeper", "Batter", "All-rounder", "Bowler"};
            int[] roles = {1, 1, 2, 2, 2, 2, 3, 3, 4, 4, 4, 4};
            int[] gems = {85, 75, 100, 95, 85, 75, 95, 85, 95, 85, 80, 70};
            for (String team : teams.keySet())
                for (int i = 0; i < roles.length; i++) {
                    Player p = new Player();
                    p.id = team + String.format("%02d", i + 1);
                    p.team = team;
                    p.role = roles[i];
                    p.gems = gems[i];
                    p.name = teams.get(team)[1] + " " + roleNames[roles[i] - 1] + " " + (i + 1);
                    p.points = (i * 13 + Integer.parseInt(team) * 7) % 60 + 4;
                    players.put(p.id, p);
                }
            long now = System.currentTimeMillis();
            addMatch("101", "11", "12", "0", now + 2 * 86_400_000L);
            addMatch("102", "12", "11", "1", now - 3_600_000L);
        }

        void addMatch(String id, String team1, String team2, String status, long start) {
            Match m = new Match();
            m.id = id;
            m.team1 = team1;
            m.team2 = team2;
            m.status = status;
            m.start = start;
            matches.put(id, m);
            addPot(m.id, 49, 10000, 100, 30, "1");
            addPot(m.id, 25, 45, 2, 1, "2");
            addPot(m.id, 0, 0, 50, 10, "1");
        }

        Pot addPot(String matchId, int fee, int win, int spots, int winners, String scheme) {
            Pot p = new Pot();
            p.id = String.valueOf(nextId++);
            p.matchId = matchId;
            p.fee = fee;
            p.win = win;
            p.spots = spots;
            p.winners = winners;
            p.scheme = scheme;
            pots.add(p);
            return p;
        }

        List<Squad> squadsOf(String user, String matchId) {
            List<Squad> out = new ArrayList<>();
            for (Squad s : squads) if (s.user.equals(user) && s.matchId.equals(matchId)) out.add(s);
            return out;
        }

        Squad squad(String id) {
            for (Squad s : squads) if (s.id.equals(id)) return s;
            return null;
        }

        Pot pot(String id) {
            for (Pot p : pots) if (p.id.equals(id)) return p;
            return null;
        }

        Pot potByCode(String code) {
            for (Pot p : pots) if (!p.code.isEmpty() && p.code.equalsIgnoreCase(code)) return p;
            return null;
        }

        /**
         * Fantasy points of a squad once its match has started: the players' points, the
         * captain's doubled, the vice-captain's ×1.5.
         */
        double score(Squad s) {
            double total = 0;
            if (matches.get(s.matchId).status.equals("0")) return total;
            for (String mp : s.players) {
                Player p = players.get(playerId(mp));
                if (p == null) continue;
                total += p.points * (mp.equals(s.captain) ? 2 : mp.equals(s.viceCaptain) ? 1.5 : 1);
            }
            return total;
        }

        /** How many squads one user may enter into a pot, as the pot cards tell it. */
        static int entryLimit(Pot p) {
            if (p.scheme.equals("2") || p.spots < 10) return 1;
            return p.spots < 20 ? 3 : p.spots < 30 ? 5 : p.spots < 40 ? 7 : p.spots < 60 ? 9 : 12;
        }

        /** Checks a squad against the squad rules; null when it holds. */
        String checkSquad(Match m, List<String> ids, String captain, String vc) {
            if (ids.size() != SQUAD_SIZE) return "Select " + SQUAD_SIZE + " players to complete your Squad!";
            int[] roles = new int[ROLE_LIMITS.length];
            int gems = 0, team1 = 0;
            for (String mp : ids) {
                Player p = mp.startsWith(m.id) ? players.get(playerId(mp)) : null;
                if (p == null) return "Unknown player " + mp;
                roles[p.role - 1]++;
                gems += p.gems;
                if (p.team.equals(m.team1)) team1++;
            }
            for (int r = 0; r < roles.length; r++)
                if (roles[r] < ROLE_LIMITS[r][0] || roles[r] > ROLE_LIMITS[r][1]) return "Invalid number of players in a role";
            if (team1 > MAX_FROM_ONE_TEAM || SQUAD_SIZE - team1 > MAX_FROM_ONE_TEAM)
                return "You can pick only " + MAX_FROM_ONE_TEAM + " from each team";
            if (gems > GEMS) return "Not enough gems";
            if (!ids.contains(captain) || !ids.contains(vc) || captain.equals(vc)) return "Choose a captain and a vice captain";
            return null;
        }
    }

    /** The match starts now: squads and joins close, points count, standings and scores open. */
    public static void startMatch(String matchId) {
        Match m = GameServer.start().state.part(World.class, World::new).matches.get(matchId);
        m.status = "1";
        m.start = System.currentTimeMillis();
    }

    /** The match is upcoming again, two days on, as the world first sets it. */
    public static void scheduleMatch(String matchId) {
        Match m = GameServer.start().state.part(World.class, World::new).matches.get(matchId);
        m.status = "0";
        m.start = System.currentTimeMillis() + 2 * 86_400_000L;
    }

    /** The match is over: the live-score list sends it as "Completed". */
    public static void endMatch(String matchId) {
        GameServer.start().state.part(World.class, World::new).matches.get(matchId).status = "2";
    }

    /** Takes an entry fee from the user's wallet (CoreState); false when it falls short. */
    static boolean debit(String user, int amount) {
        return CoreState.get().wallet(user).debit(BigDecimal.valueOf(amount), BigDecimal.ZERO);
    }

    static String playerId(String matchPlayerId) {
        return matchPlayerId.length() > 4 ? matchPlayerId.substring(matchPlayerId.length() - 4) : matchPlayerId;
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", "");
        return m;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("error_type", "1");
        m.put("message", message);
        return m;
    }

    /** The signed-in user a request comes from (routes answer only signed-in users). */
    static String user(GameServer.Request r) {
        return CoreState.user(r).id;
    }

    /** A route for signed-in users; without a session the app is told to log in again. */
    static void route(GameServer server, String path, GameServer.Handler handler) {
        server.route("POST", V + path, r -> {
            if (CoreState.user(r) != null) return handler.handle(r);
            Map<String, Object> out = fail("Your session has expired. Please login again");
            out.put("error_type", "2");
            return out;
        });
    }

    @Override
    public void register(GameServer server) {
        World w = server.state.part(World.class, World::new);
        route(server, "/Standing/viewStanding", r -> standings(user(r)));
        route(server, "/Squad/getMatchSquadPlayers", r -> players(w, r));
        route(server, "/Squad/getUserMatchSquads", r -> squads(w, r, false));
        route(server, "/Standing/teamListForMultipleJoin", r -> squads(w, r, true));
        route(server, "/Squad/saveSquad", r -> saveSquad(w, r));
        route(server, "/Pots/getAllPots", r -> pots(w, r));
        route(server, "/Pots/getWinnerScheme", r -> winners(w, r));
        route(server, "/Standing/multipleSaveScheme", r -> join(w, r, w.pot(r.param("pot_id")), r.param("team_id")));
        route(server, "/Standing/joinPrivatePot", r -> {
            Pot p = w.potByCode(r.param("referral_code"));
            return p == null ? fail("Invalid pot code") : join(w, r, p, r.param("squad_id"));
        });
        route(server, "/Standing/createPrivatePot", r -> createPot(w, r));
        route(server, "/Standing/matchDetails", r -> matchDetails(w, r));
        route(server, "/Standing/potRelatedTeams", r -> leaderboard(w, r));
        route(server, "/Squad/getViewCompareSquad", r -> viewSquad(w, r));
        route(server, "/Squad/getMatchStats", r -> playerStats(w, r));
        route(server, "/Standing/displaySwitchTeam", r -> switchable(w, r));
        route(server, "/Standing/updateSwitchTeam", r -> switchSquad(w, r));
        route(server, "/Score/getLiveMatchesList", r -> liveScores(w));
        route(server, "/Score/getMatchScorecard", r -> scorecard(w, r));
        route(server, "/ViewLeague/getLiveFantasyMatchStatus", r -> matchStatus(w, r));
    }

    // ---- matches -------------------------------------------------------------------------

    static Map<String, Object> matchJson(World w, Match m, String user) {
        Map<String, Object> j = new LinkedHashMap<>();
        String[] t1 = w.teams.get(m.team1), t2 = w.teams.get(m.team2);
        j.put("match_id", m.id);
        j.put("series_id", m.seriesId);
        j.put("series_name", "Stand-in Series");
        j.put("match_name", t1[1] + " vs " + t2[1]);
        j.put("match_type", "T20");
        j.put("status", m.status);
        j.put("is_active", 1);
        j.put("team1_name", t1[0]);
        j.put("team2_name", t2[0]);
        j.put("team1_shortname", t1[1]);
        j.put("team2_shortname", t2[1]);
        j.put("team1_flag", t1[1].toLowerCase() + ".png");
        j.put("team2_flag", t2[1].toLowerCase() + ".png");
        j.put("master_team1", m.team1);
        j.put("master_team2", m.team2);
        j.put("match_start_datetime", date(m.start));
        j.put("match_end_datetime", date(m.start + 4 * 3_600_000L));
        j.put("venue", "Stand-in Ground");
        j.put("mapping_id", "0");
        int squads = w.squadsOf(user == null ? "" : user, m.id).size(), joined = 0, potsJoined = 0;
        for (Pot p : w.pots)
            if (p.matchId.equals(m.id)) {
                int mine = 0;
                for (String[] j2 : p.joins) if (j2[0].equals(user)) mine++;
                joined += mine;
                if (mine > 0) potsJoined++;
            }
        j.put("totalSquadAgainstMatch", squads);
        j.put("total_team_count", String.valueOf(squads));
        j.put("joined_squad", squads);
        j.put("joined_match_count", joined);
        j.put("joined_pot_count", String.valueOf(joined));
        j.put("total_pot_join", potsJoined); // the pots (not entries) the user joined in the match
        j.put("is_joined", joined > 0 ? 1 : 0);
        return j;
    }

    /**
     * The cricket matches with a user's squad and join counts, as the match list carries them (the
     * home's match list for cricket is these); joinedOnly keeps the matches the user joined.
     */
    public static List<Map<String, Object>> matchList(String user, boolean joinedOnly) {
        World w = GameServer.start().state.part(World.class, World::new);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Match m : w.matches.values()) {
            Map<String, Object> j = matchJson(w, m, user);
            if (!joinedOnly || !j.get("joined_match_count").equals(0)) data.add(j);
        }
        return data;
    }

    static Object standings(String user) {
        Map<String, Object> out = ok();
        List<Object> data = new ArrayList<>(matchList(user, true));
        data.addAll(TournamentPart.standings(user));
        out.put("data", data);
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("series_id", "1");
        series.put("series_name", "Stand-in Series");
        out.put("series_list", List.of(series));
        out.put("tournament_series_list", List.of());
        return out;
    }

    // ---- players and squads -------------------------------------------------------------

    Map<String, Object> playerJson(World w, Match m, Player p) {
        Map<String, Object> j = new LinkedHashMap<>();
        String[] team = w.teams.get(p.team);
        int picked = 0, created = 0, captain = 0, vice = 0;
        for (Squad s : w.squads)
            if (s.matchId.equals(m.id)) {
                created++;
                if (s.players.contains(m.id + p.id)) picked++;
                if ((m.id + p.id).equals(s.captain)) captain++;
                if ((m.id + p.id).equals(s.viceCaptain)) vice++;
            }
        j.put("match_player_id", m.id + p.id);
        j.put("player_id", p.id);
        j.put("series_team_player_id", p.id);
        j.put("match_id", m.id);
        j.put("player_name", p.name);
        j.put("player_shortname", p.name);
        j.put("player_category", String.valueOf(p.role));
        j.put("gems", String.valueOf(p.gems));
        j.put("score", String.valueOf(m.status.equals("0") ? 0 : p.points));
        j.put("series_team_id", p.team);
        j.put("team_name", team[0]);
        j.put("team_shortname", team[1]);
        j.put("player_img", "");
        j.put("is_last_match_played", "1");
        j.put("created_team_count", created);
        j.put("selected_percentage", String.valueOf(created == 0 ? 0 : picked * 100 / created));
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("player", picked);
        count.put("captain", vice); // the app's "captain" count is the vice-captain (1.5x), its star player the captain (2x)
        count.put("star_player", captain);
        j.put("player_selected_count", count);
        return j;
    }

    Object players(World w, GameServer.Request r) {
        Match m = w.matches.get(r.param("match_id"));
        if (m == null) return fail("No such match");
        List<Object> data = new ArrayList<>();
        for (Player p : w.players.values()) data.add(playerJson(w, m, p));
        Map<String, Object> out = ok();
        out.put("data", data);
        return out;
    }

    Map<String, Object> squadJson(World w, Squad s, int number, String potId) {
        Match m = w.matches.get(s.matchId);
        Map<String, Object> j = new LinkedHashMap<>();
        int team1 = 0;
        int[] roles = new int[ROLE_LIMITS.length];
        for (String mp : s.players) {
            Player p = w.players.get(playerId(mp));
            if (p.team.equals(m.team1)) team1++;
            roles[p.role - 1]++;
        }
        List<Object> categories = new ArrayList<>();
        String[] names = {"WK", "BAT", "AR", "BOWL"};
        for (int i = 0; i < roles.length; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("category_name", names[i]);
            c.put("count", roles[i]);
            categories.add(c);
        }
        j.put("squad_id", s.id);
        j.put("team_id", s.id);
        j.put("squad_name", "My Squad " + number);
        j.put("team_name", "My Squad " + number);
        j.put("user_id", s.user);
        j.put("user_players_id", String.join(",", s.players));
        j.put("user_team_captain", s.captain);
        j.put("user_team_vice_captain", s.viceCaptain);
        j.put("user_team_x_factor", "");
        j.put("user_team_y_factor", "");
        j.put("user_team_z_factor", "");
        j.put("user_team_substitute", "");
        Player captain = w.players.get(playerId(s.captain)), vice = w.players.get(playerId(s.viceCaptain));
        boolean started = !m.status.equals("0");
        j.put("captain", captain.name);
        j.put("vice_captain", vice.name);
        j.put("captain_team_name", w.teams.get(captain.team)[0]);
        j.put("captain_team_shortname", w.teams.get(captain.team)[1]);
        j.put("vice_captain_team_name", w.teams.get(vice.team)[0]);
        j.put("vice_captain_team_shortname", w.teams.get(vice.team)[1]);
        j.put("captain_score", String.valueOf(started ? captain.points * 2 : 0));
        j.put("vice_captain_score", String.valueOf(started ? vice.points * 1.5 : 0));
        j.put("captainGems", String.valueOf(captain.gems));
        j.put("viceCaptainGems", String.valueOf(vice.gems));
        j.put("team1_shortname", w.teams.get(m.team1)[1]);
        j.put("team2_shortname", w.teams.get(m.team2)[1]);
        j.put("team1_count", String.valueOf(team1));
        j.put("team2_count", String.valueOf(SQUAD_SIZE - team1));
        j.put("team_score", String.valueOf(w.score(s)));
        j.put("category", categories);
        boolean joined = false;
        Pot p = potId == null ? null : w.pot(potId);
        if (p != null) for (String[] e : p.joins) joined |= e[1].equals(s.id);
        j.put("is_join", joined);
        return j;
    }

    Object squads(World w, GameServer.Request r, boolean forJoin) {
        String matchId = r.param("match_id");
        List<Object> data = new ArrayList<>();
        int n = 0;
        for (Squad s : w.squadsOf(user(r), matchId)) data.add(squadJson(w, s, ++n, r.param("pot_id")));
        Map<String, Object> out = ok();
        out.put(forJoin ? "team_list_for_join" : "data", data);
        out.put("team_name_available", true);
        return out;
    }

    Object saveSquad(World w, GameServer.Request r) {
        Match m = w.matches.get(r.param("match_id"));
        if (m == null) return fail("No such match");
        if (!m.status.equals("0")) return fail("The match has started");
        List<String> ids = new ArrayList<>(Arrays.asList(String.valueOf(r.param("players_list")).split(",")));
        ids.replaceAll(String::trim);
        String captain = r.param("captain"), vc = r.param("vice_captain");
        String error = w.checkSquad(m, ids, String.valueOf(captain), String.valueOf(vc));
        if (error != null) return fail(error);
        Squad s = "1".equals(r.param("type")) ? w.squad(r.param("squad_id")) : null;
        if (s != null && !s.user.equals(user(r))) return fail("Not your squad");
        if (s == null) {
            if (w.squadsOf(user(r), m.id).size() >= 12) return fail("You can create only 12 squads");
            s = new Squad();
            s.id = String.valueOf(w.nextId++);
            s.user = user(r);
            s.matchId = m.id;
            w.squads.add(s);
        }
        s.players = ids;
        s.captain = captain;
        s.viceCaptain = vc;
        Map<String, Object> out = ok();
        out.put("squad_id", s.id);
        out.put("message", "Squad saved");
        return out;
    }

    // ---- pots and joins -----------------------------------------------------------------

    Map<String, Object> potJson(World w, Pot p, String user) {
        Map<String, Object> j = new LinkedHashMap<>();
        int mine = 0;
        String joinedId = "";
        for (String[] e : p.joins)
            if (e[0].equals(user)) {
                mine++;
                joinedId = e[2];
            }
        j.put("pot_id", p.id);
        if (!p.name.isEmpty()) j.put("pot_name", p.name); // the name its creator gave a private pot
        j.put("match_id", p.matchId);
        j.put("series_id", "1");
        j.put("baseamount", String.valueOf(p.fee));
        j.put("baseamountWithoutDiscount", String.valueOf(p.fee));
        j.put("winamount", String.valueOf(p.win));
        j.put("win_amount", String.valueOf(p.win));
        j.put("no_of_joinees", String.valueOf(p.spots));
        j.put("no_of_users", String.valueOf(p.joins.size()));
        j.put("fake_no_of_users", String.valueOf(p.joins.size()));
        j.put("no_of_winners", String.valueOf(p.winners));
        j.put("exact_winners", String.valueOf(p.winners));
        j.put("percentage_winners", String.valueOf(p.winners)); // the app labels it " Winners" and takes its share of no_of_joinees
        j.put("first_winner_prize", String.valueOf(p.winners == 0 ? 0 : p.win / p.winners));
        j.put("scheme_type", p.scheme);
        j.put("schemename", p.fee == 0 ? "Practice" : p.spots == 2 ? "Head to Head" : "Mega");
        j.put("scheme_text", p.code.isEmpty() ? "" : "Private pot");
        j.put("scheme_label", "");
        j.put("is_multiple_winner", p.winners > 1 ? "1" : "0");
        j.put("special_type", p.code.isEmpty() ? "1" : "5");
        j.put("pot_type", p.code.isEmpty() ? "PUBLIC" : "PAID");
        j.put("bonus_percentage", "0");
        j.put("bonus_array", List.of());
        j.put("discount_json", new int[0]);
        j.put("total_no_of_teams_in_joined_id", mine);
        j.put("joined_id", joinedId);
        j.put("referral_code", p.code);
        j.put("private_pot_creator", p.creator);
        j.put("is_youtuber", false);
        j.put("pot_description", "");
        j.put("is_winning_distribution", "0");
        j.put("allow_join_pot", mine < World.entryLimit(p));
        // the entries this user may still make: his own limit, as far as the pot has room
        j.put("remainingh2hCount", Math.max(0, Math.min(World.entryLimit(p) - mine, p.spots - p.joins.size())));
        j.put("potCodeData", List.of());
        return j;
    }

    Object pots(World w, GameServer.Request r) {
        String user = user(r), code = r.param("referral_code"), potId = r.param("pot_id");
        Match m = w.matches.get(r.param("match_id"));
        if (m == null) return fail("No such match");
        List<Object> groups = new ArrayList<>();
        if (potId != null && !potId.isEmpty()) {
            // an invitation names one pot
            Pot p = w.pot(potId);
            if (p == null || !p.matchId.equals(m.id)) return fail("This pot is no longer available");
            groups.add(group("1", "Pots", List.of(potJson(w, p, user))));
        } else if (code != null && !code.isEmpty()) {
            Pot p = w.potByCode(code);
            if (p == null || !p.matchId.equals(m.id)) return fail("Invalid pot code");
            groups.add(group("5", "Private Pot", List.of(potJson(w, p, user))));
        } else {
            List<Object> pots = new ArrayList<>();
            for (Pot p : w.pots) if (p.matchId.equals(m.id) && p.code.isEmpty()) pots.add(potJson(w, p, user));
            groups.add(group("1", "Pots", pots));
        }
        int joined = 0, privates = 0;
        for (Pot p : w.pots)
            if (p.matchId.equals(m.id)) {
                if (!p.code.isEmpty() && p.creator.equals(user)) privates++;
                for (String[] e : p.joins) if (e[0].equals(user)) joined++;
            }
        Map<String, Object> out = ok();
        out.put("type", 1);
        out.put("isGetAllPotsNewMethodApply", false);
        out.put("data", groups);
        out.put("filter", filters(w, m));
        out.put("total_squad", w.squadsOf(user, m.id).size());
        out.put("total_joined_id", joined);
        out.put("no_of_private_pot", String.valueOf(privates));
        out.put("match_start_datetime", date(m.start));
        out.put("matchId", m.id);
        out.put("series_id", m.seriesId);
        out.put("updateTime", date(System.currentTimeMillis()));
        return out;
    }

    /** The pot filters of a match: entry fee and pot size bands, each naming its public pots. */
    static List<Object> filters(World w, Match m) {
        String[][] bands = {{"Entry", "Free", "0", "0"}, {"Entry", "\u20B91 - \u20B950", "1", "50"}, {"Entry", "\u20B951 and above", "51", "100000"},
                {"Pot Size", "2", "2", "2"}, {"Pot Size", "3 - 50", "3", "50"}, {"Pot Size", "51 and above", "51", "100000"}};
        Map<String, List<Object>> categories = new LinkedHashMap<>();
        for (String[] b : bands) {
            List<String> ids = new ArrayList<>();
            int lo = Integer.parseInt(b[2]), hi = Integer.parseInt(b[3]);
            for (Pot p : w.pots) {
                int v = b[0].equals("Entry") ? p.fee : p.spots;
                if (p.matchId.equals(m.id) && p.code.isEmpty() && v >= lo && v <= hi) ids.add(p.id);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("subcategory_name", b[1]);
            item.put("pot_ids", ids);
            item.put("selected", 0);
            categories.computeIfAbsent(b[0], k -> new ArrayList<>()).add(item);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : categories.entrySet()) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("category_name", e.getKey());
            c.put("sub_category", e.getValue());
            out.add(c);
        }
        return out;
    }

    static Map<String, Object> group(String type, String heading, List<Object> pots) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("special_type", type);
        g.put("pot_type", type);
        g.put("pot_heading", heading);
        g.put("pot_sub_heading", "");
        g.put("pot_dataa", pots);
        return g;
    }

    /** The prize split: the pot's prize in equal shares for ranks 1 to the number of winners. */
    Object winners(World w, GameServer.Request r) {
        Pot p = w.pot(r.param("pot_id"));
        if (p == null) return fail("No such pot");
        List<Object> rows = new ArrayList<>();
        if (p.winners > 0) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("winner_rank", "1");
            row.put("winner_rank2", p.winners == 1 ? "0" : String.valueOf(p.winners));
            row.put("winning_amount", String.valueOf(p.win / p.winners));
            row.put("percent_amount", String.format("%.2f%%", 100.0 / p.winners));
            row.put("winning_distribution", "0-0-0");
            rows.add(row);
        }
        Map<String, Object> out = ok();
        out.put("totalLeagueAmount", String.valueOf(p.win));
        out.put("text_note", "");
        out.put("displayArr", rows);
        return out;
    }

    Map<String, Object> join(World w, GameServer.Request r, Pot p, String teamIds) {
        if (p == null) return fail("No such pot");
        Match m = w.matches.get(p.matchId);
        if (!m.status.equals("0")) return fail("The match has started");
        String user = user(r);
        List<String> squads = new ArrayList<>();
        for (String id : String.valueOf(teamIds).split(",")) {
            Squad s = w.squad(id.trim());
            if (s == null || !s.user.equals(user) || !s.matchId.equals(m.id)) return fail("Please select a squad");
            for (String[] e : p.joins) if (e[1].equals(s.id)) return fail("Squad already joined");
            squads.add(s.id);
        }
        int mine = 0;
        for (String[] e : p.joins) if (e[0].equals(user)) mine++;
        if (mine + squads.size() > World.entryLimit(p))
            return fail("Max Squad limit exceeded, please wait for a vacant position in next pot.");
        if (p.joins.size() + squads.size() > p.spots) return fail("Pot is full");
        int fee = p.fee * squads.size();
        if (!debit(user, fee)) return fail("Insufficient balance");
        String joinedId = String.valueOf(w.nextId++);
        for (String s : squads) p.joins.add(new String[]{user, s, joinedId});
        Map<String, Object> out = ok();
        out.put("pot_id", p.id);
        out.put("joined_id", joinedId);
        out.put("message", "Pot joined");
        return out;
    }

    Object createPot(World w, GameServer.Request r) {
        Match m = w.matches.get(r.param("match_id"));
        if (m == null || !m.status.equals("0")) return fail("The match has started");
        int spots = Integer.parseInt(r.param("no_of_members")), winners = Integer.parseInt(r.param("no_of_winner"));
        int fee = (int) Float.parseFloat(r.param("per_member_entry_amount"));
        int win = (int) Float.parseFloat(r.param("pot_amount"));
        // The prize may not exceed what the entries bring in.
        if (spots < 2 || winners < 1 || winners > spots || fee < 1 || win > fee * spots) return fail("Invalid pot");
        Pot p = w.addPot(m.id, fee, win, spots, winners, "2");
        String user = user(r);
        p.creator = user;
        p.code = "PP" + p.id;
        if (r.param("pot_name") != null) p.name = r.param("pot_name");
        Map<String, Object> joined = join(w, r, p, r.param("squad_id"));
        if (!Boolean.TRUE.equals(joined.get("success"))) {
            w.pots.remove(p);
            return joined;
        }
        Map<String, Object> out = ok();
        out.put("referral_code", p.code);
        out.put("entry_fee", String.valueOf(fee));
        out.put("message", "Private pot created");
        return out;
    }

    // ---- standings and scores -----------------------------------------------------------

    Object matchDetails(World w, GameServer.Request r) {
        String user = user(r), matchId = r.param("match_id");
        Match m = w.matches.get(matchId);
        if (m == null) return fail("No such match");
        List<Object> list = new ArrayList<>();
        int n = 0;
        for (Squad s : w.squadsOf(user, matchId)) {
            Map<String, Object> j = squadJson(w, s, ++n, null);
            List<Object> pots = new ArrayList<>();
            for (Pot p : w.pots)
                for (String[] e : p.joins)
                    if (e[1].equals(s.id)) {
                        Map<String, Object> pj = potJson(w, p, user);
                        pj.put("joined_id", e[2]);
                        pj.put("squad_id", s.id);
                        pj.put("squad_name", j.get("squad_name"));
                        pj.put("max_users", String.valueOf(p.spots));
                        pj.put("final_rank", rank(w, p, s));
                        pj.put("main_rank", String.valueOf(bestRank(w, p, user)));
                        pj.put("previous_final_rank", rank(w, p, s));
                        pj.put("total_squad_join", p.joins.size());
                        pj.put("league_status", 0);
                        pj.put("scheme_type", Integer.parseInt(p.scheme));
                        pots.add(pj);
                    }
            j.put("pot_list", pots);
            j.put("final_rank", 0);
            j.put("previous_final_rank", 0);
            list.add(j);
        }
        Map<String, Object> out = ok();
        out.put("squad_list", list);
        out.put("match_start_datetime", date(m.start));
        out.put("game_suggestion", List.of());
        return out;
    }

    static int rank(World w, Pot p, Squad s) {
        int rank = 1;
        for (String[] e : p.joins) if (w.score(w.squad(e[1])) > w.score(s)) rank++;
        return rank;
    }

    /** The best rank among the user's squads in a pot. */
    static int bestRank(World w, Pot p, String user) {
        int best = Integer.MAX_VALUE;
        for (String[] e : p.joins) if (e[0].equals(user)) best = Math.min(best, rank(w, p, w.squad(e[1])));
        return best;
    }

    Object leaderboard(World w, GameServer.Request r) {
        Pot p = w.pot(r.param("pot_id"));
        if (p == null) return fail("No such pot");
        List<Object> rows = new ArrayList<>();
        List<String[]> joins = new ArrayList<>(p.joins);
        joins.sort((a, b) -> Double.compare(w.score(w.squad(b[1])), w.score(w.squad(a[1]))));
        String me = user(r);
        for (String[] e : joins) {
            Squad s = w.squad(e[1]);
            int number = w.squadsOf(e[0], s.matchId).indexOf(s) + 1;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", e[0]);
            row.put("squad_id", s.id);
            row.put("squad_name", e[0].equals(me) ? "My Squad " + number : "Player " + e[0]);
            row.put("my_squad_name", "My Squad " + number);
            row.put("team_score", String.valueOf(w.score(s)));
            row.put("rank", rank(w, p, s));
            row.put("previous_final_rank", rank(w, p, s));
            row.put("win_amount", "0");
            row.put("cricket_league_id", e[2]);
            row.put("type", 0);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("squad_list", rows);
        data.put("entry_fee", String.valueOf(p.fee));
        data.put("no_of_winners", String.valueOf(p.winners));
        data.put("no_of_users", String.valueOf(p.joins.size()));
        data.put("max_users", String.valueOf(p.spots));
        data.put("total_records", String.valueOf(rows.size()));
        data.put("next_page", "0");
        data.put("is_multiple_winner", p.winners > 1 ? "1" : "0");
        Map<String, Object> out = ok();
        out.put("data", data);
        return out;
    }

    /**
     * A squad's players by role, its captain (star) and vice captain marked, with their points;
     * given a second squad (ppm_s_data2, the compare sheet), the two side by side as well.
     */
    Object viewSquad(World w, GameServer.Request r) {
        Squad s = w.squad(String.valueOf(r.param("ppm_s_data")));
        if (s == null) return fail("No such squad");
        Match m = w.matches.get(s.matchId);
        boolean started = !m.status.equals("0");
        List<List<Object>> roles = new ArrayList<>();
        for (int i = 0; i < ROLE_LIMITS.length; i++) roles.add(new ArrayList<>());
        for (String mp : s.players) roles.get(w.players.get(playerId(mp)).role - 1).add(squadPlayer(w, s, mp, started));
        Map<String, Object> out = ok();
        out.put("team1_id", m.team1);
        out.put("team2_id", m.team2);
        out.put("first_user_squad_name", squadName(w, s, user(r)));
        out.put("first_user_score", String.valueOf(w.score(s)));
        out.put("self_team", s.user.equals(user(r)));
        out.put("team_players_data", roles);
        Squad s2 = w.squad(String.valueOf(r.param("ppm_s_data2")));
        if (s2 != null) {
            out.put("second_user_squad_name", squadName(w, s2, user(r)));
            out.put("second_user_score", String.valueOf(w.score(s2)));
            out.put("team_players_data_compare", List.of(compareSide(w, s, s2, started), compareSide(w, s2, s, started)));
        }
        return out;
    }

    /** A squad's name as the pot's leaderboard shows it to the viewer. */
    static String squadName(World w, Squad s, String viewer) {
        return s.user.equals(viewer) ? "My Squad " + (w.squadsOf(s.user, s.matchId).indexOf(s) + 1) : "Player " + s.user;
    }

    /**
     * One side of the compare sheet: the squad's captain and vice captain, its other players that
     * the other squad has too (common) or not (uncommon), and how many it has from each team.
     */
    Map<String, Object> compareSide(World w, Squad a, Squad b, boolean started) {
        Match m = w.matches.get(a.matchId);
        List<Object> captains = new ArrayList<>(), common = new ArrayList<>(), uncommon = new ArrayList<>();
        int team1 = 0;
        for (String mp : a.players) {
            if (w.players.get(playerId(mp)).team.equals(m.team1)) team1++;
            (mp.equals(a.captain) || mp.equals(a.viceCaptain) ? captains : b.players.contains(mp) ? common : uncommon)
                    .add(squadPlayer(w, a, mp, started));
        }
        Map<String, Object> side = new LinkedHashMap<>();
        side.put("first_team_name", w.teams.get(m.team1)[1]);
        side.put("first_team_count", String.valueOf(team1));
        side.put("second_team_name", w.teams.get(m.team2)[1]);
        side.put("second_team_count", String.valueOf(a.players.size() - team1));
        side.put("star_captain", captains);
        side.put("common_players", common);
        side.put("uncommon_players", uncommon);
        return side;
    }

    /** One player of a squad, its captain (star) and vice captain marked, with his points. */
    Map<String, Object> squadPlayer(World w, Squad s, String mp, boolean started) {
        Player p = w.players.get(playerId(mp));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("player_id", mp);
        j.put("player_name", p.name);
        j.put("player_shortname", p.name);
        j.put("player_category", String.valueOf(p.role));
        j.put("series_team_id", p.team);
        j.put("team_name", w.teams.get(p.team)[0]);
        j.put("team_shortname", w.teams.get(p.team)[1]);
        j.put("gems", String.valueOf(p.gems));
        j.put("score", String.valueOf(started ? p.points : 0));
        j.put("is_playing", 1);
        j.put("is_star_player", mp.equals(s.captain));
        j.put("is_captain_player", mp.equals(s.viceCaptain));
        j.put("player_img", "");
        stats(j, p, started);
        return j;
    }

    /**
     * A player's points by scoring category (the pages of the player stats dialog): a bowler's
     * from his wicket, anyone else's from his runs (a point a run, as the scorecard has them).
     */
    static void stats(Map<String, Object> j, Player p, boolean started) {
        String points = String.valueOf(started ? p.points : 0);
        boolean bowler = p.role == 4;
        j.put("total_batting", bowler ? "0" : points);
        j.put("total_bowling", bowler ? points : "0");
        j.put("total_fielding", "0");
        j.put("batting", List.of(detail("runs", "Runs", bowler ? "0" : points, bowler ? "0" : points)));
        j.put("bowling", List.of(detail("wickets", "Wickets", bowler && started ? "1" : "0", bowler ? points : "0")));
        j.put("fielding", List.of(detail("catches", "Catches", "0", "0")));
    }

    /** One line of a stats page: its label, the count (value2) and the points it gave (value). */
    static Map<String, Object> detail(String name, String label, String count, String points) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", name);
        d.put("display_label", label);
        d.put("value2", count);
        d.put("value", points);
        return d;
    }

    /** Each player's points in a started match and the share of squads that picked him. */
    Object playerStats(World w, GameServer.Request r) {
        Match m = w.matches.get(r.param("match_id"));
        if (m == null) return fail("No such match");
        List<Object> data = new ArrayList<>();
        for (Player p : w.players.values()) {
            Map<String, Object> j = playerJson(w, m, p);
            j.put("selectedPercentage", Float.parseFloat(String.valueOf(j.get("selected_percentage"))));
            int squads = 0, captain = 0, vice = 0;
            for (Squad s : w.squads)
                if (s.matchId.equals(m.id)) {
                    squads++;
                    if (s.captain.equals(m.id + p.id)) captain++;
                    if (s.viceCaptain.equals(m.id + p.id)) vice++;
                }
            j.put("captain_percentage", squads == 0 ? 0 : captain * 100f / squads);
            j.put("vice_captain_percentage", squads == 0 ? 0 : vice * 100f / squads);
            stats(j, p, !m.status.equals("0"));
            data.add(j);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", "true");
        out.put("playerdata_count", String.valueOf(data.size()));
        out.put("data", data);
        return out;
    }

    /** The user's other squads of the match that a joined squad of a pot may be switched to. */
    Object switchable(World w, GameServer.Request r) {
        Pot p = w.pot(r.param("pot_id"));
        String current = r.param("current_team_id");
        if (p == null) return fail("No such pot");
        List<Object> list = new ArrayList<>();
        int n = 0;
        for (Squad s : w.squadsOf(user(r), p.matchId)) {
            n++;
            boolean joined = false;
            for (String[] e : p.joins) joined |= e[1].equals(s.id) && !s.id.equals(current);
            if (joined) continue;
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("squad_id", s.id);
            j.put("squad_name", "My Squad " + n);
            j.put("my_squad_name", "My Squad " + n);
            j.put("team_name", "My Squad " + n);
            j.put("captain", w.players.get(playerId(s.captain)).name);
            j.put("vice_captain", w.players.get(playerId(s.viceCaptain)).name);
            j.put("is_current_team", s.id.equals(current));
            list.add(j);
        }
        Map<String, Object> out = ok();
        out.put("team_list_for_join", list);
        return out;
    }

    /** Puts another squad of the user in the place of a joined one, before the match starts. */
    Object switchSquad(World w, GameServer.Request r) {
        Pot p = w.pot(r.param("pot_id"));
        Squad to = w.squad(String.valueOf(r.param("updated_team_id")));
        if (p == null || to == null || !to.user.equals(user(r)) || !to.matchId.equals(p.matchId)) return fail("Please select a squad");
        if (!w.matches.get(p.matchId).status.equals("0")) return fail("The match has started");
        for (String[] e : p.joins) if (e[1].equals(to.id)) return fail("Squad already joined");
        for (String[] e : p.joins)
            if (e[0].equals(user(r)) && e[1].equals(r.param("current_team_id"))) {
                e[1] = to.id;
                Map<String, Object> out = ok();
                out.put("message", "Squad switched");
                return out;
            }
        return fail("Squad not joined");
    }

    /** Runs of a live or finished match: each batter of the batting side scores his points. */
    Map<String, Object> innings(World w, Match m, String battingTeam) {
        int runs = 0, wickets = 0, atCrease = 0;
        List<Object> batsmen = new ArrayList<>(), bowlers = new ArrayList<>();
        for (Player p : w.players.values()) {
            if (p.team.equals(battingTeam) && p.role < 4) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("batsman_id", p.id);
                b.put("name", p.name);
                b.put("runs", String.valueOf(p.points));
                b.put("balls", String.valueOf(p.points + 5));
                b.put("balls_faced", String.valueOf(p.points + 5));
                b.put("fours", String.valueOf(p.points / 10));
                b.put("sixes", String.valueOf(p.points / 25));
                b.put("strike_rate", String.format("%.2f", p.points * 100.0 / (p.points + 5)));
                b.put("how_out", wickets < 5 ? "c & b" : "not out");
                if (wickets == 5 && atCrease < 2) {
                    b.put("batting", "true");
                    b.put("position", atCrease++ == 0 ? "striker" : "non striker");
                }
                batsmen.add(b);
                runs += p.points;
                if (wickets < 5) wickets++;
            } else if (!p.team.equals(battingTeam) && p.role >= 3) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("bowler_id", p.id);
                b.put("name", p.name);
                b.put("overs", "4");
                b.put("maidens", "0");
                b.put("runs_conceded", String.valueOf(p.points / 2 + 20));
                b.put("wickets", "1");
                b.put("econ", String.valueOf((p.points / 2 + 20) / 4.0));
                if (bowlers.isEmpty()) {
                    b.put("bowling", "true");
                    b.put("position", "active bowler");
                }
                bowlers.add(b);
            }
        }
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("name", w.teams.get(battingTeam)[0] + " Innings");
        i.put("scores", runs + "/" + wickets);
        i.put("scores_full", runs + "/" + wickets + " (20 ov)");
        i.put("batsmen", batsmen);
        i.put("bowlers", bowlers);
        i.put("fows", List.of());
        i.put("did_not_bat", List.of());
        return i;
    }

    Map<String, Object> team(World w, String id, Map<String, Object> innings) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", w.teams.get(id)[0]);
        t.put("short_name", w.teams.get(id)[1]);
        t.put("scores", innings == null ? "" : innings.get("scores"));
        t.put("scores_full", innings == null ? "" : innings.get("scores_full"));
        t.put("overs", innings == null ? "" : "20");
        return t;
    }

    Object liveScores(World w) {
        List<Object> data = new ArrayList<>();
        for (Match m : w.matches.values()) {
            if (m.status.equals("0")) continue;
            Map<String, Object> first = innings(w, m, m.team1);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("match_id", m.id);
            j.put("title", w.teams.get(m.team1)[1] + " vs " + w.teams.get(m.team2)[1]);
            j.put("subtitle", "Stand-in Series");
            j.put("format_str", "T20");
            j.put("status", m.status.equals("1") ? 3 : 2);
            j.put("status_str", m.status.equals("1") ? "Live" : "Completed");
            j.put("teama", team(w, m.team1, first));
            j.put("teamb", team(w, m.team2, null));
            Map<String, Object> toss = new LinkedHashMap<>();
            toss.put("text", w.teams.get(m.team1)[0] + " elected to bat");
            j.put("toss", toss);
            j.put("match_details", Map.of("innings", List.of(first)));
            data.add(j);
        }
        Map<String, Object> out = ok();
        out.put("data", data);
        return out;
    }

    /**
     * The score of each asked match (mapping_ids: its id) as the standings show it: once it has
     * started, the first side's innings and the second side yet to bat.
     */
    Object matchStatus(World w, GameServer.Request r) {
        Match m = w.matches.get(r.param("mapping_ids"));
        if (m == null) return fail("No such match");
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("mapping_id", m.id);
        j.put("mapping_id_decode", m.id);
        if (!m.status.equals("0")) {
            Map<String, Object> first = innings(w, m, m.team1);
            Map<String, Object> one = new LinkedHashMap<>(), two = new LinkedHashMap<>();
            one.put("team_id", m.team1);
            one.put("team1_name", w.teams.get(m.team1)[0]);
            one.put("scores", first.get("scores"));
            one.put("overs", "20");
            two.put("team_id", m.team2);
            two.put("team2_name", w.teams.get(m.team2)[0]);
            two.put("scores", "0");
            two.put("overs", "0");
            Map<String, Object> score = new LinkedHashMap<>();
            score.put("current_over", "20");
            score.put("innings", "1");
            score.put("match_status", w.teams.get(m.team1)[0] + " batting");
            score.put("team1_score", one);
            score.put("team2_score", two);
            j.put("current_over", "20");
            j.put("score_json", score);
        }
        Map<String, Object> out = ok();
        out.put("data", List.of(j));
        return out;
    }

    Object scorecard(World w, GameServer.Request r) {
        Match m = w.matches.get(r.param("match_id"));
        if (m == null || m.status.equals("0")) return fail("The match has not started");
        Map<String, Object> first = innings(w, m, m.team1);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("match_id", m.id);
        card.put("title", w.teams.get(m.team1)[1] + " vs " + w.teams.get(m.team2)[1]);
        card.put("subtitle", "Stand-in Series");
        card.put("status_note", w.teams.get(m.team1)[0] + " batting");
        card.put("teama", team(w, m.team1, first));
        card.put("teamb", team(w, m.team2, null));
        card.put("innings", List.of(first));
        Map<String, Object> out = ok();
        out.put("data", card);
        return out;
    }
}
