/*
 * Stand-in for the wallet and KYC side of the API server (see GameServer): balances, add-money
 * orders and their payment status, coupons, withdrawals, the transaction history with its
 * categories, referrals, and KYC submissions with their verification state. Every answer is
 * computed from the request and WalletState.
 *
 * Payments: nothing is paid unless the gateway says so. A Razorpay payment counts only with the
 * signature the gateway makes (HMAC-SHA256 of "order_id|payment_id" under the account secret,
 * see razorpaySignature, which a test calls in the gateway's place); a Paytm, UPI or web order
 * counts only once gatewayPaid(order) was called for it. A Razorpay payment checked without that
 * signature failed at the gateway: its order leaves a failed line in the history.
 */
package com.calvitor.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the wallet routes under the "v5.10/" prefix, most of them through signedIn, which looks
 * up the session user through CoreState and passes on that user's Account from the WalletState
 * kept in the GameServer state. An add-money request goes through newOrder, which checks the
 * amount and coupon and stores an Order; the check-status routes then hand a paid order to credit,
 * which marks it so it is credited once, adds the deposit and any cashback, and pays the referrer
 * on the user's first deposit. Each balance change is made on the CoreState wallet while holding
 * that wallet's lock, and addTxn puts a line at the front of the account's history, which the
 * history, monthly-summary and bonus-expiry routes read. KYC is taken in steps, Aadhaar then PAN
 * then bank account, through submitKyc, and a withdrawal is refused until all three are verified.
 */
public final class WalletPart implements GameServer.Part {
    private static final String V = "v5.10/";
    private static final String RAZORPAY_SECRET = "stand-in-razorpay-secret";
    static final BigDecimal MAX_DEPOSIT = new BigDecimal("100000");
    static final BigDecimal MIN_WITHDRAW = new BigDecimal("150");
    /** Paid as bonus to the referrer when a referred user's first deposit is credited. */
    static final BigDecimal REFERRAL_BONUS = new BigDecimal("50");
    /** Days a bonus (cashback, referral ...) can be used from the day it was credited. */
    static final int BONUS_VALID_DAYS = 30;

    /** A coupon of the stand-in's offer catalogue: cashback in percent of the deposit, up to a cap, as bonus. */
    static final class Offer {
        final String offer_id, offer_code, name, heading;
        final int percent, cap, minDeposit;
        final boolean firstDeposit, thirdParty;

        Offer(String id, String code, String heading, int percent, int cap, int minDeposit, boolean firstDeposit, boolean thirdParty) {
            this.offer_id = id;
            this.offer_code = code;
            this.name = code;
            this.heading = heading;
            this.percent = percent;
            this.cap = cap;
            this.minDeposit = minDeposit;
            this.firstDeposit = firstDeposit;
            this.thirdParty = thirdParty;
        }
    }

    static final Offer[] OFFERS = {
            new Offer("1", "CASH10", "10% cashback up to Rs.100", 10, 100, 50, false, false),
            new Offer("2", "FIRST500", "Rs.50 cashback on your first deposit of Rs.500", 10, 50, 500, true, false),
            new Offer("3", "PARTNER2024", "Partner offer: 5% cashback up to Rs.25", 5, 25, 100, false, true),
    };

    /**
     * One line of the history; field names as the app reads them. status_code: 1 done, 2 failed, 3 pending.
     * p_transaction_summary, which the details screen copies and shares, ends with created_date (its
     * date and time read from there).
     */
    static final class Txn {
        String id, user_id, transaction_id, transaction_type, sports_type = "", match_id = "", entry_amt = "0",
                winning = "0", bonus = "0", deposit = "0", transaction_method, status, status_code, amount,
                txn_sub_type = "", transaction_text, custom_id = "", p_transaction_summary = "", after_balance,
                json_data = "", created_date, updated_date, date, pg_type = "";
        Boolean addition;
    }

