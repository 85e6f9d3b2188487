package ctl.capital.capitalhrms.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.utils.CustomListener;

/**
 * Staff menu: each button asks the host, through callFragment, for the screen with the host's
 * index (1 generate offer letter, 2 verification list, 5 appointment letters).
 */
public class StaffHomeFragment extends Fragment implements View.OnClickListener {

    /**
     * The host activity, held only between onAttach and onDetach.
     */
    private Context context;

    public StaffHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_staff_home, container, false);

        Button offerLetter = view.findViewById(R.id.staff_home_offer_letter);
        Button verification = view.findViewById(R.id.staff_home_verification);
        Button appointmentLetter = view.findViewById(R.id.staff_home_appointment_letter);
        offerLetter.setOnClickListener(this);
        verification.setOnClickListener(this);
        appointmentLetter.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Other view ids fall through with no effect.
        switch (v.getId()) {
            case R.id.staff_home_offer_letter:
                ((CustomListener) context).callFragment(1);
                break;
            case R.id.staff_home_verification:
                ((CustomListener) context).callFragment(2);
                break;
            case R.id.staff_home_appointment_letter:
                ((CustomListener) context).callFragment(5);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, and the buttons also cast it to
        // CustomListener.
        if (context instanceof OnFragmentInteractionListener) {
            this.context = context;
        } else {
            // Failing at attach keeps a wrong host from showing up later as a cast error on click.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment does not keep the activity after detach.
        context = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
