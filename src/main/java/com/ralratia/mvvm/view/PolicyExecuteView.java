package com.ralratia.mvvm.view;

import com.ralratia.base.BaseView;

  //策略执行页view

public class PolicyExecuteView extends BaseView{
}
