/*
 * Themed alert dialog that wraps a caller-supplied content view under a heading, with an optional
 * button, a pair of texts and a sub-heading. A newInstance overload must be called before the
 * dialog is shown, because onCreate reads the stored view and strings when it builds the layout.
 * Each overload selects the newer layout, and only the one taking button text turns on the button.
 * getButton and getView return null until onCreate has run.
 */
package com.calvitor.www.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvitor.www.calvitor.R;

public class NewDialogFragment extends AlertDialog  {

    View contentView, dialogView;
    String heading;

    LinearLayout textsLayout;
    TextView topTextView, bottomTextView,subHeadingView;
    boolean hasNewLayout = false, showSubHeading = false;
    String subHeadingText="";
    String topText, bottomText, buttonText;
    Button button;

    public NewDialogFragment(Context context) {
        super(context, R.style.DialogTheme);
    }

    public Button getButton() {
        if (button != null) {
            return button;
        }
        return null;
    }

    public void newInstance(View v, String title, String buttonText) {
        contentView = v;
        heading = title;
        hasNewLayout = true;
        this.buttonText = buttonText;
    }

    public View getView() {
        return dialogView;
    }

    public void newInstance(View v, String title, String topText, String bottomText) {
        contentView = v;
        heading = title;
        this.topText = topText;
        this.bottomText = bottomText;
        hasNewLayout = true;
    }

    public void newInstance(View v, String title) {
        contentView = v;
        heading = title;
        hasNewLayout = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature has to be turned off before setContentView, because window features
        // cannot be requested after content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout's own drawing is visible.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Falls back to the older layout when no newInstance overload has been called.
        if (hasNewLayout)
            setContentView(R.layout.layout_dialog_fragment_new);
        else
            setContentView(R.layout.layout_dialog_fragment);

        LinearLayout layout = findViewById(R.id.layout_content);
        TextView txt = findViewById(R.id.txt_heading);

        dialogView = findViewById(R.id.view_dialog);
        if (buttonText != null) {
            button = findViewById(R.id.btn_common);
            button.setText(buttonText);
            button.setVisibility(View.VISIBLE);

        }

        // Both texts are needed, and the four-argument overload is the only one that sets them.
        if (topText != null && bottomText != null) {
            textsLayout = findViewById(R.id.layout_texts);
            topTextView = findViewById(R.id.txt_top);
            bottomTextView = findViewById(R.id.txt_bottom);
            textsLayout.setVisibility(View.VISIBLE);
            topTextView.setText(topText);
            bottomTextView.setText(bottomText);
        }
        if(showSubHeading){
            subHeadingView = findViewById(R.id.txt_sub_heading);
            subHeadingView.setVisibility(View.VISIBLE);
            subHeadingView.setText(subHeadingText);
        }
        txt.setText(heading);
        // A heading reading Confirmation, in any letter case, gets a fixed text color.
        if (txt.getText().toString().equalsIgnoreCase("Confirmation")) {
            txt.setTextColor(Color.parseColor("#600088"));
        }


        // The content view is attached here, so it must not already have a parent.
        layout.addView(contentView);
        // An empty click listener makes the content area consume taps instead of passing them to
        // views beneath it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
