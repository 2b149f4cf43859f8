/*
 * Stand-in for the quiz server (v1.3/quizPots, v1.3/quiz_standings and the socket namespace /quiz):
 * the pots of the online quiz and of the historical matches, the waiting room, the questions and the
 * scoring, and the standings of finished quizzes. A room starts when it is full, or half a second
 * after its first player joined with the quiz bot in the free seat. Questions come from a small bank;
 * the first is sent three seconds after the start, each next one as soon as every player answered
 * the last (or 15 seconds on). A right answer scores 10 points less the seconds it took (at least
 * 1); a wrong or late one (over 10 seconds, or for a question no longer in play) scores nothing.
 */
package com.calvitor.stub;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class QuizPart implements GameServer.Part {
    static final int HISTORICAL = 1, ONLINE = 2;
    static final long START_DELAY_MS = 3000, QUESTION_MS = 15000, BOT_WAIT_MS = 500;
    static final float ANSWER_SECONDS = 10f;

    /** The bank: English question, its four options (the first is right), and the Hindi text. */
    public static final String[][] BANK = {
            {"How many players does a cricket team field?", "11", "9", "10", "12", "क्रिकेट टीम में कितने खिलाड़ी होते हैं?"},
            {"How many balls make an over?", "6", "5", "8", "4", "एक ओवर में कितनी गेंदें होती हैं?"},
            {"Which country won the 2011 Cricket World Cup?", "India", "Australia", "Sri Lanka", "England", "2011 विश्व कप किसने जीता?"},
            {"How many rings are on the Olympic flag?", "5", "4", "6", "7", "ओलंपिक ध्वज पर कितने छल्ले हैं?"},
            {"What is the capital of Japan?", "Tokyo", "Kyoto", "Osaka", "Nagoya", "जापान की राजधानी क्या है?"},
            {"How many squares are on a chess board?", "64", "49", "81", "100", "शतरंज की बिसात पर कितने खाने होते हैं?"},
            {"Which planet is the largest?", "Jupiter", "Saturn", "Earth", "Mars", "सबसे बड़ा ग्रह कौन सा है?"},
            {"How many minutes is a football match?", "90", "60", "80", "100", "फुटबॉल मैच कितने मिनट का होता है?"},
    };

    /** A pot on offer; a historical one belongs to a match. */
    static final class Pot {
        int id, type, matchId, entry, win, maxUsers, questions;
        final List<Room> rooms = new ArrayList<>();
    }

    /** A match of the historical quiz, open between its start and end. */
    static final class Match {
        int id;
        String team1, team2, series, venue;
        long start, end;
    }

    static final class Player {
        String userId, userName, userImage;
        SocketIOClient client;
        boolean bot;
        int userNo;
        float total, time;
        final Map<Integer, Float> scores = new LinkedHashMap<>();
        final Map<Integer, String> answers = new LinkedHashMap<>();
        int rank;
        boolean winner;
        float won;

        Map<String, Object> joined() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", true);
            m.put("userId", userId);
            m.put("userName", userName);
            m.put("userImage", userImage);
            m.put("userNo", userNo);
            return m;
        }

        Map<String, Object> board(int qnId, float score, boolean right) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("userName", userName);
            m.put("name", userName);
            m.put("userImage", userImage);
            m.put("qnId", qnId);
            m.put("score", score);
            m.put("totalScore", total);
            m.put("status", right);
            m.put("rank", String.valueOf(Math.max(rank, 1)));
            m.put("previousRank", 1);
            m.put("flag", 2);
            m.put("winner", winner);
            m.put("won", won);
            return m;
        }
    }

    /** One quiz played on a pot: its players, its questions (bank rows) and the one in play. */
    static final class Room {
        final String id;
        final Pot pot;
        final List<Player> players = new ArrayList<>();
        final List<Integer> questions = new ArrayList<>();
        boolean started, ended;
        int asked;
        long startedAt;

        Room(String id, Pot pot, int seed) {
            this.id = id;
            this.pot = pot;
            for (int i = 0; i < pot.questions; i++) questions.add((seed + i) % BANK.length);
        }

        Player player(String userId) {
            for (Player p : players) if (p.userId.equals(userId)) return p;
            return null;
        }

        void send(String event, Object data) {
            for (Player p : players) if (p.client != null) p.client.sendEvent(event, data);
        }

        int prize() {
            return pot.win;
        }
    }

    static final class Quiz {
        final List<Pot> pots = new ArrayList<>();
        final List<Match> matches = new ArrayList<>();
        final Map<String, Room> rooms = new ConcurrentHashMap<>();
        int roomCount;

        Quiz() {
            long now = System.currentTimeMillis(), hour = TimeUnit.HOURS.toMillis(1);
            matches.add(match(501, "India", "Sri Lanka", "World Cup 2011 Final", "Wankhede, Mumbai", now - hour, now + 24 * hour));
            matches.add(match(502, "Olympics Special", "", "Sports Trivia", "Online", now + 2 * hour, now + 26 * hour));
            pots.add(pot(701, ONLINE, 0, 10, 18, 2));
            pots.add(pot(702, ONLINE, 0, 0, 0, 2));
            pots.add(pot(601, HISTORICAL, 501, 25, 45, 2));
            pots.add(pot(602, HISTORICAL, 502, 25, 45, 2));
        }

        static Match match(int id, String team1, String team2, String series, String venue, long start, long end) {
            Match m = new Match();
            m.id = id;
            m.team1 = team1;
            m.team2 = team2;
            m.series = series;
            m.venue = venue;
            m.start = start;
            m.end = end;
            return m;
        }

        static Pot pot(int id, int type, int matchId, int entry, int win, int maxUsers) {
            Pot p = new Pot();
            p.id = id;
            p.type = type;
            p.matchId = matchId;
            p.entry = entry;
            p.win = win;
            p.maxUsers = maxUsers;
            p.questions = 5;
            return p;
        }

        Match match(int id) {
            for (Match m : matches) if (m.id == id) return m;
            return null;
        }

        Pot pot(String id) {
            for (Pot p : pots) if (String.valueOf(p.id).equals(id)) return p;
            return null;
        }
    }

    private GameServer server;

    private Quiz quiz() {
        return server.state.part(Quiz.class, Quiz::new);
    }

    static String at(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** A pot as the app's QuizPotList reads it. */
    Map<String, Object> potJson(Pot p) {
        Match m = quiz().match(p.matchId);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("pot_id", String.valueOf(p.id));
        j.put("match_id", String.valueOf(p.matchId));
        j.put("quiz_type", p.type);
        j.put("team1_name", m == null ? "Online Quiz" : m.team1);
        j.put("team2_name", m == null ? "" : m.team2);
        j.put("team1_flag", flag(m == null ? "Online Quiz" : m.team1));
        j.put("team2_flag", m == null || m.team2.isEmpty() ? "" : flag(m.team2));
        j.put("series", m == null ? "" : m.series);
        j.put("venu", m == null ? "" : m.venue);
        j.put("time", at(m == null ? System.currentTimeMillis() : m.start, "yyyy-MM-dd HH:mm:ss"));
        j.put("match_start_time", at(m == null ? System.currentTimeMillis() : m.start, "yyyy-MM-dd HH:mm:ss"));
        j.put("match_end_time", at(m == null ? System.currentTimeMillis() : m.end, "yyyy-MM-dd HH:mm:ss"));
        j.put("match_label", m == null ? "" : "Final");
        j.put("no_of_questions", String.valueOf(p.questions));
        j.put("amount", String.valueOf(p.entry));
        j.put("baseamount", p.entry);
        j.put("winAmount", String.valueOf(p.win));
        j.put("isMultipleWinner", 0);
        j.put("noOfWinners", "1");
        j.put("winner_list", List.of());
        j.put("deduct_json", List.of("10"));
        j.put("maxUsers", String.valueOf(p.maxUsers));
        int waiting = 0;
        for (Room r : p.rooms) if (!r.started) waiting += r.players.size();
        j.put("no_of_users", String.valueOf(waiting));
        j.put("priority", 1);
        j.put("timerType", 1);
        return j;
    }

    /** A team's flag image on this server. */
    static String flag(String team) {
        return "http://127.0.0.1:" + GameServer.HTTP_PORT + "/flags/" + team.replace(' ', '_') + ".png";
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", "");
        m.put("data", data);
        return m;
    }

    /** The user of a quiz request (form user_id and token), or null with a logged-out reply. */
    static LoginPart.User user(GameServer.Request r) {
        String id = r.param("user_id"), token = r.param("token");
        LoginPart.Accounts a = LoginPart.accounts();
        return id != null && id.equals(a.sessions.get(token)) ? a.users.get(id) : null;
    }

    static Map<String, Object> loggedOut() {
        return Map.of("success", false, "message", "Your session has expired. Please login again.", "error_code", 2);
    }

    @Override
    public void register(GameServer server) {
        this.server = server;
        server.route("POST", "/v1.3/quizPots/oauthCheck", r -> {
            LoginPart.User u = user(r);
            return u == null ? loggedOut() : ok(Map.of("user_id", u.id, "token", r.param("token")));
        });
        server.route("POST", "/v1.3/quizPots/typeOfQuiz", r -> {
            if (user(r) == null) return loggedOut();
            List<Map<String, Object>> historical = new ArrayList<>(), online = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Match m : quiz().matches) {
                if (m.end < now) continue;
                for (Pot p : quiz().pots) if (p.matchId == m.id) {
                    historical.add(potJson(p));
                    break;
                }
            }
            for (Pot p : quiz().pots) if (p.type == ONLINE) online.add(potJson(p));
            return ok(List.of(Map.of("quiz_type", HISTORICAL, "pot_lists", historical), Map.of("quiz_type", ONLINE, "pot_lists", online)));
        });
        server.route("POST", "/v1.3/quizPots/potAgainstQuizType", r -> {
            if (user(r) == null) return loggedOut();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Pot p : quiz().pots)
                if (String.valueOf(p.type).equals(r.param("quiz_type")) && String.valueOf(p.matchId).equals(r.param("match_id"))) list.add(potJson(p));
            return ok(list);
        });
        server.route("POST", "/v1.3/quiz_standings/viewStanding", r -> {
            LoginPart.User u = user(r);
            if (u == null) return loggedOut();
            Map<String, Map<String, Map<String, Object>>> byDate = new LinkedHashMap<>();
            for (Room room : finished(u.id)) {
                String date = at(room.startedAt, "yyyy-MM-dd");
                Match m = quiz().match(room.pot.matchId);
                Map<String, Object> j = byDate.computeIfAbsent(date, k -> new LinkedHashMap<>())
                        .computeIfAbsent(room.pot.type + "/" + room.pot.matchId, k -> new LinkedHashMap<>());
                j.put("match_id", room.pot.matchId);
                j.put("date", date);
                j.put("formatted_date", at(room.startedAt, "dd MMM yyyy"));
                j.put("type", room.pot.type);
                j.put("series", m == null ? "" : m.series);
                j.put("team1_name", m == null ? "Online Quiz" : m.team1);
                j.put("team2_name", m == null ? "" : m.team2);
                j.put("match_name", m == null ? "Online Quiz" : m.team1 + " vs " + m.team2);
                j.put("status", "Completed");
                j.put("match_status", 3);
                j.put("total_joined_id", String.valueOf(Integer.parseInt(String.valueOf(j.getOrDefault("total_joined_id", "0"))) + 1));
            }
            List<Map<String, Object>> data = new ArrayList<>();
            byDate.forEach((date, lists) -> data.add(Map.of("formatted_date", at(parse(date), "dd MMM yyyy"), "joined_lists", new ArrayList<>(lists.values()))));
            return ok(data);
        });
        server.route("POST", "/v1.3/quiz_standings/matchDetails", r -> {
            LoginPart.User u = user(r);
            if (u == null) return loggedOut();
            List<Map<String, Object>> data = new ArrayList<>();
            for (Room room : finished(u.id)) {
                if (!String.valueOf(room.pot.matchId).equals(r.param("match_id")) || !String.valueOf(room.pot.type).equals(r.param("type"))
                        || !at(room.startedAt, "yyyy-MM-dd").equals(r.param("date"))) continue;
                Player me = room.player(u.id);
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("match_id", room.pot.matchId);
                j.put("match_name", String.valueOf(potJson(room.pot).get("team1_name")));
                j.put("date", at(room.startedAt, "yyyy-MM-dd"));
                j.put("status", "Completed");
                j.put("joined_id", room.id);
                j.put("winning_amount", me.won);
                j.put("rank", me.rank);
                j.put("baseamount", room.pot.entry);
                j.put("maxusers", room.pot.maxUsers);
                j.put("noofwinners", 1);
                j.put("ismultiplewinner", 0);
                j.put("no_of_questions", room.pot.questions);
                j.put("no_of_users", String.valueOf(room.players.size()));
                j.put("pot_id", room.pot.id);
                j.put("pot_amount", (float) room.prize());
                j.put("played_on", at(room.startedAt, "dd MMM yyyy hh:mm a"));
                j.put("is_winner", me.winner ? 1 : 0);
                j.put("winner_list", List.of());
                data.add(j);
            }
            return ok(data);
        });
        server.route("POST", "/v1.3/quiz_standings/teamAgainstJoinedId", r -> {
            if (user(r) == null) return loggedOut();
            Room room = quiz().rooms.get(String.valueOf(r.param("joined_id")));
            List<Map<String, Object>> data = new ArrayList<>();
            if (room != null && room.ended) {
                List<Player> ranked = new ArrayList<>(room.players);
                ranked.sort(Comparator.comparingInt(p -> p.rank));
                for (Player p : ranked) {
                    List<Map<String, Object>> answers = new ArrayList<>();
                    for (int qn = 1; qn <= room.questions.size(); qn++)
                        answers.add(Map.of("ansEn", p.answers.getOrDefault(qn, ""), "ansHi", "", "score", p.scores.getOrDefault(qn, 0f)));
                    Map<String, Object> j = new LinkedHashMap<>();
                    j.put("user_id", p.userId);
                    j.put("user_name", p.userName);
                    j.put("user_image", p.userImage);
                    j.put("rank", p.rank);
                    j.put("is_winner", p.winner ? 1 : 0);
                    j.put("total_points", String.valueOf(p.total));
                    j.put("total_count", room.questions.size());
                    j.put("winamount", String.valueOf(p.won));
                    j.put("pot_amount", (float) room.prize());
                    j.put("date", at(room.startedAt, "yyyy-MM-dd"));
                    j.put("ans_lists", answers);
                    data.add(j);
                }
            }
            Map<String, Object> m = ok(data);
            m.put("total_record", String.valueOf(data.size()));
            m.put("next_page", "-1");
            return m;
        });

        SocketIONamespace io = server.socket().addNamespace("/quiz");
        // a moment after the connect, as the /sll namespace does (see SnakePart)
        io.addConnectListener(c -> SnakePart.TIMER.schedule(() -> c.sendEvent("connectStatus", Map.of("status", true)), 100, TimeUnit.MILLISECONDS));
        io.addEventListener("joinQuiz", Map.class, (c, data, ack) -> join(c, data));
        io.addEventListener("reconnectUser", Map.class, (c, data, ack) -> reconnect(c, data));
        io.addEventListener("sendAnswer", Map.class, (c, data, ack) -> answer(c, data));
    }

    /** A quiz the user played through on the pot against the bot, every question answered right after the seconds. */
    public static void finishedQuiz(String userId, String userName, int potId, float seconds) {
        QuizPart part = new QuizPart();
        part.server = GameServer.start();
        Quiz q = part.quiz();
        Room room;
        synchronized (q) {
            Pot pot = q.pot(String.valueOf(potId));
            CoreState.get().wallet(userId).debit(BigDecimal.valueOf(pot.entry), BigDecimal.ZERO);
            room = new Room("quiz-" + (++q.roomCount), pot, q.roomCount);
            pot.rooms.add(room);
            q.rooms.put(room.id, room);
        }
        synchronized (room) {
            Player me = new Player();
            me.userId = userId;
            me.userName = userName;
            me.userImage = "";
            me.userNo = 1;
            room.players.add(me);
            part.botJoins(room);
            for (int qn = 1; qn <= room.questions.size(); qn++) {
                part.ask(room, qn);
                part.score(room, me, BANK[room.questions.get(qn - 1)][1], seconds);
            }
            part.ask(room, room.questions.size() + 1);
        }
    }

    private static long parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Room> finished(String userId) {
        List<Room> list = new ArrayList<>();
        for (Room r : quiz().rooms.values()) if (r.ended && r.player(userId) != null) list.add(r);
        list.sort(Comparator.comparingLong(r -> -r.startedAt));
        return list;
    }

    private Room roomOf(SocketIOClient c) {
        for (Room r : quiz().rooms.values())
            for (Player p : r.players) if (p.client != null && p.client.getSessionId().equals(c.getSessionId())) return r;
        return null;
    }

    private void join(SocketIOClient c, Map<?, ?> data) {
        Quiz q = quiz();
        Pot pot = q.pot(String.valueOf(data.get("pot")));
        String userId = String.valueOf(data.get("userId"));
        Room room = null;
        synchronized (q) {
            CoreState.Wallet wallet = CoreState.get().wallet(userId);
            BigDecimal entry = new BigDecimal(String.valueOf(data.get("totalAmount")));
            BigDecimal bonus = new BigDecimal(String.valueOf(data.get("bonus") == null ? "0" : data.get("bonus")));
            if (pot != null && wallet.debit(entry, bonus)) {
                CoreState.get().joined(userId, data.get("isDiscountCodeApply"), data.get("discountCodeId"));
                for (Room r : pot.rooms) if (!r.started && r.players.size() < pot.maxUsers) room = r;
                if (room == null) {
                    room = new Room("quiz-" + (++q.roomCount), pot, q.roomCount);
                    pot.rooms.add(room);
                    q.rooms.put(room.id, room);
                }
            }
        }
        if (room == null) {
            c.sendEvent("joinQuizStatus", Map.of("status", false, "msg", "Unable to join this pot"));
            return;
        }
        synchronized (room) {
            Player p = new Player();
            p.userId = userId;
            p.userName = String.valueOf(data.get("userName"));
            p.userImage = data.get("userImage") == null ? "" : String.valueOf(data.get("userImage"));
            p.client = c;
            p.userNo = room.players.size() + 1;
            List<Map<String, Object>> others = new ArrayList<>();
            for (Player o : room.players) others.add(o.joined());
            room.players.add(p);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", true);
            status.put("timeRemaining", 30);
            status.put("userNo", p.userNo);
            status.put("roomId", room.id);
            status.put("users", others);
            status.put("winAmt", room.prize());
            c.sendEvent("joinQuizStatus", status);
            Map<String, Object> joined = p.joined();
            joined.put("winAmt", room.prize());
            for (Player o : room.players) if (o != p && o.client != null) o.client.sendEvent("joinOthers", joined);
            if (room.players.size() == room.pot.maxUsers) start(room);
            else if (room.players.size() == 1) {
                Room waiting = room;
                SnakePart.TIMER.schedule(() -> botJoins(waiting), BOT_WAIT_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    private void botJoins(Room room) {
        synchronized (room) {
            if (room.started || room.players.isEmpty()) return;
            Player bot = new Player();
            bot.userId = "bot-" + room.id;
            bot.userName = "Quizzy";
            bot.userImage = "";
            bot.bot = true;
            bot.userNo = room.players.size() + 1;
            room.players.add(bot);
            Map<String, Object> joined = bot.joined();
            joined.put("winAmt", room.prize());
            room.send("joinOthers", joined);
            start(room);
        }
    }

    private void start(Room room) {
        room.started = true;
        room.startedAt = System.currentTimeMillis();
        List<Map<String, Object>> users = new ArrayList<>();
        for (Player p : room.players) users.add(p.joined());
        Map<String, Object> start = new LinkedHashMap<>();
        start.put("status", true);
        start.put("users", users);
        start.put("startTimeInMillis", room.startedAt + START_DELAY_MS);
        start.put("serverTimeInMillis", room.startedAt);
        room.send("quizStart", start);
        SnakePart.TIMER.schedule(() -> ask(room, 1), START_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    /** Puts question qn in play (once), and moves on after its time if someone never answers. */
    private void ask(Room room, int qn) {
        synchronized (room) {
            if (room.ended || room.asked >= qn) return;
            if (qn > room.questions.size()) {
                end(room);
                return;
            }
            room.asked = qn;
            String[] row = BANK[room.questions.get(qn - 1)];
            String[] options = {row[1], row[2], row[3], row[4]};
            // the right option stands at a place of its own per question
            int shift = qn % 4;
            String[] shown = new String[4];
            for (int i = 0; i < 4; i++) shown[(i + shift) % 4] = options[i];
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("qnId", room.questions.get(qn - 1) + 1);
            question.put("qnNo", qn);
            question.put("queEn", row[0]);
            question.put("queHi", row[5]);
            question.put("optEn", shown);
            question.put("optHi", shown);
            room.send("question", question);
            for (Player p : room.players) if (p.bot) score(room, p, qn % 2 == 1 ? row[1] : row[2], 3f);
            SnakePart.TIMER.schedule(() -> ask(room, qn + 1), QUESTION_MS, TimeUnit.MILLISECONDS);
        }
    }

    private void answer(SocketIOClient c, Map<?, ?> data) {
        Room room = roomOf(c);
        if (room == null) return;
        synchronized (room) {
            Player p = room.player(String.valueOf(data.get("userId")));
            if (p == null || room.ended) return;
            float time;
            try {
                time = Float.parseFloat(String.valueOf(data.get("time")));
            } catch (NumberFormatException e) {
                time = Float.MAX_VALUE;
            }
            int inPlay = room.asked == 0 ? -1 : room.questions.get(room.asked - 1) + 1;
            if (String.valueOf(inPlay).equals(String.valueOf(data.get("qnId")))) score(room, p, String.valueOf(data.get("ansEn")), time);
            else c.sendEvent("answerStatus", Map.of("status", false, "qnId", data.get("qnId"), "msg", "This question is over", "score", 0, "totalScore", p.total));
        }
    }

    /** Scores the answer to the question in play, tells the player and the room, and moves on once all answered. */
    private void score(Room room, Player p, String answer, float time) {
        int qn = room.asked;
        if (p.scores.containsKey(qn)) return;
        String[] row = BANK[room.questions.get(qn - 1)];
        boolean right = row[1].equalsIgnoreCase(answer.trim()) && time <= ANSWER_SECONDS;
        float score = right ? Math.max(1f, Math.round((ANSWER_SECONDS - Math.max(0f, time)) * 10f) / 10f) : 0f;
        p.scores.put(qn, score);
        p.answers.put(qn, answer);
        p.total = Math.round((p.total + score) * 10f) / 10f;
        p.time += Math.min(Math.max(time, 0f), ANSWER_SECONDS);
        int qnId = room.questions.get(qn - 1) + 1;
        if (p.client != null) {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", right);
            status.put("qnId", qnId);
            status.put("correctAnsEn", row[1]);
            status.put("correctAnsHi", row[1]);
            status.put("score", score);
            status.put("totalScore", p.total);
            status.put("msg", right ? "Right answer" : time > ANSWER_SECONDS ? "Time up" : "Wrong answer");
            p.client.sendEvent("answerStatus", status);
        }
        room.send("leaderBoard", p.board(qnId, score, right));
        for (Player o : room.players) if (!o.scores.containsKey(qn)) return;
        SnakePart.TIMER.execute(() -> ask(room, qn + 1));
    }

    /** Ranks by points, then by the time taken; the first takes the pot, which his wallet wins. */
    private void end(Room room) {
        room.ended = true;
        List<Player> ranked = new ArrayList<>(room.players);
        ranked.sort(Comparator.comparingDouble((Player p) -> -p.total).thenComparingDouble(p -> p.time));
        for (int i = 0; i < ranked.size(); i++) {
            Player p = ranked.get(i);
            p.rank = i + 1;
            p.winner = i == 0 && p.total > 0;
            p.won = p.winner ? room.prize() : 0;
            if (p.winner && !p.bot) {
                CoreState.get().wallet(p.userId).win(BigDecimal.valueOf(room.prize()));
            }
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (Player p : ranked) users.add(p.board(0, 0, p.winner));
        Map<String, Object> pot = potJson(room.pot);
        Map<String, Object> details = new LinkedHashMap<>(pot);
        details.put("WinAmount", pot.get("winAmount"));
        details.put("matchId", pot.get("match_id"));
        details.put("winnerList", List.of());
        details.put("type", String.valueOf(room.pot.type));
        details.put("active", true);
        room.send("quizEnd", Map.of("status", true, "users", users, "potDetails", details));
    }

    private void reconnect(SocketIOClient c, Map<?, ?> data) {
        Room room = quiz().rooms.get(String.valueOf(data.get("roomId")));
        Player p = room == null ? null : room.player(String.valueOf(data.get("userId")));
        if (p == null || room.ended) {
            c.sendEvent("reconnectStatus", Map.of("status", false, "msg", "This quiz is over."));
            return;
        }
        synchronized (room) {
            p.client = c;
            List<Map<String, Object>> users = new ArrayList<>();
            for (Player o : room.players) {
                Map<String, Object> u = o.joined();
                u.put("winAmt", room.prize());
                users.add(u);
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", true);
            status.put("matchStatus", room.started);
            status.put("users", users);
            status.put("startTimeInMillis", room.startedAt + START_DELAY_MS);
            status.put("serverTimeInMillis", System.currentTimeMillis());
            c.sendEvent("reconnectStatus", status);
        }
    }
}
