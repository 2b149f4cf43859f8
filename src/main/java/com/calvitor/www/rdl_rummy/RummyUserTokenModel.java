package com.calvitor.www.rdl_rummy;

/** The reply of the rummy SDK's token call (ApiInterface.getUserToken); nothing reads it yet. */
public class RummyUserTokenModel {
}
