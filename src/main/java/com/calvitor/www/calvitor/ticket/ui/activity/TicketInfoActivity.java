/*
 * Shows one support ticket's details on a data-bound screen. onCreate reads the UserTickets
 * parcelable passed under the "user_ticket" extra and fills the topic, description, ID, creation
 * date, status badge and any reply from it. The two private formatters turn server date strings
 * into display text. When the ticket names a file, Glide loads that image as a thumbnail; tapping
 * the thumbnail loads it again into a full preview, which the cancel button hides.
 */
package com.calvitor.www.calvitor.ticket.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityTicketInfoBinding;
import com.calvitor.www.calvitor.ticket.model.UserTickets;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TicketInfoActivity extends AppCompatActivity {
    /**
     * Set in onCreate and used afterwards by the click listeners and by hidePreview.
     */
    private ActivityTicketInfoBinding binding;
    private UserTickets ticket;


    /**
     * Parses a "yyyy-MM-dd" string and rewrites it as the day, the full month name and the year,
     * with month names in the device's default locale. On null or unparseable input the exception
     * is caught and logged and an empty string is returned, so the creation date is left blank
     * rather than crashing the screen.
     */
    private String formatDate(String strDate){
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy");
        String output_time = "";
        try {
            Date date = inputFormat.parse(strDate);
            output_time = outputFormat.format(date);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return output_time;
    }

    /**
     * Works like formatDate but keeps the time: input must match "yyyy-MM-dd HH:mm:ss", the output
     * puts the time after " - ", and a failure also yields "".
     */
    private String formatDateTime(String strDate){
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm:ss");
        String output_time = "";
        try {
            Date date = inputFormat.parse(strDate);
            output_time = outputFormat.format(date);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return output_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_info);

        if (getIntent()!=null){
            // The extra is read only here, so every later step depends on the sender having put a
            // UserTickets under this key.
            ticket = getIntent().getParcelableExtra("user_ticket");
        }

        binding.imgBack.setOnClickListener(v->{
            onBackPressed();
        });

        // With no reply object the response shows "--" and the response date stays empty.
        if(ticket.getReplyJson()!=null){
            binding.tvCseResponse.setText(ticket.getReplyJson().getRemark());
            binding.tvResponseDate.setText(formatDateTime(ticket.getReplyJson().getDateTime()));
        }
        else {
            binding.tvCseResponse.setText("--");
            binding.tvResponseDate.setText("");
        }

        // Tapping the thumbnail shows the full-size preview and its cancel button and loads the
        // same file into the larger view; the logo drawable appears if loading fails.
        binding.ivAttachedImg.setOnClickListener(v->{
            binding.imgPreview.setVisibility(View.VISIBLE);
            binding.fabCancel.setVisibility(View.VISIBLE);
            String imgPath = "https://cdn.fantasyapp.example/tickets/" + ticket.getFileName();
            Glide.with(TicketInfoActivity.this).load(imgPath).error(R.drawable.new_calvitor_logo).into(binding.imgPreview);
        });

        binding.fabCancel.setOnClickListener(v->{
            hidePreview(v);
        });

        binding.tvCreationDate.setText(formatDate(ticket.getCreatedDate()));
        binding.tvMainTopic.setText(ticket.getRequestJson().getMainTopicName());
        binding.tvSubTopic.setText(ticket.getRequestJson().getSubTopicName());
        binding.tvDesc.setText(ticket.getDescription());
        binding.tvTicketId.setText(ticket.getTicketId());
        // Status codes "0" and "1" both count as open and get the red "Pending" badge; any other
        // value is shown as a green "Closed" badge.
        if (ticket.getStatus().equals("0") || ticket.getStatus().equals("1")){
            binding.tvTicketStatus.setText("Pending");
            binding.tvTicketStatus.setBackground(getResources().getDrawable(R.drawable.background_curved_red));
        }
        else {
            binding.tvTicketStatus.setBackground(getResources().getDrawable(R.drawable.background_curved_green));
            binding.tvTicketStatus.setText("Closed");

        }

        // Without a file name the thumbnail is removed from the layout, which also leaves nothing
        // to tap for the preview.
        if (ticket.getFileName()!=null && !ticket.getFileName().isEmpty()){
            String imgPath = "https://cdn.fantasyapp.example/tickets/" + ticket.getFileName();
            Glide.with(TicketInfoActivity.this).load(imgPath).error(R.drawable.new_calvitor_logo).into(binding.ivAttachedImg);
        }
        else {
            binding.ivAttachedImg.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes the thumbnail click by hiding both the preview image and the cancel button; the view
     * argument is not used.
     */
    private void hidePreview(View view){
        binding.imgPreview.setVisibility(View.GONE);
        binding.fabCancel.setVisibility(View.GONE);
    }
}
