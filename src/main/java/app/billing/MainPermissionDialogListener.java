/*
 * Handles a choice in a dialog for MainActivity: index 0 leads to the camera and index 1 to
 * picking an image. Each branch first checks runtime permissions with ContextCompat. If a needed
 * permission is missing, it requests the activity's permission array instead of going on, and the
 * framework reports the user's answer to the activity under the request code used here.
 */
package app.billing;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.callatro.latintoenglish.MainActivity;

import java.util.Objects;

public class MainPermissionDialogListener implements DialogInterface.OnClickListener{

    public final MainActivity activity;

    public MainPermissionDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE, so lacking either one requests
        // the whole cameraPermissions array with code 200.
        if (which == 0) {
            boolean iscameraPermissionEnabled;
            boolean isstoragePermissionEnabled;
            MainActivity activity = this.activity;
            int defaultCode = MainActivity.defaultCode;
            Objects.requireNonNull(activity);
            iscameraPermissionEnabled = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            isstoragePermissionEnabled = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean areAllPermissionEnabled = iscameraPermissionEnabled && isstoragePermissionEnabled;
            if (!areAllPermissionEnabled) {
                ActivityCompat.requestPermissions(this.activity, this.activity.cameraPermissions, 200);
            } else {
                this.activity.launchCamera();
            }
        }

        // The gallery needs only WRITE_EXTERNAL_STORAGE; any which value other than 0 or 1 does
        // nothing.
        if (which == 1) {
            boolean isstoragePermissionEnabled;
            MainActivity activity = this.activity;
            int defaultCode = MainActivity.defaultCode;
            Objects.requireNonNull(activity);
            isstoragePermissionEnabled = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!isstoragePermissionEnabled) {
                ActivityCompat.requestPermissions(this.activity, this.activity.storagePermissions, 400);
            } else {
                Objects.requireNonNull(this.activity);
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                this.activity.startActivityForResult(pickIntent, 1000);
            }
        }
    }
}
