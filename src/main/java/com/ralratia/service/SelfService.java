package com.ralratia.service;

import com.allenliu.versionchecklib.core.AVersionService;
import com.ralratia.utils.LogUtils;

/**
 * Base of the app's version-check service: logs the server's answer before the subclass reads it.
 */
public class SelfService extends AVersionService {

    @Override
    public void onResponses(AVersionService service, String response) {
        LogUtils.i(SelfService.class.getSimpleName(), response);
    }
}
