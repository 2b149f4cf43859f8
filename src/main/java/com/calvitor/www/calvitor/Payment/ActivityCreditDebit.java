/*
 * Collects card payment details on one screen. As the user types, the card number field is
 * regrouped into blocks of four digits, and the expiry field gets a slash after the month. Each
 * field's watcher re-checks the other fields to decide whether submit is enabled. The card watcher
 * keeps the digits-only number in a field, and validating that number sets the card icon and the
 * CVV length that the other watchers compare against. On submit, validateForm re-reads the
 * remaining inputs and checks them against the month and year stored in onCreate, then
 * launchPayment passes everything to ActivityPaymentWebView.
 */
package com.calvitor.www.calvitor.Payment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.CardValidationUtil;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;

import java.util.Calendar;

public class ActivityCreditDebit extends AppCompatActivity {


    /**
     * Limit on the formatted card text, spaces included; onCreate applies it as a length filter,
     * so 20 digits with their four separators fill it exactly.
     */
    private final int maxCardLength=24;
    /**
     * Lowest formatted length that counts as a full card number: 13 digits become "1234 5678 9012
     * 3", which is 16 characters.
     */
    private final int minCardLength=16;
    /**
     * Expected CVV digit count; starts at 3 and is replaced by the validator's value once a valid
     * card number is typed, and every submit check requires exactly this many.
     */
    private int cvvLength=3;
    /**
     * Text length before a card edit, compared with newCardLength in onTextChanged to tell a
     * deletion from an insertion.
     */
    private int previousCardLength;
    private int newCardLength;
    /**
     * Set once in onCreate and compared with the parsed expiry in validateForm.
     */
    private int currentYear,currentMonth;
    /**
     * Expiry text before the latest edit, used to avoid re-adding the slash right after the user
     * deletes it.
     */
    private String previousExpiry="";

    private final String space=" ";
    private final String emptyText ="";

    private String amount="";
    /**
     * Card digits without spaces, rebuilt by the card watcher on every change; validateForm and
     * launchPayment use this rather than the field text.
     */
    private String cardNumber="";
    private final String unusedText ="";
    /**
     * Filled by validateForm from the trimmed inputs just before launchPayment sends them.
     */
    private String expiry="";
    private String cvv="";
    private String cardholderName="";

    /**
     * Set in beforeTextChanged when the edited position holds a separator space; onTextChanged
     * then restores the saved text instead of reformatting.
     */
    private boolean spaceInserted=false;
    private boolean deleting=false;

    private ImageView backIcon;
    private ImageView cardTypeIcon;
    private ImageView cvvHelpIcon;
    private WebView webView;

    private EditText nameInput;
    private EditText cardNumberInput;
    private EditText cvvInput;
    private EditText expiryInput;

    private Button submitButton;

    private ProgressBar progressBar;

    private TextView amountText;

    /**
     * Static handle returned by getInstance; set in onCreate and cleared in onDestroy.
     */
    private static com.calvitor.www.calvitor.Payment.ActivityCreditDebit instance;

    /**
     * Copy of the card text taken before an edit that starts on a separator, written back by
     * onTextChanged.
     */
    private StringBuilder formatBuffer=new StringBuilder(maxCardLength);

    /**
     * Read from the launching intent in onCreate and passed unchanged to the payment screen.
     */
    String offerId="",offerCode="";

    /**
     * Returns the instance most recently created in onCreate, or null when none is alive.
     */
    public static com.calvitor.www.calvitor.Payment.ActivityCreditDebit getInstance()
    {
        return instance;
    }

