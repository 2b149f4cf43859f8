/*
 * Shows a list of withdrawal note strings, one data-bound row per entry, with each row's text set
 * from the note at its position.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.WithdrawNotesListBinding;

import java.util.List;

public class AdapterWithdrawNotes extends RecyclerView.Adapter<AdapterWithdrawNotes.CustomNotesHolder> {
    private final Context context;
    /**
     * Kept by reference, so rows reflect the caller's list at bind time. Changes still need an
     * adapter notify call to redraw.
     */
    private final List<String> notes;

    public AdapterWithdrawNotes(Context context,List<String> notes) {
        this.context=context;
        this.notes = notes;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomNotesHolder holder, int position) {
        holder.binding.notesText.setText(notes.get(position));
    }

    @NonNull
    @Override
    public CustomNotesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through data binding with attachToRoot false. RecyclerView attaches the row
        // itself.
        WithdrawNotesListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.withdraw_notes_list, parent, false);
        return new AdapterWithdrawNotes.CustomNotesHolder(binding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the note text without a findViewById
     * lookup.
     */
    class CustomNotesHolder extends RecyclerView.ViewHolder {
        WithdrawNotesListBinding binding;
        public CustomNotesHolder(WithdrawNotesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
