/*
 * Builds the add-card dialog. onCreate picks a frameless style, onCreateView inflates the layout,
 * and onViewCreated finds the widgets and attaches the listeners that validate fields, hide the
 * keyboard, dismiss the dialog and submit the card. The public view fields are set in
 * onViewCreated and read by those listeners, so they are null until the view exists. A one-time
 * layout pass then sizes the hidden dismiss button.
 */
package app.payment.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvodor.paas.app.prod.R;
import com.stripe.android.view.CardInputWidget;

import app.util.AmountFormatter;

import app.activation.LoaderDialogFragment;
import app.ui.binding.CardEntryBindingBase;

/**
 * Dialog for adding a new payment card, built around the Stripe card
 * input widget and text fields for the method name and the name on the card
 */
public class AddNewCardDialogFragment extends LoaderDialogFragment {

    /**
     * Set in onViewCreated. The validators reach its TextInputLayout as the second parent up.
     */
    public TextInputEditText methodNameInput;

    public TextInputEditText nameOnCardInput;

    public CardInputWidget cardInputWidget;

    public TextView messageView;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflated with no parent and not attached. The returned root must be a ConstraintLayout,
        // because onViewCreated casts it.
        final CardEntryBindingBase paymentEntryBinding =
                DataBindingUtil.inflate(inflater,
                        R.layout.fragment_payment_add_new_card_dialog, null, false);
        return paymentEntryBinding.getRoot();
    }

    /**
     * Replaces the entered card details with placeholder values
     */
    @Override
    public void onPause() {
        // Placeholder values are written before super.onPause, so the number, CVC and expiry the
        // user typed no longer stay in the widget while the dialog is paused.
        this.cardInputWidget.setCardNumber("11111111111111");
        this.cardInputWidget.setCvcCode("111");
        this.cardInputWidget.setExpiryDate(11, 2011);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The full-screen resize follows the framework's own onResume.
        super.onResume();
        resizeFullScreen();
    }

    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        this.rootLayout = (ConstraintLayout) view;

        this.cardInputWidget = view.findViewById(R.id.cardInputWidget);
        // With the postal code field turned off, the card entry holds only number, expiry and CVC.
        this.cardInputWidget.setPostalCodeEnabled(false);
        this.methodNameInput = view.findViewById(R.id.methodName);
        this.nameOnCardInput = view.findViewById(R.id.nameOnCard);
        this.messageView = view.findViewById(R.id.message);

        // Each focus listener holds this fragment and calls noFieldHasFocus, so all three inputs
        // must be assigned above first.
        cardInputWidget.setCardInputListener(new CardFocusListener(this));
        this.methodNameInput.setOnFocusChangeListener(new MethodNameFocusListener(this));
        this.nameOnCardInput.setOnFocusChangeListener(new NameOnCardFocusListener(this));

        AmountFormatter.setupErrorClear(this.methodNameInput);
        AmountFormatter.setupErrorClear(this.nameOnCardInput);

        // The hidden button covers the area above the card view, so a tap there closes the dialog
        // like a tap outside it.
        final View hiddenCloseButton = view.findViewById(R.id.hiddenButtonToHideDialog);
        hiddenCloseButton.setOnClickListener(new HiddenButtonDismissListener(this));

        final View addNewCardButton = view.findViewById(R.id.addNewCardButton);
        addNewCardButton.setOnClickListener(new AddCardClickListener(this));

        // size the hidden dismiss button to fill the space above the card view
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the sizing runs once and not on every later layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Fragment self = AddNewCardDialogFragment.this;
                // getView() is null if the view was destroyed before the first layout pass.
                if (self.getView() != null) {
                    View fragmentView = self.getView();
                    ViewGroup.LayoutParams hiddenButtonLayoutParams =
                            fragmentView
                                    .findViewById(R.id.hiddenButtonToHideDialog)
                                    .getLayoutParams();
                    // The height is the root's height minus the card view's, with a floor of 96
                    // pixels. A 1920-pixel root with a 1200-pixel card view gives 720, while a
                    // 1900-pixel card view gives 20, which is raised to 96.
                    hiddenButtonLayoutParams.height = Math.max(
                            fragmentView.getHeight() - fragmentView
                                    .findViewById(R.id.addCardView)
                                    .getHeight(),
                            96
                    );
                    fragmentView
                            .findViewById(R.id.hiddenButtonToHideDialog)
                            .setLayoutParams(hiddenButtonLayoutParams);
                }
            }
        });
    }

    /**
     * Checks that none of the input fields on this fragment has focus
     */
    public final Boolean noFieldHasFocus() {
        // True only when none of the three inputs holds focus. The focus listeners use it to
        // decide whether to hide the keyboard.
        return !this.methodNameInput.hasFocus()
                && !this.nameOnCardInput.hasFocus()
                && !this.cardInputWidget.hasFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

}
