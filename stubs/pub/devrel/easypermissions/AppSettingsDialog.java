/*
 * Stand-in for pub.devrel.easypermissions.AppSettingsDialog (the library is served only for
 * androidx): a dialog with the title and rationale given whose positive button opens this app's
 * page in the system settings, where a permission denied for good can be granted.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    private final AlertDialog.Builder dialog;

    private AppSettingsDialog(AlertDialog.Builder dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity host;
        private final AlertDialog.Builder dialog;

        public Builder(Activity host) {
            this.host = host;
            this.dialog = new AlertDialog.Builder(host);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setRationale(String rationale) {
            dialog.setMessage(rationale);
            return this;
        }

        public Builder setPositiveButton(String text) {
            // Starts settings without a request code, so the host gets no onActivityResult; the
            // library starts it for a result so the host can check again.
            dialog.setPositiveButton(text, (d, which) -> host.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", host.getPackageName(), null))));
            return this;
        }

        public Builder setNegativeButton(String text) {
            dialog.setNegativeButton(text, null);
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(dialog);
        }
    }
}
