/*
 * Lists applicants for verification as numbered rows with a staff name and a mobile number. The
 * host registers an OnItemClickListener to learn which row was tapped and looks that entry up in
 * its own list. setArrayList swaps in newly loaded data.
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
import ctl.capital.capitalhrms.model.VerificationListModel;

import java.util.ArrayList;

public class VerificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setOnItemClickListener runs, and taps before then are ignored.
     */
    private OnItemClickListener mlistener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mlistener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    private Context context;
    private ArrayList<VerificationListModel> arrayList;

    public VerificationListAdapter(Context context, ArrayList<VerificationListModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Only the reference changes; rows on screen update after one of RecyclerView.Adapter's notify
     * methods is called.
     */
    public void setArrayList(ArrayList<VerificationListModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.data_row_verification_list, parent, false);
        return new VerificationListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VerificationListModel listModel = arrayList.get(position);
        VerificationListViewHolder viewHolder = (VerificationListViewHolder) holder;
        // The parentheses make the number add before it becomes text, so position 2 shows "3".
        viewHolder.sn.setText((position + 1) + "");
        viewHolder.name.setText(listModel.getStaffname());
        viewHolder.mobile.setText(listModel.getMobileno());
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so all rows use the single data_row_verification_list layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class VerificationListViewHolder extends RecyclerView.ViewHolder {
        private TextView sn, name, mobile, status;

        public VerificationListViewHolder(View itemView) {
            super(itemView);
            sn = itemView.findViewById(R.id.data_row_verification_list_sno);
            name = itemView.findViewById(R.id.data_row_verification_list_name);
            mobile = itemView.findViewById(R.id.data_row_verification_list_mobile);
            status = itemView.findViewById(R.id.data_row_verification_list_status);

            // One listener is made per holder in the constructor. It reads mlistener and the
            // position at tap time, so neither recycling nor a late listener registration needs a
            // rebind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mlistener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION means the holder has no bound row, for example during
                        // removal, so the tap is dropped rather than passing -1.
                        if (position != RecyclerView.NO_POSITION) {
                            mlistener.onItemClick(position);
                        }
                    }
                }
            });
        }

    }
}
