/*
 * The stand-in's shared user state (see GameServer): who a request comes from, and each user's
 * wallet and pot coupons. Accounts and sessions are LoginPart's; parts that charge or pay (wallet,
 * pots, games) use the wallets kept here, and a game's join that applies a pot coupon uses it up
 * here. Also the app release the server announces (the start's version check).
 */
package com.calvitor.stub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CoreState {

    /** A user's money: deposited, won and bonus, in rupees. */
    public static final class Wallet {
        public BigDecimal deposit = BigDecimal.ZERO, winning = BigDecimal.ZERO, bonus = BigDecimal.ZERO;

        public synchronized BigDecimal total() {
            return deposit.add(winning).add(bonus);
        }

        /** Takes amount, up to bonusPart of it from bonus, the rest from deposit, then winnings. */
        public synchronized boolean debit(BigDecimal amount, BigDecimal bonusPart) {
            BigDecimal fromBonus = bonusPart.min(bonus).min(amount);
            BigDecimal rest = amount.subtract(fromBonus);
            if (rest.compareTo(deposit.add(winning)) > 0) return false;
            bonus = bonus.subtract(fromBonus);
            BigDecimal fromDeposit = rest.min(deposit);
            deposit = deposit.subtract(fromDeposit);
            winning = winning.subtract(rest.subtract(fromDeposit));
            return true;
        }

        /** Pays a prize into winnings. */
        public synchronized void win(BigDecimal prize) {
            winning = winning.add(prize);
        }
    }

    /** The app release the server offers: a newer version code shows the app's update dialog. */
    public static final class Release {
        public volatile int versionCode = 1;
        public volatile String versionName = "1.0";
        public final List<String> whatsNew = new ArrayList<>();
        public volatile boolean compulsory, underMaintenance;
    }

    /** A pot coupon: discount rupees off one game pot's entry of at least minAmount; used once. */
    public static final class Coupon {
        public final String id, code;
        public final int minAmount, discount;
        public volatile boolean used;

        Coupon(String id, String code, int minAmount, int discount) {
            this.id = id;
            this.code = code;
            this.minAmount = minAmount;
            this.discount = discount;
        }
    }

    private final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    private final Map<String, List<Coupon>> coupons = new ConcurrentHashMap<>();
    private final AtomicInteger couponIds = new AtomicInteger();
    public final Release release = new Release();

    public static CoreState get() {
        return GameServer.start().state.part(CoreState.class, CoreState::new);
    }

    /** The signed-in user a request comes from (its ID and Authorization headers), or null. */
    public static LoginPart.User user(GameServer.Request request) {
        return LoginPart.accounts().session(request);
    }

    public Wallet wallet(String userId) {
        return wallets.computeIfAbsent(userId, k -> new Wallet());
    }

    /** Gives a user a pot coupon; his user data offers it (potCouponData) until a join uses it. */
    public static Coupon potCoupon(String userId, String code, int minAmount, int discount) {
        CoreState s = get();
        Coupon c = new Coupon(String.valueOf(s.couponIds.incrementAndGet()), code, minAmount, discount);
        s.coupons.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(c);
        return c;
    }

    /** The user's coupons not yet used, oldest first. */
    public List<Coupon> coupons(String userId) {
        List<Coupon> open = new ArrayList<>();
        for (Coupon c : coupons.getOrDefault(userId, List.of())) if (!c.used) open.add(c);
        return open;
    }

    /**
     * A join the user paid: when it applies a coupon (isDiscountCodeApply 1, the amount it paid
     * already the discounted one), the user's coupon discountCodeId names is used up.
     */
    public void joined(String userId, Object isDiscountCodeApply, Object discountCodeId) {
        if (!"1".equals(String.valueOf(isDiscountCodeApply))) return;
        for (Coupon c : coupons.getOrDefault(userId, List.of()))
            if (c.id.equals(String.valueOf(discountCodeId))) c.used = true;
    }
}
