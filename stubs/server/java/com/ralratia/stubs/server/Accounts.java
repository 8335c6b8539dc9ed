// State of the trading server's replacement (in memory): sessions, SMS codes, members and their money and strategies.
package com.ralratia.stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Balances are not stored: {@link Member#balance()} adds up paid deposits, withdrawals and the
 * strategies' charges and payouts, so a test that marks a {@link Payment} paid changes it.
 */
public class Accounts {
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, Member> byUserNo = new LinkedHashMap<>();
    public final Map<String, Member> byMobile = new HashMap<>();
    public final Map<String, Member> byOpenid = new HashMap<>();
    /** SMS codes by mobile + "/" + outId. */
    final Map<String, SmsCode> codes = new HashMap<>();
    /** Search hits by productId (the hot list). */
    final Map<String, Integer> searchHits = new HashMap<>();
    /** Option inquiries: member, symbol, principal, period. */
    public final List<String[]> inquiries = new ArrayList<>();
    /** Uploaded files by name, served at /files/{name}. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int seq;

    int next() {
        return ++seq;
    }

    /** An app session; userNo is set by login, register and binding. */
    public static class Session {
        public String token;
        public String device;
        public String userNo;
    }

    static class SmsCode {
        String code;
        long expires;
        boolean verified;
        int tries;
    }

    public static class Member {
        public String userNo;
        public String mobile;
        /** MD5 hex as the app sends it; null for a member made by binding. */
        public String password;
        public String nickname;
        public String avatar = "";
        public String payPassword;
        public String realName;
        public String idNo;
        /** Watchlist, productIds, newest first. */
        public final List<String> watchlist = new ArrayList<>();
        public final List<Card> cards = new ArrayList<>();
        public final List<Payment> payments = new ArrayList<>();
        public final List<Strategy> strategies = new ArrayList<>();

        public BigDecimal balance() {
            BigDecimal b = BigDecimal.ZERO;
            for (Payment p : payments) {
                if (p.type == Payment.WITHDRAW) b = b.subtract(p.amount);
                else if (p.paid) b = b.add(p.amount);
            }
            for (Strategy s : strategies) {
                b = b.subtract(s.fees).subtract(s.deposit);
                if (s.status == Strategy.FINISHED) b = b.add(s.payout());
            }
            return b;
        }

        /** Deposits of running strategies. */
        public BigDecimal frozen() {
            BigDecimal f = BigDecimal.ZERO;
            for (Strategy s : strategies) {
                if (s.status == Strategy.RUNNING) f = f.add(s.deposit);
            }
            return f;
        }

        public BigDecimal paidDeposits() {
            BigDecimal d = BigDecimal.ZERO;
            for (Payment p : payments) {
                if (p.type == Payment.DEPOSIT && p.paid) d = d.add(p.amount);
            }
            return d;
        }
    }

    /** A bank card (BankBean). */
    public static class Card {
        public String bankName;
        public String cardNo;
        public String cardType;
        public int isDefault;
    }

    /** A deposit order or a withdrawal (PaymentSearchItemBean). Only tests mark a deposit paid. */
    public static class Payment {
        public static final int DEPOSIT = 1;
        public static final int WITHDRAW = 2;
        public int type;
        public String money;
        public long requestTime;
        public transient String orderNo;
        public transient String cardNo;
        public transient BigDecimal amount;
        public transient boolean paid;
    }

    /** A published strategy (PolicyExecuteBean); productId is the strategy's own id. */
    public static class Strategy {
        public static final int RUNNING = 0;
        public static final int FINISHED = 1;
        public String stockName;
        public String stockCode;
        public String symbol;
        public String productId;
        public String productCode;
        public String tacticsName;
        public String price;
        public String provision;
        public String serviceCharge;
        public String scale;
        public int quantity;
        public float stopEarnings;
        public float stopLose;
        public long dealDate;
        public long endDate;
        public transient int status;
        public transient int days;
        public transient Member owner;
        /** Service charges paid (publishing and each renewal). */
        public transient BigDecimal fees;
        public transient BigDecimal deposit;
        /** Set when the strategy closes, and sent with it from then on. */
        public BigDecimal closePrice;
        public BigDecimal profit;
        public transient long closeDate;

        public BigDecimal profit(BigDecimal last) {
            return last.subtract(new BigDecimal(price)).multiply(BigDecimal.valueOf(quantity));
        }

        /** What closing gives back: the deposit plus the profit, never below zero. */
        public BigDecimal payout() {
            return deposit.add(profit(closePrice)).max(BigDecimal.ZERO);
        }
    }
}
