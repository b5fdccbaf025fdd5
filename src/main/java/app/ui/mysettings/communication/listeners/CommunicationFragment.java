/*
 * Settings fragment with two cards. One opens the communication-method screen and the other the
 * marketing-preferences screen, each through a listener that holds this fragment. The layout is
 * inflated through data binding without a parent, and the clicks are wired in onViewCreated once
 * the view exists.
 */
package app.ui.mysettings.communication.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;

import app.ui.binding.CommunicationBaseBinding;

public class CommunicationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        CommunicationBaseBinding communicationBinding =
                (CommunicationBaseBinding) DataBindingUtil.inflate(
                        inflater, R.layout.fragment_communication, null, false);
        // The binding root becomes the fragment view, which onViewCreated then searches for both
        // cards.
        return communicationBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((MaterialCardView) view.findViewById(R.id.communicationMethodCardView))
                .setOnClickListener(new CommunicationMethodOpenListener(this));
        ((MaterialCardView) view.findViewById(R.id.marketingPreferencesCardView))
                .setOnClickListener(new MarketingPreferencesOpenListener(this));
    }

}