    /** KYC record; field names as KycData reads them. Verified flags: 0 none, 1 in review, 2 verified, 3 rejected. */
    static final class Kyc {
        String user_id, full_name = "", aadhar_name = "", aadhar_number = "", dob = "", pan_number = "",
                bank_account_number = "", bank_ifsc_code = "", aadhar_document, pan_document, bank_document, remark = "";
        String aadhar_verified = "0", pan_verified = "0", bank_verified = "0", is_manual = "1", ocr_count = "0";
        int kyc_version_code = 1;

        boolean verified() {
            return "2".equals(aadhar_verified) && "2".equals(pan_verified) && "2".equals(bank_verified);
        }
    }

    /** A user's wallet side: first deposit made, history, KYC, referral rewards. The money is CoreState's. */
    public static final class Account {
        final String id;
        boolean deposited;
        final List<Txn> transactions = new ArrayList<>();
        final Kyc kyc = new Kyc();
        /** Referral bonus earned, by referred user id. */
        final Map<String, BigDecimal> referralRewards = new ConcurrentHashMap<>();

        Account(String id) {
            this.id = id;
            kyc.user_id = id;
        }

        CoreState.Wallet money() {
            return CoreState.get().wallet(id);
        }
    }

    static final class Order {
        String id, gatewayId, user, offerCode;
        BigDecimal amount;
        boolean credited, failed;
    }

    public static final class WalletState {
        final Map<String, Account> accounts = new ConcurrentHashMap<>();
        final Map<String, Order> orders = new ConcurrentHashMap<>();
        final Set<String> gatewayPaid = ConcurrentHashMap.newKeySet();
        final AtomicInteger seq = new AtomicInteger(1000);

        public synchronized Account account(String user) {
            return accounts.computeIfAbsent(user == null ? "" : user, Account::new);
        }
    }

    static WalletState state() {
        return GameServer.start().state.part(WalletState.class, WalletState::new);
    }

    /** The wallet side of a user's account. */
    static Account account(String user) {
        return state().account(user);
    }

    /**
     * A line of a user's history as the other parts of the server write it (pot joins, winnings):
     * the category code (transaction_type) with its sub type, credited or debited.
     */
    public static void record(String user, String type, String subType, String amount, boolean addition, String text) {
        addTxn(account(user), type, subType, new BigDecimal(amount), addition, "1", text, "Wallet", null);
    }

    /** An account whose Aadhaar, PAN and bank account were verified earlier. */
    public static void kycVerified(String user) {
        Kyc k = account(user).kyc;
        k.aadhar_verified = k.pan_verified = k.bank_verified = "2";
    }

