/*
 * Lists appointment-letter entries as numbered rows with a staff name, a mobile number and a
 * status word. The host registers an OnItemClickListener, and a tap on any row reports that row's
 * position. The host then looks the entry up in its own list. setArrayList lets the host swap in a
 * newly loaded list.
 */
package ctl.capital.capitalhrms.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.model.AppointmentLettersModel;

import java.util.ArrayList;

public class AppointmentLettersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called, and taps made before then are dropped.
     */
    private OnItemClickListener mlistener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mlistener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private ArrayList<AppointmentLettersModel> arrayList;


    public AppointmentLettersAdapter(Context context, ArrayList<AppointmentLettersModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Only swaps the reference; rows already on screen change after one of RecyclerView.Adapter's
     * notify methods runs.
     */
    public void setArrayList(ArrayList<AppointmentLettersModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.data_row_appointment_letter_list, parent, false);
        return new AppointmentLettersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppointmentLettersModel listModel = arrayList.get(position);
        AppointmentLettersViewHolder viewHolder = (AppointmentLettersViewHolder) holder;
        // The parentheses make the number add first, so position 2 shows "3".
        viewHolder.sn.setText((position + 1) + "");
        viewHolder.name.setText(listModel.getStaffname());
        viewHolder.mobile.setText(listModel.getMobileno());
        // A verification status of 0 shows "Pending", and any other value, such as 1 or 2, shows
        // "Approve".
        if (listModel.getVerificationstatus() == 0)
            viewHolder.status.setText("Pending");
        else
            viewHolder.status.setText("Approve");
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class AppointmentLettersViewHolder extends RecyclerView.ViewHolder {
        private TextView sn, name, mobile, status;

        public AppointmentLettersViewHolder(View itemView) {
            super(itemView);
            sn = itemView.findViewById(R.id.data_row_appointment_letter_list_sno);
            name = itemView.findViewById(R.id.data_row_appointment_letter_list_name);
            mobile = itemView.findViewById(R.id.data_row_appointment_letter_list_mobile);
            status = itemView.findViewById(R.id.data_row_appointment_letter_list_status);

            // Set once per holder; mlistener is read at tap time, so a listener registered after
            // the rows exist still gets taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mlistener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION comes back while a row is being removed or before layout has
                        // bound it, so such taps are skipped instead of reporting -1.
                        if (position != RecyclerView.NO_POSITION) {
                            mlistener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
