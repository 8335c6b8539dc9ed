/*
 * An empty BaseView subclass that adds no state or behavior of its own.
 */
package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

public class PhoneView extends BaseView {
}
