/*
 * Holds typed references to the ticket history screen's views: a Button, an ImageView, two
 * TextViews, two Guidelines and a RecyclerView. The protected constructor stores each once in a
 * public final field.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTicketHistoryBinding extends ViewDataBinding {
  public final Button btnCheckRaisedTicket;

  public final Guideline guideLeft;

  public final Guideline guideRight;

  public final ImageView imgBack;

  public final RecyclerView rvTicketHistory;

  public final TextView tvNoTickets;

  public final TextView txtCaption;

  /**
   * guideLeft comes before guideRight here, while ActivityTicketHistoryBindingImpl registers them
   * in the opposite slot order. The two Guidelines share a type, so swapping them would compile
   * without complaint.
   */
  protected ActivityTicketHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckRaisedTicket, Guideline guideLeft, Guideline guideRight, ImageView imgBack,
      RecyclerView rvTicketHistory, TextView tvNoTickets, TextView txtCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckRaisedTicket = btnCheckRaisedTicket;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgBack = imgBack;
    this.rvTicketHistory = rvTicketHistory;
    this.tvNoTickets = tvNoTickets;
    this.txtCaption = txtCaption;
  }
}
