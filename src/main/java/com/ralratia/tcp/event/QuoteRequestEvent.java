/*
 * Event carrying a list of quote push bodies, stored by reference without copying; the constructor
 * takes any List, but the setter takes only an ArrayList.
 */
package com.ralratia.tcp.event;

import com.ralratia.tcp.packet.QuoteRealPushBody;

import java.util.ArrayList;
import java.util.List;

public class QuoteRequestEvent {
    private List<QuoteRealPushBody> quoteList;

    public QuoteRequestEvent(List<QuoteRealPushBody> quoteList) {
        this.quoteList = quoteList;
    }

    public List<QuoteRealPushBody> getQuoteList() {
        return quoteList;
    }

    public void setQuoteList(ArrayList<QuoteRealPushBody> quoteList) {
        this.quoteList = quoteList;
    }
}
