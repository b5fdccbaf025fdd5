// Stand-in for the Stripe Android SDK's com.stripe.android.view.CardInputWidget (billing cannot be
// reached here): three plain input fields, card number, expiry (MM/YY) and CVC; a card is given
// only for a complete, valid entry.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.R;
import com.stripe.android.model.Card;

import java.util.Locale;

public class CardInputWidget extends LinearLayout {

    private final EditText cardNumberEditText;
    private final EditText expiryDateEditText;
    private final EditText cvcEditText;
    private CardInputListener cardInputListener;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumberEditText = addField(R.id.card_number_edit_text, "Card number", InputType.TYPE_CLASS_NUMBER, 2f,
                CardInputListener.FocusField.CardNumber);
        expiryDateEditText = addField(R.id.expiry_date_edit_text, "MM/YY", InputType.TYPE_CLASS_DATETIME, 1f,
                CardInputListener.FocusField.ExpiryDate);
        cvcEditText = addField(R.id.cvc_edit_text, "CVC", InputType.TYPE_CLASS_NUMBER, 1f,
                CardInputListener.FocusField.Cvc);
    }

    private EditText addField(int id, String hint, int inputType, float weight,
                              final CardInputListener.FocusField focusField) {
        EditText field = new EditText(getContext());
        field.setId(id);
        field.setHint(hint);
        field.setInputType(inputType);
        field.setSingleLine(true);
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && cardInputListener != null) cardInputListener.onFocusChange(focusField);
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyComplete(focusField);
            }
        });
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    private void notifyComplete(CardInputListener.FocusField focusField) {
        if (cardInputListener == null) return;
        Card card = readCard();
        if (focusField == CardInputListener.FocusField.CardNumber && card.validateNumber()) {
            cardInputListener.onCardComplete();
        } else if (focusField == CardInputListener.FocusField.ExpiryDate && card.validateExpiryDate()) {
            cardInputListener.onExpirationComplete();
        } else if (focusField == CardInputListener.FocusField.Cvc && card.validateCVC()) {
            cardInputListener.onCvcComplete();
        }
    }

    /**
     * The entered card, or null while the entry is incomplete or invalid; then the first field in
     * error takes the focus, marked with what is wrong.
     */
    public Card getCard() {
        Card card = readCard();
        if (!card.validateNumber()) {
            cardNumberEditText.requestFocus();
            cardNumberEditText.setError("Your card's number is invalid.");
        } else if (!card.validateExpiryDate()) {
            expiryDateEditText.requestFocus();
            expiryDateEditText.setError("Your card's expiration date is invalid.");
        } else if (!card.validateCVC()) {
            cvcEditText.requestFocus();
            cvcEditText.setError("Your card's security code is invalid.");
        }
        return card.validateCard() ? card : null;
    }

    private Card readCard() {
        Integer month = null;
        Integer year = null;
        String expiry = expiryDateEditText.getText().toString().replaceAll("\\D", "");
        if (expiry.length() == 4 || expiry.length() == 6) {
            month = Integer.parseInt(expiry.substring(0, 2));
            year = Integer.parseInt(expiry.substring(2));
            if (expiry.length() == 4) year += 2000;
        }
        return new Card(cardNumberEditText.getText().toString(), month, year, cvcEditText.getText().toString());
    }

    /**
     * The stand-in has no postal code field, so there is nothing to switch.
     */
    public void setPostalCodeEnabled(boolean postalCodeEnabled) {
    }

    public void setCardInputListener(CardInputListener listener) {
        this.cardInputListener = listener;
    }

    public void setCardNumber(String cardNumber) {
        cardNumberEditText.setText(cardNumber);
    }

    public void setCvcCode(String cvcCode) {
        cvcEditText.setText(cvcCode);
    }

    public void setExpiryDate(int month, int year) {
        expiryDateEditText.setText(String.format(Locale.US, "%02d/%02d", month, year % 100));
    }
}
