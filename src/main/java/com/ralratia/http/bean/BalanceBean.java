package com.ralratia.http.bean;

/**
 * Fund balance and the amount frozen by running strategies.
 */
public class BalanceBean {
    private double balance;
    private double frozen;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getFrozen() {
        return frozen;
    }

    public void setFrozen(double frozen) {
        this.frozen = frozen;
    }
}
