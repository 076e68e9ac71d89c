/*
 * Receives the result of a multiple-permission request, a map from each permission name to whether
 * it was granted, and only logs it.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import log.Logger;

/** Logs what the user answered to the permission request. */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        Logger.log("permissions", granted);
    }
}