    /** The gateway's side: the signature Razorpay gives a captured payment of an order. */
    public static String razorpaySignature(String gatewayOrderId, String paymentId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(RAZORPAY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((gatewayOrderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gateway's side: a Paytm, UPI or card payment of this order went through. */
    public static void gatewayPaid(String orderId) {
        state().gatewayPaid.add(orderId);
    }

    @Override
    public void register(GameServer s) {
        signedIn(s, "User/getWalletDetails", (r, me) -> wallet(me, ok()));
        signedIn(s, "WalletAdd/generateOrderIdRazorpay", (r, me) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            Order o = newOrder(r, me, out);
            if (o == null) return out;
            o.gatewayId = "order_rp" + o.id;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", o.gatewayId);
            data.put("amount", o.amount.toPlainString());
            data.put("currency", "INR");
            data.put("created_at", (int) (System.currentTimeMillis() / 1000));
            out.put("data", data);
            return out;
        });
        signedIn(s, "WalletAdd/checkTransactionStatusRazorpay", (r, me) -> {
            Order o = state().orders.get(String.valueOf(r.param("order_id")));
            boolean paid = o != null && o.user.equals(me.id) && o.gatewayId.equals(r.param("razorpay_order_id"))
                    && r.param("razorpay_payment_id") != null
                    && razorpaySignature(o.gatewayId, r.param("razorpay_payment_id")).equals(r.param("razorpay_signature"));
            if (!paid && o != null && o.user.equals(me.id)) failed(o);
            Map<String, Object> out = ok();
            out.put("success", paid && credit(o, "Razorpay"));
            return out;
        });
        signedIn(s, "WalletAdd/generateOrderIdPaytm", (r, me) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            Order o = newOrder(r, me, out);
            if (o != null) out.put("txnToken", "txn" + o.id);
            return out;
        });
        signedIn(s, "WalletAdd/generateOrderId", (r, me) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            newOrder(r, me, out);
            return out;
        });
        signedIn(s, "WalletAdd/checkTransactionStatus", (r, me) -> {
            Order o = state().orders.get(String.valueOf(r.param("order_id")));
            boolean paid = o != null && o.user.equals(me.id) && state().gatewayPaid.contains(o.id) && credit(o, "Paytm");
            Map<String, Object> out = paid ? ok() : fail("1", "Payment not received yet");
            return out;
        });
        signedIn(s, "User/getUserOffers", (r, me) -> {
            Account a = me;
            List<Map<String, Object>> offers = new ArrayList<>(), first = new ArrayList<>();
            for (Offer o : OFFERS) {
                Map<String, Object> m = offerJson(o);
                if (!o.firstDeposit) offers.add(m);
                else if (!a.deposited) first.add(m);
            }
            Map<String, Object> out = ok();
            out.put("offer_data", offers);
            out.put("first_deposit_offers", first);
            return out;
        });
        signedIn(s, "User/checkOfferCode", (r, me) -> {
            String error = offerError(me, r.param("offer_code"), null);
            if (error != null) return fail("1", error);
            Map<String, Object> out = ok();
            out.put("offer_data", offerJson(offer(r.param("offer_code"))));
            out.put("message", "Coupon applied");
            return out;
        });
        signedIn(s, "Withdraw/Winning", this::withdraw);
        signedIn(s, "User/transactionHistoryNewTest", this::history);
        signedIn(s, "user/transactionDetails", (r, me) -> {
            Account a = me;
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            String month = String.format(Locale.US, "%s-%02d", r.param("year"), Integer.parseInt(r.param("month")));
            for (Txn t : a.transactions) {
                if (!t.date.startsWith(month)) continue;
                Map<String, Object> d = days.computeIfAbsent(t.date, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("date", k);
                    m.put("won", "0");
                    m.put("loss", "0");
                    m.put("referral", "0");
                    return m;
                });
                String key = "3".equals(t.transaction_type) ? "won" : "2".equals(t.txn_sub_type) && "4".equals(t.transaction_type) ? "referral" : "2".equals(t.transaction_type) ? "loss" : null;
                if (key != null) d.put(key, new BigDecimal((String) d.get(key)).add(new BigDecimal(t.amount)).toPlainString());
            }
            return new ArrayList<>(days.values());
        });
        signedIn(s, "BonusExpired/BonusExpiredListNew", (r, me) -> {
            Account a = me;
            List<Map<String, Object>> bonus = new ArrayList<>();
            for (Txn t : a.transactions) {
                if (!"4".equals(t.transaction_type)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", t.amount);
                m.put("expiry_date", expiry(t.date));
                m.put("expiry_day", String.valueOf(BONUS_VALID_DAYS));
                m.put("amount_expired_of_d_date", "0");
                bonus.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bonus", bonus);
            data.put("refer_and_earn", new ArrayList<>());
            Map<String, Object> out = ok();
            out.put("data", data);
            return out;
        });
        signedIn(s, "User/getReferralUserData", (r, me) -> {
            Account mine = me;
            String name = r.param("team_name");
            List<Map<String, Object>> list = new ArrayList<>();
            for (LoginPart.User u : referred(me.id))
                if (empty(name) || u.name.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) list.add(referralJson(mine, u));
            if (list.isEmpty()) return fail("1", "No invited friend found with that name");
            Map<String, Object> out = ok();
            out.put("user_data", list);
            out.put("is_affiliate", false);
            out.put("max_referral_amount", 500);
            return out;
        });
        signedIn(s, "user/get_all_referrals", (r, me) -> {
            Account mine = me;
            List<LoginPart.User> all = referred(me.id);
            int page = empty(r.param("page")) ? 0 : Integer.parseInt(r.param("page"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = page * 10; i < Math.min(all.size(), page * 10 + 10); i++) list.add(referralJson(mine, all.get(i)));
            Map<String, Object> out = ok();
            out.put("data", list);
            out.put("record_count", String.valueOf(all.size()));
            out.put("next_page", String.valueOf(all.size() > page * 10 + 10 ? page + 1 : -1));
            return out;
        });
        s.route("POST", V + "Settings/referEarnBanners", r -> new ArrayList<>());
        s.route("GET", V + "WalletAdd/getBanks", r -> {
            List<Map<String, Object>> banks = new ArrayList<>();
            String[][] names = {{"SBIN", "State Bank of India"}, {"HDFC", "HDFC Bank"}, {"ICIC", "ICICI Bank"}, {"UTIB", "Axis Bank"}};
            for (String[] b : names) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bank_id", b[0]);
                m.put("name", b[1]);
                m.put("img_bank", "");
                banks.add(m);
            }
            Map<String, Object> out = ok();
            out.put("bankData", banks);
            return out;
        });
        signedIn(s, "kyc/getKycStatus", (r, me) -> kycResponse(me.kyc, true, ""));
        signedIn(s, "Kyc/uploadKycImages", (r, me) -> {
            Kyc k = me.kyc;
            if (r.param("file_adhar_card_data") != null) k.aadhar_document = r.param("file_adhar_card_name");
            if (r.param("file_pan_card_data") != null) k.pan_document = r.param("file_pan_card_name");
            if (r.param("file_bank_document_data") != null) k.bank_document = r.param("file_bank_document_name");
            Map<String, Object> out = ok();
            out.put("message", "Document uploaded");
            return out;
        });
        signedIn(s, "Kyc/saveKycDetailsNew", (r, me) -> {
            Kyc k = me.kyc;
            String error = submitKyc(k, r.param("type"), r.param("aadhar_name"), r.param("aadhar_number"), r.param("pan_no"),
                    r.param("full_name"), r.param("dob"), r.param("bank_ac"), r.param("bank_ifsc"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("success", error == null);
            out.put("message", error == null ? "KYC details verified" : error);
            out.put("kyc_data", k);
            return out;
        });
        signedIn(s, "kyc/uploadKycImagesNew", (r, me) -> {
            Kyc k = me.kyc;
            String type = r.param("type");
            if ("1".equals(type) || "2".equals(type)) {
                if (empty(r.param("front_image_data"))) return kycResponse(k, false, "Please scan the document");
                if ("1".equals(type)) k.aadhar_document = "front.jpg";
                else k.pan_document = "front.jpg";
            } else if (!empty(r.param("bank_image_data"))) {
                k.bank_document = r.param("bank_image_data");
            }
            String error = submitKyc(k, type, r.param("aadhar_name"), r.param("aadhar_number"), r.param("pan_number"),
                    r.param("aadhar_name"), r.param("pan_dob"), r.param("bank_account_number"), r.param("bank_ifsc"));
            return kycResponse(k, error == null, error == null ? "KYC details verified" : error);
        });
        signedIn(s, "LinkMobikwikWallet/walletLinkCheck", (r, me) -> {
            Map<String, Object> out = ok();
            out.put("walletData", new ArrayList<>());
            return out;
        });
    }

    interface SignedIn {
        Object handle(GameServer.Request r, Account me) throws Exception;
    }

    /** A route for signed-in users (the session in the ID and Authorization headers); others are asked to log in again. */
    static void signedIn(GameServer s, String path, SignedIn handler) {
        s.route("POST", V + path, r -> {
            LoginPart.User u = CoreState.user(r);
            return u == null ? fail("2", "Your session has expired. Please login again") : handler.handle(r, account(u.id));
        });
    }

    static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        return m;
    }

    static Map<String, Object> fail(String errorType, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("error_type", errorType);
        m.put("error_code", "1");
        m.put("message", message);
        return m;
    }

    static Map<String, Object> wallet(Account a, Map<String, Object> out) {
        CoreState.Wallet w = a.money();
        out.put("total_amount", w.total().toPlainString());
        out.put("deposit_amount", w.deposit.toPlainString());
        out.put("winning_amount", w.winning.toPlainString());
        out.put("bonus_amount", w.bonus.toPlainString());
        out.put("series_amount", "0");
        out.put("series_specific_bonus", "0");
        out.put("otp_verified", "1");
        out.put("is_kyc_block", 0);
        return out;
    }

    static Offer offer(String code) {
        for (Offer o : OFFERS) if (o.offer_code.equals(code)) return o;
        return null;
    }

    static Map<String, Object> offerJson(Offer o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("offer_id", o.offer_id);
        m.put("offer_code", o.offer_code);
        m.put("name", o.name);
        m.put("heading", o.heading);
        m.put("description", o.heading);
        m.put("deposit_amount", String.valueOf(o.minDeposit));
        m.put("cashback_amount", String.valueOf(Math.min(o.cap, o.minDeposit * o.percent / 100)));
        m.put("is_third_party_offer", o.thirdParty);
        m.put("is_global", "1");
        m.put("offer_limit", "1");
        m.put("is_date_applicable", 0);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 30);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        m.put("offer_start_date", format.format(new Date()));
        m.put("offer_end_date", format.format(end.getTime()));
        return m;
    }

    /** Why a coupon cannot be used (with this deposit, when given), or null. */
    static String offerError(Account a, String code, BigDecimal amount) {
        Offer o = offer(code);
        if (o == null) return "Invalid coupon code";
        if (o.firstDeposit && a.deposited) return "This coupon is for your first deposit only";
        if (amount != null && amount.compareTo(BigDecimal.valueOf(o.minDeposit)) < 0) return "Minimum deposit for this coupon is Rs." + o.minDeposit;
        return null;
    }

    /** Why an amount cannot be added, or null: a number above 0 with at most two decimals, up to MAX_DEPOSIT. */
    static String amountError(String amount) {
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim());
        } catch (Exception e) {
            return "Invalid amount";
        }
        if (value.signum() <= 0) return "Amount should be greater than zero";
        if (value.stripTrailingZeros().scale() > 2) return "Amount can have at most two decimals";
        if (value.compareTo(MAX_DEPOSIT) > 0) return "Maximum Rs.1,00,000 can be added at a time";
        return null;
    }

