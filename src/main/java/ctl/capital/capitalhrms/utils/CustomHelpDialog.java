/*
 * Shows a help popup with no title bar. An integer passed at construction picks its picture from a
 * fixed set of drawables, and the caller's string becomes its heading. The constructor only stores
 * these inputs. The views are looked up and filled in onCreate, which runs the first time the
 * dialog is shown, so the image and title are set then rather than when the object is built.
 */
package ctl.capital.capitalhrms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;

public class CustomHelpDialog extends Dialog implements View.OnClickListener {


    private LinearLayout linearLayout;
    private Context context;
    private TextView title;
    private ImageView image;
    /**
     * Selects the image in onCreate and takes values 0 to 8; for example, 3 shows ic_pan_info and
     * 8 shows ic_signature_info.
     */
    private int caseValue;
    private String titleStr;

    /**
     * caseValue selects the image in onCreate; str becomes the title text for every known case.
     */
    public CustomHelpDialog(@NonNull Context context, int caseValue, String str) {
        super(context);
        this.context = context;
        this.caseValue = caseValue;
        this.titleStr = str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.data_row_cutom_helper_dialog);
        linearLayout = findViewById(R.id.help_ll);
        title = findViewById(R.id.help_title);
        image = findViewById(R.id.help_image);

        // Picks the sample image that matches the requested document type
        switch (caseValue){
            // A value outside 0 to 8 matches no case, so the layout's own image and title text
            // stay as they are and titleStr is never shown.
            case 0:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_photo_info));
                title.setText(titleStr);
                break;
            case 1:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_famiy_photo));
                title.setText(titleStr);
                break;
            case 2:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_adhar_info));
                title.setText(titleStr);
                break;
            case 3:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_pan_info));
                title.setText(titleStr);
                break;
            case 4:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_dl_info));
                title.setText(titleStr);
                break;
            case 5:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_rc_info));
                title.setText(titleStr);
                break;
            case 6:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_cancel_cheque_info));
                title.setText(titleStr);
                break;
            // Uses the same drawable as case 6, so values 6 and 7 both show the cancelled-cheque
            // image.
            case 7:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_cancel_cheque_info));
                title.setText(titleStr);
                break;
            case 8:
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_signature_info));
                title.setText(titleStr);
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }
}
