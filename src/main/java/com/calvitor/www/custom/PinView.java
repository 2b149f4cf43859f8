/*
 * A horizontal row of single-character input fields that together hold a PIN or code, rebuilt from
 * scratch whenever the field count changes. Each field gets its own text watcher and key listener
 * bound to its position. Typing keeps only the newly entered character and moves focus forward,
 * backspace on an empty field steps back, and filling the last field hides the keyboard. A long
 * press opens a menu whose item pastes the clipboard text across the fields, starting from the
 * first. The pinFields list, ordered by position, is what every listener, setText and getText
 * index into, so it must stay in step with the child views.
 */
package com.calvitor.www.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.login.ActivityLogin;

import java.util.ArrayList;

public class PinView extends LinearLayout
{
    /**
     * Defaults used when no attribute overrides them: six fields, mode 0, no forced capitals.
     */
    private short pinCount = 6;
    private short inputMode = 0;
    private boolean allCaps = false;
    private final ArrayList<PinEditText> pinFields = new ArrayList<>();
    private final Context context;

    public PinView(Context context) {
        super(context);

        setOrientation(HORIZONTAL);
        this.context = context;
        rebuildPins();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinView, 0, 0);

        // Attributes are read by raw index into the PinView styleable array, keeping the defaults
        // above when an attribute is unset.
        pinCount = (short) typedArray.getInteger(13, pinCount);
        inputMode = (short) typedArray.getInteger(5, inputMode);
        allCaps = typedArray.getBoolean(14, allCaps);

        typedArray.recycle();

