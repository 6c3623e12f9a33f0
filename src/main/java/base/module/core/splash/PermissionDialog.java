package base.module.core.splash;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user the app needs the storage and phone permissions to start; confirming goes on
 * (asks again or opens the settings), cancelling leaves the app.
 */
public class PermissionDialog extends DialogFragment {
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("需要权限")
                .setMessage("来电秀需要存储和电话权限才能正常使用，请允许。")
                .setPositiveButton("去允许", (dialog, which) -> callback.onConfirm())
                .setNegativeButton("退出", (dialog, which) -> callback.onCancel())
                .create();
    }
}
