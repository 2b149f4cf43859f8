/*
 * Builds a dropdown popup listing state names when the profile editor opens, and reacts when one
 * is picked. onCreate binds the layout and then calls showStatePopup. That method wires an
 * AdapterState list to this activity as its click listener. onStateClicked closes the popup held
 * in the popupWindow field and toasts the picked index.
 */
package com.calvitor.www.calvitor;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvitor.www.calvitor.databinding.ActivityEditProfileBinding;
import com.calvitor.www.calvitor.databinding.PopupDropdownLayoutBinding;
import com.calvitor.www.calvitor.main.AdapterState;

import java.util.ArrayList;
import java.util.Arrays;

public class ActivityEditProfile extends AppCompatActivity implements AdapterState.OnitemClickLister {
    ActivityEditProfileBinding binding;
    PopupWindow popupWindow;

    String[] states = {"Maharashtra", "Kerala", "Indore", "TamilNadu", "Andhra Pradesh"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        showStatePopup();
    }

    private void showStatePopup() {
        PopupDropdownLayoutBinding popupDropdownLayoutBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE), R.layout.popup_dropdown_layout, null, false);
        // The adapter is filled with the defined states.
        AdapterState adapterState = new AdapterState(ActivityEditProfile.this, new ArrayList<>(Arrays.asList(states)), ActivityEditProfile.this);
        popupDropdownLayoutBinding.popupList.setAdapter(adapterState);
        // The width is a fixed 1000 pixels, and the height wraps the list.
        popupWindow = new PopupWindow(popupDropdownLayoutBinding.getRoot(), 1000, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A background drawable, together with outside-touchable and focusable, lets a touch
        // outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(5.0f);
        }
    }

    @Override
    public void onStateClicked(int position) {
        popupWindow.dismiss();
        // Concatenating with "" turns the int into text; passing the int alone would pick the
        // resource-id overload of makeText.
        Toast.makeText(getApplicationContext(), "" + position, Toast.LENGTH_SHORT).show();
    }
}