        rebuildPins();
    }

    public int getPinCount() {
        return pinCount;
    }

    public void setPinCount(int pinCount) {
        /* Update pin count and rebuild the fields */
        this.pinCount = (short) pinCount;
        rebuildPins();
    }

    void rebuildPins() {
        // Clearing both the list and the children before refilling keeps list index i pointing at
        // the i-th child view.
        pinFields.clear();
        removeAllViews();

        for (int i = 0; i < getPinCount(); i++) {
            PinEditText pinEditText = new PinEditText(context);

            // Mode 1 gives a numeric keyboard, mode 0 with allCaps gives capital letters limited
            // to one per field, and any other combination falls back to plain text.
            if (inputMode == 1) /* check InputType for specific mode */ {
                pinEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (inputMode == 0 && allCaps) {
                /* set all caps and auto capitalize (make caps on edittext) */
                pinEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                pinEditText.setAllCaps(true);

                /* filter to allow only 1 letter per pinEditText */
                InputFilter[] FilterArray = new InputFilter[2];
                FilterArray[0] = new InputFilter.AllCaps();
                FilterArray[1] = new InputFilter.LengthFilter(1); /* length will be 1 */
                pinEditText.setFilters(FilterArray);
            } else {
                pinEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            // Only the last field shows a Done action on the keyboard.
            if (i == getPinCount() - 1) {
                pinEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }

            // Each listener captures its field's index i, so the fields must be rebuilt whenever
            // the count changes.
            pinEditText.addTextChangedListener(new PinTextWatcher(i));
            pinEditText.setOnKeyListener(new PinOnKeyListener(i));
            pinEditText.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    PopupMenu popup = new PopupMenu(context, v);

                    // The handler ignores which item was chosen; every item pastes.
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // With no clip or a first item without text, this stays empty,
                            // fittingLength returns 0 and no field changes.
                            String pastedText = "";
                            if (clipboard.getPrimaryClip() != null) {
                                CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
                                if (clipText != null) {
                                    pastedText = clipText.toString();
                                }
                            }

                            int length = fittingLength(pastedText);
                            // Pasting always starts at field 0, not at the long-pressed field; for
                            // example, "1234" pasted into six fields fills fields 0 to 3 and
                            // leaves 4 and 5 as they were.
                            for (int i = 0; i < length; i++) {
                                pinFields.get(i).setText(Character.toString(pastedText.charAt(i)));
                            }

                            return true;
                        }
                    });

                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_pinview, popup.getMenu());
                    popup.show();
                    return true;
                }
            });

            pinFields.add(pinEditText);
            addView(pinEditText);
        }
    }

    /**
     * Returns the smaller of the input length and the field count, so callers never index past
     * pinFields. For example, 8 characters with 6 fields gives 6, and 2 characters gives 2.
     */
    short fittingLength(String input) {
        short inputSize = (short) input.length();
        short myPinCount = (short) getPinCount();
        short fittingLength;

        if (input.length() > getPinCount()) {
            fittingLength = myPinCount;
        } else {
            fittingLength = inputSize;
        }
        return fittingLength;
    }

    /**
     * Fills fields from the start, one character each; fields beyond the text's length keep their
     * old content, and a null text throws in fittingLength.
     */
    public void setText(String text) {
        int length = fittingLength(text);
        for (int i = 0; i < length; i++) {
            pinFields.get(i).setText(Character.toString(text.charAt(i)));
        }
    }

    /**
     * Concatenates every field in order, and empty fields add nothing, so the result can be
     * shorter than the count: "12" followed by four empty fields gives "12".
     */
    public String getText() {
        String pin = "";
        for (int i = 0; i < getPinCount(); i++) {
            pin += pinFields.get(i).getText();
        }

        return pin;
    }

    @Override
    public void setOnCreateContextMenuListener(OnCreateContextMenuListener l) {
        super.setOnCreateContextMenuListener(l);
    }

    class PinTextWatcher implements TextWatcher {

        private boolean isFirst = false, isLast = false;
        /**
         * Holds the text inserted by the latest onTextChanged call, which afterTextChanged then
         * writes back as the field's whole content.
         */
        private String currentText = "";
        private final String placeholder = "";
        private final int index;

        public PinTextWatcher(int index) {
            this.index = index;

            // Index 0 is marked first and the final index is marked last, so a sole field is
            // both.
            if (index == 0)
                this.isFirst = true;
            if (index == getPinCount() - 1)
                this.isLast = true;
        }

        /**
         * When a login screen instance exists, hides the keyboard for whichever of the referral
         * sheet and the activity has focus. Otherwise it uses this view's own window token and
         * swallows any exception.
         */
        private void hideKeyboard() {
            if (ActivityLogin.getInstance() != null) {
                Dialog referralSheet = ActivityLogin.referralSheet;
                if (referralSheet != null && referralSheet.getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(ActivityLogin.referralSheet.getCurrentFocus().getWindowToken(), 0);
                }
                if (ActivityLogin.getInstance().getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(ActivityLogin.getInstance().getCurrentFocus().getWindowToken(), 0);
                }
            } else {
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null)
                        inputMethodManager.hideSoftInputFromWindow(PinView.this.getWindowToken(), 0);
                }catch (Exception w){
                }
            }
        }

        /**
         * Besides checking, this makes every empty field focusable again, so an empty field that
         * moveFocus made unfocusable can be reached again.
         */
        private boolean allFieldsFilled() {
            boolean filled = true;

            for (PinEditText pinEditText : pinFields) {
                String text = pinEditText.getText().toString().trim();

                if (text.length() == 0) {
                    pinEditText.setFocusable(true);
                    filled = false;
                }
            }

            return filled;
        }

        private void moveFocus() {
            /* if it's not the last field, move focus to next field */
            if (!isLast) {
                // The finished field stops being focusable, so focus cannot land back on it; index
                // + 1 exists because this field is not the last.
                pinFields.get(index).setFocusable(false);
                pinFields.get(index + 1)
                        .requestFocus();
            }

            /* if all fields filled and it's the last field, hide the keyboard */
            if (allFieldsFilled() && isLast) {
                hideKeyboard();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = currentText;

            /* Replace the field's content with only the newly entered text */

            pinFields.get(index).removeTextChangedListener(this);
            // The watcher is detached around setText so that this write does not fire
            // afterTextChanged again and recurse. For example, a field holding "3" receives "7" at
            // position 1; onTextChanged stored "7", so the field becomes just "7" and focus moves
            // on.
            pinFields.get(index).setText(text);
            pinFields.get(index).setSelection(text.length());
            pinFields.get(index).addTextChangedListener(this);

            // A deletion stores empty text, so the field clears and focus stays put.
            if (text.length() == 1) {
                moveFocus();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // start + count marks the end of the inserted span, and trimming means a typed space
            // is stored as empty text.
            int index = start + count;
            String text = s.subSequence(start, index).toString().trim();

            currentText = text;
        }
    }

    class PinOnKeyListener implements OnKeyListener {

        private final int index;

        public PinOnKeyListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // On a delete key press in an empty field other than the first, the previous field is
            // made focusable, focused and cleared, so one backspace both steps back and erases.
            // Returning false lets the field still handle the key itself.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    String text = pinFields.get(index).getText().toString();

                    if (text.isEmpty() && index != 0) {
                        pinFields.get(index - 1).setFocusable(true);
                        pinFields.get(index - 1).setFocusableInTouchMode(true);
                        pinFields.get(index - 1).requestFocus();
                        pinFields.get(index - 1).setText("");
                    }
                }
            }

            return false;
        }
    }
}
