/*
 * Shows the family members on the application form as numbered rows, one per AddMemberModel in the
 * list passed in, each with a name and a relation. Tapping a row's edit icon passes the row's
 * current position to the host's alertDeleteDialog when the host is an ApplicationFormFragment.
 * The adapter never removes items itself, so any change to the list it was given happens in that
 * fragment.
 */
package ctl.capital.capitalhrms.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.fragments.ApplicationFormFragment;
import ctl.capital.capitalhrms.model.AddMemberModel;

import java.util.ArrayList;

public class ApplicationAddMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<AddMemberModel> arrayList;
    private Fragment fragment;
    public ApplicationAddMemberAdapter(Context context, Fragment fragment, ArrayList<AddMemberModel> arrayList) {
        this.context = context;
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.data_row_member_info, parent, false);
        return new AddMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddMemberModel listModel = arrayList.get(position);
        AddMemberViewHolder viewHolder = (AddMemberViewHolder) holder;
        // position + 1 is added as ints before the empty string turns it into text, so position 0
        // reads "1", not "01".
        viewHolder.snoTV.setText(position + 1 + "");
        viewHolder.nameTV.setText(listModel.getName());
        viewHolder.relationTV.setText(listModel.getRelation());
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares the single layout inflated in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class AddMemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView snoTV, nameTV, relationTV;
        private ImageView editIV;

        public AddMemberViewHolder(View itemView) {
            super(itemView);
            snoTV = itemView.findViewById(R.id.data_row_applic_sno);
            nameTV = itemView.findViewById(R.id.data_row_applic_name);
            relationTV = itemView.findViewById(R.id.data_row_applic_relation);
            editIV = itemView.findViewById(R.id.data_row_applic_edit);
            // The holder listens only on the edit icon, so tapping elsewhere on the row does
            // nothing.
            editIV.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time rather than bind time, so it reflects any
            // moves made since the row was bound.
            Log.e("TAG", "onClick Position: " + getAdapterPosition());
            // With any other host fragment the tap is only logged and no dialog opens.
            if (fragment instanceof ApplicationFormFragment) {
                ((ApplicationFormFragment) fragment).alertDeleteDialog(getAdapterPosition());
            }
        }
    }
}
