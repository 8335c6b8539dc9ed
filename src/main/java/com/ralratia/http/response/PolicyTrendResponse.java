package com.ralratia.http.response;

import com.ralratia.http.bean.StrategyDynamicBean;

import java.util.List;

/**
 * 策略动态
 */

public class PolicyTrendResponse extends ResponseJson<List<StrategyDynamicBean>> {

}
