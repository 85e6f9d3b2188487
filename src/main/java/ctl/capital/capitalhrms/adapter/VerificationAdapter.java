/*
 * Builds the document checklist for one applicant, with each string in stringArray as a row title.
 * The row's index decides which field of the shared DocumentVerifyStatusModel drives its approve
 * and reject radio buttons. onBindViewHolder reads the model to check one button, and the button
 * listeners write 1 or 0 back through updateDocStatus, which also passes a labelled line to the
 * VerificationFragment's updateARStatus. Tapping a title opens the document: rows 0 and 1 through
 * fragment methods, later rows through Common.showDocFileFromS3. setDocumentVerifyStatusModel has
 * to be called before any row binds, because binding reads the model.
 */
package ctl.capital.capitalhrms.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.fragments.VerificationFragment;
import ctl.capital.capitalhrms.model.DocumentVerifyStatusModel;
import ctl.capital.capitalhrms.utils.Common;

public class VerificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String[] stringArray;
    private Fragment fragment;
    /**
     * The caller's own object is stored, not a copy, so approve and reject taps change it directly
     * and the caller sees the new statuses.
     */
    private DocumentVerifyStatusModel documentVerifyStatusModel;
    /**
     * Created once in the constructor and reused for every S3 document opened from a title tap.
     */
    private TransferUtility transferUtility;

    public void setDocumentVerifyStatusModel(DocumentVerifyStatusModel documentVerifyStatusModel) {
        this.documentVerifyStatusModel = documentVerifyStatusModel;
    }

    public VerificationAdapter(Context context, Fragment fragment, String[] stringArray) {
        this.context = context;
        this.fragment = fragment;
        this.stringArray = stringArray;
        this.transferUtility = Common.getTransferUtility(context);
    }

    @Override
    public int getItemViewType(int position) {

        // Default view type: every row uses the one data_row_verification layout.
        return super.getItemViewType(position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.data_row_verification, parent, false);
        return new VerificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Row order matters: index 0 must be the application form title, 1 the Aadhaar title, and
        // so on through 18, matching both switches. Titles past index 18 still show but get no
        // status.
        String title = stringArray[position];
        final VerificationViewHolder viewHolder = (VerificationViewHolder) holder;
        viewHolder.title.setText(title);
        viewHolder.sno.setText(position + 1 + "");

        // Both buttons are cleared first because holders are recycled. Without this, a reused row
        // could show both buttons checked, or keep a check from an earlier row when its index has
        // no case.
        viewHolder.reject.setChecked(false);
        viewHolder.approve.setChecked(false);
        // Each case maps a row index to one status field. A value of 0 is read as rejected and any
        // other value as approved, so a document whose status is 1 shows approve.
        switch (position) {
            case 0:
                // Rows 0 and 1 hold nullable statuses. A null value falls to the else branch, so a
                // missing application-form status shows as approved rather than rejected.
                if (documentVerifyStatusModel.getApplicationFormStatus() != null && documentVerifyStatusModel.getApplicationFormStatus() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 1:
                if (documentVerifyStatusModel.getAdhaarCardStatus() != null && documentVerifyStatusModel.getAdhaarCardStatus() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 2:
                // From here on each getter is compared directly: getPhoto() returning 0 checks
                // reject, and returning 1 checks approve.
                if (documentVerifyStatusModel.getPhoto() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 3:
                if (documentVerifyStatusModel.getPhotoWithFamily() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 4:
                if (documentVerifyStatusModel.getResume() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 5:
                if (documentVerifyStatusModel.getNocPerviousJob() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 6:
                if (documentVerifyStatusModel.getDelararionForm() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 7:
                if (documentVerifyStatusModel.getThreemonthsSalarySlip() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 8:
                if (documentVerifyStatusModel.getForm2() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 9:
                if (documentVerifyStatusModel.getForm11() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 10:
                if (documentVerifyStatusModel.getSixmonthsBankStataement() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 11:
                if (documentVerifyStatusModel.getAadhaarCardPhoto() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 12:
                if (documentVerifyStatusModel.getPanCard() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 13:
                if (documentVerifyStatusModel.getSignature() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 14:
                if (documentVerifyStatusModel.getDrivingLicence() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 15:
                if (documentVerifyStatusModel.getRc() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 16:
                if (documentVerifyStatusModel.getCancelCheque() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 17:
                if (documentVerifyStatusModel.getGuarantorCheque() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            case 18:
                if (documentVerifyStatusModel.getGuarantorUndertaking() == 0)
                    viewHolder.reject.setChecked(true);
                else
                    viewHolder.approve.setChecked(true);
                break;

            // Indices past 18 leave both buttons clear from the reset above.
            default:
                break;
        }


        // New listeners replace the old ones on every bind, so a recycled holder never writes to
        // the row it showed before. They capture the position bound here, and that index is what
        // updateDocStatus receives.
        viewHolder.approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are set by hand as a pair, so exactly one is checked after the tap.
                viewHolder.approve.setChecked(true);
                viewHolder.reject.setChecked(false);
                // 1 means approved, matching the non-zero test used when binding.
                updateDocStatus(position, 1);
            }
        });

        viewHolder.reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.approve.setChecked(false);
                viewHolder.reject.setChecked(true);

                // 0 means rejected, the same value the bind switch tests for.
                updateDocStatus(position, 0);
            }
        });

        // Unlike the radio listeners, this handler reads getAdapterPosition at tap time.
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows 0 and 1 are shown through the fragment's own viewers. If the host is not a
                // VerificationFragment, a toast reports the data as unavailable instead.
                if (viewHolder.getAdapterPosition() == 0) {
                    if (fragment instanceof VerificationFragment) {
                        ((VerificationFragment) fragment).viewApplicationDetailOnline();
                    } else {
                        Common.toast(context, "Application Data not available");
                    }
                } else if (viewHolder.getAdapterPosition() == 1) {
                    if (fragment instanceof VerificationFragment) {
                        ((VerificationFragment) fragment).viewAadhaarDetailOnline();
                    } else {
                        Common.toast(context, "Aadhaar Data not available");
                    }
                } else {
                    // Every other row passes its index, the host fragment and the shared
                    // TransferUtility to Common.showDocFileFromS3.
                    Common.showDocFileFromS3(viewHolder.getAdapterPosition(), fragment,transferUtility);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from the title array, not from the model.
        return stringArray.length;
    }

    /**
     * Writes one status into the shared model and reports the change to the host. For example, pos
     * 4 with status 0 calls setResume(0) and then updateARStatus("\nResume Status --> ", 0). The
     * case numbers must match the bind switch, or a tap would change a field other than the one
     * shown. These casts have no instanceof check, so the host must be a VerificationFragment.
     */
    private void updateDocStatus(int pos, int status) {
        switch (pos) {
            case 0:
                documentVerifyStatusModel.setApplicationFormStatus(status);
                ((VerificationFragment) fragment).updateARStatus("\nApplication Form Status --> ", status);
                break;
            case 1:
                documentVerifyStatusModel.setAdhaarCardStatus(status);
                ((VerificationFragment) fragment).updateARStatus("\nAadhaar Card Status --> ", status);
                break;
            case 2:
                documentVerifyStatusModel.setPhoto(status);
                ((VerificationFragment) fragment).updateARStatus("\nPhoto Status --> ", status);
                break;
            case 3:
                documentVerifyStatusModel.setPhotoWithFamily(status);
                ((VerificationFragment) fragment).updateARStatus("\nFamily Photo Status --> ", status);
                break;
            case 4:
                documentVerifyStatusModel.setResume(status);
                ((VerificationFragment) fragment).updateARStatus("\nResume Status --> ", status);
                break;
            case 5:
                documentVerifyStatusModel.setNocPerviousJob(status);
                ((VerificationFragment) fragment).updateARStatus("\nNOC Previous Status --> ", status);
                break;
            case 6:
                documentVerifyStatusModel.setDelararionForm(status);
                ((VerificationFragment) fragment).updateARStatus("\nDeclaration Form Status --> ", status);
                break;
            case 7:
                documentVerifyStatusModel.setThreemonthsSalarySlip(status);
                ((VerificationFragment) fragment).updateARStatus("\nThree Months Salary Slip Status --> ", status);
                break;
            case 8:
                documentVerifyStatusModel.setForm2(status);
                ((VerificationFragment) fragment).updateARStatus("\nForm 2 Status --> ", status);
                break;
            case 9:
                documentVerifyStatusModel.setForm11(status);
                ((VerificationFragment) fragment).updateARStatus("\nForm 11 Status --> ", status);
                break;
            case 10:
                documentVerifyStatusModel.setSixmonthsBankStataement(status);
                ((VerificationFragment) fragment).updateARStatus("\nSix Months Bank Statement Status --> ", status);
                break;
            case 11:
                documentVerifyStatusModel.setAadhaarCardPhoto(status);
                ((VerificationFragment) fragment).updateARStatus("\nAadhaar Card Photo Status --> ", status);
                break;
            case 12:
                documentVerifyStatusModel.setPanCard(status);
                ((VerificationFragment) fragment).updateARStatus("\nPan Card Status --> ", status);
                break;
            case 13:
                documentVerifyStatusModel.setSignature(status);
                ((VerificationFragment) fragment).updateARStatus("\nSignature Status --> ", status);
                break;
            case 14:
                documentVerifyStatusModel.setDrivingLicence(status);
                ((VerificationFragment) fragment).updateARStatus("\nDriving Licence Status --> ", status);
                break;
            case 15:
                documentVerifyStatusModel.setRc(status);
                ((VerificationFragment) fragment).updateARStatus("\nRC Status --> ", status);
                break;
            case 16:
                documentVerifyStatusModel.setCancelCheque(status);
                ((VerificationFragment) fragment).updateARStatus("\nCancel Cheque Status --> ", status);
                break;
            case 17:
                documentVerifyStatusModel.setGuarantorCheque(status);
                ((VerificationFragment) fragment).updateARStatus("\nGuarantor Cheque Status --> ", status);
                break;
            case 18:
                documentVerifyStatusModel.setGuarantorUndertaking(status);
                ((VerificationFragment) fragment).updateARStatus("\nGuarantor Undertaking Status --> ", status);
                break;
            // Indices past 18 change nothing and send no report.
            default:
                break;
        }
    }

    /**
     * Holds the row's views only; the radio buttons and the title get their listeners in
     * onBindViewHolder instead.
     */
    private class VerificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView sno, title;
        private RadioButton approve, reject;

        public VerificationViewHolder(View itemView) {
            super(itemView);
            sno = itemView.findViewById(R.id.data_row_verification_sno);
            title = itemView.findViewById(R.id.data_row_verification_title);
            approve = itemView.findViewById(R.id.data_row_verification_approve);
            reject = itemView.findViewById(R.id.data_row_verification_reject);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
