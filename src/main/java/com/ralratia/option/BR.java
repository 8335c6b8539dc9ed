/*
 * Holds integer ids for bindable properties in the Android data-binding style: each name maps to a
 * fixed int, and binding code passes these ids to say which property or variable changed. The ids
 * run from 0 to 116 with no gaps or repeats. They follow the character-code order of the names, so
 * a number encodes only a name's position in that sorted list.
 */
package com.ralratia.option;

/**
 * Every member is a public static final int, which makes each one a compile-time constant that can
 * also serve as a switch case label. Refer to properties by these names rather than by their
 * numbers.
 */
public class BR {
    /**
     * Id 0 is kept apart from the named properties, which start at 1. By the data-binding
     * convention it means that every property changed at once.
     */
    public static final int _all = 0;
    public static final int activityContent = 1;
    public static final int activityTitle = 2;
    public static final int appName = 3;
    public static final int appVersion = 4;
    public static final int average = 5;
    public static final int averageTextColor = 6;
    public static final int backgroundRes = 7;
    public static final int backgroundResId = 8;
    public static final int balance = 9;
    public static final int bankIcon = 10;
    public static final int bankIconBg = 11;
    public static final int bankName = 12;
    public static final int bankSetting = 13;
    public static final int baseLimit = 14;
    public static final int baseView = 15;
    public static final int bid = 16;
    public static final int bidTextColor = 17;
    public static final int buyInBgRes = 18;
    public static final int buyInTextColor = 19;
    public static final int buyNum = 20;
    public static final int buyPrice = 21;
    public static final int cardNo = 22;
    public static final int cardType = 23;
    public static final int change = 24;
    public static final int changeHands = 25;
    public static final int changeHandsTextColor = 26;
    public static final int chg = 27;
    public static final int codeArray = 28;
    public static final int commidityName = 29;
    public static final int content = 30;
    public static final int countDown = 31;
    public static final int currentPrice = 32;
    public static final int dayNum = 33;
    public static final int drawable = 34;
    public static final int emptyView = 35;
    public static final int focusBackgroundResId = 36;
    public static final int focusImgResId = 37;
    public static final int focusResId = 38;
    public static final int focusTextColor = 39;
    public static final int freezeBalance = 40;
    public static final int freezeDeposit = 41;
    public static final int gear = 42;
    public static final int hint = 43;
    public static final int imgRes = 44;
    public static final int income = 45;
    public static final int item = 46;
    public static final int leftBtnSrc = 47;
    public static final int leftImageViewState = 48;
    public static final int limitMoney = 49;
    public static final int logoUrl = 50;
    public static final int maxHigh = 51;
    public static final int maxHighTextColor = 52;
    public static final int maxLow = 53;
    public static final int maxLowTextColor = 54;
    public static final int money = 55;
    public static final int moneyTextColor = 56;
    public static final int name = 57;
    public static final int nickName = 58;
    public static final int num = 59;
    public static final int onLeftClickListener = 60;
    public static final int orderNo = 61;
    public static final int orderResId = 62;
    public static final int passwordArray = 63;
    public static final int payType = 64;
    public static final int phone = 65;
    public static final int point = 66;
    public static final int profit = 67;
    public static final int profitTextColor = 68;
    public static final int publishDate = 69;
    public static final int publishWin = 70;
    /**
     * The underscores are part of the name. quantity_relative_ratio sorts just before its
     * TextColor variant at 72 because it is a prefix of that name.
     */
    public static final int quantity_relative_ratio = 71;
    public static final int quantity_relative_ratioTextColor = 72;
    public static final int ranking = 73;
    /**
     * rightBtnSrc (74) and rightBtnsrc (75) are separate ids whose names differ only in the case
     * of one letter. Uppercase S (code 83) sorts before lowercase s (code 115), which fixes their
     * order.
     */
    public static final int rightBtnSrc = 74;
    public static final int rightBtnsrc = 75;
    public static final int rightImageCliskListener = 76;
    public static final int rightImageDisplayState = 77;
    public static final int rightTvClickListener = 78;
    public static final int rightTvTitle = 79;
    public static final int riskRato = 80;
    public static final int scale = 81;
    public static final int selectedImg = 82;
    public static final int selectedImgResId = 83;
    public static final int sellPrice = 84;
    public static final int serviceCharge = 85;
    public static final int size = 86;
    public static final int stock = 87;
    public static final int stockCode = 88;
    public static final int stockName = 89;
    public static final int stopGain = 90;
    public static final int stopLoss = 91;
    public static final int strategySize = 92;
    public static final int tacticsName = 93;
    public static final int tempLimit = 94;
    public static final int textColor = 95;
    public static final int time = 96;
    public static final int title = 97;
    public static final int titleVisibility = 98;
    public static final int todayOpen = 99;
    public static final int todayOpenTextColor = 100;
    public static final int totalCache = 101;
    public static final int totalHand = 102;
    public static final int totalHandTextColor = 103;
    public static final int totalMoney = 104;
    public static final int turnOverTime = 105;
    public static final int type = 106;
    public static final int typeName = 107;
    /**
     * The ordering can be checked on neighbours: typeName (107), userInfo (108) and versionName
     * (109) are ordered by their first letters t, u and v.
     */
    public static final int userInfo = 108;
    public static final int versionName = 109;
    public static final int view = 110;
    public static final int visibility = 111;
    public static final int volume = 112;
    public static final int volumeTextColor = 113;
    public static final int webUrl = 114;
    public static final int yesterdayClose = 115;
    /**
     * This is the last and highest id, 116, so the class holds 117 constants in all, counting
     * _all.
     */
    public static final int yesterdayCloseTextColor = 116;
}
