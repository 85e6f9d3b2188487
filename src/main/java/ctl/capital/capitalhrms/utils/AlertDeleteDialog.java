/*
 * Asks the user to confirm removal of one record. On OK it tells the hosting
 * ApplicationFormFragment to delete the record at the position given to the constructor, then
 * closes. Cancel just closes, and with any other fragment type OK also only closes.
 */
package ctl.capital.capitalhrms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.fragments.ApplicationFormFragment;

public class AlertDeleteDialog extends Dialog implements View.OnClickListener {

    private TextView cancel, ok;
    private Context context;
    private Fragment fragment;
    /**
     * Index into the fragment's records, passed unchanged to deleteRecord; it is fixed when the
     * dialog is built, so another row needs a new dialog.
     */
    private int position;

    public AlertDeleteDialog(@NonNull Context context, Fragment fragment, int position) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.data_row_alert_delete_dialog);

        ok = findViewById(R.id.alert_delete_dialog_ok);
        cancel = findViewById(R.id.alert_delete_dialog_cancel);

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alert_delete_dialog_cancel:
                dismiss();
                break;
            case R.id.alert_delete_dialog_ok:
                // Deletion runs before dismiss, so the record is already gone when the dialog
                // closes.
                deleteMember();
                dismiss();
                break;
        }
    }

    private void deleteMember() {
        if (fragment instanceof ApplicationFormFragment) {
            ((ApplicationFormFragment) fragment).deleteRecord(position);
        }
    }
}
