/*
 * Shows a titled list of menu labels chosen by a type code in the fragment arguments, and opens
 * another screen when a row is tapped. onCreateView inflates the layout and reads "name" and
 * "type" from the arguments. It then fills the list through loadMenu and sets the host action bar
 * title. loadMenu rebuilds menuItems and attaches a new AdapterNavigation. Each row dispatches on
 * its label text: some labels start ActivityNavigationManage with an "action" extra, and others
 * start ActivitywebView with a page URL and a title.
 */
package com.calvitor.www.calvitor.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentSubMenu extends Fragment {


    /**
     * Found in onCreateView before loadMenu runs, because loadMenu sets the adapter on it.
     */
    ListView menuList;
    /**
     * Backing list handed to the adapter; loadMenu clears and refills this same instance instead
     * of replacing it.
     */
    List<String> menuItems = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_sub_menu, container,
                false);

        menuList = view.findViewById(R.id._listView);

        // With no arguments, the list is left without an adapter and the action bar title is not
        // changed.
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Both keys are read with getString, so a missing key gives null. A null type makes
            // loadMenu throw at t.equals. The title line below casts the host to
            // ActivityNavigationManage, so the host must be one whenever arguments are present.
            String title = bundle.getString("name");
            String type = bundle.getString("type");
            loadMenu(type);
            ((ActivityNavigationManage)getActivity()).getSupportActionBar().setTitle(title);
        }

        return view;
    }

    /**
     * Maps the type code to labels: "0" gives one row, "1" gives four and "2" gives five. Any
     * other code leaves the list empty and still attaches an adapter. Each block is a separate if,
     * so only the block whose code matches adds labels.
     */
    void loadMenu(String t){
        menuItems.clear();
        if(t.equals("0")) {
            menuItems.add("Refer & Earn");
        }
        if(t.equals("1")) {
            menuItems.add("How to Play");
            menuItems.add("FAQ");
            menuItems.add("Contact Us");
            menuItems.add("Refer & Earn");
        }
        if(t.equals("2")) {
            menuItems.add("About Us");
            menuItems.add("Disclaimer");
            menuItems.add("Terms & Conditions");
            menuItems.add("Privacy Policy");
            menuItems.add("Legality");
        }

        // A new adapter is built on every call, over the same menuItems list.
        AdapterNavigation adapter = new AdapterNavigation(getActivity(),menuItems);
        menuList.setAdapter(adapter);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }



    /**
     * Row adapter in which getItem(position) returns the label text, and that text drives both the
     * row caption and the click target.
     */
    public class AdapterNavigation extends ArrayAdapter<String> {

        public AdapterNavigation(Activity context, List<String> items) {
            super(context, R.layout.layout_spinner, items);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent){
            View item;
            // Each call inflates a fresh row from adapter_menu_navigation instead of the
            // layout_spinner given to the super constructor, and convertView is not reused.
            item = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_menu_navigation, parent, false);
            TextView name = item.findViewById(R.id.text);
            final ImageView img = item.findViewById(R.id.img);
            name.setText(getItem(position));

            // Only the row at index 6 has its icon removed.
            if(position==6){
                img.setVisibility(View.GONE);
            }

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The same transition options are passed to whichever intent is started below.
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(getActivity(),v,"");

                    // Two intents are prepared up front and the switch starts at most one: intent
                    // carries an "action" extra, and intent1 carries a "url" and "name".
                    Intent intent = new Intent(getActivity(), ActivityNavigationManage.class);


                    Intent intent1 = new Intent(getActivity(), ActivitywebView.class);

                    // Matching is by exact label text. A label with no case here falls back to
                    // the wallet or KYC screen for rows 0 and 1.
                    switch (getItem(position)){
                        case "Refer & Earn":
                            intent.putExtra("action","referandearn");
                            getActivity().startActivity(intent,options.toBundle());
                            break;
                        case "How to Play":
                            // Each page URL is the url_flags string resource followed by a fixed
                            // path, such as "mob/how_to_play". The "name" extra repeats the row
                            // label.
                            intent1.putExtra("url",getResources().getString(R.string.url_flags)+ "mob/how_to_play");
                            intent1.putExtra("name","How to Play");
                            getActivity().startActivity(intent1,options.toBundle());
                            break;
                        case "Contact Us":
                            intent.putExtra("action","contactus");
                            // Only the Contact Us branch adds isFinish=true alongside its action.
                            intent.putExtra("isFinish",true);
                            getActivity().startActivity(intent,options.toBundle());
                            break;
                        case "FAQ":
                            intent1.putExtra("url",getResources().getString(R.string.url_flags)+ "mob/faq");
                            intent1.putExtra("name","FAQ");
                            startActivity(intent1,options.toBundle());
                            break;
                        case "Disclaimer":
                            intent1.putExtra("url",getResources().getString(R.string.url_flags)+ "mob/disclaimer");
                            intent1.putExtra("name","Disclaimer");
                            startActivity(intent1,options.toBundle());
                            break;
                        case "Privacy Policy":
                            intent1.putExtra("url",getResources().getString(R.string.url_flags)+ "mob/privacy");
                            intent1.putExtra("name","Privacy Policy");
                            startActivity(intent1,options.toBundle());
                            break;
                        case "Terms & Conditions":
                            intent1.putExtra("url",getResources().getString(R.string.url_flags)+ "mob/terms");
                            intent1.putExtra("name","Terms & Conditions");
                            startActivity(intent1,options.toBundle());
                            break;
                        case "About Us":
                            intent1.putExtra("url",getResources().getString(R.string.url_flags)+ "mob/aboutus");
                            intent1.putExtra("name","About Us");
                            startActivity(intent1,options.toBundle());
                            break;
                        case "Legality":
                            intent1.putExtra("url",getResources().getString(R.string.url_flags)+ "mob/legality");
                            intent1.putExtra("name","Legality");
                            startActivity(intent1,options.toBundle());
                            break;
                        default:
                            if(position==0){
                                intent.putExtra("action","wallet");
                                getActivity().startActivity(intent, options.toBundle());
                            }
                            if(position==1){
                                intent.putExtra("action","KYC");
                                getActivity().startActivity(intent, options.toBundle());
                            }
                            break;
                    }
                }
            });


            return item;
        }
    }
}
