/*
 * Callback that takes an invoke parameter and returns a permission-manager type result.
 */
package com.ralratia.takephoto.permission;

import com.ralratia.takephoto.model.InvokeParam;

public interface InvokeListener {
  PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
