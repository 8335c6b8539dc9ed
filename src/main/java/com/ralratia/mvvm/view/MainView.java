package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

/**
 * 首页框架: only the toolbar state of the base.
 */
public class MainView extends BaseView {
}
