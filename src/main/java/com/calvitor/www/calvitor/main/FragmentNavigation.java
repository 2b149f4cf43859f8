/*
 * Builds a sectioned side-navigation list and wires each entry to a screen, a web page or a login
 * prompt. onCreateView fills the shared `menus` list with five MNavigaationMenu sections of named,
 * iconed NavigationItems. AdapterNavigation reads that same list to inflate one row per section
 * and one child view per item. Each child's click behaviour is picked by a switch on its display
 * name. A wallet broadcast receiver is registered in onCreate and unregistered in onDestroy; on a
 * successful response it rewrites the first section's amount caption and refreshes the adapter.
 */
package com.calvitor.www.calvitor.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.calvitor.www.common.Calls.CallIndividualUserData;
import com.calvitor.www.common.Calls.CallRateUs;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricTutorial;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.Model.MNavigaationMenu;
import com.calvitor.www.retrofit.Model.NavigationItems;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class FragmentNavigation extends Fragment {
    ListView listView;
    AdapterNavigation adapter;
    MyWalletRequestReceiver walletReceiver;
    /**
     * Shared by reference with AdapterNavigation, so any change here shows after
     * notifyDataSetChanged. The order of entries is the on-screen section order, and index 0 must
     * stay the amount section because MyWalletRequestReceiver rewrites menus.get(0).
     */
    List<MNavigaationMenu> menus = new ArrayList<>();
    /**
     * Scratch reference reused while onCreateView builds each section in turn; its final value is
     * simply the last section added.
     */
    MNavigaationMenu currentMenu = new MNavigaationMenu();
    /**
     * Set by AdapterNavigation.getView to the side-caption TextView of the most recently bound
     * "amount" row.
     */
    TextView amountView;
    /**
     * Loop counter for the child items in AdapterNavigation.getView, kept as a field so the switch
     * can index the current item with it during the same iteration.
     */
    int itemIndex;
    /**
     * Collects the child item views inflated by getView; it is cleared at the start of every
     * getView call, so it only holds the last bound section's items.
     */
    ArrayList<View> menuItemViews = new ArrayList<>();

    /**
     * Inflates dialog_to_login into a NewDialogFragment titled "please login". Called from the
     * Social, Profile, Wallet, Refer & Earn and Feedback listeners when the "skipped" preference
     * equals "1", and from Refer & Earn when the server reports a login block.
     */
    void showLoginDialog() {
        LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contests = vi.inflate(R.layout.dialog_to_login, null, false);

        Button okay = contests.findViewById(R.id.btn_okay);
        Button cancel = contests.findViewById(R.id.btn_cancel);
        NewDialogFragment dialog = new NewDialogFragment(getActivity());
        dialog.newInstance(contests, "please login");
        dialog.show();
        // The listeners are attached after show(); that works because the buttons can only be
        // clicked once the dialog is already on screen.
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                startActivity(intent);
                // finishAffinity finishes the hosting activity and those below it in the same
                // task, so pressing back from the login screen cannot return to this navigation
                // screen.
                getActivity().finishAffinity();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the system never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // Registration happens in onCreate so it pairs with the unregister in onDestroy. If
        // registering throws, the exception is dropped and the fragment runs without live balance
        // updates.
        try {
            // This action string must match the one used by whoever broadcasts the wallet
            // response, or onReceive never fires.
            IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
            walletReceiver = new MyWalletRequestReceiver();
            getActivity().registerReceiver(walletReceiver, filter);
        } catch (Exception e) {
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops toolbar items contributed by the activity or other fragments, so
        // only menu_empty's items are shown.
        menu.clear();
        inflater.inflate(R.menu.menu_empty, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_fragment_navigation, container, false);


        // The adapter is bound before the sections are added. Because it holds the same `menus`
        // list, the ListView sees the sections when it first lays out, after this method returns.
        listView = root.findViewById(R.id._listView);
        adapter = new AdapterNavigation(getActivity(), menus);
        listView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(listView, true);
        currentMenu = new MNavigaationMenu();
        ArrayList<NavigationItems> data = new ArrayList<>();
        NavigationItems item = new NavigationItems();

        // onCreateView can run again on the same fragment instance when its view is recreated
        // while `menus` survives. Without this clear every section would be added twice.
        menus.clear();


        // The balance is taken from the "totalAmount" preference here and again in
        // MyWalletRequestReceiver, so both places format it the same way.
        String amt = Common.get().getSharedPrefData("totalAmount");

        // The first section has an empty heading and the type "amount". getView uses that type to
        // style the balance caption, and the receiver relies on this section sitting at index 0.
        currentMenu = new MNavigaationMenu();
        currentMenu.setCaption("");
        currentMenu.setSideCaption(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(amt));
        currentMenu.setType("amount");
        data = new ArrayList<>();
        item = new NavigationItems();
        item.setName("Profile");
        item.setIcon(R.drawable.ic_profile);
        data.add(item);

        item = new NavigationItems();
        item.setName("Wallet");
        item.setIcon(R.drawable.wallet);
        data.add(item);

        currentMenu.setData(data);
        menus.add(currentMenu);

        currentMenu = new MNavigaationMenu();
        currentMenu.setCaption("FANTASYHUB ORIGINALS");
        data = new ArrayList<>();
        item = new NavigationItems();
        item.setName("Offers");
        item.setIcon(R.drawable.ic_offer);
        data.add(item);
        item = new NavigationItems();
        item.setName("Social");
        item.setIcon(R.drawable.ic_social_new);
        data.add(item);
        item = new NavigationItems();
        item.setName("Refer & Earn");
        item.setIcon(R.drawable.referral);
        data.add(item);
        item = new NavigationItems();
        item.setName("News Feed");
        item.setIcon(R.drawable.ic_news_feed);
        data.add(item);
        item = new NavigationItems();
        item.setName("Blog");
        item.setIcon(R.mipmap.ic_launcher_round);
        data.add(item);
        currentMenu.setData(data);
        menus.add(currentMenu);


        // Index 0 of sportNames is skipped, as are empty names and "Games". The icon comes from
        // gameIconsV2 at the same index, so the two arrays must stay parallel and gameIconsV2 must
        // be at least as long. For example, names {x, "Cricket", "", "Games"} yield a single item,
        // Cricket, with gameIconsV2[1].
        currentMenu = new MNavigaationMenu();
        currentMenu.setCaption("FANTASY POINTS");
        data = new ArrayList<>();
        for (int i = 1; i < AppConstants.sportNames.length; i++) {
            if (!AppConstants.sportNames[i].isEmpty() && !AppConstants.sportNames[i].equals("Games")) {
                item = new NavigationItems();
                item.setName(AppConstants.sportNames[i]);
                item.setIcon(AppConstants.gameIconsV2[i]);
                data.add(item);
            }
        }

        currentMenu.setData(data);
        menus.add(currentMenu);


        currentMenu = new MNavigaationMenu();
        currentMenu.setCaption("HELP");
        data = new ArrayList<>();
        item = new NavigationItems();
        item.setName("How to play");
        item.setIcon(R.drawable.ic_how_to_play);
        data.add(item);
        item = new NavigationItems();
        item.setName("Faq");
        item.setIcon(R.drawable.faq);
        data.add(item);
        item = new NavigationItems();
        item.setName("Contact Us");
        item.setIcon(R.drawable.ic_contact_us);
        data.add(item);
        item = new NavigationItems();
        item.setName("Feedback");
        item.setIcon(R.drawable.ic_rate);
        data.add(item);
        item = new NavigationItems();
        item.setName("What's New");
        item.setIcon(R.drawable.highlights);
        data.add(item);
        currentMenu.setData(data);
        menus.add(currentMenu);

        // The "version" type makes getView draw this section's side caption small and black.
        currentMenu = new MNavigaationMenu();
        currentMenu.setCaption("MISC");
        currentMenu.setSideCaption("v6.4.0");
        currentMenu.setType("version");

        data = new ArrayList<>();
        item = new NavigationItems();
        item.setName("Info");
        item.setIcon(R.mipmap.ic_launcher_round);
        data.add(item);
        item = new NavigationItems();
        item.setName("Settings");
        item.setIcon(R.drawable.ic_settings);
        data.add(item);


        currentMenu.setData(data);
        menus.add(currentMenu);

        return root;
    }

    /**
     * Nulling the field after unregistering keeps a second onDestroy from unregistering twice; any
     * exception from unregisterReceiver is dropped.
     */
    @Override
    public void onDestroy() {
        try {
            if (walletReceiver != null) {
                getActivity().unregisterReceiver(walletReceiver);
                walletReceiver = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * setStatusBarColor exists only from Lollipop on, hence the SDK check.
     */
    @Override
    public void updateToolbar() {
        super.updateToolbar();

        // Change color of status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Nothing is written to outState; the menu is rebuilt from preferences in onCreateView
     * instead.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Handles the wallet-response broadcast. The "success" extra defaults to false when absent, so
     * only an explicit true reloads "totalAmount", rewrites the side caption of menus.get(0) and
     * calls notifyDataSetChanged so getView rebuilds that row. Any exception, such as the
     * resources lookup failing, is swallowed.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Boolean success = intent.getBooleanExtra("success", false);
                if (success) {
                    String amt = Common.get().getSharedPrefData("totalAmount");
                    menus.get(0).setSideCaption(getResources().getString(R.string.Rs) + "" + Common.get().formatAmountWithDecimal(amt));
                    adapter.notifyDataSetChanged();

                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Shows one row per MNavigaationMenu section, each holding a heading, an optional side caption
     * and that section's item views. isEnabled returns false for every row, so the ListView treats
     * no row as clickable; all clicks are handled by listeners on the child item views.
     */
    public class AdapterNavigation extends BaseAdapter {

        /**
         * The initial empty list is replaced in the constructor by the fragment's own `menus`, so
         * the adapter and fragment share a single list.
         */
        List<MNavigaationMenu> menus = new ArrayList<>();
        /**
         * Both fields are reassigned for every child item. The Profile case loads its picture into
         * itemIcon, so itemIcon must already point at the current child's icon before the switch
         * runs.
         */
        TextView itemText;
        ImageView itemIcon;

        public AdapterNavigation(Activity activity, List<MNavigaationMenu> menus) {
            this.menus = menus;
        }


        @Override
        public int getCount() {
            return menus.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public boolean isEnabled(int i) {
            return false;
        }

        /**
         * A new row is inflated on every call and convertView is not reused. Each bind therefore
         * rebuilds the heading, caption, child views and listeners from current data, which is how
         * a refreshed balance reaches the screen.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            convertView = inflater.inflate(R.layout.adapter_menu_navigation, viewGroup, false);
            TextView textView = convertView.findViewById(R.id.txt_sideCaption);
            LinearLayout line = convertView.findViewById(R.id.line);
            TextView heading = convertView.findViewById(R.id.txt_heading);
            LinearLayout container = convertView.findViewById(R.id._lnr_container);
            LinearLayout container2 = convertView.findViewById(R.id._lnr_container2);

            View horizontal_line = convertView.findViewById(R.id.horizontal_line);
            MNavigaationMenu currentMenu = menus.get(i);
            // The side caption is shown only when it is non-null. Its type then sets the styling:
            // "amount" uses the timer colour at size 12, "version" uses black at size 9, and any
            // other type keeps the layout defaults.
            if (currentMenu.getSideCaption() != null) {
                textView.setText(currentMenu.getSideCaption());
                textView.setVisibility(View.VISIBLE);
                if (currentMenu.getType() != null) {
                    if (currentMenu.getType().equals("amount")) {
                        textView.setTextColor(getResources().getColor(R.color.colorTextTimer));
                        textView.setTextSize(12);
                        amountView = textView;
                    }
                    if (currentMenu.getType().equals("version")) {
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setTextSize(9);
                    }
                }

            } else
                textView.setVisibility(View.GONE);
            heading.setText(currentMenu.getCaption());
            heading.setText(currentMenu.getCaption());
            // Only the first section hides its separators. Every other row keeps the layout's
            // default visibility because rows are inflated fresh each time.
            if (i == 0) {
                horizontal_line.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            menuItemViews.clear();
            //Adding menu item to container
            for (itemIndex = 0; itemIndex < currentMenu.getData().size(); itemIndex++) {
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                Log.d("countMore", "" + itemIndex);
                View item_convertView = layoutInflater.inflate(R.layout.layout_more_menu_items, viewGroup, false);
                itemText = item_convertView.findViewById(R.id.text);
                itemIcon = item_convertView.findViewById(R.id.icon);

                NavigationItems childItem = currentMenu.getData().get(itemIndex);
                itemText.setText(childItem.getName());
                // An icon of 0 means none was set, so the layout's default image is left in place.
                if (childItem.getIcon() != 0) {
                    itemIcon.setImageDrawable(AppCompatDrawableManager.get().getDrawable(getContext(), childItem.getIcon()));
                }
                // Each child item gets its own pair of intents, captured by its listeners. Extras
                // are put at click time, so repeated clicks overwrite the same keys on the same
                // Intent object.
                final Intent intent = new Intent(getActivity(), ActivityNavigationManage.class);
                final Intent webIntent = new Intent(getActivity(), ActivitywebView.class);


                menuItemViews.add(item_convertView);

                // Default listener for every item, later replaced for names matched in the switch;
                // in the sections built here, that leaves the sport entries. It reads the clicked
                // view's text, maps "Live Fantasy" (any case) to "live-fantasy" and lowercases
                // everything else for the page path. For example, "Cricket" becomes
                // ".../fantasy-points/cricket?platform=2".
                item_convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String game = ((TextView) v.findViewById(R.id.text)).getText().toString();
                        L.d(FragmentNavigation.class, "game: "+game);
                        webIntent.putExtra("name","Fantasy Points");
                        String gamePath = game.equalsIgnoreCase("Live Fantasy") ? "live-fantasy" : game;
                        webIntent.putExtra("url", "https://fantasyhub.example/fantasy-points/" + gamePath.toLowerCase()+"?platform=2");
                        startActivity(webIntent);

                        //Analytics..
                        ApplicationMain.getInstance().pushCleverTapEvent("HTP_" + game);
                    }
                });

                ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), item_convertView, "");

                // A view keeps only its latest click listener, so a matching case replaces the
                // default one. Matching is exact and case-sensitive against the names set in
                // onCreateView.
                switch (menus.get(i).getData().get(itemIndex).getName()) {

                    case "Social":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A "skipped" value of "1" diverts the click to the login dialog
                                // instead of opening the social screen.
                                if (Common.get().getSharedPrefData("skipped").equals("1")) {
                                    showLoginDialog();
                                } else {
                                    intent.putExtra("action", "social");
                                    getActivity().startActivity(intent);
                                }

                            }
                        });
                        break;

                    case "Profile":
                        // The profile picture replaces the static icon. It is loaded from the
                        // stored image URL with a circular crop, bypassing both the network and
                        // memory caches so a changed picture appears on each bind, and shows
                        // profile_one while loading.
                        String imageUrl = Common.get().getImageUrl();
                        Uri imageUri = Uri.parse(imageUrl);
                        Picasso.get().load(imageUri).transform(new CircleTransform()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(getResources().getDrawable(R.drawable.profile_one)).into(itemIcon);
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Common.get().getSharedPrefData("skipped").equals("1")) {
                                    showLoginDialog();
                                } else {
                                    intent.putExtra("action", "profile");
                                    getActivity().startActivity(intent);
                                }
                            }
                        });
                        break;

                    case "Settings":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                intent.putExtra("action", "settings");
                                startActivity(intent);
                                ApplicationMain.getInstance().pushCleverTapEvent("Settings");
                            }
                        });
                        break;

                    case "Contact Us":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                intent.putExtra("action", "contactus");
                                getActivity().startActivity(intent);
                                ApplicationMain.getInstance().pushCleverTapEvent("Contact_Us");
                            }
                        });
                        break;

                    case "Info":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                webIntent.putExtra("url", "https://fantasyhub.example/aboutus?platform=2");
                                webIntent.putExtra("name", "About Us");
                                startActivity(webIntent);
                                ApplicationMain.getInstance().pushCleverTapEvent("Info");
                            }
                        });
                        break;

                    case "Wallet":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Common.get().getSharedPrefData("skipped").equals("1")) {
                                    showLoginDialog();
                                } else {
                                    intent.putExtra("action", "wallet");
                                    getActivity().startActivity(intent);
                                }
                            }
                        });
                        break;

                    case "Faq":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                webIntent.putExtra("url", "https://fantasyhub.example/faq?platform=2");
                                webIntent.putExtra("name", "FAQ");
                                startActivity(webIntent);
                                ApplicationMain.getInstance().pushCleverTapEvent("FAQ");
                            }
                        });
                        break;

                    case "Refer & Earn":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Common.get().getSharedPrefData("skipped").equals("1")) {
                                    showLoginDialog();
                                } else {
                                    // A fresh user-data call is made on each click of a
                                    // non-skipped user. A null response does nothing. Only the
                                    // first user_data entry is checked: if it is login-blocked,
                                    // the flag is saved and the login dialog shown; otherwise the
                                    // refer-and-earn screen opens. onError shows a long toast
                                    // instead.
                                    CallIndividualUserData callIndividualUserData = new CallIndividualUserData((AppCompatActivity) getActivity(), "");

                                    callIndividualUserData.setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {

                                        @Override
                                        public void onTaskCompleted(UserDataResponse userDataResponse) throws JSONException
                                        {
                                            if (userDataResponse != null) {
                                                if (userDataResponse.getUser_data().get(0).isIs_login_block()) {
                                                    Common.get().saveSharedPrefBooleanData("is_login_block", userDataResponse.getUser_data().get(0).isIs_login_block());
                                                    showLoginDialog();
                                                } else {
                                                    intent.putExtra("action", "referandearn");
                                                    getActivity().startActivity(intent);
                                                    ApplicationMain.getInstance().pushCleverTapEvent("Refer_earn");
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(UserDataResponse exception) {

                                            CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                                        }
                                    });

                                }
                            }
                        });
                        break;

                    case "Feedback":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Common.get().getSharedPrefData("skipped").equals("1")) {
                                    showLoginDialog();
                                } else {
                                    ApplicationMain.getInstance().pushCleverTapEvent("Feedback");
                                    // The analytics event is pushed before CallRateUs is
                                    // constructed with the hosting activity.
                                    new CallRateUs((AppCompatActivity) getActivity());
                                }

                            }
                        });
                        break;

                    case "What's New":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                webIntent.putExtra("url", "https://fantasyhub.example/latest-update?platform=2");
                                webIntent.putExtra("name", "What's New");
                                startActivity(webIntent);
                                ApplicationMain.getInstance().pushCleverTapEvent("What's New");

                            }
                        });
                        break;

                    case "How to play":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The selected sport mode must parse as an integer and be a valid
                                // sportNames index, otherwise parseInt or the array access throws
                                // inside the click. Id 23 uses the "live-fantasy" path; any other
                                // id uses the lowercased sport name. For example, mode "1" with
                                // sportNames[1] = "Cricket" gives
                                // ".../how-to-play/cricket?platform=2".
                                int sportId = Integer.parseInt(Common.get().getSelectedSportMode());
                                String sportName = AppConstants.sportNames[sportId];
                                webIntent.putExtra("name","How to Play");
                                if (sportId != Integer.parseInt("23")) {
                                    webIntent.putExtra("url", "https://fantasyhub.example/how-to-play/" + sportName.toLowerCase()+"?platform=2");
                                } else {
                                    webIntent.putExtra("url", "https://fantasyhub.example/how-to-play" + "/live-fantasy"+"?platform=2");
                                }
                                startActivity(webIntent);

                                //Analytics..
                                HashMap<String, Object> eventData = new HashMap<>();
                                // Two analytics events are sent per click: "How_to_Play" carrying
                                // the sport as "Mode", and a name-based "HTP_" event.
                                eventData.put("Mode", sportName);
                                ApplicationMain.getInstance().pushCleverTapEventNew("How_to_Play", eventData);
                                ApplicationMain.getInstance().pushCleverTapEvent("HTP_" + sportName);

                            }
                        });
                        break;

                    case "Walk Through":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the tutorial activity directly, with no login check and no
                                // extras.
                                Intent tutorialIntent = new Intent(getActivity(), ActivityCricTutorial.class);
                                startActivity(tutorialIntent);

                            }
                        });
                        break;
                    case "News Feed":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                webIntent.putExtra("url", "https://fantasyhub.example/news-feeds"+"?platform=2");
                                webIntent.putExtra("name", "NEWS FEED");
                                startActivity(webIntent);
                                ApplicationMain.getInstance().pushCleverTapEvent("News_Feed");
                            }
                        });
                        break;

                    case "Blog":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                webIntent.putExtra("url", "https://blog.fantasyhub.example");
                                webIntent.putExtra("name", "BLOG");
                                startActivity(webIntent);
                                ApplicationMain.getInstance().pushCleverTapEvent("Blog");
                            }
                        });
                        break;
                    case "Offers":
                        item_convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Offers is the only web page that also sends a "title" extra
                                // alongside "name".
                                webIntent.putExtra("url", "https://fantasyhub.example/offers"+"?platform=2");
                                webIntent.putExtra("name", "offers");
                                webIntent.putExtra("title","OFFERS");
                                startActivity(webIntent);
                                ApplicationMain.getInstance().pushCleverTapEvent("Offers");
                            }
                        });
                        break;
                }

                // Adding to container
                if (itemIndex <5){
                    container.addView(item_convertView);
                }else {
                    container2.addView(item_convertView);
                }
            }


            return convertView;
        }

    }


}
