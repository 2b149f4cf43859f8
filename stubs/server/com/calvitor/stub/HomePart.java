/*
 * Stand-in server, home part: what the home screens (v1 ActivityCricket, v2 ActivityBottomNavigation)
 * load: the match list of a sport mode (cricket's from FantasyPart), banners, the games grid, the
 * bridge screen's sections and game details, page messages, the user's data and its updates, and
 * the state list with its rule: a user in a barred state keeps no state, so state-gated games and
 * joins stay closed to him. User data lists the user's unused pot coupons (CoreState's).
 */
package com.calvitor.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class HomePart implements GameServer.Part {

    /** The home's world: states, the barred ones, and the game catalogue. */
    public static final class HomeState {
        public final List<String> states = new ArrayList<>(Arrays.asList(
                "Delhi", "Karnataka", "Maharashtra", "Tamil Nadu", "West Bengal",
                "Andhra Pradesh", "Assam", "Odisha", "Telangana"));
        public final Set<String> barred = new TreeSet<>(Arrays.asList("Andhra Pradesh", "Assam", "Odisha", "Telangana"));
        /** gameNo, name, dynamic (needs downloaded resources). */
        public final Object[][] games = {
                {11, "Quiz", false}, {12, "Snakes & Ladders", false}, {18, "Chess", false},
                {19, "Sheep Fight", false}, {20, "Carrom", false}, {21, "Housie", false}, {24, "Ludo", false},
                {41, "Rummy", false}, {44, "Speed Ludo", false}, {32, "Fruit Slice", true}};

        String stateId(String name) {
            return String.valueOf(states.indexOf(name) + 1);
        }

        String stateName(String id) {
            try {
                int i = Integer.parseInt(id) - 1;
                return i >= 0 && i < states.size() ? states.get(i) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    private static final String V = "v5.10/";

    @Override
    public void register(GameServer server) {
        HomeState home = server.state.part(HomeState.class, HomeState::new);
        server.route("POST", V + "ViewLeague/viewCricketLeagues", r -> matches(r.header("ID"), r.header("Game-Mode")));
        server.route("POST", V + "ViewLeague/highlightedPots", r -> banners(r.header("ID"), r.header("Game-Mode")));
        server.route("POST", V + "ViewLeague/getBanners/{page}", r -> banners(r.header("ID"), "bridge"));
        server.route("GET", "all_game_details", r -> ok("data", games(home)));
        server.route("GET", "game_details", r -> gameDetails(home, r.param("ref_id")));
        server.route("GET", "data", r -> bridge(home, r.param("pagination"), r.header("userid")));
        server.route("GET", V + "settings/MessageShow", r -> ok("data", "[]"));
        server.route("POST", V + "Oauth/getStates", r -> states(home));
        server.route("POST", V + "User/UpdateState", r -> updateState(home, CoreState.user(r), r.param("state")));
        server.route("POST", V + "User/getUserData", r -> userData(CoreState.user(r), ""));
        server.route("POST", V + "User/saveUserDetails", r -> saveUser(home, CoreState.user(r), r));
    }

    static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", "");
        m.put(key, value);
        return m;
    }

    /**
     * The upcoming matches of a sport mode: cricket's are the fantasy matches, other sports have
     * none; the tournaments' series go beside cricket's, and the home offers tournaments when any stand.
     */
    static Map<String, Object> matches(String userId, String mode) {
        List<Map<String, Object>> list = "1".equals(mode)
                ? FantasyPart.matchList(userId == null ? "" : userId, false) : new ArrayList<>();
        for (Map<String, Object> m : list) { // the match card's pitch, weather and format
            m.putIfAbsent("favourable", "0");
            m.putIfAbsent("climate", "0");
            m.putIfAbsent("match_type", "1");
        }
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("series_id", "1");
        series.put("series_name", "Stand-in Series");
        Map<String, Object> r = ok("data", list);
        r.put("series_list", list.isEmpty() ? new ArrayList<>() : List.of(series));
        List<Map<String, Object>> tournaments = "1".equals(mode) ? TournamentPart.series() : new ArrayList<>();
        r.put("tournament_series_list", tournaments);
        r.put("is_tournament_available", !tournaments.isEmpty());
        r.put("default_tab", 1);
        return r;
    }

    /** The pages a type "2" banner opens by its class name, those whose screen or game is here. */
    static final String[] BANNER_PAGES = {"FragmentRefernEarn", "FragmentLeaderBoardNew", "CARROM", "FRUITSLICE",
            "QUIZ", "SLL", "CHESS", "SHEEPFIGHT", "LUDO", "SPEEDLUDO"};

    /** One banner of each kind the banner code opens: a pop-up (1), a match's pots and each page (2). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> banners(String userId, String mode) {
        String sport = "bridge".equals(mode) ? "1" : mode; // the bridge page's matches are cricket's
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(banner("1", "Offer", sport, "html", "<p>Play daily and win cash every day.</p>"));
        List<Map<String, Object>> matches = (List<Map<String, Object>>) matches(userId, sport).get("data");
        if (!matches.isEmpty()) list.add(banner("2", "ActivityPot", sport, "match_id", String.valueOf(matches.get(0).get("match_id"))));
        for (String page : BANNER_PAGES) list.add(banner("2", page, sport, null, null));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bannerData", list);
        data.put("highlightPotData", new ArrayList<>());
        return ok("data", data);
    }

    static Map<String, Object> banner(String type, String page, String mode, String key, String value) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("type", type);
        banner.put("class_name", page);
        banner.put("offer_heading", page);
        banner.put("url", "http://127.0.0.1:" + GameServer.HTTP_PORT + "/banners/" + mode + "-" + page + ".png");
        banner.put("game_mode", mode);
        banner.put("leaderboard_id", "1"); // the stand-in's series, whose leaderboard a leaderboard banner opens
        banner.put("data", key == null ? new ArrayList<>() : List.of(Map.of("key", key, "value", value)));
        return banner;
    }

    static List<Map<String, Object>> games(HomeState home) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] g : home.games) list.add(game(g));
        return list;
    }

    static Map<String, Object> game(Object[] g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameNo", g[0]);
        m.put("gameName", g[1]);
        m.put("isDynamic", g[2]);
        m.put("isEnable", true);
        m.put("new", false);
        m.put("gameVersion", 1);
        m.put("assetVersion", 1);
        m.put("soVersion", 1);
        m.put("prefixAssets", "assets_" + g[0]);
        m.put("prefixSo", "so_" + g[0]);
        m.put("gameIcon", "http://127.0.0.1:" + GameServer.HTTP_PORT + "/icons/" + g[0] + ".png");
        m.put("gameCaption", "Play " + g[1]);
        m.put("gameCaptionBottom", "Play " + g[1] + " for cash");
        m.put("features", new ArrayList<>());
        return m;
    }

    static Map<String, Object> gameDetails(HomeState home, String refId) {
        for (Object[] g : home.games) {
            if (String.valueOf(g[0]).equals(refId)) return ok("data", game(g));
        }
        Map<String, Object> r = ok("data", null);
        r.put("success", false);
        r.put("message", "No such game");
        return r;
    }

    /**
     * Page one: a focus section (fantasy card, then one card per game), the user's upcoming
     * fantasy matches (when any), and the games, leaderboard and social sections.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> bridge(HomeState home, String page, String userId) {
        List<Map<String, Object>> sections = new ArrayList<>();
        if (page == null || page.isEmpty()) {
            List<Map<String, Object>> cards = new ArrayList<>();
            cards.add(card("Cricket", "fantasy", 1, 0));
            for (Object[] g : home.games) {
                Map<String, Object> c = card((String) g[1], "games", (Integer) g[0], (Integer) g[0]);
                c.put("extra_data", game(g)); // the versions and prefixes a card's tap reads, as the game's details carry them
                cards.add(c);
            }
            sections.add(section(1, "focus", "Top Picks", cards));
            List<Map<String, Object>> upcoming = new ArrayList<>(); // a match card each, as the match list gives it
            for (Map<String, Object> m : (List<Map<String, Object>>) matches(userId, "1").get("data")) {
                if (!"0".equals(m.get("status"))) continue; // started: its timer would end at once
                m.put("game_mode", 1);
                m.put("tile_bg", "");
                upcoming.add(m);
            }
            if (!upcoming.isEmpty()) sections.add(section(5, "ongoing_matches", "Upcoming Matches", upcoming));
            sections.add(section(2, "games", "Games", cards.subList(1, cards.size())));
            sections.add(section(3, "leaderboard", "Leaderboards", boardCards()));
            sections.add(section(4, "social", "Social", postCards()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        CoreState.Release release = CoreState.get().release; // the latest release, as the version check answers it
        data.put("app_version", release.versionCode);
        data.put("every_day", false);
        data.put("is_mandatory", release.compulsory);
        data.put("pagination", "");
        data.put("whats_new", new ArrayList<>(release.whatsNew));
        data.put("sections", sections);
        return ok("data", data);
    }

    /** The running fantasy leaderboards (TournamentPart's), a card each. */
    static List<Map<String, Object>> boardCards() {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (TournamentPart.Board b : TournamentPart.state().boards) {
            if (b.games || !"1".equals(b.active)) continue;
            Map<String, Object> c = card(b.name, "leaderboard", Integer.parseInt(b.mode), 0);
            c.put("leaderboard_id", Integer.parseInt(b.id));
            c.put("tile_img", "");
            cards.add(c);
        }
        return cards;
    }

    /** The social posts every feed shows (ProfilePart's), newest first, a card each. */
    static List<Map<String, Object>> postCards() {
        List<Map<String, Object>> cards = new ArrayList<>();
        ProfilePart.Social s = ProfilePart.social();
        synchronized (s) {
            for (ProfilePart.Post p : s.posts) {
                if (!p.admin) continue;
                Map<String, Object> c = card(p.text, "social", 1, 0);
                c.put("_id", p.id);
                c.put("tile_img", "");
                cards.add(0, c);
            }
        }
        return cards;
    }

    static Map<String, Object> section(int id, String type, String name, List<Map<String, Object>> cards) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id);
        s.put("type", type);
        s.put("name", name);
        s.put("is_enabled", true);
        s.put("max_tiles", cards.size());
        s.put("data", cards);
        return s;
    }

    static Map<String, Object> card(String name, String type, int mode, int refId) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", name);
        c.put("type", type);
        c.put("game_mode", mode);
        c.put("ref_id", refId);
        c.put("asset_map", Map.of("bg_landscape", "", "bg_square", ""));
        c.put("tags", new ArrayList<>());
        return c;
    }

    static Map<String, Object> states(HomeState home) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String s : home.states) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", home.stateId(s));
            m.put("name", s);
            m.put("country_id", "1");
            list.add(m);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("states", list);
        return r;
    }

    /** Code 0 stores the state; a barred one is refused (code 2, the user keeps state "0"); 1 unknown. */
    static Map<String, Object> updateState(HomeState home, LoginPart.User user, String stateId) {
        String name = home.stateName(stateId);
        Map<String, Object> r = new LinkedHashMap<>();
        if (user == null || name == null) {
            r.put("success", false);
            r.put("status_code", user == null ? 3 : 1);
            r.put("message", user == null ? "Session expired" : "Unknown state");
        } else if (home.barred.contains(name)) {
            user.stateId = "0";
            r.put("success", false);
            r.put("status_code", 2);
            r.put("state_name", "0");
            r.put("state_id", "0");
            r.put("message", barredMessage(name));
        } else {
            user.stateId = stateId;
            r.put("success", true);
            r.put("status_code", 0);
            r.put("state_name", name);
            r.put("state_id", stateId);
        }
        return r;
    }

    /** The name of the user's state, as user data gives it; empty for a user with no state ("0"). */
    static String stateName(LoginPart.User u) {
        String name = GameServer.start().state.part(HomeState.class, HomeState::new).stateName(u.stateId);
        return name == null ? "" : name;
    }

    static String barredMessage(String state) {
        return "Paid contests are not allowed in " + state;
    }

    /** The signed-in user's data under the keys the app's UserData reads, balances from his wallet. */
    static Map<String, Object> userData(LoginPart.User u, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (u == null) {
            r.put("success", false);
            r.put("error_type", "2");
            r.put("message", "Session expired");
            return r;
        }
        CoreState.Wallet w = CoreState.get().wallet(u.id);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_id", u.id);
        d.put("full_name", u.name);
        d.put("team_name", u.name);
        d.put("email", u.email);
        d.put("mobile_no", u.mobile == null || u.mobile.isEmpty() ? "0" : u.mobile);
        d.put("otp_verified", u.mobile == null || u.mobile.isEmpty() ? "0" : "1");
        d.put("user_status", LoginPart.userStatus(u));
        d.put("state_id", u.stateId);
        d.put("state", stateName(u));
        d.put("state_update_by", "0");
        d.put("referral_code", u.referralCode);
        d.put("referred_by", u.referredBy);
        d.put("deposit_amount", w.deposit.toPlainString());
        d.put("winning_amount", w.winning.toPlainString());
        d.put("bonus_amount", w.bonus.toPlainString());
        d.put("series_amount", "0");
        d.put("total_amount", w.total().toPlainString());
        d.put("app_rating", "0");
        d.put("wt_achieve_count", "0");
        d.put("user_image", false);
        d.put("bridgescreenEnable", true);
        d.put("stats_new", new ArrayList<>());
        d.put("potCouponData", potCoupons(u.id));
        for (String k : new String[]{"total_cash_won", "total_leagues_won", "total_rank",
                "xp_points", "xp_level", "pan_verified", "bank_verified", "aadhar_verified", "kyc_verified"})
            d.put(k, "0");
        WalletPart.referralSums(u.id, d);
        r.put("success", true);
        r.put("message", message);
        r.put("notification_count", "0");
        r.put("usbDebugEnable", false);
        r.put("user_data", List.of(d));
        return r;
    }

    /** The user's unused pot coupons, as the join sheets offer them (CallUserData keeps the first). */
    static List<Map<String, Object>> potCoupons(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CoreState.Coupon c : CoreState.get().coupons(userId)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("code", c.code);
            m.put("min_amount", String.valueOf(c.minAmount));
            m.put("discount_amount", String.valueOf(c.discount));
            list.add(m);
        }
        return list;
    }

    /** Stores the fields the app sent (empty ones are left as they were); a barred state is refused. */
    static Map<String, Object> saveUser(HomeState home, LoginPart.User u, GameServer.Request r) {
        if (u == null) return userData(null, "");
        String stateId = r.param("state_id");
        if (stateId != null && !stateId.isEmpty()) {
            String name = home.stateName(stateId);
            if (name == null || home.barred.contains(name)) {
                Map<String, Object> m = userData(u, name == null ? "Unknown state" : barredMessage(name));
                m.put("success", false);
                return m;
            }
            u.stateId = stateId;
        }
        String name = r.param("full_name"), team = r.param("team_name"), email = r.param("email");
        if (team != null && !team.isEmpty()) u.name = team;
        else if (name != null && !name.isEmpty()) u.name = name;
        if (email != null && !email.isEmpty()) u.email = email;
        String password = r.param("password");
        if (password != null && !password.isEmpty()) u.password = password;
        return userData(u, "Details updated");
    }
}
