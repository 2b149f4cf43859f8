/*
 * Stand-in for the app's account server (see GameServer): phone OTP sign-in and sign-up (OauthNew),
 * the legacy Oauth calls (primary step, sign-in, sign-up, OTP, password reset, guest, social,
 * sign-out) and the block list. OTPs are random; only the last one issued for a
 * number is accepted (tests read it with otp()).
 */
package com.calvitor.stub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginPart implements GameServer.Part {
    static final String MOBILE = "[6789][0-9]{9}";
    static final String EMAIL = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+";
    static final int MAX_RESENDS = 3;

    /** One account (or a number or social account still signing up). */
    public static final class User {
        public String id, mobile, email = "", name = "", password = "", socialId = "", loginWith = "1";
        public String referralCode, referredBy = "", stateId = "0";
        /** The e-mail a Google or Facebook sign-in brought: the only one that counts as verified. */
        public String verifiedEmail = "";
        public boolean registered, guest;
    }

    /** The part's state: accounts, issued OTPs, sessions and block lists. */
    public static final class Accounts {
        final Map<String, User> users = new ConcurrentHashMap<>();
        final Map<String, String> otps = new ConcurrentHashMap<>();
        final Map<String, Integer> resends = new ConcurrentHashMap<>();
        final Set<String> verified = ConcurrentHashMap.newKeySet();
        final Map<String, String> sessions = new ConcurrentHashMap<>();
        final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
        final SecureRandom random = new SecureRandom();
        int nextId = 1001;

        synchronized User create(String mobile) {
            User u = new User();
            u.id = String.valueOf(nextId++);
            u.mobile = mobile;
            u.referralCode = String.format("CLV%05d", Integer.parseInt(u.id));
            users.put(u.id, u);
            return u;
        }

        User byMobile(String mobile) {
            if (mobile == null || mobile.isEmpty()) return null;
            for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
            return null;
        }

        User byEmail(String email) {
            if (email == null || email.isEmpty()) return null;
            for (User u : users.values()) if (email.equalsIgnoreCase(u.email)) return u;
            return null;
        }

        String issueOtp(String mobile) {
            String otp = String.format("%06d", random.nextInt(1_000_000));
            otps.put(mobile, otp);
            return otp;
        }

        /** Consumes the OTP issued for the number when it matches. */
        boolean checkOtp(String mobile, String otp) {
            if (mobile == null || otp == null || !otp.equals(otps.get(mobile))) return false;
            otps.remove(mobile);
            resends.remove(mobile);
            return true;
        }

        /** The user of a session (the app sends ppm_id as ID and the token as Authorization). */
        User session(GameServer.Request r) {
            String id = r.header("ID"), token = r.header("Authorization");
            return id != null && token != null && id.equals(sessions.get(token)) ? users.get(id) : null;
        }
    }

    public static Accounts accounts() {
        return GameServer.start().state.part(Accounts.class, Accounts::new);
    }

    /** The OTP last issued for a number (null when none is pending). */
    public static String otp(String mobile) {
        return accounts().otps.get(mobile);
    }

    /** A registered account, for tests that start from an existing user. */
    public static User addUser(String mobile, String email, String name, String passwordMd5) {
        User u = accounts().create(mobile);
        u.email = email;
        u.name = name;
        u.password = passwordMd5 == null ? "" : passwordMd5;
        u.registered = true;
        return u;
    }

    /** A new session of the user: its token (sent back as Authorization with the user id as ID). */
    public static String signIn(User u) {
        String token = UUID.randomUUID().toString();
        accounts().sessions.put(token, u.id);
        return token;
    }

    /** The user's block list (shown by getBlocklist); the social part's block and unblock change it. */
    public static void block(String userId, String blockedId) {
        accounts().blocked.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(blockedId);
    }

    public static void unblock(String userId, String blockedId) {
        accounts().blocked.getOrDefault(userId, new LinkedHashSet<>()).remove(blockedId);
    }

    @Override
    public void register(GameServer s) {
        Accounts a = s.state.part(Accounts.class, Accounts::new);

        s.route("POST", "/v5.10/OauthNew/startSignUp", r -> {
            String mobile = r.param("mobile_no");
            if (mobile == null || !mobile.matches(MOBILE)) return fail(1, "Please enter a valid mobile number");
            User u = a.byMobile(mobile);
            if (u == null) u = a.create(mobile);
            a.issueOtp(mobile);
            Map<String, Object> m = ok("OTP sent successfully");
            m.put("status_code", 1);
            m.put("error_type", 0);
            m.put("is_new_user", u.registered ? "0" : "1");
            m.put("user_id", u.id);
            m.put("mobile_no", mobile);
            return m;
        });

        s.route("POST", "/v5.10/OauthNew/resendOTP", r -> resend(a, r.param("mobile_no"), true));
        s.route("POST", "/v5.10/Oauth/resendOTP", r -> resend(a, r.param("ppm_mobile"), false));

        s.route("POST", "/v5.10/OauthNew/verifyOTP", r -> {
            String mobile = r.param("mobile_no");
            if (!a.checkOtp(mobile, r.param("otp"))) return fail("1", "Please enter a valid OTP");
            User u = a.byMobile(mobile);
            Map<String, Object> m;
            if (u != null && !u.email.isEmpty()) {
                boolean isNew = !u.registered;
                u.registered = true;
                m = session(a, u, "SUCCESS");
                m.put("status_code", "1");
                m.put("is_new_user", isNew ? "1" : "0");
            } else {
                a.verified.add(mobile);
                m = ok("OTP verified");
                m.put("status_code", "0");
                m.put("is_new_user", "1");
            }
            m.put("error_type", "0");
            m.put("is_deny", "0");
            m.put("deny_count", "0");
            m.put("last_capture_date", "");
            return m;
        });

        s.route("POST", "/v5.10/OauthNew/register", r -> {
            String mobile = r.param("mobile_no"), email = r.param("email"), code = r.param("referral_code");
            if (mobile == null || !mobile.matches(MOBILE)) return fail("1", "Please enter a valid mobile number");
            if (email == null || !email.matches(EMAIL)) return fail("1", "Please enter a valid email");
            User byEmail = a.byEmail(email), byMobile = a.byMobile(mobile);
            if (code != null && !code.isEmpty() && referrer(a, code) == null) return fail("1", "Invalid referral code");
            if ("2".equals(r.param("login_type"))) {
                // social sign-up: the number is attached to the social account, then confirmed by OTP
                User u = a.users.get(String.valueOf(r.param("user_id")));
                if (u == null || !email.equalsIgnoreCase(u.email)) return fail("1", "Please sign in again");
                if (byMobile != null && byMobile != u && byMobile.registered) return fail("1", "Mobile number already registered");
                if (byMobile != null && byMobile != u) a.users.remove(byMobile.id);
                u.mobile = mobile;
                u.referredBy = code == null ? "" : code;
                a.issueOtp(mobile);
                Map<String, Object> m = ok("OTP sent successfully");
                m.put("status_code", "0");
                m.put("error_type", "0");
                return m;
            }
            if (!a.verified.contains(mobile) || byMobile == null) return fail("1", "Please verify your mobile number");
            if (byEmail != null && byEmail != byMobile) return fail("1", "Email already registered");
            byMobile.email = email;
            byMobile.referredBy = code == null ? "" : code;
            byMobile.registered = true;
            a.verified.remove(mobile);
            Map<String, Object> m = session(a, byMobile, "SUCCESS");
            m.put("status_code", "1");
            m.put("error_type", "0");
            return m;
        });

        s.route("POST", "/v5.10/OauthNew/checkReferralCode", r -> {
            User u = referrer(a, r.param("referral_code"));
            Map<String, Object> m = u == null ? fail("1", "Invalid referral code") : ok("Referral code applied");
            m.put("error_type", u == null ? "1" : "0");
            m.put("referral_code", r.param("referral_code"));
            return m;
        });

        s.route("POST", "/v5.10/OauthNew/socialLogin", r -> {
            String email = r.param("email"), token = r.param("token");
            if (email == null || !email.matches(EMAIL) || token == null || token.isEmpty())
                return fail(1, "Unable to sign in with this account");
            User u = a.byEmail(email);
            if (u != null && u.registered) {
                u.verifiedEmail = email;
                Map<String, Object> m = session(a, u, "SUCCESS");
                m.put("status_code", 1);
                m.put("error_type", 0);
                m.put("is_new_user", "0");
                m.put("email_verified", "1");
                return m;
            }
            if (u == null) {
                u = a.create("");
                u.email = email;
            }
            u.verifiedEmail = email;
            u.socialId = String.valueOf(r.param("social_id"));
            u.loginWith = String.valueOf(r.param("login_with"));
            Map<String, Object> m = ok("Please register your mobile number");
            m.put("status_code", 0);
            m.put("error_type", 0);
            m.put("is_new_user", "1");
            m.put("user_id", u.id);
            m.put("email", email);
            return m;
        });

        s.route("POST", "/v5.10/Oauth/primaryStep", r -> {
            String mobile = r.param("mobile_no");
            if (mobile == null || !mobile.matches(MOBILE)) return fail("1", "Please enter a valid Mobile number.");
            User u = a.byMobile(mobile);
            Map<String, Object> m = ok("");
            int status;
            if (u == null || !u.registered) status = 0;
            else if (!u.password.isEmpty()) status = 1;
            else {
                status = u.socialId.isEmpty() ? 2 : 3;
                a.issueOtp(mobile);
                m.put("user_id", u.id);
            }
            m.put("status_code", status);
            if (u != null && u.registered) {
                m.put("email", u.email);
                m.put("display_email", u.email.replaceAll("(?<=.).(?=[^@]*@)", "*"));
            }
            return m;
        });

        s.route("POST", "/v5.10/Oauth/signin", r -> {
            User u = a.byMobile(r.param("ppm_mobile"));
            String password = r.param("ppm_password");
            if (u == null || !u.registered || u.password.isEmpty() || !u.password.equals(password))
                return fail(0, "Invalid mobile number or password");
            Map<String, Object> m = session(a, u, "SUCCESS");
            m.put("status_code", 1);
            return m;
        });

        s.route("POST", "/v5.10/Oauth/signup", r -> {
            String mobile = r.param("mobile_no"), email = r.param("email"), code = r.param("referral_code");
            if (mobile == null || !mobile.matches(MOBILE)) return fail("1", "Please enter a valid Mobile number.");
            if (email == null || !email.matches(EMAIL)) return fail("1", "Please enter a valid email");
            User byMobile = a.byMobile(mobile), byEmail = a.byEmail(email);
            if (byMobile != null && byMobile.registered) return fail("1", "Mobile number already registered");
            if (byEmail != null && byEmail.registered) return fail("1", "Email already registered");
            if (code != null && !code.isEmpty() && referrer(a, code) == null) return fail("1", "Invalid referral code");
            User u = byEmail != null ? byEmail : byMobile != null ? byMobile : a.create(mobile);
            if (byMobile != null && byMobile != u) a.users.remove(byMobile.id);
            u.mobile = mobile;
            u.email = email;
            u.password = String.valueOf(r.param("password"));
            u.referredBy = code == null ? "" : code;
            String state = r.param("state_id");
            if (state != null && !state.isEmpty() && !"-1".equals(state)) u.stateId = state;
            String social = r.param("social_id");
            if (social != null && !social.isEmpty()) {
                u.socialId = social;
                u.loginWith = String.valueOf(r.param("login_with"));
                // the app sends the sign-in's own e-mail unless it brought none
                if (!"1".equals(r.param("is_social_email_blank"))) u.verifiedEmail = email;
            }
            a.issueOtp(mobile);
            Map<String, Object> m = ok("OTP sent successfully");
            m.put("user_id", u.id);
            m.put("status_code", 2);
            return m;
        });

        s.route("POST", "/v5.10/Oauth/signupStepTwo", r -> {
            String code = r.param("referral_code");
            return code == null || code.isEmpty() || referrer(a, code) != null ? ok("") : fail("1", "Invalid referral code");
        });

        s.route("POST", "/v5.10/Oauth/socialLogin", r -> {
            String email = r.param("email"), socialId = r.param("social_id"), token = r.param("token");
            if (email == null || email.isEmpty() || socialId == null || token == null || token.isEmpty())
                return fail(0, "Unable to sign in with this account");
            User u = a.byEmail(email);
            if (u != null && u.registered) {
                u.socialId = socialId;
                u.verifiedEmail = email;
                // status 2: signed in, but the account has no password yet
                Map<String, Object> m = session(a, u, "SUCCESS");
                m.put("status_code", u.password.isEmpty() ? 2 : 1);
                return m;
            }
            Map<String, Object> m = ok("Please register");
            m.put("status_code", u == null ? 4 : 0);
            m.put("email", email);
            return m;
        });

        s.route("POST", "/v5.10/Oauth/verifyOTP", r -> {
            String mobile = r.param("mobile_no");
            User u = a.users.get(String.valueOf(r.param("user_id")));
            if (u == null) u = a.byMobile(mobile);
            if (u == null || !a.checkOtp(u.mobile, r.param("otp"))) return fail(0, "Please enter a valid OTP");
            u.registered = true;
            Map<String, Object> m = session(a, u, "SUCCESS");
            m.put("status_code", 1);
            return m;
        });

        s.route("POST", "/v5.10/Oauth/forgotPassword", r -> {
            User u = a.byMobile(r.param("ppm_mobile"));
            if (u == null || !u.registered) return fail("1", "This mobile number is not registered");
            a.issueOtp(u.mobile);
            Map<String, Object> m = ok("OTP sent successfully");
            m.put("user_id", u.id);
            return m;
        });

        s.route("POST", "/v5.10/Oauth/guestLogin", r -> {
            User u = a.create("");
            u.guest = true;
            u.name = "Guest";
            Map<String, Object> m = session(a, u, "SUCCESS");
            m.put("status_code", 1);
            return m;
        });

        s.route("POST", "/v5.10/User/refreshToken", r -> {
            User u = a.session(r);
            return u == null ? fail("2", "Session expired") : session(a, u, "Token refreshed");
        });

        s.route("POST", "/v5.10/Oauth/signout", r -> {
            User u = a.session(r);
            if (u == null) return fail("2", "Session expired");
            a.sessions.remove(r.header("Authorization"));
            return ok("Logged out successfully");
        });

        s.route("GET", "/v1.1/events/getBlocklist/{user_id}", r -> {
            User u = a.session(r);
            if (u == null || !u.id.equals(r.param("user_id"))) {
                Map<String, Object> m = fail("2", "Session expired");
                m.put("msg", "Session expired");
                return m;
            }
            List<Map<String, Object>> followers = new ArrayList<>();
            for (String id : a.blocked.getOrDefault(u.id, Set.of())) {
                User b = a.users.get(id);
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("userId", id);
                f.put("name", b == null ? id : b.name);
                f.put("image_name", id + ".png");
                f.put("isBlock", true);
                followers.add(f);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("follower", followers);
            Map<String, Object> m = ok("");
            m.put("data", List.of(data));
            return m;
        });
    }

    /** "1" while the user's e-mail is the one a Google or Facebook sign-in brought, else "0". */
    static String userStatus(User u) {
        return !u.email.isEmpty() && u.email.equalsIgnoreCase(u.verifiedEmail) ? "1" : "0";
    }

    static User referrer(Accounts a, String code) {
        if (code == null) return null;
        for (User u : a.users.values()) if (u.registered && code.equalsIgnoreCase(u.referralCode)) return u;
        return null;
    }

    static Map<String, Object> resend(Accounts a, String mobile, boolean v2) {
        if (mobile == null || !a.otps.containsKey(mobile)) return fail(v2 ? (Object) 1 : "1", "Please request an OTP first");
        int n = a.resends.merge(mobile, 1, Integer::sum);
        if (n > MAX_RESENDS) return fail(v2 ? (Object) 4 : "4", "You have reached the maximum OTP resend limit");
        a.issueOtp(mobile);
        Map<String, Object> m = ok("OTP resent successfully");
        m.put("error_type", v2 ? (Object) 0 : "0");
        m.put("mobile_no", mobile);
        return m;
    }

    /** A signed-in reply: a new session plus the user's data under every key the app's models read. */
    static Map<String, Object> session(Accounts a, User u, String message) {
        String token = UUID.randomUUID().toString();
        a.sessions.put(token, u.id);
        Map<String, Object> m = ok(message);
        m.put("ppm_id", u.id);
        m.put("user_id", u.id);
        m.put("token", token);
        m.put("userToken", token);
        m.put("key", "key-" + u.id);
        m.put("auth_key", "auth-" + u.id);
        m.put("client_service", "mobile-client");
        m.put("is_logged_in", true);
        m.put("email", u.email);
        m.put("mobile_no", u.mobile);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_id", u.id);
        d.put("full_name", u.name);
        d.put("team_name", u.name);
        d.put("email", u.email);
        d.put("mobile_no", u.mobile.isEmpty() ? "0" : u.mobile);
        d.put("otp_verified", u.mobile.isEmpty() ? "0" : "1");
        d.put("user_status", userStatus(u));
        d.put("state_id", u.stateId);
        d.put("state", HomePart.stateName(u));
        d.put("referral_code", u.referralCode);
        d.put("user_image", false);
        d.put("first_pot_joined", false);
        CoreState.Wallet w = CoreState.get().wallet(u.id);
        d.put("deposit_amount", w.deposit.toPlainString());
        d.put("bonus_amount", w.bonus.toPlainString());
        d.put("winning_amount", w.winning.toPlainString());
        d.put("total_amount", w.total().toPlainString());
        for (String k : new String[]{"total_cash_won", "total_leagues_won", "total_rank", "total_referral_amt", "xp_points", "xp_level"})
            d.put(k, "0");
        m.put("user_data", List.of(d));
        return m;
    }

    static Map<String, Object> ok(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> fail(Object errorType, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("message", message);
        m.put("error_type", errorType);
        return m;
    }
}
