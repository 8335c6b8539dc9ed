package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

/**
 * 充值页view
 */
public class RechargeView extends BaseView {



}
