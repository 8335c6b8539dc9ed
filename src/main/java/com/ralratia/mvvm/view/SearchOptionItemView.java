package com.ralratia.mvvm.view;

/**
 * Row model of the option stock search: the stock search row's name and code (setBean), whose
 * follow state this list does not show.
 */
public class SearchOptionItemView extends SearchStockItemView {
}
