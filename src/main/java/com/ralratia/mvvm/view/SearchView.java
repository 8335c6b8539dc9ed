/*
 * Adds nothing to BaseView; it declares no fields or methods.
 */
package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

public class SearchView extends BaseView {

}
