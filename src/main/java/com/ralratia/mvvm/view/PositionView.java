package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

/**
 *  持仓页view
 *
 */
public class PositionView extends BaseView {

}
