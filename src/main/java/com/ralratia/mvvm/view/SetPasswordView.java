package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

//设置（支付）密码页view

public class SetPasswordView extends BaseView{
}
