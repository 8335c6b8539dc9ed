/*
 * Turns a version-check reply into an update prompt. The JSON is parsed with Gson after the
 * parent's handling. Only a reply with code 1000, show type 1 and a nonzero update type opens the
 * dialog, using the data's download URL and memo.
 */
package com.ralratia.service;

import com.allenliu.versionchecklib.core.AVersionService;
import com.google.gson.Gson;
import com.ralratia.bean.VersionResponse;
import com.ralratia.http.bean.SignVersionBean;
import com.ralratia.option.activity.CustomVersionDialogActivity;

public class VersionService extends SelfService {
    private boolean isForceUpdate;
    private String update_content;
    private final String TAG = VersionService.class.getSimpleName();

    @Override
    public void onResponses(AVersionService service, String response) {
        super.onResponses(service, response);
        VersionResponse versionResponse = new Gson().fromJson(response, VersionResponse.class);
        checkVersion(versionResponse);
    }

    private void checkVersion(VersionResponse response) {
        if (response.getCode() == 1000) {
            SignVersionBean bean = response.getData();
            if (bean.getShowType() == 1 && bean.getUpdateType() != 0) {
                if(bean.getUpdateType()==2){
                    // Update type 2 sets a static flag on the dialog activity, and nothing here
                    // resets it to false.
                    CustomVersionDialogActivity.isForceUpdate=true;
                }
                update_content = bean.getMemo();
                showVersionDialog(bean.getDownloadUrl(), "检测到新版本", update_content);
            }
        }
    }

}
