package com.calvitor.www.retrofit.message;

/** The screens' notes (MessageDetails), as the JSON text of their list. */
public class MessageResponse {
    private String data;

    public String getData() {
        return data;
    }
}
