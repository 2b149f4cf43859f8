/*
 * Stand-in server, tournaments part (see GameServer): three-match tournaments (Super-8, semi-final,
 * final) with their pots, entries and brackets; the fantasy and games leaderboards with their
 * ranks; and the weekly tasks with their progress and one-time claims. Tournament matches and the
 * squads made for them live in FantasyPart's World, so they are ordinary matches and squads; entry
 * fees and task rewards go through WalletPart's accounts. Everything is computed from the request
 * and TournamentState.
 */
package com.calvitor.stub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TournamentPart implements GameServer.Part {
    static final String V = "/v5.10";
    static final String[] STAGES = {"Super 8", "Semi Final", "Final"};
    static final int PAGE = 10;
    /** Names of the stand-in world's other players, who fill pots and leaderboards. */
    static final String[] RIVALS = {"Thunder XI", "Royal Strikers", "Desert Foxes", "Night Riders",
            "Storm Chasers", "Hill Toppers", "Coastal Kings", "Silent Spinners", "Rapid Rollers",
            "Golden Eagles", "Iron Wall", "Blue Blasters", "Red Raptors", "Lucky Sixes"};

    /** One entry in a tournament pot: a user (or a rival) and its squad id per stage ("" none). */
    static final class Entry {
        String joinedId, user, name;
        long joinedAt = System.currentTimeMillis();
        final String[] squads = {"", "", ""};

        boolean rival() {
            return user.startsWith("rival");
        }

        int stages() {
            int n = 0;
            while (n < 3 && !squads[n].isEmpty()) n++;
            return n;
        }
    }

    /** A knockout pot of eight: prizes paid to the final's winner (and runner-up). */
    static final class Pot {
        String id;
        int fee;
        int[] prizes;
        final int spots = 8;
        final List<Entry> entries = new ArrayList<>();

        int win() {
            int w = 0;
            for (int p : prizes) w += p;
            return w;
        }
    }

    static final class Tournament {
        String id, name, seriesId;
        String[] matchIds;
        final List<Pot> pots = new ArrayList<>();
    }

    /** A leaderboard: a fantasy series board of one sport mode, or a games board. */
    static final class Board {
        String id, name, mode, seriesId, active;
        boolean games;
        int[] prizes;
    }

    /** The part's world: tournaments, boards, and each user's visits and claimed tasks by week. */
    public static final class TournamentState {
        final List<Tournament> tournaments = new ArrayList<>();
        final List<Board> boards = new ArrayList<>();
        final Map<String, Set<String>> visits = new ConcurrentHashMap<>();
        final Map<String, Set<String>> claims = new ConcurrentHashMap<>();
        int nextId = 7001;

        Tournament tournament(String id) {
            for (Tournament t : tournaments) if (t.id.equals(id)) return t;
            return null;
        }

        Board board(String id) {
            for (Board b : boards) if (b.id.equals(id)) return b;
            return null;
        }
    }

    static TournamentState state() {
        return GameServer.start().state.part(TournamentState.class, TournamentState::new);
    }

    static FantasyPart.World world() {
        return GameServer.start().state.part(FantasyPart.World.class, FantasyPart.World::new);
    }

    @Override
    public void register(GameServer server) {
        FantasyPart.World w = server.state.part(FantasyPart.World.class, FantasyPart.World::new);
        TournamentState s = server.state.part(TournamentState.class, TournamentState::new);
        setUp(w, s);
        server.route("POST", V + "/Tournament/tournamentLists", r -> tournaments(w, s, r));
        server.route("POST", V + "/Pots/getAllPots", r -> r.param("tournament_id") == null || r.param("tournament_id").isEmpty()
                ? new FantasyPart().pots(w, r) : pots(w, s, r));
        server.route("POST", V + "/Tournament/tournamentRelatedTeams", r -> stageSquads(w, s, r));
        server.route("POST", V + "/Standing/saveTournamentPot", r -> join(w, s, r));
        server.route("POST", V + "/Tournament/tournamentRelatedPotsJoinedByUser", r -> joinedPots(w, s, r));
        server.route("POST", V + "/Tournament/tournamentPotRelatedTeams", r -> bracket(w, s, r));
        server.route("POST", V + "/Tournament/matchRelatedTeamsInTournament", r -> matchSquads(w, r));
        server.route("POST", V + "/Welcome/getLeadboardMasterData", r -> boards(s, r.param("game_mode"), false, null));
        server.route("POST", V + "/Welcome/getLeadboardRankDataNew", r -> ranks(w, s, r.header("ID"), r.param("leaderboard_id"), r.param("page")));
        server.route("POST", "/getLeadboardMasterData", r -> boards(s, null, true, r.param("is_active")));
        server.route("POST", "/getLeadboardRankDataNew", r -> ranks(w, s, r.param("user_id"), r.param("leaderboard_id"), r.param("pagination")));
        server.route("POST", V + "/WeeklyTask/getWeeklyTasks", r -> weeklyTasks(w, s, r.header("ID")));
        server.route("POST", V + "/WeeklyTask/claimTaskActivity", r -> claim(w, s, r.header("ID"), r.param("wt_id")));
    }

    /** One tournament of three cricket matches a day or more apart, three pots, rivals entered. */
    static void setUp(FantasyPart.World w, TournamentState s) {
        long now = System.currentTimeMillis();
        Tournament t = new Tournament();
        t.id = "301";
        t.name = "Stand-in Cup";
        t.seriesId = "2";
        t.matchIds = new String[]{"201", "202", "203"};
        long[] starts = {now + 26 * 3_600_000L, now + 74 * 3_600_000L, now + 122 * 3_600_000L};
        for (int i = 0; i < 3; i++) {
            FantasyPart.Match m = new FantasyPart.Match();
            m.id = t.matchIds[i];
            m.seriesId = t.seriesId;
            m.team1 = i % 2 == 0 ? "11" : "12";
            m.team2 = i % 2 == 0 ? "12" : "11";
            m.status = "0";
            m.start = starts[i];
            w.matches.put(m.id, m);
        }
        int[][] pots = {{25, 150}, {0, 0}, {100, 450, 150}};
        int[] rivals = {5, 2, 6};
        for (int i = 0; i < pots.length; i++) {
            Pot p = new Pot();
            p.id = String.valueOf(9001 + i);
            p.fee = pots[i][0];
            p.prizes = java.util.Arrays.copyOfRange(pots[i], 1, pots[i].length);
            for (int j = 0; j < rivals[i]; j++) {
                Entry e = new Entry();
                e.joinedId = String.valueOf(s.nextId++);
                e.user = "rival" + (j + i);
                e.name = RIVALS[(j + i) % RIVALS.length];
                for (int k = 0; k < 3; k++) e.squads[k] = "r" + e.joinedId + "-" + k;
                p.entries.add(e);
            }
            t.pots.add(p);
        }
        s.tournaments.add(t);
        String[][] boards = {
                {"1", "Stand-in Series Leaderboard", "1", "1", "1"}, {"2", "Stand-in Cup Leaderboard", "1", "2", "1"},
                {"3", "Last Season Leaderboard", "1", "0", "2"}, {"4", "Football Leaderboard", "3", "0", "1"},
                {"11", "Ludo Weekly", "", "", "1"}, {"12", "Snakes & Ladders Weekly", "", "", "1"},
                {"13", "Carrom Monthly", "", "", "2"}};
        for (String[] b : boards) {
            Board board = new Board();
            board.id = b[0];
            board.name = b[1];
            board.mode = b[2];
            board.seriesId = b[3];
            board.active = b[4];
            board.games = b[2].isEmpty();
            board.prizes = new int[]{500, 300, 200, 50, 50};
            s.boards.add(board);
        }
    }

    // ---- tournaments ------------------------------------------------------------------------

    static String user(GameServer.Request r) {
        return FantasyPart.user(r);
    }

    static String userName(String user) {
        LoginPart.User u = LoginPart.accounts().users.get(user);
        return u != null && u.name != null && !u.name.isEmpty() ? u.name : "Player " + user;
    }

    static List<Entry> entriesOf(Tournament t, String user) {
        List<Entry> out = new ArrayList<>();
        for (Pot p : t.pots) for (Entry e : p.entries) if (e.user.equals(user)) out.add(e);
        return out;
    }

    static Pot potOf(Tournament t, Entry e) {
        for (Pot p : t.pots) if (p.entries.contains(e)) return p;
        return null;
    }

    /** A match of the tournament as the match lists carry it, with the user's entries in it. */
    static Map<String, Object> stageMatch(FantasyPart.World w, Tournament t, int stage, String user) {
        Map<String, Object> j = FantasyPart.matchJson(w, w.matches.get(t.matchIds[stage]), user);
        int joined = 0;
        for (Entry e : entriesOf(t, user)) if (!e.squads[stage].isEmpty()) joined++;
        j.put("joined_match_count", joined);
        j.put("series_label", "Match " + (stage + 1));
        j.put("series_name", t.name);
        j.put("is_tournament", true);
        j.put("tournament_id", t.id);
        j.put("tournament_name", t.name);
        j.putIfAbsent("climate", "1");
        j.putIfAbsent("favourable", "0");
        j.putIfAbsent("win_ratio", "55-45");
        return j;
    }

    static Map<String, Object> tournamentJson(FantasyPart.World w, Tournament t, String user) {
        FantasyPart.Match first = w.matches.get(t.matchIds[0]), last = w.matches.get(t.matchIds[2]);
        Map<String, Object> j = new LinkedHashMap<>();
        List<Object> matches = new ArrayList<>();
        for (int i = 0; i < 3; i++) matches.add(stageMatch(w, t, i, user));
        int win = 0;
        for (Pot p : t.pots) win = Math.max(win, p.win());
        j.put("tournament_id", t.id);
        j.put("tournament_id_decode", t.id);
        j.put("tournament_name", t.name);
        j.put("tournament_start_date", FantasyPart.date(first.start));
        j.put("tournament_end_date", FantasyPart.date(last.start + 4 * 3_600_000L));
        j.put("match_start_datetime", FantasyPart.date(first.start));
        j.put("match_end_datetime", FantasyPart.date(last.start + 4 * 3_600_000L));
        j.put("win_amount", String.valueOf(win));
        j.put("status", first.status);
        j.put("joined_pot_count", String.valueOf(entriesOf(t, user).size()));
        j.put("team1_shortname", w.teams.get(first.team1)[1]);
        j.put("team2_shortname", w.teams.get(first.team2)[1]);
        j.put("match_list", matches);
        return j;
    }

    static Object tournaments(FantasyPart.World w, TournamentState s, GameServer.Request r) {
        String id = r.param("tournament_id");
        List<Object> data = new ArrayList<>();
        for (Tournament t : s.tournaments)
            if (id == null || id.isEmpty() || id.equals(t.id)) data.add(tournamentJson(w, t, user(r)));
        Map<String, Object> out = FantasyPart.ok();
        out.put("data", data);
        return out;
    }

    /** The tournaments' series, as the home's match list names them. */
    public static List<Map<String, Object>> series() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Tournament t : state().tournaments) {
            Map<String, Object> series = new LinkedHashMap<>();
            series.put("series_id", t.seriesId);
            series.put("series_name", t.name);
            out.add(series);
        }
        return out;
    }

    static Map<String, Object> potJson(Tournament t, Pot p, String user) {
        Entry mine = null;
        for (Entry e : p.entries) if (e.user.equals(user)) mine = e;
        StringBuilder distribution = new StringBuilder();
        for (int prize : p.prizes) distribution.append(distribution.length() == 0 ? "" : ",").append(prize);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("pot_id", p.id);
        j.put("match_id", t.matchIds[0]);
        j.put("series_id", t.seriesId);
        j.put("baseamount", String.valueOf(p.fee));
        j.put("winamount", String.valueOf(p.win()));
        j.put("win_amount", String.valueOf(p.win()));
        j.put("no_of_joinees", String.valueOf(p.spots));
        j.put("no_of_users", String.valueOf(p.entries.size()));
        j.put("no_of_winners", String.valueOf(p.prizes.length));
        j.put("exact_winners", String.valueOf(p.prizes.length));
        j.put("is_multiple_winner", p.prizes.length > 1 ? "1" : "0");
        j.put("winning_distribution", distribution.toString());
        j.put("first_winner_prize", String.valueOf(p.prizes[0]));
        j.put("scheme_type", "4");
        j.put("schemename", "Knockout");
        j.put("special_type", "");
        j.put("bonus_percentage", "0");
        j.put("bonus_array", List.of());
        j.put("discount_json", new int[0]);
        j.put("potCodeData", List.of());
        j.put("joined_id", mine == null ? "0" : mine.joinedId);
        j.put("joined_id_invite", mine == null ? "" : mine.joinedId);
        j.put("total_no_of_teams_in_joined_id", mine == null ? 0 : 1);
        j.put("allow_join_pot", mine == null && p.entries.size() < p.spots);
        return j;
    }

    static Object pots(FantasyPart.World w, TournamentState s, GameServer.Request r) {
        Tournament t = s.tournament(r.param("tournament_id"));
        if (t == null) return FantasyPart.fail("No such tournament");
        String user = user(r);
        List<Object> pots = new ArrayList<>();
        for (Pot p : t.pots) pots.add(potJson(t, p, user));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("success", true);
        data.put("tournament_pots", pots);
        Map<String, Object> out = FantasyPart.ok();
        out.put("data", data);
        out.put("filter", List.of());
        out.put("matchId", t.matchIds[0]);
        out.put("series_id", t.seriesId);
        out.put("total_squad", w.squadsOf(user, t.matchIds[0]).size());
        out.put("total_joined_id", entriesOf(t, user).size());
        return out;
    }

    /** The user's squads for each stage match; joined_upto_level is how many stages the entry has. */
    static Object stageSquads(FantasyPart.World w, TournamentState s, GameServer.Request r) {
        Tournament t = s.tournament(r.param("tournament_id"));
        if (t == null) return FantasyPart.fail("No such tournament");
        String user = user(r);
        Entry entry = entry(t, user, r.param("pot_id"), r.param("joined_id"));
        int level = 3;
        if (entry != null) level = entry.stages();
        else for (Entry e : entriesOf(t, user)) level = Math.min(level, e.stages());
        if (entry == null && entriesOf(t, user).isEmpty()) level = 0;
        FantasyPart fantasy = new FantasyPart();
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> m = stageMatch(w, t, i, user);
            List<Object> squads = new ArrayList<>();
            int n = 0;
            for (FantasyPart.Squad q : w.squadsOf(user, t.matchIds[i])) {
                Map<String, Object> j = fantasy.squadJson(w, q, ++n, null);
                j.put("is_join", entry != null && q.id.equals(entry.squads[i]));
                squads.add(j);
            }
            m.put("team_list", squads);
            data.add(m);
        }
        Map<String, Object> out = FantasyPart.ok();
        out.put("data", data);
        out.put("joined_upto_level", String.valueOf(level));
        return out;
    }

    /** The user's entry named by joined id, or the one in the pot. */
    static Entry entry(Tournament t, String user, String potId, String joinedId) {
        for (Pot p : t.pots)
            for (Entry e : p.entries)
                if (e.user.equals(user) && (e.joinedId.equals(joinedId) || p.id.equals(potId))) return e;
        return null;
    }

    /** Checks that the squad is the user's, for the stage's match, before that match starts. */
    static String checkSquad(FantasyPart.World w, Tournament t, int stage, String user, String squadId) {
        FantasyPart.Squad q = w.squad(squadId);
        if (q == null || !q.user.equals(user) || !q.matchId.equals(t.matchIds[stage])) return "Select a squad of this match";
        if (!w.matches.get(t.matchIds[stage]).status.equals("0")) return "The match has started";
        return null;
    }

    static boolean given(String v) {
        return v != null && !v.isEmpty() && !v.equals("0");
    }

    /**
     * Enters a pot (paying its fee) with the squads given per stage, or adds the later stages'
     * squads to the user's entry (pot id "0": to every entry of the user that lacks that stage).
     */
    static Object join(FantasyPart.World w, TournamentState s, GameServer.Request r) {
        return join(w, s, user(r), s.tournament(r.param("tournament_id")), r.param("pot_id"), r.param("joined_id"),
                new String[]{r.param("squad_id"), r.param("squad_id2"), r.param("squad_id3")});
    }

    static Map<String, Object> join(FantasyPart.World w, TournamentState s, String user, Tournament t, String potId, String joinedId, String[] squads) {
        if (t == null) return FantasyPart.fail("No such tournament");
        for (int i = 0; i < 3; i++) {
            if (!given(squads[i])) continue;
            String error = checkSquad(w, t, i, user, squads[i]);
            if (error != null) return FantasyPart.fail(error);
        }
        List<Entry> targets = new ArrayList<>();
        Entry existing = entry(t, user, potId, joinedId);
        if (given(potId) && existing == null) {
            Pot pot = null;
            for (Pot p : t.pots) if (p.id.equals(potId)) pot = p;
            if (pot == null) return FantasyPart.fail("Pot is no longer available");
            if (!given(squads[0])) return FantasyPart.fail("Select a squad for the " + STAGES[0]);
            synchronized (pot) {
                if (pot.entries.size() >= pot.spots) return FantasyPart.fail("Pot is full");
                if (!FantasyPart.debit(user, pot.fee)) return FantasyPart.fail("Insufficient balance");
                Entry e = new Entry();
                e.joinedId = String.valueOf(s.nextId++);
                e.user = user;
                e.name = userName(user);
                pot.entries.add(e);
                targets.add(e);
            }
        } else if (existing != null) {
            targets.add(existing);
        } else {
            targets.addAll(entriesOf(t, user));
        }
        if (targets.isEmpty()) return FantasyPart.fail("Join a pot of the " + STAGES[0] + " first");
        int added = 0;
        for (Entry e : targets)
            for (int i = 0; i < 3; i++)
                if (given(squads[i]) && e.squads[i].isEmpty() && (i == 0 || !e.squads[i - 1].isEmpty())) {
                    e.squads[i] = squads[i];
                    added++;
                }
        if (added == 0) return FantasyPart.fail("Already joined with selected squads");
        Map<String, Object> out = FantasyPart.ok();
        out.put("message", "Joined " + t.name);
        return out;
    }

    /** Stage by stage, the user's entries (pot_list) and how many of them still need a squad there. */
    static Object joinedPots(FantasyPart.World w, TournamentState s, GameServer.Request r) {
        Tournament t = s.tournament(r.param("tournament_id"));
        if (t == null) return FantasyPart.fail("No such tournament");
        String user = user(r);
        List<Entry> mine = entriesOf(t, user);
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < 3 && !mine.isEmpty(); i++) {
            FantasyPart.Match m = w.matches.get(t.matchIds[i]);
            Map<String, Object> j = new LinkedHashMap<>(stageMatch(w, t, i, user));
            j.put("tournament_start_date", FantasyPart.date(w.matches.get(t.matchIds[0]).start));
            j.put("tournament_end_date", FantasyPart.date(w.matches.get(t.matchIds[2]).start + 4 * 3_600_000L));
            j.put("is_active", "1");
            j.put("tournament_match_status", m.status);
            int remaining = 0;
            List<Object> pots = new ArrayList<>();
            for (Entry e : mine) {
                if (i > 0 && e.squads[i].isEmpty() && !e.squads[i - 1].isEmpty()) remaining++;
                Pot p = potOf(t, e);
                Map<String, Object> pj = potJson(t, p, user);
                pj.put("pot_name", STAGES[0] + " Knockout");
                pj.put("max_users", String.valueOf(p.spots));
                pj.put("scheme_type", 0);
                pj.put("joined_id", e.joinedId);
                pj.put("joined_pot_level", String.valueOf(e.stages()));
                pj.put("squad_id", e.squads[i]);
                pots.add(pj);
            }
            j.put("remaining_joined_count", remaining);
            j.put("pot_list", pots);
            data.add(j);
        }
        Map<String, Object> out = FantasyPart.ok();
        out.put("data", data);
        return out;
    }

    /** Points of an entry's squad in a stage; -1 without a squad there, null before the match starts. */
    static Double points(FantasyPart.World w, Tournament t, Entry e, int stage) {
        if (w.matches.get(t.matchIds[stage]).status.equals("0")) return null;
        if (e.squads[stage].isEmpty()) return -1.0;
        if (e.rival()) return (double) (Math.abs((e.name + t.matchIds[stage]).hashCode()) % 60 + 30);
        FantasyPart.Squad q = w.squad(e.squads[stage]);
        return q == null ? -1.0 : w.score(q);
    }

    /** The entries in a stage's slots: the Super-8 in joining order, later stages the winners. */
    static Entry[] slots(FantasyPart.World w, Tournament t, Pot p, int stage) {
        if (stage == 0) {
            Entry[] out = new Entry[8];
            for (int i = 0; i < p.entries.size() && i < 8; i++) out[i] = p.entries.get(i);
            return out;
        }
        Entry[] before = slots(w, t, p, stage - 1), out = new Entry[before.length / 2];
        for (int i = 0; i < out.length; i++) out[i] = winner(w, t, before[2 * i], before[2 * i + 1], stage - 1);
        return out;
    }

    /** The pair's winner once the stage's match is completed: more points; an empty side loses. */
    static Entry winner(FantasyPart.World w, Tournament t, Entry a, Entry b, int stage) {
        if (!w.matches.get(t.matchIds[stage]).status.equals("2") || (a == null && b == null)) return null;
        if (a == null || b == null) return a == null ? b : a;
        return points(w, t, a, stage) >= points(w, t, b, stage) ? a : b;
    }

    static Map<String, Object> bracketMatch(FantasyPart.World w, Tournament t, Pot p, Entry mine, int stage, String user) {
        FantasyPart.Match m = w.matches.get(t.matchIds[stage]);
        Map<String, Object> j = stageMatch(w, t, stage, user);
        j.put("match_status", m.status);
        j.put("is_active", 1);
        j.put("squad_count", w.squadsOf(user, m.id).size());
        j.put("squad_id", mine.squads[stage]);
        String squadName = "";
        List<FantasyPart.Squad> squads = w.squadsOf(user, m.id);
        for (int i = 0; i < squads.size(); i++) if (squads.get(i).id.equals(mine.squads[stage])) squadName = "My Squad " + (i + 1);
        j.put("squad_name", squadName);
        Entry[] slots = slots(w, t, p, stage);
        boolean knockedOut = false;
        List<Object> pairs = new ArrayList<>();
        for (int i = 0; i + 1 < slots.length; i += 2) {
            Entry a = slots[i], b = slots[i + 1];
            Entry won = winner(w, t, a, b, stage);
            Map<String, Object> pair = new LinkedHashMap<>();
            side(pair, "1", w, t, a, stage, user, won);
            side(pair, "2", w, t, b, stage, user, won);
            knockedOut |= won != null && (a == mine || b == mine) && won != mine;
            pairs.add(pair);
        }
        j.put("team_list", pairs);
        j.put("is_knockout", knockedOut);
        j.put("winner_team", "");
        return j;
    }

    static void side(Map<String, Object> pair, String n, FantasyPart.World w, Tournament t, Entry e, int stage, String user, Entry won) {
        Double pts = e == null ? null : points(w, t, e, stage);
        pair.put("squad_id_" + n, e == null ? "" : e.squads[stage]);
        pair.put("squad_name_" + n, e == null ? "" : e.name);
        pair.put("u_id_" + n, e == null ? "" : e.user);
        pair.put("squad_point_" + n, pts == null || pts < 0 ? "" : String.valueOf(pts));
        pair.put("user_image_" + n, "");
        pair.put("is_own_team_" + n, e != null && e.user.equals(user));
        pair.put("is_win_" + n, e != null && e == won);
    }

    /** The brackets of the user's entries in the tournament, with the stage the chosen entry reached. */
    static Object bracket(FantasyPart.World w, TournamentState s, GameServer.Request r) {
        Tournament t = s.tournament(r.param("tournament_id"));
        if (t == null) return FantasyPart.fail("No such tournament");
        String user = user(r);
        Entry chosen = entry(t, user, r.param("pot_id"), r.param("joined_id"));
        List<Object> pots = new ArrayList<>();
        for (Entry e : entriesOf(t, user)) {
            Pot p = potOf(t, e);
            Map<String, Object> pj = new LinkedHashMap<>();
            pj.put("pot_id", p.id);
            pj.put("joined_id", e.joinedId);
            pj.put("base_amount", String.valueOf(p.fee));
            pj.put("win_amount", String.valueOf(p.win()));
            pj.put("is_multiple_winner", p.prizes.length > 1);
            pj.put("no_of_users_in_first_match", String.valueOf(p.entries.size()));
            List<Object> matches = new ArrayList<>();
            for (int i = 0; i < 3; i++) matches.add(bracketMatch(w, t, p, e, i, user));
            pj.put("matches_list", matches);
            pots.add(pj);
        }
        if (pots.isEmpty()) return FantasyPart.fail("You have not joined " + t.name);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tournament_id", t.id);
        data.put("tournament_name", t.name);
        data.put("tournament_date", FantasyPart.date(w.matches.get(t.matchIds[0]).start));
        data.put("tournament_start_date", data.get("tournament_date"));
        data.put("tournament_end_date", FantasyPart.date(w.matches.get(t.matchIds[2]).start + 4 * 3_600_000L));
        data.put("pot_list", pots);
        Map<String, Object> out = FantasyPart.ok();
        out.put("tournament_id", t.id);
        out.put("user_id", user);
        out.put("joined_pot_level", String.valueOf((chosen != null ? chosen : entriesOf(t, user).get(0)).stages()));
        out.put("data", data);
        return out;
    }

    static Object matchSquads(FantasyPart.World w, GameServer.Request r) {
        List<Object> data = new ArrayList<>();
        int n = 0;
        for (FantasyPart.Squad q : w.squadsOf(user(r), String.valueOf(r.param("match_id"))))
            data.add(new FantasyPart().squadJson(w, q, ++n, null));
        Map<String, Object> out = FantasyPart.ok();
        out.put("data", data);
        return out;
    }

    /** The tournaments the user entered, as the standings list carries them (is_tournament rows). */
    public static List<Map<String, Object>> standings(String user) {
        FantasyPart.World w = world();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Tournament t : state().tournaments) {
            if (entriesOf(t, user).isEmpty()) continue;
            Map<String, Object> j = tournamentJson(w, t, user);
            j.put("is_tournament", true);
            j.put("match_id", t.matchIds[0]);
            j.put("series_id", t.seriesId);
            j.put("series_name", t.name);
            out.add(j);
        }
        return out;
    }

    /** A valid squad of the user for a stage's match, for tests that start from a user who made one. */
    public static String squadFor(String user, int stage) {
        FantasyPart.World w = world();
        FantasyPart.Match m = w.matches.get(state().tournaments.get(0).matchIds[stage]);
        FantasyPart.Squad q = new FantasyPart.Squad();
        q.id = String.valueOf(w.nextId++);
        q.user = user;
        q.matchId = m.id;
        q.players = new ArrayList<>();
        for (String p : new String[]{"1102", "1104", "1105", "1106", "1108", "1110", "1112", "1206", "1207", "1211", "1212"})
            q.players.add(m.id + p);
        q.captain = q.players.get(0);
        q.viceCaptain = q.players.get(1);
        String error = w.checkSquad(m, q.players, q.captain, q.viceCaptain);
        if (error != null) throw new IllegalStateException(error);
        w.squads.add(q);
        return q.id;
    }

    /** Enters the user into a pot of the tournament with a squad for its Super-8, as the join request does. */
    public static String enter(String user, String potId, String squadId) {
        Map<String, Object> out = join(world(), state(), user, state().tournaments.get(0), potId, "0", new String[]{squadId, "0", "0"});
        return String.valueOf(out.get("message"));
    }

    /** The sports feed's status of a stage's match: 0 upcoming, 1 live, 2 completed (squads then score), 3 cancelled. */
    public static void setStageStatus(int stage, String status) {
        world().matches.get(state().tournaments.get(0).matchIds[stage]).status = status;
    }

    // ---- leaderboards ----------------------------------------------------------------------

    static Object boards(TournamentState s, String mode, boolean games, String active) {
        List<Object> data = new ArrayList<>();
        for (Board b : s.boards) {
            if (b.games != games || (mode != null && !b.mode.equals(mode)) || (active != null && !b.active.equals(active))) continue;
            List<Object> prizes = new ArrayList<>();
            for (int i = 0; i < b.prizes.length; i++) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("winner_rank1", String.valueOf(i + 1));
                d.put("winner_rank2", String.valueOf(i + 1));
                d.put("winning_amount", String.valueOf(b.prizes[i]));
                prizes.add(d);
            }
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", b.id);
            j.put("name", b.name);
            j.put("sub_name", b.active.equals("1") ? "Live" : "Completed");
            j.put("series_id", b.seriesId);
            j.put("game_mode", b.mode);
            j.put("is_active", b.active);
            j.put("type", "2");
            j.put("base_amount", "0");
            j.put("no_of_winners", String.valueOf(b.prizes.length));
            j.put("terms", "<p>Ranks follow the points scored in " + b.name + ".</p>");
            j.put("image", "");
            j.put("games_included", games ? List.of(b.name.split(" ")[0]) : List.of());
            j.put("winning_distribution", prizes);
            data.add(j);
        }
        Map<String, Object> out = FantasyPart.ok();
        out.put("data", data);
        List<Object> modes = new ArrayList<>();
        String[][] sports = {{"Cricket", "1"}, {"Kabaddi", "2"}, {"Football", "3"}};
        for (String[] sport : sports) modes.add(Map.of("name", sport[0], "value", sport[1]));
        out.put("filter_data", Map.of("Fantasy", modes));
        out.put("error_type", 0);
        return out;
    }

    /** Points per participant of a board: the rivals', and each user's from squads joined in the board's series. */
    static Map<String, Double> standingsOf(FantasyPart.World w, TournamentState s, Board b) {
        Map<String, Double> points = new LinkedHashMap<>();
        for (int i = 0; i < RIVALS.length; i++)
            points.put("rival" + i, (double) (Math.abs((RIVALS[i] + b.id).hashCode()) % 400 + 50));
        if (b.games) return points;
        Set<String> counted = new HashSet<>();
        for (FantasyPart.Pot p : w.pots)
            for (String[] e : p.joins) counted.add(e[1]);
        for (Tournament t : s.tournaments)
            for (Pot p : t.pots)
                for (Entry e : p.entries) if (!e.rival()) for (String q : e.squads) if (!q.isEmpty()) counted.add(q);
        for (FantasyPart.Squad q : w.squads) {
            FantasyPart.Match m = w.matches.get(q.matchId);
            if (counted.contains(q.id) && m.seriesId.equals(b.seriesId) && !m.status.equals("0"))
                points.merge(q.user, w.score(q), Double::sum);
        }
        return points;
    }

    static Map<String, Object> rankRow(Board b, String user, int rank, double pts) {
        Map<String, Object> j = new LinkedHashMap<>();
        boolean rival = user.startsWith("rival");
        String name = rival ? RIVALS[Integer.parseInt(user.substring(5))] : userName(user);
        j.put("id", b.id + "-" + user);
        j.put("leaderboard_id", b.id);
        j.put("user_id", user);
        j.put("user_id_encode", user);
        j.put("team_name", name);
        j.put("user_name", name);
        j.put("user_image", "");
        j.put("points", rank == 0 ? "0" : String.valueOf(Math.round(pts)));
        j.put("current_rank", rank == 0 ? "-" : String.valueOf(rank));
        j.put("previous_rank", rank == 0 ? "-" : String.valueOf(rank));
        j.put("winning_amount", rank > 0 && rank <= b.prizes.length ? String.valueOf(b.prizes[rank - 1]) : "-");
        j.put("type", "2");
        return j;
    }

    /** A page of ranks; the first page starts with the asking user's own row ("-" when unranked). */
    static Object ranks(FantasyPart.World w, TournamentState s, String user, String boardId, String page) {
        Board b = s.board(boardId);
        if (b == null) return FantasyPart.fail("No such leaderboard");
        List<Map.Entry<String, Double>> ranked = new ArrayList<>(standingsOf(w, s, b).entrySet());
        ranked.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
        int from;
        try {
            from = Integer.parseInt(page == null || page.isEmpty() ? "0" : page);
        } catch (NumberFormatException e) {
            from = 0;
        }
        List<Object> data = new ArrayList<>();
        if (from == 0) {
            int rank = 0;
            for (int i = 0; i < ranked.size(); i++) if (ranked.get(i).getKey().equals(user)) rank = i + 1;
            data.add(rankRow(b, String.valueOf(user), rank, rank == 0 ? 0 : ranked.get(rank - 1).getValue()));
        }
        List<Map.Entry<String, Double>> others = new ArrayList<>(ranked);
        others.removeIf(e -> e.getKey().equals(user));
        for (int i = from * PAGE; i < Math.min(others.size(), (from + 1) * PAGE); i++)
            data.add(rankRow(b, others.get(i).getKey(), ranked.indexOf(others.get(i)) + 1, others.get(i).getValue()));
        String next = (from + 1) * PAGE < others.size() ? String.valueOf(from + 1) : "-1";
        Map<String, Object> out = FantasyPart.ok();
        out.put("data", data);
        out.put("next_page", Integer.parseInt(next));
        out.put("page", next);
        out.put("pagination", next);
        return out;
    }

    // ---- weekly tasks ------------------------------------------------------------------------

    /** wt_id, task, goal, criteria, reward (Rs.); 0 is the whole week's task. */
    static final String[][] TASKS = {
            {"8", "Complete all 7 tasks", "Rs. 100", "Claim Rs. 100", "100"},
            {"1", "Visit the app", "7 days", "Open weekly tasks on all 7 days", "5"},
            {"2", "Deposit", "Rs. 290", "Add at least Rs. 290 this week", "10"},
            {"3", "Refer friends", "2 friends", "Friends who sign up with your code", "10"},
            {"4", "Play paid pots", "10 pots", "Join 10 paid pots", "15"},
            {"5", "Create private pots", "2 pots", "Create 2 private pots", "10"},
            {"6", "Join a tournament", "1 pot", "Join a tournament pot this week", "10"},
            {"7", "Play different matches", "3 matches", "Join paid pots of 3 matches", "10"}};

    static long weekStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String week() {
        return new SimpleDateFormat("yyyy-MM-dd").format(weekStart());
    }

    /** A task's progress this week, from the user's visits, wallet, pots and tournament entries. */
    static double progress(FantasyPart.World w, TournamentState s, String user, int task) {
        long since = weekStart();
        switch (task) {
            case 1:
                int days = 0;
                for (String d : s.visits.getOrDefault(user, Set.of())) if (d.compareTo(week()) >= 0) days++;
                return days;
            case 2:
                double deposited = 0;
                for (WalletPart.Txn x : WalletPart.account(user).transactions)
                    if ("1".equals(x.transaction_type) && "1".equals(x.status_code) && x.date.compareTo(week()) >= 0)
                        deposited += Double.parseDouble(x.amount);
                return deposited;
            case 3:
                return WalletPart.referred(user).size();
            case 5:
                int created = 0;
                for (FantasyPart.Pot p : w.pots) if (user.equals(p.creator)) created++;
                return created;
            case 6:
                int entered = 0;
                for (Tournament t : s.tournaments) for (Entry e : entriesOf(t, user)) if (e.joinedAt >= since) entered++;
                return entered;
            default:
                Set<String> matches = new HashSet<>();
                int paid = 0;
                for (FantasyPart.Pot p : w.pots)
                    for (String[] e : p.joins)
                        if (e[0].equals(user) && p.fee > 0) {
                            paid++;
                            matches.add(p.matchId);
                        }
                for (Tournament t : s.tournaments)
                    for (Entry e : entriesOf(t, user))
                        if (potOf(t, e).fee > 0) {
                            paid++;
                            matches.add(t.matchIds[0]);
                        }
                return task == 4 ? paid : matches.size();
        }
    }

    static boolean achieved(FantasyPart.World w, TournamentState s, String user, int task) {
        if (task == 0) {
            for (int i = 1; i < TASKS.length; i++) if (!achieved(w, s, user, i)) return false;
            return true;
        }
        return progress(w, s, user, task) >= Double.parseDouble(TASKS[task][2].replaceAll("[^0-9]", ""));
    }

    static Object weeklyTasks(FantasyPart.World w, TournamentState s, String user) {
        if (user == null) return FantasyPart.fail("Please login");
        s.visits.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet()).add(new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
        Set<String> claimed = s.claims.getOrDefault(user, Set.of());
        List<Object> data = new ArrayList<>();
        int achievedCount = 0;
        for (int i = 0; i < TASKS.length; i++) {
            boolean done = achieved(w, s, user, i);
            if (i > 0 && done) achievedCount++;
            double p = i == 0 ? 0 : progress(w, s, user, i);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("wts_id", week() + "-" + TASKS[i][0]);
            j.put("wt_id", TASKS[i][0]);
            j.put("activity_no", i == 0 ? "" : "Task " + i);
            j.put("task_name", TASKS[i][1]);
            j.put("max_limit", TASKS[i][2]);
            j.put("task_criteria", TASKS[i][3]);
            j.put("claim_amount", "Rs. " + TASKS[i][4]);
            j.put("task_note", "Resets every Sunday");
            j.put("activity_status", p == Math.floor(p) ? String.valueOf((long) p) : String.valueOf(p));
            j.put("task_status", done ? "1" : "0");
            j.put("is_achieve", done);
            j.put("is_claim", claimed.contains(week() + "-" + TASKS[i][0]));
            data.add(j);
        }
        Calendar c = Calendar.getInstance();
        Map<String, Object> out = FantasyPart.ok();
        out.put("data", data);
        out.put("achieve_cnt", achievedCount);
        out.put("reset_in", String.valueOf(8 - c.get(Calendar.DAY_OF_WEEK)));
        return out;
    }

    /** Pays a task's reward as bonus once a week, and only once the task is achieved. */
    static Object claim(FantasyPart.World w, TournamentState s, String user, String taskId) {
        int task = -1;
        for (int i = 0; i < TASKS.length; i++) if (TASKS[i][0].equals(taskId)) task = i;
        if (user == null || task < 0) return FantasyPart.fail("No such task");
        if (!achieved(w, s, user, task)) return FantasyPart.fail("Complete the task to claim it");
        if (!s.claims.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet()).add(week() + "-" + taskId))
            return FantasyPart.fail("Already claimed");
        BigDecimal reward = new BigDecimal(TASKS[task][4]);
        CoreState.Wallet wallet = CoreState.get().wallet(user);
        synchronized (wallet) {
            wallet.bonus = wallet.bonus.add(reward);
        }
        WalletPart.addTxn(WalletPart.account(user), "4", "4", reward, true, "1", "Weekly task reward: " + TASKS[task][1], "Bonus", taskId);
        Map<String, Object> out = FantasyPart.ok();
        out.put("message", "Rs. " + reward + " bonus added for " + TASKS[task][1]);
        if (task == 0) out.put("claim_redeem_code", "WEEK" + week().replace("-", "") + user);
        return out;
    }
}
