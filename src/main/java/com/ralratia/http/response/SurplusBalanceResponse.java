/*
 * ResponseJson whose payload is a SurplusBalanceBean; it declares nothing of its own.
 */
package com.ralratia.http.response;

import com.ralratia.http.bean.SurplusBalanceBean;

public class SurplusBalanceResponse extends ResponseJson<SurplusBalanceBean> {


}
