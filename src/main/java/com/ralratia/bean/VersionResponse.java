package com.ralratia.bean;

import com.ralratia.http.bean.SignVersionBean;
import com.ralratia.http.response.ResponseJson;

/**
 * The version-check reply as the version service parses it.
 */
public class VersionResponse extends ResponseJson<SignVersionBean> {

}
