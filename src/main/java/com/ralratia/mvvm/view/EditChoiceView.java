/*
 * Declares a BaseView subclass with no fields or methods of its own.
 */
package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

public class EditChoiceView extends BaseView {
}
