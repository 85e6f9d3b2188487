package ctl.capital.capitalhrms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;

/**
 * Shows a block of text with a single OK button that only dismisses it; the button is the way out
 * when the dialog is made non-cancelable.
 */
public class CustomViewDialog extends Dialog implements View.OnClickListener {

    private String text;

    public CustomViewDialog(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.data_row_custom_view_dialog);

        TextView msg = findViewById(R.id.custom_view_dialog_message);
        msg.setText(text);

        TextView ok = findViewById(R.id.custom_view_dialog_ok);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.custom_view_dialog_ok) {
            dismiss();
        }
    }
}
