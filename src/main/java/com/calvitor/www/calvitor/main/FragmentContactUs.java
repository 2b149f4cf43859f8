/*
 * Shows a contact screen with a map marker and an expandable two-group list: group 0 has no
 * children and group 1 holds two phone numbers from string resources. onCreate fills the titles
 * and child lists, and onCreateView hands them to an ExpandableRecyclerAdapter. The adapter's
 * group callback, which does not check the position, opens email or ticket history, while a child
 * tap under group 1 places a call. When call permission is missing, it is requested with a code
 * that encodes the tapped item, and onRequestPermissionsResult decodes that code to dial the same
 * number. onResume restyles the host activity's status bar and action bar.
 */
package com.calvitor.www.calvitor.main;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.Adapter.ExpandableRecyclerAdapter;
import com.calvitor.www.calvitor.ticket.ui.activity.TicketHistoryActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentContactUs extends Fragment {
    /**
     * Group titles; an index into this list is the parentPosition the adapter reports.
     */
    ArrayList<String> parentTitles = new ArrayList<>();
    ArrayList<String> childPhones = new ArrayList<>();
    ImageView backButton;

    /**
     * Maps each group index to its children; group 0 gets an empty list, so only group 1 produces
     * child taps.
     */
    HashMap<Integer, ArrayList<String>> childItems = new HashMap<>();
    RecyclerView contactList;
    ExpandableRecyclerAdapter adapter;
    LinearLayout transitionLayout;
    View mapView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, onCreate is not rerun on rotation, so the lists below are
        // filled once and never duplicated.
        setRetainInstance(true);
        parentTitles.add("E Mail Customer Service");
        parentTitles.add("Call Customer Service (10 am - 7 pm)");
        // Order matters: the child position indexes this list directly, so child 0 dials
        // contact_us_mobile_2 and child 1 dials contact_us_mobile_1.
        childPhones.add(getResources().getString(R.string.contact_us_mobile_2));
        childPhones.add(getResources().getString(R.string.contact_us_mobile_1));
        childItems.put(0, new ArrayList<String>());
        childItems.put(1, childPhones);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        mapView = view.findViewById(R.id.map);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // The map fragment is nested in this fragment's layout, so it is looked up through the
        // child fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Drops a single titled marker, centres the camera on it and animates to zoom
                // level 17.
                LatLng loc = new LatLng(19.0572693, 73.0031966);
                googleMap.addMarker(new MarkerOptions().position(loc).title("Company Office"));
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(loc));
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(17));
            }
        });
        transitionLayout = view.findViewById(R.id.layout_transition);
        contactList = view.findViewById(R.id.list_contact_us);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        contactList.setLayoutManager(layoutManager);
        adapter = new ExpandableRecyclerAdapter(contactList, parentTitles, childItems);
        adapter.setChildView(R.layout.layout_contact_expandable_child, R.id.txt_child, R.id.img_child);
        adapter.setParentView(R.layout.layout_contact_expandable_group, R.id.txt_group, R.id.img_group);
        adapter.setParentBackground(R.drawable.background_recycler_item);
        adapter.setOnClickListeners(new ExpandableRecyclerAdapter.OnClickListeners() {
            @Override
            public void onChildClick(int parentPosition, int childPosition, View childView) {

                // call customer service functionality
                if(parentPosition == 1){
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("User_Id", Common.get().getSharedPrefData("userId"));
                    // The "Call_CS" event, with user id and server time formatted as a date
                    // string, is pushed before the permission check, so it fires even if no call
                    // follows.
                    param.put("Time", Common.get().getConvertMillisToDateTime(Common.get().getServerDateTime()));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Call_CS", param);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), childView, "");
                    if (ContextCompat.checkSelfPermission(getContext(),
                            android.Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        // The number is read from childItems at the tapped positions; for example,
                        // parent 1, child 0 dials contact_us_mobile_2.
                        callIntent.setData(Uri.parse("tel:" + childItems.get(parentPosition).get(childPosition)));
                        startActivity(callIntent, options.toBundle());
                    } else {
                        // Encodes the tapped item in the request code as parent*1000+child; for
                        // example, parent 1, child 1 gives 1001, which stays unique while a group
                        // has fewer than 1000 children.
                        requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, parentPosition * 1000 + childPosition);
                    }
                }
            }

            @Override
            public void onGroupClick(int parentPosition, View groupView) {
                // mail customer service
                if (!ConnectivityReceiver.isConnected()) {
                    CustomToast.show_toast(getContext(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);

                } else {
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("User_Id", Common.get().getSharedPrefData("userId"));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Email_CS", param);
                    // Users whose "skipped" preference equals "1" get an email chooser addressed
                    // to the helpdesk, and all others go to ticket history.
                    if (Common.get().getSharedPrefData("skipped").equals("1")) {
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                                Uri.fromParts("mailto", "helpdesk@contact.example", null));
                        startActivity(Intent.createChooser(emailIntent, "Send email..."));
                    } else {
                        Intent intent = new Intent(getActivity(), TicketHistoryActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        contactList.setAdapter(adapter);
        LayoutTransition layoutTransition = new LayoutTransition();
        // CHANGING animates size changes among the container's children over 500 ms, and
        // disappearing views wait 800 ms before animating out.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        layoutTransition.setDuration(500);
        layoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 800);
        transitionLayout.setLayoutTransition(layoutTransition);
        return view;
    }

    /**
     * Called only after permission is granted; unlike the click path, it starts the call without
     * scene transition options.
     */
    void dialNumber(int parentPosition, int childPosition) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + childItems.get(parentPosition).get(childPosition)));
        startActivity(callIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Decodes the request code back into positions; for example, 1001 gives parent 1,
            // child 1.
            dialNumber(requestCode / 1000, requestCode % 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so returning from another screen restores this fragment's
        // colours and title.
        updateToolbar();
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        ((ActivityNavigationManage) getActivity()).getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.new_bg_big));
        ((ActivityNavigationManage) getActivity()).getSupportActionBar().setTitle("Contact Us");
    }

}
