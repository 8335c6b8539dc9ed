package com.ralratia.mvvm.view;

/**
 * 收支明细: the list screen and the detail of one record, which shows what its row shows.
 */
public class BalancePayView extends BalancePayItemView {
}
