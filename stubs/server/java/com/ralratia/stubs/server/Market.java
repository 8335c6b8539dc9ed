// Stand-in market of the trading server's replacement: stocks and plates from stocks.json, prices computed from the clock.
package com.ralratia.stubs.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Prices are a deterministic function of symbol and time (slow and fast waves plus smoothed noise),
 * so every quote, candle and tick of any moment agrees with the others and keeps moving.
 * {@link #quote(String)} is the entry for a quote pusher.
 */
public class Market {

    /** One instrument of stocks.json; price is its reference price, volume its shares per minute. */
    public static class Stock {
        public String productId;
        public String productCode;
        public String symbol;
        public String stockCode;
        public String stockName;
        public int stockClass;
        public int transaction;
        public String plateCode;
        public double price;
        public double volume;
    }

    public static class Plate {
        public String plateCode;
        public String plateName;
    }

    /** Current prices of one symbol (field names as the app's QuoteVOBean; time in ms). */
    public static class Quote {
        public long time;
        public String symbol;
        public String stockCode;
        public String stockName;
        public float preClose;
        public float open;
        public float high;
        public float low;
        public float last;
        public float volume;
        public float sumBill;
        public String average;
        public String sglb;
        public String amplitude;
        public List<Float> bid = new ArrayList<>();
        public List<Float> bidQty = new ArrayList<>();
        public List<Float> ask = new ArrayList<>();
        public List<Float> askQty = new ArrayList<>();
    }

    /** A K-line / minute point (QuoteHistoryBean; time = start in seconds). */
    public static class Candle {
        public float open;
        public float high;
        public float low;
        public float close;
        public float volume;
        public long time;
        transient double amount;
    }

    /** A trade tick (QuoteDetailBean; time in seconds). */
    public static class Tick {
        public float last;
        public float vol;
        public long time;
    }

    public final List<Stock> stocks;
    public final List<Plate> plates;
    final ZoneId zone = ZoneId.systemDefault();

    private Market(List<Stock> stocks, List<Plate> plates) {
        this.stocks = stocks;
        this.plates = plates;
    }

    /** Loads stocks.json from the class path. */
    public static Market load() {
        try (Reader in = new InputStreamReader(Market.class.getResourceAsStream("/stocks.json"), StandardCharsets.UTF_8)) {
            Market m = new Gson().fromJson(in, Market.class);
            return new Market(m.stocks, m.plates);
        } catch (Exception e) {
            throw new IllegalStateException("stocks.json", e);
        }
    }

    public Stock stock(String symbol) {
        for (Stock s : stocks) {
            if (s.symbol.equals(symbol)) return s;
        }
        return null;
    }

    public Stock byProductId(String productId) {
        for (Stock s : stocks) {
            if (s.productId.equals(productId)) return s;
        }
        return null;
    }

    /** The current prices of a symbol, or null when it is not listed. */
    public Quote quote(String symbol) {
        Stock s = stock(symbol);
        if (s == null) return null;
        long now = System.currentTimeMillis();
        long t = now / 1000;
        long dayStart = dayStart(t);
        Candle today = candle(s, dayStart, t);
        Quote q = new Quote();
        q.time = now;
        q.symbol = s.symbol;
        q.stockCode = s.stockCode;
        q.stockName = s.stockName;
        q.preClose = (float) price(s, dayStart);
        q.open = today.open;
        q.high = today.high;
        q.low = today.low;
        q.last = today.close;
        q.volume = today.volume;
        q.sumBill = (float) round(today.amount);
        q.average = fmt(today.volume > 0 ? today.amount / today.volume : today.close);
        q.amplitude = String.format(Locale.ROOT, "%.4f", (today.high - today.low) / q.preClose);
        double pastPerMinute = candle(s, dayStart - 5 * 86400, dayStart).volume / (5 * 1440.0);
        q.sglb = fmt(today.volume / Math.max(1, (t - dayStart) / 60.0) / pastPerMinute);
        for (int i = 0; i < 5; i++) {
            q.bid.add((float) round(q.last - 0.01 * i));
            q.bidQty.add((float) (100 * (1 + (int) (50 * (noise(s, t * 10 + i) + 1)))));
            q.ask.add((float) round(q.last + 0.01 * (i + 1)));
            q.askQty.add((float) (100 * (1 + (int) (50 * (noise(s, t * 10 + 5 + i) + 1)))));
        }
        return q;
    }

    /** Today's minute points up to now. */
    public List<Candle> time(Stock s) {
        long now = System.currentTimeMillis() / 1000;
        List<Candle> list = new ArrayList<>();
        for (long b = dayStart(now); b < now; b += 60) {
            list.add(candle(s, b, Math.min(b + 60, now)));
        }
        return list;
    }

    /**
     * Candles of klineType (null when unknown) whose start lies in [start, end] (seconds), the last
     * count of them, oldest first. Candles never reach past now.
     */
    public List<Candle> history(Stock s, String klineType, long start, long end, int count) {
        long now = System.currentTimeMillis() / 1000;
        long t = end <= 0 || end > now ? now : end;
        if (bucket(klineType, t, 0) < 0) return null;
        List<Candle> list = new ArrayList<>();
        for (long b = bucket(klineType, t, 0); list.size() < count && b >= start; b = bucket(klineType, b, -1)) {
            list.add(candle(s, b, Math.min(bucket(klineType, b, 1), now)));
        }
        Collections.reverse(list);
        return list;
    }

    /** The last 20 trades up to time (seconds; 0 = now), newest first, one every 3 seconds. */
    public List<Tick> detail(Stock s, long time) {
        long now = System.currentTimeMillis() / 1000;
        long t = (time <= 0 || time > now ? now : time) / 3 * 3;
        List<Tick> list = new ArrayList<>();
        for (int i = 0; i < 20; i++, t -= 3) {
            Tick k = new Tick();
            k.time = t;
            k.last = (float) price(s, t);
            k.vol = 100 * (1 + (int) (s.volume / 400 * (noise(s, t) + 1)));
            list.add(k);
        }
        return list;
    }

    /** The price of a stock at a moment (seconds), two decimals. */
    public double price(Stock s, long t) {
        double h = s.symbol.hashCode() % 1000;
        double x = 0.05 * Math.sin(2 * Math.PI * t / (23 * 86400.0) + h)
                + 0.015 * Math.sin(2 * Math.PI * t / (4.3 * 86400) + h * 1.7)
                + 0.006 * Math.sin(2 * Math.PI * t / 2820.0 + h * 2.3)
                + 0.002 * Math.sin(2 * Math.PI * t / 420.0 + h * 3.1);
        long k = Math.floorDiv(t, 15);
        double f = (t - k * 15) / 15.0;
        x += 0.001 * (noise(s, k) * (1 - f) + noise(s, k + 1) * f);
        return round(s.price * (1 + x));
    }

    long dayStart(long t) {
        return Instant.ofEpochSecond(t).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond();
    }

    /** Start of the klineType bucket holding t, moved by step buckets; -1 for an unknown type. */
    long bucket(String klineType, long t, int step) {
        int size;
        switch (String.valueOf(klineType)) {
            case "ONE_MIN_KLINE": size = 60; break;
            case "FIVE_MIN_KLINE": size = 300; break;
            case "FIFTEEN_MIN_KLINE": size = 900; break;
            case "THIRTY_MIN_KLINE": size = 1800; break;
            case "ONE_HOUR_KLINE": size = 3600; break;
            case "TWO_HOUR_KLINE": size = 7200; break;
            case "DAY_KLINE":
            case "WEEK_KLINE":
            case "MONTH_KLINE": size = 0; break;
            default: return -1;
        }
        if (size > 0) return (Math.floorDiv(t, size) + step) * size;
        LocalDate d = Instant.ofEpochSecond(t).atZone(zone).toLocalDate();
        if (klineType.startsWith("DAY")) {
            d = d.plusDays(step);
        } else if (klineType.startsWith("WEEK")) {
            d = d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(step);
        } else {
            d = d.withDayOfMonth(1).plusMonths(step);
        }
        ZonedDateTime z = d.atStartOfDay(zone);
        return z.toEpochSecond();
    }

    /** The candle of [from, to] seconds, sampled at up to 60 points. */
    Candle candle(Stock s, long from, long to) {
        Candle c = new Candle();
        c.time = from;
        long n = Math.max(1, Math.min(60, (to - from) / 60));
        double step = (to - from) / (double) n;
        double high = 0, low = Double.MAX_VALUE, volume = 0;
        for (int i = 0; i <= n; i++) {
            long t = from + Math.round(i * step);
            double p = price(s, t);
            high = Math.max(high, p);
            low = Math.min(low, p);
            if (i < n) {
                double v = s.volume / 60 * step * (1 + 0.5 * Math.sin(2 * Math.PI * t / 3600 + s.stockCode.hashCode()))
                        * (1 + 0.3 * noise(s, t / 60));
                volume += v;
                c.amount += v * p;
            }
        }
        c.open = (float) price(s, from);
        c.close = (float) price(s, to);
        c.high = (float) high;
        c.low = (float) low;
        c.volume = (float) (Math.floor(volume / 100) * 100);
        return c;
    }

    /** A repeatable number in [-1, 1] for (stock, k). */
    static double noise(Stock s, long k) {
        long z = k * 0x9E3779B97F4A7C15L ^ s.symbol.hashCode();
        z = (z ^ (z >>> 33)) * 0xff51afd7ed558ccdL;
        z = (z ^ (z >>> 33)) * 0xc4ceb9fe1a85ec53L;
        z ^= z >>> 33;
        return (z >>> 11) * 0x1.0p-53 * 2 - 1;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