    private Order newOrder(GameServer.Request r, Account a, Map<String, Object> out) {
        String error = amountError(String.valueOf(r.param("amount")));
        String code = r.param("offer_code");
        if (error == null && !empty(code)) error = offerError(a, code, new BigDecimal(r.param("amount").trim()));
        if (error != null) {
            out.putAll(fail("1", error));
            r.reason = error; // the order screen shows the status line's reason
            return null;
        }
        Order o = new Order();
        o.id = "ORD" + state().seq.incrementAndGet();
        o.user = a.id;
        o.amount = new BigDecimal(r.param("amount").trim()).setScale(2, RoundingMode.UNNECESSARY);
        o.offerCode = empty(code) ? null : code;
        state().orders.put(o.id, o);
        out.put("success", true);
        out.put("order_id", o.id);
        return o;
    }

    /** Credits a paid order once: the deposit, and the coupon's cashback as bonus. */
    static synchronized boolean credit(Order o, String method) {
        if (o.credited) return true;
        Account a = account(o.user);
        Offer offer = o.offerCode == null ? null : offer(o.offerCode);
        if (offer != null && offerError(a, o.offerCode, o.amount) != null) offer = null;
        o.credited = true;
        if (!a.deposited) rewardReferrer(o.user);
        a.deposited = true;
        CoreState.Wallet w = a.money();
        synchronized (w) {
            w.deposit = w.deposit.add(o.amount);
        }
        // sub type 1: a deposit paid through a gateway order; deposit_via: that gateway's code in the app's list
        Txn deposit = addTxn(a, "1", "1", o.amount, true, "1", "Added to wallet via " + method, method, o.id);
        deposit.json_data = "{\"deposit_via\":\"" + ("Paytm".equals(method) ? "2" : "18") + "\"}";
        if (offer != null) {
            BigDecimal cashback = o.amount.multiply(BigDecimal.valueOf(offer.percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN)
                    .min(BigDecimal.valueOf(offer.cap));
            synchronized (w) {
                w.bonus = w.bonus.add(cashback);
            }
            addTxn(a, "4", "3", cashback, true, "1", "Cashback for coupon " + offer.offer_code, "Bonus", o.id);
        }
        return true;
    }

    /** Ends an unpaid Razorpay order as failed, once: a red line under the Failed filter; the balance stays. */
    static synchronized void failed(Order o) {
        if (o.credited || o.failed) return;
        o.failed = true;
        addTxn(account(o.user), "1", "1", o.amount, true, "2", "Payment via Razorpay failed", "Razorpay", o.id).json_data = "{\"deposit_via\":\"18\"}";
    }

    /** The users who signed up with this user's referral code. */
    static List<LoginPart.User> referred(String userId) {
        List<LoginPart.User> list = new ArrayList<>();
        LoginPart.User me = userId == null ? null : LoginPart.accounts().users.get(userId);
        if (me == null) return list;
        for (LoginPart.User u : LoginPart.accounts().users.values())
            if (u.registered && me.referralCode.equalsIgnoreCase(u.referredBy)) list.add(u);
        list.sort((x, y) -> Integer.compare(Integer.parseInt(x.id), Integer.parseInt(y.id)));
        return list;
    }

    static void rewardReferrer(String userId) {
        LoginPart.User u = LoginPart.accounts().users.get(userId);
        if (u == null || empty(u.referredBy)) return;
        for (LoginPart.User referrer : LoginPart.accounts().users.values()) {
            if (!referrer.registered || !u.referredBy.equalsIgnoreCase(referrer.referralCode)) continue;
            Account a = account(referrer.id);
            CoreState.Wallet w = a.money();
            synchronized (w) {
                w.bonus = w.bonus.add(REFERRAL_BONUS);
            }
            a.referralRewards.put(u.id, REFERRAL_BONUS);
            addTxn(a, "4", "2", REFERRAL_BONUS, true, "1", "Referral bonus: " + u.name + " made a first deposit", "Referral", u.id);
        }
    }

    /** A user's referral figures under the user-data keys Refer & Earn reads; the bonus goes to the direct referrer only. */
    static void referralSums(String userId, Map<String, Object> d) {
        Account mine = account(userId);
        BigDecimal level1 = BigDecimal.ZERO;
        for (BigDecimal b : mine.referralRewards.values()) level1 = level1.add(b);
        d.put("register_referral_count", String.valueOf(referred(userId).size()));
        d.put("referral_count", String.valueOf(mine.referralRewards.size()));
        d.put("level1_amount", level1.toPlainString());
        d.put("level2_amount", "0");
        d.put("levels_sum_amount", level1.toPlainString());
        d.put("total_referral_amt", level1.toPlainString());
    }

    static Map<String, Object> referralJson(Account mine, LoginPart.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        String earned = mine.referralRewards.getOrDefault(u.id, BigDecimal.ZERO).toPlainString();
        m.put("user_id", u.id);
        m.put("user_id_decode", u.id);
        m.put("team_name", u.name);
        m.put("otp_verified", u.mobile == null || u.mobile.isEmpty() ? "0" : "1");
        m.put("kyc_verified", account(u.id).kyc.verified() ? "1" : "0");
        m.put("user_status", "1");
        m.put("user_image", "");
        m.put("user_image_name", "");
        m.put("amount", earned);
        m.put("referred_amount", earned);
        return m;
    }

    static Txn addTxn(Account a, String type, String subType, BigDecimal amount, boolean addition, String statusCode, String text, String method, String ref) {
        Txn t = new Txn();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        t.id = String.valueOf(state().seq.incrementAndGet());
        t.user_id = a.kyc.user_id;
        t.transaction_id = "TXN" + t.id;
        t.custom_id = ref;
        t.transaction_type = type;
        t.txn_sub_type = subType;
        t.amount = amount.toPlainString();
        if ("1".equals(type)) t.deposit = t.amount;
        if ("3".equals(type) || "5".equals(type)) t.winning = t.amount;
        if ("4".equals(type)) t.bonus = t.amount;
        t.addition = addition;
        t.status_code = statusCode;
        t.status = "1".equals(statusCode) ? "Success" : "2".equals(statusCode) ? "FAILURE" : "Pending";
        t.transaction_text = text;
        t.transaction_method = method;
        t.created_date = t.updated_date = now;
        t.date = now.substring(0, 10);
        t.after_balance = a.money().total().toPlainString();
        t.p_transaction_summary = text + "\nAmount: Rs." + t.amount + "\nTransaction ID: " + t.id + "\nDate: " + now;
        if ("4".equals(type)) t.json_data = "{\"expired_date\":\"" + expiry(t.date) + "\"}";
        a.transactions.add(0, t);
        return t;
    }

    private Object withdraw(GameServer.Request r, Account a) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.param("withdraw_money"));
        } catch (Exception e) {
            return fail("1", "Invalid amount");
        }
        Map<String, Object> out;
        if (!a.kyc.verified()) {
            out = fail("1", "Please complete your KYC (Aadhaar, PAN and bank account) to withdraw");
        } else if (amount.compareTo(MIN_WITHDRAW) < 0) {
            out = fail("1", "Min Rs.150 needs be withdrawn");
        } else if (amount.compareTo(a.money().winning) > 0) {
            out = fail("1", "Withdraw amount should be less than Earned Balance");
        } else {
            CoreState.Wallet w = a.money();
            synchronized (w) {
                w.winning = w.winning.subtract(amount);
            }
            String mode = "1".equals(r.param("type")) ? "Paytm" : "2".equals(r.param("type")) ? "Bank" : "4".equals(r.param("type")) ? "AmazonPay" : "IMPS";
            Txn t = addTxn(a, "5", "", amount, false, "3", "Withdrawal to " + mode, mode, null);
            // withdrawal_via: the chosen mode's code in the details screen's list (IMPS is its Instant, AmazonPay its 7)
            t.json_data = "{\"withdrawal_via\":\"" + ("Paytm".equals(mode) ? "1" : "Bank".equals(mode) ? "2" : "AmazonPay".equals(mode) ? "7" : "3") + "\"}";
            out = wallet(a, ok());
            out.put("message", "Your withdrawal request of Rs." + amount.toPlainString() + " has been placed");
            out.put("txn_date_time", t.created_date);
            return out;
        }
        out.put("txn_date_time", "");
        return out;
    }

    /** Pages of 10, newest first, filtered by category codes (transaction_type), status and day. */
    private Object history(GameServer.Request r, Account a) {
        String types = r.param("transaction_type") == null ? "" : r.param("transaction_type").replace(" ", "");
        String status = r.param("status_code");
        String date = r.param("date");
        List<Txn> matching = new ArrayList<>();
        for (Txn t : a.transactions) {
            if (!types.isEmpty() && !types.equals("0") && !("," + types + ",").contains("," + t.transaction_type + ",")) continue;
            if (!empty(status) && !"0".equals(status) && !status.equals(t.status_code)) continue;
            if (!empty(date) && !date.equals(t.date)) continue;
            matching.add(t);
        }
        int page = empty(r.param("page")) ? 0 : Integer.parseInt(r.param("page"));
        int from = Math.min(page * 10, matching.size()), to = Math.min(from + 10, matching.size());
        Map<String, Object> out = ok();
        out.put("user_transaction", matching.subList(from, to));
        out.put("user_transaction_count", to - from);
        out.put("total_transaction_count", String.valueOf(matching.size()));
        out.put("next_page", to < matching.size() ? page + 1 : page);
        Map<String, Object> filters = new LinkedHashMap<>();
        List<Map<String, String>> groups = new ArrayList<>();
        String[][] names = {{"All", "1"}, {"Fantasy", "2"}, {"Games", "3"}, {"Rummy", "4"}};
        for (String[] n : names) {
            Map<String, String> g = new LinkedHashMap<>();
            g.put("type", n[0]);
            g.put("value", n[1]);
            groups.add(g);
        }
        filters.put("filter_type", groups);
        filters.put("Fantasy", new ArrayList<>());
        filters.put("Games", new ArrayList<>());
        filters.put("Rummy", new ArrayList<>());
        out.put("filter_data", filters);
        return out;
    }

    static Map<String, Object> kycResponse(Kyc k, boolean success, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        out.put("message", message);
        out.put("kyc_version_code", k.kyc_version_code);
        out.put("is_manual", k.is_manual);
        out.put("kyc_data", k);
        out.put("androidLicence", "");
        out.put("androidLicenceNew", "");
        return out;
    }

    /**
     * Checks one step's details and sets its state: verified when they are well formed, rejected
     * (with the reason as remark) when not. Aadhaar and PAN need their document; PAN comes after
     * Aadhaar and the bank account after PAN.
     */
    static String submitKyc(Kyc k, String type, String aadharName, String aadharNumber, String pan, String fullName,
                            String dob, String account, String ifsc) {
        String error = null;
        if ("1".equals(type)) {
            if (empty(aadharName)) error = "Please enter the name on your Aadhaar";
            else if (aadharNumber == null || !aadharNumber.replace(" ", "").matches("[2-9][0-9]{11}")) error = "Invalid Aadhaar number";
            else if (empty(k.aadhar_document)) error = "Please upload your Aadhaar card";
            k.aadhar_name = aadharName;
            k.aadhar_number = aadharNumber;
            k.aadhar_verified = error == null ? "2" : "3";
        } else if ("2".equals(type)) {
            if (!"2".equals(k.aadhar_verified)) return "Please verify your Aadhaar first";
            if (pan == null || !pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) error = "Invalid PAN";
            else if (empty(k.pan_document)) error = "Please upload your PAN card";
            else if (!empty(dob) && !adult(dob)) error = "You must be 18 or older";
            k.pan_number = pan;
            if (!empty(fullName)) k.full_name = fullName;
            if (!empty(dob)) k.dob = dob;
            k.pan_verified = error == null ? "2" : "3";
        } else if ("3".equals(type)) {
            if (!"2".equals(k.pan_verified)) return "Please verify your PAN first";
            if (account == null || !account.matches("[0-9]{9,18}")) error = "Invalid account number";
            else if (ifsc == null || !ifsc.toUpperCase().matches("[A-Z]{4}0[A-Z0-9]{6}")) error = "Invalid IFSC code";
            k.bank_account_number = account;
            k.bank_ifsc_code = ifsc;
            k.bank_verified = error == null ? "2" : "3";
        } else {
            return "Unknown document";
        }
        k.remark = error == null ? "" : error;
        return error;
    }

    /** A birth date (yyyy-MM-dd as picked, or dd-MM-yyyy as scanned) at least 18 years back. */
    static boolean adult(String dob) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat(dob.matches("\\d{4}-.*") ? "yyyy-MM-dd" : "dd-MM-yyyy", Locale.US).parse(dob));
            birth.add(Calendar.YEAR, 18);
            return !birth.after(Calendar.getInstance());
        } catch (Exception e) {
            return false;
        }
    }

    /** The last day a bonus credited on the day (yyyy-MM-dd) can be used. */
    static String expiry(String day) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(day));
        c.add(Calendar.DAY_OF_MONTH, BONUS_VALID_DAYS);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    static Date parse(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day);
        } catch (Exception e) {
            return new Date();
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
