package com.ralratia.constants;

/**
 * Server addresses. The trading server and the quote server are named by a setting: the system
 * properties option.host (default 127.0.0.1, this machine), option.port (HTTP, default 8686) and
 * option.quotePort (TCP quotes, default 8687).
 */
public class Constants {
    public static final String HOST = System.getProperty("option.host", "127.0.0.1");
    public static final int PORT = Integer.getInteger("option.port", 8686);
    public static final int QUOTE_PORT = Integer.getInteger("option.quotePort", 8687);

    public static final String URL = "http://" + HOST + ":" + PORT;
    public static final String URL_REN = URL;
    public static final String URL_CHEN = URL;
    public static final String URL_REN_HISTORY = URL;
    public static final String URL_FU = URL;

    public static final String URL_HELP = URL + "/web/help";
    public static final String URL_NEWER = URL + "/web/newer";
    public static final String URL_STRATEGIC = URL + "/web/strategic";
}
