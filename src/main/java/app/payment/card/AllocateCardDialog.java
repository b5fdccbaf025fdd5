/*
 * Dialog that lets the user pick which services use the payment method passed in its arguments.
 * When its view is created it builds one PaymentOptionItem per service preference of the current
 * customer and seeds selectedMsns with the services already linked to this method; the
 * AllocateCardAdapter then edits that set as switches flip. The apply button and a hidden filler
 * button get listeners built with this dialog, and after the first layout the filler is stretched
 * over the space the card view leaves.
 */
package app.payment.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activation.LoaderDialogFragment;
import app.api.callback.ApiErrorHelper;
import app.ui.binding.PaymentMethodDialogBinding;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;

import java.util.ArrayList;
import java.util.HashSet;

public class AllocateCardDialog  extends LoaderDialogFragment {

    public PaymentMethod paymentMethod;
    public static final int NO_POSITION = 0;
    public ArrayList<PaymentOptionItem> allocateItems;
    public HashSet<String> selectedMsns;
    public boolean allAllocated = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The dialog must be created with arguments holding a PaymentMethod under the key
        // paymentMethod; its id decides which rows start checked.
        paymentMethod = (PaymentMethod) bundle.getSerializable("paymentMethod");
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PaymentMethodDialogBinding paymentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_payment_allocate_card, null, false);
        paymentBinding.setPaymentMethod(paymentMethod);//binding to payment
        return paymentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        resizeFullScreen();
    }

    //Call when Dialog View is created, data binding is done, etc
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The inflated layout root is cast, so it must be a ConstraintLayout or this throws
        // ClassCastException.
        rootLayout = (ConstraintLayout) view;
        allocateItems = new ArrayList<>();
        selectedMsns = new HashSet<>();
        for( ServicePreferences servicePreferences: ApiErrorHelper.instance.deviceState.getCustomerPreferences().getServicesPreferences()){
            boolean isSelected=false;
            // A service counts as linked when it has a payment method preference whose id matches
            // this method's id, case ignored; services with no preference start unchecked.
            if (servicePreferences.getPaymentMethodPreferences()!=null && servicePreferences.getPaymentMethodPreferences().getId().equalsIgnoreCase(paymentMethod.getId())){
                isSelected = true;
                selectedMsns.add(servicePreferences.getMsn());
            }
            allocateItems.add(new PaymentOptionItem(servicePreferences.getMsn(),isSelected));
        }

        view.findViewById(R.id.btnApplyCardChanges).setOnClickListener(new LinkServicesClickListener(this));
        view.findViewById(R.id.hiddenButtonToHideDialog).setOnClickListener(new PaymentDialogCloseClickListener(this));
        View v = getView();
        if (v!=null){
            // setup recycler view with adapter
            RecyclerView allocateCardRecyclerView = v.findViewById(R.id.allocateCardRecyclerView);
            allocateCardRecyclerView.setFocusable(false);
            allocateCardRecyclerView.setNestedScrollingEnabled(false);
            allocateCardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            allocateCardRecyclerView.setAdapter(new AllocateCardAdapter(allocateItems,AllocateCardDialog.this));
        }
        // Compares the count of linked MSNs with the count of services: 3 linked of 3 sets
        // allAllocated, while 2 of 3 leaves it false.
        if (selectedMsns.size()== ApiErrorHelper.instance.deviceState.getCustomerPreferences().getServicesPreferences().size()){
            allAllocated = true;
        }
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the sizing run once, on the first layout pass, when
                // view heights are known.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                AllocateCardDialog allocateCardDialog = AllocateCardDialog.this;
                int checkHeight =0;
                if (allocateCardDialog.getView() != null) {
                    checkHeight = allocateCardDialog.getView().getHeight();
                       View hiddenButton = allocateCardDialog.getView().findViewById(R.id.hiddenButtonToHideDialog);
                       ViewGroup.LayoutParams params = hiddenButton.getLayoutParams();

                       int containerHeight = allocateCardDialog.getView().findViewById(R.id.linkThisCardView).getHeight();
                       // The filler takes whatever height the dialog has beyond the card view, but
                       // at least 96 px: 1800 - 1200 gives 600, while 1800 - 1750 gives 50 and is
                       // raised to 96.
                       params.height = Math.max((checkHeight - containerHeight), 96); //pixels
                       allocateCardDialog.getView().findViewById(R.id.hiddenButtonToHideDialog).setLayoutParams(params);
                }
            }
        });
    }
}
