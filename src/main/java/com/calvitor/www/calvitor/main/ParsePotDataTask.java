/*
 * Merges a fresh pot payload into a PotResponse held from earlier on a background thread, then
 * hands the merged result to the listener on the main thread. doInBackground saves one flag to
 * shared preferences and turns the held response into a JSON tree. It copies six top-level fields
 * from the payload onto that tree, overwrites fields of each held pot whose pot_id appears in the
 * payload, and drops held pots whose id does not appear there. The tree is then turned back into a
 * new PotResponse.
 */
package com.calvitor.www.calvitor.main;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.pot.PotResponse;

import java.util.ArrayList;
import java.util.Set;

public class ParsePotDataTask extends AsyncTask<JsonObject,Integer, PotResponse> {
    public interface ParserListener {
        public void onParseResponse(PotResponse response);
    }

    PotResponse response;
    ParserListener listener;

    public ParsePotDataTask(PotResponse response, ParserListener listener) {
        this.response = response;
        this.listener = listener;
    }

    @Override
    protected PotResponse doInBackground(JsonObject... json) {
        // Only the first vararg is read, and it must have every key read below: Gson's get returns
        // null for a missing key, and the getAs call on it then throws.
        JsonObject backPot = json[0];
        Common.get().saveSharedPrefBooleanData("isGetAllPotsNewMethodApply", backPot.get("isGetAllPotsNewMethodApply").getAsBoolean());
        // Fresh pots come only from data[0].pot_dataa; any later entries of the payload's data
        // array are ignored.
        JsonObject pots = backPot.getAsJsonArray("data").get(0).getAsJsonObject();

        Gson gson = new Gson();
        // A null held response serializes to JSON null, so rootJson falls back to an empty object;
        // that object is discarded, because the merge below only runs when response is not null.
        JsonElement responseJson = JsonParser.parseString(gson.toJson(response, PotResponse.class));

        JsonObject rootJson = responseJson.isJsonObject() ? responseJson.getAsJsonObject() : new JsonObject();
        JsonArray pot_dataa_array = pots.getAsJsonArray("pot_dataa");

        rootJson.addProperty("is_series_bonus_applicable", backPot.get("is_series_bonus_applicable").getAsBoolean());
        rootJson.addProperty("updateTime", backPot.get("updateTime").getAsString());
        rootJson.addProperty("total_squad", backPot.get("total_squad").getAsInt());
        rootJson.addProperty("total_joined_id", backPot.get("total_joined_id").getAsInt());
        rootJson.addProperty("no_of_private_pot", backPot.get("no_of_private_pot").getAsString());
        rootJson.addProperty("first_pot_joined", backPot.get("first_pot_joined").getAsBoolean());

        // Collects held pot ids with no fresh match: each id is added, then removed again once a
        // fresh pot with the same id is found.
        ArrayList<String> replacedId = new ArrayList<>();

        if (response != null) {
            JsonArray array = rootJson.get("data").getAsJsonArray();

            for (int i=0;i < array.size();i++) {

                JsonArray ids = array.get(i).getAsJsonObject().getAsJsonArray("pot_dataa");
                for (int j=0;j < ids.size();j++) {
                    JsonObject object = ids.get(j).getAsJsonObject();
                    replacedId.add(object.get("pot_id").getAsString());
                    for (int k=0 ;k < pot_dataa_array.size();k++) {
                        JsonObject dataObject = pot_dataa_array.get(k).getAsJsonObject();
                        if (object.get("pot_id").getAsString().equals(dataObject.get("pot_id").getAsString())) {
                            replacedId.remove(dataObject.get("pot_id").getAsString());
                            Set<String> keys = dataObject.keySet();
                            // Only keys already on the held pot are overwritten, and keys found
                            // only on the fresh pot are not added. For example, held {pot_id, fee,
                            // joined} and fresh {pot_id, joined, extra} keep fee, take the fresh
                            // joined and ignore extra.
                            for (String key : keys) {

                                JsonElement value = dataObject.get(key);
                                long start = System.nanoTime();

                                Set<String> keys2 = object.keySet();
                                for (String key2 : keys2) {
                                    if (key.equals(key2)) {
                                        Log.d("potData", "potdata: replaced "+ key2 + " value " + value);
                                        object.add(key2, value);
                                    }
                                }
                                ids.set(j, object);
                                Log.e("Measure", "TASK took : "+(System.nanoTime() - start) / 1000000 + "mS\n");
                            }
                        }
                    }
                }
            }

            // This second pass drops held pots that were missing from the fresh list. A group with
            // more than one pot loses just that entry, and j steps back so the next entry is not
            // skipped. A group whose last pot goes is removed whole, i steps back and scanning
            // moves to the next group. For example, groups [A,B] and [C] with fresh ids {A} end as
            // [[A]].
            if (replacedId.size() > 0) {
                for (int i=0;i < array.size();i++) {

                    JsonArray ids = array.get(i).getAsJsonObject().getAsJsonArray("pot_dataa");
                    for (int j=0;j < ids.size();j++) {
                        JsonObject object = ids.get(j).getAsJsonObject();
                        String potId = object.get("pot_id").getAsString();
                        if (replacedId.contains(potId)) {
                            replacedId.remove(potId);
                            if (ids.size() > 1) {
                                ids.remove(j);
                                j--;
                            }
                            else {
                                array.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                }
            }

            // Replaces the held reference with a new object built from the merged tree; when the
            // held response is null this is skipped and null is returned.
            response = gson.fromJson(rootJson, PotResponse.class);
        }

        return response;
    }

    @Override
    protected void onPostExecute(PotResponse response) {
        super.onPostExecute(response);
        if (listener!=null) {
            listener.onParseResponse(response);
        }
    }
}