    /**
     * Starts ActivityPaymentWebView with the card details, amount and offer values as extras and
     * method "1". The 400 ms delayed task brings back the submit button and hides the spinner
     * shown by the submit listener, so the form is usable again when the user comes back.
     */
    void launchPayment()
    {
        Intent intent = new Intent(ActivityCreditDebit.this,ActivityPaymentWebView.class);
        intent.putExtra("amount",amount);
        intent.putExtra("card_no",cardNumber);
        intent.putExtra("name",cardholderName);
        intent.putExtra("expiry",expiry);
        intent.putExtra("cvv",cvv);
        intent.putExtra("method","1");
        intent.putExtra("offerCode",offerCode);
        intent.putExtra("offerId",offerId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                submitButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        },400);
    }

    /**
     * Reads name, expiry and CVV into their fields and checks them together with cardNumber. Every
     * failing check sets an error and requests focus, so focus ends on the last failing field, and
     * the result is true only if no check failed. The text before the slash is taken as the month
     * and the text after it as the year.
     */
    boolean validateForm()
    { boolean isValid=true;
        cardholderName=nameInput.getText().toString().trim();
        expiry=expiryInput.getText().toString().trim();
        cvv=cvvInput.getText().toString().trim();
        if (cardholderName.isEmpty()) {
            nameInput.setError("Required!");
            nameInput.requestFocus();
            isValid=false;
        }

        if (cardNumber.isEmpty()) {
            cardNumberInput.setError("Required!");
            cardNumberInput.requestFocus();
            isValid=false;
        }
        CardValidationUtil cardValidationUtil=new CardValidationUtil();

         if(!cardValidationUtil.validate(cardNumber))
        {
            cardNumberInput.setError("Enter valid card number");
            cardNumberInput.requestFocus();
            isValid=false;
        }

        if (expiry.isEmpty())
        { expiryInput.setError("Required!");
            expiryInput.requestFocus();
            isValid=false;
        }

        int month=Integer.parseInt(expiry.split("/")[0]);
        int year=Integer.parseInt(expiry.split("/")[1]);

        // A month is rejected outside 1-12, or when it is earlier than the current month within
        // the current year; the cursor goes after the month digits.
        if(month>12 || month<=0 || (month<currentMonth && year==currentYear))
        {
            expiryInput.setError("Invalid month!");
            expiryInput.requestFocus();
            expiryInput.setSelection(2);
            isValid=false;
        }

        // The cursor goes to the end of the field, after the year digits.
        if(year<currentYear || year<=0)
        {
            expiryInput.setError("Invalid year!");
            expiryInput.requestFocus();
            expiryInput.setSelection(5);
            isValid=false;
        }

        if (cvv.isEmpty()) {
            cvvInput.setError("Required!");
            cvvInput.requestFocus();
            isValid=false;
        }

        return isValid;
    }


    /**
     * Maps the validator's card type name, compared in lower case, to its drawable; an unmatched
     * name leaves the icon as it was, since only a found drawable changes it.
     */
    void showCardTypeIcon(String cardType)
    {
        Drawable drawable= null;
        switch (cardType.toLowerCase())
        {
            case "amex":
                drawable=getResources().getDrawable(R.drawable.ic_card_amex);
                break;
            case "bankcard":
                drawable=getResources().getDrawable(R.drawable.ic_card_bankcard);
                break;
            case "diners_club_international":
                drawable=getResources().getDrawable(R.drawable.ic_card_diners_club_international);
                break;
            case "maestro":
                drawable=getResources().getDrawable(R.drawable.ic_card_maestro);
                break;
            case "solo":
                drawable=getResources().getDrawable(R.drawable.ic_card_solo);
                break;
            case "switch":
                drawable=getResources().getDrawable(R.drawable.ic_card_switch);
                break;
            case "uatp":
                drawable=getResources().getDrawable(R.drawable.ic_card_uatp);
                break;
            case "visa_electron":
                drawable=getResources().getDrawable(R.drawable.ic_card_visa_electron);
                break;
            case "visa":
                drawable=getResources().getDrawable(R.drawable.ic_card_visa);
                break;
            case "mastercard":
                drawable=getResources().getDrawable(R.drawable.ic_card_mastercard);
                break;
            case "discover":
                drawable=getResources().getDrawable(R.drawable.ic_card_discover);
                break;
            case "china_union_pay":
                drawable=getResources().getDrawable(R.drawable.ic_card_china_union_pay);
                break;
            case "dankort":
                drawable=getResources().getDrawable(R.drawable.ic_card_dankort);
                break;
        }

        if(drawable!=null)
        {
            cardTypeIcon.setVisibility(View.VISIBLE);
            cardTypeIcon.setImageDrawable(drawable);
        }

    }


    void attachTextWatchers()
    {
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Submit is enabled only when the name has more than one character, the CVV has
                // exactly cvvLength digits, the formatted card text is 16-24 characters and the
                // expiry is five characters long.
                if(s.toString().length()>1 &&
                cvvInput.getText().toString().length()==cvvLength &&
                cardNumberInput.getText().toString().length()<=maxCardLength &&
                cardNumberInput.getText().toString().length()>=minCardLength &&
                expiryInput.getText().toString().length()==5 &&
                        !s.toString().isEmpty())
                    submitButton.setEnabled(true);
                else submitButton.setEnabled(false);
            }
        });

        cardNumberInput.addTextChangedListener(new TextWatcher() {



            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Records the old length and, when the edit starts on a separator space, copies
                // the current text into formatBuffer so onTextChanged can put it back; the length
                // check keeps charAt inside the text when editing at the end.
                previousCardLength = s.length();

                if (s.length() != start)
                {

                    if (s.charAt(start) == ' ')
                    {
                        spaceInserted = true;
                        char[] sChar = s.toString().toCharArray();
                        formatBuffer = new StringBuilder(maxCardLength);

                        for (int i = 0; i < s.length(); i++) {
                            if (i == start)
                                formatBuffer.append(space);
                            else
                              formatBuffer.append(sChar[i]);
                        }

                    }
                    else
                        spaceInserted = false;
                }
                else
                    spaceInserted = false;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                newCardLength = s.length();
                int step=1;


                // Restores the text from before the edit with the listener detached, so setText
                // does not re-enter this watcher, and puts the cursor at the space; s then refers
                // to the restored text.
                if(spaceInserted && start != s.length())
                {
                    cardNumberInput.removeTextChangedListener(this);
                    cardNumberInput.setText(formatBuffer.toString());
                    cardNumberInput.setSelection(start);
                    s=formatBuffer;
                    cardNumberInput.addTextChangedListener(this);
                }


                // Drops the separators by joining the pieces between spaces, e.g. "1234 56" gives
                // "123456".
                if(s.toString().contains(" ")) {
                cardNumber="";
                    for (int i=0; i<s.toString().split(" ").length; i++ )
                    {
                        cardNumber+=s.toString().split(" ")[i];
                    }
                }
                else {
                    cardNumber = s.toString();
                }

                StringBuilder stringBuilder=new StringBuilder(24);

                // format at most 24 characters
                int formatLength=24;
                if(cardNumber.length()<24)
                    formatLength = cardNumber.length();

                // Next index that gets a space before it; after each inserted space it moves on by
                // four, so spaces precede indexes 4, 8, 12 and 16.
                int targetLength=4;

                // insert a space before every group of four digits
                for(int i = 0; i< formatLength; i++)
                {
                    // step ends as 2 only when the last digit placed starts a new group, e.g.
                    // typing a fifth digit after "1234" gives "1234 5", and the cursor must jump
                    // past the new space.
                    if(i==targetLength && i!=cardNumber.length()) {
                        targetLength+= 4;
                        step=2;
                        stringBuilder.append(" ");
                    }
                    else {
                        step = 1;
                    }
                    stringBuilder.append(cardNumber.charAt(i));
                }

                // An edit starting at 0, 5, 10 or 15, the first position of a group, moves the
                // cursor by one only.
                if(start==0 || start==5 || start==10 || start==15)
                {
                    step=1;
                }


                if(!spaceInserted) {
                    cardNumberInput.removeTextChangedListener(this);
                    cardNumberInput.setText(stringBuilder.toString());
                    // On deletion the cursor stays at the edit start, clamped to the new text
                    // length; on insertion it moves by step, e.g. start 4 plus step 2 puts it at
                    // 6, just after the 5 in "1234 5".
                    deleting= previousCardLength > newCardLength;


                    if (deleting) {
                        if(start>=stringBuilder.length())
                            start=stringBuilder.length();
                    } else {
                        start+=step;
                    }

                    cardNumberInput.setSelection(start);
                    cardNumberInput.addTextChangedListener(this);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Like the submit checks, this threshold measures the formatted field.
                if(cardNumberInput.getText().toString().length()>=minCardLength)
                {
                    // A valid number updates the icon and the CVV length and limits the CVV field
                    // to that many characters; an invalid one shows an error and hides the icon.
                    CardValidationUtil validationUtil=new CardValidationUtil();
                    if(validationUtil.validate(cardNumber)) {
                        showCardTypeIcon(validationUtil.getCardType());
                        cvvLength=validationUtil.getCvvLength();
                        cvvInput.setFilters(new InputFilter[]  { new InputFilter.LengthFilter(cvvLength) });
                    }
                    else
                    {
                        cardNumberInput.setError("Enter valid card number");
                        cardTypeIcon.setVisibility(View.GONE);
                    }

                    // Checks the CVV, card and expiry lengths but not the name field, and hides
                    // the keyboard when all of them pass.
                    if(cvvInput.getText().toString().length()==cvvLength &&
                    s.toString().length()<=maxCardLength  &&
                    cardNumberInput.getText().toString().length()>=minCardLength &&
                    expiryInput.getText().toString().length()==5 &&
                            !s.toString().isEmpty()) {
                        submitButton.setEnabled(true);
                        Common.get().hideKeyboard(ActivityCreditDebit.this, cardNumberInput);
                    }
                    else  submitButton.setEnabled(false);

                }
                else {
                    // Below the minimum length no card type is shown and submit stays off.
                    cardTypeIcon.setVisibility(View.GONE);
                    submitButton.setEnabled(false);
                }

            }
        });

        expiryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousExpiry=s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After two month digits a slash is appended and the cursor moved past it, unless
                // the previous text had a slash, which means the user just deleted it.
                if(s.length()==2 && !s.toString().contains("/"))
                {
                    expiryInput.removeTextChangedListener(this);
                    if(!previousExpiry.contains("/")) {
                        expiryInput.setText(expiryInput.getText().toString() + "/");
                        expiryInput.setSelection(3);
                    }
                    expiryInput.addTextChangedListener(this);
                }


                // Four characters without a slash, or five with something other than a slash at
                // index 2, are rebuilt as the first two characters, a slash, then the next two.
                if (( s.length()==4 && !s.toString().contains("/")) || (s.length()==5 && s.toString().charAt(2)!= '/'))
                {
                    expiryInput.removeTextChangedListener(this);
                    String s1=expiryInput.getText().toString().substring(0,2);
                    String s2=expiryInput.getText().toString().substring(2,4);
                    expiryInput.setText(s1+"/"+s2);
                    expiryInput.addTextChangedListener(this);
                }

                // A complete two-digit/two-digit entry moves focus to the CVV field with the
                // cursor after any digits already there.
                if(s.toString().matches("[0-9]{2}/[0-9]{2}"))
                {
                    cvvInput.requestFocus();

                    if(cvvInput.getText().toString().length()>0)
                        cvvInput.setSelection(cvvInput.getText().toString().length());
                    else cvvInput.setSelection(0);
                }


                // Needs a non-empty name, with the same CVV, card and expiry length checks as the
                // other watchers.
                if(cvvInput.getText().toString().length()==cvvLength &&
                        cardNumberInput.getText().toString().length()<=maxCardLength  &&
                        cardNumberInput.getText().toString().length()>=minCardLength &&
                        s.toString().length()==5 && !nameInput.getText().toString().isEmpty()) {
                    submitButton.setEnabled(true);
                    Common.get().hideKeyboard(ActivityCreditDebit.this, expiryInput);
                }
                else  submitButton.setEnabled(false);

            }
        });

        cvvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same checks as the expiry watcher, triggered here by CVV edits.
                if(s.toString().length()==cvvLength &&
                        cardNumberInput.getText().toString().length()<=maxCardLength &&
                        cardNumberInput.getText().toString().length()>=minCardLength &&
                        expiryInput.getText().toString().length()==5 &&
                        !nameInput.getText().toString().isEmpty()) {
                    submitButton.setEnabled(true);
                    Common.get().hideKeyboard(ActivityCreditDebit.this, cvvInput);
                }
                else  submitButton.setEnabled(false);
            }
        });


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hides the keyboard and shows the CVV help text as a short toast.
        cvvHelpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.get().hideKeyboard(ActivityCreditDebit.this,v);
                String HELP_CVV="A 3-digit number printed on the back of your credit/debit card";

                CustomToast.show_toast(ActivityCreditDebit.this,HELP_CVV, Toast.LENGTH_SHORT);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a passing form swaps the button for the progress bar before launching;
                // launchPayment swaps them back after 400 ms.
                if(validateForm()) {
                    submitButton.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    Common.get().hideKeyboard(ActivityCreditDebit.this,v);
                    launchPayment();
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so getInstance returns this screen from here on.
        instance=this;
        setContentView(R.layout.activity_credit_debit);
        // amount, offerCode and offerId come from the launching intent; amount is also shown after
        // the R.string.Rs prefix.
        amount= getIntent().getStringExtra("amount");
        offerCode=getIntent().getStringExtra("offerCode");
        offerId=getIntent().getStringExtra("offerId");
        backIcon =findViewById(R.id.img_back);
        cardTypeIcon=findViewById(R.id.img_card);
        cvvHelpIcon=findViewById(R.id.img_cvv);
        nameInput =findViewById(R.id.edt_name);
        cardNumberInput =findViewById(R.id.edt_card_no);
        cvvInput =findViewById(R.id.edt_cvv);
        expiryInput=findViewById(R.id.edt_expiry);
        submitButton=findViewById(R.id.btn_submit);
        progressBar=findViewById(R.id.prg_submit);
        amountText=findViewById(R.id.txt_amount);
        webView=findViewById(R.id.webview);

        // Caps the formatted card text at maxCardLength characters, separators included.
        cardNumberInput.setFilters(new InputFilter[]  { new InputFilter.LengthFilter(maxCardLength) });

        // Must follow the findViewById calls, since the watchers are added to those views.
        attachTextWatchers();

        // % 1000 keeps the last three digits of the year for the comparison with the typed year.
        currentYear= Calendar.getInstance().get(Calendar.YEAR)%1000;
        // Calendar.MONTH is zero-based, expiry months are 1-12
        currentMonth=Calendar.getInstance().get(Calendar.MONTH)+1;
        amountText.setText(getResources().getString(R.string.Rs)+amount);
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so a newer instance created
        // before this one is destroyed stays reachable.
        if(instance==this)
            instance=null;
        super.onDestroy();
    }

}
