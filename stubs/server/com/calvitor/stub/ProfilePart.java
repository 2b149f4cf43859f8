/*
 * Stand-in server, profile part (see GameServer): a user's profile (read any user's, save one's
 * own fields, picture, verification mail, rating), the social graph (follow, unfollow, follow
 * requests, mute, block, report, search), the feed (squads shared to it, likes, shares, removal),
 * notifications drawn from what happened to the user, and support tickets (topics, raise, paged
 * history).
 * Accounts and the block list are LoginPart's; the user data it adds to is HomePart's. It stands
 * before HomePart in GameServer.PARTS, so its User/saveUserDetails (which hands the squad name,
 * state and email to HomePart's) and User/getUserData answer first.
 */
package com.calvitor.stub;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfilePart implements GameServer.Part {
    static final String V = "v5.10/", S = "v1.1/";
    static final int TICKET_PAGE = 10, NOTE_PAGE = 10;
    /** What the app's search screen sends, before anything is typed, for its top-ten list. */
    static final String TOP_TEN = "Si9TSlYvZ1Ira0Ztb2pQTG12OGkxQT09";
    static final String[][] TOPICS = {
            {"1", "Payments", "11", "Deposit not credited", "12", "Withdrawal pending"},
            {"2", "Account", "21", "Profile update", "22", "KYC verification"},
            {"3", "Games", "31", "Game not loading", "32", "Result not updated"}};

    /** What a user keeps beside his account: the profile form's fields, picture and rating. */
    public static final class Profile {
        public String fullName, dob = "1970-01-01", gender = "", about = "", address = "", pin = "", cityId = "0";
        public String rating = "0", feedback = "", registered = now();
        public boolean image;
    }

    public static final class Post {
        public final String id, ownerId, text, created = iso();
        public final boolean admin;
        public final Set<String> likes = ConcurrentHashMap.newKeySet();
        public int shares;

        Post(String id, String ownerId, String text, boolean admin) {
            this.id = id;
            this.ownerId = ownerId;
            this.text = text;
            this.admin = admin;
        }
    }

    public static final class Ticket {
        public String recordId, ticketId, topicId, topicName, subTopicId, subTopicName, email, description, fileName;
        public String status = "0", created = now(), closed = "", remark;
    }

    /** The part's state. Lists keep the order things happened in. */
    public static final class Social {
        public final Map<String, Profile> profiles = new ConcurrentHashMap<>();
        final Map<String, Set<String>> following = new ConcurrentHashMap<>();
        final Map<String, Set<String>> requests = new ConcurrentHashMap<>();
        final Set<String> seenRequests = ConcurrentHashMap.newKeySet();
        final Map<String, Set<String>> muted = new ConcurrentHashMap<>();
        final List<String[]> reports = new ArrayList<>();
        final List<Post> posts = new ArrayList<>();
        final Map<String, List<String[]>> notes = new ConcurrentHashMap<>();
        final Map<String, List<Ticket>> tickets = new ConcurrentHashMap<>();
        int nextPost = 1, nextTicket = 1;

        Social() {
            posts.add(new Post("post" + nextPost++, "0", "Welcome to CalviTor Social! Follow players to see their posts here.", true));
        }

        Profile profile(LoginPart.User u) {
            Profile p = profiles.computeIfAbsent(u.id, k -> new Profile());
            if (p.fullName == null) p.fullName = u.name;
            return p;
        }

        Set<String> following(String id) {
            return following.computeIfAbsent(id, k -> new LinkedHashSet<>());
        }

        Set<String> requests(String id) {
            return requests.computeIfAbsent(id, k -> new LinkedHashSet<>());
        }

        List<String> followers(String id) {
            List<String> list = new ArrayList<>();
            following.forEach((who, set) -> { if (set.contains(id)) list.add(who); });
            return list;
        }

        synchronized void note(String userId, String type, String text) {
            notes.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, new String[]{type, text, now(), "0"});
        }
    }

    public static Social social() {
        return GameServer.start().state.part(Social.class, Social::new);
    }

    /** A request of one user to follow another, as the app's requests list shows it. */
    public static void requestFollow(String fromId, String toId) {
        synchronized (social()) {
            social().requests(toId).add(fromId);
        }
    }

    /** A text post of a user, shown in his followers' feeds. */
    public static Post post(String userId, String text) {
        Social s = social();
        synchronized (s) {
            Post p = new Post("post" + s.nextPost++, userId, text, false);
            s.posts.add(p);
            return p;
        }
    }

    /** One user follows another (and the other hears of it); the follow call does the same. */
    public static void follow(String who, String whom) {
        Social s = social();
        synchronized (s) {
            if (s.following(who).add(whom)) s.note(whom, "Social", name(LoginPart.accounts(), who) + " started following you");
            s.requests(whom).remove(who);
        }
    }

    public static boolean blocks(String who, String whom) {
        return blocked(LoginPart.accounts(), who, whom);
    }

    public static boolean follows(String who, String whom) {
        return social().following(who).contains(whom);
    }

    @Override
    public void register(GameServer server) {
        Social s = server.state.part(Social.class, Social::new);
        LoginPart.Accounts a = server.state.part(LoginPart.Accounts.class, LoginPart.Accounts::new);
        HomePart.HomeState home = server.state.part(HomePart.HomeState.class, HomePart.HomeState::new);

        // profile
        server.route("POST", V + "User/getUserDetails", r -> {
            LoginPart.User me = CoreState.user(r);
            if (me == null) return HomePart.userData(null, "");
            String id = r.param("ppm_id");
            LoginPart.User u = id == null || id.isEmpty() ? me : a.users.get(id);
            if (u == null) return fail("1", "No such user");
            return userData(s, u, "");
        });
        server.route("POST", V + "User/getUserData", r -> {
            LoginPart.User me = CoreState.user(r);
            return me == null ? HomePart.userData(null, "") : userData(s, me, "");
        });
        server.route("POST", V + "User/saveUserDetails", r -> {
            LoginPart.User me = CoreState.user(r);
            if (me == null) return HomePart.userData(null, "");
            String fullName = r.form.remove("full_name");
            if ("0".equals(r.form.get("state_id"))) r.form.remove("state_id"); // no state chosen (the user keeps none)
            Map<String, Object> saved = HomePart.saveUser(home, me, r);
            if (!Boolean.TRUE.equals(saved.get("success"))) return saved;
            synchronized (s) {
                Profile p = s.profile(me);
                p.fullName = given(fullName, p.fullName);
                p.dob = given(r.param("dob"), p.dob);
                p.gender = given(r.param("gender"), p.gender);
                p.about = given(r.param("about_me"), p.about);
                p.address = given(r.param("address"), p.address);
                p.pin = given(r.param("pin_code"), p.pin);
                p.cityId = given(r.param("city_id"), p.cityId);
                String rating = r.param("app_rating");
                if (rating != null && !"0".equals(rating)) {
                    p.rating = rating;
                    p.feedback = given(r.param("message"), "");
                }
            }
            return userData(s, me, "Details updated");
        });
        server.route("POST", V + "User/uploadUserImages", r -> signedIn(r, me -> {
            boolean upload = "1".equals(r.param("is_upload"));
            String image = r.param("user_image");
            if (upload && (image == null || image.isEmpty())) return general(false, "Please choose an image");
            s.profile(me).image = upload;
            Map<String, Object> m = general(true, upload ? "Image uploaded" : "Image removed");
            m.put("user_image", upload);
            return m;
        }));
        server.route("POST", V + "User/sendActivationLink", r -> signedIn(r, me ->
                me.email.isEmpty() ? general(false, "Please add your email first")
                        : general(true, "A verification link has been sent to " + me.email)));

        // social graph
        server.route("GET", S + "getSingleUser/{user_id}", r -> social(r, me -> {
            String id = given(r.param("userId"), r.param("user_id"));
            LoginPart.User u = a.users.get(id);
            if (u == null) return socialFail("1", "No such user");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", u.id);
            d.put("name", u.name);
            d.put("image", 0);
            d.put("followers", s.followers(u.id).size());
            d.put("followings", s.following(u.id).size());
            d.put("feedsCount", s.posts.stream().filter(p -> p.ownerId.equals(u.id)).count());
            d.put("isFollowing", s.following(me.id).contains(u.id));
            d.put("isFollower", s.following(u.id).contains(me.id));
            d.put("isFollowingRequest", s.requests(u.id).contains(me.id));
            d.put("isMute", s.muted.getOrDefault(me.id, Set.of()).contains(u.id));
            d.put("isBlock", blocked(a, me.id, u.id));
            return socialOk("", d);
        }));
        server.route("GET", S + "events/getfollow/{user_id}", r -> social(r, me -> {
            boolean followers = "2".equals(r.param("type"));
            List<String> ids = followers ? s.followers(r.param("user_id")) : new ArrayList<>(s.following(r.param("user_id")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : page(ids, num(r.param("skip")), num(r.param("limit")))) rows.add(member(s, a, me, id));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("follower", followers ? rows : new ArrayList<>());
            d.put("following", followers ? new ArrayList<>() : rows);
            return socialOk("", d);
        }));
        server.route("GET", S + "events/userFriends/{user_id}", r -> social(r, me -> {
            String id = r.param("user_id"), value = given(r.param("value"), "").toLowerCase();
            Collection<String> ids = "2".equals(r.param("type")) ? s.followers(id) : s.following(id);
            List<String> found = new ArrayList<>();
            for (String f : ids) if (name(a, f).toLowerCase().contains(value)) found.add(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String f : page(found, num(r.param("skip")), num(r.param("limit")))) rows.add(member(s, a, me, f));
            return socialOk("", rows);
        }));
        server.route("GET", S + "search/{name}", r -> social(r, me -> {
            boolean top = TOP_TEN.equals(r.param("name"));
            String q = r.param("name").toLowerCase();
            List<String> found = new ArrayList<>();
            for (LoginPart.User u : a.users.values())
                if (u.registered && (top || u.name.toLowerCase().contains(q)) && !blocked(a, u.id, me.id)) found.add(u.id);
            found.sort(null);
            if (top) found.sort((x, y) -> s.followers(y).size() - s.followers(x).size());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : page(found, num(r.param("skip")), num(r.param("limit")))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", id);
                m.put("_id", id);
                m.put("name", name(a, id));
                m.put("image_name", id + ".png");
                m.put("followers", String.valueOf(s.followers(id).size()));
                m.put("followings", String.valueOf(s.following(id).size()));
                rows.add(m);
            }
            return socialOk("", rows);
        }));
        server.route("POST", S + "events/follow", r -> social(r, me -> {
            String id = r.param("followingId");
            if (id == null || id.equals(me.id) || !a.users.containsKey(id)) return socialFail("1", "No such user");
            if (blocked(a, me.id, id) || blocked(a, id, me.id)) return socialFail("1", "You can't follow this user");
            follow(me.id, id);
            return socialOk("You are following " + name(a, id) + " now", null);
        }));
        server.route("POST", S + "events/unfollow", r -> social(r, me -> {
            synchronized (s) {
                if (!s.following(me.id).remove(r.param("unfollowId"))) return socialFail("1", "You don't follow this user");
            }
            return socialOk("Unfollowed", null);
        }));
        server.route("GET", S + "events/requestCount/{user_id}", r -> social(r, me -> {
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (s) {
                Set<String> pending = s.requests(me.id);
                long fresh = pending.stream().filter(id -> !s.seenRequests.contains(me.id + ">" + id)).count();
                d.put("followerRequestCnt", pending.size());
                d.put("newRequestCnt", fresh);
                d.put("pendingRequestCnt", pending.size() - fresh);
            }
            return socialOk("", d);
        }));
        server.route("GET", S + "events/getfollowrequest/{user_id}", r -> social(r, me -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (s) {
                for (String id : page(new ArrayList<>(s.requests(me.id)), num(r.param("skip")), num(r.param("limit")))) {
                    s.seenRequests.add(me.id + ">" + id);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("user_id", id);
                    m.put("name", name(a, id));
                    m.put("image_name", id + ".png");
                    rows.add(m);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("followerRequest", rows);
            d.put("followingRequest", new ArrayList<>());
            return socialOk("", d);
        }));
        server.route("POST", S + "events/acceptReject", r -> social(r, me -> {
            String from = r.param("followerId");
            synchronized (s) {
                if (!s.requests(me.id).remove(from)) return socialFail("1", "No such request");
                if ("1".equals(r.param("action"))) {
                    s.following(from).add(me.id);
                    s.note(from, "Social", me.name + " accepted your follow request");
                }
            }
            return socialOk("1".equals(r.param("action")) ? "Request accepted" : "Request removed", null);
        }));
        server.route("PUT", S + "events/userMute", r -> social(r, me -> {
            String id = r.param("reportId"), type = given(r.param("type"), "");
            if (id == null || !a.users.containsKey(id) || id.equals(me.id)) return socialFail("1", "No such user");
            Set<String> muted = s.muted.computeIfAbsent(me.id, k -> ConcurrentHashMap.newKeySet());
            switch (type) {
                case "1": muted.add(id); return socialOk(name(a, id) + " is muted", null);
                case "3": muted.remove(id); return socialOk(name(a, id) + " is unmuted", null);
                case "2":
                    LoginPart.block(me.id, id);
                    synchronized (s) {
                        s.following(me.id).remove(id);
                        s.following(id).remove(me.id);
                    }
                    return socialOk(name(a, id) + " is blocked", null);
                case "4": LoginPart.unblock(me.id, id); return socialOk(name(a, id) + " is unblocked", null);
                case "5":
                    String reason = given(r.param("reason"), "").trim();
                    if (reason.isEmpty()) return socialFail("1", "Please give a reason");
                    synchronized (s) {
                        s.reports.add(new String[]{me.id, id, reason});
                    }
                    return socialOk(name(a, id) + " is reported", null);
                default: return socialFail("1", "Unknown action");
            }
        }));

        // feed
        server.route("GET", S + "feeds/users/{user_id}", r -> social(r, me -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (s) {
                List<Post> shown = new ArrayList<>();
                for (int i = s.posts.size() - 1; i >= 0; i--) {
                    Post p = s.posts.get(i);
                    boolean mine = p.ownerId.equals(me.id), followed = s.following(me.id).contains(p.ownerId);
                    if (p.admin || mine || followed && !s.muted.getOrDefault(me.id, Set.of()).contains(p.ownerId)
                            && !blocked(a, me.id, p.ownerId)) shown.add(p);
                }
                for (Post p : page(shown, num(r.param("skip")), num(r.param("limit")))) rows.add(feed(a, me, p));
            }
            return socialOk("", rows);
        }));
        server.route("GET", S + "feeds/singleFeed/{user_id}", r -> social(r, me -> {
            Post p = find(s, r.param("user_id"));
            return p == null ? socialFail("1", "This post is no longer available") : socialOk("", List.of(feed(a, me, p)));
        }));
        server.route("POST", S + "feeds/add", r -> social(r, me -> {
            // a squad shared from its preview: the user's post naming the squad and its match
            JsonObject data = r.json != null && r.json.has("data") && r.json.get("data").isJsonObject() ? r.json.getAsJsonObject("data") : null;
            JsonObject match = data != null && data.has("matchData") && data.get("matchData").isJsonObject() ? data.getAsJsonObject("matchData") : null;
            if (match == null || text(data, "squadName").isEmpty()) return socialFail("1", "Nothing to share");
            post(me.id, text(data, "squadName") + " for " + text(match, "team1_shortname") + " vs " + text(match, "team2_shortname"));
            return socialOk("Your squad is shared", null);
        }));
        server.route("POST", S + "like/feed", r -> social(r, me -> like(s, r.param("feedId"), me, true)));
        server.route("POST", S + "unlike/feed", r -> social(r, me -> like(s, r.param("feedId"), me, false)));
        server.route("POST", S + "share/feed", r -> social(r, me -> {
            Post p = find(s, r.param("feedId"));
            if (p == null) return socialFail("1", "This post is no longer available");
            synchronized (s) {
                p.shares++;
            }
            return socialOk("Thanks for sharing!", null);
        }));
        server.route("DELETE", S + "feeds/delete/{feed_id}", r -> social(r, me -> {
            Post p = find(s, r.param("feed_id"));
            if (p == null || !p.ownerId.equals(me.id)) return socialFail("1", "You can remove only your own posts");
            synchronized (s) {
                s.posts.remove(p);
            }
            return socialOk("Post removed", null);
        }));

        // notifications
        server.route("POST", V + "User/getNotifications", r -> signedIn(r, me -> {
            List<String[]> all = s.notes.getOrDefault(me.id, new ArrayList<>());
            int pageNo = num(r.param("page"));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (s) {
                for (String[] n : page(all, pageNo * NOTE_PAGE, NOTE_PAGE)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("type", n[0]);
                    m.put("text", n[1]);
                    m.put("message", n[1]);
                    m.put("created_date", n[2]);
                    m.put("is_read", n[3]);
                    rows.add(m);
                }
            }
            Map<String, Object> m = general(!rows.isEmpty(), rows.isEmpty() ? "No notifications yet" : "");
            m.put("notification_data", rows);
            m.put("next_page", (pageNo + 1) * NOTE_PAGE < all.size() ? String.valueOf(pageNo + 1) : "-1");
            return m;
        }));
        server.route("POST", V + "User/readNotifications", r -> signedIn(r, me -> {
            int pageNo = num(r.param("page"));
            synchronized (s) {
                for (String[] n : page(s.notes.getOrDefault(me.id, new ArrayList<>()), pageNo * NOTE_PAGE, NOTE_PAGE)) n[3] = "1";
            }
            return general(true, "");
        }));

        // tickets
        server.route("GET", V + "UserTickets/getTicketTopics", r -> signedIn(r, me -> {
            List<Map<String, Object>> topics = new ArrayList<>();
            for (String[] t : TOPICS) {
                List<Map<String, Object>> subs = new ArrayList<>();
                for (int i = 2; i < t.length; i += 2)
                    subs.add(Map.of("sub_topic_id", t[i], "sub_topic_name", t[i + 1], "parent_id", t[0]));
                topics.add(Map.of("topic_id", t[0], "topic_name", t[1], "sub_topic", subs));
            }
            Map<String, Object> m = basic(true, 0, "");
            m.put("data", topics);
            m.put("error_type", "0");
            return m;
        }));
        server.route("POST", V + "UserTickets/addUserTicket", r -> signedIn(r, me -> {
            Object t = raise(s, me.id, r.param("main_topic_id"), r.param("sub_topic_id"), r.param("email_id"),
                    r.param("description"), given(r.param("file_data"), "").isEmpty() ? "" : given(r.param("file_name"), "attachment.jpg"));
            return t instanceof Ticket ? basic(true, 0, "Ticket " + ((Ticket) t).ticketId + " raised") : basic(false, 1, (String) t);
        }));
        server.route("POST", V + "UserTickets/getUserTickets", r -> signedIn(r, me -> {
            List<Ticket> all = s.tickets.getOrDefault(me.id, new ArrayList<>());
            int pageNo = num(r.param("page_no"));
            Map<String, Object> m = basic(true, 0, "");
            if (all.isEmpty()) {
                m.put("error_type", "1");
                m.put("message", "You haven't raised any ticket yet");
                return m;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (s) {
                for (Ticket t : page(all, pageNo * TICKET_PAGE, TICKET_PAGE)) rows.add(ticket(t));
            }
            m.put("error_type", "0");
            m.put("data", rows.isEmpty() ? null : rows);
            m.put("next_page", (pageNo + 1) * TICKET_PAGE < all.size() ? pageNo + 1 : -1);
            return m;
        }));
    }

    /** A new ticket of the user, or why it is refused. */
    public static Object raise(Social s, String userId, String topicId, String subTopicId, String email, String description, String fileName) {
        String[] topic = null;
        for (String[] t : TOPICS) if (t[0].equals(topicId)) topic = t;
        int sub = -1;
        for (int i = 2; topic != null && i < topic.length; i += 2) if (topic[i].equals(subTopicId)) sub = i;
        description = given(description, "").trim();
        email = given(email, "").trim();
        if (sub < 0) return "Please select a topic and a sub topic";
        if (description.isEmpty()) return "Please explain your query in the description field";
        if (!email.matches(LoginPart.EMAIL)) return "Please enter a valid email";
        Ticket t = new Ticket();
        synchronized (s) {
            int n = s.nextTicket++;
            t.recordId = String.valueOf(n);
            t.ticketId = String.format("TKT%05d", n);
            t.topicId = topic[0];
            t.topicName = topic[1];
            t.subTopicId = topic[sub];
            t.subTopicName = topic[sub + 1];
            t.email = email;
            t.description = description;
            t.fileName = fileName;
            s.tickets.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, t);
            s.note(userId, "Support", "Your ticket " + t.ticketId + " has been raised");
        }
        return t;
    }

    /** Support's answer, which closes the ticket and tells the user. */
    public static void answer(String userId, Ticket t, String remark) {
        synchronized (social()) {
            t.remark = remark;
            t.status = "2";
            t.closed = now();
            social().note(userId, "Support", "Your ticket " + t.ticketId + " has been answered");
        }
    }

    public static List<Ticket> tickets(String userId) {
        return social().tickets.getOrDefault(userId, new ArrayList<>());
    }

    /** HomePart's user data with the profile's own fields. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> userData(Social s, LoginPart.User u, String message) {
        Map<String, Object> r = HomePart.userData(u, message);
        Map<String, Object> d = ((List<Map<String, Object>>) r.get("user_data")).get(0);
        synchronized (s) {
            Profile p = s.profile(u);
            d.put("full_name", p.fullName);
            d.put("dob", p.dob);
            d.put("gender", p.gender);
            d.put("about_me", p.about);
            d.put("address", p.address);
            d.put("pin_code", p.pin);
            d.put("city_id", p.cityId);
            d.put("city", "");
            d.put("register_date", p.registered);
            d.put("app_rating", p.rating);
            d.put("user_image", p.image);
            d.put("profile_image_name", u.id + ".png");
        }
        return r;
    }

    interface SignedIn {
        Object handle(LoginPart.User me) throws Exception;
    }

    /** The app's v5.10 calls: a missing session answers the logout code. */
    static Object signedIn(GameServer.Request r, SignedIn h) throws Exception {
        LoginPart.User me = CoreState.user(r);
        if (me == null) {
            Map<String, Object> m = general(false, "Session expired");
            m.put("error_type", "2");
            return m;
        }
        return h.handle(me);
    }

    /** The social server's calls: the same, in its own answer shape. */
    static Object social(GameServer.Request r, SignedIn h) throws Exception {
        LoginPart.User me = CoreState.user(r);
        return me == null ? socialFail("2", "Session expired") : h.handle(me);
    }

    static Map<String, Object> member(Social s, LoginPart.Accounts a, LoginPart.User me, String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", id);
        m.put("userId", id);
        m.put("name", name(a, id));
        m.put("image_name", id + ".png");
        m.put("isFollow", s.following(me.id).contains(id));
        m.put("isFollowingRequest", s.requests(id).contains(me.id));
        m.put("isMute", s.muted.getOrDefault(me.id, Set.of()).contains(id));
        m.put("isBlock", blocked(a, me.id, id));
        return m;
    }

    static Map<String, Object> feed(LoginPart.Accounts a, LoginPart.User me, Post p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", p.id);
        m.put("type", "global");
        m.put("subType", "text");
        m.put("action", "post");
        m.put("userId", p.ownerId);
        m.put("ownerName", p.admin ? "CalviTor" : name(a, p.ownerId));
        m.put("ownerImage", p.ownerId + ".png");
        m.put("feedText", p.text);
        m.put("feedImage", "");
        m.put("dateCreated", p.created);
        m.put("likeCount", p.likes.size());
        m.put("shareCount", p.shares);
        m.put("isLike", p.likes.contains(me.id));
        m.put("isAdmin", p.admin);
        m.put("gameMode", 1);
        return m;
    }

    static Map<String, Object> ticket(Ticket t) {
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("main_topic_id", t.topicId);
        req.put("email_id", t.email);
        req.put("sub_topic_id", t.subTopicId);
        req.put("description", t.description);
        req.put("file_name", t.fileName);
        req.put("main_topic_name", t.topicName);
        req.put("sub_topic_name", t.subTopicName);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.recordId);
        m.put("ticket_id", t.ticketId);
        m.put("main_topic_id", t.topicId);
        m.put("sub_topic_id", t.subTopicId);
        m.put("file_name", t.fileName);
        m.put("description", t.description);
        m.put("status", t.status);
        m.put("created_date", t.created);
        m.put("closed_date", t.closed);
        m.put("request_json", req);
        if (t.remark != null) m.put("reply_json", Map.of("type", "cse", "dateTime", t.closed, "remark", t.remark, "status", t.status));
        return m;
    }

    static Object like(Social s, String feedId, LoginPart.User me, boolean like) {
        Post p = find(s, feedId);
        if (p == null) return socialFail("1", "This post is no longer available");
        boolean changed = like ? p.likes.add(me.id) : p.likes.remove(me.id);
        return changed ? socialOk(like ? "Liked" : "Unliked", null) : socialFail("1", like ? "Already liked" : "Not liked yet");
    }

    static Post find(Social s, String id) {
        synchronized (s) {
            for (Post p : s.posts) if (p.id.equals(id)) return p;
        }
        return null;
    }

    static boolean blocked(LoginPart.Accounts a, String who, String whom) {
        return a.blocked.getOrDefault(who, Set.of()).contains(whom);
    }

    static String name(LoginPart.Accounts a, String id) {
        LoginPart.User u = a.users.get(id);
        return u == null ? id : u.name;
    }

    static <T> List<T> page(List<T> all, int skip, int limit) {
        if (skip >= all.size() || limit <= 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(Math.max(skip, 0), Math.min(all.size(), skip + limit)));
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String given(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }

    static Map<String, Object> general(boolean ok, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", ok);
        m.put("message", msg);
        return m;
    }

    static Map<String, Object> basic(boolean ok, int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", ok);
        m.put("error_code", code);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> socialOk(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("error_code", "0");
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> socialFail(String code, String msg) {
        Map<String, Object> m = socialOk(msg, null);
        m.put("success", false);
        m.put("error_code", code);
        return m;
    }

    static Map<String, Object> fail(String type, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("error_type", type);
        m.put("message", message);
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String iso() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(new Date());
    }
}
