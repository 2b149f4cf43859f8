/*
 * Gives the UI the list of ticket topics and a way to upload a ticket, both as LiveData passed
 * straight through from the single RaiseTicketRepo instance, so observers receive whatever result
 * the repository posts.
 */
package com.calvitor.www.calvitor.ticket.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.calvitor.ticket.model.TopicsResponse;
import com.calvitor.www.calvitor.ticket.repository.RaiseTicketRepo;
import com.calvitor.www.retrofit.BasicResponse;

public class RaiseTicketViewModel extends AndroidViewModel {
    private final RaiseTicketRepo ticketRepo;

    public RaiseTicketViewModel(Application application) {
        super(application);
        // The repository is fetched with the Application, so the view model holds no activity
        // reference.
        ticketRepo = RaiseTicketRepo.getInstance(application);
    }

    public LiveData<TopicsResponse> getTicketTopics() {
        return ticketRepo.getTicketTopics();
    }

    public LiveData<BasicResponse> uploadTicket(String topicId, String emailId, String subTopicId, String description,
                                                String fileName, String fileData, String topicName, String subTopicName) {
        return ticketRepo.uploadTicket(topicId, emailId, subTopicId, description, fileName, fileData,
                topicName, subTopicName);
    }
}
