/*
 * Bare BaseView subclass with no members.
 */
package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

public class WebViewView extends BaseView {
}
