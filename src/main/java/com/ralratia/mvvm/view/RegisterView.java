package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

/**
 * 注册页view
 */
public class RegisterView extends BaseView {

}
